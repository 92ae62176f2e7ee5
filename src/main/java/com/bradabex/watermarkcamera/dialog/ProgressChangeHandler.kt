/*
 * Turns a progress value into a width scale, saves it for the model's id and resizes the mode view
 * at once. The full redraw is debounced through the given Handler.
 */
package com.bradabex.watermarkcamera.dialog

import android.os.Handler
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.utils.WatermarkUtils2

internal class ProgressChangeHandler(
    private val dialog: WaterSettingDialog,
    private val model: BaseWaterModel,
    private val handler: Handler
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        // Progress is read as a percentage, so progress 75 gives a scale of 0.75.
        dialog.width = progress * 1.0f / 100
        WatermarkUtils2.updateWidthScale(model.id, dialog.width)
        dialog.adjustWidth(dialog.modeView)
        // Clearing every pending message means a burst of changes ends in one refresh, 100 ms
        // after the last change.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ postRefresh(dialog) }, 100)
    }

    private companion object {
        private fun postRefresh(dialog: WaterSettingDialog) {
            dialog.refreshIfReady()
        }
    }
}
