package com.bradabex.watermarkcamera.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list that does not scroll: the shading strips stand still as one drawn sheet, which
 * is captured as a picture.
 */
class CustomLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}
