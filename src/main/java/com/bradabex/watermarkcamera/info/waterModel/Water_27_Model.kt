/*
 * Model for watermark template 27, a patrol log in which most optional lines pair a value, an
 * editable title label and an isc show flag. The init block sets the formats, layout, icon and id.
 * init() runs the base init, copies the application's weather text, and then sets the text colour,
 * clears time and sets the theme style. The setWT and setSpeed1 overrides store refreshed weather
 * and speed strings.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_27_Model : BaseWaterModel(), Serializable {
    var iscWeather = false
    var iscProjectName = true
    var title = "治安巡逻"
    var numberName = "编号"
    var count = ""
    var iscTitle = false
    var iscMarkedMan = false
    var iscFloorUnit = false
    var iscPatrolResults = false
    var iscRemark = false
    var iscVillageName = false
    var iscEmergency = false
    var iscComplaint = false
    var iscPatrolman = true
    var iscPatrolmanBeat = true
    var iscTenement = true
    var iscCount = false
    var patrolman: String = ""
    var patrolmanBeat: String = ""
    var floorUnit: String = ""

    var patrolmanTitle: String = "巡逻人"
    var patrolmanBeatTitle: String = "巡逻区域"
    var floorUnitTitle: String = "楼号单元"
    var tenementTitle: String = "物业单位"
    var villageNameTitle: String = "小区名称"
    var patrolResultsTitle: String = "巡逻结果"

    var tenement: String = ""
    var patrolResults: String = ""
    /**
     * Speed is kept as text and reads "0" until setSpeed1 stores a value.
     */
    var speed: String = "0"
    var villageName: String = ""
    var emergency: String = ""
    var emergencyTitle: String = "突发事件"
    var complaint: String = ""
    var complaintTitle: String = "投诉处理"
    var markedMan: String = ""
    var markedManTitle: String = "可疑人员盘问"
    var remark: String = ""
    var iscSpeed: Boolean = false

    init {
        // This date pattern already contains hours and minutes, so the date text shows the time as
        // well.
        formateDate = "yyyy.MM.dd HH:mm"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_27
        setIconId("pic_27")
        id = "27"
    }

    override fun setSpeed1(speed: String) {
        this.speed = speed
    }
    fun init() {
        super.init("yyyy.MM.dd HH:mm", "HH:mm")
        seWT()
        // These are set in init() and not in the init block, so a newly built instance keeps the
        // base values until init() is called.
        textColor = "#00a80d"
        // time is cleared after the base init, so any time value that call set is dropped.
        time = null
        themeStyle = 1

    }
   private fun seWT() {
        weather = MyApplication.getInstance().weatherText
    }
    override fun setWT() {
        seWT()
    }
}
