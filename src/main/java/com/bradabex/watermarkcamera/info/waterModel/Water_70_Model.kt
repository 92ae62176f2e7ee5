/*
 * Watermark template 70 shows the date, time, weekday and a shorter authentication mark. init()
 * sets dot-style dates and HH:mm time, then takes week from the time the base class returns. setWK
 * and getWK write and read that same field.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_70_Model : BaseWaterModel(), Serializable {

    // 星期
    var week = ""
    // 水印相机标记
    var mark = "水印相机认证时间"
    var iscMark = true

    init {
        formateDate = DateUtils.dotDate
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_70
        iconId = "pic_70"
        id = "70"
    }

    override fun getWK(): String {
        return week
    }

    fun init() {
        val dateTime = super.init(DateUtils.dotDate, "HH:mm")
        week = DateUtils.getWeekDayName(Date(dateTime))
    }

    override fun setWK(week: String) {
        this.week = week
    }

}
