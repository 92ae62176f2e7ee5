/*
 * Logs the result of a face image upload and maps it to a Boolean for the callback. Success gives
 * true; an error shows its message as a toast and gives false.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.http.httputils.HttpCallbacks

class SaveFaceImgCallback(
    private val callback: (Boolean) -> Unit
) : HttpCallbacks.RequestListener {

    override fun onSuccess(data: String?, vararg tags: String?) {
        LogUtils.e("上传 saveFaceImg onSuccess：$data")
        callback.invoke(true)
    }

    override fun onError(i: Int, s: String?, vararg tags: String?) {
        LogUtils.e("上传 saveFaceImg onError：$s")
        ToastUtils.showShort(s)
        callback.invoke(false)
    }

    override fun onFinal() {

    }

}
