/*
 * Holds the settings for watermark template 81: photo, IMEI, remark, weather and mark text, each
 * with a Boolean isc flag. It also fills weather from the weather info cached on the application.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_81_Model : BaseWaterModel(), Serializable {
    var photo = ""
    var iscPhoto = false
    var imei = ""
    var iscImei = false
    var remark = ""
    var remarkInfoTitle = "备注"
    var iscRemark = false
    var iscWeather = false
    var mark = "水印相机认证时间地点真实"
    var iscMark = true

    init {
        isCLoLa = true

        formateDate = DateUtils.dashDateTimeSeconds
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_81

        iconId = "pic_81"
        id="81"
        loLaIndex = 0

    }
   fun init() {
        // This init() only refreshes weather and does not call super.init.
        val xc=MyApplication.getInstance().weatherInfo
        if(xc!=null){
            // Joins info, wind_dir and temperature with single spaces, so "A", "B" and "C" give "A
            // B C". A null weatherInfo leaves weather unchanged.
            weather =xc?.info + " " + xc?.wind_dir + " " + xc?.temperature
        }
    }

    /**
     * Builds the same text as init(), so both paths produce identical weather strings.
     */
    override fun setWT() {
        val xc=MyApplication.getInstance().weatherInfo
        if(xc!=null){
            weather =xc?.info + " " + xc?.wind_dir + " " + xc?.temperature
        }
    }
}
