/*
 * Fills a view-sized bitmap by repeating a rotated pattern image, then draws it as an OpenGL
 * texture over the whole view. onResult receives the pattern and builds the tiled bitmap, and
 * setRotation rebuilds it from the stored pattern at the new angle. With no pattern, the
 * zero_water resource is used as it is, neither tiled nor sized to the view. On the GL thread,
 * draw uploads the bitmap while dirty is 1, sets a viewport of its size and enables blending, and
 * drawQuad draws the textured strip.
 */
package com.bradabex.watermarkcamera.utils.overlay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.opengl.GLES30;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.CameraUtils.PreviewResultHolder;
import com.bradabex.watermarkcamera.utils.CameraUtils.PreviewResultListener;
import com.bradabex.watermarkcamera.utils.gl.GlHelper;

/**
 * 平铺水印渲染器。
 * 没有图案时使用 zero_water 资源。
 */
public class TiledWatermarkRenderer implements PreviewResultListener {

    /**
     * The tiled result that gets uploaded, and -1 in textureId means it has not been uploaded yet.
     */
    private Bitmap watermarkBitmap;
    /**
     * The pattern is kept unrotated so setRotation can rebuild the tiles at any angle without
     * stacking rotations.
     */
    private Bitmap patternBitmap;
    private int textureId = -1;
    private boolean visible;
    private int dirty;
    private int viewWidth, viewHeight;
    private int rotation = 0;

    public TiledWatermarkRenderer() {
        PreviewResultHolder.setListener(this);
    }

    private Bitmap createTiledBitmap(Bitmap patternBitmap) {
        if (patternBitmap == null) {
            // This resource is returned without rotation or tiling, so its size is the resource's
            // own size, not the view's.
            return BitmapFactory.decodeResource(MyApplication.getAppContext().getResources(), R.mipmap.zero_water);
        }
        // 旋转 bitmap
        Matrix matrix = new Matrix();
        // The rotation is applied to the single pattern before tiling, so each tile is turned in
        // place and the grid stays aligned with the view.
        matrix.postRotate(rotation);
        Bitmap rotatedBitmap = Bitmap.createBitmap(patternBitmap, 0, 0,
                patternBitmap.getWidth(), patternBitmap.getHeight(),
                matrix, true);

        // 创建一个与视图大小相同的 bitmap
        Bitmap tiledBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);

        // 使用 BitmapShader 创建平铺纹理
        Canvas canvas = new Canvas(tiledBitmap);
        Paint paint = new Paint();
        // REPEAT on both axes tiles the pattern from the view's top-left corner, and partial tiles
        // fill the right and bottom edges.
        BitmapShader shader = new BitmapShader(rotatedBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        // 绘制平铺的 bitmap
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
        // 确保截取符合当前分辨率的 bitmap
        return Bitmap.createBitmap(tiledBitmap, 0, 0, viewWidth, viewHeight);
    }

    @Override
    public void onResult(boolean isShow, Bitmap bitmap) {
        visible = isShow;
        patternBitmap = bitmap;
        // The tiles are built right away on the calling thread, using the rotation and view size
        // in effect at that moment.
        watermarkBitmap = createTiledBitmap(bitmap);
        dirty = 1;
    }

    public int draw(int mProgram) {
        // Hidden, or nothing built yet, returns -1 so the caller has no texture to draw.
        if (!visible || watermarkBitmap == null) return -1;
        GLES30.glUseProgram(mProgram);

        if (dirty == 1) {
            if (textureId == -1) {
                textureId = GlHelper.createTextureFromBitmap(watermarkBitmap);
            } else {
                GlHelper.uploadBitmapToTexture(watermarkBitmap, textureId);
            }
            // The viewport is set only inside the dirty branch, starting at 0,0 with the bitmap's
            // size, which is the full view for a tiled result.
            GLES30.glViewport(0, 0, watermarkBitmap.getWidth(), watermarkBitmap.getHeight());
        }
        GLES30.glDisable(GLES30.GL_DEPTH_TEST);
        GLES30.glEnable(GLES30.GL_BLEND);
        // GL_ONE as the source factor treats the texture colors as already multiplied by alpha.
        GLES30.glBlendFunc(GLES30.GL_ONE, GLES30.GL_ONE_MINUS_SRC_ALPHA);
        // Returns the texture holding the tiled watermark.
        return textureId;
    }

    public void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        // The tiled bitmap keeps its old size here until onResult or setRotation builds it again.
        dirty = 1;
    }

    public void drawQuad(int markId,
                         int avPosition, int afPosition,
                         int mVertexBuffer, int CoordsPerVertexCount,
                         int mFrameTextureBuffer, int CoordsPerTextureCount,
                         int sTexture,
                         int VertexCount) {

        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mVertexBuffer);
        GLES30.glVertexAttribPointer(avPosition, CoordsPerVertexCount,
                GLES30.GL_FLOAT, false,
                0, 0);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mFrameTextureBuffer);
        GLES30.glVertexAttribPointer(afPosition, CoordsPerTextureCount, GLES30.GL_FLOAT, false, 0, 0);

        // Each attribute pointer has already taken its buffer, so unbinding here does not detach
        // them.
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, markId);
        // The sampler is given unit 0, where markId was just bound.
        GLES30.glUniform1i(sTexture, 0);

        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, VertexCount);

        GLES30.glDisable(GLES30.GL_BLEND);

    }

    public void setRotation(int rotation) {
        this.rotation = rotation;

        // The rebuild happens only once something has been built, and if the stored pattern is
        // null it returns the plain resource again.
        if (watermarkBitmap != null) {
            // Rebuilds the tiled bitmap from the original pattern with the new rotation.
            watermarkBitmap = createTiledBitmap(patternBitmap);
        }

        // Dirty is set even with no bitmap, and draw still returns -1 until a bitmap exists.
        dirty = 1;
    }
}
