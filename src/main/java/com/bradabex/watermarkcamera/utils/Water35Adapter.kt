/*
 * Binds rows into item_title_text_3, setting the title and value and leaving the unit view's text
 * as it is. All three views get font index 13, white 12f text and the light shadow from
 * WatermarkUtils2.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

class Water35Adapter(list: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
    R.layout.item_title_text_3,
    list
) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val title = helper.getView<TextView>(R.id.title)
        val value = helper.getView<TextView>(R.id.value)
        val unit = helper.getView<TextView>(R.id.unit)
        title.text = item?.title
        // item!! throws if the item is null; the title line above already gave null text for a
        // null item.
        value.text = item!!.value
        WatermarkUtils2.applyFont(13, value, unit, title)
        WatermarkUtils2.setTextColorAndSize(12f, "#FFFFFF", value, title, unit)
        // The shadow is set after color and size, and the same three views are passed in a
        // different order.
        WatermarkUtils2.applyShadowLight(title, unit, value)
    }
}
