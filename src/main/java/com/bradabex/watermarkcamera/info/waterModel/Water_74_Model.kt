/*
 * Describes watermark template 74, a duty watermark whose title is shown by default. Its init
 * block also sets a fixed theme color, and init() must be called after construction to fill the
 * week read back through getWK.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_74_Model : BaseWaterModel(), Serializable{

    var iscTitle = true
    var title = "执勤水印"
    var week = ""
    var iscOperator = false
    var operator = ""
    var iscRemark = false
    var remark = ""



    init {
        formateDate = DateUtils.slashDate
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_74
        setIconId("pic_74")
        setId("74")
        themeColor = "#304FC3"
    }

    fun init(){
        val sc = super.init(DateUtils.slashDate, "HH:mm")
        week = DateUtils.getWeekDayName(Date(sc))
    }

    override fun getWK(): String {
        return week
    }

    override fun setWK(week: String) {
        this.week = week
    }
}
