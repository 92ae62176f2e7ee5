/*
 * Holds the settings for watermark template 93, which adds no fields. It sets only the layout,
 * icon, id and formats, and init() reuses those formats.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

open class Water_93_Model : BaseWaterModel(), Serializable {
    init {
        layoutId = R.layout.watermark_template_93
        iconId = "pic_93"
        setId("93")
        formateDate = DateUtils.dashDateWeekTime
        formateTime = "HH:mm"
        // This placeholder has a line break between its two parts.
        aiNumber = "拍照后\n识别"
    }

    fun init() {
        super.init(DateUtils.dashDateWeekTime, "HH:mm")
    }
}
