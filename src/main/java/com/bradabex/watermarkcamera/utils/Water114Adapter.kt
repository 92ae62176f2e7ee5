/*
 * Binds title/value rows into item_line_text_114, each followed by a divider view. The constructor
 * list is kept in items, so convert can tell which row is last and hide that row's divider.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

/**
 *
 * 水印类型: 带分割线
 */
class Water114Adapter(private val items: ArrayList<TitleTextInfo>) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
    R.layout.item_line_text_114,
    items
) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val title = helper.getView<TextView>(R.id.item_114_title)
        val value = helper.getView<TextView>(R.id.item_114_content)
        val splitLine = helper.getView<View>(R.id.item_114_view)
        title.text = item?.title
        value.text = item?.value
        WatermarkUtils2.applyFont(13, title, value)
        // Only the row whose layout position equals the last index of items loses its divider;
        // with three items, position 2 is GONE while 0 and 1 stay VISIBLE. Both branches are set
        // on every bind because rows are recycled.
        splitLine.visibility = if (helper.layoutPosition == items.size - 1) View.GONE else View.VISIBLE
    }
}
