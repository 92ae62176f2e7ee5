/*
 * Holds an editable azimuth text and flags for watermark template 113, plus a week-day name and a
 * weather line. It turns on the base flags isChooseFw and altitude. init() runs the base init with
 * the short week-day format, derives the week-day name, and builds the weather line as in template
 * 108. setWT reruns that weather step.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

class Water_113_Model : BaseWaterModel(), Serializable {


    var iscAzimuthEdit = false//展示编辑
    var azimuthEdit = "" //编辑内容
    var week = ""
    var iscWeather = true//温度

    init {
        // The same format is passed to super.init in init(), so change both together.
        formateDate = DateUtils.dashDateShortWeekDay
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_113
        iconId = "pic_113"
        id = "113"
        isChooseFw = true
        iscAltitude = true//展示海拔
    }


    private fun getWeatherData(){
        val weatherBean = MyApplication.getInstance().weatherInfo

        // With no weather info, weather keeps its previous value.
        if (weatherBean != null) {
            // Only a plain integer once ℃ is stripped updates it. For example, "20℃" gives
            // "20~25℃" followed by wind_dir.
            val weatherT = weatherBean.temperature.replace("℃", "", false)

            //显示为 温度~温度+5℃ 风向
            weatherT.toIntOrNull()?.let { weather = "$weatherT~${it + 5}℃ ${weatherBean.wind_dir}" }
        }
    }

    fun init() {
        val sc = super.init(DateUtils.dashDateShortWeekDay, "HH:mm")
        val wk = DateUtils.getWeekDayName(Date(sc))
        week = wk
        getWeatherData()
    }

    override fun setWK(week: String) {
        this.week = week
    }

    override fun setWT() {
        getWeatherData()
    }
}
