/*
 * Holds the settings for watermark template 89: title, patrol entries, service unit and show
 * flags. Construction fixes the layout, icon, id and date/time formats. init() passes the same
 * formats to the base init and takes the application's current weather, which setWT refreshes.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

open class Water_89_Model : BaseWaterModel(), Serializable {

    init {
        layoutId = R.layout.watermark_template_89
        iconId = "pic_89"
        id = "89"

        formateDate = DateUtils.slashDateWeekTime
        formateTime = "HH:mm"
    }

    var title = "防溺水巡逻"
    var iscTitle = true

    var patrolman = "请输入内容"
    var patrolmanTitle = "巡逻人"
    var iscPatrolman = true
    var patrolResults = "请输入内容"
    var patrolResultsTitle = "巡逻结果"
    var iscPatrolResults = true

    var serviceUnit = "请输入服务单位名称"
    var serviceUnitTitle = "服务单位"

    var customList = "[]"

    var iscWeather = true
    /**
     * Unlike the other show flags here, the service unit starts hidden.
     */
    var iscServiceUnit = false

    fun init() {
        super.init(DateUtils.slashDateWeekTime, "HH:mm")
        weather = MyApplication.getInstance().weather
    }

    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }

}
