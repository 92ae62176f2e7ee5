/*
 * Variant 11.7 of the template 11 model with its own layout, icon and id; after the parent init it
 * turns the cDate flag off and the picture flag on.
 */
package com.bradabex.watermarkcamera.info.waterModel

import android.content.Context
import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_11_7_Model : Water_11_Model(), Serializable{
    init {
        layoutId = R.layout.watermark_template_11_7
        iconId = "pic_11_7"
        id = "11.7"
    }

    override fun init(context: Context) {
        super.init(context)
        setcDate(false)
        setShowPic(true)
    }
}
