/*
 * Draws a single vertical line with a grey drop shadow at the left edge, in a colour set by
 * setShadowColor. Nothing is drawn until setShadowColor has created the paint.
 */
package com.bradabex.watermarkcamera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.LogUtils

class CustomShadowView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var shadowPaint: Paint? = null // 声明一个画笔
    private var shadowColor = "#FFFFFF"

    /**
     * color must be parseable by Color.parseColor, such as "#RRGGBB". The method does not call
     * invalidate, so the new colour shows on the next redraw.
     */
    fun setShadowColor(color: String) {
        shadowColor = color
        shadowPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            this.color = Color.parseColor(shadowColor)
            strokeWidth = 12f
        }
        LogUtils.e("颜色值：$color")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        shadowPaint?.apply {
            // setShadowLayer()以当前绘制内容的边界作为基准来设置阴影的
            // 第一个参数为阴影模糊半径，第二个为X轴偏移，第三个为Y轴偏移
            setShadowLayer(1f, 3f, 1f, Color.parseColor("#CC555555"))
            // 开始绘制阴影
            canvas.drawLine(0f, 0f, 0f, 500f, this)
        }
    }
}
