/*
 * Variant of template 24 that keeps all of the parent's fields and behaviour. Its init block runs
 * after the parent's, so only its layout and the "24.1" id replace the parent's values.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

class Water_24_1_Model : Water_24_Model() {
    init {
        formateDate = "yyyy-MM-dd"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_24_1
        setIconId("pic_24")
        id = "24.1"
    }

}
