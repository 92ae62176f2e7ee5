/*
 * Singleton Float callback that discards its argument and does nothing.
 */
package com.bradabex.watermarkcamera.utils

internal object NoOpFloatFunctionB : (Float) -> Unit {
    override fun invoke(value: Float) {
        // No-op
    }
}
