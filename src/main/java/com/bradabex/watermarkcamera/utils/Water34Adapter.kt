/*
 * Binds rows into item_line_text_4 with a LineTextView title, a symbol and a value, adding 2.5dp
 * of bottom padding per row. Besides the row views, the adapter holds two outside TextViews, phone
 * and tit, which get the same font index 13 on every bind.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.weight.LineTextView

class Water34Adapter(
    list: ArrayList<TitleTextInfo>, val phone: TextView, val tit: TextView
) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
    R.layout.item_line_text_4,
    list
) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val lineTextView = helper.getView<LineTextView>(R.id.title)
        val text = helper.getView<TextView>(R.id.value)
        val symbol = helper.getView<TextView>(R.id.symbol)
        helper.itemView.setPadding(0, 0, 0, SizeUtils.dp2px(2.5f))
        lineTextView.setTextSizeDp(12)
        lineTextView.setTextColor(Color.WHITE)
        lineTextView.setFontIndex(13)
        lineTextView.setContent(item?.title)
        // item?.title!! throws if the item or its title is null; fitLabelWidth runs after the 12dp
        // size and font index 13 are set, so it sees the final title style.
        DefaultWaterUtils.fitLabelWidth(lineTextView, item?.title!!)
        text.text = item?.value
        // phone and tit are not part of the row, so they are restyled each time any row binds.
        WatermarkUtils2.applyFont(13, text, symbol, phone, tit)
    }
}
