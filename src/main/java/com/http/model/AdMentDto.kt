package com.http.model

import java.io.Serializable

/**
 * 功能: 通知  是否有部分高级功能
 * 参数: （0 表示没有 1表示有）
 * KP：快捷下单用这个字段通知的
 * PZ:片子个性化定制用这个字段通知的
 * XJQD：显示悬浮图标的条件 这个字段通知的
 * PZ_FREE：表示文本、语音识别商品名称创建工单 这个字段通知的
 * EDIT_ADDRESS:显示常用语：标记地址 编辑图标的显隐
 */
data class AdMentDto(var KP:Int=0,var PZ:Int=0,var XJQD:Int=0,var PZ_FREE:Int=0,var EDIT_ADDRESS:Int=0):Serializable
