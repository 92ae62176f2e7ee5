/*
 * Describes watermark template 76, shaped like template 75 but with its own title, layout, icon
 * and id. It keeps no week field, and init() runs the base init with DateUtils.slashDateWeekTime
 * and HH:mm, ignoring its result.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_76_Model : BaseWaterModel(), Serializable{

    var iscTitle = true
    var title = "法院送达"
    var iscOperator = false
    var operator = ""
    var iscRemark = false
    var remark = ""



    init {
        formateDate = DateUtils.slashDateWeekTime
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_76
        setIconId("pic_76")
        setId("76")
    }

    fun init(){
        super.init(DateUtils.slashDateWeekTime, "HH:mm")
    }
}
