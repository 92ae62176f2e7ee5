/*
 * Configures template 98 with a Chinese year-month-day date, a blue theme colour and a shown
 * picture. It copies the application's current weather into the model both in init and whenever
 * setWT runs.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import java.io.Serializable

/**
 * 执勤巡逻
 */
class Water_98_Model : BaseWaterModel(), Serializable {

    init {
        formateDate = "yyyy年MM月dd日"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_98
        iconId = "pic_98"
        id = "98"
        themeColor = "#0340F8"
        isShowPic = true
    }

    fun init() {
        super.init("yyyy年MM月dd日", "HH:mm")
        weather = MyApplication.getInstance().currentWeather
    }

    /**
     * Reads weather from the application instance on every call, so the model picks up later
     * weather changes.
     */
    override fun setWT() {
        weather = MyApplication.getInstance().currentWeather
    }

    var isRemark: Boolean = false

    // 抬头
    var spreadHead: String = "执勤巡逻"
    var isSpreadHead = true

    var subtitle: String = "工作记录"
    var isSubtitle = true

    var numberName: String = "编号："

    // 内容
    var remark: String = ""
    // 自定义信息
    var customList: String = "[]"

    var iscWeather: Boolean = true
}
