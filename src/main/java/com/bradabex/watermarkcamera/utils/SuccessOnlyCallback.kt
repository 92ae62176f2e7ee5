/*
 * Runs the given lambda only when the request succeeds; errors and the final notification are
 * ignored silently.
 */
package com.bradabex.watermarkcamera.utils

import com.http.httputils.HttpCallbacks

class SuccessOnlyCallback(private val callback: () -> Unit) : HttpCallbacks.RequestListener {

    override fun onSuccess(param: String?, tags: Array<out String?>?) {
        callback()
    }

    override fun onError(code: Int, msg: String?, tags: Array<out String?>?) {
    }

    override fun onFinal() {
    }
}
