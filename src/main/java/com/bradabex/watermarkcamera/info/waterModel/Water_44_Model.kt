/*
 * Holds the power-line inspection watermark, template 44: a title plus inspector, inspection type,
 * cleaning area, route and company entries, each with a label and value text. init() fills in the
 * weekday and weather and sets the theme colour. setWK and setWT replace the weekday and weather
 * afterwards.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_44_Model : BaseWaterModel(), Serializable {
    var week: String = ""

    /**
     * 备注
     */
    var remark: String = ""
    /**
     * 标题
     */
    var title: String = "输电线路巡检"


    /**
     * 是否显示标题
     */
    var isTitle: Boolean = true

    /**
     * 巡检人title
     */
    var inspector_title: String = "巡检人"

    /**
     * 巡检人名称
     */
    var inspector_vale: String = "请输入巡检人"

    /**
     * 巡检类型tltle
     */
    var inspector_type_title: String = "巡检类型"

    /**
     * 巡检类型
     */
    var inspector_type_vale: String = "特殊巡检"

    /**
     * 清理区域title
     */
    var area_title: String = "清理区域"

    /**
     * 清理区域名称
     */
    var area_vale: String = "请输入清理区域"

    /**
     * 巡检线路title
     */
    var inspector_path_title: String = "巡检线路"

    /**
     * 巡检线路名称
     */
    var inspector_path_vale: String = "请输入巡检线路"

    /**
     * These row flags, including remark and company, default to false, so a new model shows only
     * the title and weather until a flag is set.
     */
    var isInspector: Boolean = false
    var isInspectorType: Boolean = false
    var isArea: Boolean = false
    var isRemark: Boolean = false
    var isCompany: Boolean = false
    var isInspectorPath: Boolean = false

    /**
     * 是否显示天气
     */
    var isWeather: Boolean = true

    /**
     * 巡检单位
     */
    var company: String = "请输入巡检单位"


    /**
     * 自定义的Item数据
     */
    var customList: String = "[]"

    init {
        layoutId = R.layout.watermark_template_44
        iconId = "pic_44"
        id = "44"
        formateDate = "yyyy-MM-dd"
        formateTime = "HH:mm"
    }

    fun init() {
        val sc = super.init("yyyy-MM-dd", "HH:mm")
        week = DateUtils.getWeekDayName(Date(sc))
        weather = MyApplication.getInstance().weather
        // The theme colour is set here rather than in the init block, so a model that never runs
        // init() keeps the base class's value.
        themeColor = "#046561"
    }

    override fun setWK(week: String) {
        this.week = week;
    }

    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }

}
