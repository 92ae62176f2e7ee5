/*
 * Makes text look heavier the same way as MediumBoldTextView, by filling and stroking the glyphs,
 * and also turns on anti-aliasing for each draw.
 */
package com.bradabex.watermarkcamera.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.bradabex.watermarkcamera.R

class MediumBoldTextView2 @SuppressLint("CustomViewStyleable") @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeWidth: Float = 1.5F

    init {
        // Reads the MediumBoldTextView styleable, so the same strokeWidth attribute works in
        // layouts for both classes; when it is missing the width is 0.9.
        val array = context.obtainStyledAttributes(attrs,
            R.styleable.MediumBoldTextView, defStyleAttr, 0)
        strokeWidth = array.getFloat(R.styleable.MediumBoldTextView_strokeWidth,  0.9F)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        // The paint is changed right before super.onDraw, so the current strokeWidth is used on
        // every draw.
        with(getPaint()){
            this.strokeWidth = this@MediumBoldTextView2.strokeWidth
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }

}
