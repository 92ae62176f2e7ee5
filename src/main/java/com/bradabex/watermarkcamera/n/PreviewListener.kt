package com.bradabex.watermarkcamera.n

/**
 * Told by the camera controller when a picture was taken, or when a preview frame came empty.
 */
fun interface PreviewListener {
    fun onEvent()
}
