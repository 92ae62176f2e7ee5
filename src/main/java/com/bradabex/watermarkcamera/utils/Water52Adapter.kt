/*
 * Binds each TitleTextInfo row of watermark style 52 into item_line_text_52. The title goes into a
 * LineTextView17 and the value into a plain TextView, both white at size 11, with a white symbol
 * between them. BaseQuickAdapter calls convert for each bound row, so all the styling below is
 * reapplied on every bind rather than once per view.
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
import com.bradabex.watermarkcamera.weight.LineTextView17

/**
 * 水印格式52的适配器
 */
class Water52Adapter(list: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_52, list) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val title: LineTextView17 = helper.getView(R.id.item_52_title) as LineTextView17
        val symbol = helper.getView<TextView>(R.id.item_52_symbol)
        val value = helper.getView<TextView>(R.id.item_52_value)
        title.setNumberSize(4)
        title.setTextColor(Color.parseColor("#FFFFFF"))
        title.setTextSizeDp(11)
        // A null item passes null to setContent and to value.text through the safe calls, instead
        // of throwing at this point.
        title.setContent(item?.title)
        value.text = item?.value
        // value.textSize = 11f is in sp, because TextView.setTextSize(float) uses scaled pixels,
        // while the title uses setTextSizeDp(11). The two can differ when the system font scale is
        // not 1.0.
        value.textSize = 11f
        value.setTextColor(Color.parseColor("#FFFFFF"))
        symbol.setTextColor(Color.parseColor("#FFFFFF"))
        // The same SizeUtils.dp2px(1f) result pads only the left and bottom edges; top and right stay zero.
        val i = SizeUtils.dp2px(1f)
        helper.itemView.setPadding(i,0,0,i)
    }
}
