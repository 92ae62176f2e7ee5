/*
 * Model for template 52. The init block sets its colors, transparencies and location index, and
 * the model builds a one-line weather text from the app-wide weather info. init() and setWT build
 * that text the same way, and when no weather info is loaded, weather keeps its earlier value.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable

/**
 * model_id 52
 */
class Water_52_Model : BaseWaterModel(), Serializable {
    var title = "工程记录"
    var pos = -1
    var designOrganization = ""
    var designOrganizationTitle = "工程名称"
    var iscDesignOrganization = false
    var constructionSite = ""
    var constructionSiteTitle = "施工地点"
    var iscConstructionSite = false
    var customList = "[]"
    var iscTitle = true
    var iscWeather = true

    init {
        isCLoLa = true
        formateDate = DateUtils.dashDateTimeSeconds
        formateTime = "HH:mm"
        setLayoutId(R.layout.watermark_template_52)
        setIconId("pic_52")
        id = "52"
        themeColor = "#1331E4"
        theme1Color = "#000000"
        bgTransparency = 50f
        titleTransparency = 100f
        loLaIndex = 0
    }

    fun init() {
        super.init(DateUtils.dashDateTimeSeconds, "HH:mm")
        // Cleared after super.init, so whatever time that call left is dropped.
        time = null
        val weatherInfo = MyApplication.getInstance().weatherInfo
        if (weatherInfo != null) {
            // The leading empty string makes the whole chain string concatenation; for example,
            // info Sunny, temperature 25, wind_dir N, wind_class 2 and humidity 60 give "Sunny 25
            // N2 湿度60", with no space between direction and class.
            weather =
                "" + weatherInfo.info + " " + weatherInfo.temperature + " " + weatherInfo.wind_dir + weatherInfo.wind_class + " 湿度" + weatherInfo.humidity
            LogUtils.e("Water_52_Model：${MyApplication.getInstance().weatherInfo}")
        }
    }

    override fun setWT() {
        //设置成全局天气
        val weatherInfo = MyApplication.getInstance().weatherInfo
        if (weatherInfo != null) {
            weather =
                "" + weatherInfo.info + " " + weatherInfo.temperature + " " + weatherInfo.wind_dir + weatherInfo.wind_class + " 湿度" + weatherInfo.humidity
            LogUtils.e("Water_52_Model：${MyApplication.getInstance().weatherInfo}")
        }
    }
}
