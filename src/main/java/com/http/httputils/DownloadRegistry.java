/*
 * Keeps a process-wide set of names marked as downloading, using only the keys of one static map,
 * so callers mark, test and later unmark a name.
 */
package com.http.httputils;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 下载注册器
 */
public class DownloadRegistry {
    private static final HashMap<String, String> downloading = new HashMap<>();

    public static void markDownloading(String name) {
        downloading.put(name, "down");
    }

    /**
     * Scans every key in turn, which gives the same answer as a key lookup; a null name throws
     * NullPointerException at the equals call.
     */
    public static boolean isDownloading(String name) {
        Iterator<String> iterator = downloading.keySet().iterator();
        boolean isDownloading = false;
        while (iterator.hasNext()) {
            String rName = iterator.next();
            if (name.equals(rName)) {
                isDownloading = true;
                break;
            }
        }
        return isDownloading;
    }

    /**
     * Removes the name only when a matching key is found, so unmarking a name that was never
     * marked does nothing.
     */
    public static void unmarkDownloading(String name) {
        Iterator<String> iterator = downloading.keySet().iterator();
        String key = null;
        while (iterator.hasNext()) {
            String rName = iterator.next();
            if (name.equals(rName)) {
                key = rName;
                break;
            }
        }
        if (key != null)
            downloading.remove(key);
    }
}
