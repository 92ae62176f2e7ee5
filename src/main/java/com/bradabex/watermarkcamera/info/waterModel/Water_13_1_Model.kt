/*
 * Holds the data for template 13.1: date, time, weekday and weather, plus a title, a tip and
 * toggles for showing the title and weather. The constructor fixes the formats and resources.
 * init() then stamps the current time through the base class and derives the weekday from that
 * same instant.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

/**
 * 疫情防控水印
 */
class Water_13_1_Model : BaseWaterModel(), Serializable {

    init {
        formateDate = DateUtils.slashDate
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_13_1
        iconId = "pic_13_1"
        id = "13.1"
    }

    fun init() {
        val currentTimeMillis = super.init(DateUtils.slashDate, "HH:mm")
        week = DateUtils.getWeekDayName(Date(currentTimeMillis))
        weather = MyApplication.getInstance().weather
    }

    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }

    override fun setWK(week: String) {
        this.week = week
    }

    var week = ""

    var tip = ""

    var iscWeather = true

    var title = "疫情防控水印"

    var iscTitle = true

}
