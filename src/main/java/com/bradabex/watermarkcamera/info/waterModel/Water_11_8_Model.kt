/*
 * Variant 11.8 of Water_11_Model: same fields and setup, its own layout, icon and id, with the
 * date switched off.
 */
package com.bradabex.watermarkcamera.info.waterModel

import android.content.Context
import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_11_8_Model : Water_11_Model(), Serializable {

    init {
        layoutId = R.layout.watermark_template_11_8
        iconId = "pic_11_8"
        id = "11.8"
    }

    override fun init(context: Context) {
        super.init(context)
        setcDate(false)
    }

}
