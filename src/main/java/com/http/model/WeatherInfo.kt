package com.http.model

/**
 * The weather of a city now: condition text (info), temperature in ℃ without the unit, wind
 * direction and force, humidity, the condition code, the day's summary line (weatherLifes) and
 * its highest temperature with the unit (liveTemperatureMax).
 */
class WeatherInfo {
    var info = ""
    var temperature = ""
    var wind_dir = ""
    var wind_class = ""
    var humidity = ""
    var weatherCode = ""
    var weatherLifes = ""
    var liveTemperatureMax = ""
}
