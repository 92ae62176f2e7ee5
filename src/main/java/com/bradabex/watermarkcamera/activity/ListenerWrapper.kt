/*
 * Wraps a no-argument callback so that calling the wrapper runs it unchanged.
 */
package com.bradabex.watermarkcamera.activity

internal class ListenerWrapper(private val listener: () -> Unit) : () -> Unit {
    override fun invoke() {
        invokeListener()
    }

    private fun invokeListener() {
        listener()
    }
}
