/*
 * A float-pair callback that ignores both arguments and does nothing.
 */
package com.bradabex.watermarkcamera.dialog

internal object NoOpFloatAction : (Float, Float) -> Unit {
    override fun invoke(p1: Float, p2: Float){
    }
}
