/*
 * As a Callable, it burns one watermark image into each listed photo and overwrites the photo file
 * in place. For each path it decodes the photo, reports progress, decodes the watermark, overlays
 * it at the origin through BitmapUtils.helper and saves the result at the given resolution. The
 * input list is returned as is.
 */
package com.bradabex.watermarkcamera.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bradabex.watermarkcamera.callback.ProgressCallback;
import com.bradabex.watermarkcamera.utils.BitmapUtils;

import java.util.List;
import java.util.concurrent.Callable;

public class WatermarkSaveTask implements Callable<List<String>> {
    private List<String> picFiles;
    private String waterPath;
    private int resolution = 0;
    private ProgressCallback sureInterface;

    public WatermarkSaveTask(List<String> picFiles, String waterPath, int resolution, ProgressCallback sureInterface) {
        this.picFiles = picFiles;
        this.waterPath = waterPath;
        this.resolution = resolution;
        this.sureInterface = sureInterface;
    }

    @Override
    public List<String> call() throws Exception {
        for (String path : picFiles) {
            Bitmap photoBit = BitmapFactory.decodeFile(path);
            // Progress fires once per path before the decode result is checked, so photos that
            // fail to decode are counted too.
            if (sureInterface != null)sureInterface.onProgress(true);
            // A photo that cannot be decoded is skipped, and its file is left untouched.
            if (photoBit != null){
                // The watermark file is decoded anew for every photo in the loop.
                Bitmap waterBit = BitmapFactory.decodeFile(waterPath);
                if (waterBit != null){
                    Bitmap totalBit = BitmapUtils.helper.overlayBitmap(photoBit, waterBit, 0, 0);
                    if (totalBit != null){
                        BitmapUtils.helper.saveBitmapToFile(path, totalBit, resolution);
                    }else {
                        // If the overlay yields null, the plain photo is still re-saved at the
                        // requested resolution, so the file is rewritten either way.
                        BitmapUtils.helper.saveBitmapToFile(path, photoBit, resolution);
                    }
                }else {
                    // With no decodable watermark, the photo is only re-encoded at the requested
                    // resolution.
                    BitmapUtils.helper.saveBitmapToFile(path, photoBit, resolution);
                }
            }
        }
        // The same list instance is returned whatever happened, so it does not show which files
        // were rewritten.
        return picFiles;
    }
}
