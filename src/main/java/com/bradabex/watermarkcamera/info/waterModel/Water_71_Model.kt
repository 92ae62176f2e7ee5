/*
 * Describes watermark template 71: construction fixes its date pattern (DateUtils.dotDate), HH:mm
 * time, layout, icon and id. A separate call to init() runs the base init with the same patterns
 * and fills the week that getWK and setWK share.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_71_Model : BaseWaterModel(), Serializable{

    var iscTitle1 = false
    var title1 = "治安巡逻"
    var iscTitle2 = false
    var title2 = "工作记录"
    var iscRemark = false
    var remark = ""
    var mark = "水印相机认证时间"
    var iscMark = true

    var week = ""

    init {
        formateDate = DateUtils.dotDate
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_71
        setIconId("pic_71")
        setId("71")
    }

    fun init(){
        val sc = super.init(DateUtils.dotDate, "HH:mm")
        // The value returned by the base init is treated as a millisecond timestamp and turned
        // into the week day name.
        week = DateUtils.getWeekDayName(Date(sc))
    }

    override fun getWK(): String {
        return week
    }

    override fun setWK(week: String) {
        this.week = week
    }
}
