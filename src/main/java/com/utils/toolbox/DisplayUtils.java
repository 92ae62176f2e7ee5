/*
 * Reads the screen width and rewrites the density fields of the Resources' DisplayMetrics object
 * from the current Configuration.
 */
package com.utils.toolbox;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与显示密度。
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 使用屏幕配置的密度（这些显示参数由各页面共用），页面按设计尺寸布局，每张照片的水印大小不变。
     */
    public static void applyDefaultDensity(Context context) {
        if (context == null) return;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int dpi = context.getResources().getConfiguration().densityDpi;
        dm.densityDpi = dpi;
        // DENSITY_DEFAULT is 160, so a 480 dpi configuration gives density 3.0. scaledDensity then
        // multiplies by fontScale, for example 3.0 × 1.15 = 3.45.
        dm.density = dpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        dm.scaledDensity = dm.density * context.getResources().getConfiguration().fontScale;
    }
}
