/*
 * Copies a TakePicDto response into AppConstants. free_num goes to DRAFT_COUNT, and IS_UPLOADING
 * is set true only when is_scr equals 1.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.constants.AppConstants
import com.bradabex.watermarkcamera.info.TakePicDto
import com.http.httputils.HttpCallbacks
import com.google.gson.Gson

class TakePicCountCallback(
    private val callback: () -> Unit
) : HttpCallbacks.RequestListener {

    override fun onSuccess(data: String?, vararg tags: String?) {
        val takePic = Gson().fromJson(data, TakePicDto::class.java)
        AppConstants.DRAFT_COUNT = takePic.free_num
        AppConstants.IS_UPLOADING = takePic.is_scr == 1
        LogUtils.e("用户拍照次数：$data")
    }

    override fun onError(i: Int, s: String?, vararg tags: String?) {
        ToastUtils.showShort(s)
        LogUtils.e("用户拍照次数：$s")
    }

    override fun onFinal() {
        // The callback runs here, not in onSuccess. On error, AppConstants keeps its previous
        // values and the callback is still invoked from this method.
        callback.invoke()
    }

}
