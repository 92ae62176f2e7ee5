/*
 * Holds the settings for watermark template 94. Its title and nickname are both turned on by
 * default, and it uses the dash date-time-with-seconds format. init() runs the base setup again
 * with that format.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_94_Model : BaseWaterModel(), Serializable {
    var title = "单位名称" // 标题
    var iscTitle = true

    var nickName = "" // 昵称
    var iscNickName = true


    init {
        layoutId = R.layout.watermark_template_94
        iconId = "pic_94"
        setId("94")
        formateDate = DateUtils.dashDateTimeSeconds
        formateTime = "HH:mm"
    }


    fun init() {
        super.init(DateUtils.dashDateTimeSeconds, "HH:mm")
    }
}
