/*
 * Compresses a local image and then posts it as a multipart form to the given URL with signed
 * headers, reporting progress through an UploadListener. upload calls start on the caller's
 * thread, then compressImage runs Luban and passes the compressed file path to a continuation that
 * builds and enqueues the OkHttp request. Compression errors, network errors and unparsable
 * responses all end in onFailure. A success response has its data field encrypted before it
 * reaches onSuccess.
 */
package com.yalantis.ucrop.upload

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.bradabex.watermarkcamera.lib.APIBase
import com.http.model.Config
import java.io.File
import java.io.IOException
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject
import text.random.Crypto
import text.random.RandomStrings
import top.zibin.luban.OnCompressListener

object ImageUploader {

    /**
     * start fires before compression begins, and the later callbacks arrive from Luban or OkHttp
     * callback threads rather than the caller's thread.
     */
    interface UploadListener {
        fun start()
        fun onSuccess(data: String)
        fun onFailure(message: String)
    }

    fun upload(context: Context, url: String, path: String, listener: UploadListener) {
        listener.start()
        compressImage(context, path, listener) {
            var file = File(it)
            val body = file.asRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", file.name, body)
                .build()
            // The value is the current millisecond time, a '#', and three random digits, for
            // example <millis>#042; the same string is signed into the asec header, so both
            // headers must be built from this one value.
            val timestamp = System.currentTimeMillis().toString() + "#" + RandomStrings.randomDigits(3)
            val request = Request.Builder()
                .header("access-token", Config.getAccessToken())
                .header("channel", Config.getChannel())
                .header("device", Config.getDevice())
                .header("version", Config.getVersionName())
                .header("timestamp", timestamp)
                .header("asec", APIBase.sign(timestamp))
                .url(url)
                .post(requestBody)
                .build()
            OkHttpClient().newCall(request)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        listener.onFailure("上传失败，请重新上传")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // If the body text does not parse, the exception is turned into onFailure,
                        // and the return leaves onResponse so that no second callback fires.
                        val json = try {
                            JSONObject(response.body?.string())
                        } catch (e: Exception) {
                            listener.onFailure("上传失败，请重新上传")
                            return
                        }
                        val msg = json.optString("msg")
                        // Only code 1 counts as success. optInt yields 0 when code is absent or
                        // not numeric, so that case takes the failure branch with msg, which is
                        // empty if the field is missing.
                        if (json.optInt("code") == 1) {
                            val data = json.getString("data")
                            // The listener receives the encrypted form of the server's data
                            // string, not the raw text.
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
        // Luban skips files at or under 2048 KB, writes output under the app's external
        // Pictures/matting/ folder, and excludes empty paths and paths ending in .gif, in any
        // case, from compression.
        top.zibin.luban.Luban.with(context)
            .load(path)
            .ignoreBy(2048)
            .setTargetDir(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/matting/")
            .filter { !TextUtils.isEmpty(it) && !it.lowercase(Locale.getDefault()).endsWith(".gif") } //filter gif
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    // Each compressed file starts exactly one upload through the continuation
                    // passed in by upload.
                    onCompressed(file?.path!!)
                }

                override fun onError(e: Throwable) {
                    // When compression fails, no request is sent and the listener only sees this
                    // message.
                    listener.onFailure("压缩失败，请重新上传")
                }
            })
            .launch()
    }
}
