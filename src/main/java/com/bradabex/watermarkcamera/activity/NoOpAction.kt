/*
 * Action with no parameters whose invoke does nothing at all.
 */
package com.bradabex.watermarkcamera.activity

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
