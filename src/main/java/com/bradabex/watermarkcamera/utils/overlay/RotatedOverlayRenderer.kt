/*
 * Draws a watermark bitmap in a corner of the GL surface, pushed away from one edge by a margin
 * that arrives with each bitmap through RotationBitmapHub. Creating the renderer registers it as
 * the hub's only callback, replacing any earlier one. The callback only stores the turned bitmap
 * and the margin. drawWatermark then uploads the texture and sets the viewport and blending on the
 * GL thread, and bindAndDraw issues the draw and disables blending. The rotation chooses both the
 * corner and the edge the margin applies to.
 */
package com.bradabex.watermarkcamera.utils.overlay

import android.graphics.Bitmap
import android.graphics.Matrix
import android.opengl.GLES30

import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.utils.CameraUtils.RotatedBitmapCallback
import com.bradabex.watermarkcamera.utils.CameraUtils.RotationBitmapHub
import com.bradabex.watermarkcamera.utils.gl.GlHelper

class RotatedOverlayRenderer : RotatedBitmapCallback {
    private var bitmap: Bitmap? = null
    /**
     * -1 means no texture has been created; after the first upload, the same id is refreshed in
     * place.
     */
    private var textureId: Int = -1
    private var needsRefresh: Boolean = false
    private var viewportWidth = 0
    private var viewportHeight = 0
    private var visible = false
    /**
     * Last margin received from the hub, kept until the next bitmap arrives.
     */
    private var margin: Int = 0
    private var rotation: Int = 0

    init {
        RotationBitmapHub.setCallback(this)
    }

    /**
     * Returns a new, filtered copy turned by the current rotation, or null when given null.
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
     * GL calls are deferred to drawWatermark, so this only records state. A false success hides
     * the overlay but still keeps the bitmap.
     */
    override fun onBitmapReady(success: Boolean, bitmap: Bitmap?, margin: Int) {
        visible = success
        this.margin = margin
        this.bitmap = rotateBitmap(bitmap)
        needsRefresh = true
    }

    /**
     * Returns -1 while hidden, otherwise the texture id, which stays -1 until a bitmap has been
     * uploaded.
     */
    fun drawWatermark(program: Int): Int {
        if (!visible) {
            return -1
        }
        GLES30.glUseProgram(program)

        // Re-uploads whenever a new bitmap, size or rotation has set the flag, reusing the
        // existing texture after the first time.
        if (needsRefresh) {
            bitmap?.let {
                if (textureId == -1) {
                    textureId = GlHelper.createTextureFromBitmap(bitmap!!)
                } else {
                    GlHelper.uploadBitmapToTexture(bitmap!!, textureId)
                }
            }
        }

        // A negative margin is treated as 0 instead of moving the overlay outward.
        var inset = margin
        if(inset<=0){
            inset = 0
        }

        // 根据旋转角度把视口放到对应的角落，视口大小等于水印图尺寸
        var x = 0
        var y = 0
        bitmap?.let {
            // The origin is bottom-left. For a 1080x1920 viewport, a 300x200 bitmap and inset 20:
            // 90 gives (760, 1720), top right, inset from the right; 180 gives (0, 1700), top
            // left, inset from the top; 270 gives (20, 0), bottom left, inset from the left; any
            // other value gives (780, 20), bottom right, inset from the bottom.
            when (rotation) {
                90 -> {
                    x = viewportWidth - bitmap!!.width - inset
                    y = viewportHeight - bitmap!!.height
                }

                180 -> {
                    x = 0
                    y = viewportHeight - bitmap!!.height - inset
                }

                270 -> {
                    x = inset
                    y = 0
                }

                else -> {
                    x = viewportWidth - bitmap!!.width
                    y = inset
                }
            }

            // Logs at error level on every frame that has a bitmap.
            LogUtils.e("margin：$inset > $rotation")
            GLES30.glViewport(x, y, bitmap!!.width, bitmap!!.height)

            // 使用混合来透明背景部分
            GLES30.glDisable(GLES30.GL_DEPTH_TEST)
            GLES30.glEnable(GLES30.GL_BLEND)
            // Adds source colour unscaled, so the bitmap's colours are expected to be
            // premultiplied by alpha.
            GLES30.glBlendFunc(GLES30.GL_ONE, GLES30.GL_ONE_MINUS_SRC_ALPHA)
        }

        return textureId
    }

    fun setViewportSize(width: Int, height: Int) {
        viewportWidth = width
        viewportHeight = height
        needsRefresh = true
    }

    /**
     * Binds tightly packed float buffers from offset 0 to the two attributes, samples the texture
     * on unit 0 and draws a strip. It relies on the attributes being enabled elsewhere and on the
     * viewport and blending set by drawWatermark.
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
     * Rotates the held bitmap by the change from the old angle to the new one, with no
     * filtering; later bitmaps use the new angle. 90 and 270 swap width and height, which moves
     * the corner.
     */
    fun setRotation(rotation: Int) {
        // For example, going from 270 to 0 gives -270, which lands the same as turning by 90.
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
