/*
 * Model for watermark template 25, a patrol work record with a headline, a subtitle, a number
 * label and a remark, each with a show flag. Its weather comes straight from the application's
 * prepared weather text.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_25_Model : BaseWaterModel(), Serializable {
    var isRemark = false
    var spreadhead = "治安巡逻"
    var subtitle = "工作记录"
    var numberName = "编号："
    var remark = ""
    var customList = "[]"
    var isSpreadHead = true
    var isSubtitle = true
    var iscWeather = true

    init {
        formateDate = "yyyy年MM月dd日"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_25
        setIconId("pic_25")
        id = "25"
        setThemeColor("#0340F8")
    }
    fun init() {
        super.init("yyyy年MM月dd日", "HH:mm")
        // This runs after the base init, so it replaces whatever weather value that call left with
        // the application's text, the same as setWT.
        weather = MyApplication.getInstance().weatherText
    }
    override fun setWT() {
        weather = MyApplication.getInstance().weatherText
    }
}
