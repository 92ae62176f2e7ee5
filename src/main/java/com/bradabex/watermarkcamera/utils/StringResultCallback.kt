/*
 * On success, passes the raw response body to the callback. On error, shows the message as a toast
 * and passes an empty string instead.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.http.httputils.HttpCallbacks

class StringResultCallback(
    private val callback: (String) -> Unit
) : HttpCallbacks.RequestListener {
    override fun onSuccess(data: String?, vararg tags: String?) {
        callback.invoke(data!!)
    }

    override fun onError(i: Int, s: String?, vararg tags: String?) {
        ToastUtils.showShort(s)
        callback.invoke("")
    }

    override fun onFinal() {

    }

}
