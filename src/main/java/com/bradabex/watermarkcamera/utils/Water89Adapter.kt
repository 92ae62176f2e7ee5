/*
 * Binds each TitleTextInfo into an item_line_text_84 row. The title and separator are hidden when
 * the title is null or empty. The first row's value is 14sp and later rows' values are 12sp, and
 * every row gets a 5dp top padding. The titleView given to the constructor belongs to no row, but
 * it is passed to WatermarkUtils2.applyFont along with each row's views on every bind.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.weight.LineTextView17

class Water89Adapter(list: ArrayList<TitleTextInfo>,val titleView:TextView) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_84,list)  {

    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val title = helper.getView(R.id.item_title_84) as LineTextView17
        val symbol = helper.getView<TextView>(R.id.item_symbol_84)
        val value = helper.getView<TextView>(R.id.item_value_84)
        // isNullOrEmpty is also true when the item itself is null, so a null item hides both the
        // title and the separator.
        val isShow = !item?.title.isNullOrEmpty()
        symbol.visibility = if (isShow) View.VISIBLE else View.GONE
        title.visibility = if (isShow) View.VISIBLE else View.GONE
        title.setFontIndex(13)
        title.setTextColor(Color.WHITE)
        title.setTextSizeDp(12)
        symbol.text = ":\u2000"
        title.setContent(item?.title)
        value.text = item?.value
        val layoutPosition = helper.layoutPosition
        // The size is chosen by adapter position. For example, row 0 gets 14f and row 3 gets 12f.
        if(layoutPosition == 0){
            value.textSize = 14f
        }else{
            value.textSize = 12f
        }
        WatermarkUtils2.applyFont(
            13, value,symbol,titleView
        )
        helper.itemView.setPadding(0,SizeUtils.dp2px(5f),0,0)
    }
}
