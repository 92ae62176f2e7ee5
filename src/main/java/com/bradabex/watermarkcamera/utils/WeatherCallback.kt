/*
 * Turns a weather response into a (WeatherInfo, message) callback. Success passes the parsed
 * object with an empty message; error passes null and the error text.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.LogUtils
import com.http.httputils.HttpCallbacks
import com.http.model.WeatherInfo
import com.google.gson.Gson

class WeatherCallback(private val callback: (WeatherInfo?, String?) -> Unit) : HttpCallbacks.RequestListener {
    override fun onFinal() {
    }

    override fun onSuccess(param: String, tags: Array<out String?>?) {
        val weather = Gson().fromJson(param, WeatherInfo::class.java)
        callback(weather, "")
        LogUtils.e("getWeather：> $weather")
    }

    override fun onError(code: Int, msg: String?, tags: Array<out String?>?) {
        // toString turns a null msg into the text "null" rather than null.
        callback(null, msg.toString())
    }

}
