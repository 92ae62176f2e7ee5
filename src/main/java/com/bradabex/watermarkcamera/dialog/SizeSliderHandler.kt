/*
 * Stores a slider value as the dialog's size and redraws if the dialog is ready.
 */
package com.bradabex.watermarkcamera.dialog

internal class SizeSliderHandler(
    private val dialog: WaterSettingDialog
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        dialog.size = value
        dialog.refreshIfReady()
    }
}
