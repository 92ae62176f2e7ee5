/*
 * Writes the bitmap as PNG to the activity's getYXWaterPath, dispatches it to IdResultHolder with
 * an empty id, and logs its size; the steps match SaveBitmapCallback, so both write to the same
 * path.
 */
package com.bradabex.watermarkcamera.utils

import android.app.Activity
import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.utils.CameraUtils.IdResultHolder
import com.utils.toolbox.FileUtils
import com.utils.toolbox.image.ImageUtils

class SaveNewBitmapCallback(private val activity: Activity) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        ImageUtils.saveBitmapAsPng(bitmap, FileUtils.getYXWaterPath(activity))
        IdResultHolder.dispatchId(bitmap, "")
        LogUtils.e("delay：" + bitmap.width + " > " + bitmap.height)
    }
}
