package com.bradabex.watermarkcamera.dialog

internal class PermissionGrantedHandler(
    private val dialog: WaterSettingDialog
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        // Does nothing unless granted; then the dismiss listener and the vip listener are notified
        // in that order, and a null one is skipped.
        if (isGranted) {
            dialog.dismissListener?.onDismiss2()
            dialog.vipListener?.onVip()
        }
    }
}
