/*
 * Describes watermark template 80, a disinfection watermark whose title and certification mark are
 * shown by default. Construction fixes DateUtils.dotDate, HH:mm, layout, icon and id, and init()
 * must be called to fill the week read by getWK.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_80_Model : BaseWaterModel(), Serializable{

    var iscTitle = true
    var title = "今日消毒"
    var week = ""
    var iscMark = true
    var mark = "水印相机认证时间"


    init {
        formateDate = DateUtils.dotDate
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_80
        setIconId("pic_80")
        setId("80")
    }

    fun init(){
        val sc = super.init(DateUtils.dotDate, "HH:mm")
        week = DateUtils.getWeekDayName(Date(sc))
    }

    override fun getWK(): String {
        return week
    }

    override fun setWK(week: String) {
        this.week = week
    }
}
