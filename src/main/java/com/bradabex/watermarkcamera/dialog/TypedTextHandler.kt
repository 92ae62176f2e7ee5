/*
 * Forwards a string to setColorValue under the type fixed at construction.
 */
package com.bradabex.watermarkcamera.dialog

internal class TypedTextHandler(
    private val dialog: WaterSettingDialog,
    private val type: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        dialog.setColorValue(type, it)
    }
}
