/*
 * Model for template 50 whose text fields start empty and whose record and remark flags start
 * false, while title, unit and informer are shown by default.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

import java.io.Serializable

/**
 * model_id 50
 */
class Water_50_Model : BaseWaterModel(), Serializable {
    var isNucleicRecords = false
    var isRemark = false
    var isTemperatureRecords = false
    var isVaccineRecords = false
    var title = "疫情防控"
    var isTitle = true
    var unit = ""
    var isUnit = true
    var informer = ""
    var isInformer = true
    var temperatureRecords = ""
    var vaccineRecords = ""
    var nucleicRecords = ""
    var remark = ""

    init {
        setLayoutId(R.layout.watermark_template_50)
        setIconId("pic_50")
        id = "50"
        formateDate = "yyyy.MM.dd HH:mm"
        formateTime = "HH:mm"
    }

    fun init() {
        super.init("yyyy.MM.dd", "HH:mm")
        // Assigned after super.init, so this text color is the one left in place once init()
        // returns.
        textColor = "#28478E"
    }

}
