package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_23_Model : BaseWaterModel(), Serializable {
    var isCoordinate = false
    var isIMEI = false
    var isPhone = false
    var IMEI: String = ""
    var remark: String = "点击水印编辑内容"
    var phone: String = ""
    var classify: String = "点击水印编辑内容"
    var isClassify = true
    var customList: String = "[]"
    var coordinate: String = "WGS84坐标系"
    var isLo = true
    var isWeather = true
    var isRemark = true
    var pos = -1

    init {
        layoutId = R.layout.watermark_template_23
        setIconId("pic_23")
        id = "23"
        formateDate = "yyyy-MM-dd HH:mm:ss"
        formateTime = "HH:mm:ss"
        loLaIndex = 0
    }

    // 根据当前温度生成 "温度 ~ 温度+2℃ 风向" 形式的天气文字
    override fun setWT() {
        // Without weather data the previous weather text is left as it was.
        val weatherInfo = MyApplication.getInstance().weatherInfo
        if (weatherInfo != null) {
            // Only the ℃ sign is stripped. If the rest is not a whole number, such as "12.5" or an
            // empty string, the previous weather text is left as it was.
            val temperature = weatherInfo.temperature.replace("℃", "")
            // For example, "12℃" with wind "东风" gives "12 ~ 14℃ 东风".
            temperature.toIntOrNull()?.let { weather = temperature + " ~ " + (it + 2) + "℃ " + weatherInfo.wind_dir }
        }
    }

    fun init() {
        super.init("yyyy-MM-dd HH:mm:ss", "HH:mm:ss")
        setWT()
    }


}
