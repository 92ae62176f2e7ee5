package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.k0
import com.http.httputils.HttpCallbacks
import com.http.model.WeatherInfo
import e.f.a.f_2

/**
 * Success passes "" as the message, and errors pass msg.toString(), so a null error msg reaches
 * the callback as the text "null".
 */
class WeatherCallback(private val callback: (WeatherInfo?, String?) -> Unit) : HttpCallbacks.RequestListener {
    override fun onFinal() {
    }

    override fun onSuccess(param: String, tags: Array<out String?>?) {
        val weather = f_2().n(param, WeatherInfo::class.java)
        callback(weather, "")
        k0.l("getWeather：> $weather")
    }

    override fun onError(code: Int, msg: String?, tags: Array<out String?>?) {
        callback(null, msg.toString())
    }

}
