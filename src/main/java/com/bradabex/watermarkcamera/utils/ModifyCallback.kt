package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.k0
import com.http.httputils.HttpCallbacks

/**
 * The callback runs only from onFinal, never from onSuccess or onError.
 */
class ModifyCallback(private val callback: () -> Unit) : HttpCallbacks.RequestListener {
    override fun onError(code: Int, msg: String?, tags: Array<out String?>?) {
        ToastUtils.W(msg)
    }

    override fun onFinal() {
        callback()
    }

    override fun onSuccess(param: String, tags: Array<out String?>?) {
        ToastUtils.W("修改成功")
        k0.l("修改成功：> $param")
    }

}
