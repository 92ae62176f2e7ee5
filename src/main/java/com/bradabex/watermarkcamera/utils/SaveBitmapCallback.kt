/*
 * Saves a watermark bitmap as PNG at the path from FileUtils.getYXWaterPath, then dispatches the
 * same bitmap with an empty id through IdResultHolder and logs its width and height.
 */
package com.bradabex.watermarkcamera.utils

import android.app.Activity
import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.utils.CameraUtils.IdResultHolder
import com.utils.toolbox.FileUtils
import com.utils.toolbox.image.ImageUtils

class SaveBitmapCallback(private val activity: Activity) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        ImageUtils.saveBitmapAsPng(bitmap, FileUtils.getYXWaterPath(activity))
        // The dispatch comes only after the save call returns.
        IdResultHolder.dispatchId(bitmap, "")
        LogUtils.e("delay：" + bitmap.width + " > " + bitmap.height)
    }
}
