/*
 * Model for watermark template 24, which adds a week-day name to the base fields, plus custom and
 * mark texts with their show flags. init() fills the date and time, then derives the week-day
 * name.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

open class Water_24_Model : BaseWaterModel(), Serializable  {
    var iscCustom = false
    var iscMark = false
    var week: String = ""
    var isWeek = true
    var mark = "定制时间相机认证时间"
    var custom: String = ""

    init {
        formateDate = "yyyy-MM-dd"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_24
        setIconId("pic_24")
        id = "24"
    }

    override fun getWK(): String = week
    override fun setWK(week: String) {
        this.week = week
    }

    fun init() {
        // The value returned by the base init is passed to Date, so the week-day name is computed
        // from that same instant.
        val currentTimeMillis = super.init("yyyy-MM-dd", "HH:mm");
        week = DateUtils.getWeekDayName(Date(currentTimeMillis))
    }

}
