package com.daasuu.epf

import android.content.Context
import android.graphics.SurfaceTexture
import com.spx.library.renderer.base.AppConfig

/**
 * The renderer GlPlayerView gives its player: it takes the view's surface and sizes the buffers the
 * video frames are drawn into to the view, so frames come out at the view's size.
 */
class PreviewRenderer(context: Context) : AppConfig() {
    private var surfaceTexture: SurfaceTexture? = null

    fun setupSurface(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        this.surfaceTexture = surfaceTexture
        surfaceTexture.setDefaultBufferSize(width, height)
    }

    override fun release() {
        surfaceTexture = null
    }
}
