package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.constants.AppConstants
import com.bradabex.watermarkcamera.lib.APIBase
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.bradabex.watermarkcamera.n.ImageResultNotifier
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.http.httputils.ApiContract.ApiListener
import com.http.httputils.ApiRequest
import com.http.httputils.ApiUrls
import com.http.httputils.ParamMap
import com.http.httputils.WatermarkApi
import com.http.model.Authorize
import com.http.model.RightWaterDto
import com.http.model.ServerConfigModel
import com.http.model.TXConfig
import com.http.model.UserInfo
import com.http.model.UserStatus
import com.http.model.WatermarkLibraryListModel
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.utils.toolbox.DeviceUtils
import compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.api.ApiClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import text.random.RandomStrings

/** An upload's listener: start, then the server's data or an error message. */
typealias UploadListener = WaterApiClient.UploadCallback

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
                val jsonObject = try {
                    JSONObject(result ?: "")
                } catch (e: JSONException) {
                    MediaFileUtils.deleteFile(filePath) // 文件清理
                    uploadCallback.onError("上传失败，请重新上传")
                    LogUtils.e("上传onResponse：$result")
                    return
                }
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
                isSign = jsonObject.optInt("isSign")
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
            // This replaces the global user, whose token the image uploader reads, so the token is kept.
            MyApplication.getInstance().userInfo?.let { userInfo.token = it.token }
            MyApplication.getInstance().userInfo = userInfo
            callback(true)
        }
        override fun onFinal() {}
    }

    /** Receives a file path once it is ready. */
    fun interface PathListener {
        fun onPath(path: String)
    }

    /** The answer of an image upload: start() first, then the data of a success or the message. */
    interface UploadCallback {
        fun start()
        fun onSuccess(data: String)
        fun onError(msg: String)
    }

    // --- Backend calls ---

    private fun params(vararg pairs: Pair<String, Any?>): ParamMap<String, Any?> {
        val map = ParamMap<String, Any?>()
        pairs.forEach { map[it.first] = it.second }
        return map
    }

    private fun userToken(): String = MyApplication.getInstance().userInfo?.token ?: ""

    /** Activates this device: a new access token and the time (seconds) it stays valid until. */
    fun fetchAuthorize(callback: (Authorize?, String?) -> Unit) {
        val app = MyApplication.getInstance()
        ApiRequest.post(
            ApiUrls.AUTHORIZE, params(
                "device" to DeviceUtils.getDeviceIdentifier(app),
                "channel" to DeviceUtils.getChannelName(app),
                "version" to DeviceUtils.getVersionName(app),
                "oaid" to ApiUrls.oaid
            ), AuthorizeCallback(callback)
        )
    }

    /** The app's server config; an empty message with a config, else the reason. */
    fun fetchServerConfig(activity: AppCompatActivity, callback: (ServerConfigModel?, String) -> Unit) {
        ApiRequest.post(
            ApiUrls.SERVER_CONFIG, params("channel" to DeviceUtils.getChannelName(activity)),
            ServerConfigCallback { config, msg -> callback(config, msg ?: "") })
    }

    /** The service status of user userId: true, or false with the reason. */
    fun fetchWaterInfo(userId: Int, callback: (Boolean, String) -> Unit) {
        ApiRequest.post(ApiUrls.USER_STATUS, params("uid" to userId),
            UserStatusCallback { ok, msg -> callback(ok, msg ?: "") })
    }

    /** Whether the stored user's token is still known to the server. */
    fun checkToken(callback: (Boolean) -> Unit) {
        val stored = AppPrefs.getInstance(MyApplication.getInstance()).getUserInfo()
        ApiRequest.post(ApiUrls.CHECK_TOKEN, params("token" to (stored?.token ?: "")), TokenValidCallback(callback))
    }

    /** Whether the current user's token is still known to the server. */
    fun checkWaterAuth(callback: (Boolean) -> Unit) {
        ApiRequest.post(ApiUrls.CHECK_TOKEN, params("token" to userToken()), TokenValidCallback(callback))
    }

    /** Reloads the current user from the server into the app. */
    fun fetchUserStatus(callback: (Boolean) -> Unit) {
        ApiRequest.post(ApiUrls.USER_INFO, params("token" to userToken()), UserInfoCallback(callback))
    }

    /** The current user's info as JSON ("" when the token is unknown). */
    fun fetchDeviceId(callback: (String) -> Unit) {
        ApiRequest.post(ApiUrls.USER_INFO, params("token" to userToken()), TokenExistsCallback(callback))
    }

    /** Signs the current user out on the server. */
    fun fetchCurrentUser(callback: (Boolean) -> Unit) {
        ApiRequest.post(ApiUrls.LOGOUT, params("token" to userToken()), SimpleResultCallback(callback))
    }

    /** Forgets the user kept on this device, here and on the server. */
    fun clearUserCache(activity: AppCompatActivity) {
        AppPrefs.getInstance(activity).clearUserInfo()
        ApiRequest.post(ApiUrls.CLEAR_USER, params("device" to ApiUrls.getDevice()), EmptyHttpCallback())
    }

    /** Registers this device for the user's push messages. */
    fun uploadDeviceToken(token: String) {
        ApiRequest.post(
            ApiUrls.PUSH_TOKEN, params("token" to token, "device" to ApiUrls.getDevice(), "oaid" to ApiUrls.oaid),
            EmptyHttpCallback()
        )
    }

    /** Loads the template library of a type into the app's lists, then calls back. */
    fun fetchTemplates(type: String, callback: () -> Unit) {
        WatermarkApi.getInstance().getAllSy(type, object : ApiListener {
            override fun onSuccess(data: String?, tags: Array<String>?) {
                val groups: List<WatermarkLibraryListModel>? =
                    Gson().fromJson(data, object : TypeToken<List<WatermarkLibraryListModel>>() {}.type)
                // Same order as the library tabs: all, then the seven categories.
                if (groups != null && groups.size > 7) {
                    MyApplication.allWatermarks = groups[0].list
                    MyApplication.sitePhotoWatermarks = groups[1].list
                    MyApplication.dailyRecordWatermarks = groups[2].list
                    MyApplication.clockInWatermarks = groups[3].list
                    MyApplication.aiWatermarks = groups[4].list
                    MyApplication.constructionWatermarks = groups[5].list
                    MyApplication.inspectionWatermarks = groups[6].list
                    MyApplication.propertyWatermarks = groups[7].list
                }
                callback()
            }

            override fun onError(code: Int, s: String?, tags: Array<String>?) {
                callback()
            }
            override fun onFinal() {}
        })
    }

    /** Tells the server the user applied saved favourite id. */
    fun collectWater(id: String) {
        ApiRequest.post(ApiUrls.USE_COLLECT, params("token" to userToken(), "id" to id), EmptyHttpCallback())
    }

    /** Changes the nickname and/or avatar URL (empty leaves it); callback when done either way. */
    fun updateProfile(nick: String, heading: String, callback: () -> Unit) {
        ApiRequest.post(
            ApiUrls.UPDATE_PROFILE, params("token" to userToken(), "nick" to nick, "heading" to heading),
            ModifyCallback(callback)
        )
    }

    /** Compresses the image at path into the cache; the new path, or "" when it fails. */
    fun compressImage(context: Context, path: String, callback: (String) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            val compressed = try {
                Compressor.compress(context, File(path)).path
            } catch (e: Exception) {
                ""
            }
            callback(compressed)
        }
    }

    /** The cloud storage config for uploading path; path comes back as the second value. */
    fun fetchTxConfig(path: String, callback: (TXConfig?, String?) -> Unit) {
        ApiRequest.post(ApiUrls.COS_CONFIG, params("token" to userToken()), TencentConfigCallback(callback), "config", path)
    }

    /** Uploads the file at path to cloud storage; its CDN URL, or null. */
    fun uploadToCos(context: Context, config: TXConfig, path: String, callback: (String?) -> Unit) {
        val serviceConfig = CosXmlServiceConfig.Builder().setRegion(config.region).isHttps(true).builder()
        val service = CosXmlService(context, serviceConfig, TxCredentialProvider(config))
        val transferManager = TransferManager(service, TransferConfig.Builder().build())
        val cosPath = System.currentTimeMillis().toString() + RandomStrings.randomDigits(3) + "." +
                File(path).extension.ifEmpty { "jpg" }
        val task = transferManager.upload(config.bucket, cosPath, path, null)
        task.setCosXmlResultListener(CosUploadListener(config, callback))
    }

    /** The weather of a city, as a WeatherInfo to the handler. */
    fun fetchWeather(city: String, handler: ApiClient.ResultHandler) {
        ApiRequest.post(ApiUrls.WEATHER, params("city" to city), WeatherCallback { weather, msg ->
            if (weather != null) handler.onSuccess(weather) else handler.onFault(ApiClient.ApiError(0, msg ?: ""))
        })
    }

    /** The right-corner watermarks of an access level; shows loading until the answer. */
    fun loadRightWaterList(
        activity: BaseActivity<*>, level: Int, shouldApply: () -> Boolean,
        callback: (List<RightWaterDto>) -> Unit
    ) {
        activity.showLoading()
        ApiRequest.post(
            ApiUrls.RIGHT_WATER_LIST, params("token" to userToken(), "level" to level),
            RightWaterListCallback(shouldApply, level, callback, activity)
        )
    }

    /** Adds the uploaded image URL as the user's own right-corner watermark. */
    fun queryRightWater(imgUrl: String, callback: (RightWaterDto) -> Unit) {
        ApiRequest.post(
            ApiUrls.RIGHT_WATER_ADD, params("token" to userToken(), "imgUrl" to imgUrl),
            RightWaterUploadCallback(imgUrl, callback)
        )
    }

    /** Deletes the user's right-corner watermark id. */
    fun requestSign(id: Int, callback: () -> Unit) {
        ApiRequest.post(ApiUrls.RIGHT_WATER_DELETE, params("token" to userToken(), "id" to id), DeleteCallback(callback))
    }

    /**
     * Uploads a saved photo with its watermark text; the server keeps both behind a QR code.
     * true once the QR code exists.
     */
    fun queryQrCode(context: Context, path: String, text: String, callback: (Boolean) -> Unit) {
        compressImage(context, path) { compressed ->
            if (compressed.isEmpty()) {
                callback(false)
            } else {
                ApiRequest.upload(
                    ApiUrls.QR_CODE, "image", File(compressed), params("token" to userToken(), "text" to text),
                    QrCodeCallback { img, _, id ->
                        File(compressed).delete()
                        callback(img != null && !id.isNullOrEmpty())
                    })
            }
        }
    }

    /** The navigation QR of the saved QR settings' text (no photo): both images and the QR id. */
    fun queryQrCode(text: String, callback: (Bitmap?, Bitmap?, String?) -> Unit) {
        ApiRequest.post(ApiUrls.QR_CODE, params("token" to userToken(), "text" to text), QrCodeCallback(callback))
    }

    /** Reports template waterId: reason number, the user's words and the template's category. */
    fun updateWaterRecord(waterId: String, reason: Int, content: String, cate: String, callback: () -> Unit) {
        ApiRequest.post(
            ApiUrls.WATER_REPORT,
            params("token" to userToken(), "waterId" to waterId, "reason" to reason, "content" to content, "cate" to cate),
            ReportCallback(callback)
        )
    }

    /** Shares a template: its picture URL and field JSON; the new record's JSON ("" on error). */
    fun submitRecord(
        context: Context, shareContent: String, personalId: String, type: String, imgName: String,
        uploadTime: String, address: String, jsonData: String, callback: (String) -> Unit
    ) {
        ApiRequest.post(
            ApiUrls.WATER_CONFIG, params(
                "token" to userToken(), "img" to shareContent, "personalId" to personalId, "type" to type,
                "name" to imgName, "time" to uploadTime, "address" to address, "json" to jsonData,
                "channel" to DeviceUtils.getChannelName(context)
            ), StringResultCallback(callback)
        )
    }

    /** Stores the settings JSON of shared record id. */
    fun updateWaterConfig(id: String, json: String, callback: (Boolean) -> Unit) {
        ApiRequest.post(
            ApiUrls.WATER_CONFIG, params("token" to userToken(), "id" to id, "config" to json),
            SaveResultCallback(callback)
        )
    }

    /** Searches pictures by keyword; the raw answer (BaiDuPicBean JSON), off the main thread. */
    fun searchBaiDuPic(keyword: String, callback: (Response) -> Unit) {
        val request = Request.Builder().url(ApiUrls.url(ApiUrls.PIC_SEARCH) + "?word=" + keyword).get()
        ApiRequest.client().newCall(ApiRequest.withHeaders(request).build()).enqueue(BaiduImageCallback(callback))
    }

    // --- Server image work on saved photos ---

    /** The folder photos are saved in, ending in "/". */
    fun getCameraDir(): String = Environment.getExternalStorageDirectory().toString() + "/DCIM/CameraV2/"

    /** Sends a saved face-template photo for face detection; the boxes are drawn on it. */
    fun uploadFaceBody(
        path: String, bitmap: Bitmap, name: String, isTakes: Boolean, ratio: Double, scaleX: Float, scaleY: Float,
        listener: PathListener
    ) {
        val result = RectParseCallback(bitmap, name, isTakes, ratio, scaleX, scaleY, listener)
        result.start()
        compressImage(MyApplication.getInstance(), path, CompressedImageUploader(false, path, ApiUrls.url(ApiUrls.FACE_BODY), result))
    }

    /** Sends a saved photo of template waterId for counting; the counted items are drawn on it. */
    fun uploadWaterImage(
        path: String, waterId: String, bitmap: Bitmap, name: String, isTakes: Boolean, ratio: Double,
        scaleX: Float, scaleY: Float, listener: PathListener
    ) {
        ApiRequest.upload(
            ApiUrls.WATER_IMAGE, "image", File(path), params("token" to userToken(), "waterId" to waterId),
            RebarUploadCallback(bitmap, name, isTakes, ratio, scaleX, scaleY, listener)
        )
    }

    /**
     * Draws the found boxes on the photo and saves it. rects holds left, top, width, height per box
     * in the server's picture of width × height; with no size the boxes are taken as they are.
     */
    fun mergeBitmaps(
        bitmap: Bitmap, name: String, isTakes: Boolean, ratio: Double, scaleX: Float, scaleY: Float,
        rects: ArrayList<Int>, width: Int, height: Int, listener: PathListener
    ) {
        val merged = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val sx = if (width > 0) merged.width.toFloat() / width else 1f
        val sy = if (height > 0) merged.height.toFloat() / height else 1f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.GREEN
            strokeWidth = merged.width / 200f + 1f
        }
        val canvas = Canvas(merged)
        for (i in 0 until rects.size / 4) {
            val left = rects[i * 4] * sx
            val top = rects[i * 4 + 1] * sy
            canvas.drawRect(left, top, left + rects[i * 4 + 2] * sx, top + rects[i * 4 + 3] * sy, paint)
        }
        val path = BitmapUtils.saveJpeg(merged)
        merged.recycle()
        PathResultLambda(listener, name, isTakes).invoke(path)
    }

    /**
     * Hands a saved photo on: scanned into the gallery and posted as the shot's result. A burst
     * frame (isTakes) is not posted: the saver listed it for the burst screen.
     */
    fun deleteWatermarkFile(path: String, name: String, isTakes: Boolean) {
        MediaUtils.scanMediaFile(path)
        if (!isTakes) ImageResultNotifier.post(path, 0)
    }

    /** Records an uploaded rebar picture for the user; callback either way. */
    fun saveRebarImageStatic(url: String, callback: () -> Unit) {
        ApiRequest.post(ApiUrls.IMAGE_SAVE, params("token" to userToken(), "kind" to "rebar", "img" to url),
            SaveRebarImgCallback(callback))
    }

    /** Records an uploaded face picture under a QR code id; true when kept. */
    fun saveFaceImageStatic(url: String, qrCodeId: String, callback: (Boolean) -> Unit) {
        ApiRequest.post(
            ApiUrls.IMAGE_SAVE, params("token" to userToken(), "kind" to "face", "img" to url, "qrCodeId" to qrCodeId),
            SaveFaceImgCallback(callback)
        )
    }

    /** Records an uploaded watermark picture for the user. */
    fun setWaterId(url: String) {
        ApiRequest.post(ApiUrls.IMAGE_SAVE, params("token" to userToken(), "kind" to "water", "img" to url),
            EmptyHttpCallback())
    }
}
