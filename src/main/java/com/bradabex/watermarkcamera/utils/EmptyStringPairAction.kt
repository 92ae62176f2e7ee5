/*
 * A two-string callback that ignores both arguments and does nothing.
 */
package com.bradabex.watermarkcamera.utils

internal object EmptyStringPairAction : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {}
}
