/*
 * Stateless Float callback; invoke ignores the value and has no effect.
 */
package com.bradabex.watermarkcamera.utils

internal object NoOpFloatFunctionG : (Float) -> Unit {
    override fun invoke(value: Float) {
        // No-op
    }
}
