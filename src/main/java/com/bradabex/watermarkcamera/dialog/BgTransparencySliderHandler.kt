/*
 * Copies a slider value into the dialog's background transparency and requests a redraw when
 * ready.
 */
package com.bradabex.watermarkcamera.dialog

internal class BgTransparencySliderHandler(
    private val dialog: WaterSettingDialog
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        dialog.bgTransparency = value
        dialog.refreshIfReady()
    }
}
