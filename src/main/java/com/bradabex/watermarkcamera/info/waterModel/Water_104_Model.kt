/*
 * Describes watermark template 104: a title with its flag, plus a construction block that sets a
 * dot-style date, HH:mm time, layout, icon and id.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable

class Water_104_Model : BaseWaterModel(), Serializable {

    var title: String = "仅供定制时间水印专用"
    var iscTitle: Boolean = true

    init {
        formateDate = DateUtils.dotDateTime
        formateTime = "HH:mm"
        setLayoutId(R.layout.watermark_template_104)
        setIconId("pic_104")
        setId("104")
    }
}
