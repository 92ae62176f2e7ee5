/*
 * Draws a watermark image in a view corner, with its distance from the edge set by a padding that
 * arrives with the image. onPaddedResult stores the image and builds 90, 180 and 270 degree copies
 * once, so setRotation only swaps references. On the GL thread, draw uploads the selected bitmap
 * while dirty is 1, works out the corner from the rotation, padding and a 10dp margin, and sets
 * viewport and blending. drawQuad then draws the textured strip.
 */
package com.bradabex.watermarkcamera.utils.overlay;

import android.graphics.Bitmap;
import android.opengl.GLES30;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.watermarkcamera.utils.CameraUtils.PaddedResultHolder;
import com.bradabex.watermarkcamera.utils.CameraUtils.PaddedResultListener;
import com.bradabex.watermarkcamera.utils.WatermarkUtils;
import com.bradabex.watermarkcamera.utils.gl.GlHelper;

/**
 * 只加间距图片水印渲染器
 */
public class PaddedWatermarkRenderer implements PaddedResultListener {
    /**
     * bitmap always points at originalBitmap or one of the three rotated copies, chosen by
     * setRotation.
     */
    private Bitmap bitmap, originalBitmap, rotated90Bitmap, rotated180Bitmap, rotated270Bitmap;
    /**
     * -1 until the first dirty draw creates the texture.
     */
    private int textureId = -1;
    private int dirty; // 标识是否需要更新纹理
    private boolean visible; // 是否可见
    private int viewWidth, viewHeight; // 视图大小
    private int padding; // 图片边距
    private int rotation = 0; // 旋转角度

    public PaddedWatermarkRenderer() {
        PaddedResultHolder.setListener(this);
    }

    @Override
    public void onPaddedResult(boolean isShow, Bitmap bitmap, int padding) {
        // These fields are set before the null check, so a null bitmap still hides or shows the
        // watermark, marks it dirty and makes draw return -1.
        visible = isShow;
        this.padding = padding;
        this.bitmap = bitmap;
        this.originalBitmap = bitmap;
        dirty = 1;
        // On null the rotated copies from the previous image are kept.
        if (bitmap == null) return;
        WatermarkUtils.WatermarkHelper helper = WatermarkUtils.Companion.getHelper();
        rotated90Bitmap = helper.rotateBitmap(bitmap, "90");
        rotated180Bitmap = helper.rotateBitmap(bitmap, "180");
        rotated270Bitmap = helper.rotateBitmap(bitmap, "270");
        // This selects the copy matching the angle already in effect, so a new image appears in
        // the current orientation.
        setRotation(rotation);
    }

    /**
     * 返回图片水印纹理
     */
    public int draw(int mProgram) {
        // Any of these conditions skips the frame, and -1 tells the caller there is no texture.
        if (!visible || bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) return -1;
        GLES30.glUseProgram(mProgram);
        if (dirty == 1) {
            if (textureId == -1) {
                textureId = GlHelper.createTextureFromBitmap(bitmap);
            } else {
                GlHelper.uploadBitmapToTexture(bitmap, textureId);
            }
        }

        int horizontal = SizeUtils.dp2px(10F);
        // 未设置边距时使用默认间距
        int vertical = padding;
        // A padding of 0 or less falls back to the 10dp margin, so both edges are then 10dp away.
        if (vertical <= 0) {
            vertical = horizontal;
        }
        switch (rotation) {
            // x is the right edge minus the padding, and y is the top minus 10dp, e.g. viewWidth
            // 1080, width 200, padding 50 and 10dp=30 px at viewHeight 1920 and height 100 give
            // x=830 and y=1790.
            case 90:
                // 旋转 90°:右上角
                int tmpHor = viewWidth - bitmap.getWidth() - vertical;
                vertical = viewHeight - bitmap.getHeight() - horizontal;
                horizontal = tmpHor;
                break;
            // x keeps 10dp, and y moves to one padding below the top, which is the top-left
            // corner.
            case 180:
                // 旋转 180°:左上角
                vertical = viewHeight - bitmap.getHeight() - vertical;
                break;
            // The swap puts the padding on x and 10dp on y, which is the bottom-left corner in GL
            // coordinates.
            case 270:
                //旋转 270（反90）度:左下角
                int tmpVert = vertical;
                vertical = horizontal;
                horizontal = tmpVert;
                break;
            // Any other angle, 0 included, uses a 10dp gap on the right and the padding from the
            // bottom.
            default:
                // 默认朝向:右下角
                horizontal = viewWidth - bitmap.getWidth() - horizontal;
                break;
        }
        GLES30.glViewport(
                horizontal,
                vertical,
                bitmap.getWidth(),
                bitmap.getHeight()
        );
        GLES30.glDisable(GLES30.GL_DEPTH_TEST);
        GLES30.glEnable(GLES30.GL_BLEND);
        // GL_ONE as the source factor treats the texture colors as already multiplied by alpha.
        GLES30.glBlendFunc(GLES30.GL_ONE, GLES30.GL_ONE_MINUS_SRC_ALPHA);
        return textureId;
    }

    public void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        // Only the size is recorded here, and draw reads it each frame.
        dirty = 1;
    }

    public void drawQuad(int markId,
                         int avPosition, int afPosition,
                         int mVertexBuffer, int CoordsPerVertexCount,
                         int mFrameTextureBuffer, int CoordsPerTextureCount,
                         int sTexture,
                         int VertexCount) {
        // Each attribute pointer takes its buffer when it is set, so both must come before the
        // unbind below.
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mVertexBuffer);
        GLES30.glVertexAttribPointer(avPosition, CoordsPerVertexCount,
                GLES30.GL_FLOAT, false,
                0, 0);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mFrameTextureBuffer);
        GLES30.glVertexAttribPointer(afPosition, CoordsPerTextureCount, GLES30.GL_FLOAT, false, 0, 0);

        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, markId);
        // The sampler is given unit 0, where markId was just bound.
        GLES30.glUniform1i(sTexture, 0);

        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, VertexCount);
        GLES30.glDisable(GLES30.GL_BLEND);
    }

    public void setRotation(int rotation) {
        // 0 restores the original bitmap and 90, 180 and 270 swap in a cached copy. Any other angle
        // keeps the bitmap currently held, even if that is a rotated copy.
        switch (rotation) {
            case 0:
                bitmap = originalBitmap;
                break;
            case 90:
                bitmap = rotated90Bitmap;
                break;
            case 180:
                bitmap = rotated180Bitmap;
                break;
            case 270:
                bitmap = rotated270Bitmap;
                break;
        }
        // The angle is stored even when it matched no case, so draw still uses it to pick a
        // corner.
        this.rotation = rotation;

        dirty = 1;
    }
}
