/*
 * Holds template 20's week, remark, nickname, tip and title text, along with their visibility
 * flags. Construction fixes the patterns, layout, icon, white text colour and id, and sets
 * isShowPic. init() calls the base init with the date and time patterns. It wraps the returned
 * value in a Date, which reads it as epoch milliseconds, and stores that day's week name from
 * DateUtils in week.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

class Water_20_Model : BaseWaterModel(), Serializable {

    /**
     * getWK and setWK read and write the week field directly.
     */
    override fun getWK(): String {
        return week
    }

    override fun setWK(week: String) {
        this.week = week
    }

    override fun setWT() {
        this.weather = MyApplication.getInstance().weather
    }

    var isRemark = false//是否有备注

    var iscNickName = false

    var week = ""
    var remark = ""
    var nickName = ""
    var tip = "定制时间水印相机已验证真实性"
    var title = "定制时间"
    /**
     * Starts as the text of an empty list, not as a list object.
     */
    var customList = "[]"
    var isTip = true
    var iscTitle = true
    var iscWeather = true


    //初始化
    fun init() {
        val time = super.init("yyyy/MM/dd", "HH:mm")

        val dayNames = DateUtils.getWeekDayName(Date(time))

        week = dayNames
    }


    init {
        formateDate = "yyyy/MM/dd"
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_20
        iconId = "pic_20"
        textColor = "#FFFFFF"
        id = "20"

        isShowPic = true
    }
}
