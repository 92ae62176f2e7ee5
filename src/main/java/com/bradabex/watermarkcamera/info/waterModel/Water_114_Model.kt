/*
 * Models watermark template 114 as a serializable object: the init block sets its date and time
 * formats, layout, icon key and id, and the fields hold a title and four captions, each with a
 * show flag.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.TimeUtils
import java.io.Serializable

class Water_114_Model:BaseWaterModel(),Serializable {
    init {
        formateDate = TimeUtils.SLASH_DATE_WEEK_TIME_FORMAT
        formateTime = "HH:mm"

        setLayoutId(R.layout.watermark_template_114)
        setIconId("pic_114")
        setId("114")
    }
    //是否显示标题
    var isTitle:Boolean = false
    //标题
    var title:String = "食品留样记录"

    var title1:String = "请输入餐次"
    var isTitle1:Boolean = true

    var title2:String = "请输入菜品名称"
    var isTitle2:Boolean = true

    var title3:String = "请输入留样人"
    var isTitle3:Boolean = true

    var title4:String = "请输入销样时间"
    var isTitle4:Boolean = false

    /**
     * Hands the base init the same two formats that the init block assigns directly.
     */
    fun init(){
        super.init(TimeUtils.SLASH_DATE_WEEK_TIME_FORMAT,"HH:mm")
    }

}
