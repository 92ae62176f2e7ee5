/*
 * Shows watermark style 69 rows in the same item_line_text_68 layout as style 68. It fetches both
 * TextViews and sets title and value directly, with no extra styling. Any change to that layout
 * affects styles 68, 69 and 81 alike.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

class Water69Adapter(list: ArrayList<TitleTextInfo>): BaseQuickAdapter<TitleTextInfo,
        BaseViewHolder>(R.layout.item_line_text_68,list) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val title = helper.getView<TextView>(R.id.item_title_68)
        val value = helper.getView<TextView>(R.id.item_value_68)
        title.text = item?.title
        value.text = item?.value
    }
}
