/*
 * Handles the reply to a rebar image upload by merging the captured bitmap with the detected boxes
 * through WaterApiClient.mergeBitmaps. The bitmap, name, isTakes, ratio, scales and PathListener
 * are carried through to that call unchanged. On success it parses a RebarDto and flattens each
 * result's location into one list of ints. If results is null, or the request fails, mergeBitmaps
 * still runs, with an empty list and width and height 0.
 */
package com.bradabex.watermarkcamera.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.info.RebarDto
import com.bradabex.watermarkcamera.utils.WaterApiClient.PathListener
import com.http.httputils.HttpCallbacks
import com.google.gson.Gson

class RebarUploadCallback(
    private val bitmap: Bitmap, private val name: String,
    private val isTakes: Boolean,
    private val ratio: Double,
    private val scaleX: Float, private val scaleY: Float,
    private val listener: PathListener
) : HttpCallbacks.RequestListener {

    override fun onSuccess(data: String?, vararg tags: String?) {
        val rebarDto = Gson().fromJson(data, RebarDto::class.java)
        LogUtils.e("上传 rebarImg onSuccess：$data")
        LogUtils.e("上传 rebarImg onSuccess：${rebarDto.results?.size}")
        if (rebarDto.results != null) {
            // four values per result: left, top, width, height
            val rects = arrayListOf<Int>()
            // Two results produce eight ints, [l1, t1, w1, h1, l2, t2, w2, h2]. This is the flat
            // order in which mergeBitmaps receives them.
            for (i in rebarDto.results!!.indices) {
                val location = rebarDto.results?.get(i)?.location
                rects.add(location?.left!!)
                rects.add(location.top)
                rects.add(location.width)
                rects.add(location.height)
            }
            // The response's own width and height are passed along with the rects.
            WaterApiClient.mergeBitmaps(
                bitmap,
                name,
                isTakes,
                ratio,
                scaleX,
                scaleY,
                rects,
                rebarDto.width,
                rebarDto.height,
                listener
            )
            LogUtils.e("解析的坐标：$rects\n${rects.size}")
        } else {
            WaterApiClient.mergeBitmaps(
                bitmap,
                name,
                isTakes,
                ratio,
                scaleX,
                scaleY,
                arrayListOf(),
                0,
                0,
                listener
            )
        }
    }

    override fun onError(i: Int, s: String?, vararg tags: String?) {
        LogUtils.e("上传 rebarImg onError：$s")
        ToastUtils.showShort(s)
        // A failed upload shows the error message, then falls through to the same empty merge used
        // when results is null.
        WaterApiClient.mergeBitmaps(
            bitmap,
            name,
            isTakes,
            ratio,
            scaleX,
            scaleY,
            arrayListOf(),
            0,
            0,
            listener
        )
    }

    override fun onFinal() {
        LogUtils.e("上传 rebarImg onFinal：")

    }

}
