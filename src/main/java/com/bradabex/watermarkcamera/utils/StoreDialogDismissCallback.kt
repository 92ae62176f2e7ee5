package com.bradabex.watermarkcamera.utils

import com.luck.picture.oldlib.dialog.e_2

/**
 * 关闭弹窗，同意时才执行传入的方法
 */
class StoreDialogDismissCallback(
    private val storeDialog: e_2,
    private val listener: () -> Unit
) : (Boolean) -> Unit {

    /**
     * storeDialog.a() runs for either answer. listener runs only on allow.
     */
    override fun invoke(allow: Boolean) {
        storeDialog.a()
        if (allow) listener.invoke()
    }

}
