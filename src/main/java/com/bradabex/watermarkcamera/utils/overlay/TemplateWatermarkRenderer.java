/*
 * Draws a template watermark centered in the view, sized as a fraction of the view width times a
 * zoom factor that arrives through onZoom. buildWatermark decodes or takes a bitmap, applies alpha
 * for combined templates and scales it, storing the result as baseBitmap. onZoom rebuilds it and
 * makes 90, 180 and 270 degree copies, and setRotation selects one of them as currentBitmap.
 * setViewSize and refresh reload the template from the path stored in prefs. draw uploads
 * currentBitmap while dirty, centers the viewport on it and enables blending, and drawQuad draws
 * the textured strip there.
 */
package com.bradabex.watermarkcamera.utils.overlay;

import com.bradabex.watermarkcamera.utils.AppPrefs;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.opengl.GLES30;
import android.text.TextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.CameraUtils.ZoomDispatcher;
import com.bradabex.watermarkcamera.utils.CameraUtils.ZoomListener;
import com.bradabex.watermarkcamera.utils.Tools;
import com.bradabex.watermarkcamera.utils.BitmapUtils;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;
import com.bradabex.watermarkcamera.utils.WatermarkUtils;
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils;
import com.bradabex.watermarkcamera.utils.gl.GlHelper;

public class TemplateWatermarkRenderer implements ZoomListener {
    private Bitmap currentBitmap, baseBitmap, rotated90Bitmap, rotated180Bitmap, rotated270Bitmap;
    /**
     * The bounds are recomputed only in a dirty draw with a bitmap, and other frames reuse the
     * last rectangle, which starts empty.
     */
    private final Rect bounds = new Rect();
    private int dirty;
    private int rotation = 0;
    private int textureId = -1;
    private int viewWidth, viewHeight;
    /**
     * This holds the path of the template last loaded by refresh, and buildWatermark decodes from
     * it for the fallback and for combined templates.
     */
    private String lastPath = "";
    private Matrix matrix;
    /**
     * Zoom factor from onZoom, multiplied into the target size, and 1 means no zoom.
     */
    private float scale = 1F;
    private Context context;

    public TemplateWatermarkRenderer(Context context) {
        this.context = context;
        baseBitmap = currentBitmap = WatermarkViewUtils.Companion.decodeWaterMarkBitmap(context, "", 0);
        ZoomDispatcher.setListener(this);
    }

    private Bitmap buildWatermark(Bitmap bitmap) {
        // Uses ScreenUtils.getScreenWidth() until a view size arrives, so targetSize does not come out as 0.
        if (viewWidth == 0) viewWidth = ScreenUtils.getScreenWidth();
        // 全局缩放比例（控制整体大小）
        float baseScale = 0.60F;
        float currentScale = baseScale;
        boolean isCombined = false;
        WatermarkOverlay.Companion overlayCompanion = WatermarkOverlay.Companion;
        if (overlayCompanion.getInstance() != null) {
            int tmpId = overlayCompanion.getInstance().getTemplateId();
            isCombined = Tools.Companion.isTemplate23Or97(tmpId);
            if (tmpId == R.layout.watermark_template_29) {
                currentScale = 0.5F;
            } else if (isCombined) {
                currentScale = 0.35F;
            }
        }
        Bitmap localBitmap = bitmap;
        // A null input falls back to decoding the template at lastPath.
        if (localBitmap == null) {
            localBitmap = WatermarkViewUtils.Companion.decodeWaterMarkBitmap(context, lastPath, 0);
        }
        if (isCombined) {
            // 组合模板处理
            // 设置透明度（调整0-255范围）
            int alpha = 100;
            // The stored opacity is a percentage mapped to 0 to 255, e.g. "40" gives 40 / 100 *
            // 255 = 102, and without a value alpha stays 100. A non-numeric value makes parseInt
            // throw NumberFormatException.
            String opacityValue = AppPrefs.getInstance(context).getStringValue(34);
            if (!TextUtils.isEmpty(opacityValue)) {
                alpha = (int) (Integer.parseInt(opacityValue) / 100F * 255);
            }
            // Combined templates ignore the passed bitmap and decode again from lastPath before
            // applying alpha.
            Bitmap bitmap1 = WatermarkViewUtils.Companion.decodeWaterMarkBitmap(context, lastPath, 0);
            // 创建带透明度的位图
            localBitmap = BitmapUtils.helper.applyAlpha(bitmap1, alpha);
            LogUtils.e("透明度：" + alpha + " > " + opacityValue + " > " + scale);
        }

        // 缩放处理
        int originalWidth = localBitmap.getWidth();
        int originalHeight = localBitmap.getHeight();
        // 计算缩放比例
        float targetSize = viewWidth * currentScale * scale;
        int originalSize = Math.max(originalWidth, originalHeight);
        float ratio = targetSize / originalSize;
        // A ratio of 0 or below, e.g. from a zoom of 0, falls back to 1 so the bitmap keeps its
        // size.
        ratio = ratio > 0 ? ratio : 1;

        // 创建缩放矩阵（关键步骤）
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);

        LogUtils.e("缩放比：" + viewWidth + " > " + scale + " > " + targetSize + " > " + ratio);
        // The scaled result also replaces baseBitmap, so the next onZoom starts from this already
        // scaled bitmap.
        baseBitmap = Bitmap.createBitmap(localBitmap, 0, 0, localBitmap.getWidth(), localBitmap.getHeight(), matrix, true);
        return baseBitmap;
    }

    @Override
    public void onZoom(float mScale) {
        scale = mScale;
        // Passing baseBitmap means each zoom scales the output of the previous build.
        currentBitmap = buildWatermark(baseBitmap);

        WatermarkUtils.WatermarkHelper helper = WatermarkUtils.Companion.getHelper();
        // The rotated copies are made from the new baseBitmap, so every orientation shares the
        // current zoom.
        rotated90Bitmap = helper.rotateBitmap(baseBitmap, "90");
        rotated180Bitmap = helper.rotateBitmap(baseBitmap, "180");
        rotated270Bitmap = helper.rotateBitmap(baseBitmap, "270");
        // Reapplying the current angle replaces currentBitmap with baseBitmap or its matching
        // rotated copy.
        setRotation(rotation);
    }

    /**
     * Nothing here checks visibility, so the return is the texture id, or -1 before the first
     * upload.
     */
    public int draw(int mProgram) {
        GLES30.glUseProgram(mProgram);

        if (dirty == 1 && currentBitmap != null) {
            if (textureId == -1) {
                textureId = GlHelper.createTextureFromBitmap(currentBitmap);
            } else {
                GlHelper.uploadBitmapToTexture(currentBitmap, textureId);
            }
            // Centering example: viewWidth 1080 and width 648 give left 216, and viewHeight 1920
            // and height 200 give top 860, which is symmetric even though GL y counts from the
            // bottom.
            int left = (viewWidth - currentBitmap.getWidth()) / 2;
            int top = (viewHeight - currentBitmap.getHeight()) / 2;
            bounds.set(left, top, left + currentBitmap.getWidth(), top + currentBitmap.getHeight());
        }
        // The viewport is set on every frame from bounds, including frames where nothing is
        // uploaded.
        GLES30.glViewport(bounds.left, bounds.top, bounds.width(), bounds.height());
        GLES30.glDisable(GLES30.GL_DEPTH_TEST);
        GLES30.glEnable(GLES30.GL_BLEND);
        // GL_ONE as the source factor treats the texture colors as already multiplied by alpha.
        GLES30.glBlendFunc(GLES30.GL_ONE, GLES30.GL_ONE_MINUS_SRC_ALPHA);
        return textureId;
    }

    public void setViewSize(int width, int height) {
        //获取主模板类型
        String mainPath = MyApplication.getInstance().getPrefs().getWaterId();
        // The template is decoded again from the path in prefs, so a size change also reloads it.
        currentBitmap = baseBitmap = WatermarkViewUtils.Companion.decodeWaterMarkBitmap(context, mainPath, 0);
        this.viewWidth = width;
        this.viewHeight = height;
        // The size must be stored before this build, because the target size depends on viewWidth.
        currentBitmap = buildWatermark(baseBitmap);
        dirty = 1;
        if (currentBitmap != null) {
            matrix = new Matrix();
            // Adding 360 gives the same angle, and an angle outside these cases leaves the matrix
            // as identity, so the copy below is unrotated.
            if (rotation != 0) {
                switch (rotation) {
                    case 0:
                        matrix.setRotate(rotation + 360 * 0);
                        break;
                    case 90:
                        matrix.setRotate(rotation + 360 * 1);
                        break;
                    case 180:
                        matrix.setRotate(rotation + 360 * 1);
                        break;
                    case 270:
                        matrix.setRotate(rotation + 360 * 1);
                        break;
                }
                // Filtering is off, and the rotated copies made in onZoom are not rebuilt here.
                currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0,
                        currentBitmap.getWidth(), currentBitmap.getHeight(),
                        matrix, false);
            }
        }
    }

    public void drawQuad(int markId,
                         int avPosition, int afPosition,
                         int mVertexBuffer, int CoordsPerVertexCount,
                         int mFrameTextureBuffer, int CoordsPerTextureCount,
                         int sTexture, int VertexCount) {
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
        GLES30.glUniform1i(sTexture, 0);
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, VertexCount);
        GLES30.glDisable(GLES30.GL_BLEND);
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
        switch (this.rotation) {
            case 90:
                // The rotated fields stay null until the first onZoom, so choosing 90, 180 or 270
                // before then leaves currentBitmap null and draw skips the upload.
                currentBitmap = rotated90Bitmap;
                break;
            case 180:
                currentBitmap = rotated180Bitmap;
                break;
            case 270:
                currentBitmap = rotated270Bitmap;
                break;
            // 0 and any angle without a cached copy show the unrotated baseBitmap.
            default:
                currentBitmap = baseBitmap;
                break;
        }
        dirty = 1;
        LogUtils.e("旋转问题：" + rotation);
    }

    public void refresh() {
        //获取主模板类型
        String mainPath = MyApplication.getInstance().getPrefs().getWaterId();
        // An unchanged template path returns early, so repeated calls do not decode again.
        if (lastPath.equals(mainPath)) return;
        // lastPath is updated before the build, so a combined template decodes from the new path.
        lastPath = mainPath;
        // 重新生成水印位图
        currentBitmap = buildWatermark(currentBitmap = WatermarkViewUtils.Companion.decodeWaterMarkBitmap(context, mainPath, 0));
    }
}
