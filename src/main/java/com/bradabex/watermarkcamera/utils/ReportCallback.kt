/*
 * Shows a toast for the outcome of a report request. The callback runs only from onFinal, never
 * from onSuccess or onError.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.http.httputils.HttpCallbacks

class ReportCallback(
    private val callback: () -> Unit
) : HttpCallbacks.RequestListener {

    override fun onSuccess(data: String, vararg tags: String?) {
        ToastUtils.showShort("举报成功")
        LogUtils.e("举报成功：> $data")
    }

    override fun onError(i: Int, s: String?, vararg tags: String?) {
        ToastUtils.showShort(s)
    }

    override fun onFinal() {
        callback.invoke()
    }

}
