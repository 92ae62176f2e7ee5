/*
 * Configures template 99, a remark-only watermark shown by default, with a dotted date and a
 * seconds-precision time.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import java.io.Serializable

/**
 * 纯备注
 */
class Water_99_Model : BaseWaterModel(), Serializable {
    // 纯文本备注信息
    var remark: String = "记录这一刻--定制时间水印相机"
    var isRemark: Boolean = true

    init {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm:ss"
        layoutId = R.layout.watermark_template_99
        iconId = "pic_99"
        id = "99"
    }

    /**
     * Passes the same formats the init block sets on to the base init.
     */
    fun init() {
        super.init("yyyy.MM.dd", "HH:mm:ss")
    }

}
