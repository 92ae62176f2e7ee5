/*
 * Variant 57.1 of template 57: the same fields with its own layout, ids and labels.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

class Water_57_1_Model : Water_57_Model() {
    /**
     * Runs after Water_57_Model's constructor, so these values replace its defaults; the
     * supervisor row starts hidden.
     */
    init {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_57_1
        iconId = "pic_57_1"
        id = "57.1"
        // 标题
        title = "客户拜访"
        // 巡查人
        executionAreaTitle = "拜访人"
        // 巡查主题
        constructionContentTitle = "拜访对象"
        // 巡查内容
        responsibleTitle = "拜访内容"
        // 监理责任人
        iscSupervisor = false
    }
}
