/*
 * Shows the outcome of an edit request as short toasts: the server message on error, a fixed
 * success text on success. The caller's lambda runs only from onFinal.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.http.httputils.HttpCallbacks

class ModifyCallback(private val callback: () -> Unit) : HttpCallbacks.RequestListener {
    override fun onError(code: Int, msg: String?, tags: Array<out String?>?) {
        ToastUtils.showShort(msg)
    }

    override fun onFinal() {
        // The follow-up runs here rather than in onSuccess or onError, so it does not depend on
        // which outcome occurred.
        callback()
    }

    override fun onSuccess(param: String, tags: Array<out String?>?) {
        ToastUtils.showShort("修改成功")
        LogUtils.e("修改成功：> $param")
    }

}
