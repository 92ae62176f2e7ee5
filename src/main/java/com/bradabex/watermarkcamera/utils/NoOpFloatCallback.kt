package com.bradabex.watermarkcamera.utils

/**
 * 无操作的浮点回调
 */
internal object NoOpFloatCallback : (Float) -> Unit {
    /**
     * Does nothing; fills a (Float) -> Unit slot when no reaction is wanted.
     */
    override fun invoke(value: Float) {}
}
