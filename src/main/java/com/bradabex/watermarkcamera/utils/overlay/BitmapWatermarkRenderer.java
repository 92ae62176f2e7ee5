/*
 * Shows a watermark bitmap, delivered through a listener callback, as an OpenGL texture in one
 * corner of the view. onResult keeps the unrotated source and a copy rotated by the current angle,
 * and setRotation rotates that source again. Both mark the texture dirty. On the GL thread, draw
 * uploads the bitmap into the texture while dirty is 1, picks a corner from the rotation, sets the
 * viewport to the bitmap's size there and turns on blending. drawQuad then draws a textured
 * triangle strip in that viewport and turns blending off, so it relies on the state draw leaves
 * behind.
 */
package com.bradabex.watermarkcamera.utils.overlay;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES30;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.utils.CameraUtils.WatermarkResultHolder;
import com.bradabex.watermarkcamera.utils.CameraUtils.WatermarkResultListener;
import com.bradabex.watermarkcamera.utils.gl.GlHelper;
import com.utils.toolbox.DensityUtil;

/**
 * 水印渲染器。
 * 使用 Bitmap 作为纹理渲染到 OpenGL 上。
 */
public class BitmapWatermarkRenderer implements WatermarkResultListener {
    /**
     * -1 means no GL texture exists yet: the first dirty draw creates one and later dirty draws
     * upload into the same id.
     */
    private int textureId = -1;
    private boolean visible; // 是否显示当前水印
    private Bitmap watermarkBitmap; // 水印的 Bitmap
    private Bitmap sourceBitmap; // 未旋转的原始水印 Bitmap
    private int dirty; // 标识是否需要更新纹理 (1 = 需要)
    private int viewWidth, viewHeight; // 视图宽高
    private int rotation = 0; // 旋转的角度

    /**
     * Registering here is what routes later watermark bitmaps into onResult.
     */
    public BitmapWatermarkRenderer() {
        // 注册监听器，接收更新水印的回调
        WatermarkResultHolder.setListener(this);
    }

    /**
     * 将 Bitmap 按当前旋转角度旋转
     */
    private Bitmap rotateBitmap(Bitmap source) {
        // A null source gives a null watermarkBitmap, which draw reads without a null check once
        // visible is true.
        if (source == null) return null;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // Filtering is on here, and the rotated size swaps for 90 or 270, e.g. 300x100 becomes
        // 100x300, so draw's corner math uses the rotated size.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * 收到新的水印 Bitmap 时回调
     */
    @Override
    public void onResult(boolean isShow, Bitmap bitmap) {
        visible = isShow;
        // 根据当前旋转角度，处理水印 Bitmap：
        sourceBitmap = bitmap;
        // The unrotated bitmap is kept in sourceBitmap so a later setRotation rotates from it and
        // never stacks rotations.
        watermarkBitmap = rotateBitmap(bitmap);
        dirty = 1; // 标记纹理需要更新
    }

    /**
     * 在 OpenGL 渲染线程中调用，用于绘制当前水印
     */
    public int draw(int mProgram) {
        // -1 tells the caller there is no texture to draw this frame.
        if (!visible) return -1; // 若不显示水印，直接返回-1
        // 2. 使用 Shader 程序
        GLES30.glUseProgram(mProgram);

        // 3. 如果标记为 dirty，则重新上传或更新纹理
        if (dirty == 1) {
            if (textureId == -1) {
                // Creation happens lazily here because it needs a current GL context, which only
                // the render thread has.
                textureId = GlHelper.createTextureFromBitmap(watermarkBitmap);
            } else {
                GlHelper.uploadBitmapToTexture(watermarkBitmap, textureId);
            }
        }
        // 设置水印与边缘的间距
        int horizontal = DensityUtil.dp2px(MyApplication.getAppContext(), 12F),
                vertical = DensityUtil.dp2px(MyApplication.getAppContext(), 12F);
        // 根据旋转角度计算最终放置的坐标
        switch (rotation) {
            // GL viewport y counts up from the bottom, so viewHeight minus height minus margin
            // puts the top edge one margin below the view top; e.g. 1920 - 200 - 36 = 1684.
            case 90:
                // 旋转 90°:右上角
                horizontal = viewWidth - watermarkBitmap.getWidth() - horizontal;
                vertical = viewHeight - watermarkBitmap.getHeight() - vertical;
                break;
            // Only y moves, and x keeps the margin, which gives the top-left corner.
            case 180:
                // 旋转 180°:左上角
                vertical = viewHeight - watermarkBitmap.getHeight() - vertical;
                break;
            // Both margins stay as they are, which is the bottom-left corner in GL coordinates.
            case 270:
                //旋转 270（反90）度:左下角
                break;
            // Every other angle, 0 included, keeps y at the margin and moves x to the right edge,
            // e.g. 1080 - 300 - 36 = 744.
            default:
                // 默认朝向:右下角
                horizontal = viewWidth - watermarkBitmap.getWidth() - horizontal;
                break;
        }
        // 4. 设置 Viewport，指定水印显示的区域和大小
        GLES30.glViewport(
                horizontal,
                vertical,
                watermarkBitmap.getWidth(),
                watermarkBitmap.getHeight()
        );
        // 启用混合，以处理透明背景
        GLES30.glDisable(GLES30.GL_DEPTH_TEST);
        // Blending lets the transparent parts of the watermark show the camera frame drawn below
        // it.
        GLES30.glEnable(GLES30.GL_BLEND);
        // GL_ONE for the source factor treats the texture colors as already multiplied by alpha.
        GLES30.glBlendFunc(GLES30.GL_ONE, GLES30.GL_ONE_MINUS_SRC_ALPHA);
        return textureId;
    }

    /**
     * 当视图尺寸变化时调用
     */
    public void setViewSize(int width, int height) {
        this.viewWidth = width; // 记录视图宽
        this.viewHeight = height; // 记录视图高
        // Only the size is stored here, and draw reads it again on every frame for the corner
        // placement.
        dirty = 1; // 标记纹理需要更新
    }

    /**
     * 绘制水印所用的矩形
     */
    public void drawQuad(int markId,
                         int avPosition, int afPosition,
                         int mVertexBuffer, int CoordsPerVertexCount,
                         int mFrameTextureBuffer, int CoordsPerTextureCount,
                         int sTexture,
                         int VertexCount) {

        // GL_ARRAY_BUFFER，顶点数据
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mVertexBuffer);
        // 顶点位置数据
        GLES30.glVertexAttribPointer(avPosition, CoordsPerVertexCount,
                GLES30.GL_FLOAT, false,
                0, 0);
        // 纹理数据
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mFrameTextureBuffer);
        // Each attribute pointer takes its buffer from whatever is bound when it is set, so both
        // must be set before the unbind that follows.
        GLES30.glVertexAttribPointer(afPosition, CoordsPerTextureCount, GLES30.GL_FLOAT, false, 0, 0);

        // 解绑VBO
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
        // 画笔的纹理设置
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        // The quad samples the texture id passed in as markId, not the textureId field.
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, markId);
        // The sampler uniform is given unit 0 to match the texture unit made active just above.
        GLES30.glUniform1i(sTexture, 0);

        // 以三角带的方式开始绘制数据
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, VertexCount);
        // 水印完成，等待下一次绘画
        GLES30.glDisable(GLES30.GL_BLEND);
    }

    /**
     * 当需要设置旋转角度时调用
     */
    public void setRotation(int rotation) {
        // The original bitmap received by onResult is rotated by this angle, replacing any
        // earlier rotation. Filtering is off here.
        this.rotation = rotation;  // 记录旋转角度

        // setRotate replaces the whole matrix, so the angle is taken absolutely from the unrotated
        // source.
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation);

        // 对已有的水印 Bitmap 进行一次原始旋转
        if (sourceBitmap != null) {
            watermarkBitmap = Bitmap.createBitmap(
                    sourceBitmap,
                    0, 0,
                    sourceBitmap.getWidth(),
                    sourceBitmap.getHeight(),
                    matrix,
                    false
            );
        }
        // Dirty is set even without a source bitmap, so the next onResult bitmap is uploaded
        // anyway.
        dirty = 1; // 标记纹理需要更新
    }
}
