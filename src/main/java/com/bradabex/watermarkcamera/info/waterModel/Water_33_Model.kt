/*
 * Holds the editable content of watermark template 33: value strings, most paired with a default
 * label string, and Boolean flags of which only iscProjectName and iscWeather start true.
 * Construction fixes the layout, icon, id and date/time patterns. A later call to init() reads the
 * time from the base class, fills weather and weekday, and applies colors and transparencies. The
 * getWK/setWK, setWT and setSpeed1 overrides let shared code refresh week, weather and speed
 * without knowing this type.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_33_Model : BaseWaterModel(), Serializable {

    var companyIcon: String = ""
    var week: String = ""
    var projectName: String = "工程监督"
    var projectNameTitle: String = "标题"
    var title: String = ""
    var numberName: String = "编号"
    var custom: String = ""
    var count: String = ""
    var executionArea: String = ""
    var executionAreaTitle: String = "施工区域"
    var constructionContent: String = ""
    var constructionContentTitle: String = "施工内容"
    var responsible: String = ""
    var responsibleTitle: String = "施工责任人"
    var supervisor: String = ""
    var supervisorTitle: String = "监理责任人"
    var acceptance: String = ""
    var acceptor: String = ""
    var remark: String = ""
    var constructionUnit: String = ""
    var constructionUnitTitle: String = "建设单位"
    var supervisingUnit: String = ""
    var supervisingUnitTitle: String = "监理单位"
    var constructionOrganization: String = ""
    var constructionOrganizationTitle: String = "施工单位"
    var designOrganization: String = ""
    var designOrganizationTitle: String = "设计单位"
    var explorationUnit: String = ""
    var explorationUnitTitle: String = "勘察单位"

    /**
     * Kept as a string that defaults to "0"; the custom setter only stores the value, so setSpeed1
     * and direct assignment behave the same.
     */
    var speed: String = "0"
        set(speed) {
            field = speed
        }

    var iscRemark: Boolean = false
    var iscTitle: Boolean = false
    var iscCustom: Boolean = false
    var iscCount: Boolean = false
    var iscExecutionArea: Boolean = false
    var iscConstructionContent: Boolean = false
    var iscResponsible: Boolean = false
    var iscAcceptor: Boolean = false
    var iscSupervisor: Boolean = false
    var iscConstructionUnit: Boolean = false
    var iscSupervisingUnit: Boolean = false
    var iscConstructionOrganization: Boolean = false
    var iscDesignOrganization: Boolean = false
    var iscExplorationUnit: Boolean = false
    var iscSpeed: Boolean = false
    var iscProjectName: Boolean = true
    var iscWeather: Boolean = true

    //获取星期
    override fun getWK(): String {
        return week
    }

    override fun setWK(week: String) {
        this.week = week
    }

    fun init() {
        // super.init receives the patterns this template set in its init block; its result is
        // passed to Date, so it is a millisecond timestamp, and that timestamp decides the weekday
        // name.
        val date = super.init(formateDate, formateTime)
        weather = MyApplication.getInstance().weather
        week = DateUtils.getWeekDayName(Date(date))
        setTitleColor("#0050F1")
        setThemeColor("#0050F1")
        // Runs after the constructor's setBgTransparency(100f), so once init() has been called the
        // background transparency is 70, not 100.
        setBgTransparency(70f)
        setTitleTransparency(0f)
        setBottomTransparency(50f)
        setDeclare("现场拍照")
    }


    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }

    override fun setSpeed1(speed: String) {
        this.speed = speed
    }

    init {
        layoutId = R.layout.watermark_template_33
        iconId = "pic_33"
        //模版id
        id = "33"
        //设置时间模版
        formateDate = "yyyy-MM-dd HH:mm"
        //设置时间模版
        formateTime = "HH:mm"
        //设置背景透明度
        setBgTransparency(100f)
        setShowPic(true)
    }
}
