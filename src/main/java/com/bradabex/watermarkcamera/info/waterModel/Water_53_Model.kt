/*
 * Holds the editable fields and keep-or-hide flags for watermark template 53, and builds its
 * weather line from the application's weather info. The constructor fixes the template's formats,
 * layout and ids; init() resets the base state, clears time and rebuilds weather; setWT() rebuilds
 * weather alone.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R

import java.io.Serializable

class Water_53_Model : BaseWaterModel, Serializable {
    override fun setWT() {
        //获取天气
        if(null != MyApplication.getInstance().weatherInfo){
            // Only a whole-number temperature is used: "25℃" becomes "25~27℃ " followed by
            // wind_dir, while a value like "25.5℃" fails toIntOrNull and leaves weather unchanged.
            MyApplication.getInstance().weatherInfo?.temperature?.replace("℃","")?.let { t -> t.toIntOrNull()?.let { weather = t+"~"+(it+2)+"℃ "+MyApplication.getInstance().weatherInfo?.wind_dir } }
        }
    }
    constructor() : super() {
        isCLoLa = true
        formateDate = "yyyy-MM-dd HH:mm:ss"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_53
        iconId = "pic_53"
        id = "53"
        loLaIndex = 0
    }

    fun init() {
        super.init("yyyy-MM-dd HH:mm:ss", "HH:mm")
        time = null
        if(null != MyApplication.getInstance().weatherInfo){
            MyApplication.getInstance().weatherInfo?.temperature?.replace("℃","")?.let { t -> t.toIntOrNull()?.let { weather = t+"~"+(it+2)+"℃ "+MyApplication.getInstance().weatherInfo?.wind_dir } }
        }
        watermark = false
    }

    // title
    var title = "请输入项目名称"
    var photo = ""
    var pos = -1
    var iscPhoto=false
    var IMEI = ""
    var iscIMEI=false
    var remark = ""

    // 是否保留标题
    var iscTitle = true

    // 是否保留天气
    var iscWeather = true

    // 是否保留备注
    var iscRemark = true
}
