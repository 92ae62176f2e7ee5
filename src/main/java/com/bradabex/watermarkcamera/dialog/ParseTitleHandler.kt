package com.bradabex.watermarkcamera.dialog

internal class ParseTitleHandler(
    private val dialog: WaterSettingDialog
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The first five characters hold the time, the number follows the double separator
        dialog.workTime = it.subSequence(0, 5).toString()
        // Throws when the separator is absent or the following part isn't an integer.
        dialog.workNumber = it.split("\u2000\u2000")[1].toInt()
    }
}
