/*
 * Draws text with a soft glow by rendering the text view three times: first with a wide shadow,
 * then with a tighter one, then with no shadow on top. setShadow stores the settings and turns the
 * effect on, clearShadow turns it off, and both call invalidate. The shadow is set on the view's
 * own paint, so each path clears it before its last draw.
 */
package com.bradabex.watermarkcamera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.SizeUtils

import kotlin.math.max
import kotlin.math.min

class ShadowTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
        this.isAntiAlias = true
    }

    private var shadowRadius: Float = 3f

    private var shadowColor: Int = Color.BLACK

    private var shadowSize: Float = 5f

    private var shadowEnabled: Boolean = false

    fun clearShadow() {
        shadowEnabled = false
        invalidate()
    }

    /**
     * size is in dp. The alpha of color is ignored, because onDraw makes the shadow fully opaque.
     */
    fun setShadow(radius: Float, color: Int, size: Float = 5f) {
        shadowRadius = radius
        shadowColor = color
        shadowSize = size
        shadowEnabled = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (shadowEnabled && !text.isNullOrEmpty()) {
            val multiBaseShadowSize = 1.2f
            val multiShadowRadius = 0.7f
            val paint = paint
            val r = SizeUtils.dp2px(shadowSize).toFloat()
            val alpha = 255
            val textSize = paint.textSize
            // Example at density 3 with 40 px text: a size of 5 gives r = 15, min(15, 20) = 15, a
            // first-pass radius of 18 and a second-pass radius of 10.5. A size of 2 or less uses
            // at least 3 px.
            val shadowSizePx = if (shadowSize <= 2f) {
                max(r, 3f)
            } else {
                min(r, 0.5f * textSize).coerceAtLeast(2f)
            }
            val size = shadowSizePx * multiBaseShadowSize
            var col: Int = shadowColor
            // A translucent colour is raised to full alpha, keeping its red, green and blue.
            if (Color.alpha(shadowColor) < alpha) {
                col = Color.argb(alpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor))
            }
            paint.setShadowLayer(size, 0f, 0f, col)
            super.onDraw(canvas)
            paint.setShadowLayer(multiShadowRadius * shadowSizePx, 0f, 0f, col)
            super.onDraw(canvas)
            // The last pass draws sharp text over both glows and leaves the paint with no shadow
            // for later draws.
            paint.setShadowLayer(0f, 0F, 0F, Color.TRANSPARENT)
            super.onDraw(canvas)
        } else {
            // Clears any shadow left on the paint from a draw made while the effect was on.
            paint.setShadowLayer(0f, 0F, 0F, Color.TRANSPARENT)
            super.onDraw(canvas)
        }
    }
}
