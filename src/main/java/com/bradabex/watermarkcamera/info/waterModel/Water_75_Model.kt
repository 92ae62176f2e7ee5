/*
 * Describes watermark template 75, a duty watermark whose date pattern is
 * DateUtils.slashDateWeekTime. Unlike the templates that track a week, it keeps no week field, and
 * init() discards the base init's result.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_75_Model : BaseWaterModel(), Serializable{

    var iscTitle = true
    var title = "执勤水印"
    var iscOperator = false
    var operator = ""
    var iscRemark = false
    var remark = ""



    init {
        formateDate = DateUtils.slashDateWeekTime
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_75
        setIconId("pic_75")
        setId("75")
    }

    fun init(){
        super.init(DateUtils.slashDateWeekTime, "HH:mm")
    }
}
