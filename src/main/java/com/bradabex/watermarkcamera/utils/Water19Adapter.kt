/*
 * Binds rows into item_line_text_2 with a LineTextView title and a value TextView, using the
 * context of the passed splitView to resolve two colors. convert sizes the title column to at
 * least a five-character width, then styles the title and value at 10 with fake bold and adds 2dp
 * of vertical padding to each row.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.weight.LineTextView
import com.blankj.utilcode.util.SizeUtils

class Water19Adapter(
    list: ArrayList<TitleTextInfo>,
    private val splitView: View
) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
    R.layout.item_line_text_2,
    list
) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        // splitView is used only for its context here; color14 colors the value and color18 colors
        // the title.
        val color14 = ContextCompat.getColor(splitView.context, R.color.color_3C3B4B)
        val color18 = ContextCompat.getColor(splitView.context, R.color.color_384F77)
        helper.setTextColor(R.id.value, color14).setVisible(R.id.line, true)
        val value = helper.getView<TextView>(R.id.value)
        val tv = helper.getView<LineTextView>(R.id.title)
        // title is at least as wide as five characters
        var textWidth = tv.paint.measureText(item!!.title)
        // If the title is shorter than five identical CJK characters, the wider reference width is
        // used, so short titles line up in one column.
        val cantoWidth = tv.paint.measureText("啊啊啊啊啊")
        if (textWidth < cantoWidth) textWidth = cantoWidth

        // The width is truncated to whole pixels by toInt().
        tv.setWidth(textWidth.toInt())
        tv.setTextSizeDp(10)
        tv.setTextColor(color18)
        tv.setContent(item.title)
        tv.setFakeBold(true)
        value.text = item.value
        value.textSize = 10f
        value.paint.isFakeBoldText = true

        // 2dp is converted to pixels and applied to both the top and the bottom of every row.
        val padding = SizeUtils.dp2px(2f)
        helper.itemView.setPadding(0, padding, 0, padding)
    }
}
