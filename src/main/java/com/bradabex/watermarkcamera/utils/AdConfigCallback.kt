/*
 * Copies the ad configuration from an AdMentDto response into shared AppConstants fields, then
 * reports true to the callback. On an HTTP error it reports false and leaves AppConstants
 * unchanged.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.constants.AppConstants
import com.http.httputils.HttpCallbacks
import com.http.model.AdMentDto
import com.google.gson.Gson

class AdConfigCallback(
    private val callback: (Boolean) -> Unit
) : HttpCallbacks.RequestListener {

    override fun onSuccess(data: String?, vararg tags: String?) {
        val ad = Gson().fromJson(data, AdMentDto::class.java)
        AppConstants.SPLASH_AD_ID = ad.KP
        AppConstants.INSERT_AD_ID = ad.PZ
        AppConstants.BACK_INSERT_AD_ID = ad.XJQD
        AppConstants.PHOTO_COUNT = ad.PZ_FREE
        AppConstants.COLOR_INDEX = ad.EDIT_ADDRESS
        // The callback runs only after all five AppConstants fields are assigned, so a caller can
        // read them as soon as it gets true.
        callback.invoke(true)
        LogUtils.e("获取广告配置成功：$ad")
    }

    override fun onError(i: Int, s: String?, vararg tags: String?) {
        callback.invoke(false)
        LogUtils.e("获取广告配置失败：$s")
    }

    override fun onFinal() {

    }

}
