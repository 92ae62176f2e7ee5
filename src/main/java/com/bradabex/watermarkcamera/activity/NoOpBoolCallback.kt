/*
 * Accepts a Boolean and ignores it, so invoking it does nothing.
 */
package com.bradabex.watermarkcamera.activity

object NoOpBoolCallback : (Boolean) -> Unit {
    override fun invoke(block: Boolean) {
    }
}
