/*
 * Describes watermark template 47: a serializable set of text fields, show/hide flags and formats
 * that picks its own layout, icon and id when built. The init block fills defaults at
 * construction; init() is then called to apply the date and time formats through the base class,
 * mark the application as having a watermark and fill weather from the application's real-time
 * data. setWT() refreshes only the weather text from that same data.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R

import java.io.Serializable

class Water_47_Model : BaseWaterModel(), Serializable {
    /**
     * 标题
     */
    var title: String

    /**
     * 照片
     */
    var photo: String

    /**
     * Declared as 0, but the init block below runs after this initializer and sets it to -1, so a
     * new object starts at -1.
     */
    var pos = 0

    /**
     * 备注
     */
    var remark: String

    /**
     * IMEI
     */
    var IMEI: String

    /**
     * 是否显示IMEI
     */
    var isIMEI = false

    /**
     * 是否显示照片
     */
    var isPhoto = false

    /**
     * 是否显示施工单位
     */
    var iscConstructionOrganization = false

    /**
     * 是否显示建设单位
     */
    var iscConstructionUnit = false

    /**
     * 是否显示计数
     */
    var iscCount = false

    /**
     * 是否显示自定义
     */
    var iscCustom = false

    /**
     * 是否显示设计单位
     */
    var iscDesignOrganization = false

    /**
     * 是否显示执行区域
     */
    var iscExecutionArea = false

    /**
     * 是否显示勘察单位
     */
    var iscExplorationUnit = false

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
     * 是否显示监理单位
     */
    var iscSupervisingUnit = false

    //水印开关
    var iscWatermark = false

    /**
     * 是否显示标题
     */
    var iscTitle = false

    /**
     * 是否显示工程名称
     */
    var iscProjectName = false

    /**
     * 是否天气
     */
    var iscWeather = false

    /**
     * 是否显示备注
     */
    var iscRemark = false

    fun init() {
        super.init("yyyy-MM-dd HH:mm:ss", "HH:mm:ss")
        // Only ever sets the shared flag to true; nothing here clears it when isWatermark is
        // false.
        if (isWatermark) {
            MyApplication.hasWatermark = true
        }
        setTime(null)
        if (MyApplication.init().realTime != null) {
            val s = MyApplication.init().realTime.temperature.replace("℃", "")
            // For example, "25℃" gives "25~27℃ " plus the wind direction. A temperature that is
            // not a whole number leaves weather unchanged.
            s.toIntOrNull()?.let { weather = s + "~" + (it + 2) + "℃" + " " + MyApplication.init().realTime.wind_dir }
        }
    }

    /**
     * Repeats the weather derivation of init() without touching formats or time, so weather can be
     * refreshed alone; with no real-time data, weather keeps its previous value.
     */
    override fun setWT() {
        if (MyApplication.init().realTime != null) {
            val s = MyApplication.init().realTime.temperature.replace("℃", "")
            s.toIntOrNull()?.let { weather = s + "~" + (it + 2) + "℃" + " " + MyApplication.init().realTime.wind_dir }
        }
    }

    /**
     * Runs at construction after the field initializers above, so the true values here replace the
     * false defaults of the watermark, title, project name, weather and remark flags.
     */
    init {
        title = "现场拍照"
        photo = ""
        pos = -1
        remark = ""
        IMEI = ""
        iscWatermark = true
        iscTitle = true
        iscProjectName = true
        iscWeather = true
        iscRemark = true
        setLayoutId(R.layout.watermark_template_47)
        setIconId("pic_47")
        setId("47")
        formateDate = "yyyy-MM-dd HH:mm:ss"
        formateTime = "HH:mm:ss"
        loLaIndex = 0
    }
}
