/*
 * Holds template 83, an engineering-record watermark with a title and labelled fields for content,
 * responsible people, units, area and remark. Each field has a display title and a Boolean isc
 * flag, and only title, content and area start as true. init() passes the date and time formats to
 * the base class and then derives weather, while setWT() repeats only the weather step.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_83_Model : BaseWaterModel(), Serializable {
    //工程记录
    var title = "工程记录"
    var iscTitle = true
    //施工内容：
    var constructionContent = ""
    var constructionContentTitle = "施工内容"
    var iscConstructionContent = true
    //施工责任人
    var responsible = ""
    var responsibleTitle = "施工责任人"
    var iscResponsible = false
    //监理责任人：
    var supervisor = ""
    var supervisorTitle = "监理责任人"
    var iscSupervisor = false
    //备注信息
    var remark = ""
    var remarkInfoTitle = "备注"
    var iscRemark = false
    //天气
    var iscWeather = false
    //建设单位：
    var constructionUnit = ""
    var constructionUnitTitle = "建设单位"
    var iscConstructionUnit = false
    //监理单位：
    var supervisingUnit = ""
    var supervisingUnitTitle = "监理单位"
    var iscSupervisingUnit = false
    //施工单位：
    var constructionOrganization = ""
    var constructionOrganizationTitle = "施工单位"
    var iscConstructionOrganization = false
    // 设计单位
    var designOrganization = ""
    var designOrganizationTitle = "设计单位"
    var iscDesignOrganization = false
    // 勘察单位
    var explorationUnit = ""
    var explorationUnitTitle = "勘察单位"
    var iscExplorationUnit = false
    // 施工区域
    var executionArea = ""
    var executionAreaTitle = "施工区域"
    var iscExecutionArea = true
    //自定义列表
    var customList="[]"
    init {

        layoutId = R.layout.watermark_template_83

        iconId = "pic_83"
        id="83"
        formateDate = DateUtils.dotDateTime
        formateTime = "HH:mm"

    }
    fun init() {
        // Passes the same format pair the init block assigns, and discards the return value.
        super.init(DateUtils.dotDateTime, "HH:mm")
        val xc=MyApplication.getInstance().weatherInfo
        if(xc!=null){
            // Unlike templates 81 and 84, this text leaves out info and keeps only wind direction
            // and temperature, separated by a space. A null weatherInfo keeps the previous
            // weather.
            weather =xc?.wind_dir + " " + xc?.temperature
            LogUtils.e("Water_83_Model："+MyApplication.getInstance().weatherInfo)
        }
    }
    override fun setWT() {
        // Matches init()'s weather step but skips super.init, so date and time formats are not
        // reapplied here.
        val xc=MyApplication.getInstance().weatherInfo
        if(xc!=null){
            weather =xc?.wind_dir + " " + xc?.temperature
            LogUtils.e("Water_83_Model："+MyApplication.getInstance().weatherInfo)
        }
    }
}
