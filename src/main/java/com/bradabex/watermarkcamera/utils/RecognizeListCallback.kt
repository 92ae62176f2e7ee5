/*
 * Parses a JSON array response into a list of RecognizeDto, using RecognizeListTypeToken, and
 * passes it to the callback. start and onError both pass null, so callers must treat null as "no
 * list". onError also shows a long toast.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.utils.WaterApiClient.UploadCallback
import com.http.model.RecognizeDto
import com.google.gson.Gson

class RecognizeListCallback(
    private val callback: (List<RecognizeDto>?) -> Unit
) : UploadCallback {
    override fun onSuccess(data: String) {
        val recognizeList = Gson().fromJson<ArrayList<RecognizeDto>>(
            data,
            RecognizeListTypeToken().type
        )
        LogUtils.e("解析的坐标：$recognizeList")
        callback.invoke(recognizeList)
    }

    override fun start() {
        callback.invoke(null)
    }

    override fun onError(msg: String) {
        ToastUtils.showLong(msg)
        callback.invoke(null)
    }

}
