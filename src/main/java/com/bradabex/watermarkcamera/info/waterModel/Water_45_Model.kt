/*
 * Template 45 carries a remark, hidden by default, and a fixed "made by" line of default text,
 * shown by default. It sits beside a slash-separated date, a 24-hour time and a weekday.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_45_Model : BaseWaterModel(), Serializable {
    var week: String = ""
    /**
     * 备注
     */
    var remark: String = ""

    /**
     * 制作 中的内容
     */
    var make: String = "定制时间水印相机已验证真实性"

    /**
     * 是否显示备注
     */
    var isRemark: Boolean = false

    /**
     * 是否显示制作
     */
    var isMake: Boolean = true

    init {
        layoutId = R.layout.watermark_template_45
        iconId = "pic_45"
        id = "45"
        formateDate = "yyyy/MM/dd"
        formateTime = "HH:mm"
    }

    fun init() {
        // The patterns match those in the init block, and the returned time value gives the
        // weekday.
        val sc = super.init("yyyy/MM/dd", "HH:mm")
        week = DateUtils.getWeekDayName(Date(sc))
    }

    override fun setWK(week: String) {
        this.week = week;
    }
}
