/*
 * Variant 57.2 of template 57, with its own layout, ids, title and row labels; unlike 57.1 it
 * leaves the supervisor row shown.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

class Water_57_2_Model : Water_57_Model() {
    init {
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_57_2
        iconId = "pic_57_2"
        id = "57.2"
        // 标题
        title = "工程记录"
        // 巡查人
        executionAreaTitle = "施工区域"
        // 巡查主题
        constructionContentTitle = "施工内容"
        // 巡查内容
        responsibleTitle = "施工负责人"
    }
}
