/*
 * Template 13.3 is Water_13_Model plus a seconds field.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_13_3_Model : Water_13_Model(), Serializable {

    var second = "00"

    init {
        layoutId = R.layout.watermark_template_13_3
        iconId = "pic_13_3"
        id = "13.3"
        // Set once at construction, so init() does not refresh it.
        second = DateUtils.formatTime(System.currentTimeMillis(), "ss")
    }

}
