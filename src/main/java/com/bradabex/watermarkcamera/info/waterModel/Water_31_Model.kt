/*
 * Defines watermark template 31. Its title is shown by default, while the work info, work area,
 * principal, remark and company lines stay hidden until their flags are set; init reuses the
 * constructor's patterns and sets a dark blue text colour.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_31_Model : BaseWaterModel, Serializable {
    /**
     * These properties have no initialiser, so any added constructor must assign each of them.
     */
    var title: String
    var isTitle: Boolean
    var workInfo: String
    var isWorkInfo: Boolean
    var principal: String
    var isPrincipal: Boolean
    var remark: String
    var isRemark: Boolean
    var company: String
    var isCompany: Boolean
    var workArea: String
    var isWorkArea = false

    constructor() : super() {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
        setLayoutId(R.layout.watermark_template_31)
        setIconId("pic_31")
        id = "31"
        title = "物业保洁"
        isTitle = true
        workInfo = ""
        isWorkInfo = false
        workArea = ""
        isWorkArea = false
        principal = ""

        isPrincipal = false
        remark = ""

        isRemark = false
        company = ""

        isCompany = false
    }

    fun init() {
        super.init("yyyy.MM.dd", "HH:mm")
        textColor = "#151D4E"
    }


}
