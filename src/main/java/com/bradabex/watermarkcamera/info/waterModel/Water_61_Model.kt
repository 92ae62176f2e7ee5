/*
 * Configures watermark template 61 with the DateUtils dot date, an HH:mm time, isCLoLa switched on
 * and loLaIndex set to 5.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable

class Water_61_Model : BaseWaterModel(), Serializable {

    init {
        isCLoLa = true
        formateDate = DateUtils.dotDate
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_61
        iconId = "pic_61"
        id = "61"
        loLaIndex = 5
    }

    fun init() {
        // Repeats the init block's patterns, so a change to one must be made in both.
        init(DateUtils.dotDate, "HH:mm")
    }

}
