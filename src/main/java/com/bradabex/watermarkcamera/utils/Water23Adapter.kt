/*
 * Binds rows into item_water_new_title_text, showing only the item's value in a white 14f text
 * view with a shadow and 3f extra line spacing. A row whose value starts with the weather prefix
 * gets the weather icon drawn into its text.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

class Water23Adapter(list: ArrayList<TitleTextInfo>) :
    BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_water_new_title_text, list) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val tv = helper.getView<TextView>(R.id.title)
        WatermarkUtils2.setTextColorAndSize(14f, "#FFFFFF", tv)
        tv.setLineSpacing(3f, 1f)
        // The negative top padding pulls each row up by 1.8dp to tighten the gap between lines.
        helper.itemView.setPadding(0, SizeUtils.dp2px(-1.8f), 0, 0)
        WatermarkUtils2.applyShadowRes(4f, 0f, 1f, R.color.color_8C8D8E, tv)
        // item!! throws if a row item is null; the plain text is set first and is then replaced by
        // the spanned text below when the prefix matches.
        tv.text = item!!.value
        if (item.value.startsWith("天气")) {
            // The icon span covers the character range 3 to 4 of the value, right after the
            // two-character prefix.
            DrawableSpanUtils.setDrawableSpanDefault(
                tv, item.value, 3, 4,
                WatermarkUtils2.getWeatherIcon(0)
            )
        }
    }
}
