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

    private val textPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#33FFFFFF")
        isAntiAlias = true
        textSize = SizeUtils.dp2px(15f).toFloat()
    }
    /**
     * Placeholder shown until setWatermarkText is called.
     */
    private var watermarkText = "1111111111111111";

    /**
     * time 水印文字重复次数
     * angle 旋转角度
     */
    private fun drawRepeatedWatermark(
        canvas: Canvas, x: Float, y: Float, time: Int, angle: Float
    ) {
        // Each copy steps padding right and padding down, so ten copies span nine steps
        // diagonally. The rotation is not undone and carries into later calls.
        val padding = SizeUtils.dp2px(70f)
        canvas.rotate(angle, x, y)
        for (i in 0 until time) {
            canvas.drawText(watermarkText, x + (i * padding), y + (padding * i), textPaint)
        }
    }


    /**
     * Does not invalidate, so the new text appears on the next redraw.
     */
    fun setWatermarkText(string: String) {
        watermarkText = string
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 左面的边
        val left = -(width * 0.2).toFloat()
        // 上下位置，图片高度的百分比，可按需求调整
        val left00 = -(height * 0.05).toFloat()
        val left10 = (width * 0.02).toFloat()
        val left20 = -(height * 0.22).toFloat()
        val left30 = (width * 0.42).toFloat()
        val left40 = -(height * 0.3).toFloat()
        val left50 = (width * 0.8).toFloat()
        val left60 = -(height * 0.37).toFloat()
        // 开始绘制
        if (canvas != null) {
            // Only this call rotates. The later rows inherit the 45° turn, so their diagonal step
            // runs straight down the screen while the text stays slanted.
            drawRepeatedWatermark(canvas, left, left00, 10, 45f)
            drawRepeatedWatermark(canvas, left10, left20, 10, 0f)
            drawRepeatedWatermark(canvas, left30, left40, 10, 0f)
            drawRepeatedWatermark(canvas, left50, left60, 10, 0f)
        }
    }
}
