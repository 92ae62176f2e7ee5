package com.bradabex.watermarkcamera.dialog

internal class OffsetSliderHandler(
    private val dialog: WaterSettingDialog
) : (Float) -> Unit {
    /**
     * Stores the value as picture width, then redraws if ready.
     */
    override fun invoke(value: Float) {
        dialog.setPicWidth(value)
        dialog.refreshIfReady()
    }
}
