package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model

internal class ColorContentHandler(
    private val dialog: WaterSettingDialog,
    private val position: Int
) : (String, String) -> Unit {
    override fun invoke(cont: String, color: String) {
        dialog.setQuickRemarkText(cont)
        dialog.setQuickRemarkColor(color)
        // Text goes to the dialog and the row's value; the row must be a Water_Level_Model.
        val typedItem = dialog.getAdapter().getData()[position] as Water_Level_Model
        typedItem.value = cont
        dialog.updateWatermark()
    }
}
