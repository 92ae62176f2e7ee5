/*
 * Returns the external cache directory path, or the internal cache directory when external storage
 * is unavailable.
 */
package com.luck.picture.oldlib.permission;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {

    private PictureFileUtils() {
    }

    /** 裁剪、压缩结果存放目录 */
    public static String getDiskCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        return dir.getPath();
    }
}
