/*
 * Clips the image to a rounded rectangle whose corners are fixed at 50 px, using the view size
 * captured on each layout.
 */
package com.bradabex.watermarkcamera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class CorenerImageView(context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet) {

    var cornerWidth = 0F
    var cornerHeight = 0F

    /**
     * onDraw builds the clip path from these values, so before the first layout both are 0.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        cornerWidth = width.toFloat()
        cornerHeight = height.toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        // The path runs clockwise from the top edge. Each corner is a quadratic curve whose
        // control point is the true corner, so the corner size is 50 px at any density. Clipping
        // before super.onDraw keeps the image inside the path.
        val path = Path()
        path.moveTo(50F, 0F)
        path.lineTo(cornerWidth - 50F, 0F)
        path.quadTo(cornerWidth, 0F, cornerWidth, 50F)
        path.lineTo(cornerWidth, cornerHeight - 50F)
        path.quadTo(cornerWidth, cornerHeight, cornerWidth - 50F, cornerHeight)
        path.lineTo(50F, cornerHeight)
        path.quadTo(0F, cornerHeight, 0F, cornerHeight - 50f)
        path.lineTo(0F, 50F)
        path.quadTo(0F, 0F, 50F, 0F)
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }

}
