/*
 * Passes each received string, named path, unchanged to listener.
 */
package com.bradabex.watermarkcamera.utils

class StringForwarder(
    private val listener: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(path: String) {
        listener(path)
    }
}
