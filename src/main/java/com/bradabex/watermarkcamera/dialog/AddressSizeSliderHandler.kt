/*
 * Stores a slider value as the dialog's address size, then asks the dialog to redraw when ready.
 */
package com.bradabex.watermarkcamera.dialog

internal class AddressSizeSliderHandler(
    private val dialog: WaterSettingDialog
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        dialog.addressSize = value
        dialog.refreshIfReady()
    }
}
