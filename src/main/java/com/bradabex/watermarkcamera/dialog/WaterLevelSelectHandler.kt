/*
 * Applies a chosen beat mode time: the raw value goes to the dialog, and the adapter row shows it
 * formatted by DataUtils.formatTime under the item's title.
 */
package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.bradabex.watermarkcamera.utils.DataUtils

internal class WaterLevelSelectHandler(
    private val dialog: WaterSettingDialog,
    private val position: Int,
    private val item: Water_Level_Model
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        dialog.beatModeTime = it
        // The title comes from the item captured at construction, not from the row currently at
        // position.
        dialog.adapter.updateItem(position, item.title, DataUtils.formatTime(it), true, false)
    }
}
