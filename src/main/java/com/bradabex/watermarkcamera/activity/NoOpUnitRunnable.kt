/*
 * Invoking this object performs no work and returns Unit.
 */
package com.bradabex.watermarkcamera.activity

object NoOpUnitRunnable : () -> Unit {
    override fun invoke() {
    }
}
