/*
 * Holds the settings of meeting watermark template 62: a title, a remark, and host, participants
 * and participant-count rows, each with a caption and a Boolean flag. init() stamps the time and
 * stores its weekday in week. getWK and setWK read and replace week.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

class Water_62_Model : BaseWaterModel(), Serializable {

    var title: String = "会议记录"
    var iscTitle: Boolean = true

    var remark: String = ""
    var iscRemark: Boolean = true

    /**
     * Returns the field set by init() or setWK, so this is empty until one of them runs.
     */
    override fun getWK(): String {
        return week
    }

    fun init() {
        init("yyyy.MM.dd", "HH:mm").run {
            week = DateUtils.getWeekDayName(Date(this))
        }
    }

    var week: String = ""
    override fun setWK(week: String) {
        this.week = week
    }

    var host: String = ""
    var hostTitle: String = "主持人"
    var iscHost: Boolean = true

    var participants: String = ""
    var participantsTitle: String = "与会人员"
    var iscParticipants: Boolean = true

    var participantsNumber: String = ""
    var participantsNumberTitle: String = "与会人数"
    var iscParticipantsNumber: Boolean = true

    /**
     * Kotlin runs this block after the property initializers above it, in declaration order; it
     * only sets base-class fields.
     */
    init {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_62
        iconId = "pic_62"
        id = "62"
        textColor = "#273456"
    }


}
