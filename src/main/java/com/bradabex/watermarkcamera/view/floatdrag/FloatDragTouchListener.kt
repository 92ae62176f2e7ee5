/*
 * Base listener for dragging a floating window: attach stores the window and hooks this listener
 * onto the view held by the builder from FloatingManager. Subclasses call moveTo, which passes
 * coordinates to that builder and then updates the window.
 */
package com.bradabex.watermarkcamera.view.floatdrag

import android.view.View
import com.bradabex.watermarkcamera.view.floating.FloatingBuilder
import com.bradabex.watermarkcamera.view.floating.FloatingManager
import com.bradabex.watermarkcamera.view.floating.FloatingWindow
import kotlin.math.abs

abstract class FloatDragTouchListener: View.OnTouchListener {

    private val positionHolder: FloatingBuilder by lazy { FloatingManager.getBuilder() }

    private var floatWindow: FloatingWindow? = null
    fun attach(floatWindow: FloatingWindow) {
        this.floatWindow = floatWindow
        positionHolder.view?.setOnTouchListener(this)
    }

    /**
     * Counts as a drag once either axis moves at least 10 pixels, e.g. dx 3 with dy 12 returns
     * true.
     */
    protected fun exceedsTouchSlop(oldX: Float, oldY: Float, newX: Float, newY: Float): Boolean {
        return abs(newX - oldX) >= 10f || abs(newY - oldY) >= 10f
    }

    protected fun moveTo(x: Int?, y: Int?) {
        // A null axis keeps the builder's current coordinate from its position pair.
        positionHolder.withPosition(x = x ?: positionHolder.position.first, y = y
            ?: positionHolder.position.second)
        floatWindow?.update()
    }
}
