package com.bradabex.watermarkcamera.utils

import android.view.View
import com.utils.toolbox.FileUtils

/**
 * The kind of file the right-corner watermark is made from: a picture is captured from its view,
 * anything else is not.
 */
object FormatType {
    const val FORMAT_IMAGE = 0
    const val FORMAT_VIDEO = 1
}

/** FORMAT_IMAGE when the right-corner watermark file is a picture by its suffix, else FORMAT_VIDEO. */
fun View.matchFormatType(): Int =
    if (RightWaterUtils.isMediaFile(FileUtils.getWatermarkImagePath(context))) FormatType.FORMAT_IMAGE
    else FormatType.FORMAT_VIDEO
