package com.bradabex.watermarkcamera.listener

/**
 * Hands what the user picked on another screen to the open watermark editor. Nothing happens when
 * no editor is open.
 */
object ResultSender {
    @JvmStatic
    fun sendAddress(address: String?, lo: String?, la: String?, mapLock: Boolean, shootLaLo: Boolean) {
        WaterSettingEvents.get()?.onAddressChanged(address.orEmpty(), lo.orEmpty(), la.orEmpty(), mapLock, shootLaLo)
    }

    @JvmStatic
    fun sendLoLa(lo: String?, la: String?, mapLock: Boolean) {
        WaterSettingEvents.get()?.onMapLocationChanged(lo.orEmpty(), la.orEmpty(), mapLock)
    }

    @JvmStatic
    fun sendImage(path: String?) {
        PictureEvents.get()?.onPictureSelected(path.orEmpty())
    }
}
