/*
 * Fills each watermark style 68 row of item_line_text_68 with the item's title and value through
 * chained setText calls. Fonts, colours, sizes and padding are left to the layout.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

/**
 * 水印格式68适配器
 */
class Water68Adapter(list: ArrayList<TitleTextInfo>): BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_68,list) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        helper.setText(R.id.item_title_68, item?.title)?.setText(R.id.item_value_68, item?.value)
    }
}
