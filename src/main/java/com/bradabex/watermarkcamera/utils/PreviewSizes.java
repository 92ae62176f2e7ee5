/*
 * Keeps camera screen choices in static fields shared across the app: selected photo, video,
 * filter, ratio and mode indexes, available sizes, watermark style and size, aspect ratio, display
 * mode and orientation. resetSelection restores part of that state from saved preferences.
 * getSizesForRatio returns a fixed resolution list for a ratio string.
 */
package com.bradabex.watermarkcamera.utils;

import android.util.Size;

import com.bradabex.watermarkcamera.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class PreviewSizes {
    public static int selectedPhotoIndex;
    public static int selectedVideoIndex;
    public static int selectedFilterIndex;
    public static int selectedRatioIndex;
    public static int selectedModeIndex;
    public static Size[] photoSizes;
    public static int sizeIndex;
    public static Size[] videoSizes;
    public static Size bestSize;
    public static int watermarkStyle;
    public static int watermarkSize;
    /**
     * Starts as "3:4", one of the ratios getSizesForRatio lists; resetSelection overwrites it from
     * preferences.
     */
    public static String aspectRatio = "3:4";
    public static int displayMode;
    /** Device orientation in degrees (0, 90, 180, 270). */
    public static int rotation;
    /** Screen width in pixels, taken when the camera screen opens. */
    public static int screenSize;

    /**
     * Only the photo, video and ratio indexes go back to 0; the filter and mode indexes, size
     * arrays and rotation keep their values.
     */
    public static void resetSelection() {
        selectedPhotoIndex = 0;
        selectedVideoIndex = 0;
        selectedRatioIndex = 0;
        // Aspect ratio and both watermark settings are reloaded from preferences, so they may
        // differ from their initial values after this call.
        aspectRatio = AppPrefs.getInstance(MyApplication.getContext()).getStringValue(6);
        watermarkStyle = MyApplication.getInstance().getPrefs().getChooseType();
        watermarkSize = MyApplication.getInstance().getPrefs().getSettingSave();
    }

    /**
     * 根据比例获取分辨率列表，比例为空时返回null
     */
    public static List<Size> getSizesForRatio(String ratio, boolean finalyNum) {
        List<Size> sizes = new ArrayList<>();
        // A null or empty ratio returns null, while any other ratio not listed below returns an
        // empty list.
        if (ratio == null || ratio.isEmpty()) {
            return null;
        }
        switch (ratio) {
            case "3:4":
                // Sizes are width by height with the longer side first, so "3:4" starts with
                // 640x480.
                sizes.add(new Size(640, 480));
                sizes.add(new Size(1600, 1200));
                sizes.add(new Size(2560, 1920));
                sizes.add(new Size(2400, 1800));
                sizes.add(new Size(4160, 3120));
                break;
            case "9:16":
                sizes.add(new Size(640, 360));
                sizes.add(new Size(1600, 900));
                sizes.add(new Size(2560, 1440));
                sizes.add(new Size(4160, 2340));
                // With finalyNum true, "9:16" and "1:1" repeat their largest size, giving five
                // entries like "3:4" instead of four.
                if (finalyNum) sizes.add(new Size(4160, 2340));
                break;
            case "1:1":
                sizes.add(new Size(640, 640));
                sizes.add(new Size(1600, 1600));
                sizes.add(new Size(2560, 2560));
                sizes.add(new Size(4160, 4160));
                if (finalyNum) sizes.add(new Size(4160, 4160));
                break;
        }
        return sizes;
    }
}
