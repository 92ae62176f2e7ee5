/*
 * Shows a date and a time as rows of white, centred TextViews, one per character, inside the
 * inflated time_indicator_37. renderDate stores the scale and rebuilds the date row. renderTime
 * rebuilds the time row with the stored scale, then hands indicatorLayout, the scale, 223 and 76
 * to Tools.setViewSizeScaled. Separator text sizes come from the stored scale as well, so
 * renderDate should run before renderTime whenever the scale changes.
 */
package com.bradabex.watermarkcamera.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import kotlin.jvm.JvmOverloads

class TimeIndicator37 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var dateLayout: LinearLayout
    var timeLayout: LinearLayout
    var indicatorLayout: LinearLayout
    /**
     * Only renderDate writes this, and it starts at 1. createCharView reads it directly for
     * separator text sizes.
     */
    private var scale: Float

    init {
        inflate3(context)
        dateLayout = findViewById<LinearLayout>(R.id.date)
        timeLayout = findViewById<LinearLayout>(R.id.time)
        indicatorLayout = findViewById<LinearLayout>(R.id.linear_indicator)
        scale = 1F
    }

    private fun inflate3(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.time_indicator_37, this)
    }

    // Builds a text view for one character; separators use a fixed width, digits wrap their content
    private fun createCharView(context: Context, character: String, width: Float, height: Float): View {
        val childView = TextView(context)
        childView.includeFontPadding = false
        childView.setTextColor(Color.WHITE)
        childView.gravity = Gravity.CENTER

        val realWidth = SizeUtils.dp2px(width)
        val wid: Int
        when (character) {
            ":" -> {
                // Separators ignore the height argument, so ':' gets text size scale*36 in both
                // rows. Its width still follows the row: dp2px(7*scale) in the date and
                // dp2px(26*scale) in the time.
                WatermarkUtils2.applyFont(1, childView)
                childView.textSize = this.scale * 36F
                wid = realWidth
            }
            "." -> {
                WatermarkUtils2.applyFont(1, childView)
                // At scale 1 '.' is 12 in either row, much smaller than the digits beside it.
                childView.textSize = this.scale * 12F
                wid = realWidth
            }
            else -> {
                WatermarkUtils2.applyFont(2, childView)
                // TextView.setTextSize takes sp, so the height argument becomes the font size:
                // 21*scale for date digits and 50*scale for time digits.
                childView.textSize = height
                wid = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // Height always wraps the text, so the height argument affects only the font size, never
        // the view's layout height.
        val p = LayoutParams(wid, ViewGroup.LayoutParams.WRAP_CONTENT)
        childView.layoutParams = p
        childView.text = character
        return childView
    }

    fun renderDate(date: String, scale: Float = 1F) {
        this.scale = scale
        dateLayout.removeAllViews()
        for (i in date.indices) {
            val char = date[i]
            dateLayout.addView(
                createCharView(
                    context,
                    char.toString(),
                    7F * this.scale,
                    21F * this.scale
                )
            )
        }
    }

    fun renderTime(time: String) {
        timeLayout.removeAllViews()
        for (i in time.indices) {
            val char = time[i]
            timeLayout.addView(
                createCharView(
                    context,
                    char.toString(),
                    26F * this.scale,
                    50F * this.scale
                )
            )
        }
        // Scales indicatorLayout by the scale from the latest renderDate, not by a value passed to
        // this call.
        Tools.setViewSizeScaled(indicatorLayout, this.scale, 223, 76)
    }
}
