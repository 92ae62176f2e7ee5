/*
 * Variant 11.10 of the template 11 model that shows the time with seconds and sets a fixed tip
 * text after the parent init.
 */
package com.bradabex.watermarkcamera.info.waterModel

import android.content.Context
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.TimeUtils
import java.io.Serializable

class Water_11_10_Model : Water_11_Model(), Serializable{
    init {
        layoutId = R.layout.watermark_template_11_10
        iconId = "pic_11_10"
        id = "11.10"
        formateTime = "HH:mm"
    }

    var second: String = "00"
    /**
     * Joins the hour-minute time with the stored seconds, e.g. time "08:30" and second "07" give
     * "08:30:07"; second stays "00" until init runs.
     */
    fun displayTime(): String {
        return time + ":" + second
    }

    override fun init(context: Context) {
        super.init(context)
        setcDate(false)
        // Captures the current seconds as two digits; within this class, second is only updated
        // here.
        second = TimeUtils.getDateToString(System.currentTimeMillis(), "ss")
        tip = "下班打卡"
    }
}
