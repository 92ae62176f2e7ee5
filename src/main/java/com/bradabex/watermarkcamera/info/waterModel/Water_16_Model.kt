/*
 * Data for template 16: a date format that already carries the time, weather, speed, a count and
 * editable headline, content and custom text, each with show and highlight flags. The constructor
 * sets the formats, layout and theme colour. init() stamps the time through the base class and
 * reads the application's weather. setWT and setSpeed1 are override hooks that refresh the weather
 * and speed later.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import java.io.Serializable

open class Water_16_Model : BaseWaterModel(), Serializable {

    init {
        formateDate = "yyyy.MM.dd HH:mm"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_16
        iconId = "pic_16"
        id = "16"
        themeColor = "#fec432"
    }

    fun init() {
        // The returned timestamp is dropped, because no weekday is derived for this template.
        super.init("yyyy.MM.dd HH:mm", "HH:mm")
        weather = MyApplication.getInstance().weather
    }

    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }

    override fun setSpeed1(speed: String) {
        this.speed = speed
    }

    var iscWeather = false

    var weatherHighlighted = false

    var iscContent = false

    var iscHeadLine = false

    var iscShooting = false

    var iscSpeed = false

    var iscCustom = true

    var timeHighlighted = false

    var numberHighlighted = false

    var customHighlighted = false

    var speedHighlighted = false

    var shootingHighlighted = false

    var iscHeadLineHighlighted = false

    var iscContentHighlighted = false

    var contentTitle = "内容"

    var headLineTitle = "标题"

    var iscCount = false

    var numberName = "编号"
    var custom = "请输入自定义内容"
    var count = ""

    var speed = "0.0"

    var customList = "[{\"isSelect\":false,\"title\":\"拍摄人\",\"value\":\"\"}]"

    var shooting = ""

    var headLine = "请输入标题"

    var content = "请输入内容"

    var countHighlighted = false

}
