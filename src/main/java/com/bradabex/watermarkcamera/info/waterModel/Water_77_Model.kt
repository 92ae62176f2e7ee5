/*
 * Describes watermark template 77, where title, remark and operator are shown by default alongside
 * two logo flags. Construction fixes DateUtils.dotDate, HH:mm, layout, icon and id, and init()
 * must be called to fill the week used by getWK and setWK.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_77_Model : BaseWaterModel(), Serializable{

    var logoStyle = true
    var iscLogoSize = false
    var iscTitle = true
    var title = ""
    var iscRemark = true
    var remark = "叮叮"
    var week = ""
    var iscOperator = true
    var operator = ""



    init {
        formateDate = DateUtils.dotDate
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_77
        setIconId("pic_77")
        setId("77")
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
