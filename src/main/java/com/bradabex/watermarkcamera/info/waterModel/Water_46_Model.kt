package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R

import java.io.Serializable

/**
 * Settings for template 46. The class is Serializable, so any field added here must be
 * serializable too.
 */
class Water_46_Model : BaseWaterModel(), Serializable {
    /**
     * 标题
     */
    var title: String

    /**
     * 照片
     */
    var photo: String

    /**
     * 精度
     */
    var positionaIAccuracy: String = ""

    var pos = -1

    /**
     * 备注
     */
    var remark: String

    /**
     * 建设单位
     */
    var constructionUnit: String

    /**
     * 建设单位
     */
    var constructionUnitTitle = "建设单位"

    /**
     * 监理单位
     */
    var supervisingUnit: String

    /**
     * 监理单位
     */
    var supervisingUnitTitle = "监理单位"

    /**
     * 施工单位
     */
    var constructionOrganization: String = ""

    /**
     * 施工单位
     */
    var constructionOrganizationTitle = "施工单位"

    /**
     * 设计单位
     */
    var designOrganization: String = ""

    /**
     * 设计单位
     */
    var designOrganizationTitle = "设计单位"

    /**
     * 勘察单位
     */
    var explorationUnit: String = ""

    /**
     * 勘察单位
     */
    var explorationUnitTitle = "勘察单位"

    /**
     * 是否显示经纬度精度
     */
    var isPositionaIAccuracy = false

    /**
     * 是否显示照片
     */
    var isPhoto = false

    /**
     * 是否显示建设单位
     */
    var iscConstructionUnit = false

    /**
     * 是否显示监理单位
     */
    var iscSupervisingUnit = false

    /**
     * 是否显示设计单位
     */
    var iscDesignOrganization = false

    /**
     * 是否显示勘察单位
     */
    var iscExplorationUnit = false

    /**
     * 是否显示施工单位
     */
    var iscConstructionOrganization = false

    /**
     * 是否显示计数
     */
    var iscCount = false

    /**
     * 是否显示自定义
     */
    var iscCustom = false

    /**
     * 是否显示执行区域
     */
    var iscExecutionArea = false

    /**
     * 是否显示编号
     */
    var iscNumber = false

    /**
     * 是否显示负责人
     */
    var iscResponsible = false

    /**
     * 是否显示速度
     */
    var iscSpeed = false

    /**
     * 是否显示标题
     */
    var iscTitle = false

    /**
     * 是否显示工程名称
     */
    var iscProjectName = true

    /**
     * 项目名称
     */
    var projectName = "工程记录"

    /**
     * 是否天气
     */
    var iscWeather = true

    /**
     * 是否显示备注
     */
    var iscRemark = true
    /**
     * Call after construction. The formats passed to the base class must match formateDate and
     * formateTime set in the init block.
     */
    fun init() {
        super.init("yyyy-MM-dd HH:mm:ss", "HH:mm:ss")
        // Only ever sets the global flag to true; nothing here clears it.
        if (isWatermark) {
            MyApplication.hasWatermark = true
        }
        setTime(null)
        if (MyApplication.init().realTime != null) {
            // Builds a range from the reported temperature to two degrees above it, then adds the
            // wind direction. For example, "25℃" gives "25~27℃ " followed by the wind. A
            // temperature that is not a whole number once ℃ is removed leaves weather unchanged.
            val s = MyApplication.init().realTime.temperature.replace("℃", "")
            s.toIntOrNull()?.let { weather = s + "~" + (it + 2) + "℃" + " " + MyApplication.init().realTime.wind_dir }
        }
    }

    override fun setWT() {
        // With no realTime, weather keeps its previous value.
        if (MyApplication.init().realTime != null) {
            val s = MyApplication.init().realTime.temperature.replace("℃", "")
            s.toIntOrNull()?.let { weather = s + "~" + (it + 2) + "℃" + " " + MyApplication.init().realTime.wind_dir }
        }
    }

    /**
     * Runs after every property initializer above, so the value given to pos here wins. The
     * properties declared without an initializer must be assigned here.
     */
    init {
        title = ""
        photo = ""
        pos = -1
        remark = ""
        constructionUnit = ""
        supervisingUnit = ""
        setLayoutId(R.layout.watermark_template_46)
        setIconId("pic_46")
        setId("46")
        formateDate = "yyyy-MM-dd HH:mm:ss"
        formateTime = "HH:mm:ss"
        loLaIndex = 0
    }
}
