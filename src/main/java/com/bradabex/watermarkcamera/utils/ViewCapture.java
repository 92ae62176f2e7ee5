/*
 * Renders a watermark view hierarchy offscreen into a bitmap. captureWatermarkedView measures and
 * lays out the group twice, first at its natural size and then at a fixed width chosen from the
 * template id. It then draws the group into an ARGB_8888 bitmap of the final measured size. Height
 * is fixed only when the configured time format is the iOS one and a positive height is given.
 */
package com.bradabex.watermarkcamera.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;

public class ViewCapture {

    /**
     * 将水印界面绘制为bitmap
     *
     * @param watermarkView 水印界面
     * @param syId 水印id
     * @param themeStyle 主题样式
     * @param containerWidth 父容器宽度（仅模板77使用）
     * @param containerHeight 父容器高度（IOS格式时使用）
     * @return 水印bitmap，非ViewGroup时为null
     */
    public static Bitmap captureWatermarkedView(
            View watermarkView
            , int syId
            , int themeStyle
            , int containerWidth
            , int containerHeight
    ) {
        if (watermarkView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) watermarkView;
            // Width starts from getTemplateHeight's result, which scaleWidth adjusts below; it is
            // computed before any measuring.
            int baseWidth = WatermarkUtils2.INSTANCE.getTemplateHeight(syId, watermarkView.getContext(), themeStyle);
            measureAndLayoutFull(viewGroup);
            // Only template 77 with a positive containerWidth takes the container's width; every
            // other case, template 77 with width 0 or less included, uses the scaled template
            // value.
            if (syId != R.layout.watermark_template_77
                    || containerWidth <= 0
            ) {
                int widthSize = WatermarkUtils2.INSTANCE.scaleWidth(baseWidth, syId);
                measureAndLayoutWithSize(viewGroup, widthSize, containerHeight);
            } else {
                measureAndLayoutWithSize(viewGroup, containerWidth, containerHeight);
            }

            // If measuring leaves the width or height at 0, createBitmap throws
            // IllegalArgumentException rather than returning an empty bitmap.
            Bitmap capturedBitmap = Bitmap.createBitmap(
                    viewGroup.getMeasuredWidth(),
                    viewGroup.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888
            );

            viewGroup.draw(new Canvas(capturedBitmap));
            return capturedBitmap;
        }
        return null;
    }

    private static void measureAndLayoutFull(ViewGroup viewGroup) {
        // UNSPECIFIED on both axes lets the group report its natural size, which the layout then
        // applies at the origin.
        viewGroup.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        viewGroup.layout(
                0,
                0,
                viewGroup.getMeasuredWidth(),
                viewGroup.getMeasuredHeight()
        );
    }

    private static void measureAndLayoutWithSize(ViewGroup viewGroup, int width, int height) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // Width is always forced to the given value, while height starts unconstrained so the
        // content decides it.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED);

        String iosTimeFormat = MyApplication.getInstance().getConfigInfo().getTimeFormat();
        boolean isIOSFotmat = Tools.Companion.isIosTimeFormat(iosTimeFormat);
        // With the iOS time format and a positive height, the height becomes exact, so
        // containerHeight 300 gives a 300-pixel-tall bitmap; a height of 0 stays unconstrained
        // even in that format.
        if (isIOSFotmat
                && height > 0
        ) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        viewGroup.measure(widthSpec, heightSpec);
        // Layout must follow measure so that drawing uses the newly measured bounds.
        viewGroup.layout(
                0,
                0,
                viewGroup.getMeasuredWidth(),
                viewGroup.getMeasuredHeight()
        );
    }

}
