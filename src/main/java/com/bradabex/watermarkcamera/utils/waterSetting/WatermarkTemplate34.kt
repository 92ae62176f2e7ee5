/*
 * Builds watermark layout 34 from a model and binds it into the given view. The model comes from
 * the caller, from JSON stored under key "34", or from a freshly initialized default, and it
 * becomes WatermarkUtils2.currentModel. The init block sizes and colors the title and phone
 * section, then turns the enabled model fields into TitleTextInfo rows for a RecyclerView. After
 * the first layout those rows are copied into WatermarkUtils2.titleTextList. On the settings page
 * the adapter checks that list so unchanged rows are not animated again. adjustTextWidth gives
 * each label a common minimum width.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_34_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.bradabex.watermarkcamera.weight.LineTextView
import com.google.gson.Gson

class WatermarkTemplate34(entity: Any?, view: View, isSettingsPage: Boolean) {
    /**
     * Holds the model chosen in init so callers can read it after construction.
     */
    var waterModel: BaseWaterModel? = null

    init {
        view.apply model@{
            // A null entity means the saved model is loaded: stored JSON is parsed if present, and
            // otherwise a default model is built and filled by init(). A non-null entity must be a
            // Water_34_Model, or the cast throws ClassCastException.
            val waterRootModel = if (entity == null) {
                val modelValue = WaterDbManager.getInstance().getContent("34")
                if (modelValue != null) {
                    Gson().fromJson(modelValue, Water_34_Model::class.java)
                } else {
                    Water_34_Model().apply {
                        init()
                    }
                }
            } else {
                entity as Water_34_Model
            }
            this.let {
                Tools.updateVipIcon(it)
            }
            this@WatermarkTemplate34.waterModel = waterRootModel
            with(WatermarkUtils2) {
                // currentModel and titleTextList are shared across templates. When the previous
                // model was another type, its rows are dropped so they cannot suppress animation
                // here. A Water_34_Model that is already current keeps its list.
                if (currentModel !is Water_34_Model) {
                    currentModel = waterRootModel
                    titleTextList.clear()
                }
            }
            val centerRc = findViewById<RecyclerView>(R.id.centerRc)
            val infoTitle = findViewById<TextView>(R.id.title)
            val phone = findViewById<TextView>(R.id.phone)
            val symbol = findViewById<TextView>(R.id.symbol)
            val phoneTitle = findViewById<LineTextView>(R.id.phoneTitle)
            val phoneLayout = findViewById<LinearLayout>(R.id.phone_layout)
            // All three are scaled by the model size; with size 1.5 the inputs to SizeUtils.dp2px are 3, 7.5
            // and 12.
            val margin_5_dp = com.blankj.utilcode.util.SizeUtils.dp2px((2 * waterRootModel.size))
            val margin_5 = com.blankj.utilcode.util.SizeUtils.dp2px((5 * waterRootModel.size))
            val margin_10 = com.blankj.utilcode.util.SizeUtils.dp2px((8 * waterRootModel.size))
            Tools.setViewSizeScaled(phoneLayout, waterRootModel.size, 200, 25)
            phoneLayout.setPadding(margin_5, margin_5_dp, margin_5, margin_5_dp)
            centerRc.setPadding(margin_5, 0, margin_5, 0)
            infoTitle.setPadding(margin_10, margin_10, margin_10, margin_10)
            Tools.setMarginsByType(phone, waterRootModel.size, right = 4f)
            // Both branches yield "#FFFFFF", so phone and symbol are drawn white whatever the
            // model color is.
            val textColor = if (waterRootModel.textColor != "#FFFFFF") {
                "#FFFFFF"
            } else {
                waterRootModel.textColor
            }
            WatermarkUtils2.setTextColorAndSize(
                waterRootModel.size * 12f,
                textColor,
                phone
            )
            WatermarkUtils2.setTextColorAndSize(
                waterRootModel.size * 13f,
                textColor,
                symbol
            )
            // Only the title takes the model text color directly.
            WatermarkUtils2.setTextColorAndSize(
                waterRootModel.size * 14f,
                waterRootModel.textColor,
                infoTitle
            )
            WatermarkUtils2.applyFont(13, infoTitle, symbol, phone)

            Tools.setAlpha(
                waterRootModel.bgTransparency,
                phoneLayout
            )
            // White model text gets the mipmap background; any other color becomes the solid
            // background of the phone row, behind its white text. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if (waterRootModel.textColor == "#FFFFFF") {
                phoneLayout.setBackgroundResource(R.mipmap.text_bg_34)
            } else {
                phoneLayout.setBackgroundColor(Color.parseColor(waterRootModel.textColor))
            }
            if (waterRootModel.iscTitle) {
                infoTitle.visibility = View.VISIBLE
                WatermarkUtils2.setTextAnimated(
                    infoTitle,
                    waterRootModel.title,
                    isSettingsPage
                )
            } else {
                infoTitle.visibility = View.GONE
            }
            if (waterRootModel.iscPhone) {
                phoneLayout.visibility = View.VISIBLE
                WatermarkUtils2.setTextAnimated(
                    phone,
                    waterRootModel.phone,
                    isSettingsPage
                )
                // The label is styled before adjustTextWidth runs, so the width is measured with
                // the final font and size.
                phoneTitle.setTextColor(Color.parseColor(textColor))
                phoneTitle.setTextSizeDp((waterRootModel.size * 12f).toInt())
                phoneTitle.setFontIndex(13)
                phoneTitle.setSpacing(0)
                phoneTitle.setContent(waterRootModel.phoneTitle)
                adjustTextWidth(phoneTitle, waterRootModel.phoneTitle)
            } else {
                phoneLayout.visibility = View.GONE
            }
            val imageLayout = view.findViewById<OutLineView>(R.id.image_view)
            WatermarkViewUtils.bindModelImage(imageLayout, waterRootModel)
            // Rows appear in the order of the checks below. With nothing enabled, the list stays
            // empty and the RecyclerView shows no rows.
            val list = mutableListOf<TitleTextInfo>()
            if (waterRootModel.iscBusiness) {
                list.add(TitleTextInfo("业务介绍", waterRootModel.business))
            }
            if (waterRootModel.iscDate()) {
                // MyApplication.init().SIGN is removed from the stored date before it is shown.
                list.add(
                    TitleTextInfo(
                        "时间",
                        waterRootModel.date.replace(MyApplication.init().SIGN, "")
                    )
                )
            }
            if (waterRootModel.iscAddress()) {
                list.add(TitleTextInfo("地点", waterRootModel.address))
            }
            if (waterRootModel.iscWeather) {
                // Weather also drops SIGN and swaps the single ℃ character for °C.
                list.add(
                    TitleTextInfo(
                        "天气",
                        waterRootModel.weather.replace(MyApplication.init().SIGN, "")
                            .replace("℃", "°C")
                    )
                )
            }
            if (waterRootModel.iscAltitude) {
                // A unit suffix is appended to the formatted altitude.
                list.add(
                    TitleTextInfo(
                        "海拔",
                        DataUtils.formatAltitude(waterRootModel.altitude) + "米"
                    )
                )
            }
            if (waterRootModel.isCLoLa) {
                list.add(TitleTextInfo("经纬度", DataUtils.formatLoLa(waterRootModel.getLoLa())))
            }
            // The adapter captures list, waterRootModel and isSettingsPage from init, and every
            // bound row is restyled from the model.
            val mAdapter =
                object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                    R.layout.item_line_text_4,
                    list
                ) {
                    @SuppressLint("ResourceAsColor")
                    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                        val title = helper.getView<LineTextView>(R.id.title)
                        val value = helper.getView<TextView>(R.id.value)
                        val symbol = helper.getView<TextView>(R.id.symbol)
                        // item!! throws on a null row. Selected rows use 13 instead of 12: with
                        // model size 1.5, value and symbol get 19.5 when selected and 18
                        // otherwise.
                        val size = if (item!!.isSelect) 13f else 12f
                        // Bottom padding scales with the model; size 2 gives SizeUtils.dp2px(5f).
                        helper.itemView.setPadding(
                            0,
                            0,
                            0,
                            com.blankj.utilcode.util.SizeUtils.dp2px((waterRootModel.size * 2.5f))
                        )
                        title.setTextColor(Color.parseColor(waterRootModel.textColor))
                        title.setFontIndex(13)
                        // toInt truncates: size 1.5 gives 18, and size 1.1 gives 13.2, which
                        // becomes 13.
                        title.setTextSizeDp((waterRootModel.size * 12f).toInt())
                        title.setSpacing(1)
                        title.setContent(item.title)
                        value.textSize = waterRootModel.size * size
                        symbol.textSize = size * waterRootModel.size
                        value.setTextColor(Color.parseColor(waterRootModel.textColor))
                        symbol.setTextColor(Color.parseColor(waterRootModel.textColor))
                        WatermarkUtils2.applyFont(13, value, symbol)
                        adjustTextWidth(title, item.title)
                        if (isSettingsPage) {
                            // Items already shown with the same value are set without animation
                            for (p in WatermarkUtils2.titleTextList) {
                                // A match needs both title and value to be equal. The return skips
                                // the animated call below; all styling is already done at that
                                // point.
                                if (item.title == p.title && p.value == item.value) {
                                    WatermarkUtils2.setTextAnimated(
                                        value,
                                        item.value,
                                        false
                                    )
                                    return
                                }
                            }
                            // No match means the row is new or has changed. isSettingsPage is true
                            // in this branch.
                            WatermarkUtils2.setTextAnimated(
                                value,
                                item.value,
                                isSettingsPage
                            )
                        } else {
                            // Outside the settings page, rows are never compared with
                            // titleTextList.
                            WatermarkUtils2.setTextAnimated(
                                value,
                                item.value,
                                isSettingsPage
                            )
                        }
                    }

                }
            centerRc.layoutManager = LinearLayoutManager(context)
            centerRc.adapter = mAdapter
            // Remember the displayed items once the list has been laid out
            centerRc.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // The listener fires after layout, so rows bound in that pass still compare
                // against the previous list. Removing the listener makes the copy happen once per
                // template build.
                override fun onGlobalLayout() {
                    WatermarkUtils2.titleTextList.clear()
                    WatermarkUtils2.titleTextList.addAll(list)
                    centerRc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            // Template 34 always clears both watermark flags, whereas WatermarkTemplate35 sets
            // them only for Water_35_1_Model.
            MyApplication.isWatermark = false
            waterRootModel.watermark = false
        }

    }

    /**
     * Sets the label width to the larger of its own text width and the reference label width minus
     * SizeUtils.dp2px(2f), so short labels line up. If the reference measures 60 and SizeUtils.dp2px(2f) gives 4, a
     * 40-wide label gets 56, and an 80-wide label keeps 80.
     */
    fun adjustTextWidth(texts: LineTextView, s: String) {
        val titleStr = s
        val titleWidth = texts.getDrawPaint().measureText(titleStr)
        // The reference is measured with the label's own paint, so it follows whatever font and
        // size were set on that label.
        val standardWidth =
            texts.getDrawPaint().measureText("监理责任人") - com.blankj.utilcode.util.SizeUtils.dp2px(2f)
        if (titleWidth < standardWidth) {
            // toInt truncates, so 55.7 becomes 55.
            texts.setWidth(standardWidth.toInt())
        } else {
            texts.setWidth(titleWidth.toInt())
        }
    }
}
