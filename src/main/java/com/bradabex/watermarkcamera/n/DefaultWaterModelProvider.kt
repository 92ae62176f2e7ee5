package com.bradabex.watermarkcamera.n

import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.listener.CurrentWaterProvider
import java.lang.ref.WeakReference

/**
 * Gives the watermark the open photo editor is working on to the template lists, which open it
 * again. Null while no editor is open.
 */
object DefaultWaterModelProvider {
    private var provider: WeakReference<CurrentWaterProvider>? = null

    @JvmStatic
    fun register(provider: CurrentWaterProvider) {
        this.provider = WeakReference(provider)
    }

    @JvmStatic
    fun unregister() {
        provider = null
    }

    @JvmStatic
    fun getModel(): BaseWaterModel? = provider?.get()?.getCurrentWater()
}
