/*
 * Takes a chosen remark text and colour and stores both on the dialog. It also writes the text
 * into the adapter row at the fixed position and then refreshes the preview.
 */
package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model

internal class ColorContentHandler(
    private val dialog: WaterSettingDialog,
    private val position: Int
) : (String, String) -> Unit {
    override fun invoke(cont: String, color: String) {
        dialog.quickRemarkText = cont
        dialog.quickRemarkColor = color
        // The row at position must be a Water_Level_Model or the cast throws; by then the remark
        // fields have already been set.
        val typedItem = dialog.adapter.getData()[position] as Water_Level_Model
        typedItem.value = cont
        dialog.refreshPreview()
    }
}
