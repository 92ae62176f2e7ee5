/*
 * Adapts a two-argument callback to listener by forwarding the string and dropping state.
 */
package com.bradabex.watermarkcamera.utils

class StringIntForwarder(
    private val listener: (String) -> Unit
) : (String, Int) -> Unit {
    override fun invoke(inf: String, state: Int) {
        listener(inf)
    }
}
