/*
 * Open model for watermark template 35, carrying phone, IMEI and remark text with show flags that
 * start false, plus weather and photo-spot flags that start true. Construction sets the layout,
 * icon, id and patterns, which subclasses may replace; init() then fills time, weather and
 * weekday.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

open class Water_35_Model : BaseWaterModel (), Serializable {
    var iscPhone: Boolean = false
    var iscIMEI: Boolean = false
    var iscRemark: Boolean = false

    //电话号码
    var phone: String = ""

    var IMEI: String = ""

    //周
    var week: String = ""

    //备注
    var remark: String = ""

    //是否显示天气
    var iscWeather: Boolean = true

    //是否显示拍摄地
    var iscPhotoSpot: Boolean = true

    //获取星期
    override fun getWK(): String {
        return week
    }

    override fun setWK(week: String) {
        this.week = week
    }

    init {
        //布局
        layoutId = R.layout.watermark_template_35
        iconId="pic_35"
        //模版id
        id="35"
        // 设置时间模版
        formateDate = DateUtils.chineseDateWeekTime
        // 设置时间模版
        formateTime = "HH:mm:ss"
    }

    fun init() {
        // Passes "HH:mm" here rather than the formateTime field; the returned millisecond value is
        // what the weekday name is computed from.
        val date = super.init(DateUtils.chineseDateWeekTime, "HH:mm")
        weather = MyApplication.getInstance().weather
        week = DateUtils.getWeekDayName(Date(date))
        //设置文字颜色
        setTextColor("#FEFEFE")
    }
    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }


}
