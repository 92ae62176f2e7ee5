package com.bradabex.watermarkcamera.view.floating

import android.view.View
import com.bradabex.watermarkcamera.view.floatdrag.FloatDragTouchListener

/**
 * Mutable settings read by the floating window. Each with call returns this for chaining.
 */
class FloatingBuilder {
    var view: View? = null
    /**
     * Overwritten with the computed position on every layout pass. Negative means not placed yet,
     * so the first layout uses the default spot.
     */
    var position: Pair<Int, Int> = Pair(-1, -1)
    var draggable: FloatDragTouchListener? = null


    public fun withPosition(x: Int, y: Int): FloatingBuilder {
        this.position = Pair(x, y)
        return this
    }

    public fun withView(view: View): FloatingBuilder {
        this.view = view
        return this
    }

    public fun withDraggable(draggable: FloatDragTouchListener): FloatingBuilder {
        this.draggable = draggable
        return this
    }
}
