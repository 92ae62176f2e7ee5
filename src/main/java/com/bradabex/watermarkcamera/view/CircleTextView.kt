/*
 * Draws a string one character at a time around the view's centre, rotating the canvas before each
 * character so the text follows an arc. The constructor reads text, colour, size and vertical
 * offset from XML attributes, and setContent replaces them and triggers a redraw. Before the first
 * character the canvas swings back by an angle picked from the string length, and each later
 * character turns a fixed step further. The rotations add up on the canvas from one character to
 * the next, so every character is drawn at the same spot in its own rotated frame.
 */
package com.bradabex.watermarkcamera.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.R

/****
 *  圆环文字
 */
class CircleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var text: String? = null
    private var textSize = 0
    private var textColor: String? = null
    private var textPaint: Paint? = null
    private var offsetY = 0
    private var textScale = 1.0f

    init {
        val type =
            context.obtainStyledAttributes(attrs, R.styleable.CircleTextView, defStyleAttr, 0)
        text = type.getString(R.styleable.CircleTextView_text)
        textColor = type.getString(R.styleable.CircleTextView_textColor)
        textSize =
            type.getDimension(R.styleable.CircleTextView_textSize, 50f)
                .toInt()
        // When no offset attribute is given, offsetY falls back to textSize, so with no attributes
        // at all both are 50 px.
        offsetY =
            type.getDimension(R.styleable.CircleTextView_textOffsetY, textSize.toFloat()).toInt()
        type.recycle()
    }


    /**
     * 设置内容
     */
    fun setContent(newText: String, newSize: Int, newTextColor: String, newTextScale: Float) {
        text = newText
        textSize = newSize
        textColor = newTextColor
        textScale = newTextScale
        invalidate()
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A new Paint is made on every draw, so nothing set on an earlier paint carries over.
        textPaint = Paint()
        // When set, textColor must be parseable by Color.parseColor, such as "#RRGGBB", or drawing
        // throws.
        textColor?.let { textPaint?.color = Color.parseColor(it) }
        textPaint?.textSize = textSize * textScale
        textPaint?.isAntiAlias = true //抗锯齿
        text?.let { mText ->
            canvas.save()
            var angle = 0f
            val chars: CharArray = mText.toCharArray()
            // The view's centre, the pivot for every rotation.
            val centerX: Float = (width / 2).toFloat() //中心点X
            val centerY: Float = (height / 2).toFloat()  //中心点Y
            //文字水平偏移
            val perDegree = if (mText.length != 1 && mText.length != 7) 10f else 7f
            val length = chars.size
            val charAngle = 9f //每个文字间的旋转角度
            for (i in 0 until length) {
                // Only lengths 1 to 8 have an angle here; for longer strings angle stays 0, so the
                // first character is not turned back.
                when (mText.length) {
                    1 -> {
                        angle = 0f
                    }

                    2 -> {
                        angle = 3f
                    }

                    3 -> {
                        angle = 8f
                    }

                    4 -> {
                        angle = 12f
                    }

                    5 -> {
                        angle = 17f
                    }

                    6 -> {
                        angle = 22f
                    }

                    7 -> {
                        angle = 27f
                    }

                    8 -> {
                        angle = 31f
                    }
                }
                val rotationScale = 1.0f
                //文字旋转角度
                canvas.rotate(
                    (if (i == 0) -SizeUtils.dp2px(angle * rotationScale) else SizeUtils.dp2px(charAngle * rotationScale)).toFloat(),
                    centerX,
                    centerY
                )
                // The distance from the centre to this point, offsetY plus 3 dp down from the top,
                // is the radius of the arc.
                canvas.drawText(
                    "" + chars[i],
                    centerX - SizeUtils.dp2px(perDegree),
                    (offsetY + SizeUtils.dp2px(3f)).toFloat(),
                    textPaint!!
                )
            }
        }
    }
}
