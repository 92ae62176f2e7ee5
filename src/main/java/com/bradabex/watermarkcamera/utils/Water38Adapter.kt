/*
 * Binds rows into item_line_text_4_1 with a LineTextView title, a symbol and a value, adding 2dp
 * of bottom padding per row. The symbol and value use font index 1, while the title is given 13dp
 * text and font index 2 after its width is fitted.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.weight.LineTextView

class Water38Adapter(list: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
    R.layout.item_line_text_4_1,
    list
) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val lineTextView = helper.getView<LineTextView>(R.id.title)
        val text = helper.getView<TextView>(R.id.value)
        val symbol = helper.getView<TextView>(R.id.symbol)
        text.text = item?.value
        WatermarkUtils2.applyFont(1, symbol, text)
        helper.itemView.setPadding(0, 0, 0, SizeUtils.dp2px(2f))
        // fitLabelWidth runs before the 13dp size and font index 2 are applied to the title.
        DefaultWaterUtils.fitLabelWidth(lineTextView, item!!.title)
        lineTextView.setTextSizeDp(13)
        lineTextView.setFontIndex(2)
        lineTextView.setContent(item.title)
    }
}
