/*
 * Forwards a value, a checked flag and two picked positions to the adapter as an update of the row
 * at position, keyed by item's title. position1 and position2 are passed on without checks.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.adapter.WaterSettingAdapter
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model

class WaterSettingAdapterRangeCallback(
    private val adapter: WaterSettingAdapter,
    private val position: Int,
    private val item: Water_Level_Model
) : (String, Boolean, Int, Int) -> Unit {
    override fun invoke(value: String, isChecked: Boolean, position1: Int, position2: Int) {
        adapter.updateItemPositions(position, item.title, value, isChecked, position1, position2)
    }
}
