/*
 * Runs an image through an ordered list of compression steps on the given coroutine context, IO by
 * default, and returns the resulting file. The input is first passed through RequestTask.prepare.
 * Each step then keeps transforming the current file until its own check accepts it, and the next
 * step works on that output.
 */
package compressor

import android.content.Context
import compressor.options.CompressionOptions
import compressor.options.setDefaults
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Compressor {
    /**
     * Compress the image file with a new [CompressionOptions] configured by [compressionPatch],
     * which applies [setDefaults] when no patch is given.
     */
    suspend fun compress(
            context: Context,
            imageFile: File,
            coroutineContext: CoroutineContext = Dispatchers.IO,
            compressionPatch: CompressionOptions.() -> Unit = {
                setDefaults()
            }
    ): File {
        return withContext(coroutineContext) {
            val compressionOptions = CompressionOptions().apply(compressionPatch)
            var upstreamFile = RequestTask.prepare(context, imageFile)
            // A step ends only when check returns true, so each transform must eventually produce
            // a file its check accepts.
            compressionOptions.steps.forEach { step ->
                while (!step.check(upstreamFile)) {
                    upstreamFile = step.transform(upstreamFile)
                }
            }
            return@withContext upstreamFile
        }
    }
}
