/*
 * Lists route numbers as 1-based labels taken from row position. The label of any item whose
 * isSelect is false is disabled, so the layout's enabled state marks the selected ones.
 */
package com.bradabex.watermarkcamera.adapter

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.NumberInfoDto

class RouteNumberAdapter(contexts: Context, info:MutableList<NumberInfoDto>): BaseQuickAdapter<NumberInfoDto, BaseViewHolder>(R.layout.item_route_number,info) {
    var context = contexts
    var numbers = info
    override fun convert(helper: BaseViewHolder, item: NumberInfoDto) {
        val itemNumber:TextView = helper.getView(R.id.route_number)
        itemNumber.isEnabled = item.isSelect
        // The number comes from the row's position, not from the item, so reordering or removing
        // items renumbers the labels.
        itemNumber.text = (helper.adapterPosition+1).toString()
        LogUtils.e("选中的："+item.isSelect)
    }
}
