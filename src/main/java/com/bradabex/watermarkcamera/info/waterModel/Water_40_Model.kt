/*
 * Holds the settings for watermark template 40: a dotted date, a 24-hour time and a weekday name.
 * init() derives the weekday from the time value the base class returns.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_40_Model : BaseWaterModel(), Serializable  {
    var week: String = "";
    init {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_40
        iconId = "pic_40"
        id = "40"
    }

    fun init() {
        val sc = super.init("yyyy.MM.dd","HH:mm")
        week = DateUtils.getWeekDayName(Date(sc))
    }

    override fun setWK(week: String) {
        this.week = week;
    }
}
