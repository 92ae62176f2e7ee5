/*
 * Holds the settings for watermark template 97: its layout, icon, id, a slash date-time format
 * with seconds, and an hour-minute time. It also holds six editable rows and a heading.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_97_Model : BaseWaterModel(), Serializable {

    init {
        layoutId = R.layout.watermark_template_97
        iconId = "pic_97"
        id = "97"
        formateDate = DateUtils.slashDateTimeSeconds
        formateTime = "HH:mm"
    }

    /**
     * Hands the base init the same formats the init block assigns, so both places use one pair of
     * formats.
     */
    fun init() {
        super.init(DateUtils.slashDateTimeSeconds, "HH:mm")
    }

    /**
     * Each row has three fields: a value that starts as a tap-to-edit prompt, a title holding its
     * label, and an isc flag that defaults to true.
     */
    var unit: String = "点击水印编辑内容"
    var unitTitle: String = "单位"
    var iscUnit = true
    var patrolArea: String = "点击水印编辑内容"
    var patrolAreaTitle: String = "巡查区域"
    var iscPatrolArea = true
    var inspector: String = "点击水印编辑内容"
    var inspectorTitle: String = "巡查人"
    var iscInspector = true
    var inspectionResult: String = "点击水印编辑内容"
    var inspectionResultTitle: String = "巡查结果"
    var iscInspectionResult = true
    var rectificationSuggestion: String = "点击水印编辑内容"
    var rectificationSuggestionTitle: String = "整改建议"
    var iscRectificationSuggestion = true
    var elaborate: String = "点击水印编辑内容"
    var elaborateTitle: String = "详细说明"
    var iscElaborate = true
    var title: String = "环卫巡查"
    var iscTitle = true
}
