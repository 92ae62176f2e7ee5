package com.bradabex.watermarkcamera.utils

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * 拍照页底栏文字样式：the labels under the camera's tool icons share one text size (sp).
 */
object WaterStyles {

    /** Sets size sp on each view that is a TextView, or on the TextViews inside a group. */
    fun applyTextStyle(size: Int, vararg views: View) {
        for (view in views) {
            when (view) {
                is TextView -> view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                is ViewGroup -> for (i in 0 until view.childCount) {
                    (view.getChildAt(i) as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                }
            }
        }
    }
}
