/*
 * Describes watermark template 79, which adds no fields. Construction sets DateUtils.dotDate,
 * HH:mm, layout, icon and id, and init() reruns the base init with those same patterns.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_79_Model : BaseWaterModel(), Serializable{




    init {
        formateDate = DateUtils.dotDate
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_79
        setIconId("pic_79")
        setId("79")
    }

    fun init(){
        super.init(DateUtils.dotDate, "HH:mm")
    }
}
