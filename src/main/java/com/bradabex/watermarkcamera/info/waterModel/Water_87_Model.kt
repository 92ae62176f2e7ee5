/*
 * Holds watermark template 87's settings: a hidden remark, a shown verification mark, and a
 * weekday name that stays empty until init() derives it from the value the base init returns.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

open class Water_87_Model() : BaseWaterModel(), Serializable {
    var remark: String = ""
    var iscRemark: Boolean = false
    var mark: String = "定制时间相机已验证照片真实性"
    var iscMark: Boolean = true
    var week: String = ""

    init {
        layoutId = R.layout.watermark_template_87
        iconId = "pic_87"
        id = "87"
        formateDate = DateUtils.slashDateWeek
        formateTime = "HH:mm"
    }

    fun init() {
        val format = super.init(DateUtils.slashDateWeek, "HH:mm")
        week = DateUtils.getWeekDayName(Date(format))
    }
}
