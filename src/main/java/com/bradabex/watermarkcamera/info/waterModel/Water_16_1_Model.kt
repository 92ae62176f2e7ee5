/*
 * Template 16.1 is Water_16_Model with shooting shown and an empty, unselected remark entry in
 * place of the default custom list.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

class Water_16_1_Model : Water_16_Model() {

    init {
        layoutId = R.layout.watermark_template_16_1
        iconId = "pic_16_1"
        id = "16.1"
        iscShooting = true
        customList =
            "[{\"isSelect\":false,\"title\":\"备注\",\"value\":\"\"}]"
        themeColor = "#fec432"
    }

}
