/*
 * Draws single-line text twice with the TextView's own paint: first a solid white outline whose
 * width depends on the Tools watermark checks, then a fill coloured by a vertical linear gradient.
 * onSizeChanged builds that gradient from the view height, so the shader exists only once the view
 * has a positive size. onDraw never calls the superclass; it places the text by hand from the
 * layout alignment and measured glyph bounds.
 */
package com.bradabex.watermarkcamera.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.bradabex.watermarkcamera.constants.AppConstants
import com.bradabex.watermarkcamera.utils.Tools

class GradientStrokeTextView : AppCompatTextView {

    // 文字画笔（描边与填充共用 TextView 自身画笔）
    private var paint: Paint? = null
    // 描边颜色（纯色）
    private val strokeColor = Color.WHITE

    // 描边画笔的宽度
    private var strokeWidth = 10f
    // 渐变起止颜色
    private val gradientStartColor = Color.parseColor("#1576FA")
    private val gradientEndColor = Color.parseColor("#010305")
    // 渐变着色器（封装到 Shader 对象，优化绘制复用）
    private var gradientShader: Shader? = null

    // 构造函数：初始化画笔
    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint()
    }

    /**
     * 初始化画笔：设置衬线字体，并取得 TextView 自身画笔
     */
    private fun initPaint() {
        typeface = Typeface.SERIF
        paint = getPaint()
    }

    /**
     * 重写绘制方法：核心逻辑，先画描边，再画渐变填充文字
     * @param canvas 画布对象
     */
    override fun onDraw(canvas: Canvas) {
        // A width of 0 puts Paint in hairline mode, so in the else case the outline is drawn one
        // pixel wide rather than removed.
        strokeWidth = when{
            Tools.isWaterId11_8() -> 6.5f
            Tools.isWaterId11_9() -> 10f
            else -> 0f
        }
        val textStr = text.toString()
        if (TextUtils.isEmpty(textStr)) {
            return
        }

        val width = width
        val height = height
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom

        // 获取文字对齐方式、宽度和起始X坐标
        val alignment = layout.alignment
        val textWidth = paint!!.measureText(textStr)
        var startX = paddingLeft.toFloat()
        when (alignment) {
            Layout.Alignment.ALIGN_CENTER -> {
                // Example: width 300 with padding 10 on each side gives availableWidth 280; a
                // textWidth of 100 gives startX = 10 + 90 = 100.
                startX += ((availableWidth - textWidth) / 2).toFloat()
            }

            Layout.Alignment.ALIGN_OPPOSITE -> {
                // 反向对齐：文字贴靠可用区域末端
                startX = (paddingLeft + availableWidth - textWidth).toFloat()
            }
            // ALIGN_NORMAL：默认左对齐，startX 已等于 paddingLeft，无需调整
            else -> {}
        }

        // 获取文字内容边界（用于计算垂直居中 baseline）
        val textBounds = Rect()
        paint?.getTextBounds(textStr, 0, textStr.length, textBounds)
        // 垂直居中计算：基于文字内容边界
        val textContentHeight = textBounds.bottom - textBounds.top
        // Bounds are relative to the baseline, so top is negative. Example: availableHeight 100,
        // paddingTop 0, top -30 and bottom 6 give height 36 and baseline 0 + 50 + 18 - 6 = 62, so
        // the glyphs span 32 to 68 around 50. Integer division drops halves.
        val verticalCenter = paddingTop + availableHeight / 2 + textContentHeight / 2 - textBounds.bottom
        val baseline = verticalCenter.toFloat()
        // 绘制纯色描边
        paint?.setStyle(Paint.Style.STROKE)
        paint?.setStrokeWidth(strokeWidth * AppConstants.SCALE_FACTOR)
        paint?.setColor(strokeColor)
        paint?.setShader(null) // 重要：先清除渐变，否则描边也会被渐变填充

        // The fill drawn next covers the inner half of the stroke, leaving the outer half as the
        // visible outline.
        canvas.drawText(textStr, startX, baseline, paint!!)

        // 绘制渐变填充文字
        paint?.setStyle(Paint.Style.FILL)
        paint?.setShader(gradientShader) // 应用预定义的渐变 Shader

        canvas.drawText(textStr, startX, baseline, paint!!)
    }

    /**
     * 生命周期方法：视图尺寸变化时，重新创建渐变 Shader
     * @param w 新宽度
     * @param h 新高度
     * @param oldw 旧宽度
     * @param oldh 旧高度
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 尺寸有效时，创建垂直 180° 渐变（0f,0f 起点，0f,h 终点）
        if (w > 0 && h > 0) {
            // Runs from 0 to the full view height, padding included, so the colour the text gets
            // depends on where it sits in the view.
            gradientShader = LinearGradient(
                0f, 0f, 0f, h.toFloat(), // 渐变起点→终点（垂直 180°）
                gradientStartColor, gradientEndColor, // 起止颜色
                Shader.TileMode.CLAMP // 平铺模式：CLAMP（边缘颜色延伸）
            )
        }
    }
}
