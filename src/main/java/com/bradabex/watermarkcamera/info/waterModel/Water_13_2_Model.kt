/*
 * Template 13.2 keeps every field and behaviour of Water_13_Model and only swaps the layout, icon
 * and id.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_13_2_Model : Water_13_Model(), Serializable {

    init {
        layoutId = R.layout.watermark_template_13_2
        iconId = "pic_13_2"
        id = "13.2"
    }

}
