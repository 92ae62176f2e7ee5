/*
 * Wraps a no-argument listener and calls it each time it is invoked.
 */
package com.bradabex.watermarkcamera.utils

/**
 * 调用监听器
 */
internal class ListenerInvokeAction(
    private val listener: () -> Unit
) : () -> Unit {
    override fun invoke() {
        listener()
    }
}
