package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.constants.AppConstants
import com.bradabex.watermarkcamera.lib.APIBase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.http.httputils.ApiContract.ApiListener
import com.http.httputils.ApiUrls
import com.http.model.Authorize
import com.http.model.RightWaterDto
import com.http.model.ServerConfigModel
import com.http.model.TXConfig
import com.http.model.UserInfo
import com.http.model.UserStatus
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException
import text.random.RandomStrings

/**
 * API 请求的回调实现集合
 */
object WaterApiClient {

    /**
     * 始终返回 true 的判断
     */
    val alwaysTrue: () -> Boolean = { true }

    // --- 所有的内部回调实现类 (Subscribers) ---

    /**
     * 图片压缩后上传的回调
     */
    class CompressedImageUploader(
        private val isDelete: Boolean,
        private val path: String,
        private val url: String,
        private val listener: UploadListener) : (String) -> Unit {

        override fun invoke(compressedPath: String) {
            // An empty path means nothing is uploaded, the listener is never called and the
            // original file is left in place.
            if (compressedPath.isNotEmpty()) {
                // 文件删除逻辑
                if (isDelete) {
                    // The original file is removed only once a compressed copy exists. The
                    // compressed copy is deleted later in the response callback.
                    MediaFileUtils.deleteFile(path)
                }
                val compressedFile = File(compressedPath)
                LogUtils.e("上传onResponse：压缩前：" + File(path).length() + " 压缩后" + compressedFile.length())

                // 构建请求体
                val requestBody = compressedFile.asRequestBody(
                    "application/json;charset=UTF-8".toMediaTypeOrNull()
                )
                val multipartBuilder = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("image", compressedFile.name, requestBody)

                // 添加 Token
                val userInfo = MyApplication.getInstance().userInfo
                // A user without a token still sends the part, with an empty value.
                multipartBuilder.addFormDataPart("token", userInfo.token?:"")
                val requestBuilder = okhttp3.Request.Builder()
                // The value has the form "<millis>#<three digits>", for example "12345#042". The
                // same string is sent as the timestamp header and signed into asec, so both
                // headers must use this one value.
                val timestamp= System.currentTimeMillis().toString() + "#" + RandomStrings.randomDigits(3)

                val okRequest = requestBuilder
                    .header("access-token", ApiUrls.getAccessToken())
                    .header("channel", ApiUrls.getChannel())
                    .header("device", ApiUrls.getDevice())
                    .header("version", ApiUrls.getLocalVersionName())
                    .header("timestamp",timestamp )
                    .header("asec", APIBase.sign(timestamp))
                    .url(url)
                    .post(multipartBuilder.build())
                    .build()

                // 执行上传
                val okHttpCaller = OkHttpClient().newCall(okRequest)
                // OkHttp runs this callback on its own worker thread, so the listener is not
                // called on the main thread.
                okHttpCaller.enqueue(ImageUploadResponseCallback(listener, compressedPath))
            }
        }

        private class ImageUploadResponseCallback(
            private val uploadCallback: UploadListener,
            private val filePath: String
        ) : Callback {

            override fun onFailure(call: Call, e: IOException) {
                // The compressed copy is deleted on both the failure and the response paths, so no
                // temporary file is left behind.
                MediaFileUtils.deleteFile(filePath)
                uploadCallback.onError("上传失败，请重新上传")
                LogUtils.e("上传onFailure：" + e.message)
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val result = response.body?.string()
                val jsonObject = JSONObject(result)
                val msg = jsonObject.optString("msg")
                val code = jsonObject.optInt("code")

                // Only code 1 counts as success, and then the data field holds the uploaded path.
                // Any other code passes the server's msg to the listener.
                if (code == 1) { // success
                    val path = jsonObject.optString("data")
                    uploadCallback.onSuccess(path)
                    LogUtils.e("上传onResponse：$path")
                } else {
                    uploadCallback.onError(msg)
                }

                // Cleanup runs after the listener has been notified, whatever the result.
                MediaFileUtils.deleteFile(filePath) // 文件清理
                LogUtils.e("上传onResponse：$result \n $msg \n $code")
            }
        }
    }

    /**
     * 获取 pz_ctr 配置的回调
     */
    class PzCtrCallback : ApiListener {
        override fun onError(code: Int, s: String?, tags: Array<String>?) {
            LogUtils.e("getPzCtr：" + s)
        }

        override fun onSuccess(data: String, tags: Array<String>?) {
            val jsonObject = JSONObject(data)
            val retryCount = jsonObject.optInt("pz_ctr")
            // This writes a process-wide value. A missing key stores 0.
            AppConstants.RETRY_COUNT = retryCount
            LogUtils.e("getPzCtr：$data > $retryCount")
        }

        override fun onFinal() {}
    }

    /**
     * 右下角水印列表的回调
     */
    class RightWaterListCallback(
        private val shouldProcess: () -> Boolean,
        private val type: Int,
        private val callback: (List<RightWaterDto>) -> Unit,
        private val activity: BaseActivity<*>
    ) : ApiListener {

        override fun onError(code: Int, s: String?, tags: Array<String>?) {
            LogUtils.e("右下角数据：$s")
        }

        override fun onFinal() {
            // The loading dialog is closed only while processing is still wanted, and this happens
            // for both success and error.
            if (shouldProcess()) {
                activity.dismissLoading()
            }
        }

        private class RightWaterListTypeToken : TypeToken<List<RightWaterDto>>() {}

        override fun onSuccess(data: String, tags: Array<String>) {
            // The response is dropped if processing was cancelled or the unlock level changed
            // after the request. This keeps a stale list from replacing the current one.
            if (!shouldProcess() || type != UnlockManager.getUnlockLevel()) {
                return
            }

            val res = JSONObject(data).optString("res")
            // The res field must be decoded before it can be parsed as JSON.
            val finalText = RightWaterUtils.decodeHiddenText(res)
            val rightWaters: ArrayList<RightWaterDto>? = Gson().fromJson(finalText, RightWaterListTypeToken().type)

            // A null parse result becomes an empty list, so the callback always receives a list.
            callback(rightWaters ?: emptyList())
            LogUtils.e("右下角数据：$rightWaters")
        }
    }

    /**
     * 右下角水印上传的回调
     */
    class RightWaterUploadCallback(
        private val imgUrl: String,
        private val callback: (RightWaterDto) -> Unit
    ) : ApiListener {

        override fun onError(code: Int, s: String?, tags: Array<String>?) {
            ToastUtils.showShort("上传失败")
        }

        override fun onFinal() {}

        override fun onSuccess(data: String, tags: Array<String>) {
            val jsonObject = JSONObject(data)
            val entity = RightWaterDto().apply {
                id = jsonObject.optInt("wid")
                sign = jsonObject.optInt("isSign")
                p = jsonObject.optInt("p")
                // The label is needed because RightWaterDto has its own imgUrl. Without it, the
                // property would be assigned to itself.
                imgUrl = this@RightWaterUploadCallback.imgUrl
            }
            callback(entity)
            ToastUtils.showShort("上传成功")
        }
    }

    /**
     * 通用结果回调，用于简单的 HTTP 请求
     */
    class SimpleResultCallback(
        private val callback: (Boolean) -> Unit
    ) : ApiListener {
        override fun onError(code: Int, s: String?, tags: Array<String>?) {
            ToastUtils.showShort(s!!)
            callback(false)
        }

        override fun onSuccess(data: String?, tags: Array<String>?) {
            callback(true)
        }

        override fun onFinal() {}
    }

    /**
     * Tencent Cloud 配置的回调
     */
    class TencentConfigCallback(
        private val callback: (TXConfig?, String?) -> Unit
    ) : com.http.httputils.ApiContract.ApiListener {

        override fun onError(code: Int, s: String?, tags: Array<String>?) {
            LogUtils.e("上传 initTencentCloud onError" + code + s + tags)
            ToastUtils.showShort(s!!)
            // 出错时回传空数据
            callback(null, null)
        }

        override fun onSuccess(data: String?, tags: Array<String>?) {
            // The request tags must be ["config", x]. x is passed through as the second callback
            // argument.
            if (tags!![0] == "config") {
                val config = Gson().fromJson(data, TXConfig::class.java)
                callback(config, tags[1])
                LogUtils.e("上传 initTencentCloud onSuccess：$config")
            } else {
                ToastUtils.showShort("配置失败")
                callback(null, null)
            }
        }

        override fun onFinal() {}
    }

    /**
     * 空 HTTP 回调，不处理结果
     */
    class EmptyHttpCallback : ApiListener {
        override fun onError(code: Int, s: String?, tags: Array<String>?) {}
        override fun onSuccess(data: String?, tags: Array<String>?) {}
        override fun onFinal() {}
    }

    /**
     * 用户状态回调
     */
    class UserStatusCallback(
        private val callback: (Boolean, String?) -> Unit
    ) : com.http.httputils.ApiContract.ApiListener {

        override fun onError(code: Int, s: String, tags: Array<String>?) {
            callback(false, s)
        }

        override fun onSuccess(data: String?, tags: Array<String>?) {
            val userStatus = Gson().fromJson(data, UserStatus::class.java)

            // Only status "0" means the service is interrupted. Any other value, including null,
            // is treated as normal.
            if ("0" == userStatus.status) {
                // 服务已被中断
                callback(false, "您的服务已被中断，请截图联系在线客服处理。")
            } else {
                // 状态正常
                callback(true, "")
            }
        }

        override fun onFinal() {}
    }

    /**
     * 授权回调：返回授权对象或错误信息
     */
    class AuthorizeCallback(
        private val callback: (Authorize?, String?) -> Unit
    ) : ApiListener {

        override fun onError(code: Int, s: String, tags: Array<String>?) {
            // 返回空对象和错误信息
            callback(null, s)
        }

        override fun onSuccess(data: String?, tags: Array<String>?) {
            val authorize = Gson().fromJson(data, Authorize::class.java)
            // An empty message marks success, and the same convention is used by the server config
            // callback.
            callback(authorize, "")
        }

        override fun onFinal() {}
    }

    /**
     * 服务器配置获取的回调
     */
    class ServerConfigCallback(
        private val callback: (ServerConfigModel?, String?) -> Unit
    ) : ApiListener {

        override fun onError(code: Int, s: String, tags: Array<String>?) {
            callback(null, s)
        }

        override fun onSuccess(data: String?, tags: Array<String>?) {
            val remoteConfig = Gson().fromJson(data, ServerConfigModel::class.java)
            LogUtils.e("获取配置：$data")
            // Gson returns null for null or empty input, and that case is reported as a retryable
            // error.
            if (remoteConfig == null) {
                callback(null, "获取应用配置信息错误，是否再试一次？")
            } else {
                callback(remoteConfig, "")
            }
        }

        override fun onFinal() {}
    }

    /**
     * 腾讯云 COS 上传结果的回调
     */
    class CosUploadListener(
        private val config: TXConfig,
        private val callback: (String?) -> Unit
    ) : com.tencent.cos.xml.listener.CosXmlResultListener {

        override fun onFail(request: com.tencent.cos.xml.model.CosXmlRequest?, clientException: com.tencent.cos.xml.exception.CosXmlClientException?, serviceException: com.tencent.cos.xml.exception.CosXmlServiceException?) {
            LogUtils.e("上传 updateImage onFail：$request")
            // The client exception is printed if there is one, and otherwise the service
            // exception.
            clientException?.printStackTrace() ?: serviceException?.printStackTrace()
            callback(null) // 传递 null 表示失败
            ToastUtils.showShort(request.toString())
        }

        override fun onSuccess(request: com.tencent.cos.xml.model.CosXmlRequest?, result: com.tencent.cos.xml.model.CosXmlResult?) {
            LogUtils.e("上传 updateImage onSuccess：$request")
            val accessUrl = (result as COSXMLUploadTask.COSXMLUploadTaskResult).accessUrl

            // Only the last path segment is kept and joined to the CDN base. For example,
            // "x/y/a.jpg" becomes "<cdn>/a.jpg", so any directory part is dropped.
            if (accessUrl.contains("/")) {
                // 计算最终路径
                val cdn = config.cdn
                // 取 accessUrl 中最后一个斜杠后的部分
                val pathInUrl = accessUrl.substring(accessUrl.lastIndexOf("/") + 1)
                val finalPath = "$cdn/$pathInUrl"
                callback(finalPath) // 传递 finalPath

            } else {
                callback(null) // 路径错误
                ToastUtils.showShort("上传配置失败")
            }
        }
    }

    /**
     * Only the "用户token不存在" error produces a callback, with an empty string. Other errors and a
     * null success payload produce none.
     */
    class TokenExistsCallback(
        private val callback: (String) -> Unit
    ) : ApiListener {
        override fun onError(code: Int, s: String, tags: Array<String>?) {
            if (s.contains("用户token不存在")) {
                callback("")
            }
        }

        override fun onSuccess(data: String?, tags: Array<String>?) {
            data?.let { callback(it) }
        }

        override fun onFinal() {}
    }

    /**
     * As above, only the missing-token error reports false. Other errors leave the caller without
     * a callback.
     */
    class TokenValidCallback(
        private val callback: (Boolean) -> Unit
    ) : ApiListener {
        override fun onError(code: Int, s: String, tags: Array<String>?) {
            if (s.contains("用户token不存在")) {
                callback(false)
            }
        }
        override fun onSuccess(data: String?, tags: Array<String>?) {
            callback(true)
        }
        override fun onFinal() {}
    }

    /**
     * Only the missing-token error reports false. Other errors produce no callback.
     */
    class UserInfoCallback(
        private val callback: (Boolean) -> Unit
    ) : ApiListener {
        override fun onError(code: Int, s: String, tags: Array<String>?) {
            if (s.contains("用户token不存在")) {
                callback(false)
            }
        }
        override fun onSuccess(data: String?, tags: Array<String>?) {
            val userInfo = Gson().fromJson(data, UserInfo::class.java)
            // This replaces the global user, whose token the image uploader reads.
            MyApplication.getInstance().userInfo = userInfo
            callback(true)
        }
        override fun onFinal() {}
    }
}
