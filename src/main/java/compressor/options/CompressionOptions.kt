package compressor.options

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * The steps a compression runs, in order. Each step repeats its transform until its check
 * passes.
 */
class CompressionOptions {
    val steps: MutableList<CompressionStep> = mutableListOf()

    fun step(step: CompressionStep) {
        steps.add(step)
    }
}

interface CompressionStep {
    fun check(imageFile: File): Boolean
    fun transform(imageFile: File): File
}

/**
 * The default compression: scale down to fit width × height (by powers of two) and write once in
 * the given format and quality.
 */
fun CompressionOptions.setDefaults(
    width: Int = 612,
    height: Int = 816,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 80
) {
    step(DefaultStep(width, height, format, quality))
}

private class DefaultStep(
    private val width: Int,
    private val height: Int,
    private val format: Bitmap.CompressFormat,
    private val quality: Int
) : CompressionStep {
    private var done = false

    override fun check(imageFile: File): Boolean = done

    override fun transform(imageFile: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, BitmapFactory.Options().apply {
            inSampleSize = sample
        }) ?: throw IllegalArgumentException("not an image: $imageFile")
        val extension = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val result = File(imageFile.parentFile, imageFile.nameWithoutExtension + "." + extension)
        FileOutputStream(result).use { bitmap.compress(format, quality, it) }
        if (result != imageFile) imageFile.delete()
        done = true
        return result
    }
}
