/*
 * Binds watermark style 84 rows into item_line_text_84 as white text with font index 13. A row
 * whose title is null or empty shows only its value: the title and symbol views are both gone. The
 * row at layout position 0 gets a larger value size.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.weight.LineTextView17

/**
 * 水印格式84的适配器
 */
class Water84Adapter(list: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_84, list) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val title: LineTextView17 = helper.getView(R.id.item_title_84) as LineTextView17
        val symbol = helper.getView<TextView>(R.id.item_symbol_84)
        val value = helper.getView<TextView>(R.id.item_value_84)
        value.text = item?.value
        // isNullOrEmpty is also true for a null item, because item?.title is then null. A null
        // item hides the title and symbol, and its value text becomes null.
        val isShow = !item?.title.isNullOrEmpty()
        symbol.visibility = if (isShow) View.VISIBLE else View.GONE
        // For example, position 0 gets 13.5 sp and every later row gets 12 sp. Because the size
        // follows position, a row moved to the top changes size on its next bind.
        value.textSize = if (helper.layoutPosition == 0) 13.5f else 12f
        title.setTextSizeDp(12)
        title.setTextColor(Color.WHITE)
        title.setFontIndex(13)
        title.setContent(item?.title)
        title.visibility = if (isShow) View.VISIBLE else View.GONE
        // applyFont runs last, after the title's own setFontIndex(13), and covers title, symbol
        // and value together.
        WatermarkUtils2.applyFont(13, title, symbol, value)
    }
}
