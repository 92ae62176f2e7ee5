/*
 * A shared no-argument callback whose invocation does nothing at all.
 */
package com.bradabex.watermarkcamera.activity

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {
        invokeNoOp()
    }

    private fun invokeNoOp() {
    }
}
