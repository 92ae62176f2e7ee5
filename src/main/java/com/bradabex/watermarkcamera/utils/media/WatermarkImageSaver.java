/*
 * Turns a raw ARGB_8888 camera frame into a JPEG on a background thread. The frame is copied into
 * a bitmap whose sides are the preview height and width. That bitmap is scaled when a watermark
 * style is set and rotated by the orientation; saveImage also overlays the current watermark
 * bitmap. saveImage writes into WaterApiClient's camera directory and then hands the file to one
 * of WaterApiClient's upload or delete calls, chosen by the watermark id. In burst mode it parks
 * the bitmap in MyApplication and posts a result instead of writing. saveImageToAppDir writes an
 * unwatermarked copy to the app's external files directory and posts the name with code 0.
 */
package com.bradabex.watermarkcamera.utils.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.n.ImageResultNotifier;
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel;
import com.bradabex.watermarkcamera.utils.AppPrefs;
import com.bradabex.watermarkcamera.utils.PreviewSizes;
import com.bradabex.watermarkcamera.utils.Tools;
import com.bradabex.watermarkcamera.utils.BitmapUtils;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;
import com.bradabex.watermarkcamera.utils.WaterApiClient;
import com.utils.toolbox.DateUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class WatermarkImageSaver {
    private static final String TAG = "SaveOenImage";

    public void saveImageAsync(LinkedList<String> resultList, ByteBuffer image, final String cameraId,
                               Size previewSize, final int orientation, final boolean add_obj) {
        // add_obj is passed on as takePhoto, which decides whether the name goes into resultList
        // and is forwarded to the WaterApiClient calls.
        new Thread(() -> saveImage(resultList, add_obj, previewSize, image, orientation, cameraId)).start();
    }


    private void saveImage(LinkedList<String> resultList, boolean takePhoto, Size previewSize, ByteBuffer image, int orientation, String cameraId) {

        String dir = WaterApiClient.INSTANCE.getCameraDir();
        File dirFile = new File(dir);
        // If the directory can't be made, nothing is saved and resultList is left unchanged.
        if (!dirFile.exists() && !dirFile.mkdirs()) {
            Log.e(TAG, "图片目录异常");
            return;
        }
        String filename = dir + new SimpleDateFormat(DateUtils.fileStampFormat, Locale.CHINA).format(new Date()) + ".jpg";
        // The name is added before the file is written; it is also added in burst mode, where this
        // method writes no file.
        if (null != resultList && takePhoto) {
            resultList.add(filename);
        }
            // Width and height are swapped from the preview size, and the buffer must hold 4 bytes
            // per pixel from its position. For example, a 1920 x 1080 preview gives a 1080 x 1920
            // bitmap needing 8,294,400 bytes; with fewer bytes, copyPixelsFromBuffer throws.
            Bitmap bitmap = Bitmap.createBitmap(previewSize.getHeight(), previewSize.getWidth(), Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(image);
            Matrix matrix = new Matrix();
            // The style is a 1-based index into the sizes for the current aspect ratio. The scale
            // is that size's width over the preview width, for example 1280 / 1920 ≈ 0.667.
            if (PreviewSizes.watermarkStyle > 0) {
                List<Size> list = PreviewSizes.getSizesForRatio(PreviewSizes.aspectRatio, true);
                Size size = list.get(PreviewSizes.watermarkStyle - 1);
                float scale_watermark = (float) size.getWidth() / previewSize.getWidth();
                matrix.postScale(scale_watermark, scale_watermark);
            }
            // A uniform scale commutes with a rotation about the origin, so this order gives the
            // same bitmap as the rotate-then-scale order in saveImageToAppDir.
            matrix.postRotate(orientation);
            Bitmap bitmap_new = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            BufferedOutputStream bos = null;

            boolean isFaceWaterMark = false;
            boolean isCustomWaterMark = false;
            String waterId = "";

            // The watermark, the id checks and burst mode apply only while AppPrefs boolean 13 is
            // false; otherwise the unwatermarked bitmap is saved and the delete call is used.
            if (!AppPrefs.getInstance(MyApplication.getAppContext()).getBooleanValue(13)) {
                bitmap_new = applyWatermark(bitmap_new);
                BaseWaterModel model = WatermarkOverlay.Companion.getInstance().getWaterData();
                if (model != null && !TextUtils.isEmpty(model.getId())){
                    waterId = model.getId();
                    isFaceWaterMark = Tools.Companion.isWaterIdInGroup92_93(model.getId());
                    isCustomWaterMark = Tools.Companion.isWaterIdInGroup95_96(model.getId());

                    // 连拍模式下只暂存图片并发出通知，不在这里写文件
                    boolean isTakePhotoFullContinuous = Tools.Companion.isWaterId101(model.getId()) && model.getBeatMode();
                    // While both slots are empty, the frame goes to firstBeatBitmap with code
                    // 1283; any later frame overwrites secondBeatBitmap with code 1284. The method
                    // then returns before any file is written or any bitmap is recycled.
                    if (isTakePhotoFullContinuous) {
                        if (MyApplication.firstBeatBitmap == null && MyApplication.secondBeatBitmap == null) {
                            MyApplication.firstBeatBitmap = bitmap_new;
                            ImageResultNotifier.post(filename, 1283);
                        } else {
                            MyApplication.secondBeatBitmap = bitmap_new;
                            ImageResultNotifier.post(filename, 1284);
                        }
                        return;
                    }
                }
            }
            try {
                bos = new BufferedOutputStream(new FileOutputStream(filename));
                bitmap_new.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                // The upload calls receive bitmap_new, so the finally block recycles it only when
                // neither upload is taken.
                if (isFaceWaterMark) {
                    WaterApiClient.INSTANCE.uploadFaceBody(filename, bitmap_new, cameraId, takePhoto, 0.0, 0.0F, 0.0F,
                            locationModel -> {
                            });
                }else if (isCustomWaterMark){
                    WaterApiClient.INSTANCE.uploadWaterImage(filename, waterId, bitmap_new, cameraId, takePhoto, 0.0, 0.0F, 0.0F,
                            locationModel -> {
                            });
                } else {
                    WaterApiClient.INSTANCE.deleteWatermarkFile(filename,cameraId,takePhoto);
                }
            } catch (FileNotFoundException e) {
                // If the file can't be opened, nothing is written and no WaterApiClient call is
                // made.
                e.printStackTrace();
            } finally {
                if (bos != null) {
                    try {
                        bos.flush();
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (!isFaceWaterMark&&!isCustomWaterMark){
                    bitmap_new.recycle();
                }
            }
    }

    public void saveImageToAppDir(Context c, ByteBuffer image, final String cameraId,
                                  Size previewSize, final int orientation) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap b = null;
                BufferedOutputStream bos = null;
                // Same frame conversion as saveImage, but with no watermark, no burst handling and
                // no resultList.
                b = Bitmap.createBitmap(previewSize.getHeight(), previewSize.getWidth(), Bitmap.Config.ARGB_8888);
                b.copyPixelsFromBuffer(image);
                Matrix matrix = new Matrix();

                matrix.postRotate(orientation);
                if (PreviewSizes.watermarkStyle > 0) {
                    List<Size> list = PreviewSizes.getSizesForRatio(PreviewSizes.aspectRatio, true);
                    Size size = list.get(PreviewSizes.watermarkStyle - 1);
                    float scale_watermark = (float) size.getWidth() / previewSize.getWidth();
                    matrix.postScale(scale_watermark, scale_watermark);
                }
                Bitmap bitmap_new = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
                String dir = c.getExternalFilesDir(null).toString();
                File dirFile = new File(dir);
                if (!dirFile.exists() && !dirFile.mkdirs()) {
                    Log.e(TAG, "图片目录异常");
                    return;
                }
                // The name combines the current milliseconds and the camera id and is placed in
                // the external files root.
                String filename = dir + "/IMG_" + System.currentTimeMillis() + "_" + cameraId + ".jpg";
                Log.e(TAG, "run: " + filename);
                try {
                    bos = new BufferedOutputStream(new FileOutputStream(filename));
                    bitmap_new.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    // Posted with code 0 only after compression returns without an exception.
                    ImageResultNotifier.post(filename, 0);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (bos != null) {
                        try {
                            bos.flush();
                            bos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    bitmap_new.recycle();
                }
            }
        }).start();
    }

    /**
     * 应用水印
     */
    private Bitmap applyWatermark(Bitmap srcBitmap) {
        // Starts from the shared watermark bitmap and switches to the route bitmap when Tools
        // reports the route option as on for the current model. The source comes back unchanged
        // when the chosen bitmap is null or the source is recycled; otherwise the result of
        // overlayBitmap, drawn at 0, 0, is returned.
        Bitmap rtn = MyApplication.watermarkBitmap;
        if (WatermarkOverlay.Companion.getInstance() != null) {
            BaseWaterModel waterModel = WatermarkOverlay.Companion.getInstance().getWaterData();
            if (Tools.Companion.isOpenRouteEnabled(waterModel)) {
                rtn = MyApplication.routeWatermarkBitmap;
            }
        }
        if (rtn != null && !srcBitmap.isRecycled()) {
            srcBitmap = BitmapUtils.helper.overlayBitmap(srcBitmap, rtn, 0, 0);
        }
        return srcBitmap;
    }
}
