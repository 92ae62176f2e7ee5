/*
 * Fixed settings for watermark template 109: formats, layout, icon, id and a shown top title.
 * init() is empty, so week and weather are never filled here.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable

class Water_109_Model : BaseWaterModel(),
    Serializable {

    var title = "为您直播的是下班后的城市风光"
    var iscTitle = true//顶部描述


    init {
        formateDate = DateUtils.dashDateTime
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_109
        iconId = "pic_109"
        id = "109"
    }

    fun init(){
    }
}
