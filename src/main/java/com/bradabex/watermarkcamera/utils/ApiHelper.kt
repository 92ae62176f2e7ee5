package com.bradabex.watermarkcamera.utils

import android.app.Activity
import com.bradabex.watermarkcamera.MyApplication
import com.google.gson.JsonParser
import com.http.httputils.ApiRequest
import com.http.httputils.ApiUrls
import com.http.httputils.HttpCallbacks
import com.http.model.RecognizeDto

/**
 * 活动倒计时：服务端给出活动状态与截止时间（秒），拍照页按秒倒数。
 */
object ApiHelper {

    /**
     * Reports the seconds left in a running activity (status 1); nothing when none runs, the
     * activity has ended or the request fails.
     */
    fun loadActivityInfo(activity: Activity, callback: (Int) -> Unit) {
        val params = mapOf("token" to (MyApplication.getInstance().userInfo?.token ?: ""))
        ApiRequest.post(ApiUrls.ACTIVITY, params, object : HttpCallbacks.RequestListener {
            override fun onSuccess(data: String?, vararg tags: String?) {
                val json = JsonParser.parseString(data ?: return).asJsonObject
                if (json.get("status")?.asInt != 1) return
                val left = json.get("exp_time").asString.toLong() - System.currentTimeMillis() / 1000
                if (left > 0 && !activity.isFinishing) {
                    activity.runOnUiThread { callback(left.toInt()) }
                }
            }

            override fun onError(code: Int, msg: String?, vararg tags: String?) {
            }

            override fun onFinal() {
            }
        })
    }

    /**
     * 门头识别：the door photo is compressed and sent to the backend's recognition; callback gets
     * the recognised names, or null when the request fails.
     */
    fun recognizeStore(path: String, callback: (List<RecognizeDto>?) -> Unit) {
        WaterApiClient.compressImage(MyApplication.getInstance(), path,
            WaterApiClient.CompressedImageUploader(false, path, ApiUrls.url(ApiUrls.RECOGNIZE), RecognizeListCallback(callback)))
    }
}
