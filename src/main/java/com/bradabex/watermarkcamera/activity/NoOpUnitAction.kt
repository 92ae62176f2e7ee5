/*
 * Parameterless action that runs no code when it is invoked.
 */
package com.bradabex.watermarkcamera.activity

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }
}
