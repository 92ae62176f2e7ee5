/*
 * Describes watermark template 73, which shows weather by default. Construction fixes
 * DateUtils.slashDate, HH:mm time, layout, icon and id. init() fills the week and the weather
 * text, and setWT refreshes only the weather from the application's shared weather info.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_73_Model : BaseWaterModel(), Serializable{

    var iscWeather = true
    var iscAuthor = false
    var author = ""
    var iscRemark = false
    var remark = ""

    var week = ""

    init {
        formateDate = DateUtils.slashDate
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_73
        setIconId("pic_73")
        setId("73")
    }

    fun init(){
        val sc = super.init(DateUtils.slashDate, "HH:mm")
        week = DateUtils.getWeekDayName(Date(sc))
        val w = MyApplication.getInstance().weatherInfo
        // With no weather info available, weather keeps its current value. Otherwise info and
        // temperature are joined by one space, so "Sunny" and "25°" give "Sunny 25°".
        if(w != null){
            weather = "${w.info} ${w.temperature}"
        }
    }

    override fun setWK(week: String) {
        this.week = week
    }

    override fun setWT() {
        val w = MyApplication.getInstance().weatherInfo
        if(w != null){
            weather = "${w.info} ${w.temperature}"
        }
    }
}
