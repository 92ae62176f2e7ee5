/*
 * Holds a shared no-argument function that does nothing when invoked.
 */
package com.bradabex.watermarkcamera.activity

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
