package com.bradabex.watermarkcamera.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

/**
 * Builds the anti-theft statement (防盗图申明) a template lays over the photo. The views come back
 * measured and laid out, so BitmapUtils.captureView can draw them and the caller tiles the picture
 * over the frame.
 */
object DeclareViewFactory {

    /** 22 prints its statement tilted like a stamp; 41 and 41.1 keep it level. */
    fun createByWaterId(context: Context, declare: String, waterId: String): View {
        return layout(statementView(context, declare, if (waterId == "22") -30f else 0f))
    }

    /**
     * One statement per line, repeated until the lines fill height (at least one line). tilted
     * turns every line like a stamp.
     */
    fun createIndexed(context: Context, declare: String, height: Int, tilted: Boolean): View {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        val lineHeight = layout(statementView(context, declare, 0f)).measuredHeight
        val lines = if (lineHeight > 0) (height / (lineHeight * 3)).coerceAtLeast(1) else 1
        for (i in 0 until lines) {
            val line = statementView(context, declare, if (tilted) -30f else 0f)
            line.setPadding(0, lineHeight, 0, lineHeight)
            column.addView(line)
        }
        return layout(column)
    }

    fun createDefault(context: Context, declare: String): View {
        return layout(statementView(context, declare, 0f))
    }

    private fun statementView(context: Context, declare: String, rotation: Float): TextView {
        val textView = TextView(context)
        textView.text = declare
        textView.textSize = 14f
        textView.setTextColor(Color.parseColor("#80FFFFFF"))
        textView.gravity = Gravity.CENTER
        textView.rotation = rotation
        val padding = SizeUtils.dp2px(20f)
        textView.setPadding(padding, padding, padding, padding)
        return textView
    }

    private fun <T : View> layout(view: T): T {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
