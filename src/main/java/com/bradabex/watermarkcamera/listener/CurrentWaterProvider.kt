package com.bradabex.watermarkcamera.listener

import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel

/**
 * The photo editor as DefaultWaterModelProvider and ImageResultNotifier reach it: it hands out the
 * watermark it is editing, opens the editor for a picked template, and shows a template page.
 */
interface CurrentWaterProvider {
    fun getCurrentWater(): BaseWaterModel?

    fun onShowWaterDialog(water: Any, layoutId: Int, source: Int, tId: String)

    fun showPage(layoutId: Int, source: Int)
}
