/*
 * Holds template 84, a health-report watermark with reporter, isolation days, temperature, remark
 * and a fixed mark line. Each field carries a title or a Boolean isc flag. init() applies the
 * slash date-week format through the base class and then builds weather from the cached weather
 * info.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_84_Model : BaseWaterModel(), Serializable {
    //疫情健康上报
    var title = "疫情健康上报"
    var iscTitle = true

    //上报人
    var personReport = ""
    var personReportTitle = "上报人"
    var iscPersonReport = true

    //隔离天数
    var numberOfDays = ""
    var numberOfDaysTitle = "隔离天数"
    var iscNumberOfDays = false

    //体温
    var temperature = ""
    var temperatureTitle = "体温"
    var iscTemperature = true

    var remark = ""
    var remarkInfoTitle = "备注"
    var iscRemark = false
    var mark = "定制时间相机已验证照片真实性"
    var iscMark = true

    //自定义列表
    var customList="[]"

    init {

        layoutId = R.layout.watermark_template_84

        iconId = "pic_84"
        id="84"
        formateDate = DateUtils.slashDateWeekTime
        formateTime = "HH:mm"

    }

    fun init() {
        super.init(DateUtils.slashDateWeekTime, "HH:mm")
        val xc=MyApplication.getInstance().weatherInfo
        if(xc!=null){
            // Joins info, wind_dir and temperature with spaces. When nothing is cached, weather
            // keeps its prior value.
            weather =xc?.info + " " + xc?.wind_dir + " " + xc?.temperature
        }
    }
}
