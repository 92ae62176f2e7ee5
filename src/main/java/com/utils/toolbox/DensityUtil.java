/*
 * Converts between dp, sp and pixels and returns the screen size. Each call reads the context's
 * current DisplayMetrics through metrics().
 */
package com.utils.toolbox;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp、sp 与像素的换算，以及屏幕宽高（像素）。Results are rounded to the nearest pixel.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results. For example, 10 dp at density
        // 2.75 is 27.5 + 0.5, which casts to 28.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * metrics(context).scaledDensity + 0.5f);
    }

    public static int px2sp(Context context, float px) {
        // Reverses sp2px with the same scaledDensity, so both font scale and density are removed.
        return (int) (px / metrics(context).scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
