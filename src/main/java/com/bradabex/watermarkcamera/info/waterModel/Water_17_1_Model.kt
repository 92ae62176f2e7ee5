/*
 * Template 17.1 is Water_17_Model with its own layout, icon and id, and it overrides the theme
 * style and text colour.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

class Water_17_1_Model : Water_17_Model() {

    init {
        layoutId = R.layout.watermark_template_17_1
        iconId = "pic_17_1"
        id = "17.1"
        themeStyle = 0
        textColor = "#525D95"
    }

}
