package com.bradabex.watermarkcamera.n

import android.os.Handler
import android.os.Looper
import com.bradabex.watermarkcamera.listener.CameraCallback
import com.bradabex.watermarkcamera.listener.CurrentWaterProvider
import com.bradabex.watermarkcamera.listener.StatusListener
import com.bradabex.watermarkcamera.listener.WaterLayoutListener
import java.lang.ref.WeakReference

/**
 * Tells the screen in front (the camera, the basic camera or the photo editor) that a file was
 * saved or that a template was picked. Each screen registers itself when it comes to the front;
 * only the latest is kept, and weakly, so a closed screen is not held.
 */
object ImageResultNotifier {
    private var screen: WeakReference<Any>? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun register(screen: Any) {
        this.screen = WeakReference(screen)
    }

    /**
     * A file was saved; code is the saver's code (0 for a plain save).
     */
    @JvmStatic
    fun notifyResult(path: String, code: Int) {
        when (val current = screen?.get()) {
            is CameraCallback -> current.onCameraComplete(path, code)
            is StatusListener -> current.onStatusChanged(path, code)
        }
    }

    /**
     * Same as notifyResult, from any thread: the screen hears it on the main thread.
     */
    @JvmStatic
    fun post(path: String, code: Int) {
        mainHandler.post { notifyResult(path, code) }
    }

    /**
     * A template was picked: the screen opens it with its layout, tab index and template id.
     */
    @JvmStatic
    fun notifyResult(model: Any, modelId: Int, index: Int, tId: String) {
        when (val current = screen?.get()) {
            is WaterLayoutListener -> current.onWaterSelected(model, modelId, index, tId)
            is CurrentWaterProvider -> current.onShowWaterDialog(model, modelId, index, tId)
        }
    }
}
