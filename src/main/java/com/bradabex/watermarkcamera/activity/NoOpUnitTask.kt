/*
 * Another parameterless action whose invoke body is empty.
 */
package com.bradabex.watermarkcamera.activity

object NoOpUnitTask : () -> Unit {
    override fun invoke() {
    }
}
