package compressor

import android.content.Context
import java.io.File

/**
 * Readies an image for compression: a copy in the app's cache, so the steps never touch the
 * original.
 */
object RequestTask {
    fun prepare(context: Context, imageFile: File): File {
        val dir = File(context.cacheDir, "compressor").apply { mkdirs() }
        return imageFile.copyTo(File(dir, imageFile.name), overwrite = true)
    }
}
