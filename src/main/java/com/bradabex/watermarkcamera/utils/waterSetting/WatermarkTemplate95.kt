/*
 * Builds watermark template 95 over an already inflated view tree and fills it from a
 * Water_95_Model. The model comes from the caller, or else from stored JSON under key "95", or
 * else from a freshly initialised default. Every margin, padding, image size and text size is
 * multiplied by the model's size factor. Two RecyclerViews are filled: the upper one from
 * DataUtils.getTitleTextList, and the lower one from up to three fixed rows chosen by the model's
 * flags. The shared state in WatermarkUtils2 (current model and title list) is switched to this
 * model first, and the title list is refilled once each list has been laid out.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_95_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.weight.LineTextView17
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class WatermarkTemplate95(waterModel: Any?, activity: View) {
    /**
     * 当前水印模板数据
     */
    var waterModel: BaseWaterModel? = null

    init {
        // The elvis operator binds looser than the call chain, so the stored JSON is read only
        // when the argument is null. A non-null argument of another type makes the cast throw
        // ClassCastException. When nothing is stored, init() fills the defaults.
        val watermarkModel =
            waterModel as Water_95_Model? ?: WaterDbManager.getInstance().getContent("95")
                .let { json ->
                    if (null != json) {
                        Gson().fromJson(json, Water_95_Model::class.java)
                    } else {
                        Water_95_Model().apply { init() }
                    }
                }
        Tools.updateVipIcon(activity)
        this.waterModel = watermarkModel

        //当数据切换 就刷新数据
        if (WatermarkUtils2.getCurrentModel() !is Water_95_Model) {
            // The shared model is replaced only when it is not already a Water_95_Model, so an
            // existing 95 instance stays current even if it differs from watermarkModel; clearing
            // the title list drops rows left by the previous template.
            WatermarkUtils2.setCurrentModel(watermarkModel)
            WatermarkUtils2.getTitleTextList().clear()
        }


        val item_95_img = activity.findViewById<ImageView>(R.id.item_95_img)
        val item_img_ai = activity.findViewById<ImageView>(R.id.item_img_ai)
        val water_95_mark = activity.findViewById<ImageView>(R.id.water_95_mark)

        val number = activity.findViewById<TextView>(R.id.item_95_number)
        val the = activity.findViewById<TextView>(R.id.item_95_the)

        val recycler_95 = activity.findViewById<RecyclerView>(R.id.recycler_95)
        val recycler_95_bottom = activity.findViewById<RecyclerView>(R.id.recycler_95_bottom)
        val item_95_hint = activity.findViewById<TextView>(R.id.item_95_hint)

        val linear_95 = activity.findViewById<LinearLayout>(R.id.linear_95)
        val linear_ai = activity.findViewById<LinearLayout>(R.id.linear_ai)

        val view_95_1 = activity.findViewById<View>(R.id.view_95_1)
        val view_95_2 = activity.findViewById<View>(R.id.view_95_2)


        //间距
        Tools.setMarginsByType(
            recycler_95_bottom,
            watermarkModel.size,
            true,
            5f,
            5f,
            5f,
            5.0f
        )

        // Each setMarginsByType call passes four base values that are scaled by size, so the gaps
        // grow with the watermark.
        Tools.setMarginsByType(linear_95, watermarkModel.size, false, 7f, 0f, 5.0f, 5.0f)

        Tools.setMarginsByType(number, watermarkModel.size, false, -5.0f, 0f, 10f, 0f)
        Tools.setMarginsByType(the, watermarkModel.size, false, 0f, 2f, 0f, 0f)
        Tools.setMarginsByType(item_95_hint, watermarkModel.size, false, 0f, 0f, 2f, 0f)

        Tools.setViewSizeScaled(view_95_1, watermarkModel.size, 5)
        Tools.setViewSizeScaled(view_95_2, watermarkModel.size, 5)
        Tools.setMarginsByType(item_95_hint, watermarkModel.size, false, 0f, 0f, 2f, 0f)

        //内边距
        val pad1 = (SizeUtils.dp2px(1.toFloat() * watermarkModel.size))
        val pad2 = (SizeUtils.dp2px(2.toFloat() * watermarkModel.size))
        val pad5 = (SizeUtils.dp2px(5.toFloat() * watermarkModel.size))

        linear_ai.setPadding(pad5, pad2, 0, pad5)
        recycler_95.setPadding(0, pad5, 0, pad5)

        recycler_95_bottom.setPadding(0, pad5, 0, pad5)

        item_95_hint.text = watermarkModel.mark

        WatermarkUtils2.applyFont(
            1,
            the,
            item_95_hint,
            number
        )

        //通用的大小
        Tools.setImageSize(
            watermarkModel.size,
            60f,
            26f,
            item_95_img
        )

        Tools.setImageSize(
            watermarkModel.size,
            30f,
            28f,
            water_95_mark
        )

        Tools.setImageSize(
            watermarkModel.size,
            15f,
            13f,
            item_img_ai
        )

        number.text = watermarkModel.aiNumber

        // The number gets the largest text, 29 × size (29 at size 1), in the model's text colour.
        WatermarkUtils2.setTextColorAndSize(
            watermarkModel.size * 29,
            watermarkModel.textColor,
            number
        )

        //通用的字体
        WatermarkUtils2.setTextColorAndSize(
            watermarkModel.size * 14,
            watermarkModel.textColor,
            the
        )

        // The hint ignores watermarkModel.textColor and always uses this fixed colour.
        WatermarkUtils2.setTextColorAndSize(
            watermarkModel.size * 9,
            "#99ffffff",
            item_95_hint
        )

        val data = DataUtils.getTitleTextList(this.waterModel)

        // Upper rows use fixed colours, not the model's textColor, unlike the bottom list below.
        recycler_95.adapter =
            object : BaseQuickAdapter<TitleTextInfo?, BaseViewHolder?>(
                R.layout.item_line_text_95,
                data
            ) {
                override fun convert(helper: BaseViewHolder, info: TitleTextInfo?) {
                    val item_95_title = helper.getView<LineTextView17>(R.id.item_95_title)
                    val item_95_symbol = helper.getView<TextView>(R.id.item_95_symbol)
                    val item_95_value = helper.getView<TextView>(R.id.item_95_value)

                    // This is set inside convert so every bound or recycled row gets the same
                    // scaled margin.
                    Tools.setMarginsByType(item_95_value, watermarkModel.size, false, 0f, 0f, 5f, 0f)

                    item_95_title.setNumberSize(4)
                    // toInt truncates, so size 1.25 gives a title size of 12, not 12.5.
                    item_95_title.setTextSizeDp((10 * watermarkModel.size).toInt())
                    item_95_title.setTextColor(Color.parseColor("#006cdf"))
                    item_95_title.setFontIndex(1)
                    item_95_title.setContent(info?.title)

                    item_95_value.text = info?.value

                    WatermarkUtils2.setTextColorAndSize(
                        watermarkModel.size * 10,
                        "#1c1c1e",
                        item_95_symbol,
                        item_95_value
                    )
                    item_95_symbol.setTextColor(Color.parseColor("#006cdf"))

                    WatermarkUtils2.applyFont(
                        1,
                        item_95_symbol,
                        item_95_value
                    )
                }
            }

        // Runs after the first layout pass, then unregisters itself so it fires once. Because it
        // clears before addAll, it and the bottom list's listener can both run without leaving
        // duplicate rows in the shared list.
        recycler_95.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.getTitleTextList().clear()
                WatermarkUtils2.getTitleTextList()
                    .addAll(DataUtils.getTitleTextList(this@WatermarkTemplate95.waterModel))
                recycler_95.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })


        // Rows are added in a fixed order: acceptance staff, shot time, place. The list is empty
        // when no flag is set.
        val bottomData: MutableList<TitleTextInfo?> = ArrayList()

        if (watermarkModel.iscAcceptancePersonnel) {
            bottomData.add(
                TitleTextInfo(
                    "验收人员",
                    watermarkModel.acceptancePersonnel
                )
            )
        }

        if (watermarkModel.iscDate()) {
            bottomData.add(
                TitleTextInfo(
                    "拍摄时间",
                    watermarkModel.date
                )
            )
        }

        if (watermarkModel.iscAddress()) {
            bottomData.add(
                TitleTextInfo(
                    "地点",
                    watermarkModel.address
                )
            )
        }


        recycler_95_bottom.adapter =
            object : BaseQuickAdapter<TitleTextInfo?, BaseViewHolder?>(
                R.layout.item_line_text_95,
                bottomData
            ) {
                override fun convert(helper: BaseViewHolder, info: TitleTextInfo?) {
                    val item_95_title = helper.getView<LineTextView17>(R.id.item_95_title)
                    val item_95_symbol = helper.getView<TextView>(R.id.item_95_symbol)
                    val item_95_value = helper.getView<TextView>(R.id.item_95_value)

                    // Bottom rows get horizontal padding of pad5 and vertical padding of pad1,
                    // unlike the upper list, whose rows get no padding here.
                    helper.itemView.setPadding(pad5, pad1, pad5, pad1)

                    item_95_title.setNumberSize(4)
                    item_95_title.setTextSizeDp((10 * watermarkModel.size).toInt())
                    // Color.parseColor throws IllegalArgumentException if textColor is not a
                    // parseable colour string.
                    item_95_title.setTextColor(Color.parseColor(watermarkModel.textColor))
                    item_95_title.setFontIndex(1)
                    item_95_title.setContent(info?.title)

                    item_95_value.text = info?.value

                    WatermarkUtils2.setTextColorAndSize(
                        watermarkModel.size * 10,
                        watermarkModel.textColor,
                        item_95_symbol, item_95_value
                    )

                    WatermarkUtils2.applyFont(
                        1,
                        item_95_symbol,
                        item_95_value
                    )
                }
            }

        recycler_95_bottom.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.getTitleTextList().clear()
                WatermarkUtils2.getTitleTextList()
                    .addAll(DataUtils.getTitleTextList(this@WatermarkTemplate95.waterModel))
                recycler_95_bottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // This template always turns the watermark flag off, both globally and on the model,
        // whatever the stored value was.
        MyApplication.isWatermark = false
        watermarkModel.setWatermark(false)
    }
}
