/*
 * Takes a chosen weather style and its index and stores both on the dialog. It also copies the
 * style into the adapter row at the fixed position and refreshes the preview.
 */
package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model

internal class IndexContentHandler(
    private val dialog: WaterSettingDialog,
    private val position: Int
) : (String, String) -> Unit {
    override fun invoke(cont: String, index: String) {
        dialog.weatherStyle = cont
        // index must be a decimal integer string; otherwise toInt throws before the row or preview
        // change.
        dialog.weatherStyleIndex = index.toInt()
        val typedItem = dialog.adapter.getData()[position] as Water_Level_Model
        typedItem.value = cont
        dialog.refreshPreview()
    }
}
