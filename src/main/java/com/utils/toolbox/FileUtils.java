/*
 * Builds watermark image paths under the app's files directory and saves bitmaps as full-quality
 * JPEGs through writeJpeg. A save goes either into a camera folder under external storage or
 * beside an original photo, with selected EXIF tags copied over. Also offers byte copying,
 * deletion, UTF-8 text writing and whole-file reading. These report failure by return value or a
 * log line, except copyFile, which throws.
 */
package com.utils.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件读写，右下角水印图片路径，以及照片保存。
 */
public class FileUtils {

    /** 照片保存目录 */
    private static final String CAMERA_DIR = "/DCIM/CameraV2";

    /** 照片保存时从原图带过来的 EXIF 项 */
    private static final String[] EXIF_TAGS = {
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL, ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_ALTITUDE_REF, ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_EXPOSURE_TIME, ExifInterface.TAG_F_NUMBER,
            ExifInterface.TAG_ISO_SPEED_RATINGS, ExifInterface.TAG_WHITE_BALANCE, ExifInterface.TAG_FLASH};

    private FileUtils() {
    }

    /** 拍照页右下角水印图片 */
    public static String getWatermarkImagePath(Context context) {
        return new File(context.getFilesDir(), "yx_water.png").getAbsolutePath();
    }

    /** 右下角水印的刷新图，与 getWatermarkImagePath 为同一文件 */
    public static String getYXWaterPath(Context context) {
        return getWatermarkImagePath(context);
    }

    /** 相册编辑用的右下角水印图片，竖图和横图各一张 */
    public static String getWatermarkVideoPath(Context context, boolean isPortrait) {
        String name = isPortrait ? "yx_water_edit_portrait.png" : "yx_water_edit_landscape.png";
        return new File(context.getFilesDir(), name).getAbsolutePath();
    }

    /** 保存到照片目录，返回文件路径，失败时为 null */
    public static String saveBitmapToCameraDir(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory() + CAMERA_DIR);
        // Returns null only when the folder is missing and cannot be created. An existing folder
        // is reused.
        if (!dir.exists() && !dir.mkdirs()) return null;
        // The name comes from the current time through DateUtils, so a second save with the same
        // stamp overwrites the first.
        File file = new File(dir, "IMG_" + DateUtils.formatNow(DateUtils.fileStampFormat) + ".jpg");
        return writeJpeg(bitmap, file) ? file.getAbsolutePath() : null;
    }

    /**
     * 保存到原图所在目录（文件名加 _water），并带上原图的 EXIF，返回文件路径，失败时为 null。
     */
    public static String saveBitmapKeepingExif(String originalPath, Bitmap bitmap) {
        File original = new File(originalPath);
        String name = original.getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name that starts with a dot whole: ".nomedia" stays the base, while
        // "IMG_1.png" gives "IMG_1".
        String base = dot > 0 ? name.substring(0, dot) : name;
        // For example, /x/IMG_1.png becomes /x/IMG_1_water_<millis>.jpg. The extension is always
        // .jpg because writeJpeg encodes JPEG.
        File file = new File(original.getParentFile(), base + "_water_" + System.currentTimeMillis() + ".jpg");
        // The JPEG file must exist before ExifInterface opens it to write tags.
        if (!writeJpeg(bitmap, file)) return null;
        try {
            ExifInterface from = new ExifInterface(originalPath);
            ExifInterface to = new ExifInterface(file.getAbsolutePath());
            for (String tag : EXIF_TAGS) {
                String value = from.getAttribute(tag);
                // Tags that are absent from the original are skipped, not cleared, on the copy.
                if (value != null) to.setAttribute(tag, value);
            }
            to.saveAttributes();
        } catch (IOException e) {
            // An EXIF failure is only logged, and the saved image path is still returned.
            Log.w("FileUtils", "exif not copied", e);
        }
        return file.getAbsolutePath();
    }

    public static void copyFile(File from, File to) throws IOException {
        // Both streams close even on failure. An existing target is truncated, and any IOException
        // reaches the caller.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }

    public static boolean delete(String path) {
        // A null path returns false without touching the file system.
        return path != null && new File(path).delete();
    }

    /** 把文字写入文件（UTF-8，覆盖） */
    public static void writeString(String content, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent folders are created first. If that fails, the failure shows up as the
        // IOException logged below.
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Replaces any existing content. Errors are logged, and the method returns normally
            // either way.
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("FileUtils", "write failed: " + path, e);
        }
    }

    /** 读出文件的全部字节，读不到时为空数组 */
    public static byte[] File2byte(String path) {
        File file = new File(path);
        // The buffer is sized from length() before the file is opened. A missing file has length
        // 0, then fails to open, so the method returns the empty array.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            // Reads until the buffer is full. If the file ends early, the remaining bytes stay
            // zero.
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) off += n;
        } catch (IOException e) {
            Log.w("FileUtils", "read failed: " + path, e);
            return new byte[0];
        }
        return data;
    }

    private static boolean writeJpeg(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            // Returns compress's own result, so an encoder refusal also counts as failure. Quality
            // 100 is the maximum.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.w("FileUtils", "save failed: " + file, e);
            return false;
        }
    }
}
