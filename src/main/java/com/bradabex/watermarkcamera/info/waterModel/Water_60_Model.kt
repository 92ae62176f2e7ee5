/*
 * Configures watermark template 60 with the dot date pattern from DateUtils and an HH:mm time, and
 * adds no fields of its own.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable

class Water_60_Model : BaseWaterModel(), Serializable {
    init {
        formateDate = DateUtils.dotDate
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_60
        iconId = "pic_60"
        id = "60"
    }

    fun init() {
        // Passes the same patterns the init block stores, so keep both in step.
        init(DateUtils.dotDate, "HH:mm")
    }
}
