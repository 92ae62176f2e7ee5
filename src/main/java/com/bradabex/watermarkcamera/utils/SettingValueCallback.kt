/*
 * Takes a time value and a highlight flag and updates the adapter row at position under item's
 * title, always passing true as the fourth argument.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.adapter.WaterSettingAdapter
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model

class SettingValueCallback(
    private val adapter: WaterSettingAdapter,
    private val position: Int,
    private val item: Water_Level_Model
) : (String?, Boolean) -> Unit {
    override fun invoke(time: String?, isHigh: Boolean) {
        adapter.updateItem(position, item.title, time, true, isHigh)
    }
}
