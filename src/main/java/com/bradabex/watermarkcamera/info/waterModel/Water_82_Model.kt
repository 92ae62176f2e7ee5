/*
 * Configures template 82 with a dotted date and HH:mm time, and keeps a week-day name beside its
 * title and remark fields.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_82_Model : BaseWaterModel(), Serializable {
    var title = ""
    var iscTitle = false
    var week = ""
    var remark = ""
    var iscRemark = false

    init {

        formateDate = DateUtils.dotDateTime
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_82


        iconId = "pic_82"
        id="82"
    }
    fun init() {
        // The value super.init returns is used as a millisecond timestamp to work out the week-day
        // name.
        val sc = super.init(DateUtils.dotDateTime, "HH:mm")
        week=DateUtils.getWeekDayName(Date(sc))
    }
    override fun setWK(week: String) {
        // Overwrites the computed name with the given text unchanged.
        this.week=week
    }
}
