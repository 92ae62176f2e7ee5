/*
 * Debounces progress: each call cancels whatever is pending on the handler, then delivers the
 * integer unchanged as a float after 100 ms.
 */
package com.bradabex.watermarkcamera.utils

import android.os.Handler

class ProgressDelayHandler internal constructor(private val handler: Handler, private val listener: (Float) -> Unit) : (Int) -> Unit {
    override fun invoke(i: Int) {
        // A null token removes every callback and message on this handler, including any posted by
        // other code.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ postIntProgress(listener,i) }, 100)
    }

    private fun postIntProgress(listener: (Float) -> Unit, i: Int) {
        listener(i.toFloat())
    }
}
