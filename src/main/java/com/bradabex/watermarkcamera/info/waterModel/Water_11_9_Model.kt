/*
 * Variant 11.9 of Water_11_Model: same setup, its own layout, icon and id, with the date switched
 * off and the picture shown.
 */
package com.bradabex.watermarkcamera.info.waterModel

import android.content.Context
import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_11_9_Model : Water_11_Model(), Serializable {

    init {
        layoutId = R.layout.watermark_template_11_9
        iconId = "pic_11_9"
        id = "11.9"
    }

    override fun init(context: Context) {
        super.init(context)
        setcDate(false)
        isShowPic = true
    }

}
