/*
 * Hands an image or video file to the system share chooser as a FileProvider content URI, with
 * read access granted to whichever app the user picks.
 */
package com.bradabex.watermarkcamera.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * 系统分享：文件经 FileProvider（authority 为 包名.fileProvider）交给选择器。
 */
object FileShareUtils {

    @JvmStatic
    fun shareImage(context: Context, file: File, title: String) {
        share(context, file, "image/*", title)
    }

    @JvmStatic
    fun shareVideo(context: Context, file: File, title: String) {
        share(context, file, "video/*", title)
    }

    private fun share(context: Context, file: File, type: String, title: String) {
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = type
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the context passed in is not an
        // Activity.
        context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
