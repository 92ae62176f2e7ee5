/*
 * Turns a title, a nullable show/hide flag and a checked flag into an adapter update of the row at
 * position, keyed by item's title. Null values are passed through unchanged.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.adapter.WaterSettingAdapter
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model

class WaterSettingAdapterCallback(
    private val adapter: WaterSettingAdapter,
    private val position: Int,
    private val item: Water_Level_Model
) : (String?, Boolean?, Boolean) -> Unit {
    override fun invoke(title: String?, showOrHidden: Boolean?, isChecked: Boolean) {
        adapter.updateItem(position, item.title, title, showOrHidden, isChecked)
    }
}
