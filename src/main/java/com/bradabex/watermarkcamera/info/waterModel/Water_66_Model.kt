/*
 * Holds the text and on/off switches for watermark template 66, using slash dates and HH:mm time.
 * The weekday in week is filled by init() or overwritten through setWK.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_66_Model : BaseWaterModel(), Serializable {

    // 标题
    var title = "执勤巡逻"
    // 是否启用
    var iscTitle = true
    // 内容
    var content = ""
    // 是否启用
    var iscContent = false
    // 备注
    var remark = ""
    // 是否启用
    var iscRemark = false
    // 星期
    var week = ""

    init {
        formateDate = DateUtils.slashDate
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_66
        iconId = "pic_66"
        id = "66"
    }

    fun init() {
        val dateTime = super.init(DateUtils.slashDate, "HH:mm")
        // The value returned by super.init is wrapped in a Date to get the weekday name, so week
        // stays empty until init() runs.
        week = DateUtils.getWeekDayName(Date(dateTime))
    }

    override fun setWK(week: String) {
        this.week = week
    }

}
