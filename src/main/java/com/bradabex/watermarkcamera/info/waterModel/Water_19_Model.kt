/*
 * Holds the settings and text for watermark template 19. Boolean isc flags pair with value fields
 * of the same stem, and several fields also carry an editable label ending in Title. The init
 * block runs on construction: it sets the date and time patterns, the layout, the icon and the id,
 * and turns on project name and weather. A separate call to init() then passes the same patterns
 * to the base init, reads the current weather from the application, sets the text colour, clears
 * time, and turns on execution area and construction content.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R

import java.io.Serializable

class Water_19_Model : BaseWaterModel(), Serializable {

    /**
     * This override only stores the given text in the speed field declared further down.
     */
    override fun setSpeed1(speed: String) {
        this.speed = speed
    }

    /**
     * Each flag here starts false. The init block or init() switches some of them on later.
     */
    var iscCustom = false
    var iscNumber = false
    var iscCount = false
    var iscExecutionArea = false
    var iscConstructionContent = false
    var iscResponsible = false
    var iscSupervisor = false
    var iscAcceptor = false
    var iscRemark = false
    var iscConstructionUnit = false
    var iscSupervisingUnit = false
    var iscConstructionOrganization = false
    var iscDesignOrganization = false
    var iscExplorationUnit = false
    var iscAcceptance = false
    var iscSpeed = false

    var iscIcon = false
    var iscTitle = false

    /**
     * Each Title field holds a default label. Its partner without the suffix holds the entered
     * value, which starts empty.
     */
    var projectName = "工程记录"
    var title = ""
    var number = ""
    var custom = ""
    var count = ""
    var executionArea = ""
    var executionAreaTitle = "施工区域"
    var constructionContent = ""
    var constructionContentTitle = "施工内容"
    var responsible = ""
    var responsibleTitle = "施工责任人"
    var supervisor = ""
    var supervisorTitle = "监理责任人"
    var acceptor = ""
    var constructionUnit = ""
    var constructionUnitTitle = "建设单位"
    var supervisingUnit = ""
    var supervisingUnitTitle = "监理单位"
    var constructionOrganization = ""
    var constructionOrganizationTitle = "施工单位"
    var designOrganization = ""
    var designOrganizationTitle = "设计单位"
    var explorationUnit = ""
    var explorationUnitTitle = "勘察单位"
    var remark = ""
    var speed = ""

    var iscProjectName = false
    var iscWeather = false

    //初始化
    fun init() {
        // Passes the same patterns as the init block. The return value is ignored here, unlike in
        // Water_20_Model.
        super.init("yyyy.MM.dd HH:mm", "HH:mm")

        weather = MyApplication.getInstance().weather
        this.textColor = "#0050F1"

        // Runs after the base call, so any value that call left in time is cleared.
        this.time = null
        // These two flags are set only in init(), so a model that never calls it keeps both off.
        iscExecutionArea = true
        iscConstructionContent = true
    }

    override fun setWT() {
        this.weather = MyApplication.getInstance().weather
    }

    init {
        formateDate = "yyyy.MM.dd HH:mm"
        formateTime = "HH:mm"

        // These flags are set at construction, so they are on even if init() is never called.
        iscProjectName = true
        iscWeather = true

        layoutId = R.layout.watermark_template_19
        iconId = "pic_19"
        id = "19"

    }
}
