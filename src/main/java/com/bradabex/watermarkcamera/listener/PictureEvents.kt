package com.bradabex.watermarkcamera.listener

import java.lang.ref.WeakReference

/**
 * Holds the open watermark editor as the receiver of picked pictures. Only the latest one is kept,
 * and weakly, so a closed editor is not held.
 */
object PictureEvents {
    private var listener: WeakReference<PictureListener>? = null

    fun register(listener: PictureListener) {
        this.listener = WeakReference(listener)
    }

    fun get(): PictureListener? = listener?.get()
}
