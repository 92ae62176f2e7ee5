/*
 * Holds the settings for watermark template 91, a construction-record layout. Each text item comes
 * as a value, an editable Title label, an isc flag and a Highlighted flag. The init block fixes
 * the layout, icon, id, the dash date-with-week and "HH:mm" formats, and theme style 3 when the
 * object is built. Calling init() runs the base setup again with the same formats and then copies
 * the application's current weather. setWT() repeats only that weather copy.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

open class Water_91_Model : BaseWaterModel(), Serializable {
    /**
     * Only the title and weather start with their isc flag true. Every other item starts as an
     * empty value with both flags false.
     */
    var title = "工程水印" // 标题
    var iscTitle = true

    var count = ""
    var iscCount = false
    var iscCountHighlighted = false

    var executionArea = ""  //施工区域
    var executionAreaTitle = "施工区域"
    var iscExecutionArea = false
    var iscExecutionAreaHighlighted = false

    var constructionContent = "" // 施工内容
    var constructionContentTitle = "施工内容"
    var iscConstructionContent = false
    var iscConstructionContentHighlighted = false

    var responsible = "" // 负责人
    var responsibleTitle = "施工责任人"
    var iscResponsible = false
    var iscResponsibleHighlighted = false

    var supervisor = "" // 监理
    var supervisorTitle = "监理责任人"
    var iscSupervisor = false
    var iscSupervisorHighlighted = false

    var nickName = "" // 昵称
    var iscNickName = false
    var iscNickNameHighlighted = false
    /**
     * These two highlight flags are for the LoLa and weather lines, which have no value or Title
     * field in this class.
     */
    var iscLoLaHighlighted = false
    var iscWeatherHighlighted = false

    var iscWeather = true
    var remark = ""
    var iscRemark = false
    var iscRemarkHighlighted = false
    var constructionUnit = ""
    var constructionUnitTitle = "建设单位"
    var iscConstructionUnit = false
    var iscConstructionUnitHighlighted = false
    var supervisingUnit = ""
    var supervisingUnitTitle = "监理单位"
    var iscSupervisingUnit = false
    var iscSupervisingUnitHighlighted = false
    var constructionOrganization = ""
    var constructionOrganizationTitle = "施工单位"
    var iscConstructionOrganization = false
    var iscConstructionOrganizationHighlighted = false
    var designOrganization = ""
    var designOrganizationTitle = "设计单位"
    var iscDesignOrganization = false
    var iscDesignOrganizationHighlighted = false
    var explorationUnit = ""
    var explorationUnitTitle = "勘察单位"
    var iscExplorationUnit = false
    var iscExplorationUnitHighlighted = false

    init {
        layoutId = R.layout.watermark_template_91
        iconId = "pic_91"
        setId("91")
        // init() passes this format and "HH:mm" to super.init again, so edit both places together
        // to keep them the same.
        formateDate = DateUtils.dashDateWeekTime
        formateTime = "HH:mm"
        themeStyle = 3
    }

    fun init() {
        super.init(DateUtils.dashDateWeekTime, "HH:mm")
        // The weather is read only after super.init returns.
        weather = MyApplication.getInstance().currentWeather
    }

    override fun setWT() {
        // Reads the singleton's current weather again on each call, instead of keeping the value
        // copied in init().
        weather = MyApplication.getInstance().currentWeather
    }
}
