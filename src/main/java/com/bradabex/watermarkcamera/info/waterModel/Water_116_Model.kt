/*
 * Models open, serializable watermark template 116 for construction records: the init block sets
 * the layout, icon, id, dash-style date with week, HH:mm time and theme style 3, and the fields
 * describe each row. Both init() and the setWT override copy the weather from the application
 * instance, and only init() also calls the base init with this template's formats.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.TimeUtils
import java.io.Serializable

open class Water_116_Model : BaseWaterModel(), Serializable {
    init {
        setLayoutId(R.layout.watermark_template_116)
        setIconId("pic_116")
        setId("116")

        formateDate = TimeUtils.DASH_DATE_WEEK_TIME_FORMAT
        formateTime = "HH:mm"

        setThemeStyle(3)
    }

    var iscLoLaHighlighted = false

    /**
     * Rows follow one pattern: an isc flag for whether the row shows, an isc...Highlighted flag,
     * the entered value, and for most rows a ...Title string holding its label text. Only the
     * title, execution area, construction content, responsible person, weather and construction
     * organization rows start visible.
     */
    var iscTitle = true
    var title: String = "工程水印"
    var iscCount = false
    var iscCountHighlighted = false
    var count: String = ""  //编号
    var iscExecutionArea = true
    var iscExecutionAreaHighlighted = false
    var executionArea: String = ""
    var executionAreaTitle: String = "施工区域"
    var iscConstructionContent = true
    var iscConstructionContentHighlighted = false
    var constructionContent: String = ""
    var constructionContentTitle: String = "施工内容"
    var iscResponsible = true
    var iscResponsibleHighlighted = false
    var responsible: String = "" //施工责任人
    var responsibleTitle: String = "施工责任人"
    var iscSupervisor = false
    var iscSupervisorHighlighted = false
    var supervisor: String = "" //监理责任人
    var supervisorTitle: String = "监理责任人"
    var iscNickName = false
    var iscNickNameHighlighted = false
    var nickName: String = ""
    var iscWeather = true
    var iscWeatherHighlighted = false
    var iscRemark = false
    var iscRemarkHighlighted = false
    var remark: String = ""

    var iscConstructionUnit = false    //是否显示工程信息的建设单位
    var iscConstructionUnitHighlighted = false
    var constructionUnit: String = ""  //建设单位
    var constructionUnitTitle: String = "建设单位"
    var iscSupervisingUnit = false    //是否显示工程信息的监理单位
    var iscSupervisingUnitHighlighted = false
    var supervisingUnit: String = ""  //监理单位
    var supervisingUnitTitle: String = "监理单位"
    var iscConstructionOrganization = true    //是否显示工程信息的施工单位
    var iscConstructionOrganizationHighlighted = false
    var constructionOrganization: String = ""  //施工单位
    var constructionOrganizationTitle: String = "施工单位"
    var iscDesignOrganization = false    //是否显示工程信息的设计单位
    var iscDesignOrganizationHighlighted = false
    var designOrganization: String = ""  //设计单位
    var designOrganizationTitle: String = "设计单位"
    var iscExplorationUnit = false    //是否显示工程信息的勘察单位
    var iscExplorationUnitHighlighted = false
    var explorationUnit: String = ""  //勘察单位
    var explorationUnitTitle: String = "勘察单位"

    /**
     * Calls the base init with the same formats set in the init block, then pulls the current
     * weather from the application singleton.
     */
    fun init() {
        super.init(TimeUtils.DASH_DATE_WEEK_TIME_FORMAT, "HH:mm")
        weather = MyApplication.getInstance().weather
    }

    /**
     * Refreshes only the weather and does not run the base init again.
     */
    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }

}
