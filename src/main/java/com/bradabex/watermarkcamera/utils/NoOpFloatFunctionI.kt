/*
 * Singleton Float callback whose invoke does nothing with its argument.
 */
package com.bradabex.watermarkcamera.utils

internal object NoOpFloatFunctionI : (Float) -> Unit {
    override fun invoke(value: Float) {
        // No-op
    }
}
