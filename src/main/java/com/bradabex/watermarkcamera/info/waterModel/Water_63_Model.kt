/*
 * Configures watermark template 63 with isCLoLa on, black text, and project name and construction
 * site rows that each carry a caption and a flag.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

import java.io.Serializable

class Water_63_Model : BaseWaterModel(), Serializable {

    init {
        isCLoLa = true
        // This date pattern already includes the hour and minute, while the separate time pattern
        // is also HH:mm.
        formateDate = "yyyy.MM.dd HH:mm"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_63
        iconId = "pic_63"
        id = "63"
        textColor = "#000000"
    }

    fun init() {
        init("yyyy.MM.dd HH:mm", "HH:mm")
    }

    var projectName: String = ""
    var projectNameTitle: String = "工程名称"
    var iscProjectName: Boolean = true

    var constructionSite: String = ""
    var constructionSiteTitle: String = "施工部位"
    var iscConstructionSite: Boolean = true
}
