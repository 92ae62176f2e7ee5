/*
 * When an animation ends, sets the TextView's text color back to the ColorStateList it was given.
 */
package com.bradabex.watermarkcamera.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.widget.TextView

class ColorRestoreListener internal constructor(
    private val textView: TextView?,
    private val colorList: ColorStateList?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Throws if textView was null.
        textView!!.setTextColor(colorList)
    }
}
