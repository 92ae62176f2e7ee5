package com.bradabex.watermarkcamera.n

import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel

/**
 * Told by the watermark overlay when its model changed; mapDirty is true for a new template, whose
 * map must be drawn again.
 */
fun interface MapChangeListener {
    fun notifyMapChanged(mapDirty: Boolean, model: BaseWaterModel?)
}
