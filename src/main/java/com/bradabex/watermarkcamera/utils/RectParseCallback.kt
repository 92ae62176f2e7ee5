/*
 * Handles a rect-detection upload reply by merging the captured bitmap with the parsed boxes
 * through WaterApiClient.mergeBitmaps. onSuccess reads only the first element of the JSON array:
 * its "rect" string and its "width" and "height" ints, where optInt gives 0 when a field is
 * absent. On error it shows the message, then calls mergeBitmaps with an empty list and zero size,
 * so the merge still runs.
 */
package com.bradabex.watermarkcamera.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.utils.WaterApiClient.PathListener
import com.bradabex.watermarkcamera.utils.WaterApiClient.UploadCallback
import org.json.JSONArray
import org.json.JSONObject

class RectParseCallback(
    private val bitmap: Bitmap, private val name: String,
    private val isTakes: Boolean,
    private val ratio: Double,
    private val scaleX: Float, private val scaleY: Float,
    private val listener: PathListener
) : UploadCallback {
    override fun onSuccess(data: String) {
        val response = JSONArray(data)
        // An empty array skips mergeBitmaps entirely, so the listener is not passed on in that
        // case.
        if (response.length() > 0) {
            val jsonObject = response.get(0) as JSONObject
            val rect = jsonObject.optString("rect")
            val width = jsonObject.optInt("width")
            val height = jsonObject.optInt("height")
            // drop the enclosing brackets, then split the comma-separated values
            val split = rect.substring(1, rect.length - 1).split(",").toTypedArray()
            val rects = arrayListOf<Int>()
            for (str in split) {
                val int = str.toInt()
                rects.add(int)
            }
            WaterApiClient.mergeBitmaps(
                bitmap,
                name,
                isTakes,
                ratio,
                scaleX,
                scaleY,
                rects,
                width,
                height,
                listener
            )
            LogUtils.e("解析的坐标：$data$split$rects")
        }
    }

    override fun start() {

    }

    override fun onError(msg: String) {
        ToastUtils.showLong(msg)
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
