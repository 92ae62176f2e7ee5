/*
 * Binds watermark style 86 rows into item_line_text_86 and colours each one by item.isSelect.
 * Selected rows get #FFFFFF text on #B3457dd9; other rows get #232325 text on #B3FFFFFF. Only the
 * last row, found by comparing layoutPosition with the constructor list's size, shows the image
 * and can get a nonzero rightRadio. Values containing 请输入 are drawn in grey.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.weight.LineTextView17

/**
 * 水印格式86的适配器
 */
class Water86Adapter(private val list: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_86, list) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val title: LineTextView17 = helper.getView(R.id.item_86_title) as LineTextView17
        val value = helper.getView<TextView>(R.id.item_86_value)
        val linear = helper.getView(R.id.linear_86) as LinearLayout
        val symbol = helper.getView<TextView>(R.id.item_symbol_86)
        val img = helper.getView<ImageView>(R.id.item_86_img)
        // list is the same list given to the base adapter, so list.size - 1 is the final row. In a
        // one-row list, position 0 is also the last row.
        val isLastItem = list.size - 1 == helper.layoutPosition
        img.visibility = if (isLastItem) View.VISIBLE else View.GONE
        // item!! needs a non-null item; every line after this uses item directly.
        val color = if (item!!.isSelect) "#FFFFFF" else "#232325"
        title.setTextSizeDp(11)
        title.setTextColor(Color.parseColor(color))
        title.setFontIndex(13)
        title.setContent(item.title)
        symbol.setTextColor(Color.parseColor(color))
        value.text = item.value
        // A value such as "请输入名称" contains 请输入, so it is drawn in #7d7d7c even on a selected row,
        // overriding the selection colour.
        value.setTextColor(Color.parseColor(if (item.value.contains("请输入")) "#7d7d7c" else color))
        WatermarkUtils2.applyFont(13, symbol, value)
        val backColor = if (item.isSelect) "#B3457dd9" else "#B3FFFFFF"
        // rightRadio is 5f only when the row is last and not at position 0, so a single-row list
        // stays at 0f. For example, with three rows only position 2 gets 5f.
        val rightRadio = if (helper.layoutPosition != 0 && isLastItem) 5f else 0f
        // The background is rebuilt on every bind, so a recycled view takes the current row's
        // selection colour and radius.
        linear.background = Tools.createGradientDrawable(backColor, 0f, 0f, rightRadio, rightRadio)
    }
}
