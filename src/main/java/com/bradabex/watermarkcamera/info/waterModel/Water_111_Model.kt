/*
 * Fixed texts and show flags for watermark template 111: three titles and a verification line.
 * init() runs the base init with the dash date-week format and stores the week-day name from its
 * result. There is no setWK or setWT override here, so only init() sets week.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

class Water_111_Model : BaseWaterModel(), Serializable {

    var title = "物业品质巡检"
    var iscTitle = true//顶部描述

    var title1 = "安全巡查"
    var iscTitle1 = true//顶部描述

    var title2 = "维护社区环境"
    var iscTitle2 = true//顶部描述


    var make = "定制水印相机已验证时间真实性"
    var iscMake = true

    var week = ""

    init {
        formateDate = DateUtils.dashDateWeekTime
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_111
        iconId = "pic_111"
        id = "111"
    }

    fun init(){
        val sc = super.init(DateUtils.dashDateWeekTime, "HH:mm")
        val wk = DateUtils.getWeekDayName(Date(sc))
        week = wk
    }
}
