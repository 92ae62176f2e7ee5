package com.bradabex.watermarkcamera.listener

/**
 * The photo editor's side of ImageResultNotifier: a file was saved (status is the saver's code),
 * or the pending state was cleared.
 */
interface StatusListener {
    fun onStatusChanged(path: String, status: Int)

    fun onStatusCleared()
}
