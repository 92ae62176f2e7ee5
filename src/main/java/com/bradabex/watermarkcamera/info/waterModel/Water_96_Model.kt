/*
 * Sets up watermark template 96 with a dash date-plus-week format and an hour-minute time, and
 * switches automatic date off.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

/**
 * 定制时间
 */
class Water_96_Model : BaseWaterModel(), Serializable {
    // 定制时间
    var mark: String = "定制时间"
    var iscMark: Boolean = true

    init {
        layoutId = R.layout.watermark_template_96
        iconId = "pic_96"
        id = "96"
        formateDate = DateUtils.dashDateWeek
        formateTime = "HH:mm"
        setAiNumber("拍照后\n识别")
        isAutoDate = false
    }

    /**
     * Passes the base init the same date and time formats that the init block assigns.
     */
    fun init() {
        super.init(DateUtils.dashDateWeek, "HH:mm")
    }
}
