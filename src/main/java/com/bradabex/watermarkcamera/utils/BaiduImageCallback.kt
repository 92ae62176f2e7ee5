package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.k0
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class BaiduImageCallback(private val callback: (Response) -> Unit) : Callback {
    /**
     * Failures only reach k0.l; the callback is not invoked.
     */
    override fun onFailure(call: Call, e: IOException) {
        k0.l("从百度获取图片失败: $e")
    }

    override fun onResponse(call: Call, response: Response) {
        callback.invoke(response)
    }
}
