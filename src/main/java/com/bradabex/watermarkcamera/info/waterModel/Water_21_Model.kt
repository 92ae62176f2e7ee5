/*
 * Holds template 21's title, company, operator and remark, with their visibility flags.
 * Construction sets the patterns, layout, icon and id, and init() repeats the patterns and clears
 * time.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

import java.io.Serializable

class Water_21_Model : BaseWaterModel(), Serializable {

    var isCompany = false
    var isOperator = false
    var isRemark = false//是否有备注

    var remark = ""
    var title = "体温测量"
    var company = ""
    var operator = ""
    var isTitle = true


    //初始化
    fun init() {
        super.init("yyyy.MM.dd HH:mm", "HH:mm")

        // Runs after the base call, so any time value it left is dropped.
        this.time = null
    }


    init {
        formateDate = "yyyy.MM.dd HH:mm"
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_21
        iconId = "pic_21"
        id = "21"
    }
}
