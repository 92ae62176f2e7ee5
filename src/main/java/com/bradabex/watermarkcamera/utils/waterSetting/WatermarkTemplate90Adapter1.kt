/*
 * Binds each selected custom entry of watermark 90 to one row of item_line_text_84, built as
 * title, then ":" with the separator, then the value. The text styling depends only on the model's
 * size. The title view is a LineTextView17 styled through its own setters, while the separator and
 * value views go through WatermarkUtils2 with the same font 13, small shadow and black colour.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.Water_90_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.weight.LineTextView17

/**
 * Adapter for the selected custom entries of watermark 90.
 * Shows title, separator and value in black text.
 */
class WatermarkTemplate90Adapter1(
    list: ArrayList<TitleTextInfo>,
    private val separator: String,
    private val waterModel: Water_90_Model
) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_84, list) {

    /**
     * Rows are always black at 11 × size, whatever the model's textColor; the top padding grows
     * with size, 3 × size before SizeUtils.dp2px.
     */
    override fun convert(helper: BaseViewHolder, info: TitleTextInfo?) {
        val tvCont = helper.getView<LineTextView17>(R.id.item_title_84)
        val tvLinearSpace = helper.getView<TextView>(R.id.item_symbol_84)
        val tvVal = helper.getView<TextView>(R.id.item_value_84)

        tvLinearSpace.text = ":$separator"
        // The separator's margins pass through Tools with right 0, scaled by the model size.
        Tools.setMarginsByType(tvLinearSpace, waterModel.size, right = 0f)

        tvCont.setFontIndex(13)
        tvCont.setTextColor(Color.parseColor("#000000"))
        // The title's size is cut to an Int while the value keeps the fraction: at size 1.5 the
        // title gets 16 and the value 16.5.
        tvCont.setTextSizeDp((waterModel.size * 11f).toInt())
        tvCont.setShadowEnabled(true)
        // A null info passes null to both the title and the value.
        tvCont.setContent(info?.title)
        tvVal.text = info?.value

        WatermarkUtils2.applyFont(13, tvVal, tvLinearSpace)
        WatermarkUtils2.applyShadowSmall(tvVal, tvLinearSpace)
        WatermarkUtils2.setTextColorAndSize(waterModel.size * 11f, "#000000", tvVal, tvLinearSpace)

        helper.itemView.setPadding(0, SizeUtils.dp2px(3f * waterModel.size), 0, 0)
    }
}
