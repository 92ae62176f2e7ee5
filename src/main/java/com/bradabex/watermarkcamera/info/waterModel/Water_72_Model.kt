/*
 * Describes watermark template 72, where both titles are shown by default. Construction fixes its
 * patterns, layout, icon and id, and init() must be called afterwards to fill the week.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_72_Model : BaseWaterModel(), Serializable{

    var title1 = "治安巡逻"
    var iscTitle1 = true
    var title2 = "工作记录"
    var iscTitle2 = true
    var iscRemark = false
    var remark = ""
    var mark = "水印相机认证时间"
    var iscMark = true

    var week = ""

    init {
        formateDate = DateUtils.dotDate
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_72
        setIconId("pic_72")
        setId("72")
    }

    fun init(){
        // Passing the same patterns as the init block keeps the base init consistent with
        // formateDate and formateTime.
        val sc = super.init(DateUtils.dotDate, "HH:mm")
        week = DateUtils.getWeekDayName(Date(sc))
    }

    override fun setWK(week: String) {
        this.week = week
    }
}
