package com.bradabex.watermarkcamera.listener

import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel

/**
 * The camera screen's side of the watermark layer: a template was picked (through
 * ImageResultNotifier), refreshed or restyled.
 */
interface WaterLayoutListener {
    fun onWaterSelected(any: Any, state: Int, record: Int, tid: String)

    fun onWaterRefresh(open: Boolean, model: BaseWaterModel)

    fun onWaterStyleChanged(type: Int, index: Int)
}
