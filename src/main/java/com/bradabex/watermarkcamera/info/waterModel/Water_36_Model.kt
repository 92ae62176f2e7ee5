/*
 * Holds the editable content of watermark template 36, a property daily-report layout: paired
 * value and label strings, isc* booleans that switch each row on or off, and the template's date
 * patterns. The constructor only fills in defaults. init() must run afterwards to stamp the time,
 * weather, weekday and colours. setWK and setWT let the shared base refresh the weekday and
 * weather later.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

/**
 * 物业日常
 */
class Water_36_Model : BaseWaterModel(), Serializable {

    var week = ""

    var title = ""

    var examine = ""

    var examineTitle = ""

    var examinePerson = ""

    var examinePersonTitle = ""

    var repair = ""

    var repairTitle = ""

    var maintain = ""

    var maintainTitle = ""

    var pavilion = ""

    var pavilionTitle = ""

    var building = ""

    var buildingTitle = ""

    var element = ""

    var elementTitle = ""

    var tenement = ""

    var tenementTitle = ""

    var villageName = ""

    var villageNameTitle = ""

    var remark = ""

    /**
     * These are row switches. The constructor turns on only the title, project name and weather,
     * so every other row stays hidden until it is switched on.
     */
    var iscTitle = false

    var iscExamine = false

    var iscExaminePerson = false

    var iscRepair = false

    var iscMaintain = false

    var iscPavilion = false

    var iscBuilding = false

    var iscElement = false

    var iscTenement = false

    var iscVillageName = false

    var iscRemark = false

    var iscProjectName = false

    var iscWeather = false

    init {
        layoutId = R.layout.watermark_template_36
        iconId = "pic_36"
        id = "36"
        formateDate = "yyyy.MM.dd HH:mm"
        formateTime = "HH:mm"
        week = ""
        title = "物业日常汇报"
        examine = ""
        examineTitle = "巡检类型"
        examinePerson = ""
        examinePersonTitle = "巡检人"
        repair = ""
        repairTitle = "问题备注"
        maintain = ""
        maintainTitle = "维修负责人"
        pavilion = ""
        pavilionTitle = "楼阁"
        building = ""
        buildingTitle = "楼栋"
        element = ""
        elementTitle = "单元"
        tenement = ""
        tenementTitle = "物业单位"
        villageName = ""
        villageNameTitle = "小区名称"
        remark = ""
        iscTitle = true
        iscProjectName = true
        iscWeather = true
    }

    override fun getWK(): String {
        return week
    }

    override fun setWK(week: String) {
        this.week = week
    }

    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }

    fun init() {
        // init() passes the stored formateDate and formateTime rather than literals, so editing
        // the patterns in the constructor also changes what it stamps. The returned value is
        // wrapped in Date to get the weekday name.
        val date = init(formateDate, formateTime)
        weather = MyApplication.getInstance().weather
        week = DateUtils.getWeekDayName(Date(date))
        // Each call to init() overwrites any colours or transparencies the user has changed, so
        // run it only when the template should be reset.
        titleColor = "#FF8E59"
        themeColor = "#FF8E59"
        bgTransparency = 70f
        titleTransparency = 0f
        bottomTransparency = 50f
        declare = "现场拍照"
    }
}
