/*
 * Binds each TitleTextInfo into an item_title_text row that shows only the value, with the title
 * view always hidden and 1.5dp of padding above and below.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

class Water9Adapter(list: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_title_text,list)  {

    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        helper.setGone(R.id.title,true)
        // A null item throws here through !!.
        helper.setText(R.id.value,item!!.value)
        // dp2px converts to a whole number of pixels. For example, 1.5dp at density 2 gives 3 px.
        val padding= SizeUtils.dp2px(1.5f)
        helper.itemView.setPadding(0,padding,0,padding)
    }
}
