/*
 * Stateless Boolean callback; invoke ignores the value and has no effect.
 */
package com.bradabex.watermarkcamera.utils

internal object NoOpBooleanFunctionD : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op
    }
}
