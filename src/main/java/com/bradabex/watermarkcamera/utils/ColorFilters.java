/*
 * Holds Android 4x5 color matrices, one identity and nineteen lettered B through T, and applies
 * them either by drawing into a new bitmap or as a live ImageView color filter. Integer ids pick a
 * matrix through a separate switch in each of three methods: setViewFilter and getFilterValues
 * accept 0 to 17, while applyFilterById accepts 0 to 19 and renders through applyColorMatrix.
 * Every matrix keeps the alpha row 0,0,0,1,0, so alpha passes through unchanged.
 */
package com.bradabex.watermarkcamera.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Log;
import android.widget.ImageView;

/**
 * 滤镜处理
 */
public class ColorFilters {

    // 无滤镜的单位矩阵
    public static final float[] identityMatrix = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0
    };

    // 编号1
    public static final float[] filterMatrixB = {
            0.8f, 1.6f, 0.2f, 0, -163.9f,
            0.8f, 1.6f, 0.2f, 0, -163.9f,
            0.8f, 1.6f, 0.2f, 0, -163.9f,
            0, 0, 0, 1, 0
    };

    /**
     * Each row computes one output channel in the order red, green, blue, alpha as r*R + g*G + b*B
     * + a*A + offset, and ColorMatrix clamps results to 0..255. All three rows here are equal, so
     * output is gray: white 255,255,255 gives 0.8*255 + 40.8 = 244.8 in every channel.
     */
    public static final float[] filterMatrixC = {
            0.2f, 0.5f, 0.1f, 0, 40.8f,
            0.2f, 0.5f, 0.1f, 0, 40.8f,
            0.2f, 0.5f, 0.1f, 0, 40.8f,
            0, 0, 0, 1, 0
    };

    public static final float[] filterMatrixD = {
            1.9f, -0.3f, -0.2f, 0, -87.0f,
            -0.2f, 1.7f, -0.1f, 0, -87.0f,
            -0.1f, -0.6f, 2.0f, 0, -87.0f,
            0, 0, 0, 1, 0
    };

    public static final float[] filterMatrixE = {
            0.6f, 0.3f, 0.1f, 0, 73.3f,
            0.2f, 0.7f, 0.1f, 0, 73.3f,
            0.2f, 0.3f, 0.4f, 0, 73.3f,
            0, 0, 0, 1, 0
    };

    public static final float[] filterMatrixF = {
            2.1f, -1.4f, 0.6f, 0, -71.0f,
            -0.3f, 2.0f, -0.3f, 0, -71.0f,
            -1.1f, -0.2f, 2.6f, 0, -71.0f,
            0, 0, 0, 1, 0
    };

    public static final float[] filterMatrixG = {
            0.9f, 0, 0, 0, 64.9f,
            0, 0.9f, 0, 0, 64.9f,
            0, 0, 0.9f, 0, 64.9f,
            0, 0, 0, 1, 0
    };

    public static final float[] filterMatrixH = {
            0.8f, 0.3f, 0.1f, 0, 46.5f,
            0.1f, 0.9f, 0, 0, 46.5f,
            0.1f, 0.3f, 0.7f, 0, 46.5f,
            0, 0, 0, 1, 0
    };

    /**
     * Diagonal only, so each channel is scaled on its own: 100,100,100 becomes 120,90,80.
     */
    public static final float[] filterMatrixI = {
            1.2f, 0, 0, 0, 0,
            0, 0.9f, 0, 0, 0,
            0, 0, 0.8f, 0, 0,
            0, 0, 0, 1, 0
    };

    /**
     * Each channel becomes 255 minus itself, so 0 maps to 255 and 200 maps to 55.
     */
    public static final float[] filterMatrixJ = {
            -1, 0, 0, 0, 255f,
            0, -1, 0, 0, 255f,
            0, 0, -1, 0, 255f,
            0, 0, 0, 1, 0
    };

    public static final float[] filterMatrixK = {
            0.8f, 0, 0, 0, 0,
            0, 1f, 0, 0, 0,
            0, 0, 0.9f, 0, 0,
            0, 0, 0, 1, 0
    };

    public static final float[] filterMatrixL = {
            1f, 0, 0, 0, 0,
            0, 0.8f, 0, 0, 0,
            0, 0, 0.8f, 0, 0,
            0, 0, 0, 1, 0
    };

    public static final float[] filterMatrixM = {
            0.9f, 0, 0, 0, 0,
            0, 0.8f, 0, 0, 0,
            0, 0, 0.5f, 0, 0,
            0, 0, 0, 1, 0
    };


    public static final float[] filterMatrixN = {
            1f, 0, 0, 0, 0,
            0, 1f, 0, 0, 0,
            0, 0, 0.5f, 0, 0,
            0, 0, 0, 1, 0
    };

    /**
     * Weights are identity and only the offset changes, taking 10 from every channel; a channel at
     * 5 clamps to 0.
     */
    public static final float[] filterMatrixO = {
            1, 0, 0, 0, -10f,
            0, 1, 0, 0, -10f,
            0, 0, 1, 0, -10f,
            0, 0, 0, 1, 0
    };

    public static final float[] filterMatrixP = {
            0.71f, 0.2f, 0.0f, 0, 60f,
            0.0f, 0.94f, 0.0f, 0, 60f,
            0.0f, 0.0f, 0.62f, 0, 60f,
            0, 0, 0, 1, 0
    };

    /**
     * Row weights sum to 3.7, 3.8 and 3.7, so gray 128 gives 3.7*128 - 388.4 = 85.2 for red and
     * blue and 98.0 for green.
     */
    public static final float[] filterMatrixQ = {
            4.8f, -1.0f, -0.1f, 0, -388.4f,
            -0.5f, 4.4f, -0.1f, 0, -388.4f,
            -0.5f, -1.0f, 5.2f, 0, -388.4f,
            0, 0, 0, 1, 0
    };

    /**
     * R and S are reached only through applyFilterById, at ids 17 and 18.
     */
    public static final float[] filterMatrixR = {
            0.9f, 0, 0, 0, 0,
            0, 1.1f, 0, 0, 0,
            0, 0, 0.9f, 0, 0,
            0, 0, 0, 1, 0
    };

    public static final float[] filterMatrixS = {
            0.9f, 0, 0, 0, 63,
            0, 0.9f, 0, 0, 63,
            0, 0, 0.9f, 0, 63,
            0, 0, 0, 1, 0
    };

    public static final float[] filterMatrixT = {
            1f, 0, 0, 0, -66.6f,
            0, 1.1f, 0, 0, -66.6f,
            0, 0, 1, 0, -66.6f,
            0, 0, 0, 1, 0
    };

    // 应用颜色矩阵到Bitmap
    public static Bitmap applyColorMatrix(Bitmap originalBitmap, ColorMatrix colorMatrix) {
        // Output is a new ARGB_8888 bitmap with the source's width and height, so the source
        // bitmap keeps its own pixels and config.
        Bitmap filteredBitmap = Bitmap.createBitmap(
                originalBitmap.getWidth(),
                originalBitmap.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(filteredBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);
        // Drawing at 0,0 with no scaling sends each source pixel through the filter to the same
        // position in the new bitmap.
        canvas.drawBitmap(originalBitmap, 0, 0, paint);
        return filteredBitmap;
    }

    // 设置View的滤镜
    public static void setViewFilter(ImageView imageView, int filterValue) {
        // new ColorMatrix() starts as identity, so a filterValue matching no case, such as -1 or
        // 18, leaves the view drawn unfiltered instead of failing.
        ColorMatrix colorMatrix = new ColorMatrix();

        // 0 to 16 select identity then B through Q in order, and 17 selects T.
        switch (filterValue) {
            case 0:
                colorMatrix.set(identityMatrix);
                break;
            case 1:
                colorMatrix.set(filterMatrixB);
                break;
            case 2:
                colorMatrix.set(filterMatrixC);
                break;
            case 3:
                colorMatrix.set(filterMatrixD);
                break;
            case 4:
                colorMatrix.set(filterMatrixE);
                break;
            case 5:
                colorMatrix.set(filterMatrixF);
                break;
            case 6:
                colorMatrix.set(filterMatrixG);
                break;
            case 7:
                colorMatrix.set(filterMatrixH);
                break;
            case 8:
                colorMatrix.set(filterMatrixI);
                break;
            case 9:
                colorMatrix.set(filterMatrixJ);
                break;
            case 10:
                colorMatrix.set(filterMatrixK);
                break;
            case 11:
                colorMatrix.set(filterMatrixL);
                break;
            case 12:
                colorMatrix.set(filterMatrixM);
                break;
            case 13:
                colorMatrix.set(filterMatrixN);
                break;
            case 14:
                colorMatrix.set(filterMatrixO);
                break;
            case 15:
                colorMatrix.set(filterMatrixP);
                break;
            case 16:
                colorMatrix.set(filterMatrixQ);
                break;
            case 17:
                colorMatrix.set(filterMatrixT);
                break;
        }

        // The filter changes only how the ImageView draws its drawable; no bitmap pixels are
        // rewritten, unlike applyColorMatrix.
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        imageView.setColorFilter(filter);
    }

    //转换float
    public static float[] getFilterValues(int filterValue) {
        // Twelve slots are allocated but only indexes 0 to 8 are written below, so 9 to 11 stay 0.
        float[] values = new float[12];
        float[] sourceMatrix = null;

        // 根据filterValue选择对应的矩阵
        switch (filterValue) {
            // Same mapping as setViewFilter, except that unknown ids fall back to identity
            // explicitly through the default case.
            case 0:
                sourceMatrix = identityMatrix;
                break;
            case 1:
                sourceMatrix = filterMatrixB;
                break;
            case 2:
                sourceMatrix = filterMatrixC;
                break;
            case 3:
                sourceMatrix = filterMatrixD;
                break;
            case 4:
                sourceMatrix = filterMatrixE;
                break;
            case 5:
                sourceMatrix = filterMatrixF;
                break;
            case 6:
                sourceMatrix = filterMatrixG;
                break;
            case 7:
                sourceMatrix = filterMatrixH;
                break;
            case 8:
                sourceMatrix = filterMatrixI;
                break;
            case 9:
                sourceMatrix = filterMatrixJ;
                break;
            case 10:
                sourceMatrix = filterMatrixK;
                break;
            case 11:
                sourceMatrix = filterMatrixL;
                break;
            case 12:
                sourceMatrix = filterMatrixM;
                break;
            case 13:
                sourceMatrix = filterMatrixN;
                break;
            case 14:
                sourceMatrix = filterMatrixO;
                break;
            case 15:
                sourceMatrix = filterMatrixP;
                break;
            case 16:
                sourceMatrix = filterMatrixQ;
                break;
            case 17:
                sourceMatrix = filterMatrixT;
                break;
            default:
                sourceMatrix = identityMatrix;
                break;
        }

        // 提取3x3矩阵部分
        values[0] = sourceMatrix[0];
        // Row r, column c of the 4x5 array sits at r*5 + c, so indexes 0-2, 5-7 and 10-12 are the
        // R, G and B weights of the red, green and blue rows; the offset column and alpha row are
        // dropped. For filterMatrixO this yields exactly the identity weights, since its only
        // change is the -10 offset.
        values[1] = sourceMatrix[1];
        values[2] = sourceMatrix[2];
        values[3] = sourceMatrix[5];
        values[4] = sourceMatrix[6];
        values[5] = sourceMatrix[7];
        values[6] = sourceMatrix[10];
        values[7] = sourceMatrix[11];
        values[8] = sourceMatrix[12];

        Log.e("xxxx","");
        return values;
    }

    // 按编号应用滤镜
    public static Bitmap applyFilterById(int filterId, Bitmap originalBitmap) {
        // Ids 0 to 19 map in order to identity and B through T, covering all twenty matrices; any
        // other id returns null instead of a bitmap, so callers must check. Each call allocates a
        // new ColorMatrix and a new output bitmap.
        switch (filterId) {
            case 0: // 原图
                return applyColorMatrix(originalBitmap, new ColorMatrix(identityMatrix));
            case 1: // 滤镜1
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixB));
            case 2: // 滤镜2
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixC));
            case 3: // 滤镜3
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixD));
            case 4: // 滤镜4
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixE));
            case 5: // 滤镜5
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixF));
            case 6: // 滤镜6
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixG));
            case 7: // 滤镜7
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixH));
            case 8: // 滤镜8
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixI));
            case 9: // 滤镜9
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixJ));
            case 10: // 滤镜10
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixK));
            case 11: // 滤镜11
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixL));
            case 12: // 滤镜12
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixM));
            case 13: // 滤镜13
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixN));
            case 14: // 滤镜14
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixO));
            case 15: // 滤镜15
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixP));
            case 16: // 滤镜16
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixQ));
            case 17: // 滤镜17
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixR));
            case 18: // 滤镜18
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixS));
            case 19: // 滤镜19
                return applyColorMatrix(originalBitmap, new ColorMatrix(filterMatrixT));
            default:
                return null;
        }
    }
}
