package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.http.httputils.HttpCallbacks
import com.http.model.CheckVersionRep
import com.google.gson.Gson

/**
 * Passes the value from Gson().fromJson on success and null on error, so the callback must handle null.
 */
class CheckVersionCallback(
    private val callback: (CheckVersionRep?) -> Unit
) : HttpCallbacks.RequestListener {

    override fun onSuccess(data: String, vararg tags: String?) {
        val checkVersion = Gson().fromJson(data, CheckVersionRep::class.java)
        callback.invoke(checkVersion)
    }

    override fun onError(i: Int, s: String?, vararg tags: String?) {
        ToastUtils.showShort("$s")
        callback.invoke(null)
    }

    override fun onFinal() {

    }
}
