/*
 * Models watermark template 106, with a dash date, HH:mm time, no picture and a weekday. It also
 * has three user-defined value/title pairs, each switched by an isCustom flag that starts false.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

class Water_106_Model : BaseWaterModel(), Serializable {

    init {
        formateDate = DateUtils.dashDate
        formateTime = "HH:mm"
        setLayoutId(R.layout.watermark_template_106)
        setIconId("pic_106")
        setId("106")
        isShowPic = false
    }

    fun init() {
        val init = super.init(DateUtils.dashDate, "HH:mm")
        // The value returned by the base init is wrapped in a Date, so the weekday name matches
        // the time that call produced. setWK can replace it later.
        week = DateUtils.getWeekDayName(Date(init))
    }

    var week: String = ""

    override fun setWK(week: String) {
        this.week = week
    }

    var custom1: String = ""
    var custom1Title: String = "自定义1"

    var custom2: String = ""
    var custom2Title: String = "自定义2"

    var custom3: String = ""
    var custom3Title: String = "自定义3"


    var isCustom1: Boolean = false
    var isCustom2: Boolean = false
    var isCustom3: Boolean = false

}
