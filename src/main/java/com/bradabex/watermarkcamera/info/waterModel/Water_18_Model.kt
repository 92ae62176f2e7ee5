/*
 * Data for template 18, a titled record with a weekday, an optional remark and a fixed safety
 * line. init() stamps the time through the base class and derives the weekday from that same
 * instant. It then calls setTime(null).
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_18_Model : BaseWaterModel(), Serializable {

    init {
        formateDate = "yyyy.MM.dd HH:mm"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_18
        iconId = "pic_18"
        id = "18"
        // Set in the constructor, so it is in place before init() runs.
        loLaIndex = 5
    }

    fun init() {
        val currentTimeMillis = super.init("yyyy.MM.dd HH:mm", "HH:mm")
        week = DateUtils.getWeekDayName(Date(currentTimeMillis))
        setTime(null)
    }

    override fun setWK(week: String) {
        this.week = week
    }

    override fun getWK(): String {
        return week
    }

    var iscRemark = false

    var week = ""

    var title = "打 卡"

    var remark = ""

    var safety = "打卡水印相机认证时间地址无篡改"

    var iscTitle = true

    var iscSafety = true

}
