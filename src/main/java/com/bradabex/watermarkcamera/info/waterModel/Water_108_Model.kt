/*
 * Holds the corner texts and flags for watermark template 108, plus a week-day name and a weather
 * line built from the application's weather info. init() runs the base init with the dot date
 * format, derives the week-day name from its result, and then builds the weather line. setWT
 * reruns that same weather step, so both paths format the weather identically.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

class Water_108_Model : BaseWaterModel(),
    Serializable {




    //右上
    var iscRightTopPath: Boolean = false
    /**
     * Right-top text starts with its own default while its flag is false; the right-bottom text
     * starts empty.
     */
    var rightTopPath: String = "已关闭"

    //右下
    var iscRightBottomPath: Boolean = false
    var rightBottomPath: String = ""

    var week = ""
    var iscWeather = true//温度

    init {
        formateDate = DateUtils.dotDate
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_108
        iconId = "pic_108"
        id = "108"
    }

    private fun getWeatherData(){
        val weatherBean = MyApplication.getInstance().weatherInfo

        // With no weather info, weather keeps whatever value it already had.
        if (weatherBean != null) {
            // Only a plain integer once ℃ is stripped updates it. For example, "20℃" gives
            // "20~25℃" followed by wind_dir.
            val weatherT = weatherBean.temperature.replace("℃", "", false)

            //显示为 温度~温度+5℃ 风向
            weatherT.toIntOrNull()?.let { weather = "$weatherT~${it + 5}℃ ${weatherBean.wind_dir}" }
        }
    }

    fun init(){
        val sc = super.init(DateUtils.dotDate, "HH:mm")
        val wk = DateUtils.getWeekDayName(Date(sc))
        week = wk
        //实时天气
        getWeatherData()
    }

    override fun setWK(week: String) {
        this.week = week
    }

    /**
     * Rebuilds weather from the current application weather info. If the temperature is not an
     * integer, the previous weather text is kept.
     */
    override fun setWT() {
        getWeatherData()
    }
}
