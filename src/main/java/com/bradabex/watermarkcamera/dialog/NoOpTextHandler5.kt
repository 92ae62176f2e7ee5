/*
 * Callback for one string that ignores its argument and does nothing.
 */
package com.bradabex.watermarkcamera.dialog

internal object NoOpTextHandler5 : (String) -> Unit {
    override fun invoke(it: String) {
        return
    }
}
