/*
 * Passes a result string to the five-argument listener, filling the other arguments with fixed 0,
 * false, 0 and empty values.
 */
package com.bradabex.watermarkcamera.utils

class ZeroIndexForwarder(
    private val listener: (Int, String, Boolean, Int, String) -> Unit
) : (String) -> Unit {
    override fun invoke(result: String) {
        listener(0, result, false, 0, "")
    }
}
