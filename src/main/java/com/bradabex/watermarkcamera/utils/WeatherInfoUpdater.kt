/*
 * Copies a non-null WeatherInfo into the application instance, setting weatherText as info plus
 * space plus temperature. A null w changes nothing, and m is unused.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.MyApplication
import com.http.model.WeatherInfo

object WeatherInfoUpdater : (WeatherInfo?, String) -> Unit {

    override fun invoke(w: WeatherInfo?, m: String) {
        w?.let {
            MyApplication.getInstance().weatherText = w.info + " " + w.temperature
            MyApplication.getInstance().weatherInfo = w
        }
    }

}
