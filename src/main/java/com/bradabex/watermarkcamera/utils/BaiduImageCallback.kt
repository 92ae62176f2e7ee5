/*
 * Adapts an OkHttp Callback to a lambda. Every Response goes straight to the callback, whatever
 * its status code, while transport failures are only logged.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.LogUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class BaiduImageCallback(private val callback: (Response) -> Unit) : Callback {
    /**
     * Failures only reach LogUtils.e; the callback is not invoked.
     */
    override fun onFailure(call: Call, e: IOException) {
        LogUtils.e("从百度获取图片失败: $e")
    }

    override fun onResponse(call: Call, response: Response) {
        callback.invoke(response)
    }
}
