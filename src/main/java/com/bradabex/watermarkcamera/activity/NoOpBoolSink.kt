/*
 * Takes a Boolean and discards it without any effect.
 */
package com.bradabex.watermarkcamera.activity

object NoOpBoolSink : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
