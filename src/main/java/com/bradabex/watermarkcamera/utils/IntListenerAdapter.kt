/*
 * Wraps an int listener and forwards each value to it unchanged.
 */
package com.bradabex.watermarkcamera.utils

/**
 * 接口调适器
 */
internal class IntListenerAdapter(
    private val listener: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        listener(value)
    }
}
