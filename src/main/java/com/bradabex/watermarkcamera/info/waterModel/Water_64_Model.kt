/*
 * Configures watermark template 64 with a dash date, a time with seconds, and a remark text whose
 * flag starts true.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

import java.io.Serializable

class Water_64_Model : BaseWaterModel(), Serializable {

    var remark: String = "记录这一刻--定制时间水印相机"
    var iscRemark: Boolean = true

    init {
        formateDate = "yyyy-MM-dd"
        formateTime = "HH:mm:ss"
        layoutId = R.layout.watermark_template_64
        iconId = "pic_64"
        id = "64"
    }

    fun init() {
        // Uses the same patterns as the init block above.
        init("yyyy-MM-dd", "HH:mm:ss")
    }

}
