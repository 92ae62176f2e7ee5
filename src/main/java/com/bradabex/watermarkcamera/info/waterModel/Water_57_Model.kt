/*
 * Open model for template 57 and the base of variants 57.1 and 57.2, which only replace its
 * defaults. Four rows pair a value field with a Title field holding the row's label, plus an isc
 * flag deciding whether that row is kept. init() also fills week from the freshly initialized
 * date.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

open class Water_57_Model : BaseWaterModel, Serializable {
    constructor() : super() {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_57
        iconId = "pic_57"
        id = "57"
    }

    fun init() {
        val init = super.init("yyyy.MM.dd", "HH:mm")
        week = DateUtils.getWeekDayNameAlt(Date(init))
    }

    override fun setWK(week:String) {
        this.week = week
    }

    // 标题
    var title = "巡查记录"
    var remark = ""
    var week = ""
    var executionArea = ""
    /**
     * These label defaults are replaced by the init blocks of 57.1 and 57.2.
     */
    var executionAreaTitle = "巡查人"
    var constructionContent = ""
    var constructionContentTitle = "巡查主题"
    var responsible = ""
    var responsibleTitle = "巡查内容"
    var supervisor = ""
    var supervisorTitle = "监理责任人"
    var photoGraphedPeople = ""
    // 是否保留标题
    var iscTitle = true
    // 是否保留备注
    var iscRemark = true
    var iscExecutionArea = true
    var iscConstructionContent = true
    var iscResponsible = true
    var iscSupervisor = true
    // 是否保留拍照人
    var iscPhotoGraphedPeople = true

}
