/*
 * Variant 58.1 of template 58, changing only the date pattern, layout and ids.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

class Water_58_1_Model : Water_58_Model() {
    init {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_58_1
        iconId = "pic_58_1"
        id = "58.1"
    }
}
