package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.utils.WatermarkViewUtils

/**
 * Adapter that forwards both strings, with the dialog's activity and model, to saveWaterModel.
 */
internal class WaterSaveAction(private val dialog: WaterSettingDialog) : (String, String) -> Unit {
    override fun invoke(str: String, json: String) {
        WatermarkViewUtils.uploadWaterModel(
            dialog.getActivity(), dialog.model, str, json,
            PermissionRequestAction(dialog)
        )
    }
}
