/*
 * Debounces progress with a 100 ms delay after clearing everything pending on the handler, and
 * delivers the value divided by 100.
 */
package com.bradabex.watermarkcamera.utils

import android.os.Handler

class SmoothProgressHandler internal constructor(private val handler: Handler, private val listener: (Float) -> Unit) : (Int) -> Unit {
    override fun invoke(i: Int) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ postPercentProgress(listener,i) }, 100)
    }

    private fun postPercentProgress(listener: (Float) -> Unit, i: Int) {
        // Example: an input of 45 reaches the listener as 0.45f.
        listener(i * 1.0f / 100)
    }
}
