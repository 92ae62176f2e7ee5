/*
 * Maps a save request to a Boolean. Success passes true without reading the body; an error shows a
 * toast containing the message and passes false.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.http.httputils.HttpCallbacks

class SaveResultCallback(
    private val callback: (Boolean) -> Unit
) : HttpCallbacks.RequestListener {

    override fun onSuccess(data: String?, vararg tags: String?) {
        callback.invoke(true)
    }

    override fun onError(i: Int, s: String?, vararg tags: String?) {
        ToastUtils.showShort("保存失败：$s")
        callback.invoke(false)
    }

    override fun onFinal() {

    }

}
