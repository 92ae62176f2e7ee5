/*
 * Receives the result of a Luban image compression. It logs the source and compressed file sizes
 * and passes the compressed file's path to the callback.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File
import top.zibin.luban.OnCompressListener

class CompressCallback(
    private val sourcePath: String,
    private val callback: (String) -> Unit
) : OnCompressListener {

    override fun onStart() {
        LogUtils.e("压缩：onStart：")
    }

    override fun onSuccess(file: File?) {
        LogUtils.e(
            "压缩: onSuccess：${File(sourcePath).length()} 压缩后：${
                file?.length()
            }"
        )
        callback.invoke(file?.path!!)
    }

    override fun onError(e: Throwable) {

        LogUtils.e("压缩：onError：${e.message} > $sourcePath")
        // An empty string is how the callback learns that compression failed; the toast is shown
        // after the callback returns.
        callback.invoke("")
        ToastUtils.showShort("压缩失败，请重新上传")
    }

}
