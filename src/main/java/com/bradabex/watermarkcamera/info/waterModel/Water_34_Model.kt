/*
 * Model for watermark template 34, holding title, phone and business text with their show flags,
 * where only the business line starts hidden; construction sets the layout, icon, id and patterns,
 * and init() later fills time, weather and white text.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_34_Model : BaseWaterModel(), Serializable {
    var phone: String = "186**** ****"
    var title: String = "宣传产品,用定制时间水印相机"
    var business: String = ""
    var phoneTitle: String = "联系方式"
    var iscTitle: Boolean = true
    var iscWeather: Boolean = true
    var iscPhone: Boolean = true
    var iscBusiness: Boolean = false

    fun init() {
        super.init("yyyy.MM.dd HH:mm", "HH:mm")
        weather = MyApplication.getInstance().weather
        setTextColor("#FFFFFF")
    }

    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }

    init {
        layoutId = R.layout.watermark_template_34
        iconId = "pic_34"
        //模版id
        id = "34"
        formateDate = "yyyy.MM.dd HH:mm"
        //设置时间模版
        formateTime = "HH:mm"
    }
}
