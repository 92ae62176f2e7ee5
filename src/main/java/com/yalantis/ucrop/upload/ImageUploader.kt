package com.yalantis.ucrop.upload

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.bradabex.watermarkcamera.lib.APIBase
import com.http.model.Config
import java.io.File
import java.io.IOException
import java.util.Locale
import k.a0
import k.d0
import k.e_2
import k.f0
import k.f_2
import k.g0
import k.h0
import k.z
import org.json.JSONObject
import text.random.Crypto
import text.random.RandomStrings
import top.zibin.luban.OnCompressListener

object ImageUploader {

    interface UploadListener {
        fun start()
        fun onSuccess(data: String)
        fun onFailure(message: String)
    }

    /**
     * Calls start() first, then compresses; compression errors, network errors and server replies
     * all reach the listener as onSuccess or onFailure.
     */
    fun upload(context: Context, url: String, path: String, listener: UploadListener) {
        listener.start()
        compressImage(context, path, listener) {
            var file = File(it)
            val body = g0.Companion.a(file, z.e.d("application/json;charset=UTF-8"))
            val requestBody = a0.a_2()
                .g(a0.e)
                .b("image", file.name, body)
                .f()
            // The value is milliseconds, "#" and three random digits, for example "<millis>#507".
            // The asec header signs this exact string, so both headers must share it.
            val timestamp = System.currentTimeMillis().toString() + "#" + RandomStrings.randomDigits(3)
            val request = f0.a_2()
                .n("access-token", Config.getAccessToken())
                .n("channel", Config.getChannel())
                .n("device", Config.getDevice())
                .n("version", Config.getVersionName())
                .n("timestamp", timestamp)
                .n("asec", APIBase.sign(timestamp))
                .B(url)
                .r(requestBody)
                .b()
            d0().b(request)
                .c0(object : f_2 {
                    override fun a(call: e_2, e: IOException) {
                        listener.onFailure("上传失败，请重新上传")
                    }

                    override fun b(call: e_2, response: h0) {
                        val json = JSONObject(response.G()?.O())
                        val msg = json.optString("msg")
                        // Only code 1 counts as success. A missing code reads as 0, and a missing
                        // msg becomes an empty string.
                        if (json.optInt("code") == 1) {
                            val data = json.getString("data")
                            // The listener receives data after Crypto.encrypt, not the raw server
                            // value.
                            val d = Crypto.encrypt(data, "YOUR_CRYPTO_KEY")
                            listener.onSuccess(d)
                        } else {
                            listener.onFailure(msg)
                        }
                    }
                })

        }
    }

    /*
    * 图片压缩
    */
    private fun compressImage(
        context: Context,
        path: String,
        listener: UploadListener,
        onCompressed: (String) -> Unit
    ) {
        top.zibin.luban.Luban.with(context)
            .load(path)
            .ignoreBy(2048)
            .setTargetDir(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/matting/")
            .filter { !TextUtils.isEmpty(it) && !it.lowercase(Locale.getDefault()).endsWith(".gif") } //filter gif
            .setCompressListener(object : OnCompressListener {
                // Left empty because upload already called listener.start().
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    // A null result file throws here instead of reaching onFailure.
                    onCompressed(file?.path!!)
                }

                override fun onError(e: Throwable) {
                    listener.onFailure("压缩失败，请重新上传")
                }
            })
            .launch()
    }
}
