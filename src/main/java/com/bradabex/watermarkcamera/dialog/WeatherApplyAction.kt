/*
 * Applies a weather selection result to the dialog.
 */
package com.bradabex.watermarkcamera.dialog

internal class WeatherApplyAction(
    private val index: Int,
    private val dialog: WaterSettingDialog,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        // Type 0 sets dateIndex and type 2 sets weatherText; any other type only refreshes the
        // preview.
        if (index == 0) {
            dialog.dateIndex = text
        }
        if (index == 2) {
            dialog.weatherText = text
        }
        dialog.refreshPreview()
    }
}
