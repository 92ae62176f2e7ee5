package com.utils.toolbox;

import android.net.Uri;

import java.io.File;

public class UriUtils {

    private UriUtils() {
    }

    /** 文件路径转 file:// Uri */
    public static Uri fromPath(String path) {
        return Uri.fromFile(new File(path));
    }
}
