/*
 * Stores the map type and the map angle flag on the dialog, then rebuilds the model from the
 * dialog's state. It redraws the mode view right away, with no ready check.
 */
package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.utils.WatermarkViewUtils

internal class SwitchHandler(
    private val dialog: WaterSettingDialog
) : (Int, Boolean) -> Unit {
    override fun invoke(type: Int, isShow: Boolean) {
        dialog.mapType = type
        dialog.showMapAngle = isShow
        val model = dialog.buildModel()
        val view = dialog.modeView
        WatermarkViewUtils.refreshWaterView(model, view)
    }
}
