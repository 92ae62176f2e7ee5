/*
 * Binds watermark style 53 rows into item_title_text and shows only the value. The title view is
 * hidden with setGone, and padding is reset to zero on each bind, so a recycled view keeps no
 * earlier padding.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

/**
 * 水印格式53的适配器
 */
class Water53Adapter(list: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_title_text, list) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        helper.setGone(R.id.title, true)
        val value = helper.getView<TextView>(R.id.value)
        helper.itemView.setPadding(0, 0, 0, 0)
        value.text = item?.value
        // The size is 12 sp, and no text colour is set here.
        value.textSize = 12f
    }
}
