/*
 * Shared Boolean callback whose invoke ignores its argument and has no effect.
 */
package com.bradabex.watermarkcamera.utils

internal object NoOpBooleanFunction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op
    }
}
