package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.ColorInt;

import com.yalantis.ucrop.model.CutInfo;

import java.util.ArrayList;

/**
 * 裁剪入口：UCrop.of(原图, 输出, 原图路径).withOptions(options).start(activity)。
 * UCropActivity writes the crop to the output Uri and returns a CutInfo; with
 * Options.setCropToListener it also hands that CutInfo to CropResultDispatcher.
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;

    private static final String PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = PREFIX + ".OutputUri";
    public static final String EXTRA_CUT_PATH = PREFIX + ".CutPath";
    public static final String EXTRA_CUT_INFO = PREFIX + ".CutInfo";
    public static final String EXTRA_ASPECT_RATIO_X = PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = PREFIX + ".AspectRatioY";

    private final Intent cropIntent = new Intent();
    private final Bundle cropOptionsBundle = new Bundle();

    private UCrop(Uri source, Uri destination, String cutPath) {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
        cropOptionsBundle.putString(EXTRA_CUT_PATH, cutPath);
    }

    /**
     * @param cutPath 原图的路径，记入结果 CutInfo 的 path
     */
    public static UCrop of(Uri source, Uri destination, String cutPath) {
        return new UCrop(source, destination, cutPath);
    }

    public UCrop withOptions(Options options) {
        cropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    public Intent getIntent(Context context) {
        cropIntent.setClass(context, UCropActivity.class);
        cropIntent.putExtras(cropOptionsBundle);
        return cropIntent;
    }

    /** 裁剪结果，没有时为 null */
    public static CutInfo getOutput(Intent result) {
        return result == null ? null : (CutInfo) result.getSerializableExtra(EXTRA_CUT_INFO);
    }

    /**
     * 裁剪页的设置。
     */
    public static class Options {

        public static final String EXTRA_COMPRESSION_QUALITY = PREFIX + ".CompressionQuality";
        public static final String EXTRA_TOOL_BAR_COLOR = PREFIX + ".ToolbarColor";
        public static final String EXTRA_STATUS_BAR_COLOR = PREFIX + ".StatusBarColor";
        public static final String EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = PREFIX + ".UcropToolbarWidgetColor";
        public static final String EXTRA_CIRCLE_DIMMED_LAYER = PREFIX + ".CircleDimmedLayer";
        public static final String EXTRA_SHOW_CROP_FRAME = PREFIX + ".ShowCropFrame";
        public static final String EXTRA_SHOW_CROP_GRID = PREFIX + ".ShowCropGrid";
        public static final String EXTRA_DRAG_CROP_FRAME = PREFIX + ".DragCropFrame";
        public static final String EXTRA_SCALE = PREFIX + ".scale";
        public static final String EXTRA_ROTATE = PREFIX + ".rotate";
        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = PREFIX + ".HideBottomControls";
        public static final String EXTRA_FREE_STYLE_CROP = PREFIX + ".FreeStyleCrop";
        public static final String EXTRA_CUT_LIST = PREFIX + ".cuts";
        public static final String EXTRA_CROP_TO_LISTENER = PREFIX + ".CropToListener";
        public static final String EXTRA_COVER_WHOLE = PREFIX + ".CoverWhole";

        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        /** JPEG 质量 0-100 */
        public void setCompressionQuality(int quality) {
            optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, quality);
        }

        public void setToolbarColor(@ColorInt int color) {
            optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
        }

        public void setStatusBarColor(@ColorInt int color) {
            optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        /** 标题栏文字颜色 */
        public void setToolbarWidgetColor(@ColorInt int color) {
            optionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color);
        }

        /** 圆形裁剪框 */
        public void setCircleDimmedLayer(boolean isCircle) {
            optionBundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, isCircle);
        }

        public void setShowCropFrame(boolean show) {
            optionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show);
        }

        /** 裁剪框可拖动 */
        public void setDragFrameEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_DRAG_CROP_FRAME, enabled);
        }

        /** 裁剪框可拉伸 */
        public void setScaleEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_SCALE, enabled);
        }

        public void setRotateEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_ROTATE, enabled);
        }

        /** 隐藏底部的旋转栏 */
        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        /** 裁剪框不限比例 */
        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }

        /** 一起选中的图片路径，裁剪页标题显示张数 */
        public void setCutListData(ArrayList<String> paths) {
            optionBundle.putStringArrayList(EXTRA_CUT_LIST, paths);
        }

        /** 裁剪结果交给 CropResultDispatcher 的监听 */
        public void setCropToListener(boolean toListener) {
            optionBundle.putBoolean(EXTRA_CROP_TO_LISTENER, toListener);
        }

        /** 裁剪框一开始覆盖整张图，不限比例 */
        public void setCoverWhole(boolean coverWhole) {
            optionBundle.putBoolean(EXTRA_COVER_WHOLE, coverWhole);
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }
    }
}
