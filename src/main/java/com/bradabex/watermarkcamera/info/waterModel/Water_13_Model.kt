/*
 * Base data for the template 13 family: date and time, weekday, weather, a remark and a
 * JSON-encoded custom field list, each with a show toggle. init() records the current time through
 * the base class and reuses that instant for the weekday, so the two agree. It then reads the
 * weather from the application.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

open class Water_13_Model : BaseWaterModel(), Serializable {

    init {
        formateDate = "yyyy-MM-dd"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_13
        iconId = "pic_13"
        id = "13"
    }

    fun init() {
        val currentTimeMillis = super.init("yyyy-MM-dd", "HH:mm")
        week = DateUtils.getWeekDayName(Date(currentTimeMillis))
        weather = MyApplication.getInstance().weather
        isCLoLa = true
    }

    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }

    override fun setWK(week: String) {
        this.week = week
    }

    override fun getWK(): String {
        return week
    }

    var isShading = false

    var iscTip = false

    var tip = ""

    var week = ""

    var iscWeather = true

    /**
     * Stored as a JSON array string of entries with isSelect, title and value keys.
     */
    var customList =
        "[{\"isSelect\":true,\"title\":\"备注\",\"value\":\"定制时间水印相机可随时随地修改水印\"}]"

    var remark = "定制时间水印相机已验证"

    var iscRemark = true

    var isRemarkType = true

}
