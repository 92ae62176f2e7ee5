package com.bradabex.watermarkcamera.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * The app's media files: their kind (picture or video), extension and length, and the folders they go in.
 */
public class MediaFileUtils {

    /** 0 for a picture, 1 for a video, -1 for any other file. */
    public static int getMediaType(String path) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path));
        if (mime == null) {
            return -1;
        }
        return mime.startsWith("image/") ? 0 : mime.startsWith("video/") ? 1 : -1;
    }

    /** The extension after the last dot, in lower case, or "" when there is none. */
    public static String getFileExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** The app's folder of this name in the camera folder, made if missing, ending in "/". */
    public static String getAppDirectory(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/CameraV2/" + name);
        dir.mkdirs();
        return dir.getPath() + "/";
    }

    public static boolean deleteFile(String path) {
        return com.bradabex.watermarkcamera.utils.media.MediaFileUtils.deleteFile(path);
    }

    /** Milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(int millis) {
        int seconds = millis / 1000;
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%d:%02d", m, s);
    }

    /** The length of a video or sound file in milliseconds, 0 when it can't be read. */
    public static int getMediaDurationFromPath(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
