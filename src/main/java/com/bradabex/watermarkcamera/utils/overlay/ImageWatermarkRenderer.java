/*
 * Draws an image watermark as an OpenGL texture in a corner chosen by the rotation, using margins
 * read from the app config. At construction the image comes from a saved file only when a config
 * flag is on, the file exists and the user is VIP; otherwise a bundled resource is used, scaled to
 * 200 px wide. onSaved and setRotation replace the bitmap later and call updateSize, which records
 * the target size and forces it to 1x1 for non-VIP users. draw rescales the bitmap to that size,
 * uploads it while dirty, sets the viewport and blending, and drawQuad draws the textured strip
 * there.
 */
package com.bradabex.watermarkcamera.utils.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLES30;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.CameraUtils.IdResultHolder;
import com.bradabex.watermarkcamera.utils.CameraUtils.PathResultListener;
import com.bradabex.watermarkcamera.utils.WatermarkUtils;
import com.bradabex.watermarkcamera.utils.gl.GlHelper;
import com.utils.toolbox.FileUtils;

import java.io.File;

/**
 * 图片水印渲染器。
 */
public class ImageWatermarkRenderer implements PathResultListener {
    /**
     * -1 until the first dirty draw creates the texture, and later uploads reuse that id.
     */
    private int textureId = -1;
    private Bitmap bitmap;
    private int dirty; // 标识是否需要更新纹理
    private int viewWidth, viewHeight; // 视图大小
    private int rotation = 0; // 旋转角度
    /**
     * Both start at 0, and draw skips its rescale until onSaved or setRotation has set them.
     */
    private int bitmapWidth, bitmapHeight;
    private Context context;

    public ImageWatermarkRenderer(Context context) {
        this.context = context;
        boolean isOpenYouXia = MyApplication.getInstance().getConfigInfo().isOpenYouXia;
        // The saved image is used only when the flag, the file's existence and VIP status all
        // hold, and the default image covers every other case.
        if (isOpenYouXia) {
            File file = new File(FileUtils.getWatermarkImagePath(context));
            if (file.exists() && MyApplication.getInstance().isVip()) {
                bitmap = BitmapFactory.decodeFile(file.getPath());
            } else {
                loadDefaultBitmap();
            }
        } else {
            loadDefaultBitmap();
        }
        IdResultHolder.setListener(this);
    }

    private void loadDefaultBitmap() {
        Bitmap bit = BitmapFactory.decodeResource(context.getResources(), R.mipmap.zero_water);
        // The scale makes the width exactly 200 px and keeps the aspect ratio, e.g. a 400x300
        // resource becomes 200x150.
        float scale = 200F / bit.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        bitmap = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, true);
    }

    private void updateSize(Bitmap bitmap) {
        // A null bitmap leaves the stored sizes as they were, which is why setViewSize's call with
        // null changes nothing.
        if (bitmap == null) return;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        // For non-VIP users the size is 1x1, so draw shrinks the watermark to a single pixel.
        if (!MyApplication.getInstance().isVip()) {
            bitmapWidth = 1;
            bitmapHeight = 1;
        }
    }

    @Override
    public void onSaved(Bitmap bitmap, String id) {
        this.bitmap = bitmap;
        updateSize(bitmap);
        dirty = 1;
    }

    /**
     * 返回图片水印纹理
     */
    public int draw(int mProgram) {
        // This runs on every draw, not only when dirty, and each time the field is replaced by a
        // newly scaled copy at the stored size.
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true);
        }
        GLES30.glUseProgram(mProgram);
        if (dirty == 1) {
            if (textureId == -1) {
                // The texture is created from the bitmap as it stands after the rescale above.
                textureId = GlHelper.createTextureFromBitmap(bitmap);
            } else {
                GlHelper.uploadBitmapToTexture(bitmap, textureId);
            }
        }
        // Both margins are read from the config on every frame, so a config change shows on the
        // next draw.
        int vertical = MyApplication.getInstance().getConfigInfo().mainYxwaterSeting.getMarginVertical();
        int horizontal = MyApplication.getInstance().getConfigInfo().mainYxwaterSeting.getMarginHorizontal();

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        switch (rotation) {
            // The margins swap roles: x takes the vertical margin and y sits below the top by the
            // horizontal margin, e.g. horizontal 20, vertical 40, viewHeight 1920 and height 100
            // give x=40 and y=1800 from the bottom.
            case 90:
                // 旋转 90°:左上角
                int tmpHor = vertical;
                vertical = viewHeight - height - horizontal;
                horizontal = tmpHor;
                break;
            // Both margins are used as they are, giving the bottom-left corner in GL coordinates.
            case 180:
                // 旋转 180°:左下角
                break;
            // x is the right edge minus the vertical margin, and y takes the horizontal margin,
            // which gives the bottom-right corner.
            case 270:
                //旋转 270（反90）度:右下角
                int tmpVert = viewWidth - width - vertical;
                vertical = horizontal;
                horizontal = tmpVert;
                break;
            // Any other angle, 0 included, places the image at the top-right, e.g. viewWidth 1080,
            // width 200 and margin 20 give x=860.
            default:
                // 默认朝向:右上角
                horizontal = viewWidth - width - horizontal;
                vertical = viewHeight - height - vertical;
                break;
        }
        GLES30.glViewport(
                horizontal,
                vertical,
                width,
                height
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
        // With null, updateSize returns at once, so the size limits stay unchanged.
        updateSize(null);
        dirty = 1;
    }

    public void drawQuad(int markId,
                         int avPosition, int afPosition,
                         int mVertexBuffer, int CoordsPerVertexCount,
                         int mFrameTextureBuffer, int CoordsPerTextureCount,
                         int sTexture,
                         int VertexCount) {
        // Each attribute pointer takes its buffer when it is set, so it must come before the
        // unbind below.
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mVertexBuffer);
        GLES30.glVertexAttribPointer(avPosition, CoordsPerVertexCount,
                GLES30.GL_FLOAT, false,
                0, 0);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mFrameTextureBuffer);
        GLES30.glVertexAttribPointer(afPosition, CoordsPerTextureCount, GLES30.GL_FLOAT, false, 0, 0);

        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        // The texture drawn is the markId argument, bound on unit 0 to match the sampler value set
        // next.
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, markId);
        GLES30.glUniform1i(sTexture, 0);

        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, VertexCount);
        GLES30.glDisable(GLES30.GL_BLEND);
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
        // The bitmap is decoded again from the saved file whatever the VIP state, and
        // BitmapFactory returns null if it cannot decode it.
        File file = new File(FileUtils.getWatermarkImagePath(context));
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        // draw uses the stored rotation field only to choose the corner, while the bitmap itself
        // comes from the helper.
        this.bitmap = WatermarkUtils.Companion.getHelper().rotateBitmap(bitmap, "");
        updateSize(this.bitmap);
        dirty = 1;
    }
}
