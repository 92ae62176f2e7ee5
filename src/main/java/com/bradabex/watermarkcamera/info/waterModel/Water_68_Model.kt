/*
 * Holds the fields for patrol watermark template 68. Beat, staff, result and remark rows each pair
 * a value, an editable label and an on/off switch, and a fixed authentication mark comes last. The
 * init block and init() both apply dot-style dates and HH:mm time.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_68_Model : BaseWaterModel(), Serializable {

    // 标题
    var title = "请输入标题"
    // 是否启用
    var iscTitle = true
    // 巡逻区域
    var patrolmanBeat = "请输入巡逻区域"
    // 巡逻区域标题
    var patrolmanBeatTitle = "巡逻区域"
    // 是否启用
    var iscPatrolmanBeat = true
    // 巡逻人员
    var patrolman = "请输入人员名字"
    // 巡逻人员标题
    var patrolmanTitle = "巡逻人员"
    // 是否启用
    var iscPatrolman = true
    // 巡逻结果
    var patrolResults = "未发现异常"
    // 巡逻结果标题
    var patrolResultsTitle = "巡逻结果"
    // 是否启用
    var iscPatrolResults = true
    // 备注信息
    var remark = ""
    // 备注信息标题
    var remarkTitleInfo = "备注信息"
    // 是否启用
    var iscRemark = true
    // 水印相机标记
    var mark = "水印相机认证时间地点真实"
    /**
     * Switch for showing mark; unlike the other rows, mark has no editable label.
     */
    var iscMark = true

    init {
        formateDate = DateUtils.dotDate
        formateTime = "HH:mm"

        layoutId = R.layout.watermark_template_68
        iconId = "pic_68"
        id = "68"
    }

    fun init() {
        super.init(DateUtils.dotDate, "HH:mm")
    }

}
