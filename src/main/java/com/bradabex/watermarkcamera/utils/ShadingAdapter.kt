/*
 * Binds each Boolean in the list to a shading row: the background comes from
 * DataUtils.shadingColors at the row's position, and the marker shows when the value is true.
 */
package com.bradabex.watermarkcamera.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R

class ShadingAdapter internal constructor(list: ArrayList<Boolean>) : BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.item_shading, list) {
    override fun convert(helper: BaseViewHolder, isSelect: Boolean) {
        val selectBg = helper.getView<ImageView>(R.id.select_bg)
        // Indexed by layout position, so the list must not be longer than shadingColors.
        val bg = DataUtils.shadingColors[helper.layoutPosition]
        val colorBg = helper.getView<TextView>(R.id.color_bg)
        colorBg.setBackgroundResource(bg)
        selectBg.visibility = if (isSelect) View.VISIBLE else View.GONE
    }
}
