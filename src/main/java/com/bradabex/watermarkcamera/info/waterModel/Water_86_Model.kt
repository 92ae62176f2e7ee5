/*
 * Holds the settings of watermark template 86, a construction-site layout. Each text field pairs
 * with an isc visibility flag, and most also pair with a Title label and a Highlighted flag.
 * Construction applies only these defaults. init() must then be called to run the base model's
 * setup with the formats and to copy weather from the application instance. Later, setWT and
 * setSpeed1 refresh the weather and the speed.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

open class Water_86_Model() : BaseWaterModel(), Serializable {
    var projectName: String = "工程水印"
    var iscProjectName: Boolean = true
    var title: String = ""
    var iscTitle: Boolean = false
    var iscWeather: Boolean = true
    var iscWeatherHighlighted: Boolean = false
    var iscLoLaHighlighted: Boolean = false
    var count: String = ""
    var iscCount: Boolean = false
    var iscCountHighlighted: Boolean = false
    var executionArea: String = ""
    var executionAreaTitle: String = "施工区域"
    var iscExecutionArea: Boolean = true
    var iscExecutionAreaHighlighted: Boolean = false
    var constructionContent: String = ""
    var constructionContentTitle: String = "施工内容"
    var iscConstructionContent: Boolean = true
    var iscConstructionContentHighlighted: Boolean = false
    var responsible: String = ""
    var responsibleTitle: String = "施工责任人"
    var iscResponsible: Boolean = true
    var iscResponsibleHighlighted: Boolean = false
    var supervisor: String = ""
    var supervisorTitle: String = "监理责任人"
    var iscSupervisor: Boolean = true
    var iscSupervisorHighlighted: Boolean = false
    var acceptor: String = ""
    var iscAcceptor: Boolean = false
    var remark: String = ""
    var iscRemark: Boolean = false
    var iscRemarkHighlighted: Boolean = false
    var constructionUnit: String = ""
    var constructionUnitTitle: String = "建设单位"
    var iscConstructionUnit: Boolean = false
    /**
     * The construction, supervising, design and exploration units start with highlight on but isc
     * off. Construction organization is the only unit that is both shown and highlighted by
     * default.
     */
    var iscConstructionUnitHighlighted: Boolean = true
    var supervisingUnit: String = ""
    var supervisingUnitTitle: String = "监理单位"
    var iscSupervisingUnit: Boolean = false
    var iscSupervisingUnitHighlighted: Boolean = true
    var constructionOrganization: String = ""
    var constructionOrganizationTitle: String = "施工单位"
    var iscConstructionOrganization: Boolean = true
    var iscConstructionOrganizationHighlighted: Boolean = true
    var designOrganization: String = ""
    var designOrganizationTitle: String = "设计单位"
    var iscDesignOrganization: Boolean = false
    var iscDesignOrganizationHighlighted: Boolean = true
    var explorationUnit: String = ""
    var explorationUnitTitle: String = "勘察单位"
    var iscExplorationUnit: Boolean = false
    var iscExplorationUnitHighlighted: Boolean = true
    /**
     * Speed is kept as text, starting at "0"; setSpeed1 overwrites it with the given string
     * unparsed.
     */
    var speed: String = "0"
    var iscSpeed: Boolean = false
    var iscSpeedHighlighted: Boolean = false
    var customList: String = "[]"

    init {
        layoutId = R.layout.watermark_template_86
        iconId = "pic_86"
        id = "86"
        // The dotDateTime and HH:mm pair appears both here and in init(), so the two must be
        // changed together.
        formateDate = DateUtils.dotDateTime
        formateTime = "HH:mm"
    }

    fun init() {
        super.init(DateUtils.dotDateTime, "HH:mm")
        // Weather is copied once here; later refreshes go through setWT, which repeats this same
        // copy.
        weather = MyApplication.getInstance().weather
    }

    override fun setSpeed1(speed: String) {
        this.speed = speed
    }

    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }
}
