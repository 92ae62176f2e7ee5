/*
 * Holds template 22's title, tagline, phone, introduction and weather, with their visibility
 * flags. Construction sets the patterns, layout, icon and id. init() repeats the patterns, clears
 * time, loads the current weather from the application, and sets and enables a fixed declaration.
 * setWT reloads the weather.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R

import java.io.Serializable

class Water_22_Model : BaseWaterModel(), Serializable {

    var iscWeather = false

    var iscTagline = true
    var iscPhone = true
    var iscIntroduction = true
    var iscTitle = true


    var title = "地点"
    var tagline = "请输入品牌宣传内容"
    /**
     * This is default placeholder text whose digits are masked, not a real number.
     */
    var phone = "联系方式：186********"
    var introduction = ""
    var introductionTitle = "业务内容"

    //初始化
    fun init() {
        super.init("yyyy.MM.dd HH:mm", "HH:mm")

        this.time = null

        weather = MyApplication.getInstance().weather

        // declare and cDeclare are base fields, set here only when init() is called.
        this.declare = "现场拍照,盗图必究"
        this.cDeclare = true
    }

    override fun setWT() {
        this.weather = MyApplication.getInstance().weather
    }

    init {
        formateDate = "yyyy.MM.dd HH:mm"
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_22
        iconId = "pic_22"
        id = "22"
    }
}
