/*
 * Draws the main watermark bitmap that arrives through FocusDispatcher at a top-left given in view
 * pixels. onFaceInfo brings a new bitmap and a position and marks it for upload. onFocusRect alone
 * only moves it, so a drag costs no upload. draw turns the top-left into a bottom-left GL viewport
 * using viewHeight, so setViewSize must have run first.
 */
package com.bradabex.watermarkcamera.utils.overlay;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES30;

import com.bradabex.watermarkcamera.utils.CameraUtils.BitmapRegion;
import com.bradabex.watermarkcamera.utils.CameraUtils.FocusDispatcher;
import com.bradabex.watermarkcamera.utils.CameraUtils.FocusListener;
import com.bradabex.watermarkcamera.utils.gl.GlHelper;

/**
 * 主水印（时间、日期、地点模板）渲染器：WatermarkOverlay 通过 FocusDispatcher 发来已旋转好的水印图和
 * 它在预览中的左上角，拖动时只发新的左上角。
 */
public class DateFilter implements FocusListener {
    private Bitmap bitmap;
    private int textureId = -1;
    private int dirty;
    /**
     * Top-left of the watermark in view pixels, with top counted downward.
     */
    private int left, top;
    private int viewWidth, viewHeight;

    public DateFilter() {
        FocusDispatcher.setListener(this);
    }

    @Override
    public void onFaceInfo(BitmapRegion bitmapRegion) {
        // A null bitmap here makes draw return -1 until a new one arrives.
        bitmap = bitmapRegion.bitmap;
        // Goes through onFocusRect, so a new bitmap and a drag take their position the same way.
        onFocusRect(bitmapRegion.rect);
        // Only a new bitmap needs uploading; a move through onFocusRect leaves the flag alone and
        // just shifts the viewport.
        dirty = 1;
    }

    @Override
    public void onFocusRect(Rect region) {
        // Only left and top are set by the sender; the size is the bitmap's.
        left = region.left;
        top = region.top;
    }

    /**
     * 返回主水印纹理，没有水印图时返回 -1
     */
    public int draw(int mProgram) {
        if (bitmap == null || bitmap.isRecycled()) return -1;
        GLES30.glUseProgram(mProgram);
        // Only the first upload creates the texture; later ones reuse its id.
        if (dirty == 1) {
            dirty = 0;
            if (textureId == -1) {
                textureId = GlHelper.createTextureFromBitmap(bitmap);
            } else {
                GlHelper.uploadBitmapToTexture(bitmap, textureId);
            }
        }
        // View coordinates count from the top, the GL viewport from the bottom.
        GLES30.glViewport(left, viewHeight - top - bitmap.getHeight(), bitmap.getWidth(), bitmap.getHeight());
        // Example for the viewport above: viewHeight 1920, top 100 and a bitmap 300 high give y
        // 1920 - 100 - 300 = 1520.
        GLES30.glDisable(GLES30.GL_DEPTH_TEST);
        GLES30.glEnable(GLES30.GL_BLEND);
        GLES30.glBlendFunc(GLES30.GL_ONE, GLES30.GL_ONE_MINUS_SRC_ALPHA);
        return textureId;
    }

    public void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        // Forces a fresh upload at the next draw.
        dirty = 1;
    }

    public void drawQuad(int markId,
                         int avPosition, int afPosition,
                         int mVertexBuffer, int CoordsPerVertexCount,
                         int mFrameTextureBuffer, int CoordsPerTextureCount,
                         int sTexture,
                         int VertexCount) {
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mVertexBuffer);
        GLES30.glVertexAttribPointer(avPosition, CoordsPerVertexCount, GLES30.GL_FLOAT, false, 0, 0);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mFrameTextureBuffer);
        GLES30.glVertexAttribPointer(afPosition, CoordsPerTextureCount, GLES30.GL_FLOAT, false, 0, 0);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, markId);
        GLES30.glUniform1i(sTexture, 0);
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, VertexCount);
        // This ends the blending that draw switched on.
        GLES30.glDisable(GLES30.GL_BLEND);
    }

    /**
     * The sender already turns the bitmap with the watermark view and sends it again, so a new
     * angle only makes the next draw upload afresh.
     */
    public void setRotation(int rotation) {
        dirty = 1;
    }
}
