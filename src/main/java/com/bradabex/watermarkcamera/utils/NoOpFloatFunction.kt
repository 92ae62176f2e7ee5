/*
 * Shared Float callback whose invoke ignores its argument and has no effect.
 */
package com.bradabex.watermarkcamera.utils

internal object NoOpFloatFunction : (Float) -> Unit {
    override fun invoke(value: Float) {
        // No-op
    }
}
