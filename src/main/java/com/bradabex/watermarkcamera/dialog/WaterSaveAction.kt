package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.utils.WatermarkViewUtils

/**
 * Adapter that forwards both strings, with the dialog's activity and the model as edited, to uploadWaterModel.
 */
internal class WaterSaveAction(private val dialog: WaterSettingDialog) : (String, String) -> Unit {
    override fun invoke(str: String, json: String) {
        WatermarkViewUtils.uploadWaterModel(
            dialog.getActivity(), dialog.buildModel(), str, json,
            PermissionRequestAction(dialog)
        )
    }
}
