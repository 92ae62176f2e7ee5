/*
 * Makes text look heavier by drawing its glyphs filled and stroked, with the stroke width taken
 * from an XML attribute.
 */
package com.bradabex.watermarkcamera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.bradabex.watermarkcamera.R

class MediumBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The 1.5 default is always overwritten in init; when the attribute is missing the width is
     * 0.9.
     */
    var strokeWidth: Float = 1.5F

    init {
        val type = context.obtainStyledAttributes(attrs,
            R.styleable.MediumBoldTextView, defStyleAttr, 0)
        strokeWidth = type.getFloat(R.styleable.MediumBoldTextView_strokeWidth,  0.9F)
        type.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        // These settings are applied to the TextView's own paint just before each super.onDraw, so
        // a strokeWidth changed after construction takes effect on the next draw.
        getPaint().run {
            this.strokeWidth = this@MediumBoldTextView.strokeWidth
            this.style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }

}
