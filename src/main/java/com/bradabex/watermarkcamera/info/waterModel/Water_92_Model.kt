/*
 * Holds the settings for watermark template 92: a mark line that is shown by default, a custom
 * content string, and an aiNumber that starts at "0".
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

open class Water_92_Model : BaseWaterModel(), Serializable {
    var mark = "定制时间水印相机自动识别人数" // 水印标注
    var iscMark = true

    /**
     * Kept as text that starts as an empty bracket pair, not as a list object.
     */
    var customList = "[]" // 自定义水印内容

    init {
        layoutId = R.layout.watermark_template_92
        iconId = "pic_92"
        setId("92")
        formateDate = DateUtils.dotDateWeekTime
        formateTime = "HH:mm"
        aiNumber = "0"
    }


    fun init() {
        super.init(DateUtils.dotDateWeekTime, "HH:mm")
    }
}
