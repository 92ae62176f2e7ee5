/*
 * Shows the border bitmap last sent through BitmapDispatcher as a GL texture over the frame.
 * onBitmap only stores the bitmap and raises a dirty flag, and the next draw does the GL upload.
 * draw switches on the program, uploads if needed, sets viewport and blending, and returns the
 * texture id or -1. drawQuad then draws whichever texture it is given as markId and turns blending
 * off, so draw must come first in each frame.
 */
package com.bradabex.watermarkcamera.utils.overlay;

import android.graphics.Bitmap;
import android.opengl.GLES30;

import com.bradabex.watermarkcamera.utils.CameraUtils.BitmapDispatcher;
import com.bradabex.watermarkcamera.utils.CameraUtils.BitmapListener;
import com.bradabex.watermarkcamera.utils.gl.GlHelper;

/**
 * 边框渲染器：把 BitmapDispatcher 发来的边框图从左下角起按原尺寸盖在画面上。边框图由发送方按画面大小做好，
 * 所以这里不跟随旋转，也不需要视图尺寸。发来 null 则不再画边框。
 */
public class BorderFilter implements BitmapListener {
    /**
     * Null or recycled means draw returns -1 and nothing is drawn.
     */
    private Bitmap bitmap;
    /**
     * Stays -1 until the first upload; after that every new bitmap is written into this same
     * texture.
     */
    private int textureId = -1;
    /**
     * 1 while a received bitmap has not been uploaded yet; draw clears it.
     */
    private int dirty;

    public BorderFilter() {
        BitmapDispatcher.setListener(this);
    }

    @Override
    public void onBitmap(Bitmap bitmap, String uri) {
        this.bitmap = bitmap;
        dirty = 1;
    }

    /**
     * 返回边框纹理，没有边框时返回 -1
     */
    public int draw(int mProgram) {
        if (bitmap == null || bitmap.isRecycled()) return -1;
        GLES30.glUseProgram(mProgram);
        // Uploading only after onBitmap keeps each frame from copying the same pixels again.
        if (dirty == 1) {
            dirty = 0;
            if (textureId == -1) {
                textureId = GlHelper.createTextureFromBitmap(bitmap);
            } else {
                GlHelper.uploadBitmapToTexture(bitmap, textureId);
            }
        }
        GLES30.glViewport(0, 0, bitmap.getWidth(), bitmap.getHeight());
        GLES30.glDisable(GLES30.GL_DEPTH_TEST);
        GLES30.glEnable(GLES30.GL_BLEND);
        // Blending assumes colours already multiplied by alpha: fully transparent border pixels
        // leave the frame underneath unchanged.
        GLES30.glBlendFunc(GLES30.GL_ONE, GLES30.GL_ONE_MINUS_SRC_ALPHA);
        return textureId;
    }

    public void drawQuad(int markId,
                         int avPosition, int afPosition,
                         int mVertexBuffer, int CoordsPerVertexCount,
                         int mFrameTextureBuffer, int CoordsPerTextureCount,
                         int sTexture,
                         int VertexCount) {
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mVertexBuffer);
        // The buffer bound at this moment is stored with the attribute, so unbinding at the next
        // steps does not detach it.
        GLES30.glVertexAttribPointer(avPosition, CoordsPerVertexCount, GLES30.GL_FLOAT, false, 0, 0);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mFrameTextureBuffer);
        GLES30.glVertexAttribPointer(afPosition, CoordsPerTextureCount, GLES30.GL_FLOAT, false, 0, 0);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, markId);
        // The sampler reads unit 0, where markId was just bound.
        GLES30.glUniform1i(sTexture, 0);
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, VertexCount);
        // This ends the blending that draw switched on.
        GLES30.glDisable(GLES30.GL_BLEND);
    }
}
