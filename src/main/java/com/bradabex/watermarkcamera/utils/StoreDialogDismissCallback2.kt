/*
 * Dismisses the store dialog, then on success either runs the listener in the basic case or logs
 * analytics event 7 and opens the crop picker with the click type.
 */
package com.bradabex.watermarkcamera.utils

import android.app.Activity

import com.luck.picture.oldlib.dialog.PermissionHintDialog

/**
 * 商店对话框的回调
 */
internal class StoreDialogDismissCallback2(
    private val storeDialog: PermissionHintDialog,
    private val isBasic: Boolean,
    private val listener: () -> Unit,
    private val activity: Activity,
    private val clickType: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        storeDialog.dismiss()
        // A failed result only closes the dialog.
        if (success) {
            if (isBasic) {
                listener()
            } else {
                AnalyticsEvents.logEventByIndex(activity, 7)
                MediaUtils.startCropPicker(activity, clickType)
            }
        }
    }
}
