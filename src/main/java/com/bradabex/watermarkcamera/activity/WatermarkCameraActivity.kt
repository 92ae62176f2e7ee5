package com.bradabex.watermarkcamera.activity

/**
 * Weather broadcast actions. WatermarkViewUtils.requestWeatherInfo sends one of them once the new
 * weather is stored on the application: the forced one when the refresh was forced.
 */
object WatermarkCameraActivity {
    const val BROADCAST_WEATHER = "com.bradabex.watermarkcamera.BROADCAST_WEATHER"
    const val BROADCAST_WEATHER_FORCE = "com.bradabex.watermarkcamera.BROADCAST_WEATHER_FORCE"
}
