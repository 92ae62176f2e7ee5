/*
 * Fixed settings for watermark template 112. It has a title that starts empty and hidden. init()
 * does nothing, so no week or weather is filled.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable

class Water_112_Model : BaseWaterModel(),
    Serializable {



    //顶部描述
    var isTitle = false
    var title = ""



    init {
        formateDate = DateUtils.dashDateWeekTime
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_112
        iconId = "pic_112"
        id = "112"
    }

    fun init(){
    }

}
