/*
 * Defines watermark template 30, with a date-only pattern and a time pattern that includes
 * seconds, plus one remark line shown by default; init passes the same two patterns to the base
 * initialisation.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_30_Model : BaseWaterModel, Serializable {
    var remark: String
    var isRemark: Boolean


    constructor() : super() {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm:ss"
        setLayoutId(R.layout.watermark_template_30)
        setIconId("pic_30")
        id = "30"
        remark = "铭记这一刻--定制时间水印相机"
        isRemark = true
    }

    fun init() {
        super.init("yyyy.MM.dd", "HH:mm:ss")
    }


}
