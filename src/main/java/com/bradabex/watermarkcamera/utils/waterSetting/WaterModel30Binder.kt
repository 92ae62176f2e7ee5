/*
 * Binds watermark style 30 from a Water_30_Model, which is either the one passed in, else the JSON
 * stored under "30", else a fresh init() default. Text and icon sizes are scaled by the model's
 * size factor. Date and time are handed to a TimeIndicator30, while the remark and address rows
 * are filled and toggled. limitTextWidth runs after the remark text is set and gives the remark
 * view a fixed pixel width.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_30_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.weight.TimeIndicator30
import com.google.gson.Gson

class WaterModel30Binder(info: Any?, view: View, cDateAndTimeChanged: Boolean) {
    var model: BaseWaterModel? = null

    init {

        val b30 = if (info == null) {
            val sing30 = WaterDbManager.getInstance().getContent("30")
            if (sing30 == null) {
                val water30Model = Water_30_Model()
                water30Model.init()
                water30Model
            } else {
                Gson().fromJson(sing30, Water_30_Model::class.java)
            }
        } else {
            info as Water_30_Model
        }
        Tools.updateVipIcon(view)
        model = b30
        val timeIndicator: TimeIndicator30 = view.findViewById(R.id.timeIndicator)
        val remark: TextView = view.findViewById(R.id.remark)
        val address: TextView = view.findViewById(R.id.address)
        val remarkLL: LinearLayout = view.findViewById(R.id.remarkLL)
        val addressLL: LinearLayout = view.findViewById(R.id.addressLL)
        val imageStart: ImageView = view.findViewById(R.id.img_30_start)
        val imageEnd: ImageView = view.findViewById(R.id.img_30_end)
        val imageAddress: ImageView = view.findViewById(R.id.img_30_address)


        // Remark text is 16 times the size factor and address text 14 times, so size 1.0 gives 16
        // and 14.
        WatermarkUtils2.setTextColorAndSize(b30.size * 16, b30.textColor, remark)
        WatermarkUtils2.setTextColorAndSize(b30.size * 14, b30.textColor, address)

        Tools.setViewSizeScaled(imageStart, b30.size, 15, 15)
        Tools.setViewSizeScaled(imageEnd, b30.size, 15, 15)
        // The address icon scales from a 15 by 17 base, while the start and end icons use 15 by
        // 15.
        Tools.setViewSizeScaled(imageAddress, b30.size, 15, 17)


        // The indicator shows when either toggle is on, but each part is rendered only when its
        // own toggle is set.
        if (b30.iscDate() || b30.iscTime()) {
            timeIndicator.visibility = View.VISIBLE
        } else {
            timeIndicator.visibility = View.GONE
        }


        if (b30.iscDate()) {
            timeIndicator.renderDate(b30.date, b30.size)
        }

        if (b30.iscTime()) {
            timeIndicator.renderTime(b30.time)
        }

        // The remark row is gated by isRemark, while the other rows use the isc-prefixed getters.
        if (b30.isRemark) {
            WatermarkUtils2.setTextAnimated(remark, b30.remark, cDateAndTimeChanged)
            remarkLL.visibility = View.VISIBLE
        } else {
            remarkLL.visibility = View.GONE
        }

        if (b30.iscAddress()) {
            WatermarkUtils2.setTextAnimated(address, b30.address, cDateAndTimeChanged)
            addressLL.visibility = View.VISIBLE
        } else {
            addressLL.visibility = View.GONE
        }
        // Runs even when the remark row is hidden, and measures the model's remark text.
        limitTextWidth(remark, b30.remark)

        WatermarkUtils2.applyShadowLarge(remark, address)

        MyApplication.sIsWatermarking = false
        b30.setWatermark(false)
    }


    /**
     * 限制remark长度
     */
    fun limitTextWidth(texts: TextView, s: String) {
        // Width becomes the smaller of the two widths measured with the view's current paint. For
        // example, an 80px remark against a 200px reference gives 80, and a 300px remark is capped
        // at 200.
        val curWidth = texts.paint.measureText(s)
        val cMaxWidth = texts.paint.measureText("水印相机水印相机水印相")
        if (curWidth > cMaxWidth) {
            texts.width = cMaxWidth.toInt()
        } else {
            texts.width = curWidth.toInt()
        }
    }
}
