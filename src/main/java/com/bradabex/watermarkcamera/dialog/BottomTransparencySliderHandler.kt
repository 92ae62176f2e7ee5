/*
 * Copies a slider value into the dialog's bottom transparency and then requests a redraw when the
 * dialog is ready.
 */
package com.bradabex.watermarkcamera.dialog

internal class BottomTransparencySliderHandler(
    private val dialog: WaterSettingDialog
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        dialog.bottomTransparency = value
        dialog.refreshIfReady()
    }
}
