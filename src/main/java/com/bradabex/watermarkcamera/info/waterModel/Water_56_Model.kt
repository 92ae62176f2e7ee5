/*
 * Model for template 56, which adds a weekday to the title, remark and signature.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

class Water_56_Model : BaseWaterModel, Serializable {
    constructor() : super() {
        formateDate = DateUtils.chineseShortDate
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_56
        iconId = "pic_56"
        id = "56"
    }

    fun init() {
        val init = super.init(DateUtils.chineseShortDate, "HH:mm")
        // Derives the weekday from the value super.init returns, so week matches the date just
        // set; setWK() lets a caller overwrite it afterwards.
        week = DateUtils.getWeekDayNameAlt(Date(init))
    }

    override fun setWK(week:String) {
        this.week = week
    }

    var title = ""

    //星期
    var week = ""
    var remark = ""
    var signName = ""
    var iscTitle = true
    var iscRemark = true
    var iscSignName = true
}
