/*
 * Writes a chosen integer as text into the adapter row at the fixed position and then refreshes
 * the preview.
 */
package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model

internal class WaterLevelValueHandler(
    private val dialog: WaterSettingDialog,
    private val position: Int
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // The row must be a Water_Level_Model or the cast throws.
        val typedItem = dialog.adapter.getData()[position] as Water_Level_Model
        typedItem.value = it.toString()
        dialog.refreshPreview()
    }
}
