/*
 * Reacts to a delete request. Success shows a toast and then runs the callback; an error only
 * shows a toast, so the callback is not called.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.http.httputils.HttpCallbacks

class DeleteCallback(
    private val callback: () -> Unit
) : HttpCallbacks.RequestListener {

    override fun onSuccess(data: String?, vararg tags: String?) {
        ToastUtils.showShort("删除成功")
        callback.invoke()
    }

    override fun onError(i: Int, s: String?, vararg tags: String?) {
        ToastUtils.showShort("删除失败，请稍后重试")
    }

    override fun onFinal() {
    }

}
