/*
 * Maps a request's outcome to a Boolean. Success reports true and ignores the body; an error first
 * shows its message as a short toast, then reports false.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.http.httputils.HttpCallbacks

class BooleanResultCallback(
    private val callback: (Boolean) -> Unit
) : HttpCallbacks.RequestListener {

    override fun onSuccess(data: String, vararg tags: String?) {
        callback.invoke(true)
    }

    override fun onError(i: Int, s: String?, vararg tags: String?) {
        ToastUtils.showShort(s)
        callback.invoke(false)
    }

    override fun onFinal() {

    }

}
