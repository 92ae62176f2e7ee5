/*
 * Model for template 101, an attendance watermark with title, nickname, remark, mark text and
 * weekday. init() reruns the base init with the dash date format and takes the weekday from the
 * value it returns.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_101_Model : BaseWaterModel(),        Serializable{


    init {
        formateDate = DateUtils.dashDate
        formateTime = "HH:mm"
        layoutId= R.layout.watermark_template_101
        iconId= "pic_101"
        id= "101"
        weather = MyApplication.init().weather

    }

    var isRemark:Boolean=false

    var title:String ="考勤打卡"

     var  isTitle:Boolean=true
    //天气
    var iscWeather: Boolean = true
        set(value) {
            field = value
        }
     var  nickName:String=""
    var  iscNickName:Boolean=true
    var  remark:String=""


    //星期
    var week : String = ""

    override fun setWT() {
        weather = MyApplication.init().weather
    }

     /**
      * Starts as an empty JSON array string, the same as in the other templates.
      */
     var customList:String="[]"
    var mark:String="定制时间相机已验证照片真实性"
    var iscMark:Boolean=true

    fun init(){
        // The value the base init returns is made into a Date, and week gets that date's day name.
        // Until init() is called, week stays empty.
        var init = super.init(DateUtils.dashDate,"HH:mm")
        var weekDayName = DateUtils.getWeekDayName(Date(init))
        week=weekDayName
    }

}
