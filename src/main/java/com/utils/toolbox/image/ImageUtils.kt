/*
 * Loads images into ImageViews through Glide, with optional circle, rounded-corner or no-cache
 * settings, and scales, composes and saves bitmaps. The main path is composeTableAsync. It sizes a
 * grid from the column count and the first file's aspect ratio, and takes an optional header from
 * assets through decodeScaledAsset. Each file is scaled with loadScaledFile or
 * loadScaledFileByWidth, drawn through drawBitmapAt, and the result is written with
 * saveBitmapAsPng. Bitmap ownership moves with each call: the scaling helpers recycle the source
 * they decoded, and drawBitmapAt recycles whatever it draws.
 */
package com.utils.toolbox.image

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Environment
import android.widget.ImageView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.utils.toolbox.DateUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageUtils {

    companion object {
        /**
         * Glide.with(imageView) ties the request to the view's lifecycle, and into() cancels any
         * earlier request on the same view.
         */
        fun setCircleImageRes(imageView: ImageView, resourceId: Int) {
            val requestOptions = RequestOptions.bitmapTransform(CircleCrop())
            Glide.with(imageView).load(resourceId).apply(requestOptions).into(imageView)
        }

        fun setCircleImagePath(imageView: ImageView, path: String) {
            val requestOptions = RequestOptions.bitmapTransform(CircleCrop())
            Glide.with(imageView).load(path).apply(requestOptions).into(imageView)
        }

        fun setImageRes(imageView: ImageView, resourceId: Int) {
            Glide.with(imageView).load(resourceId).into(imageView)
        }

        /**
         * cornerRadius is handed to RoundedCorners in pixels and applied to the loaded image, not
         * to the view.
         */
        fun setRoundedImageRes(imageView: ImageView, resourceId: Int, cornerRadius: Int) {
            val requestOptions = RequestOptions
                .bitmapTransform(RoundedCorners(cornerRadius))
            Glide.with(imageView)
                .load(resourceId)
                .apply(requestOptions)
                .into(imageView)
        }

        fun setRoundedImageBitmap(imageView: ImageView, bitmap: Bitmap, cornerRadius: Int) {
            val requestOptions = RequestOptions
                .bitmapTransform(RoundedCorners(cornerRadius))
            Glide.with(imageView)
                .load(bitmap)
                .apply(requestOptions)
                .into(imageView)
        }

        fun setCircleImageDrawable(imageView: ImageView, drawable: Drawable) {
            Glide.with(imageView)
                .load(drawable)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)
        }

        fun setImagePath(imageView: ImageView, path: String) {
            Glide.with(imageView).load(path).into(imageView)
        }

        fun setRoundedImagePath(imageView: ImageView, path: String, cornerRadius: Int) {
            val requestOptions = RequestOptions
                .bitmapTransform(RoundedCorners(cornerRadius))
            Glide.with(imageView).load(path).apply(requestOptions).into(imageView)
        }

        /**
         * Both caches are bypassed, so a file rewritten at the same path is shown as it is now and
         * nothing is stored.
         */
        fun setImagePathNoCache(imageView: ImageView, path: String) {
            Glide.with(imageView).load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
        }

        /**
         * Only the disk cache is turned off here; the memory cache still applies, unlike in
         * setImagePathNoCache.
         */
        fun setRoundedImageBitmapNoCache(imageView: ImageView, bitmap: Bitmap, cornerRadius: Int) {
            val requestOptions = RequestOptions
                .bitmapTransform(RoundedCorners(cornerRadius))
            Glide.with(imageView).load(bitmap).apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
        }

        fun setImageBitmap(imageView: ImageView, bitmap: Bitmap) {
            Glide.with(imageView).load(bitmap).into(imageView)
        }


        /**
         * Scales the asset uniformly so its width becomes target: a 1000x200 asset with target
         * 1928 becomes about 1928x386. Any exception while opening or decoding is printed and null
         * is returned, which composeTableAsync treats as no header.
         */
        private fun decodeScaledAsset(fileName: String, resources: Resources, target: Float): Bitmap?{
            var bitmap: Bitmap? = null
            try {
                val inputStream = resources.assets.open(fileName)
                val originalBitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                val width = originalBitmap.width
                val height = originalBitmap.height
                val scaleWidth = target / width
                val scaleHeight = scaleWidth
                val matrix = Matrix()
                matrix.postScale(scaleWidth, scaleHeight)
                bitmap = Bitmap.createBitmap(
                    originalBitmap, 0, 0, width, height, matrix, true
                )
                // createBitmap may return the source itself when the matrix leaves it unchanged,
                // so the original is recycled only when a new bitmap was made.
                if (bitmap !== originalBitmap) originalBitmap.recycle()
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return bitmap
        }

        // 添加 draw bitmap at 辅助函数
        fun drawBitmapAt(x: Float, y: Float, bitmap: Bitmap, paint: Paint, canvas: Canvas) {
            // After this call the bitmap is recycled and must not be drawn or read again.
            canvas.drawBitmap(bitmap, x, y, paint)
            bitmap.recycle()
        }

        /**
         * The CustomTarget has no view and no size, so Glide loads the image at its original size;
         * l is called only from onResourceReady, so a failed load never reaches it.
         */
        fun loadBitmapInto(context: Context, path: String?, l: BitmapCallback) {
            Glide.with(context).load(path).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // A BitmapDrawable result is passed on directly; any other Drawable type is
                    // drawn into a new bitmap.
                    val bitmap = com.blankj.utilcode.util.ImageUtils.drawable2Bitmap(resource)
                    l.onBitmapReady(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        }

        /**
         * 对图片进行缩放
         *
         * @param bitmap 原始图片
         * @param newWidth  缩放后宽度
         * @param newHeight 缩放后高度
         * @return 缩放后图片
         */
        fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
            // Each axis is scaled on its own, so the aspect ratio changes unless the targets match
            // it: 400x300 to 200x200 scales by 0.5 and about 0.667. The input is not recycled.
            val width = bitmap.width
            val height = bitmap.height
            val scaleWidth: Float = newWidth.toFloat() / width
            val scaleHeight: Float = newHeight.toFloat() / height

            val matrix: Matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        }

        /**
         * 将图片列表按列拼接成一张表格图片（可带表头），保存后在主线程回调保存路径
         */
        fun composeTableAsync(
            resource: Resources,
            fileName: String,
            column: Int,
            openTableHead: Boolean,
            list: LinkedList<String>,
            resp: (String) -> Unit
        ) {
            // Runs on the IO dispatcher in GlobalScope, not tied to any lifecycle; resp is
            // delivered on Main after the file is written (an empty path if it could not be).
            // list must be non-empty and column greater than zero.
            GlobalScope.launch(Dispatchers.IO) {
                // All cell sizes derive from this canvas width: 1200 px for one column, 2000 px
                // for any other count.
                val width: Int = if (column == 1) {
                    1200
                } else {
                    2000
                }

                //参数
                var paddingMargin = 36f  //记录四周与表头padding
                // Stays 0 when no header is drawn, so it then adds nothing to the row offsets or
                // to the canvas height.
                var tableHeadHeight = 0  //记录表格表头高度
                val gap = 12f  //记录列表项间隔
                val tableColumn = column   //获取图片列数
                val file1Size = list.size  //获取图片数量

                // 自定义头部绘制
                var bitmapHead: Bitmap? = null

                // 加载图片
                if (openTableHead) {
                    // The header is scaled to the inner width, for example 2000 - 2 * 36 = 1928
                    // px.
                    bitmapHead = decodeScaledAsset(fileName, resource, width - paddingMargin * 2)
                    if (bitmapHead != null) {
                        // The recomputed margin is used on every side and for every cell, not just
                        // for the header; a 1928 px header gives (2000 - 1928) / 2 = 36 again. A
                        // failed decode leaves the margin at 36.
                        tableHeadHeight = bitmapHead.height
                        // 表头水平居中
                        paddingMargin = (width - bitmapHead.width) / 2f
                    }
                }

                //获得表格宽度
                val itemWidth =
                    (width - (tableColumn - 1) * gap - paddingMargin * 2) / tableColumn

                // 获得第一张图的长宽数值（只解码尺寸）
                val options = BitmapFactory.Options()
                // itemWidth, declared just above, splits what remains after both margins and the
                // column gaps: two columns give (2000 - 12 - 72) / 2 = 958 px. inJustDecodeBounds
                // stays set on these options, so every decodeFile with them fills only outWidth
                // and outHeight.
                options.inJustDecodeBounds = true
                // The first file alone fixes the row height and the layout mode used for every
                // cell.
                BitmapFactory.decodeFile(list[0], options)
                val file1Width: Int = options.outWidth  //用于盛放第一张图片宽度
                val file1Height: Int = options.outHeight //用于盛放第一张图片高度

                //获取图片方向
                val orientation = if (file1Width > file1Height) {
                    0
                } else {
                    1
                }

                //以宽度为基准的图片最大高度
                val bitMapHeightMax = itemWidth / file1Width * file1Height

                // bitMapHeightMax, just above, is the first image's height at itemWidth: a
                // 3000x4000 first file at 958 gives about 1277 per row; 0 marks a landscape file,
                // square counts as 1. Integer division counts full rows, and a remainder adds one
                // more, so 5 images in 2 columns make 3 rows.
                val file3Size = file1Size / tableColumn
                // 计算新位图的宽度和高度
                val newBitmapWidth = width.toFloat()
                var newBitmapHeight = if (file1Size % tableColumn != 0) {
                    file3Size + 1
                } else {
                    file3Size
                }
                // Height is rows times (row height + gap), plus both margins and the header: 3
                // rows at 1277.3 with gap 12 and margin 36 give about 3940.
                newBitmapHeight = (newBitmapHeight * bitMapHeightMax + newBitmapHeight * gap + paddingMargin * 2 + tableHeadHeight).toInt()

                // 创建一个新的 Bitmap 来绘制拼接后的图片
                val mutableBitmap = Bitmap.createBitmap(
                    newBitmapWidth.toInt(),
                    newBitmapHeight,
                    Bitmap.Config.ARGB_8888
                )

                val canvas = Canvas(mutableBitmap)
                // One Paint is shared by the grey fills and every image draw, so its colour and
                // style carry over from cell to cell.
                val paint = Paint()

                // 设置背景颜色
                canvas.drawColor(Color.parseColor("#FFFFFF"))

                // 绘制表头
                if (bitmapHead != null) {
                    drawBitmapAt(paddingMargin, paddingMargin, bitmapHead, paint, canvas)
                    bitmapHead.recycle()
                }

                // Cells fill row by row: with 2 columns, index 3 goes to row 1, column 1.
                list.forEachIndexed { index, path ->
                    // 行
                    val row: Int = index / tableColumn
                    // 列
                    val col: Int = index % tableColumn

                    // Only the bounds of the current file are refreshed here; its pixels are
                    // decoded later by the scaling helpers.
                    BitmapFactory.decodeFile(path, options)
                    //获取当前图片方向
                    val currentOrientation = if (options.outWidth > options.outHeight) {
                        0
                    } else {
                        1
                    }
                    // Default top-left corner of the cell: each column moves by itemWidth + gap,
                    // and each row moves by bitMapHeightMax + gap below the header. The gap also
                    // sits above the first row.
                    var cx = paddingMargin + itemWidth * col + col * gap
                    var cy =
                        paddingMargin + row * bitMapHeightMax + (row + 1) * gap + tableHeadHeight
                    // Four cases follow, set by the first file's orientation and this one's. A
                    // portrait grid with a portrait image fits it in the cell. A portrait grid
                    // with a landscape image fills the cell grey and centres it vertically at full
                    // width. A landscape grid with a portrait image fills grey and centres it
                    // horizontally at row height. A landscape grid with a landscape image takes
                    // full width at the cell top.
                    val currentBitmap: Bitmap?
                    if (orientation != 0) {
                        if (currentOrientation != 0) {
                            // 图片设置最大高度
                            currentBitmap = if (options.outWidth * bitMapHeightMax > options.outHeight * itemWidth) {
                                // Compares aspect ratios without division: when width/height is
                                // above itemWidth/bitMapHeightMax, scaling to row height would
                                // overflow the cell width. For example, a 3000x3000 file in a
                                // 958x1277 cell becomes 958x958.
                                loadScaledFileByWidth(path, itemWidth)
                            } else {
                                // Narrower than the cell, so scaling to row height keeps the width
                                // within itemWidth: 3000x4500 becomes about 852x1277.
                                loadScaledFile(path, bitMapHeightMax)
                            }
                        } else {
                            // 设置灰色
                            paint.style = Paint.Style.FILL
                            // The grey covers the whole cell, so the bands above and below the
                            // centred landscape image are grey, not white.
                            paint.color = Color.parseColor("#F0EFF4")
                            // 绘制灰色矩形区域 -
                            // 矩形左上角的水平坐标、矩形左上角的垂直坐标、矩形右下角的水平坐标、矩形右下角的垂直坐标和画笔对象
                            canvas.drawRect(
                                paddingMargin + itemWidth * col + col * gap,
                                paddingMargin + row * bitMapHeightMax + (row + 1) * gap + tableHeadHeight,
                                (col + 1) * itemWidth + paddingMargin + col * gap,
                                paddingMargin + (row + 1) * bitMapHeightMax + (row + 1) * gap + tableHeadHeight,
                                paint
                            )
                            // 图片设置最大宽度
                            currentBitmap = loadScaledFileByWidth(path, itemWidth)
                            // 垂直居中
                            cy =
                                paddingMargin + row * bitMapHeightMax + (row + 1) * gap + (bitMapHeightMax - currentBitmap.height) / 2 + tableHeadHeight
                        }
                    } else if (currentOrientation != 0) {
                        // 设置灰色
                        paint.style = Paint.Style.FILL
                        // In a landscape grid the row height is below itemWidth, so a portrait
                        // image scaled to that height leaves grey on both sides.
                        paint.color = Color.parseColor("#F0EFF4")
                        // 绘制灰色矩形区域 -
                        // 矩形左上角的水平坐标、矩形左上角的垂直坐标、矩形右下角的水平坐标、矩形右下角的垂直坐标和画笔对象
                        canvas.drawRect(
                            paddingMargin + itemWidth * col + col * gap,
                            row * bitMapHeightMax + paddingMargin + (row + 1) * gap + tableHeadHeight,
                            (col + 1) * itemWidth + paddingMargin + col * gap,
                            paddingMargin + (row + 1) * bitMapHeightMax + (row + 1) * gap + tableHeadHeight,
                            paint
                        )
                        // 图片设置最大高度
                        currentBitmap = loadScaledFile(path, bitMapHeightMax)
                        // 水平居中
                        cx =
                            paddingMargin + itemWidth * col + col * gap + (itemWidth - currentBitmap.width) / 2
                    } else {
                        // 图片设置最大宽度
                        currentBitmap = loadScaledFileByWidth(path, itemWidth)
                    }
                    // Resets the shared paint after a possible grey fill, before the image is
                    // drawn with it.
                    paint.color = Color.parseColor("#FFFFFF")
                    if (currentBitmap != null) {
                        drawBitmapAt(cx, cy, currentBitmap, paint, canvas)
                        currentBitmap.recycle()
                    }
                }

                // 保存到设备存储
                val bitmapPath = Environment.getExternalStorageDirectory()
                    .toString() + "/DCIM/CameraV2/"
                // The output folder sits under the external storage root, and any missing parents
                // are created too.
                val bitmapFile = File(bitmapPath)
                // 不存在则创建
                if (!bitmapFile.exists()) {
                    bitmapFile.mkdirs()
                }
                val time: String = SimpleDateFormat(
                    DateUtils.fileStampFormat,
                    Locale.CHINA
                ).format(Date())
                // 生成的文件路径
                val imagePath: String = bitmapPath + time + ".png"
                // A write error hands resp an empty path instead of one to a missing file.
                val saved = saveBitmapAsPng(mutableBitmap, imagePath)

                // 在完成时通知主线程
                withContext(Dispatchers.Main) {
                    resp(if (saved) imagePath else "")
                }
            }
        }

        // 保存为PNG图片
        fun saveBitmapAsPng(bitmap: Bitmap, fileName: String): Boolean {
            // The whole PNG is encoded into memory before the file is opened; the quality value of
            // 100 does not affect PNG, which is lossless.
            LogUtils.e("fileName：$fileName")
            val baos = ByteArrayOutputStream()
            //保存为PNG格式
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            //png无需压缩
            val bitmapBytes = baos.toByteArray()
            // fos stays null if the constructor throws, so finally closes only a stream that was
            // opened. The early return false still passes through finally, and a close failure is
            // only printed.
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(fileName)
                fos.write(bitmapBytes, 0, bitmapBytes.size)
            } catch (e: IOException) {
                // IOException is logged, not rethrown; false tells callers the file was not
                // written.
                e.printStackTrace()
                return false
            } finally {
                fos?.let {
                    try {
                        it.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return true
        }

        //重新设置图片大小（按高度等比缩放）
        fun loadScaledFile(path: String, maxImageHeight: Float): Bitmap {
            // 获取文件中的bitMap
            val bitmap = BitmapFactory.decodeFile(path)
            val width = bitmap.width
            val height = bitmap.height
            // The height becomes maxImageHeight and the width follows: 3000x4000 at 1277 is about
            // 958x1277. The source is recycled unless scale 1 returned it; the caller owns the result.
            val scale = maxImageHeight / height
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            if (newBitmap !== bitmap) bitmap.recycle()
            return newBitmap
        }

        //重新设置图片大小（按宽度等比缩放）
        fun loadScaledResource(resource: Resources, id: Int, maxImageHeight: Float): Bitmap {
            // 获取资源中的bitMap
            val bitmap = BitmapFactory.decodeResource(resource, id)
            // scale comes from the width, so the result is maxImageHeight wide: 200x100 at 400
            // becomes 400x200. decodeResource has already applied the resource density, so width
            // here is the density-scaled width.
            val width = bitmap.width
            val height = bitmap.height
            val scale = maxImageHeight / width
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            if (newBitmap !== bitmap) bitmap.recycle()
            return newBitmap
        }

        //重新设置图片大小（按宽度等比缩放）
        fun loadScaledFileByWidth(path: String, maxImageHeight: Float): Bitmap {
            // 获取文件中的bitMap
            val bitmap = BitmapFactory.decodeFile(path)
            // Used where an image must fill itemWidth; the height follows from the aspect ratio
            // and is not capped here.
            val width = bitmap.width
            val height = bitmap.height
            // The result is maxImageHeight wide: a 4000x3000 file at 958 becomes about 958x719.
            // The source is recycled unless scale 1 returned it; the caller owns the result.
            val scale = maxImageHeight / width
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            if (newBitmap !== bitmap) bitmap.recycle()
            return newBitmap
        }

    }

    /**
     * Receives the bitmap from loadBitmapInto once Glide's load succeeds, on the main thread.
     */
    interface BitmapCallback {
        fun onBitmapReady(bitmap: Bitmap)
    }
}
