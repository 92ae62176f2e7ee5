/*
 * Watermark template 37 holds a number label and a custom text line, which is shown by default.
 * init() stamps the date and time with the same patterns the constructor stores.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_37_Model : BaseWaterModel(), Serializable {

    var numberName = "编号"

    var custom = "定格这一刻 - 定制时间相机"

    var iscCustom = true

    init {
        layoutId = R.layout.watermark_template_37
        iconId = "pic_37"
        id = "37"

        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm:ss"
    }

    fun init() {
        super.init("yyyy.MM.dd", "HH:mm:ss")
    }
}
