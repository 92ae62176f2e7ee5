/*
 * Binds watermark style 62 rows into item_line_text_62: a LineTextView17 title and a TextView
 * value, both #273456 at size 11. Unlike style 52, it has no symbol view and sets no padding, so
 * spacing comes from the layout alone.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.weight.LineTextView17

/**
 *  水印格式62的适配器
 */
class Water62Adapter(list: ArrayList<TitleTextInfo>): BaseQuickAdapter<TitleTextInfo,BaseViewHolder>(R.layout.item_line_text_62,list) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val title: LineTextView17 = helper.getView(R.id.item_title_62) as LineTextView17
        val value = helper.getView<TextView>(R.id.item_value_62)
        title.setTextSizeDp(11)
        title.setTextColor(Color.parseColor("#273456"))
        title.setNumberSize(4)
        title.setContent(item?.title)

        // A null item sets the value text to null and passes null to setContent above.
        value.text  = item?.value
        WatermarkUtils2.setTextColorAndSize(11f, "#273456", value)
    }
}
