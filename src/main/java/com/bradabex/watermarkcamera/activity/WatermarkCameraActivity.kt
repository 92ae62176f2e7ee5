package com.bradabex.watermarkcamera.activity

/**
 * The actions of the broadcasts sent once a weather fetch has stored its WeatherInfo on the
 * application (WatermarkViewUtils.fetchWeather): a plain update, or one the user forced.
 */
class WatermarkCameraActivity {
    companion object {
        const val BROADCAST_WEATHER = "com.bradabex.watermarkcamera.BROADCAST_WEATHER"
        const val BROADCAST_WEATHER_FORCE = "com.bradabex.watermarkcamera.BROADCAST_WEATHER_FORCE"
    }
}
