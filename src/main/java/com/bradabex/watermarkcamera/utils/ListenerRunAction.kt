/*
 * A function object that calls the wrapped listener when invoked, nothing more.
 */
package com.bradabex.watermarkcamera.utils

/**
 * 直接执行监听器
 */
internal class ListenerRunAction(
    private val listener: () -> Unit
) : () -> Unit {
    override fun invoke() {
        listener()
    }
}
