/*
 * Models watermark template 105, which shows a dash date with seconds and weekday, HH:mm:ss time
 * and a picture. init() re-applies those formats through the base class and then fills the
 * weather, and setWT repeats only the weather step.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.http.model.WeatherInfo
import com.utils.toolbox.DateUtils

import java.io.Serializable

class Water_105_Model : BaseWaterModel(), Serializable {

    init {
        formateDate = DateUtils.dashDateTimeSecondsWeek
        formateTime = "HH:mm:ss"
        setLayoutId(R.layout.watermark_template_105)
        setIconId("pic_105")
        setId("105")
        isShowPic = true
    }

    fun init() {
        super.init(DateUtils.dashDateTimeSecondsWeek, "HH:mm:ss")
        getWaterWeather()
    }

    override fun setWT() {
        getWaterWeather()
    }

    var iscWeather: Boolean = true
    var title: String = "城市管理综合执法"

    var iscTitle: Boolean = true

    private fun getWaterWeather() {
        val weatherInfo: WeatherInfo? = MyApplication.getInstance().weatherInfo
        // When the application has no weather info yet, weather keeps its previous value.
        // Otherwise it becomes the temperature and the wind direction joined by one space.
        if (weatherInfo != null) {
            weather = weatherInfo.temperature + " " + weatherInfo.wind_dir
        }
    }
}
