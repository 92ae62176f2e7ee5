/*
 * Model for template 100. Its init block sets the formats, layout, icon, id, weather and text
 * colour on the base model, and each editable text has a flag beside it.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import java.io.Serializable

class Water_100_Model: BaseWaterModel() ,Serializable{

    init {
        formateDate = "yyyy/MM/dd"
        formateTime = "HH:mm"
        layoutId= R.layout.watermark_template_100
        iconId= "pic_100"
        id= "100"
        weather = MyApplication.init().weather
        textColor ="#151D4E"
    }

    fun init(){
        // Runs the base init with the same date and time formats the init block set.
        super.init("yyyy/MM/dd","HH:mm")
    }
    var isPrincipal:Boolean=false
    var title:String ="物业管理"
     var  isTitle:Boolean=true

    var isWorkArea:Boolean=false

    //天气
    override fun setWT() {
        // Reads the weather again from the application object, since the init block reads it only
        // once, at construction.
        weather = MyApplication.init().weather
    }

    var workInfo:String ="点击输入工作内容"

     var  isWorkInfo:Boolean=true

     var  iscWeather:Boolean=true

    var tenementCorporation:String="点击输入物业公司"
     var  iscTenementCorporation:Boolean=true


     var  workArea:String="点击输入工作区域"
    var principal:String="点击输入负责人"
    var remark:String="点击输入备注"
    var isRemark:Boolean=true

     /**
      * Starts as an empty JSON array string.
      */
     var customList:String="[]"
}
