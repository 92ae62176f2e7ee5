/*
 * Reports the end of a model selection: the dialog is always closed first.
 */
package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.utils.toolbox.callbacks.DataEventDispatcher

internal class ModelSelectHandler(
    private val dialog: WaterSettingDialog,
    private val model: BaseWaterModel,
    private val source: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        dialog.dismiss()
        // Only on success is the model broadcast with its source code through DataEventDispatcher.
        if (success) {
            DataEventDispatcher.dispatchDataChanged(model, source)
        }
    }
}
