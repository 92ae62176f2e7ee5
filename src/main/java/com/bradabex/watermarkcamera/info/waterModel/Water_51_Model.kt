/*
 * Model for template 51 that shows a preset remark by default and formats time to the second.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

import java.io.Serializable

/**
 * model_id 51
 */
class Water_51_Model : BaseWaterModel(), Serializable {
    var remark = ""
    var isRemark = false

    init {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm:ss"
        setLayoutId(R.layout.watermark_template_51)
        setIconId("pic_30")
        id = "51"
        remark = "定格这一刻 - 定制时间水印相机"
        isRemark = true
    }

    fun init() {
        // Passes the same formats that the init block sets.
        super.init("yyyy.MM.dd", "HH:mm:ss")
    }
}
