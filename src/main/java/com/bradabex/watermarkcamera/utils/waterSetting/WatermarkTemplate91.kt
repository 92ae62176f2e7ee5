/*
 * Builds the preview of watermark template 91 entirely in the constructor. It takes the passed
 * model, or else the JSON stored under "91", or else a default from init(). It then styles the
 * title bar, the optional image and a RecyclerView of label/value rows from that model. Theme
 * style 3 uses a two-column grid with opaque colours, while other styles use one column and put a
 * transparency code into the theme colours. WatermarkUtils2 holds the shared current model and
 * title-text list, and that list is refilled after the recycler's first layout.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.PhotoEditMainActivity
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_91_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.bradabex.watermarkcamera.weight.LineTextView17
import com.google.gson.Gson

/**
 * 水印模板91
 */
@SuppressLint("SetTextI18n")
class WatermarkTemplate91(
    model: Any?,
    itemView: View,
    isIsFull: Boolean,
    isLs: Boolean,
    isReSet: Boolean
) {
    /**
     * Holds the resolved model so the layout listener below can rebuild the shared title list from
     * it.
     */
    var model: BaseWaterModel? = null

    init {
        // A non-null argument must be a Water_91_Model or the cast throws ClassCastException; null
        // falls through to the stored JSON or a default.
        var tempModel: Water_91_Model? = model as Water_91_Model?
        if (tempModel == null) {
            val value = WaterDbManager.getInstance().getContent("91")
            if (value != null) {
                tempModel = Gson().fromJson(value, Water_91_Model::class.java)
            } else {
                tempModel = Water_91_Model()
                tempModel.init()
            }
        }
        Tools.updateVipIcon(itemView)
        this.model = tempModel
        // When isReSet is true, isMyWeek is cleared on the resolved model before any view reads
        // it.
        if (isReSet) {
            tempModel?.isMyWeek = false
        }

        // Only a switch from another template type replaces the shared current model and empties
        // the shared title list. Rebuilding a 91 preview keeps the existing current model.
        if (WatermarkUtils2.getCurrentModel() !is Water_91_Model) {
            WatermarkUtils2.setCurrentModel(tempModel)
            WatermarkUtils2.getTitleTextList().clear()
        }

        val dateView = itemView.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(dateView, tempModel)

        val recycler = itemView.findViewById<RecyclerView>(R.id.item_91_recycler)
        val title = itemView.findViewById<TextView>(R.id.item_91_title)
        val titleBg = itemView.findViewById<LinearLayout>(R.id.title_bg)
        val hasLayout = itemView.findViewById<TextView>(R.id.item_91_has_sunscreen)
        val notLayout = itemView.findViewById<LinearLayout>(R.id.item_91_not_sunscreen)

        // Paddings scale with model size. For example, size 1.5 passes 4.5f and 9f to SizeUtils.dp2px.
        val padding = SizeUtils.dp2px(3f * tempModel.size)
        val padding2 = SizeUtils.dp2px(6f * tempModel.size)

        titleBg.setPadding(0, padding, 0, padding)

        title.text = tempModel.title
        title.visibility = if (tempModel.iscTitle) View.VISIBLE else View.GONE
        titleBg.visibility = if (tempModel.iscTitle) View.VISIBLE else View.GONE

        // The 5dp bottom padding is fixed and does not scale with size.
        if (tempModel.themeStyle == 3 && MyApplication.getInstance().isSunscreenMode){
            title.setPadding(0,0,0,SizeUtils.dp2px(5f))
        }

        WatermarkUtils2.setTextColorAndSize(16f * tempModel.size, "#FFFFFF", title)

        var color = tempModel.themeColor
        if (tempModel.themeStyle == 3) {
            recycler.layoutManager = GridLayoutManager(itemView.context, 2)

            recycler.setBackgroundColor(Color.parseColor(tempModel.theme1Color))
            // Sunscreen full-screen mode overrides isLs and shows the not-sunscreen layout and the
            // image. Otherwise isLs picks between the two layouts, and the image needs both isLs
            // and isShowPic.
            if (MyApplication.getInstance().isSunscreenMode && PhotoEditMainActivity.isSunFullScreen) {
                hasLayout.visibility = View.GONE
                notLayout.visibility = View.VISIBLE
                dateView.visibility = View.VISIBLE
            } else {
                hasLayout.visibility = if (isLs) View.GONE else View.VISIBLE
                notLayout.visibility = if (isLs) View.VISIBLE else View.GONE
                dateView.visibility =
                    if (isLs && tempModel.isShowPic) View.VISIBLE else View.GONE
            }
        } else {
            // 在颜色值中插入透明度
            val strBuilder = StringBuffer(tempModel.themeColor)
            // Index 1 places the transparency entry right after '#'. For example, an entry "AA"
            // turns "#123456" into "#AA123456", which Color.parseColor reads as ARGB.
            // bgTransparency.toInt() is used as a list index, so it must be within the list's
            // range.
            strBuilder.insert(1, DataUtils.getTransparencyList()[tempModel.bgTransparency.toInt()])
            color = strBuilder.toString()

            val strBuilder2 = StringBuffer(tempModel.theme1Color)
            strBuilder2.insert(1, DataUtils.getTransparencyList()[tempModel.bgTransparency.toInt()])

            hasLayout.visibility = View.GONE
            notLayout.visibility = View.VISIBLE
            dateView.visibility = if (tempModel.isShowPic) View.VISIBLE else View.GONE
            recycler.layoutManager = LinearLayoutManager(itemView.context)
            recycler.setBackgroundColor(Color.parseColor(strBuilder2.toString()))
        }

        // In style 3, color is still the unmodified themeColor, so the title bar stays opaque;
        // other styles get the transparent variant.
        titleBg.setBackgroundColor(Color.parseColor(color))

        val listModel = DataUtils.getTitleTextList(this.model)

        // Style 3 uses the 3dp-based padding on all sides of a row, while other styles widen the
        // sides to the 6dp-based value.
        val padding3 = if (tempModel.themeStyle == 3) padding else padding2
        recycler.adapter =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_84, listModel) {
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    val title = helper.getView<LineTextView17>(R.id.item_title_84)
                    val symbol = helper.getView<TextView>(R.id.item_symbol_84)
                    val value = helper.getView<TextView>(R.id.item_value_84)
                    val linear = helper.getView<LinearLayout>(R.id.linear_water_84)

                    // In style 3, only highlighted rows are yellow and the rest are transparent.
                    // In other styles, highlighted rows are yellow, non-highlighted bottom rows
                    // are blue, and the rest are translucent white.
                    val lineBgColor = if (tempModel.themeStyle == 3) {
                        if (item!!.highlighted) "#FFDA1D" else "#00000000"
                    } else if (!item!!.highlighted && item.itemIsBottom) {
                        "#005EFB"
                    } else if (item.highlighted) {
                        "#FFDA1D"
                    } else {
                        "#33FFFFFF"
                    }
                    linear.setBackgroundColor(Color.parseColor(lineBgColor))

                    symbol.text = ":\u2000"

                    val currentTextColor = tempModel.textColor
                    title.setFontIndex(13)
                    title.setTextColor(Color.parseColor(currentTextColor))
                    // setTextSizeDp takes an Int, so the scaled size is truncated; for example,
                    // size 1.5 gives 15.75, which becomes 15.
                    title.setTextSizeDp((tempModel.size * 10.5f).toInt())
                    title.setContent(item.title)

                    // Rows without a title hide both the title and the colon separator, leaving
                    // only the value.
                    title.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                    symbol.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE

                    WatermarkUtils2.applyFont(13, symbol, value)

                    // This runs before the placeholder branch, so each bind restores textColor
                    // first. The grey then applies only to empty values, and a recycled row does
                    // not keep it.
                    WatermarkUtils2.setTextColorAndSize(
                        10.5f * tempModel.size,
                        currentTextColor,
                        value,
                        symbol
                    )

                    helper.itemView.setPadding(padding3, padding, padding3, padding)

                    // The placeholder is shown only in the view, so the item's value stays empty.
                    if (item.value.isNullOrEmpty()) {
                        value.text = "请输入${item.title}"
                        value.setTextColor(Color.parseColor("#BBBBBB"))
                    } else {
                        value.text = item.value
                    }
                }

            }

        // Runs once, after the recycler's first global layout, and refills the shared list from a
        // fresh DataUtils.getTitleTextList call. Removing the listener inside the callback stops
        // it from running on later layouts.
        recycler.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.getTitleTextList().clear()
                WatermarkUtils2.getTitleTextList().addAll(DataUtils.getTitleTextList(this@WatermarkTemplate91.model))
                recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)

            }
        })

        MyApplication.needRefreshWatermark = false

        tempModel.watermark = false
    }

}
