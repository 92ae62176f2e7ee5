/*
 * Parses a comma-separated settings string into the dialog's location fields.
 */
package com.bradabex.watermarkcamera.dialog

internal class SettingsStringHandler(
    private val dialog: WaterSettingDialog
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Expected format: "shoot,index,longitude,latitude"
        if (!it.contains(",")) return
        val list = it.split(",")
        // Fewer than four parts leave the dialog unchanged, and parts after the fourth are
        // ignored. For example, "true,2,116.4,39.9" sets shootLaLo true, loLaIndex 2 and loLa
        // "116.4,39.9". A non-numeric index makes toInt throw.
        if (list.size > 3) {
            dialog.shootLaLo = list[0].toBoolean()
            dialog.loLaIndex = list[1].toInt()
            dialog.loLa = list[2] + "," + list[3]
        }
    }
}
