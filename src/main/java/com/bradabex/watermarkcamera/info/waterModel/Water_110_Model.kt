/*
 * Holds the content and show flags for watermark template 110: photographer, phone model, remark,
 * noise, title, name, labels and speed. It also turns on the base altitude display. init() runs
 * the base init with the dash date-week format, derives the week-day name, and builds a weather
 * line of wind direction and temperature. setWT rebuilds that line later.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

class Water_110_Model : BaseWaterModel(),
    Serializable {


    //姓名和手机型号
    var isPhotographer = false
    var photographer = "点击水印编辑内容"
    var isPhoneModel = false
    var phoneModel = ""


    //备注
    var isRemark = false
    var remark = "点击水印编辑内容"

    //天气和风速一起
    var iscWeather = false//温度
    var iscSpeed = false//风速

    //噪音
    var isDecibel = false
    var decibel = "点击水印编辑内容"

    //顶部描述
    var isTitle = true
    var title = "当前海拔高度"

    //昵称
    var isName = false
    var name = "点击水印编辑内容"

    var week = ""

    //标签
    var customList: String = "[]"


    /**
     * Kept as text, starting at "0".
     */
    var speed = "0"


    init {
        formateDate = DateUtils.dashDateWeekTime
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_110
        iconId = "pic_110"
        id = "110"
        // Set on the base model so this template shows altitude by default.
        iscAltitude = true//展示海拔
    }

    private fun getWeatherData() {
        val weatherBean = MyApplication.getInstance().weatherInfo

        if (weatherBean != null) {
            // Unlike templates 108 and 113, the sign is swapped for °C and the text is never
            // parsed, so any temperature string is used. For example, wind_dir "N" and "20℃" give
            // "N 20°C".
            val weatherT = weatherBean.temperature.replace("℃", "°C", false)
            weather = "${weatherBean.wind_dir} $weatherT"
        }
    }

    fun init() {
        val sc = super.init(DateUtils.dashDateWeekTime, "HH:mm")
        val wk = DateUtils.getWeekDayName(Date(sc))
        week = wk
        getWeatherData()
    }

    override fun setWK(week: String) {
        this.week = week
    }

    override fun setWT() {
        getWeatherData()
    }

}
