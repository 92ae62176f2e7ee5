/*
 * Runs the callback after a rebar image save whether it succeeds or fails. The two cases differ
 * only in their logging and in the toast of the error message shown on failure.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.http.httputils.HttpCallbacks

class SaveRebarImgCallback(
    private val callback: () -> Unit
) : HttpCallbacks.RequestListener {

    override fun onSuccess(data: String?, vararg tags: String?) {
        callback.invoke()
        LogUtils.e("上传 saveRebarImg onSuccess：$data")
    }

    override fun onError(i: Int, s: String?, vararg tags: String?) {
        ToastUtils.showShort(s)
        callback.invoke()
        LogUtils.e("上传 saveRebarImg onError：$s $s")
    }

    override fun onFinal() {
        LogUtils.e("上传 saveRebarImg onFinal：")
    }

}
