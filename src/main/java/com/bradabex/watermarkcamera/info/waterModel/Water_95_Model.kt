/*
 * Holds the settings for watermark template 95, a steel-bar record. The mark, title, grade and
 * specification are turned on by default, while length, manufacturer, remark and acceptance
 * personnel start turned off.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable

class Water_95_Model : BaseWaterModel(), Serializable {
    var mark = "定制时间水印相机 - 自动识别钢筋数" // 水印标注
    var iscMark = true

    var title = "三级螺纹钢" // 标题
    var iscTitle = true

    var brand = "HRB400E" // 牌号
    var iscBrand = true

    /**
     * Unlike the empty defaults in the other templates, these editable fields start with the same
     * non-empty placeholder text.
     */
    var specification="点击输入"
    var iscSpecification=true

    var length="点击输入"
    var iscLength=false

    var manufacturer="点击输入"
    var iscManufacturer=false
    var remark="点击输入"
    var iscRemark=false
    var acceptancePersonnel="点击输入"
    var iscAcceptancePersonnel=false

    init {
        layoutId = R.layout.watermark_template_95
        iconId = "pic_95"
        setId("95")
        formateDate = DateUtils.dotDateTime
        formateTime = "HH:mm"
        // Starts at "0", the same as template 92.
        aiNumber = "0"
    }


    fun init() {
        super.init(DateUtils.dotDateTime, "HH:mm")
    }
}
