/*
 * Media helpers for the app. They open the PictureSelector gallery with preset options, find the
 * newest file in the app's camera folder, decode an image upright using its EXIF rotation, scale
 * bitmaps, and ask the media scanner to index a file. The picker methods differ only in builder
 * options and in how the result comes back: by request code to an Activity or Fragment, or through
 * an ActivityResultLauncher. decodeRotatedBitmap chains readExifRotation and rotateBitmap.
 * rotateBitmap recycles the bitmap it is given, so callers must use only the returned one.
 */
package com.bradabex.watermarkcamera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.info.FileInfo;
import com.luck.picture.oldlib.config.PictureConfig;
import com.luck.picture.oldlib.config.PictureMimeType;
import com.luck.picture.oldlib.PictureSelector;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MediaUtils {

    // 判断是否是图片或视频
    private static boolean isImageFile(String path) {
        String fileEnd = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
        if (fileEnd.equals("jpg") || fileEnd.equals("png") || fileEnd.equals("gif")
                || fileEnd.equals("jpeg") || fileEnd.equals("bmp") || fileEnd.equals("mp4")) {
            return true;
        }
        return false;
    }

    // 判断是否是视频
    private static boolean isVideoFile(String path) {
        String fileEnd = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
        if (fileEnd.equals("mp4")) {
            return true;
        }
        return false;
    }

    /**
     * 获取 Bitmap 内存大小
     */
    public static int getBitmapSize(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {    //API 19
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) { //API 12
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * Picks exactly one image, crops at 3:4 and compresses. The result returns to the activity
     * under requestCode.
     */
    public static void startPicker(Activity mActivity, int requestCode) {
        // 进入相册
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_card_point_animation_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .cropToListener(false)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(3, 4)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(true)
                .rotateEnabled(true)
                .openClickSound(false)
                .selectionMedia(null)
                .previewEggs(false)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /**
     * The caller chooses the media type, the maximum count, whether to crop and cropToListener. No
     * aspect ratio or thumbnail override is set, so the library defaults apply to both.
     */
    public static void startPickerWithOptions(Activity mActivity, int maxSelect, boolean openCrop, boolean crop, int requestCode,int type) {
        PictureSelector.create(mActivity)
                .openGallery(type)
                .theme(R.style.picture_card_point_animation_style)
                .maxSelectNum(maxSelect)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(openCrop)
                .compress(true)
                .cropToListener(crop)
                .synOrAsy(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(true)
                .rotateEnabled(true)
                .openClickSound(false)
                .selectionMedia(null)
                .previewEggs(true)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }
    /**
     * Delegates to startFragmentPickerFull with a 1:1 aspect and cropFull set to true.
     */
    public static void startFragmentPicker(Fragment mFragment, int mode, int maxSelect, boolean openCrop,  int requestCode,int type) {
        startFragmentPickerFull(mFragment,mode,maxSelect,openCrop,1,1,requestCode,type,true);
    }
    /**
     * The Fragment form of the picker; cropFull and pickMode are passed straight through, and the
     * result returns to the fragment under requestCode.
     */
    public static void startFragmentPickerFull(Fragment mFragment, int mode, int maxSelect, boolean openCrop, int aspectX, int aspectY, int requestCode,int type,boolean cropFull) {
        PictureSelector.create(mFragment)
                .openGallery(type)
                .theme(R.style.picture_card_point_animation_style)
                .maxSelectNum(maxSelect)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(openCrop)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(aspectX, aspectY)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(true)
                .rotateEnabled(true)
                .openClickSound(false)
                .selectionMedia(null)
                .previewEggs(false)
                .minimumCompressSize(100)
                .cropFull(cropFull)
                .pickMode(mode)
                .forResult(requestCode);
    }

    /**
     * Same as startFragmentPicker but with mode 0 and cropFull false. Whether to crop still
     * follows openCrop.
     */
    public static void startFragmentPickerNoCrop(Fragment mFragment,int maxSelect, boolean openCrop,  int requestCode,int type) {
        startFragmentPickerFull(mFragment,0,maxSelect,openCrop,1,1,requestCode,type,false);
    }
    /**
     * Fragment picker with pickMode 0 and no aspect ratio set.
     */
    public static void startFragmentPickerZoom(Fragment mFragment, int maxSelect, boolean openCrop,boolean zoom,  int requestCode,int type) {
        PictureSelector.create(mFragment)
                .openGallery(type)
                .theme(R.style.picture_card_point_animation_style)
                .maxSelectNum(maxSelect)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(openCrop)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(true)
                .rotateEnabled(true)
                .openClickSound(false)
                .selectionMedia(null)
                .previewEggs(true)
                .minimumCompressSize(100)
                .pickMode(0)
                .forResult(requestCode);
    }

    /**
     * Gathers image-or-mp4 files from DCIM/CameraV2 (type 0) and mp4 files from its compose
     * subfolder (type 1). It sorts them newest first by last-modified time and returns the first
     * path, or null if neither folder yields a match.
     */
    public static String getLatestCameraPhoto(Context context) {
        List<FileInfo> list = new ArrayList<FileInfo>();
        String path = Environment.getExternalStorageDirectory().toString() + "/DCIM/CameraV2";
        File file = new File(path);

        // listFiles returns null when the folder is missing or cannot be listed, so that case is
        // skipped.
        File[] subFile = file.listFiles();
        if (subFile != null) {
            for (int i = 0; i < subFile.length; i++) {
                // 判断是否为图片或视频
                if (isImageFile(subFile[i].getPath())) {
                    list.add(new FileInfo(subFile[i].getPath(), 0, subFile[i].lastModified()));
                }
            }
        }

        String path2 = Environment.getExternalStorageDirectory().toString() + "/DCIM/CameraV2/compose";
        File file2 = new File(path2);
        File[] subFile2 = file2.listFiles();
        if (subFile2 != null) {
            for (int i = 0; i < subFile2.length; i++) {
                // 判断是否为视频
                if (isVideoFile(subFile2[i].getPath())) {
                    list.add(new FileInfo(subFile2[i].getPath(), 1, subFile2[i].lastModified()));
                }
            }
        }

        Collections.sort(list, new Comparator<FileInfo>() {
            @Override
            public int compare(FileInfo details1, FileInfo details2) {
                // Negating the ascending Long.compare puts newer files first. For times 200 and
                // 100 it returns -1, so 200 sorts ahead.
                return -Long.compare(details1.getCreateTime(), details2.getCreateTime());
            }
        });
        if (list.size() > 0) {
            return list.get(0).getPath();
        } else {
            return null;
        }

    }

    /**
     * Returns null if the file cannot be opened or read. The EXIF rotation is read from the path
     * in a separate open, and the bitmap is rotated only when that rotation is not zero.
     */
    public static Bitmap decodeRotatedBitmap(String pathName) {

        Bitmap bitmap = null;

        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(pathName))) {
            bitmap = BitmapFactory.decodeStream(bufferedInputStream);

            int rotation = readExifRotation(pathName);
            if (rotation != 0)
                bitmap = rotateBitmap(rotation, bitmap);

            bufferedInputStream.close();
        } catch (FileNotFoundException e) {
            Log.e("openImageF", e.toString());
        } catch (IOException e) {
            Log.e("openImageI", e.toString());
        }

        return bitmap;
    }

    /**
     * clickType is stored in a static field on PictureConfig, so it stays set for later picker
     * sessions until it is overwritten. Up to nine items of any media type can be chosen, with
     * cropping off.
     */
    public static void startCropPicker(Activity mActivity,int clickType) {
        PictureConfig.clickType = clickType;
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_card_point_animation_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(true)
                .rotateEnabled(true)
                .openClickSound(false)
                .selectionMedia(null)
                .previewEggs(false)
                .minimumCompressSize(100)
                .cropFull(true)
                .pickMode(272)
                .forResult(1296);
    }

    // 通过 ActivityResultLauncher 回调结果
    public static void startPickerWithLauncher(Activity mActivity, ActivityResultLauncher<Intent> result) {
        // Uses the same options as startPicker, but the result goes to the given launcher instead
        // of a request code.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_card_point_animation_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .cropToListener(false)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(3, 4)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(true)
                .rotateEnabled(true)
                .openClickSound(false)
                .selectionMedia(null)
                .previewEggs(false)
                .minimumCompressSize(100)
                .forResult(result);
    }

    // 读取图片的旋转的角度
    public static int readExifRotation(String filepath) {
        // Only the three plain rotations map to degrees. Normal, flipped and transposed
        // orientations, and a read error, all give 0.
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(filepath);
            // 获取图片的旋转角度
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("图片旋转了：" + rotation + " 度");
        return rotation;
    }

    // 旋转图片
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {

        //Initialize the matrix.
        Matrix matrix = new Matrix();

        //Apply the rotation to the matrix.
        matrix.postRotate(angle);

        //Create a new bitmap and set the matrix to it.
        Bitmap rotatedImg = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The input bitmap is recycled, so it must not be used after this call.
        bitmap.recycle();

        return rotatedImg;
    }

    /**
     * Draws the source stretched into a new ARGB_8888 bitmap whose size is cut down to whole
     * pixels: 0.5 on 1001 by 600 gives 500 by 300. The source bitmap is not recycled.
     */
    public static Bitmap scaleBitmap(float scaleSize, Bitmap mBitmap) {
        Bitmap scaledBitmap = Bitmap.createBitmap((int) (mBitmap.getWidth() * scaleSize), (int) (mBitmap.getHeight() * scaleSize), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(mBitmap, null, new RectF(0, 0, mBitmap.getWidth() * scaleSize, mBitmap.getHeight() * scaleSize), null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return scaledBitmap;
    }

    public static void scanMediaFile(String filepath) {
        String urlpath = "file://" + filepath;
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(urlpath));
        MyApplication.getInstance().sendBroadcast(mediaScanIntent);
    }
}
