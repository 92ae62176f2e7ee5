/*
 * Holds the settings for watermark template 90: a Chinese-style date, weather, a week-day name and
 * air-quality readings, each reading with its own show flag. init() passes the formats to the base
 * init, derives the week-day name from the value it returns, and takes the application's weather.
 * setWT refreshes only the weather.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

open class Water_90_Model : BaseWaterModel(), Serializable {

    init {
        isCLoLa = true
        layoutId = R.layout.watermark_template_90
        iconId = "pic_90"
        id = "90"

        formateDate = DateUtils.chineseDate
        formateTime = "HH:mm"
    }

    /**
     * Stays empty until init() runs.
     */
    var week = ""
    var customList = "[]"
    var iscWeather = true

    /**
     * These readings are preset, and nothing in this class updates them.
     */
    var airQuality = "33 优"
    var iscAirQuality = true

    var PM25 = "优 2"
    var iscPM25 = true

    var SO2 = "优 4"
    var iscSO2 = true

    var PM10 = "优 33"
    var iscPM10 = true

    var NO2 = "优 29"
    var iscNO2 = true

    var CO = "优 700"
    var iscCO = true

    var O3 = "优 20"
    var iscO3 = true


    fun init() {
        val init = super.init(DateUtils.chineseDate, "HH:mm")
        weather = MyApplication.getInstance().weather
        week = DateUtils.getWeekDayName(Date(init))
    }

    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }

}
