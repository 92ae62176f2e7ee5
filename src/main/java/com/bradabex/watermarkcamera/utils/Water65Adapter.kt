/*
 * Binds watermark style 65 rows into item_line_text_65. The item title is not shown as text; it is
 * used as a mipmap resource name for the row's icon. Every bind passes the row's value, together
 * with the constructor's time, week, date and title TextViews, to WatermarkUtils2.applyFont(13,
 * ...). Those outer views are therefore included each time any row binds.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

/**
 *  水印格式65适配器
 */
class Water65Adapter(list: ArrayList<TitleTextInfo>, private val time: TextView, private val week: TextView, private val date: TextView, private val title: TextView) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_65, list) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val img = helper.getView<ImageView>(R.id.item_line_65_img)
        val value = helper.getView<TextView>(R.id.item_line_65_value)
        val resources = img.resources
        // getIdentifier returns 0 when no mipmap has that name, and the resulting 0 is passed
        // straight to setImageResource.
        val drawable = resources.getIdentifier(item?.title, "mipmap", img.context.packageName)
        img.setImageResource(drawable)
        WatermarkUtils2.applyFont(13,value,time,week,date,title)
        value.text  = item?.value
    }
}
