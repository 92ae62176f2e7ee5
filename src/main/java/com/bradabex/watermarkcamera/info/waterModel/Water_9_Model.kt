/*
 * Holds the editable state of watermark template 9: text values, most paired with an isc Boolean
 * flag, plus title strings that label some rows. The constructor block fixes the template's
 * layout, icon key, id, date and time formats and theme colours. init() is called separately to
 * reset the flags and text for a new watermark, and it marks the application as having a watermark
 * when isWatermark is set. Speed and weather are filled in later through the setSpeed1 and setWT
 * overrides.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_9_Model : BaseWaterModel(), Serializable {
    var iscTitle: Boolean = false
    var iscIcon: Boolean = false
    var title: String = ""

    /**
     * Only this flag and iscWeather start true.
     */
    var projectName: String = "工程记录" // 工程名称
    var number: String = "" // 编号
    var iscCustom: Boolean = false
    var custom: String = "" // 自定义内容
    var iscCount: Boolean = false
    var count: String = ""

    var iscExecutionArea: Boolean = false
    var executionArea: String = ""
    var executionAreaTitle: String = "施工区域" // 施工区域
    var constructionContent: String = ""
    var iscConstructionContent: Boolean = false
    var responsible: String = ""
    var responsibleTitle: String = "施工责任人" // 施工责任人
    var iscResponsible: Boolean = false
    var supervisor: String = ""
    var iscSupervisor: Boolean = false
    var acceptance: String = ""
    var iscAcceptance: Boolean = false
    var acceptor: String = ""
    var iscAcceptor: Boolean = false
    var remark: String = ""
    var iscRemark: Boolean = false

    var constructionUnit: String = ""
    var iscConstructionUnit: Boolean = false
    var supervisingUnit: String = ""
    var iscSupervisingUnit: Boolean = false
    var constructionOrganization: String = ""
    var iscConstructionOrganization: Boolean = false
    var designOrganization: String = ""
    var designOrganizationTitle: String = "设计单位"
    var iscDesignOrganization: Boolean = false
    var explorationUnit: String = ""
    var explorationUnitTitle: String = "勘察单位"
    var iscExplorationUnit: Boolean = false
    var speed: String = ""
    var iscSpeed: Boolean = false

    var iscProjectName: Boolean = true
    var iscWeather: Boolean = true

    /**
     * super.init runs first, so the assignments after it replace any value the base init gives
     * these fields. Weather is read from the application and then set to an empty string at the
     * end.
     */
    fun init() {
        if (isWatermark) {
            MyApplication.hasWatermark = true
        }
        super.init("yyyy-MM-dd HH:mm:ss", "HH:mm")
        weather = MyApplication.getInstance().weatherText
        time = null
        iscTitle = true
        iscAltitude = true

        iscExecutionArea = true
        iscAcceptance = true
        iscRemark = true
        title = "工程验收"
        weather = ""
    }

    /**
     * Runs at construction, so every instance already has id 9, its layout and both format strings
     * even if init() is never called.
     */
    init {
        formateDate = "yyyy-MM-dd HH:mm:ss"
        formateTime = "HH:mm"
        setLayoutId(R.layout.watermark_template_9)
        setIconId("pic_9")
        setId("9")
        setThemeColor("#E61C8AFF")
        setTheme1Color("#4DFFFFFF")
    }

    override fun setSpeed1(speed: String) {
        this.speed = speed
    }

    /**
     * Re-reads the application's weather text, replacing the empty value that init() leaves.
     */
    override fun setWT() {
        weather = MyApplication.getInstance().weatherText
    }
}
