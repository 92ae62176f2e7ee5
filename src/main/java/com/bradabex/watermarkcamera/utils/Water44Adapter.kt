/*
 * Binds rows into item_line_text_6 with a LineTextView title, a symbol and a value. The title is
 * styled at 12dp in white with font index 13, then its width is fitted to its text, and the value
 * and symbol get the same font index 13.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.weight.LineTextView

/**
 * 水印类型: 12号字, 白色文字
 */
class Water44Adapter(list: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
    R.layout.item_line_text_6,
    list
) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val lineTextView = helper.getView<LineTextView>(R.id.title)
        val text = helper.getView<TextView>(R.id.value)
        val symbol = helper.getView<TextView>(R.id.symbol)
        lineTextView.setTextSizeDp(12)
        lineTextView.setTextColor(Color.WHITE)
        lineTextView.setFontIndex(13)
        // item!! throws if the item is null, before any text is set.
        lineTextView.setContent(item!!.title)
        // Width fitting runs after size, color and font index are set, so it measures the title in
        // its final style.
        DefaultWaterUtils.fitLabelWidth(lineTextView, item.title)
        text.text = item.value
        WatermarkUtils2.applyFont(13, text, symbol)
    }
}
