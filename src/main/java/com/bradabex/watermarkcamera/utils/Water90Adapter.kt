/*
 * Binds each TitleTextInfo into an item_line_text_90 row, splitting its value into two TextViews
 * at the first space and putting the title in a third. The item_90_hint view gets no text here,
 * but it goes to WatermarkUtils2.applyFont with the others. A null item or null value throws at
 * the !! checks.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

class Water90Adapter(list: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_90,list)  {

    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val title = helper.getView<TextView>(R.id.item_90_title)
        val content = helper.getView<TextView>(R.id.item_90_cont)
        val value = helper.getView<TextView>(R.id.item_90_val)
        val symbol = helper.getView<TextView>(R.id.item_90_hint)
        val itemV = item!!.value
        // Split the value at the first space: the part before goes to content, the rest (with the space) to value
        if (itemV!!.contains(" ")){
            val contentV = itemV.substring(0, itemV.indexOf(" "))
            // valueV keeps the leading space, so "12 km/h" gives content "12" and value " km/h".
            val valueV = itemV.substring(itemV.indexOf(" "),itemV.length)
            content.text = contentV
            value.text = valueV
        } else {
            content.text = itemV
            // The value view is cleared so that a recycled row does not keep its earlier text.
            value.text = ""
        }
        title.text = item.title
        WatermarkUtils2.applyFont(
            13, title,content,value,symbol
        )

    }
}
