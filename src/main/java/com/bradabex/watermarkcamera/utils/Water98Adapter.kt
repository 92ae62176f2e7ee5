/*
 * Binds each TitleTextInfo into an item_line_text_25 row of title and value, hiding the title when
 * it is null or empty. Both views are then passed with index 1 to WatermarkUtils2.applyFont.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

class Water98Adapter(list: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_25,list)  {

    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val title = helper.getView<TextView>(R.id.title_25)
        val value = helper.getView<TextView>(R.id.value_25)
        val txtTitle = item?.title
        title.text = item?.title
        value.text = item?.value
        // The title text is set before this check, so a null item leaves both views empty and the
        // title gone.
        title.visibility = if(txtTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        val textFonts = arrayOf(
            title,value
        )
        // The spread operator passes the array's elements as the vararg list of views.
        WatermarkUtils2.applyFont(1,*textFonts)
    }
}
