/*
 * Binds each row of item_default_18 by writing only the item's value into R.id.value; the title is
 * not shown and no styling is done here.
 */
package com.bradabex.watermarkcamera.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

class Water18Adapter(
    list: ArrayList<TitleTextInfo>
) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
    R.layout.item_default_18,
    list
) {
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        helper.setText(R.id.value, item?.value)
    }
}
