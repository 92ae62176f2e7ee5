package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.http.httputils.ApiRequest
import com.http.httputils.ApiUrls
import com.http.model.RecognizeDto

/**
 * 活动倒计时：服务端给出活动状态与剩余秒数，拍照页按秒倒数。
 */
object ApiHelper {

    /**
     * Hands the activity answer to ActivityStatusCallback: status 1 reports the seconds left,
     * status 2 shows ActivityDialog first; nothing else reports.
     */
    fun loadActivityInfo(activity: BaseActivity<*>, callback: (Long) -> Unit) {
        val params = mapOf("token" to (MyApplication.getInstance().userInfo?.token ?: ""))
        ApiRequest.post(ApiUrls.ACTIVITY, params, ActivityStatusCallback(callback, activity))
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
