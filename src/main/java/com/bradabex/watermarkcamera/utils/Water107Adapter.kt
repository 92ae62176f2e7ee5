/*
 * Binds each TitleTextInfo row into the item_line_text_107 layout, which holds a LineTextView17
 * title, a symbol TextView and a value TextView. convert first decides whether the title is shown,
 * then styles the title at 12dp in white, sets the value text, and finally gives all three views
 * font index 13 through WatermarkUtils2.applyFont.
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

class Water107Adapter(
    list: ArrayList<TitleTextInfo>
) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
    R.layout.item_line_text_107,
    list
) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val tvTitle = helper.getView<LineTextView17>(R.id.item_107_title)
        val symbol = helper.getView<TextView>(R.id.item_107_symbol)
        val value = helper.getView<TextView>(R.id.item_107_value)

        // A null item also counts as empty, because item?.title gives null, so both the title and
        // the symbol are hidden and only the value view stays.
        val hideTitle = item?.title.isNullOrEmpty()
        symbol.visibility = if (hideTitle) View.GONE else View.VISIBLE
        tvTitle.setTextSizeDp(12)
        tvTitle.setTextColor(Color.WHITE)
        tvTitle.setContent(item?.title)
        tvTitle.visibility = if (hideTitle) View.GONE else View.VISIBLE
        value.text = item?.value
        // The font is applied last, after content and visibility are set, so hidden views still
        // get the font and keep it when a recycled row shows them again.
        WatermarkUtils2.applyFont(13, tvTitle, symbol, value)
    }
}
