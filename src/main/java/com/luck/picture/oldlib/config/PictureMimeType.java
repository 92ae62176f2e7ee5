/*
 * Fixes the int codes for all, image and video selection and derives image suffixes and MIME
 * strings from file paths, with static methods and no state.
 */
package com.luck.picture.oldlib.config;

import android.text.TextUtils;

/**
 * 选择类型与文件类型。
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static boolean isHttp(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /** 文件后缀，如 ".png"；没有可识别的图片后缀时为 ".jpg" */
    public static String getLastImgType(String path) {
        // Looks at the text after the last dot, lower-cased: "a/B.PNG" gives ".png", while
        // "clip.mp4" or "dir.x/file" fall back to ".jpg".
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0) {
                String suffix = path.substring(dot).toLowerCase();
                if (suffix.equals(".png") || suffix.equals(".jpg") || suffix.equals(".jpeg")
                        || suffix.equals(".bmp") || suffix.equals(".gif") || suffix.equals(".webp")) {
                    return suffix;
                }
            }
        }
        return ".jpg";
    }

    /** 由路径得出的图片类型，如 "image/png" */
    public static String createImageType(String path) {
        // "x.jpg" gives "image/jpeg" and "x.webp" gives "image/webp".
        String suffix = getLastImgType(path).substring(1);
        return "image/" + (suffix.equals("jpg") ? "jpeg" : suffix);
    }

    /** 由类型串判断是否为视频，如 "video/mp4" */
    public static boolean isVideo(String type) {
        // Only the prefix is checked, so "video/mp4" is a video and null is not.
        return type != null && type.startsWith("video");
    }
}
