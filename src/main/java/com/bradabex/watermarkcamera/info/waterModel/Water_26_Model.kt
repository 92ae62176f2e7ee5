/*
 * Model for watermark template 26, which holds title, content and remark texts with their show
 * flags. init() only has the base class fill the date and time, using a dotted date and
 * hour-minute formats.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_26_Model : BaseWaterModel(), Serializable {
    var isRemark = false
    var content = ""
    var isContent = true
    var title = "执勤巡逻"
    var isTitle = true
    var remark = ""

    init {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_26
        setIconId("pic_26")
        id = "26"
        textColor = "#1734BD"
    }

    fun init() {
        super.init("yyyy.MM.dd", "HH:mm")
    }

}
