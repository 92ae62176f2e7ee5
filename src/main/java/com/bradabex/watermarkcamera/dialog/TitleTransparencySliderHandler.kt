package com.bradabex.watermarkcamera.dialog

internal class TitleTransparencySliderHandler(
    private val dialog: WaterSettingDialog
) : (Float) -> Unit {
    /**
     * Stores the value as title transparency, then redraws if ready.
     */
    override fun invoke(value: Float) {
        dialog.titleTransparency = value
        dialog.refreshIfReady()
    }
}
