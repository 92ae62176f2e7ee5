/*
 * Binds rows into item_title_text, showing both title and value in 11f text colored #28478E, with
 * 3dp of padding above and below each row.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

class Water50Adapter(
    list: ArrayList<TitleTextInfo>
) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
    R.layout.item_title_text,
    list
) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        // item!! throws if the item is null; setText returns the holder, so the two calls chain on
        // one line.
        helper.setText(R.id.title, item!!.title).setText(R.id.value, item.value)
        val value = helper.getView<TextView>(R.id.value)
        val title = helper.getView<TextView>(R.id.title)

        // Color and size are applied after the text is set, and they apply to both views together.
        WatermarkUtils2.setTextColorAndSize(11f, "#28478E", title, value)

        val padding = SizeUtils.dp2px(3f)
        helper.itemView.setPadding(0, padding, 0, padding)
    }
}
