/*
 * Singleton Boolean callback whose invoke does nothing with its argument.
 */
package com.bradabex.watermarkcamera.utils

internal object NoOpBooleanFunctionE : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op
    }
}
