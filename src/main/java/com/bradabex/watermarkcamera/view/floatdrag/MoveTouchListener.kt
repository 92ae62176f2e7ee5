/*
 * Drags the floating window with the finger: DOWN records the grab point inside the view, and MOVE
 * past the slop places the window so that point stays under the finger. UP is consumed only after
 * a drag, so a tap still clicks.
 */
package com.bradabex.watermarkcamera.view.floatdrag

import android.view.MotionEvent
import android.view.View

class MoveTouchListener : FloatDragTouchListener() {
    private var moved = false
    private var downX = 0f
    private var downY = 0f

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moved = false
            }

            MotionEvent.ACTION_MOVE -> {
                val newX = event.x
                val newY = event.y
                if (exceedsTouchSlop(downX, downY, newX, newY)) {
                    moved = true
                    val x = event.rawX
                    val y = event.rawY
                    // Screen position minus the grab offset, e.g. rawX 300 with downX 40 puts the
                    // window at x 260.
                    moveTo((x - downX).toInt(), (y - downY).toInt())
                    return true
                }
                return false
            }

            MotionEvent.ACTION_UP -> return moved
        }
        return !(v?.isClickable ?: false)
    }

}
