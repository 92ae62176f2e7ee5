/*
 * Binds rows into item_title_text with the title gone, showing the value as white 13.5f text with
 * 1.5dp vertical padding. A value that starts with the two-character weather prefix gets the
 * weather icon at characters 3 to 4, in the same way as the 23 style.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.utils.toolbox.DensityUtil

class Water47Adapter(
    list: ArrayList<TitleTextInfo>
) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
    R.layout.item_title_text,
    list
) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        helper.setGone(R.id.title, true)
        val value = helper.getView<TextView>(R.id.value)

        WatermarkUtils2.setTextColorAndSize(13.5f, "#FFFFFF", value)

        // The padding is converted with DensityUtil using the adapter's mContext, and the same
        // value is applied to the top and the bottom.
        val padding = DensityUtil.dp2px(mContext, 1.5f)
        helper.itemView.setPadding(0, padding, 0, padding)
        // item!! throws if the item is null.
        value.text = item!!.value
        if (item.value.startsWith("天气")) {
            DrawableSpanUtils.setDrawableSpanDefault(
                value, item.value,
                3, 4, WatermarkUtils2.getWeatherIcon(0)
            )
        }
    }
}
