/*
 * Shows a date and a time as rows of images, one ImageView per character, inside the inflated
 * time_indicator_layout. renderDate stores the scale and rebuilds the date row. renderTime then
 * rebuilds the time row with that stored scale, so renderDate must run first for a new scale to
 * reach the time digits and the Tools.setViewSizeScaled call. Each render clears its row before
 * adding views, so repeated calls replace the characters instead of appending to them.
 */
package com.bradabex.watermarkcamera.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.Tools
import kotlin.jvm.JvmOverloads

class TimeIndicator30 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var dateLayout: LinearLayout
    var timeLayout: LinearLayout
    var indicatorLayout: LinearLayout
    /**
     * Only renderDate sets this, and renderTime reads it. It stays 1 until renderDate is first
     * called.
     */
    private var scale: Float

    init {
        inflate2(context)
        dateLayout = findViewById<LinearLayout>(R.id.date)
        timeLayout = findViewById<LinearLayout>(R.id.time)
        indicatorLayout = findViewById<LinearLayout>(R.id.linear_indicator)
        scale = 1F
    }

    private fun inflate2(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.time_indicator_layout, this)
    }

    // Builds an image view for one character, using the mipmap resource named after it
    private fun createCharView(context: Context, character: String, width: Float, height: Float): View {
        val childView = ImageView(context)
        val realWidth = SizeUtils.dp2px(width)
        val realHeight = SizeUtils.dp2px(height)
        val key: String
        val wid: Int
        val hei: Int
        // Separators take half the width of a digit. At width 26, ':' is SizeUtils.dp2px(13) wide, while a
        // digit is SizeUtils.dp2px(26).
        when (character) {
            ":" -> {
                key = "clock_colon"
                wid = SizeUtils.dp2px(width / 2)
                hei = realHeight
            }
            "." -> {
                key = "clock_point"
                wid = SizeUtils.dp2px(width / 2)
                hei = realHeight
            }
            else -> {
                // Any other character, letters included, maps to clock_<char>. getIdentifier
                // returns 0 when no mipmap has that name.
                key = "clock_$character"
                wid = realWidth
                hei = realHeight
            }
        }
        val p = LayoutParams(wid, hei)
        childView.layoutParams = p
        val drawableId =
            childView.resources.getIdentifier(key, "mipmap", context.packageName)
        childView.setImageResource(drawableId)
        return childView
    }

    fun renderDate(date: String, scale: Float = 1F) {
        // This stored scale also sizes later renderTime calls.
        this.scale = scale
        dateLayout.removeAllViews()
        for (i in date.indices) {
            val char = date[i]
            // At scale 2 a date digit is SizeUtils.dp2px(18) wide by dp2px(26) high, and '.' is
            // dp2px(9) wide.
            dateLayout.addView(createCharView(context, char.toString(), 9F * this.scale, 13F * this.scale))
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
                    36F * this.scale
                )
            )
        }
        // Uses the scale from the latest renderDate, not one passed to this call, with the fixed
        // 205 and 75 passed alongside it.
        Tools.setViewSizeScaled(indicatorLayout, this.scale, 205, 75)
    }
}
