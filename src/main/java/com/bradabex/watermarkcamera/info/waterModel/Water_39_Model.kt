/*
 * Template 39 adds optional people, verification text, remark and a shape index to the base
 * watermark, and flags decide which of them show. The constructor also turns on isShowPic. init()
 * stamps the time and weekday, sets white text and copies the app-wide weather. setWT copies the
 * weather again on later refreshes.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_39_Model : BaseWaterModel(), Serializable {

    var week = ""

    var isWeather = true

    var people = ""

    var iscPeople = false

    var make = "定制时间相机已验证照片真实性"

    var isMake = true

    var remark = ""

    var isRemark = false

    var isShape = true

    var shape = 0


    init {
        layoutId = R.layout.watermark_template_39
        iconId = "pic_39"
        id = "39"

        formateDate = "yyyy-MM-dd"
        formateTime = "HH:mm:ss"
        isShowPic = true
    }

    override fun getWK(): String {
        return week
    }

    override fun setWK(week: String) {
        this.week = week
    }

    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }

    fun init() {
        val date = this.init("yyyy.MM.dd", "HH:mm")
        week = DateUtils.getWeekDayName(Date(date))
        textColor = "#FFFFFF"

        weather = MyApplication.getInstance().weather
    }
}
