/*
 * Handles a version-check reply. The listener is called when no update is flagged, or when a
 * reminder preference is saved and the update is not forced; otherwise UpdateVersionDialog is
 * shown. A null reply also calls the listener. When isType is set, toasts report that the app is
 * up to date or that the check failed.
 */
package com.bradabex.watermarkcamera.utils

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.dialog.UpdateVersionDialog
import com.http.model.CheckVersionRep

class VersionCheckHandler internal constructor(private val context: Context, private val listener: () -> Unit, private val isType: Boolean) : (CheckVersionRep?) -> Unit {
    override fun invoke(rep: CheckVersionRep?) {
        if (rep != null) {
            val remindText = AppPrefs.getInstance(context).getStringValue(24)
            // Example: with saved text "x" and forceUpdate "0", the dialog is skipped; with
            // forceUpdate "1", the dialog shows whenever isUpdate is not "0".
            val isUpdateRemind = remindText!!.length > 0 && rep.forceUpdate != "1" // 强制更新的话，不管提醒不提醒都要弹框
            if (rep.isUpdate == "0" || isUpdateRemind) {
                listener()
                if (isType) {
                    ToastUtils.showShort("当前已经是最新版本哦")
                }
            } else {
                UpdateVersionDialog(context, rep).show()
            }
        } else {
            listener()
            if (isType) {
                ToastUtils.showShort("获取版本信息失败")
            }
        }
        // Every reply is logged, including null, whichever branch ran.
        LogUtils.e("版本信息：$rep")
    }
}
