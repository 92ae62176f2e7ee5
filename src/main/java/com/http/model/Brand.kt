package com.http.model

/**
 * 功能：品牌对象
 * @param pos 品牌id的下标
 * @param xLeftOrRight 水印是否左对齐（顶点在右侧）
 * @param yTopOrBottom 水印是否上对齐（顶点在右侧）
 * @param isMb 素材括号（true）公司科技(false)
 * @param zoom 水印比例（最终值）
 * @param trans 透明度（最终值）isYJ是否是一键推荐（true）需要重置比例和透明度
 *
 */
data class Brand(var pos: Int = 0, var x: Float = 0f, var y: Float = 0f, var xLeftOrRight: Boolean = false,
                 var yTopOrBottom: Boolean = false, var zoom: Float = 1f, var trans: Float = 1f,
                 var isMb: Boolean = false, var isYJ: Boolean = false)
