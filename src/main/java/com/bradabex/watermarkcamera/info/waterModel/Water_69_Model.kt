/*
 * Holds the fields for construction watermark template 69: a title, project rows such as area,
 * content and staff, and six participating units. Each row has a value, an editable label and an
 * on/off switch, and the template also carries weather and a fixed mark. Most rows start empty and
 * switched off, while title, weather and mark start switched on. init() applies dot-style dates
 * and HH:mm time. Both init() and setWT() then build the weather text from the application's
 * shared WeatherInfo.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.http.model.WeatherInfo
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_69_Model : BaseWaterModel(), Serializable {

    // 标题
    var title = "工程名称"
    // 是否启用
    var iscTitle = true
    // 工程部位
    var executionArea = ""
    // 是否启用
    var iscExecutionArea = false
    // 工程部位标题
    var executionAreaTitle = "工程部位"
    // 施工内容
    var constructionContent = ""
    // 是否启用
    var iscConstructionContent = false
    // 施工内容标题
    var constructionContentTitle = "工程内容"
    // 施工人员
    var responsible = ""
    // 是否启用
    var iscResponsible = false
    // 施工人员标题
    var responsibleTitle = "施工人员"
    // 监理人员
    var supervisor = ""
    // 是否启用
    var iscSupervisor = false
    // 监理人员标题
    var supervisorTitle = "监理人员"
    // 是否启用
    var iscWeather = true
    // 备注信息
    var remark = ""
    // 备注信息标题
    var remarkInfoTitle = "备注"
    // 是否启用
    var iscRemark = false
    // 建设单位
    var constructionUnit = ""
    // 建设单位标题
    var constructionUnitTitle = "建设单位"
    // 是否启用
    var iscConstructionUnit = false
    // 监理单位
    var supervisingUnit = ""
    // 监理单位标题
    var supervisingUnitTitle = "监理单位"
    // 是否启用
    var iscSupervisingUnit = false
    // 施工单位
    var constructionOrganization = ""
    // 施工单位标题
    var constructionOrganizationTitle = "施工单位"
    // 是否启用
    var iscConstructionOrganization = false
    // 设计单位
    var designOrganization = ""
    // 设计单位标题
    var designOrganizationTitle = "设计单位"
    // 是否启用
    var iscDesignOrganization = false
    // 勘察单位
    var explorationUnit = ""
    // 勘察单位标题
    var explorationUnitTitle = "勘察单位"
    // 是否启用
    var iscExplorationUnit = false
    // 采购单位
    var purchasingUnit = ""
    // 采购单位标题
    var purchasingUnitTitle = "采购单位"
    // 是否启用
    var iscPurchasingUnit = false
    // 水印相机标记
    var mark = "水印相机认证时间地点真实"
    var iscMark = true

    init {
        layoutId = R.layout.watermark_template_69
        iconId = "pic_69"
        id = "69"

        formateDate = DateUtils.dotDate
        formateTime = "HH:mm"
        // Among these templates, only this one also resets loLaIndex to 0 when it is built.
        loLaIndex = 0
    }

    fun init() {
        super.init(DateUtils.dotDate, "HH:mm")

        // When no WeatherInfo is loaded, weather keeps its earlier value. Otherwise the three
        // parts are joined with single spaces, so info "Sunny", wind_dir "N" and temperature "20"
        // give "Sunny N 20".
        val weatherInfo: WeatherInfo? = MyApplication.getInstance().weatherInfo
        if (weatherInfo != null) {
            weather =
                weatherInfo.info + " " + weatherInfo.wind_dir + " " + weatherInfo.temperature
        }
    }

    /**
     * Repeats the weather step of init() without touching the date and time formats, so the
     * weather text can be refreshed on its own.
     */
    override fun setWT() {
        val weatherInfo: WeatherInfo? = MyApplication.getInstance().weatherInfo
        if (weatherInfo != null) {
            weather =
                weatherInfo.info + " " + weatherInfo.wind_dir + " " + weatherInfo.temperature
        }
    }
}
