/*
 * Receives a finished image path. In photo mode, as read from MyApplication, it hands the path to
 * the PathListener; otherwise it passes the path, name and isTakes to
 * WaterApiClient.deleteWatermarkFile.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.utils.WaterApiClient.PathListener

class PathResultLambda(
    private val listener: PathListener,
    private val name: String,
    private val isTakes: Boolean
) : (String) -> Unit {

    override fun invoke(path: String) {
        if (MyApplication.getInstance().isPhotoMode) {
            listener.onPath(path)
        } else {
            WaterApiClient.deleteWatermarkFile(path, name, isTakes)
        }
    }
}
