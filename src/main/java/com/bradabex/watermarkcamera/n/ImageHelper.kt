package com.bradabex.watermarkcamera.n

import java.lang.ref.WeakReference

/**
 * Hands a picture picked on the icon screen to the dialog that asked for it.
 */
object ImageHelper {
    private var listener: WeakReference<PathListener>? = null

    fun setPathListener(listener: PathListener) {
        this.listener = WeakReference(listener)
    }

    fun saveImagePath(path: String) {
        listener?.get()?.onPathSelected(path)
    }

    interface PathListener {
        fun onPathSelected(path: String)
    }
}
