/*
 * Builds, combines and saves Android bitmaps for watermark output: it captures views, stacks and
 * overlays images, scales them, converts them to and from Base64, and writes JPEG or PNG files.
 * Every helper sits in the companion object, so callers use it without an instance. Several
 * helpers feed each other: captureView and scaleOrPlaceholder fall back to loadPlaceholder, and
 * buildTiledWatermark captures a view through captureView and tiles it. drawDetectedRegions draws
 * boxes or numbered circles, adds a count bitmap scaled through scaleBitmap, and hands the result
 * to saveJpeg. scaleBitmap and saveJpeg recycle the bitmap passed to them, so callers must not
 * reuse it afterwards.
 */
package com.bradabex.watermarkcamera.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.bitmap.BitmapUtils as BitmapScaler
import com.bradabex.watermarkcamera.activity.PhotoEditMainActivity
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.utils.toolbox.DateUtils

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Random

import kotlin.math.max

class BitmapUtils {

    /**
     * Holds every helper, so each is called as BitmapUtils.name; the class itself keeps no state.
     */
    companion object helper {

        // clips the bitmap to rounded corners and draws a black border around it
        private fun roundCornerWithBorder(context: Context, source: Bitmap): Bitmap {
            // The BitmapShader with CLAMP fills the rounded rectangle with source pixels, so the
            // corners outside the 150-pixel radius stay transparent in the ARGB_8888 result.
            val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            val paint = Paint()
            paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true
            val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
            val radius = 150f
            canvas.drawRoundRect(rect, radius, radius, paint)
            val borderPaint = Paint()
            borderPaint.style = Paint.Style.STROKE
            borderPaint.strokeWidth = 25f
            borderPaint.isAntiAlias = true
            // The 25-pixel stroke is centred on a rectangle inset by 12, so it covers about -0.5
            // to 24.5 pixels from each edge, and almost the whole border stays inside the bitmap.
            val inset = 12f
            val borderRect = RectF(
                inset,
                inset,
                (source.width - 12).toFloat(),
                (source.height - 12).toFloat()
            )
            borderPaint.color = ContextCompat.getColor(context, android.R.color.black)
            canvas.drawRoundRect(borderRect, radius, radius, borderPaint)
            return result
        }

        /**
         * Stacks the bitmaps top to bottom, left-aligned, into one bitmap as wide as the widest
         * and as tall as all heights summed; widths 100 and 80 with heights 50 and 30 give 100 ×
         * 80, with the second bitmap at y 50. An empty list throws on list[0].
         */
        private fun stackVertically(list: ArrayList<Bitmap>, bgCode: String = "#00000000"): Bitmap {
            var totalYpos = 0
            var finalWidth = list[0].width
            var y0 = list[0].height
            LogUtils.e("宽度：$finalWidth $y0")
            for (i in 1 until list.size)
                if (finalWidth < list[i].width) finalWidth = list[i].width
            for (i in 1 until list.size) y0 += list[i].height
            val bitmap = Bitmap.createBitmap(finalWidth, y0, Bitmap.Config.ARGB_8888)
            val c = Canvas(bitmap)
            // The fill runs only for strings containing '#' with 7 or 9 characters, as in #RRGGBB
            // or #AARRGGBB; the default #00000000 is fully transparent, so narrower rows leave
            // transparent space on their right.
            if (bgCode.contains("#") && (bgCode.length == 7 || bgCode.length == 9))
                c.drawColor(Color.parseColor(bgCode))
            val paint = Paint()
            paint.isDither = true
            c.drawBitmap(list[0], 0f, totalYpos.toFloat(), paint)
            for (i in 1 until list.size) {
                // Each bitmap starts where the previous one ended, so totalYpos is the running sum
                // of the earlier heights.
                totalYpos += list[i - 1].height
                c.drawBitmap(list[i], 0f, totalYpos.toFloat(), paint)
            }
            return bitmap
        }

        /**
         * Stacks bitmap1 above bitmap2 on a transparent background, each at its own size; the
         * result is never null despite the nullable return type.
         */
        fun stackPair(bitmap1: Bitmap, bitmap2: Bitmap): Bitmap? {
            val list = ArrayList<Bitmap>()
            list.add(bitmap1)
            list.add(bitmap2)
            return stackVertically(list)
        }

        fun stackWithBackground(bitmap1: Bitmap, bitmap2: Bitmap, bgColor: String): Bitmap? {
            val list = ArrayList<Bitmap>()
            list.add(bitmap1)
            // bitmap2 is rescaled to bitmap1's width with its aspect ratio kept: with bitmap1 1080
            // wide and bitmap2 540 × 200, scale is 2 and bitmap2 becomes 1080 × 400. Integer
            // truncation can drop up to one pixel of height.
            val scale = bitmap1.width.toFloat() / bitmap2.width
            list.add(
                BitmapScaler.resizeBitmap(
                    bitmap2,
                    bitmap1.width,
                    (bitmap2.height * scale).toInt()
                )
            )
            // bgColor is applied only when it passes the format check in stackVertically;
            // otherwise the background stays transparent.
            return stackVertically(list, bgColor)
        }

        fun applyAlpha(bitmap: Bitmap, alpha: Int): Bitmap {
            // Draws bitmap onto a fresh ARGB_8888 copy through a Paint whose alpha, 0 to 255,
            // scales every pixel's opacity; 128 gives roughly half transparency, and the input is
            // left unchanged.
            val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val paint = Paint()
            paint.alpha = alpha
            val c = Canvas(result)
            c.drawBitmap(bitmap, 0f, 0f, paint)
            c.save()
            c.restore()
            return result
        }


        fun captureViewAsync(v: View, listener: (Bitmap) -> Unit) {
            LogUtils.e("长宽：${v.width} ${v.height}")
            // The listener runs synchronously before this method returns, and only when the view
            // has a nonzero width and height; a view of size 0 never calls it back.
            if (v.width > 0 && v.height > 0) {
                val bitmap = Bitmap.createBitmap(
                    v.width,
                    v.height,
                    Bitmap.Config.ARGB_8888
                )
                // View.draw renders the view and its children into the bitmap in their current
                // state.
                v.draw(Canvas(bitmap))
                listener.invoke(bitmap)
            }
        }

        fun captureView(v: View): Bitmap {
            val bitmap: Bitmap
            // Unlike captureViewAsync, a view of width or height 0 yields the placeholder image
            // instead of nothing, so callers always get a bitmap.
            if (v.width > 0 && v.height > 0) {
                bitmap = Bitmap.createBitmap(
                    v.width,
                    v.height,
                    Bitmap.Config.ARGB_8888
                )
                v.draw(Canvas(bitmap))
            } else bitmap = loadPlaceholder()
            return bitmap
        }

        fun scaleOrPlaceholder(bitmap: Bitmap?, scale: Float): Bitmap {
            // A null bitmap returns the placeholder, and a scale of zero or less is treated as 1;
            // a scale of 0.5 turns a 400 × 300 bitmap into 200 × 150 with filtering.
            var result = loadPlaceholder()
            if (bitmap != null) {
                var s = scale
                if (s <= 0) s = 1f
                val matrix = Matrix()
                matrix.postScale(s, s)
                result = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
            }
            return result
        }

        fun resizeToDp(bitmap: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            // calculate the scale
            val scaleWidth = SizeUtils.dp2px(newWidth).toFloat() / width
            val scaleHeight = SizeUtils.dp2px(newHeight).toFloat() / height
            val matrix = Matrix()
            // The target sizes are in dp and are converted to pixels, and each axis scales on its
            // own, so the aspect ratio is not kept: a 200-pixel-wide bitmap asked for 50dp at
            // density 3 gets 150 px, a scale of 0.75.
            matrix.postScale(scaleWidth, scaleHeight)
            return Bitmap.createBitmap(
                bitmap, 0, 0,
                width, height, matrix, true
            )
        }

        fun buildTiledWatermark(
            model: BaseWaterModel,
            context: Context,
            width: Int,
            height: Int
        ): Bitmap {
            // The watermark view is built for the given model and height, then captured; a view of
            // size 0 makes captureView return the placeholder image.
            val tmp = captureView(Tools.createWaterView(context, model, height))
            // Model id "59" gets the single capture returned as is; every other id is tiled.
            if (model.id != "59") {
                val matrix = Matrix()
                // The identity matrix makes this a plain copy of tmp, so tmp can be recycled below
                // while the shader still reads the copy.
                val modified = Bitmap.createBitmap(tmp, 0, 0, tmp.width, tmp.height, matrix, true)
                val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)
                val p = Paint()
                // REPEAT on both axes tiles the capture from the top-left corner across the whole
                // width × height canvas; a 300 × 100 capture on 1080 × 1920 repeats 3.6 times
                // across and 19.2 times down, and the last tiles are cut off.
                p.shader = BitmapShader(modified, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), p)
                tmp.recycle()
                return Bitmap.createBitmap(result, 0, 0, width, height)
            }
            return tmp
        }

        fun loadBitmapAsync(mContext: Context, path: String, listener: (Bitmap) -> Unit) {
            // An empty path returns at once, and the listener is never called.
            if (path.isEmpty()) {
                return
            }
            // custom target that forwards the loaded bitmap to the listener
            Glide.with(mContext)
                .asBitmap()
                .load(path)
                .into(
                    BitmapTarget(listener)
                )
        }

        /**
         * Forwards the bitmap Glide loads to the listener; it holds no reference to the bitmap, so
         * clearing the load has nothing to release.
         */
        internal class BitmapTarget(
            private val listener: (Bitmap) -> Unit
        ) : CustomTarget<Bitmap>() {
            // required – called when the image is ready :
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                listener.invoke(resource)
            }

            // optional – called when the previous resource is cleared
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        }

        /**
         * Scales srcBmp by the same factor on both axes with filtering, then recycles srcBmp, so
         * the caller must not use it again; drawDetectedRegions uses this to free its count
         * bitmap.
         */
        private fun scaleBitmap(srcBmp: Bitmap, scale: Float): Bitmap {
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            val result = Bitmap.createBitmap(
                srcBmp, 0, 0, srcBmp.width,
                srcBmp.height, matrix, true
            )
            srcBmp.recycle()
            return result
        }

        /**
         * PNG is lossless, so the quality of 100 is ignored and transparency is kept, and
         * Base64.DEFAULT wraps the output into lines. A null bitmap or an IOException yields null.
         */
        fun encodeBase64(bmp: Bitmap?): String? {
            val baos = ByteArrayOutputStream()
            try {
                bmp?.let {
                    it.compress(Bitmap.CompressFormat.PNG, 100, baos)
                    baos.flush()
                    baos.close()
                    val bitmapBytes = baos.toByteArray()
                    return Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    baos.flush()
                    baos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * Reverses encodeBase64: the text is decoded to bytes with the same DEFAULT flags, and
         * those bytes are decoded as an image; malformed Base64 makes Base64.decode throw
         * IllegalArgumentException.
         */
        fun decodeBase64(data: String?): Bitmap {
            val decodedString: ByteArray = Base64.decode(data, Base64.DEFAULT)
            //解码
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            return bitmap
        }

        fun combineBitmaps(
            bitmap1: Bitmap,
            bitmap2: Bitmap,
            needInvert: Boolean = true
        ): Bitmap {
            // The result takes bitmap1's size and config, with ARGB_8888 when bitmap1 reports no
            // config; bitmap1 is drawn unscaled at the origin.
            val result =
                Bitmap.createBitmap(
                    bitmap1.width,
                    bitmap1.height,
                    bitmap1.config ?: Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(result)
            val matrix = Matrix()
            canvas.drawBitmap(bitmap1, matrix, null)
            var resizeBg = bitmap2
            if (needInvert) {
                // When needInvert is set, bitmap2 is narrowed by SizeUtils.dp2px(20f) before it is drawn at
                // the SizeUtils.dp2px(10f) offset.
                val padding = SizeUtils.dp2px(20f)
                resizeBg = BitmapScaler.resizeBitmap(
                    bitmap2,
                    bitmap2.width - padding,
                    bitmap2.height
                )
            }
            // bitmap2 is placed 10dp from the top and left, so with needInvert a bitmap2 as wide
            // as bitmap1 leaves 10dp on each side: at density 3, 1080 px shrinks to 1020 and spans
            // 30 to 1050. Anything past bitmap1's bounds is cut off.
            val padding =  SizeUtils.dp2px(10f).toFloat()
            canvas.drawBitmap(resizeBg, padding, padding, null)
            return result
        }

        fun overlayBitmap(
            srcBitmap: Bitmap?,
            draBitmap: Bitmap?,
            offsetX1: Int,
            offsetY1: Int
        ): Bitmap? {
            var offsetX = offsetX1
            var offsetY = offsetY1
            // A null base returns null, and a null overlay returns srcBitmap itself rather than a
            // new bitmap.
            if (srcBitmap == null) return null
            if (draBitmap == null) return srcBitmap
            val width = srcBitmap.width
            val height = srcBitmap.height
            // The overlay is stretched to exactly the base size, each axis on its own: a 100 × 50
            // overlay on a 400 × 400 base scales by 4 across and 8 down.
            val sx = width.toFloat() / draBitmap.width
            val sy = height.toFloat() / draBitmap.height
            val matrix = Matrix()
            matrix.postScale(sx, sy) //长和宽放大缩小的比例
            val resizeBmp = Bitmap.createBitmap(
                draBitmap,
                0,
                0,
                draBitmap.width,
                draBitmap.height,
                matrix,
                true
            )
            // The result uses ARGB_4444, four bits per channel, so colour and alpha are coarser
            // than in the inputs; a nonzero offset pushes part of the stretched overlay past the
            // edge, and that part is cut off.
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
            val cv = Canvas(bmp)
            cv.drawBitmap(srcBitmap, 0f, 0f, null)
            cv.drawBitmap(resizeBmp, offsetX.toFloat(), offsetY.toFloat(), null)
            cv.save()
            cv.restore()
            return bmp
        }

        // draws the rounded top beat bitmap into the corner of the base beat bitmap
        fun composeBeatBitmap(context: Context): Bitmap {
            val base = MyApplication.firstBeatBitmap
            val top = MyApplication.secondBeatBitmap
            // The top image is rounded and bordered first, then resized to 30 % by 35 % of the
            // base width, since both sizes come from the width: a 1000-pixel-wide base gives a 300
            // × 350 inset, drawn 50 pixels from the top-left corner.
            val scaledTop = BitmapScaler.resizeBitmap(
                roundCornerWithBorder(context, top),
                (base.width * 0.3f).toInt(),
                (base.width * 0.35f).toInt()
            )
            LogUtils.e("大小：${base.width} > ${base.height}")
            LogUtils.e("大小：${scaledTop.width} > ${scaledTop.height}")
            val result = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            // The black fill shows only where the base bitmap has transparent pixels.
            canvas.drawColor(Color.parseColor("#000000"))
            val paint = Paint()
            paint.isDither = true
            canvas.drawBitmap(base, 0f, 0f, paint)
            canvas.drawBitmap(scaledTop, 50f, 50f, paint)
            return result
        }

        fun saveJpeg(bitmap: Bitmap): String {
            // The directory is the camera directory string cut at its last slash, so with a
            // trailing slash it is that directory itself; it is created if missing.
            val dirFile =
                File(
                    WaterApiClient.getCameraDir().substring(
                        0,
                        WaterApiClient.getCameraDir().lastIndexOf("/")
                    )
                )
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            var bos: BufferedOutputStream? = null
            var filePath = ""
            try {
                // The file path is the camera directory string plus a timestamp in
                // DateUtils.fileStampFormat and "_ai.jpg"; an existing file with the same stamp is
                // deleted first.
                filePath =
                    WaterApiClient.getCameraDir() + SimpleDateFormat(
                        DateUtils.fileStampFormat,
                        Locale.CHINA
                    ).format(
                        Date()
                    ) + "_ai.jpg"
                val file = File(filePath)
                if (file.exists()) {
                    file.delete()
                }

                bos = BufferedOutputStream(FileOutputStream(file))
                // JPEG has no alpha channel, so any transparency in the bitmap is not kept.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return ""
            } finally {
                try {
                    bos?.flush()
                    bos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The bitmap is recycled on every path, success or failure, so the caller gives up
                // the bitmap; a file that cannot be opened returns an empty string.
                bitmap.recycle()
            }
            return filePath
        }

        /**
         * Keeps a drawn picture (signature, shading) as PNG in the app's own files, so its
         * transparency survives; returns the path, or null when the write fails.
         */
        fun saveBitmap(bitmap: Bitmap): String? {
            val dir = File(MyApplication.getContext().filesDir, "sign")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // Names come from the current millisecond, so a second save in the same millisecond
            // overwrites the first file.
            val file = File(dir, System.currentTimeMillis().toString() + ".png")
            return try {
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                file.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

        fun saveBitmapToFile(path: String?, bitmap: Bitmap?, quality: Int): Boolean {
            // A null bitmap returns false before any file is opened.
            if (bitmap == null) {
                return false
            }
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(path)
                // The quality code maps 0 to 50, 1 to 70 and anything else to 90; code 3 switches
                // to PNG, where the quality number is ignored.
                var mQuality = 90
                when (quality) {
                    0 -> mQuality = 50
                    1 -> mQuality = 70
                }
                val format =
                    if (quality == 3) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                bitmap.compress(format, mQuality, fos)
                fos.flush()
                try {
                    fos.close()
                } catch (e2: IOException) {
                    e2.printStackTrace()
                }
                // true is returned once compress and flush finish, even if close then fails.
                return true
            } catch (e: IOException) {
                e.printStackTrace()
                // An IOException closes the stream and falls through to return false; any other
                // Throwable closes it and is rethrown.
                try {
                    fos?.close()
                } catch (e2: IOException) {
                    e2.printStackTrace()
                }
            } catch (e: Throwable) {
                try {
                    fos?.close()
                } catch (e2: IOException) {
                    e2.printStackTrace()
                }
                throw e
            }
            return false
        }

        fun loadPlaceholder(): Bitmap {
            // Decodes the placeholder resource anew on each call, so every caller gets its own
            // bitmap.
            return BitmapFactory.decodeResource(
                MyApplication.getContext().resources,
                R.mipmap.place_img
            )
        }

        /**
         * Draws bitmap over a solid colour so transparent areas show that colour; the default is
         * white, and an unparseable string makes Color.parseColor throw IllegalArgumentException.
         */
        fun fillBackgroundColor(bitmap: Bitmap, color: String = "#FFFFFF"): Bitmap {
            val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(result)
            c.drawColor(Color.parseColor(color))
            c.drawBitmap(bitmap, 0f, 0f, null)
            return result
        }

        fun drawDetectedRegions(
            bitmaps:List<Bitmap>,
            list: List<Int> = ArrayList(),
            yoloW: Int = 0,
            yoloH: Int = 0,
            txtSize: Double = 0.0,
            offsetX:Float = 0f,
            offsetY:Float = 0f,
            listener: (String) -> Unit
        ) {
            var scaleX = 1f
            var scaleY = 1f
            val originalW = bitmaps[0].width
            val originalH = bitmaps[0].height
            var result = Bitmap.createBitmap(originalW, originalH, Bitmap.Config.ARGB_8888)
            val c = Canvas(result)
            // The stroke paint starts as a 4-pixel yellow outline; the when below changes its
            // width and colour for the matching Tools checks.
            val rectPaint = Paint()
            val textPaint = Paint()
            rectPaint.isDither = true
            rectPaint.style = Paint.Style.STROKE
            rectPaint.isAntiAlias = true //抗锯齿
            rectPaint.strokeWidth = 4.0f                //线宽
            rectPaint.color = Color.parseColor("#FFDC6C")
            val w95 = Tools.isWaterId95()
            val isNight = Tools.isWaterId96()
            val circleColors = arrayListOf("#18f013", "#0405db", "#ef0707")
            when {
                Tools.isWaterId93() -> {
                    rectPaint.strokeWidth = 15f                //线宽
                    rectPaint.color = Color.parseColor("#01c9a4")
                }
                Tools.isWaterIdInGroup95_96() -> {
                    rectPaint.strokeWidth = if (w95) 1.5f else 2f       //线宽
                    rectPaint.color = Color.parseColor("#FFDC6C")
                    rectPaint.isAntiAlias = true //抗锯齿
                    textPaint.textAlign = Paint.Align.CENTER
                    textPaint.color = if (isNight) Color.BLACK else Color.WHITE
                    textPaint.isAntiAlias = true //抗锯齿
                    textPaint.typeface = WatermarkUtils2.loadTypeface(
                        if (w95) 17 else 2,
                        MyApplication.getContext()
                    )
                }
            }
            // The base image is drawn with rectPaint, whose stroke settings do not change how a
            // bitmap is drawn.
            c.drawBitmap(bitmaps[0], 0f, 0f, rectPaint)
            // Only complete groups of four count, so a list of 9 values gives 2 boxes and the
            // ninth value is ignored.
            val visibleNum = if (list.size >= 4) list.size / 4 else 0
            if (list.size >= 4) {
                // The scale maps yoloW × yoloH space onto the bitmap, so 1000 / 640 gives 1.5625
                // and 320 / 640 gives 0.5. A zero yoloW or yoloH gives an infinite scale once the
                // list has four or more entries.
                scaleX = originalW.toFloat() / yoloW
                scaleY = originalH.toFloat() / yoloH

                for (i in 0 until visibleNum) {
                    // Each group is x, y, width and height in yoloW × yoloH space: with scaleX
                    // 1.5625, an x of 100 and a width of 64 become left 156.25 and right 256.25.
                    val left = list[i * 4 + 0].toFloat() * scaleX
                    val top = list[i * 4 + 1].toFloat() * scaleY
                    val right = left + list[i * 4 + 2].toFloat() * scaleX
                    val bottom = top + list[i * 4 + 3].toFloat() * scaleY
                    if (Tools.isWaterIdInGroup95_96()) {
                        // The radius and the centre offsets below use the scaled width and
                        // height of the box.
                        val radius = max(right - left, bottom - top)
                        // ratio feeds the text size dp2px(radius / 250 × ratio), so a radius of
                        // 250 gives 60dp by day and 50dp at night.
                        var ratio = 60f
                        if (isNight) {
                            // In night mode each circle gets a random colour from circleColors, and
                            // the text ratio drops to 50.
                            rectPaint.color = Color.parseColor(circleColors[Random().nextInt(3)])
                            ratio = 50f
                        }
                        // 通过将算好的字体大小赋给paint
                        textPaint.textSize =
                            SizeUtils.dp2px(radius / 250 * ratio).toFloat()
                        // radius holds the larger side of the box, so the circle's diameter equals
                        // that side, and the label, numbered from 1, has its baseline a quarter of
                        // that side below the centre.
                        c.drawCircle(
                            (left + right) / 2,
                            (top + bottom) / 2,
                            radius / 2,
                            rectPaint
                        )
                        c.drawText(
                            (i + 1).toString(),
                            (left + right) / 2,
                            (top + bottom) / 2 + radius / 4,
                            textPaint
                        )
                        LogUtils.e("半径：${radius}")
                    } else c.drawRect(left, top, right, bottom, rectPaint)

                }
            }
            // The count bitmap comes from WatermarkOverlay.instance, or from PhotoEditMainActivity
            // when the app is in photo-edit mode.
            val overlay = WatermarkOverlay.instance
            var endBitmap: Bitmap? = overlay?.createAiNumberBitmap(visibleNum)

            if (MyApplication.getInstance().isPhotoEdit) endBitmap = PhotoEditMainActivity.createWaterBitmap(visibleNum.toString())
            LogUtils.e("解析的坐标：${originalW} ${originalH} \n ${yoloW} ${yoloH} \n")
            // If no count bitmap is available, nothing is saved and listener is never called.
            if (endBitmap != null) {
                // Night mode scales the count bitmap to the full image width, other modes to 55 %
                // of it: for originalW 1000 and a count bitmap 500 wide the scale is 2 at night
                // and 1.1 otherwise.
                val scaleWH: Number = if (isNight) {
                    originalW / endBitmap.width.toFloat()
                } else originalW * 0.55 / endBitmap.width
                // In photo-edit mode the count bitmap is drawn unscaled at (offsetX, offsetY);
                // otherwise scaleBitmap recycles endBitmap and the scaled copy sits at the
                // bottom-left corner.
                val drawnBitmap = if (MyApplication.getInstance().isPhotoEdit) endBitmap
                else {
                    scaleBitmap(endBitmap, scaleWH.toFloat())
                }
                val destW = if (MyApplication.getInstance().isPhotoEdit) offsetX else 0f
                val destH = if (MyApplication.getInstance().isPhotoEdit) offsetY else originalH - drawnBitmap.height.toFloat()
                c.drawBitmap(drawnBitmap, destW, destH , rectPaint)
                // saveJpeg recycles result and returns an empty string when the file cannot be
                // opened, so listener may receive an empty path.
                listener.invoke(saveJpeg(result))
                LogUtils.e("解析的坐标：${drawnBitmap.width} > ${drawnBitmap.height} > ${scaleWH} > ${destW} > ${destH}")
                LogUtils.e("解析的坐标：${originalW} > ${endBitmap.width} > ${scaleWH}")
            }
        }

    }
}
