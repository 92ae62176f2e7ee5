/*
 * Writes the two received strings into the shared content and city holders, overwriting them, so
 * holders of these refs see them.
 */
package com.bradabex.watermarkcamera.utils

import kotlin.jvm.internal.Ref

class LocationSetter(
    private val content: Ref.ObjectRef<String>,
    private val city: Ref.ObjectRef<String>
) : (String, String) -> Unit {

    override fun invoke(ad: String, ci: String) {
        content.element = ad
        city.element =
            ci
    }

}
