/*
 * Holds the data behind watermark template 17, a construction-record stamp. Each row has a label
 * field ending in Title and an entered value, which starts empty except the project name. It also
 * has an isc or isCustom flag that shows the row and a highlight flag. The init block fixes the
 * layout, icon, id and date formats when the object is built. A later call to init() reapplies
 * those formats, pulls weather from the application singleton, sets the text colour and calls
 * setTime(null).
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import java.io.Serializable

/**
 * Serializable, so every field added here must be serializable too.
 */
open class Water_17_Model() : BaseWaterModel(), Serializable {
    var projectName = "工程记录" //工程记录
    var projectNameTitle = "工程名称"
    var title = ""
    var numberName = "编号"
    var count = ""   //编号
    var executionArea = ""
    var executionAreaTitle = "施工区域" //施工区域
    var constructionContent = ""//施工内容
    var constructionContentTitle = "施工内容"//施工内容
    var responsible = "" //施工责任人
    var responsibleTitle = "施工责任人" //施工责任人
    var supervisor = ""//监理责任人
    var supervisorTitle = "监理责任人"//监理责任人
    var acceptor = "" //验收人
    var remark = "" //备注
    var constructionUnit = ""//建设单位
    var constructionUnitTitle = "建设单位"//建设单位
    var supervisingUnit = "" //监理单位
    var supervisingUnitTitle = "监理单位" //监理单位
    var constructionOrganization = ""//施工单位
    var constructionOrganizationTitle = "施工单位"//施工单位
    var designOrganization = ""//设计单位
    var designOrganizationTitle = "设计单位"//设计单位
    var explorationUnit = "" //勘察单位
    var explorationUnitTitle = "勘察单位" //勘察单位

    /**
     * Kept as text with default "0" and written only through setSpeed1.
     */
    var speed: String = "0"//速度
    var titleHeight = "30"

    override fun setSpeed1(speed: String) {
       this.speed=speed
    }

    /**
     * Re-reads weather from the application singleton without redoing the rest of init().
     */
    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }

    fun init() {
        // Passes the same format strings that the init block already assigned.
        super.init("yyyy.MM.dd HH:mm", "HH:mm")
        weather = MyApplication.getInstance().weather
        setTextColor("#0050F1")
        setTime(null)
    }
    var custom1 = ""
    var custom1Title = "自定义1"
    var custom2 = ""
    var custom2Title = "自定义2"
    var custom3 = ""
    var custom3Title = "自定义3"
    var custom4 = ""
    var custom4Title = "自定义4"
    var custom5 = ""
    var custom5Title = "自定义5"
    var custom6 = ""
    var custom6Title = "自定义6"

    /**
     * By default only the project name and weather rows are shown.
     */
    var iscProjectName = true
    var iscTitle = false
    var iscCount = false
    var iscExecutionArea = false
    var iscConstructionContent = false
    var iscResponsible = false
    var iscSpeed = false
    var iscSupervisor = false
    var iscAcceptor = false
    var iscRemark = false
    var iscWeather = true
    var iscConstructionUnit = false
    var iscSupervisingUnit = false
    var iscConstructionOrganization = false
    var iscDesignOrganization = false
    var iscExplorationUnit = false
    var iscTitleHeight = false

    /**
     * Title, acceptor and titleHeight have no highlight flag here.
     */
    var iscProjectNameHighlighted = false
    var iscCountHighlighted = false
    var iscExecutionAreaHighlighted = false
    var iscConstructionContentHighlighted = false
    var iscResponsibleHighlighted = false
    var iscSpeedHighlighted = false
    var iscSupervisorHighlighted = false
    var iscRemarkHighlighted = false
    var iscWeatherHighlighted = false
    var iscConstructionUnitHighlighted = false
    var iscSupervisingUnitHighlighted = false
    var iscConstructionOrganizationHighlighted = false
    var iscDesignOrganizationHighlighted = false
    var iscExplorationUnitHighlighted = false
    /**
     * Custom rows are matched by number: custom1/custom1Title go with isCustom1 and
     * isCustomHighlighted1.
     */
    var isCustom1 = false
    var isCustom2 = false
    var isCustom3 = false
    var isCustom4 = false
    var isCustom5 = false
    var isCustom6 = false

    var isCustomHighlighted1 = false
    var isCustomHighlighted2 = false
    var isCustomHighlighted3 = false
    var isCustomHighlighted4 = false
    var isCustomHighlighted5 = false
    var isCustomHighlighted6 = false

    var iscPhotoHighlighted = false

    /**
     * Runs for every instance at construction, before any call to init().
     */
    init {
        setLayoutId(R.layout.watermark_template_17)
        setIconId("pic_17")
        setId("17")
        formateDate="yyyy.MM.dd HH:mm"
        formateTime="HH:mm"
        themeStyle = 1
        bgTransparency = 25f
    }
}
