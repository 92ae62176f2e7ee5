/*
 * Draws the watermark picture sent through PositionDispatcher at a corner, the centre or given
 * margins of the preview. onPosition caps the picture's size, turns it by the current rotation and
 * marks it dirty. setRotation turns it again from the kept source. draw uploads the picture if
 * dirty and places the viewport from the position code. Positions other than 1 use viewWidth and
 * viewHeight, so setViewSize must have run first.
 */
package com.bradabex.watermarkcamera.utils.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES30;

import com.bradabex.watermarkcamera.utils.CameraUtils.PositionDispatcher;
import com.bradabex.watermarkcamera.utils.CameraUtils.PositionListener;
import com.bradabex.watermarkcamera.utils.gl.GlHelper;

/**
 * 水印配图渲染器：按配图位置画在预览的角上，位置与编辑页的 imgBrand 相同：1 按 x、y 边距，2 左上，
 * 3 右上，4 左下，5 右下，6 居中；0 表示配图跟主水印一起画，这里不画。
 */
public class CornerFilter implements PositionListener {
    private final Context context;
    /**
     * source is the picture after the size cap but before turning; bitmap is the turned copy that
     * draw uploads.
     */
    private Bitmap source, bitmap;
    private int textureId = -1;
    private int dirty;
    private int position;
    /**
     * Margins in view pixels, read only for position 1 and cut to int there.
     */
    private float locationX, locationY;
    private int viewWidth, viewHeight;
    private int rotation = 0;

    public CornerFilter(Context context) {
        this.context = context;
        PositionDispatcher.setListener(this);
    }

    @Override
    public void onPosition(int id, float locationX, float locationY, Boolean locationTypeX, Boolean locationTypeY,
                           Bitmap bitmap, int maxSize) {
        this.position = id;
        this.locationX = locationX;
        this.locationY = locationY;
        // maxSize caps the picture's longer side, in dp; 0 keeps the decoded size.
        source = bitmap;
        // Example: maxSize 100 at density 3 gives a cap of 300 px, so a 600x400 picture gets scale
        // 0.5 and becomes 300x200; a 200x100 picture is kept as it is.
        float cap = maxSize * context.getResources().getDisplayMetrics().density;
        if (bitmap != null && cap > 0 && Math.max(bitmap.getWidth(), bitmap.getHeight()) > cap) {
            float scale = cap / Math.max(bitmap.getWidth(), bitmap.getHeight());
            // Math.max(1, ...) keeps a very thin picture from scaling to a zero side, which
            // createScaledBitmap rejects.
            source = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        // A picture that arrives after setRotation is turned at once by the angle already set.
        this.bitmap = rotate(source);
        dirty = 1;
    }

    private Bitmap rotate(Bitmap b) {
        // With rotation 0 the same object is returned and nothing is copied.
        if (b == null || rotation == 0) return b;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // At 90 or 270 degrees width and height swap, so draw sizes the viewport from this turned
        // copy.
        return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
    }

    /**
     * 返回配图纹理，没有配图时返回 -1
     */
    public int draw(int mProgram) {
        // Returns before any GL call when there is nothing to draw.
        if (position == 0 || bitmap == null) return -1;
        GLES30.glUseProgram(mProgram);
        if (dirty == 1) {
            dirty = 0;
            if (textureId == -1) {
                textureId = GlHelper.createTextureFromBitmap(bitmap);
            } else {
                GlHelper.uploadBitmapToTexture(bitmap, textureId);
            }
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Worked out from the top-left as in the layout, then turned into the GL viewport, whose
        // origin is bottom-left.
        int left, top;
        // Example: view 1080x1920, picture 300x200, position 5 gives left 780 and top 1720, so the
        // viewport y is 1920 - 1720 - 200 = 0 (bottom-right). Position 2 and any unknown code take
        // the default case, which is top-left.
        switch (position) {
            case 1:
                left = (int) locationX;
                top = (int) locationY;
                break;
            case 3:
                left = viewWidth - w;
                top = 0;
                break;
            case 4:
                left = 0;
                top = viewHeight - h;
                break;
            case 5:
                left = viewWidth - w;
                top = viewHeight - h;
                break;
            case 6:
                left = (viewWidth - w) / 2;
                top = (viewHeight - h) / 2;
                break;
            default:
                left = 0;
                top = 0;
                break;
        }
        // Position 1 example: locationY 50, h 200, viewHeight 1920 puts the viewport at y 1670.
        GLES30.glViewport(left, viewHeight - top - h, w, h);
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
     * Turns the picture with the device; the copy is made from the unturned source each time.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
        bitmap = rotate(source);
        dirty = 1;
    }
}
