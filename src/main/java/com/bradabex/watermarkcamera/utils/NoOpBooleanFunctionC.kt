/*
 * Singleton Boolean callback that discards its argument and does nothing.
 */
package com.bradabex.watermarkcamera.utils

internal object NoOpBooleanFunctionC : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op
    }
}
