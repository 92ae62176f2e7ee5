/*
 * Variant of template 35 whose init block runs after the parent's, replacing layout, icon and id.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

class Water_35_1_Model : Water_35_Model() {
    init {
        layoutId = R.layout.watermark_template_35_1
        iconId="pic_35_1"
        //模版id
        id="35.1"
    }
}
