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
     * 使用设备出厂密度，不受系统“显示大小”设置影响，使页面按设计尺寸布局。
     */
    public static void applyDefaultDensity(Context context) {
        if (context == null) return;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int dpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        dm.densityDpi = dpi;
        dm.density = dpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        dm.scaledDensity = dm.density * context.getResources().getConfiguration().fontScale;
    }
}
