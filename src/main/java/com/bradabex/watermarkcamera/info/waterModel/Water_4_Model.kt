/*
 * Model for template 4 with default project, company and note texts; init() and setWT both copy
 * the app-wide showWeather setting into isWeather.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R

import java.io.Serializable

class Water_4_Model : BaseWaterModel(), Serializable {
    var isNote = false
    var isWeather = false
    var title = "点击水印编辑"
    var iscTitle = true
    var name = "点击水印编辑"
    var iscName = true
    var company = "点击水印编辑"
    var companyTitle = "施工单位"
    var iscCompany = true
    var nameTitle = "工程名称"
    var note = "点击添加备注"


    init {
        formateDate = "yyyy-MM-dd"
        formateTime = "HH:mm"
        setLayoutId(R.layout.watermark_template_4)
        setIconId("pic_4")
        id = "4"
    }

    fun init() {
        super.init("yyyy-MM-dd", "HH:mm")
        // Set after super.init, so this is the value left in place once init() returns.
        isCLoLa = false
        //天气
        isWeather = MyApplication.getInstance().showWeather
    }

    /**
     * Lets callers re-read the global weather setting without redoing the rest of init().
     */
    override fun setWT() {
        isWeather = MyApplication.getInstance().showWeather
    }
}
