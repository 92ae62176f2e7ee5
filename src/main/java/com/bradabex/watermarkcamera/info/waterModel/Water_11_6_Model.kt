/*
 * Variant 11.6 of the template 11 model that uses its own layout, icon and id and turns the cDate
 * flag off after the parent init.
 */
package com.bradabex.watermarkcamera.info.waterModel

import android.content.Context
import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_11_6_Model : Water_11_Model(), Serializable{
    init {
        layoutId = R.layout.watermark_template_11_6
        iconId = "pic_11_6"
        id = "11.6"
    }

    override fun init(context: Context) {
        super.init(context)
        setcDate(false)
    }

}
