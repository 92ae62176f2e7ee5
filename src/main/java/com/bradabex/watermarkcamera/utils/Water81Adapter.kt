/*
 * Binds watermark style 81 rows exactly as style 68 does, using the shared item_line_text_68
 * layout, with title and value set through chained setText.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

class Water81Adapter(list: ArrayList<TitleTextInfo>): BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_68,list) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        helper.setText(R.id.item_title_68, item?.title)?.setText(R.id.item_value_68, item?.value)
    }
}
