/*
 * Model for template 102, using a date format with seconds. The getWK and setWK overrides map the
 * base week accessors onto this class's own week field, and init() fills that field from the time
 * the base init returns.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_102_Model  : BaseWaterModel(), Serializable {


    init {
        formateDate = DateUtils.slashDateTimeSeconds
        formateTime = "HH:mm"
        layoutId= R.layout.watermark_template_102
        iconId= "pic_102"
        id= "102"
    }



    fun init(){
        var init = super.init(DateUtils.slashDateTimeSeconds,"HH:mm")
        var weekDayName = DateUtils.getWeekDayName(Date(init))
        week=weekDayName
    }
    var isRemark:Boolean=false
    // 直接读写 week
    override fun getWK(): String = week

    override fun setWK(value: String) {
        week = value
    }

    var  week:String=""

    var nickName:String="点击水印编辑内容"
    var  iscNickName:Boolean=true
    var remark:String=""
    var customList:String="[]"
}
