/*
 * Holds the settings of watermark template 59: editable text fields, each paired with a Boolean
 * flag, plus the week and weather strings. The init block fixes the date and time patterns, the
 * layout, the ids and the declare text. Calling init() stamps the time, fills week from it and
 * builds weather from the application's weatherInfo. setWK and setWT later overwrite week and
 * weather from outside.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

class Water_59_Model : BaseWaterModel(), Serializable {
    var title: String = "138XXXX8888"
    var iscTitle: Boolean = true

    var slogan: String = "用定制时间相机宣传产品吧"
    var iscSlogan: Boolean = false

    var businessIntroduction: String = "自定义可编辑字段"
    var iscBusinessIntroduction: Boolean = false

    var pos: Int = -1

    var remark: String = "自定义可编辑字段"
    var iscRemark: Boolean = false

    var week: String = ""

    var iscWeather: Boolean = false

    init {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_59
        iconId = "pic_59"
        id = "59"
        declare = "现场拍摄 盗图必究"
        // Called with true right after declare is assigned, so this template starts with that text
        // switched on.
        setcDeclare(true)
    }

    fun init() {
        init("yyyy.MM.dd", "HH:mm").run {
            // The value returned by the base init is wrapped in a Date, and week gets that
            // instant's weekday name.
            week = DateUtils.getWeekDayName(Date(this))
        }

        // Wind direction followed by the temperature, with "℃" shown as "°"
        MyApplication.getInstance().weatherInfo?.let {
            weather = "${it.wind_dir}" + " " + it.temperature.replace("℃", "°")
            LogUtils.e("Water_59_Model：" + MyApplication.getInstance().weatherInfo)
        }

    }

    override fun setWK(week: String) {
        this.week = week
    }

    override fun setWT() {
        // Builds the same string as init(), so a changed format must be changed in both places;
        // when weatherInfo is null, weather keeps its previous value.
        MyApplication.getInstance().weatherInfo?.let {
            weather = "${it.wind_dir}" + " " + it.temperature.replace("℃", "°")
            LogUtils.e("Water_59_Model：" + MyApplication.getInstance().weatherInfo)
        }
    }
}
