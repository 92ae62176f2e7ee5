/*
 * Draws a watermark bitmap as a textured quad in one corner of the GL surface. Creating the
 * renderer makes it BitmapHub's only listener, and incoming bitmaps are just turned and stored.
 * The GL texture is created or refreshed later, inside drawWatermark, on the thread that draws.
 * Each frame the caller runs drawWatermark to set the program, texture, viewport and blending,
 * then passes the returned texture to bindAndDraw, which draws and switches blending off again.
 * The rotation angle both turns the bitmap and chooses the corner.
 */
package com.bradabex.watermarkcamera.utils.overlay

import android.graphics.Bitmap
import android.graphics.Matrix
import android.opengl.GLES30

import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.utils.CameraUtils.BitmapHub
import com.bradabex.watermarkcamera.utils.gl.GlHelper

class BitmapOverlayRenderer : BitmapHub.BitmapListener {
    private var bitmap: Bitmap? = null
    /**
     * -1 means no GL texture exists yet: the first upload creates one, and later uploads reuse
     * that id.
     */
    private var textureId: Int = -1
    private var needsRefresh: Boolean = false
    private var viewportWidth = 0
    private var viewportHeight = 0
    private var visible = false
    private var rotation: Int = 0

    init {
        BitmapHub.setListener(this)
    }

    /**
     * Returns a new bitmap turned by the current rotation, with filtering, or null for a null
     * input.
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
     * Makes no GL calls, so it can run on the notifier's thread. A false success hides the overlay
     * even when a bitmap is passed.
     */
    override fun onBitmapReady(success: Boolean, bitmap: Bitmap?) {
        visible = success
        this.bitmap = rotateBitmap(bitmap)
        needsRefresh = true
    }

    /**
     * Returns -1 while hidden, otherwise the current texture id, which is still -1 if no bitmap
     * has been uploaded yet.
     */
    fun drawWatermark(program: Int): Int {
        if (!visible) {
            return -1
        }
        GLES30.glUseProgram(program)

        // The upload happens here, where a GL context is current, rather than in onBitmapReady.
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
            // The viewport origin is bottom-left. For a 1080x1920 viewport, a 300x200 bitmap and
            // margin m, 90 gives (780-m, 1720-m), top right; 180 gives top left; 270 gives bottom
            // left; 0 or any other value gives bottom right at (780-m, m).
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
            // The source colour is added unscaled, so this expects colours already multiplied by
            // alpha; fully transparent pixels leave the frame as it was.
            GLES30.glBlendFunc(GLES30.GL_ONE, GLES30.GL_ONE_MINUS_SRC_ALPHA)
        }

        return textureId
    }

    /**
     * Only stored here; the new size moves the corner on the next drawWatermark.
     */
    fun setViewportSize(width: Int, height: Int) {
        viewportWidth = width
        viewportHeight = height
        needsRefresh = true
    }

    /**
     * Points both attributes at tightly packed float buffers from offset 0, samples the texture on
     * unit 0 and draws a triangle strip. The attribute arrays must already be enabled, and this
     * has to follow drawWatermark, whose viewport and blending it uses.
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
     * Turns the held bitmap by only the change in angle, without filtering, so it matches the new
     * corner. For example, going from 270 to 0 gives a delta of -270, which lands the same as
     * turning by 90. Bitmaps that arrive later are turned by the full new angle in rotateBitmap.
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
