/*
 * Holds the editable content of watermark template 28, a patrol record: each displayed value is a
 * String paired with a caption String and a Boolean isc flag. The constructor fixes the date and
 * time patterns, layout, icon and id. Calling init afterwards repeats those patterns for the base
 * initialisation, then pulls in the current weather, colour and theme. setSpeed1 and setWT let the
 * base type push speed and weather updates into the same instance.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_28_Model : BaseWaterModel, Serializable {
    var title = "治安巡逻"
    var iscTitle = false
    var numberName = "编号"
    var iscCount = false
    var count = ""
    var checkingType = ""
    var checkingTypeTitle:String = "巡检类型"
    var iscCheckingType = true
    var checkingInfo = ""
    var checkingInfoTitle:String = "巡检内容"
    var iscCheckingInfo = false
    var patrolmanBeat = ""
    var patrolmanBeatTitle:String = "巡检区域"
    var iscPatrolmanBeat = true
    var patrolman = ""
    var patrolmanTitle:String = "巡检人"
    var iscPatrolman = true
    var patrolResults = ""
    var patrolResultsTitle = "巡检结果"
    var iscPatrolResults = false
    /**
     * Speed is kept as text and stays "0" until setSpeed1 replaces it.
     */
    var speed = "0"
    var iscSpeed = false
    var remark = ""
    var iscRemark = false
    var tenement = ""
    var tenementTitle:String = "物业单位"
    var iscTenement = true
    var villageName = ""
    var villageNameTitle:String = "小区名称"
    var iscVillageName = false
    var emergency = ""
    var emergencyTitle:String = "消防设施"
    var iscEmergency = false
    var markedMan = ""
    var markedManTitle:String = "水煤管道"
    var iscMarkedMan = false
    var complaint = ""
    var complaintTitle:String = "用电安全"
    var iscComplaint = false
    var iscWeather = false
    var iscProjectName = true


    constructor() : super() {
        formateDate = "yyyy.MM.dd HH:mm"
        formateTime = "HH:mm"
        setLayoutId(R.layout.watermark_template_28)
        setIconId("pic_28")
        id = "28"
    }

    /**
     * Colour and theme are assigned after super.init, so these values win over anything the base
     * call sets.
     */
    fun init() {
        super.init("yyyy.MM.dd HH:mm", "HH:mm")
        weather = MyApplication.getInstance().currentWeather
        textColor = "#00a80d"
        setTime(null)
        themeStyle = 1

    }

    override fun setSpeed1(speed: String) {
        this.speed = speed
    }

    // Refreshes the weather text from the application state
    override fun setWT() {
        weather = MyApplication.getInstance().currentWeather
    }

}
