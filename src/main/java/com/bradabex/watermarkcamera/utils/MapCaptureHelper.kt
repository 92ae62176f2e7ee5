package com.bradabex.watermarkcamera.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.bradabex.watermarkcamera.MyApplication
import java.io.File

/**
 * 地图截图：the map widget drawn as a bitmap for the picture, and the newest photo on disk.
 */
object MapCaptureHelper {

    fun captureView(view: View) {
        if (view.width > 0 && view.height > 0) {
            MyApplication.mapBitmap = ImageUtils.view2Bitmap(view)
        }
    }

    fun getMapBitmap(): Bitmap? = MyApplication.mapBitmap

    fun getPhotoDir(context: Context): String = WaterApiClient.getCameraDir()

    /** The newest file in dir, or "" when there is none. */
    fun getLatestFile(dir: String): String =
        File(dir).listFiles()?.filter { it.isFile }?.maxByOrNull { it.lastModified() }?.absolutePath ?: ""
}
