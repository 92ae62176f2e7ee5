/*
 * Holds the editable state of watermark template 103. The construction block fixes its layout,
 * icon and id, a dot-style date with HH:mm time, theme style 2 and the picture flag. Callers then
 * run init() to re-apply those formats through the base class and copy in the application's
 * current weather text. Later, setWT refreshes the weather and setSpeed1 replaces the speed. Most
 * other fields come in groups of a value, a display title and Boolean isc flags for the same item.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable

class Water_103_Model : BaseWaterModel(), Serializable {

    init {
        setLayoutId(R.layout.watermark_template_103)
        setIconId("pic_103")
        setId("103")
        formateDate = DateUtils.dotDateTime
        formateTime = "HH:mm"
        themeStyle = 2
        isCLoLa = false
        isShowPic = true

    }

    fun init() {
        // Passes the same format pair as the construction block, so the base state matches these
        // fields. Weather is read after that call, so it reflects the application's weather text
        // at this moment.
        super.init(DateUtils.dotDateTime, "HH:mm")
        weather = MyApplication.getInstance().weatherText
    }

    override fun setWT() {
        // Does the same lookup as init(), so weather can be refreshed without resetting the date
        // and time formats.
        weather = MyApplication.getInstance().weatherText
    }

    override fun setSpeed1(speed: String) {
        this.speed = speed
    }

    /**
     * Kept as text and starts at "0" until setSpeed1 overwrites it.
     */
    var speed = "0"

    var title: String = "工程记录"
    var iscTitle: Boolean = true
    var iscWeather: Boolean = false

    var numberName: String = "编号"
    var iscResponsible: Boolean = false
    var iscSupervisor: Boolean = false
    var iscRemark: Boolean = false
    var iscDesignOrganization: Boolean = false //设计单位
    var iscSupervisingUnit: Boolean = false //监理单位
    var iscConstructionUnit: Boolean = false //建设单位
    var iscExplorationUnit: Boolean = false //勘察单位
    var iscSpeed: Boolean = false //速度
    var count: String = ""
    var iscCount: Boolean = false

    var executionArea: String = ""
    var executionAreaTitle: String = "施工区域"
    var iscExecutionArea: Boolean = true

    var constructionContent: String = ""
    var constructionContentTitle: String = "施工内容"
    var iscConstructionContent: Boolean = true

    var responsible: String = ""
    var responsibleTitle: String = "施工责任人"
    var supervisor: String = ""
    var supervisorTitle: String = "监理责任人"
    var remark: String = ""
    var constructionUnit: String = ""
    var constructionUnitTitle: String = "建设单位"
    var supervisingUnit: String = ""
    var supervisingUnitTitle: String = "监理单位"
    var constructionOrganization: String = ""
    var constructionOrganizationTitle: String = "施工单位"
    var iscConstructionOrganization: Boolean = true
    var designOrganization: String = ""
    var designOrganizationTitle: String = "设计单位"
    var explorationUnit: String = ""
    var explorationUnitTitle: String = "勘察单位"
    var iscResponsibleGl: Boolean = false
    var iscDesignOrganizationGl: Boolean = false
    var iscSupervisingUnitGl: Boolean = false
    var iscConstructionUnitGl: Boolean = false
    var iscExplorationUnitGl: Boolean = false
    var iscSpeedGl: Boolean = false
    var iscCountGl: Boolean = false
    var iscExecutionAreaGl: Boolean = false
    var iscConstructionContentGl: Boolean = false
    var iscSupervisorGl: Boolean = false
    var iscRemarkGl: Boolean = false
    var iscConstructionOrganizationGl: Boolean = false
    var iscDateGl: Boolean = false
    var iscLoLaGl: Boolean = false
    var iscWeatherGl: Boolean = false
}
