/*
 * Model for template 55: a dated title, remark and signature, each with a flag saying whether it
 * is kept; init() reuses the constructor's date and time patterns.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

import java.io.Serializable

class Water_55_Model : BaseWaterModel, Serializable {
    constructor() : super() {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_55
        iconId = "pic_55"
        id = "55"
    }

    fun init() {
        super.init("yyyy.MM.dd", "HH:mm")
    }


    var title = ""
    var remark = ""
    var signName = "日常记录·"
    var iscTitle = true
    var iscRemark = true
    var iscSignName = true
}
