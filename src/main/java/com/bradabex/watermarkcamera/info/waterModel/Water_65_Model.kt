/*
 * Holds the settings of construction watermark template 65: a title, six captioned rows, a remark,
 * week and weather. The init block turns isCLoLa on and uses the DateUtils dash date pattern.
 * init() stamps the time, derives week from it and copies weatherText from the application. setWK
 * and setWT refresh week and weather afterward.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

class Water_65_Model : BaseWaterModel(), Serializable {

    var title: String = "装修施工记录"
    var iscTitle: Boolean = true

    var pos: Int = -1

    init {
        isCLoLa = true
        formateDate = DateUtils.dashDate
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_65
        iconId = "pic_65"
        id = "65"
    }

    fun init() {
        init(DateUtils.dashDate, "HH:mm").run {
            // The value returned by the base init becomes a Date, and its weekday name goes into
            // week.
            week = DateUtils.getWeekDayName(Date(this))
            // Copies the application's ready-made weatherText as is, without the reformatting done
            // in template 59.
            weather = MyApplication.getInstance().weatherText
        }

    }

    var executionArea: String = ""
    var executionAreaTitle: String = "施工区域"
    /**
     * The flags for these six rows and the remark start false, while iscTitle, iscWeather and
     * iscLalo start true.
     */
    var iscExecutionArea: Boolean = false

    var constructionContent: String = ""
    var constructionContentTitle: String = "施工内容"
    var iscConstructionContent: Boolean = false

    var responsible: String = ""
    var responsibleTitle: String = "施工责任人"
    var iscResponsible: Boolean = false

    var constructionOrganization: String = ""
    var constructionOrganizationTitle: String = "施工单位"
    var iscConstructionOrganization: Boolean = false

    var constructionUnit: String = ""
    var constructionUnitTitle: String = "建设单位"
    var iscConstructionUnit: Boolean = false

    var supervisingUnit: String = ""
    var supervisingUnitTitle: String = "监理单位"
    var iscSupervisingUnit: Boolean = false

    var remark: String = ""
    var iscRemark: Boolean = false

    var week: String = ""
    override fun setWK(week: String) {
        this.week = week
    }

    var iscWeather: Boolean = true
    override fun setWT() {
        // Reads weatherText again on each call, so the shown weather follows the application's
        // latest value.
        weather = MyApplication.getInstance().weatherText
    }

    var iscLalo: Boolean = true

}
