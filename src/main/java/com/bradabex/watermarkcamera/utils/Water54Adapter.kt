/*
 * Binds rows the same way as style 53: item_title_text with the title gone and zero padding. The
 * value is styled through WatermarkUtils2.setTextColorAndSize at 12.5 in #FFFFFF.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

/**
 * 水印格式54的适配器
 */
class Water54Adapter(list: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_title_text, list) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        helper.setGone(R.id.title, true)
        val value = helper.getView<TextView>(R.id.value)
        WatermarkUtils2.setTextColorAndSize(12.5f, "#FFFFFF", value)
        helper.itemView.setPadding(0, 0, 0, 0)
        // item!! needs a non-null item, because a null one throws NullPointerException before any
        // text is set.
        value.text = item!!.value
    }
}
