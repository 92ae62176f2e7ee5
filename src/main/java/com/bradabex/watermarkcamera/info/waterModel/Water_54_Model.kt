/*
 * Model for template 54, with fewer fields than template 53; its weather line is copied as-is from
 * the application's weatherText rather than built from temperature and wind.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R

import java.io.Serializable

class Water_54_Model : BaseWaterModel, Serializable {
    constructor() : super() {
        formateDate = "yyyy-MM-dd HH:mm:ss"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_54
        iconId = "pic_54"
        id = "54"
        loLaIndex = 0
    }

    fun init() {
        super.init("yyyy-MM-dd HH:mm:ss", "HH:mm")
        // Runs after super.init, so this value replaces anything the base init left in weather;
        // setWT() repeats the same copy to refresh it later.
        weather = MyApplication.getInstance().weatherText
        time = null
        watermark = false
    }

    // title
    var title = "请输入项目名称"
    var pos = -1
    var remark = ""

    // 是否保留标题
    var iscTitle = true

    // 是否保留天气
    var iscWeather = true

    // 是否保留备注
    var iscRemark = true

    override fun setWT() {
        weather = MyApplication.getInstance().weatherText
    }

}
