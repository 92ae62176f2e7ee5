/*
 * Binds rows into item_title_text with the title view gone, showing only the value with 1.5dp
 * vertical padding. A value that starts with the weather prefix, whose two characters are split by
 * DefaultWaterUtils.getIndent2(), loses its top padding and gets the weather icon drawn into the
 * text.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

class Water46Adapter(list: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
    R.layout.item_title_text,
    list
) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {

        // The title is hidden on every bind, so only the value is shown in this layout.
        helper.setGone(R.id.title, true)
        val value = helper.getView<TextView>(R.id.value)

        val padding = SizeUtils.dp2px(1.5f)
        helper.itemView.setPadding(0, padding, 0, padding)

        value.text = item?.value
        // item?.value!! throws if the item or its value is null. The prefix is built on each call,
        // so it follows whatever getIndent2 returns.
        if (item?.value!!.startsWith("天" + DefaultWaterUtils.getIndent2() + "气")) {
            // 天气
            helper.itemView.setPadding(0, 0, 0, padding)
            // The 14f icon covers characters 5 to 6 of the value, which leaves room for the longer
            // indented prefix before it.
            DrawableSpanUtils.setDrawableSpan(
                value, item!!.value,
                14f, 5, 6, WatermarkUtils2.getWeatherIcon(1)
            )
        }
    }
}
