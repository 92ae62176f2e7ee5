/*
 * Template 43 shows a date with Chinese year, month and day markers, a 24-hour time and a weekday
 * name. init() derives the weekday, setWK replaces it and getWK reads it.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_43_Model : BaseWaterModel(), Serializable {
    var week: String = "";
    init {
        layoutId = R.layout.watermark_template_43
        iconId = "pic_43"
        id = "43"
        formateDate = "yyyy年MM月dd日"
        formateTime = "HH:mm"
    }

    fun init() {
        val sc = super.init("yyyy年MM月dd日","HH:mm")
        week = DateUtils.getWeekDayName(Date(sc))
    }

    override fun getWK(): String {
        return week;
    }

    override fun setWK(week: String) {
        this.week = week;
    }
}
