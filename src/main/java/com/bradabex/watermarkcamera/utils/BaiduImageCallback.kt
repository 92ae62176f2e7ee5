package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.k0
import java.io.IOException
import k.e_2
import k.f_2
import k.h0

class BaiduImageCallback(private val callback: (h0) -> Unit) : f_2 {
    /**
     * Failures only reach k0.l; the callback is not invoked.
     */
    override fun a(call: e_2, e: IOException) {
        k0.l("从百度获取图片失败: $e")
    }

    override fun b(call: e_2, response: h0) {
        callback.invoke(response)
    }
}
