/*
 * Template 3 shows the date, the weekday and an optional note. Weather shows only when the
 * app-wide showWeather flag is set. init() stamps the time and weekday, copies that flag and
 * clears isCLoLa. setWT reads the flag again, and setWK replaces the weekday.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_3_Model : BaseWaterModel(), Serializable {

    var week = ""

    var isWeather = false

    var note = "点击添加备注"

    var isNote = false

    init {
        this.formateDate = "yyyy.MM.dd"
        this.formateTime = "HH:mm"
        this.layoutId = R.layout.watermark_template_3
        this.iconId = "pic_3"
        this.id = "3"
        this.loLaIndex = 0
    }

    fun init() {
        val init = init("yyyy.MM.dd", "HH:mm")
        week = DateUtils.getWeekDayName(Date(init))

        // This copies the app's on/off flag, not a weather value, so isWeather only decides
        // whether weather is shown.
        isWeather = MyApplication.getInstance().showWeather

        this.isCLoLa = false
    }

    override fun setWK(week: String) {
        this.week = week
    }

    override fun setWT() {
        isWeather = MyApplication.getInstance().showWeather
    }
}
