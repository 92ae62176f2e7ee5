/*
 * Describes watermark template 78, which adds no fields of its own. It uses a literal yyyy-MM-dd
 * date pattern instead of a DateUtils constant, repeated in init() so the base init matches
 * formateDate.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_78_Model : BaseWaterModel(), Serializable{


    init {
        formateDate = "yyyy-MM-dd"
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_78
        setIconId("pic_78")
        setId("78")
    }

    fun init(){
        super.init("yyyy-MM-dd", "HH:mm")
    }
}
