/*
 * Stores the final seek bar value as the scene water size.
 */
package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.utils.Tools

internal class SeekBarFinishHandler(
    private val dialog: WaterSettingDialog
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        dialog.sceneWaterSize = it
        // The preview is rebuilt only for the water id 58 group; otherwise the value is just kept.
        if (Tools.isWaterId58Group()) {
            dialog.refreshPreview()
        }
    }
}
