/*
 * Open model for template 58, extended by 58.1. It adds a weekday and a mark text, and only the
 * mark and logo-size flags start off.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

open class Water_58_Model : BaseWaterModel, Serializable {
    constructor() : super() {
        formateDate = DateUtils.dotShortDate
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_58
        iconId = "pic_58"
        id = "58"
    }

    fun init() {
        // week is derived from the value super.init returns; setWK() can later overwrite it.
        val init = super.init(DateUtils.dotShortDate, "HH:mm")
        // Uses getWeekDayName, where templates 56 and 57 use getWeekDayNameAlt.
        week = DateUtils.getWeekDayName(Date(init))
    }

    override fun setWK(week:String) {
        this.week = week
    }

    var title = ""
    var remark = ""

    //星期
    var week = ""

    var signName = ""

    var mark = "叮叮"
    var iscTitle = true
    var iscRemark = true
    var iscSignName = true
    var iscMark = false
    var iscLogoSize = false
}
