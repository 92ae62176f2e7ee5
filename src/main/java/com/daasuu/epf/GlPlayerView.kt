/*
 * Player view built on MPlayerView that draws through a PreviewRenderer. It reports the playback
 * position to progressListener by polling on a Handler loop. The loop reschedules itself until
 * isActive reads false or release clears the pending posts.
 */
package com.daasuu.epf

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.util.AttributeSet
import com.spx.egl.MPlayerView
import com.spx.library.renderer.base.AppConfig

class GlPlayerView : MPlayerView {
    var progressListener: ((Long) -> Unit)? = null

    /**
     * The no-argument constructor binds this Handler to the looper of the thread that builds the
     * view, so polls run there.
     */
    var progressHandler: Handler = Handler()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // Polls the playback position while playing and reports it to the listener
    private fun updateProgress() {
        if (!isActive) {
            return
        }

        if (progressListener != null && mediaPlayer?.isPlaying == true) {
            mCurrentPos = mediaPlayer.currentPosition.toLong()
            progressListener?.invoke(mCurrentPos)
            // Polls every 100 ms while playing and every 200 ms otherwise, so the loop keeps
            // running while paused or while no listener is set.
            progressHandler.postDelayed({ updateProgress() }, 100)
        } else {
            progressHandler.postDelayed({ updateProgress() }, 200)
        }
    }

    fun updateProgressListener(call: (Long) -> Unit) {
        progressListener = call
        // Starts a polling loop on the next handler pass rather than calling updateProgress
        // synchronously.
        progressHandler.post { updateProgress() }
    }

    override fun createRenderer(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ): AppConfig {
        val r = PreviewRenderer(context)
        // 设置
        r.setupSurface(surfaceTexture, width, height)
        return r
    }

    override fun release() {
        super.release()
        // Runs after super.release and drops any pending poll, ending the loop.
        progressHandler.removeCallbacksAndMessages(null)
    }
}
