/*
 * Reads the status bar height from the platform's status_bar_height dimension and sets up the
 * status bar for activities. TopInset groups the immersive steps. setImmersiveStatusBar lays
 * content under a transparent status bar. getTopInset gives the height a page must pad at its top.
 * setStatusBarTextStyle or trySetStatusBarDarkMode picks light or dark icons.
 */
package com.utils.toolbox;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

/**
 * 屏幕与状态栏工具。
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /** 状态栏高度（像素），取不到时为 0 */
    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, and that case is reported as
        // height 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 沉浸式状态栏：内容画到状态栏下面，页面顶部用 getTopInset 留出状态栏高度。
     */
    public static class TopInset {

        private TopInset() {
        }

        /**
         * Returns the same value as getTopInset and getHeight.
         */
        public static int getStatusBarHeight(Context context) {
            return ScreenUtils.getStatusBarHeight(context);
        }

        /** 页面顶部需留出的高度，即状态栏高度 */
        public static int getTopInset(Context context) {
            return ScreenUtils.getStatusBarHeight(context);
        }

        /**
         * Alias of getTopInset.
         */
        public static int getHeight(Context context) {
            return getTopInset(context);
        }

        /**
         * 状态栏文字颜色：isLightMode 为 true 时状态栏是浅色底、深色文字，否则为浅色文字。
         */
        public static void setStatusBarTextStyle(Activity activity, boolean isLightMode) {
            Window window = activity.getWindow();
            WindowCompat.getInsetsController(window, window.getDecorView())
                    .setAppearanceLightStatusBars(isLightMode);
        }

        /** 透明状态栏，布局延伸到状态栏下 */
        public static void setImmersiveStatusBar(Activity activity) {
            Window window = activity.getWindow();
            // The window must not carry the translucent flag for setStatusBarColor to take effect,
            // so the flag is cleared first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor only takes effect while this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            // ORs into the current flags so earlier system UI settings are kept. These two flags
            // let content extend under the status bar.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        /**
         * 状态栏深色文字。Android 6.0 以下不能改文字颜色，返回 false，调用方改用半透明底色。
         */
        public static boolean trySetStatusBarDarkMode(Activity activity, boolean dark) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
            // dark = true becomes a light status bar appearance, which draws dark icons and text.
            setStatusBarTextStyle(activity, dark);
            return true;
        }

        public static void setStatusBarColor(Activity activity, int color) {
            // The color is an ARGB int. It is only drawn while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // is set, as setImmersiveStatusBar does.
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
