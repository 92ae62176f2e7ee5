/*
 * Binds each ColorInfo to a weather-icon row, using its string fields as numbers: color holds the
 * image resource id, and oldColor holds the position of the selected row.
 */
package com.bradabex.watermarkcamera.utils

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.ColorInfo

class WeatherAdapter internal constructor(list: List<ColorInfo>) : BaseQuickAdapter<ColorInfo, BaseViewHolder>(R.layout.item_dialog_weather, list) {

    override fun convert(helper: BaseViewHolder, item: ColorInfo) {
        val view = helper.getView<ImageView>(R.id.item_select_img)
        // Only the row whose position equals oldColor gets the blue outline; toInt() throws
        // NumberFormatException on a non-numeric string.
        view.setBackgroundResource(if (item.oldColor.toInt() == helper.adapterPosition) R.drawable.select_blue_shape else 0)
        view.setImageResource(item.color.toInt())
    }
}
