/*
 * Tiles translucent watermark text across a text view, drawn after the view's own text so it sits
 * on top. onDraw works out four starting points from the view size and passes each one to
 * drawRepeatedWatermark. Each call rotates the canvas and draws ten copies, each a further 70 dp
 * right and down. The rotations are not undone between calls, so the 45° from the first call also
 * applies to every later row.
 */
package com.bradabex.watermarkcamera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.SizeUtils

class DiagramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * White at alpha 0x33, about 20% opacity, with 15 dp text.
     */
    private val textPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#33FFFFFF")
        isAntiAlias = true
        textSize = SizeUtils.dp2px(15f).toFloat()
    }
    /**
     * setWatermarkText does not call invalidate, so new text shows on the next redraw.
     */
    private var watermarkText = "1111111111111111";

    /**
     * time 水印文字重复次数
     * angle 旋转角度
     */
    private fun drawRepeatedWatermark(
        canvas: Canvas, x: Float, y: Float, time: Int, angle: Float
    ) {
        // Copy i is offset by i × 70 dp on both axes in the rotated frame, so the copies step
        // along a diagonal.
        val padding = SizeUtils.dp2px(70f)
        canvas.rotate(angle, x, y)
        for (i in 0 until time) {
            canvas.drawText(watermarkText, x + (i * padding), y + (padding * i), textPaint)
        }
    }


    fun setWatermarkText(string: String) {
        watermarkText = string
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 左面的边
        val x1 = -(width * 0.2).toFloat()
        // 上下位置，图片高度的百分比，可按需求调整
        val y1 = -(height * 0.05).toFloat()
        val x2 = (width * 0.02).toFloat()
        val y2 = -(height * 0.22).toFloat()
        val x3 = (width * 0.42).toFloat()
        val y3 = -(height * 0.3).toFloat()
        val x4 = (width * 0.8).toFloat()
        val y4 = -(height * 0.37).toFloat()
        // 开始绘制
        if (canvas != null) {
            drawRepeatedWatermark(canvas, x1, y1, 10, 45f)
            // These calls rotate by 0, so they keep the 45° set by the first call, and their
            // starting points are read in that rotated frame.
            drawRepeatedWatermark(canvas, x2, y2, 10, 0f)
            drawRepeatedWatermark(canvas, x3, y3, 10, 0f)
            drawRepeatedWatermark(canvas, x4, y4, 10, 0f)
        }
    }
}
