/*
 * Builds the on-screen watermark for template 25 from a Water_25_Model. The constructor picks the
 * model from the argument, from stored JSON under key "25", or from a fresh initialized default.
 * It then scales margins, sizes and fonts by model.size and model.width, and paints backgrounds in
 * a semi-transparent version of the theme color. A RecyclerView is filled with title/value rows;
 * after the first layout pass those rows are copied into WatermarkUtils2.titleTextList, and the
 * change flags on MyApplication and the model are cleared. wrapText splits the spread title into
 * short lines for the big title.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_25_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.bradabex.watermarkcamera.weight.StrokeTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WatermarkTemplate25(dbModel: Any?, item: View, isA: Boolean) {

    /**
     * Holds the model this view was bound from, so callers can read or save what is displayed; it
     * is set once in init.
     */
    var waterModel: BaseWaterModel? = null

    init {
        // Order of choice: a passed-in model wins, then the stored config, and only if neither
        // exists a new model whose init() supplies defaults.
        val model: Water_25_Model = if (dbModel == null) {
            val config = WaterDbManager.getInstance().getContent("25")
            if (config != null) {
                Gson().fromJson(config, Water_25_Model::class.java)
            } else {
                Water_25_Model().also { it.init() }
            }
        } else {
            // Any non-null dbModel must be a Water_25_Model, or this cast throws
            // ClassCastException.
            dbModel as Water_25_Model //强制类型转换
        }
        Tools.updateVipIcon(item)
        waterModel = model

        val recyclerView = item.findViewById<RecyclerView>(R.id.recycler_25)
        val textTime = item.findViewById<TextView>(R.id.item_25_time)
        val textDate = item.findViewById<TextView>(R.id.item_25_date)
        val textBigTitle: StrokeTextView = item.findViewById(R.id.item_25_big_title)
        val textSmallTitle: TextView = item.findViewById(R.id.item_25_small_title)
        val linearWidth: LinearLayout = item.findViewById(R.id.linear_25_width)
        val textView: View = item.findViewById(R.id.item_25_view)
        val view: View = item.findViewById(R.id.view_25)

        // Both values are dp scaled by model.size and then converted to pixels. For example, size
        // 1.2 gives 6dp and 18dp.
        val padding = SizeUtils.dp2px(5 * model.size)
        val maxPadding = SizeUtils.dp2px(15 * model.size)
        var layoutParams = textBigTitle.layoutParams
        val layoutParamsTemp = layoutParams as FrameLayout.LayoutParams
        layoutParamsTemp.leftMargin = padding
        textBigTitle.layoutParams = layoutParamsTemp
        recyclerView.setPadding(padding, 0, padding, 0)
        Tools.setViewSizeScaled(textView, model.size, height = 10)
        Tools.setMarginsByType(view, model.size, right = 5F, bottom = 5F)
        Tools.setViewSizeScaled(view, model.size, height = 2)
        Tools.setMarginsByType(textDate, model.size, left = 3F, right = 8F)
        val imageView: OutLineView = item.findViewById(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, model)
        // Image mode is when the subtitle is on but the spread head is off. The big title then
        // becomes an empty square maxPadding on each side instead of a text block.
        val isImg = (!model.isSpreadHead) && model.isSubtitle
        // Breaks the spread head into lines of 4 characters, so "ABCDEFGHI" becomes three lines:
        // "ABCD", "EFGH", "I".
        val spreadTitle = wrapText(model.spreadhead, 4)

        val logoParams = textBigTitle.layoutParams
        if (isImg) {
            logoParams.width = maxPadding
            logoParams.height = maxPadding
        } else {
            logoParams.width = SizeUtils.dp2px(73.5f * model.width)
            logoParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        textBigTitle.layoutParams = logoParams

        textBigTitle.textSize = model.size * 16F
        textBigTitle.setStrokeTextSize(model.size * 16F)
        textBigTitle.setTranslateEnabled(true)
        // The big title is hidden only when both the spread head and the subtitle are off. In
        // image mode it stays visible as a colored square.
        textBigTitle.visibility = if (model.isSpreadHead) {
            View.VISIBLE
        } else {
            if (model.isSubtitle) View.VISIBLE else View.GONE
        }
        textBigTitle.text = if (isImg) "" else spreadTitle
        textBigTitle.setShadowLayer(
            2F,
            0F,
            2F,
            ContextCompat.getColor(textBigTitle.context, R.color.black)
        )
        textSmallTitle.visibility = if (model.isSubtitle) View.VISIBLE else View.GONE
        textSmallTitle.text = model.subtitle

        // The left padding pushes the subtitle text past the big title that sits over it: 30dp
        // next to the small square, or 82dp×width next to the 73.5dp×width title block.
        val paddingLeft = if (isImg)
            SizeUtils.dp2px(30F)
        else SizeUtils.dp2px(82F * model.width)
        textSmallTitle.setPadding(paddingLeft, SizeUtils.dp2px(12F), padding, padding)
        // For a "#RRGGBB" theme color, inserting at index 1 gives "#80RRGGBB", which is the same
        // color with alpha 0x80, about half opaque.
        val secondColor = StringBuilder(model.themeColor)
        secondColor.insert(1, "80")
        val textSmallTitleDrawable = Tools.createGradientDrawable(
            secondColor.toString(),
            model.size * 5F,
            model.size * 5F
        )
        val linearWidthDrawable = Tools.createGradientDrawable(
            secondColor.toString(),
            0F,
            0F,
            5F,
            5F
        )
        linearWidth.background = linearWidthDrawable
        textSmallTitle.background = textSmallTitleDrawable
        textBigTitle.background = Tools.createGradientDrawable(
            secondColor.toString(),
            5F,
            0F
        )
        // This shares one drawable instance with textSmallTitle. The bar appears only when the
        // subtitle is off, taking its place.
        textView.background = textSmallTitleDrawable
        textView.visibility = if (model.isSubtitle) View.GONE else View.VISIBLE

        textTime.visibility = if (model.iscTime()) View.VISIBLE else View.GONE
        textTime.text = model.time
        textDate.visibility = if (model.iscDate()) View.VISIBLE else View.GONE
        textDate.text = model.date
        WatermarkUtils2.setTextColorAndSize(
            model.size * 30F,
            model.textColor,
            textTime
        )

        WatermarkUtils2.setTextColorAndSize(
            model.size * 14F,
            model.textColor,
            textDate,
            textSmallTitle
        )
        WatermarkUtils2.applyFont(1, textDate, textSmallTitle)
        WatermarkUtils2.applyFont(4, textTime)


        // Rows are the standard title texts for the model, followed by any custom entries the user
        // marked selected. Only title and value are copied into the new TitleTextInfo objects.
        val list: MutableList<TitleTextInfo> = ArrayList()
        list.addAll(DataUtils.getTitleTextList(waterModel))
        val listType = object : TypeToken<List<TitleTextInfo>>() {}.type
        val myOwnList = Gson().fromJson<MutableList<TitleTextInfo>>(model.customList, listType)
        for (data in myOwnList) {
            if (data.isSelect) {
                val data1 = TitleTextInfo(data.title, data.value)
                list.add(data1)
            }
        }
        // convert runs on every bind, so margins and sizes are set again each time. This keeps
        // recycled holders matching the current model.size.
        recyclerView.adapter =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_25, list) {
                @SuppressLint("ResourceAsColor")
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    val title = helper.getView<TextView>(R.id.title_25)
                    val value: TextView = helper.getView(R.id.value_25)

                    val linearItem: LinearLayout = helper.getView(R.id.linear_item_25)
                    val viewItem: View = helper.getView(R.id.view_item_25)
                    var layoutParams1 = linearItem.layoutParams
                    val layoutParamsTemp1 = layoutParams1 as RecyclerView.LayoutParams
                    layoutParamsTemp1.topMargin = SizeUtils.dp2px(2F * model.size)
                    layoutParamsTemp1.leftMargin = padding
                    layoutParamsTemp1.rightMargin = padding
                    linearItem.layoutParams = layoutParamsTemp1
                    Tools.setMarginsByType(viewItem, model.size, left = 7F, bottom = 10F)
                    Tools.setViewSizeScaled(viewItem, model.size, 9, 6)

                    title.text = item?.title
                    value.text = item?.value
                    // A row with no title keeps only its value visible.
                    title.visibility = if (item?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                    WatermarkUtils2.applyFont(1, title, value)
                    WatermarkUtils2.setTextSize(model.size * 14F, title, value)
                }
            }
        // The listener removes itself on its first call, so titleTextList is replaced exactly
        // once, after the rows have been laid out.
        recyclerView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    WatermarkUtils2.titleTextList.clear()
                    WatermarkUtils2.titleTextList.addAll(list)
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        // Clears both flags once the view reflects the model.
        MyApplication.watermarkChanged = false
        model.watermark = false
    }

    /**
     * Inserts a newline before every lineLength-th character. Text no longer than lineLength is
     * returned unchanged.
     */
    private fun wrapText(text: String, lineLength: Int): String {
        var wrappedText = text
        if (wrappedText.length > lineLength) {
            val sb = StringBuilder(wrappedText)
            // shifts later insert positions by the line breaks already added
            var inserted = 0
            for (i in wrappedText.indices) {
                // Skipping i=0 keeps the result from starting with a newline.
                if (i % lineLength == 0 && i > 0) {
                    sb.insert(i + inserted, "\n")
                    inserted++
                }
            }
            wrappedText = sb.toString()
        }
        return wrappedText
    }
}
