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
 * 水印83的适配器
 */
class Water83Adapter(private val list: ArrayList<TitleTextInfo>, private val time: TextView) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_83, list) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val title: LineTextView17 = helper.getView(R.id.item_83_title) as LineTextView17
        val value = helper.getView<TextView>(R.id.item_83_value)
        val i = SizeUtils.dp2px(5f)
        val p = helper.layoutPosition
        // list is the list given to the base adapter, so its size marks the last row. The first
        // row gets extra top padding and the last row a smaller bottom; a one-item list gets both,
        // top SizeUtils.dp2px(2f) and bottom SizeUtils.dp2px(3f).
        val top = if (p == 0) SizeUtils.dp2px(2f) else 0
        val bottom = if (p == list.size - 1) SizeUtils.dp2px(3f) else SizeUtils.dp2px(5f)
        helper.itemView.setPadding(i, top, i, bottom)
        title.setTextSizeDp(11)
        title.setTextColor(Color.parseColor("#3b4c6a"))
        title.setFontIndex(13)
        title.setContent(item?.title)
        value.text = item?.value
        value.textSize = 11.5f
        value.setTextColor(Color.parseColor("#3b4c6a"))
        // Font 13 goes on the value and on the time view passed in, matching setFontIndex(13) on
        // the title.
        WatermarkUtils2.applyFont(13, value, time)
    }
}
