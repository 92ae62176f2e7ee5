/*
 * Model for template 49 that keeps its own weekday text and returns it through the getWK and setWK
 * overrides.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

/**
 *  model_id 49
 */
class Water_49_Model : BaseWaterModel(), Serializable {
    var week = ""
    var title = "同心战疫"
    var isTitle = true

    init {
        setLayoutId(R.layout.watermark_template_49)
        setIconId("pic_49")
        id = "49"
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
    }

    override fun getWK(): String = week

    override fun setWK(week: String) {
        this.week = week
    }

    fun init() {
        // The value super.init returns is wrapped in a Date so DateUtils can name its weekday,
        // which then replaces week.
        val date = super.init("yyyy.MM.dd", "HH:mm")
        val weekDayName = DateUtils.getWeekDayName(Date(date))
        week = weekDayName
    }
}
