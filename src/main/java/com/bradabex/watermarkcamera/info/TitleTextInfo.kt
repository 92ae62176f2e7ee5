package com.bradabex.watermarkcamera.info

/**
 * 单行文字的水印信息
 * @param title 标题
 * @param value 内容
 * @param isSelect 是否可编辑
 * @param highlighted 内容标题是否高亮  （默认为false）
 * @param itemIsBottom 是否为水印底部控制item
 */
class TitleTextInfo(
        var title: String = "",
        var value: String = "",
        var isSelect: Boolean = false,
        var highlighted: Boolean = false,
        var itemIsBottom: Boolean =false
)
