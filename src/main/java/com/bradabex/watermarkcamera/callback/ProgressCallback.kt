package com.bradabex.watermarkcamera.callback

/**
 * Told once per photo as a batch of photos is watermarked.
 */
fun interface ProgressCallback {
    fun onProgress(done: Boolean)
}
