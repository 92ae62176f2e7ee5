/*
 * Holds watermark template 85's settings: two default headings shown from the start, plus a hidden
 * remark and custom list text, all serializable along with the base model's state.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_85_Model() : BaseWaterModel(), Serializable {
    var title1: String = "治安巡逻"
    var iscTitle1: Boolean = true
    var title2: String = "工作记录"
    var iscTitle2: Boolean = true
    var remark: String = ""
    var iscRemark: Boolean = false
    var customList: String = "[]"

    init {
        layoutId = R.layout.watermark_template_85
        iconId = "pic_85"
        id = "85"
        formateDate = DateUtils.chineseDate
        formateTime = "HH:mm"
    }

    /**
     * Passes the same date and time formats that the init block sets, so a change to one must be
     * made in the other.
     */
    fun init() {
        super.init(DateUtils.chineseDate, "HH:mm")
    }
}
