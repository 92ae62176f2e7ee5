/*
 * Turns pinch gestures into a zoom factor between 1 and 3 and passes it to the callback. The
 * factor carries over between gestures because the last value becomes the base.
 */
package com.bradabex.watermarkcamera.utils

import android.view.ScaleGestureDetector

class ZoomScaleListener(var callback: (Float) -> Unit) : ScaleGestureDetector.OnScaleGestureListener {
    private var baseScale = 1f
    private var scale = 0f

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val previousSpan = detector.getPreviousSpan()
        val currentSpan = detector.getCurrentSpan()
        // Each 1000 pixels of span change moves the factor by 1 from the base. For example, base
        // 1.5 and a span growing from 400 to 600 give 1.7.
        scale = if (currentSpan < previousSpan) {
            baseScale - (previousSpan - currentSpan) / 1000
        } else {
            baseScale + (currentSpan - previousSpan) / 1000
        }
        if (scale <= 1) scale = 1f else if (scale >= 3) scale = 3f
        callback(scale)
        // Returning false leaves the event unhandled, so the detector keeps the gesture's starting
        // span as previousSpan. That makes the change above cumulative for the whole gesture.
        return false
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        baseScale = scale
    }
}
