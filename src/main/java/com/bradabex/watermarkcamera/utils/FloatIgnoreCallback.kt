/*
 * A float callback that ignores its value, for places that require a (Float) -> Unit.
 */
package com.bradabex.watermarkcamera.utils

object FloatIgnoreCallback : (Float) -> Unit {

    override fun invoke(it: Float) {}
}
