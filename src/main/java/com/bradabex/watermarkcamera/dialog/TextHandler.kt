/*
 * Stores the given string as the dialog's text colour without any redraw.
 */
package com.bradabex.watermarkcamera.dialog

internal class TextHandler(
    private val dialog: WaterSettingDialog
) : (String) -> Unit {
    override fun invoke(it: String) {
        dialog.textColor = it
    }
}
