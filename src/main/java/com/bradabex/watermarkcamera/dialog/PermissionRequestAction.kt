package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.utils.Tools

/**
 * Asks for permission from the dialog's activity; the result goes to PermissionGrantedHandler.
 */
internal class PermissionRequestAction(
    private val dialog: WaterSettingDialog
) : () -> Unit {
    override fun invoke() {
        // The third argument keeps its default value
        Tools.showSaveDialog(dialog.getActivity(), 1) { PermissionGrantedHandler(dialog)(it) }
    }
}
