/*
 * Watermark template 67 has only a title and its switch, and shows dot-style dates with HH:mm
 * time, which init() passes on to the base class.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_67_Model : BaseWaterModel(), Serializable {

    // 标题
    var title = "定格这一刻"
    // 是否启用
    var iscTitle = true

    init {
        formateDate = DateUtils.dotDate
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_67
        iconId = "pic_67"
        id = "67"
    }

    fun init() {
        super.init(DateUtils.dotDate, "HH:mm")
    }

}
