/*
 * Holds watermark template 88's settings. Construction turns on the base flags isCLoLa and
 * isChooseFw and sets loLaIndex. init() then applies the dash date format, copies the
 * application's weather and derives the weekday.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

open class Water_88_Model() : BaseWaterModel(), Serializable {
    var azimuthEdit: String = ""
    var iscAzimuthEdit: Boolean = false
    var remark: String = ""
    var iscRemark: Boolean = false
    var customList: String = "[]"
    var week: String = ""
    /**
     * compassAngle starts empty while isCompass is true, so the compass flag is on before any
     * angle text is stored.
     */
    var compassAngle: String = ""
    var isCompass: Boolean = true

    init {
        isCLoLa = true
        layoutId = R.layout.watermark_template_88
        iconId = "pic_88"
        id = "88"
        formateDate = DateUtils.dashDate
        formateTime = "HH:mm"
        isChooseFw = true
        loLaIndex = 6
    }

    fun init() {
        val init = super.init(DateUtils.dashDate, "HH:mm")
        weather = MyApplication.getInstance().weather
        week = DateUtils.getWeekDayName(Date(init))
    }
}
