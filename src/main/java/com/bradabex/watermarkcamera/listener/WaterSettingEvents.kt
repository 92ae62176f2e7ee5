package com.bradabex.watermarkcamera.listener

import java.lang.ref.WeakReference

/**
 * Holds the open watermark editor as the receiver of addresses and coordinates picked on other
 * screens. Only the latest one is kept, and weakly.
 */
object WaterSettingEvents {
    private var listener: WeakReference<Listener>? = null

    fun register(listener: Listener) {
        this.listener = WeakReference(listener)
    }

    fun get(): Listener? = listener?.get()

    interface Listener {
        fun onAddressChanged(address: String, lo: String, la: String, mapLock: Boolean, shootLaLo: Boolean)

        fun onMapLocationChanged(lo: String, la: String, mapLock: Boolean)
    }
}
