/*
 * Holds the data for watermark template 29. Its constructor turns on isCLoLa with loLaIndex 0, and
 * the model adds an editable remark, an optional phone line and weather and scene switches. Both
 * init and setWT copy the application's current weather through setWeather.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_29_Model : BaseWaterModel, Serializable {
    var remark = "自定义可编辑字段"
    var phone = ""
    var iscPhone = false
    var iscWeather = true
    var isOpenSceneWater = true
    var isRemark = true

    constructor() : super() {
        isCLoLa = true
        formateDate = "yyyy.MM.dd HH:mm"
        formateTime = "HH:mm"
        setLayoutId(R.layout.watermark_template_29)
        setIconId("pic_29")
        id = "29"
        loLaIndex = 0
    }

    fun init() {
        super.init("yyyy.MM.dd  HH:mm", "HH:mm")
        setWeather(MyApplication.getInstance().currentWeather)
    }

    // Refreshes the weather text from the application state
    override fun setWT() {
        setWeather(MyApplication.getInstance().currentWeather)
    }
}
