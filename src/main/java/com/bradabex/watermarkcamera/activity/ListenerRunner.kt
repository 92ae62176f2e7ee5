/*
 * Wraps a no-argument listener so that invoking the wrapper calls it.
 */
package com.bradabex.watermarkcamera.activity

internal class ListenerRunner(private val listener: () -> Unit) : () -> Unit {
    override fun invoke() {
        listener()
    }

}
