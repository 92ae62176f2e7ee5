/*
 * Draws the shot watermark bitmap in one corner of the GL surface unless
 * MyApplication.hideShotWatermark is set. Bitmaps come from ShotBitmapHub, whose single listener
 * this renderer becomes when created. The callback only turns and stores the bitmap.
 * drawWatermark, on the GL thread, uploads it, places the viewport by rotation and enables
 * blending. The caller passes the returned texture to bindAndDraw, which draws the quad and turns
 * blending off; a return of -1 signals there is nothing to draw.
 */
package com.bradabex.watermarkcamera.utils.overlay

import android.graphics.Bitmap
import android.graphics.Matrix
import android.opengl.GLES30

import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.utils.CameraUtils.ShotBitmapHub
import com.bradabex.watermarkcamera.utils.gl.GlHelper

class ShotOverlayRenderer : ShotBitmapHub.ShotListener {
    private var bitmap: Bitmap? = null
    /**
     * Stays -1 until the first upload creates a texture, which later uploads overwrite.
     */
    private var textureId: Int = -1
    private var needsRefresh: Boolean = false
    private var viewportWidth = 0
    private var viewportHeight = 0
    private var visible = false
    private var rotation: Int = 0

    /**
     * Produces a new, filtered bitmap turned by the current rotation; a null input gives null.
     */
    private fun rotateBitmap(bitmap: Bitmap?): Bitmap? {
        var rtBitmap: Bitmap? = null
        bitmap?.let {
            val matrix: Matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            rtBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return rtBitmap
    }

    /**
     * Replaces any listener ShotBitmapHub held before.
     */
    init {
        ShotBitmapHub.setListener(this)
    }

    /**
     * Stores state only, since no GL context is assumed here. success decides visibility
     * separately from whether a bitmap is present.
     */
    override fun onBitmapReady(success: Boolean, bitmap: Bitmap?) {
        visible = success
        this.bitmap = rotateBitmap(bitmap)
        needsRefresh = true
    }

    fun drawWatermark(program: Int): Int {
        if (!visible) {
            return -1
        }
        // When the flag hides it, the bitmap is dropped until the next onBitmapReady; with no
        // bitmap no viewport is set and -1 is returned, so nothing is drawn.
        if (MyApplication.hideShotWatermark) {
            bitmap = null
        }
        GLES30.glUseProgram(program)

        // Skipped when the bitmap was just cleared, so the existing texture keeps its old
        // contents.
        if (needsRefresh) {
            bitmap?.let {
                if (textureId == -1) {
                    textureId = GlHelper.createTextureFromBitmap(bitmap!!)
                } else {
                    GlHelper.uploadBitmapToTexture(bitmap!!, textureId)
                }
            }
        }

        val margin = SizeUtils.dp2px(0f)

        // 根据旋转角度把视口放到对应的角落，视口大小等于水印图尺寸
        var x = margin
        var y = margin
        bitmap?.let {
            // The origin is bottom-left. For a 1080x1920 viewport, a 300x200 bitmap and margin m,
            // 90 gives (780-m, 1720-m), top right; 180 gives top left; 270 gives bottom left; 0 or
            // any other value gives bottom right.
            when (rotation) {
                90 -> {
                    x = viewportWidth - bitmap!!.width - margin
                    y = viewportHeight - bitmap!!.height - margin
                }

                180 -> {
                    x = margin
                    y = viewportHeight - bitmap!!.height - margin
                }

                270 -> {
                    x = margin
                    y = margin
                }

                else -> {
                    x = viewportWidth - bitmap!!.width - margin
                    y = margin
                }
            }

            GLES30.glViewport(x, y, bitmap!!.width, bitmap!!.height)

            // 使用混合来透明背景部分
            GLES30.glDisable(GLES30.GL_DEPTH_TEST)
            GLES30.glEnable(GLES30.GL_BLEND)
            // Adds source colour unscaled, so transparent pixels keep the camera frame underneath.
            GLES30.glBlendFunc(GLES30.GL_ONE, GLES30.GL_ONE_MINUS_SRC_ALPHA)
        }

        // The texture from an earlier bitmap still exists, so checking the bitmap stops a hidden
        // or missing watermark from reusing it.
        return if (bitmap == null) -1 else textureId
    }

    /**
     * Stored for the next drawWatermark, which uses it to find the corner.
     */
    fun setViewportSize(width: Int, height: Int) {
        viewportWidth = width
        viewportHeight = height
        needsRefresh = true
    }

    /**
     * Attaches both tightly packed float buffers from offset 0, samples unit 0 and draws a
     * triangle strip. The attributes must already be enabled, and the viewport and blending come
     * from drawWatermark.
     */
    fun bindAndDraw(
        texture: Int,
        positionAttribute: Int,
        texCoordAttribute: Int,
        vertexBuffer: Int,
        vertexSize: Int,
        texCoordBuffer: Int,
        texCoordSize: Int,
        sampler: Int,
        vertexCount: Int
    ) {
        // 绑定顶点缓冲区
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, vertexBuffer)
        GLES30.glVertexAttribPointer(
            positionAttribute,
            vertexSize,
            GLES30.GL_FLOAT,
            false,
            0,
            0
        )
        // 绑定纹理坐标缓冲区
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, texCoordBuffer)
        GLES30.glVertexAttribPointer(
            texCoordAttribute,
            texCoordSize,
            GLES30.GL_FLOAT,
            false,
            0,
            0
        )

        // 解绑缓冲区
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0)

        // 绑定纹理
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0) // 激活纹理单元0
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, texture) // 绑定纹理
        GLES30.glUniform1i(sampler, 0) // 设置采样器为纹理单元0

        // 执行绘制操作
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, vertexCount)

        // 禁用混合
        GLES30.glDisable(GLES30.GL_BLEND)
    }

    /**
     * Turns the held bitmap by only the difference in angle, without filtering; going from 270 to
     * 0 gives -270, the same as turning by 90. Later bitmaps are turned by the full angle in
     * rotateBitmap.
     */
    fun setRotation(rotation: Int) {
        val delta = rotation - this.rotation
        this.rotation = rotation
        val matrix: Matrix = Matrix()
        matrix.setRotate(delta.toFloat())
        bitmap?.let {
            bitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap!!.width, bitmap!!.height, matrix, false)
        }
        needsRefresh = true
    }
}
