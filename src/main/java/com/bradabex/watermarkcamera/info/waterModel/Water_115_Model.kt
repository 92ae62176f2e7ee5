/*
 * Models serializable watermark template 115. Besides the shared layout, icon, id and format
 * settings, it holds a project name, an end date and a hint text, each with a show flag.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.TimeUtils
import java.io.Serializable

class Water_115_Model:BaseWaterModel(),Serializable {

    var projectName = ""
    var projectEndTime = ""
    var projectHint = "距离竣工日期"
    var isProjectHint = true
    var isProjectName = false
    var isProjectEndTime = true

    init {
        formateDate = TimeUtils.SLASH_DATE_WEEK_TIME_FORMAT
        formateTime = "HH:mm"

        setLayoutId(R.layout.watermark_template_115)
        setIconId("pic_115")
        setId("115")

        // This block comes after the field initializers above, so today's date in
        // WATER_56_DATE_FORMAT replaces the empty default.
        projectEndTime = TimeUtils.getCurDate(TimeUtils.WATER_56_DATE_FORMAT)

    }

    fun init(){
        super.init(TimeUtils.SLASH_DATE_WEEK_TIME_FORMAT,"HH:mm")
    }
}
