/*
 * Binds each TitleTextInfo into one TextView as the title passed through DataUtils.formatValue,
 * then a full-width colon, then the value.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

class Water97Adapter(list: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_97,list)  {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val value = helper.getView<TextView>(R.id.item_97_value)
        val key = item!!.title
        // A null item or title throws here, while a null value is added as the text "null" by
        // string concatenation.
        value.text = DataUtils.formatValue(key!!)+"："+item.value
    }
}
