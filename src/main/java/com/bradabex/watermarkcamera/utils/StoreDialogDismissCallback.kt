package com.bradabex.watermarkcamera.utils

import com.luck.picture.oldlib.dialog.PermissionHintDialog

/**
 * 关闭弹窗，同意时才执行传入的方法
 */
class StoreDialogDismissCallback(
    private val storeDialog: PermissionHintDialog,
    private val listener: () -> Unit
) : (Boolean) -> Unit {

    /**
     * storeDialog.dismiss() runs for either answer. listener runs only on allow.
     */
    override fun invoke(allow: Boolean) {
        storeDialog.dismiss()
        if (allow) listener.invoke()
    }

}
