/*
 * Reuses template 41 unchanged except for its layout, icon and id, and switches the picture on.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

class Water_41_1_Model : Water_41_Model() {
    init {
        layoutId = R.layout.watermark_template_41_1
        iconId = "pic_41_1"
        id = "41.1"
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
        isShowPic = true
    }
}
