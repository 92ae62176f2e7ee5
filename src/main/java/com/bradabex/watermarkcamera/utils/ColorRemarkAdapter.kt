/*
 * Binds each ColorInfo to a color-remark row: the swatch is tinted with the item's color string,
 * and a selection marker shows when the item's select flag is set.
 */
package com.bradabex.watermarkcamera.utils

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.ColorInfo

class ColorRemarkAdapter internal constructor(list: List<ColorInfo>) : BaseQuickAdapter<ColorInfo, BaseViewHolder>(R.layout.item_color_remark, list) {
    override fun convert(helper: BaseViewHolder, info: ColorInfo?) {
        val colorBg = helper.getView<ImageView>(R.id.color_bg)
        val selectBg = helper.getView<ImageView>(R.id.select_bg)
        // The first row hides its swatch, but the tint below is still applied; every other row
        // shows it.
        if (helper.adapterPosition == 0) colorBg.visibility = View.GONE
        else colorBg.visibility = View.VISIBLE
        // Color.parseColor throws on a string it cannot parse, so every item needs a valid color
        // such as "#RRGGBB".
        colorBg.setColorFilter(Color.parseColor(info?.color))
        selectBg.visibility = if (info!!.select) View.VISIBLE else View.GONE
    }
}
