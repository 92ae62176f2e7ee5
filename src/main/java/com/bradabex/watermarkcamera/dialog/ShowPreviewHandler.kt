package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.utils.WatermarkViewUtils

/**
 * Stores the selected weather style index, then rebuilds the model from the dialog's current state
 * and redraws the dialog's mode view with it.
 */
internal class ShowPreviewHandler(
    private val dialog: WaterSettingDialog
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        dialog.weatherStyleIndex = it
        val model = dialog.buildModel()
        val view = dialog.modeView
        WatermarkViewUtils.refreshWaterView(model, view)
    }
}
