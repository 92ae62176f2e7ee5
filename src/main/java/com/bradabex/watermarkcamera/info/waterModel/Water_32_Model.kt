/*
 * Defines watermark template 32, with editable company and operator lines and a week-day text.
 * init derives week from the base initialisation's result, and getWK and setWK let the base type
 * read or replace it.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_32_Model : BaseWaterModel, Serializable {
    /**
     * Empty after construction; it holds a day name only once init or setWK has run.
     */
    var week: String
    var operator: String
    var isOperator = false
    var company: String
    var isCompany: Boolean

    constructor() : super() {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
        setLayoutId(R.layout.watermark_template_32)
        setIconId("pic_32")
        id = "32"
        company = "点击编辑"
        isCompany = true
        week = ""
        operator = "点击编辑"
        isOperator = true
    }

    override fun getWK(): String {
        return week
    }

    fun init() {
        val init = super.init("yyyy.MM.dd", "HH:mm")
        // Week day of the time returned by the base initialisation
        val s = DateUtils.getWeekDayName(Date(init))
        week = s
    }

    override fun setWK(week: String) {
        this.week = week
    }


}
