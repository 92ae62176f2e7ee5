/*
 * Fills an already inflated view with watermark style 108. The model comes from info or, when info
 * is null, from the JSON WaterDbManager stores under "108", or else from a fresh init()-ed
 * instance, and it is kept in model. Every view size, margin and font size is scaled by the
 * model's size factor. The QR area depends on both a model flag and the shared
 * MyApplication.qrcodeBitmap. All work happens in init, which ends by clearing the
 * pending-watermark flags.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_108_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.weight.StrokeTextView
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Water108Layout(
    info: Any?,
    view: View
) {

    /**
     * Set once in init to the model that was rendered, whether it was passed in, restored or new.
     */
    var model: BaseWaterModel? = null

    init {
        // Only a null info reaches the fallback; a non-null info of another type makes the cast
        // throw ClassCastException.
        val water108 = info as Water_108_Model? ?: run {
            val storedJson = WaterDbManager.getInstance().getContent("108")
            if (storedJson != null) {
                Gson().fromJson(storedJson, Water_108_Model::class.java)
            } else {
                Water_108_Model().also { it.init() }
            }
        }

        Tools.updateVipIcon(view)

        // 保存模型
        model = water108

        // 控件
        val water_108_time1 = view.findViewById<StrokeTextView>(R.id.water_108_time1)
        val water_108_time2 = view.findViewById<StrokeTextView>(R.id.water_108_time2)
        val water_108_time3 = view.findViewById<StrokeTextView>(R.id.water_108_time3)
        val water_108_time4 = view.findViewById<StrokeTextView>(R.id.water_108_time4)
        val water_108_date = view.findViewById<StrokeTextView>(R.id.water_108_date)
        val water_108_week = view.findViewById<TextView>(R.id.water_108_week)
        val water_108_weather = view.findViewById<TextView>(R.id.water_108_weather)
        val water_108_lola = view.findViewById<TextView>(R.id.water_108_lola)
        val water_108_address = view.findViewById<TextView>(R.id.water_108_address)
        val linear_code = view.findViewById<LinearLayout>(R.id.linear_code)
        val water_108_default = view.findViewById<ImageView>(R.id.water_108_default)
        val water_108_qrcode = view.findViewById<ImageView>(R.id.water_108_qrcode)
        val view_108 = view.findViewById<View>(R.id.view_108)
        val img_108_1 = view.findViewById<ImageView>(R.id.img_108_1)
        val img_108_2 = view.findViewById<ImageView>(R.id.img_108_2)

        // 根据 size 调整大小（按当前比例缩放）
        Tools.setViewSizeScaled(water_108_time1, water108.size, 26, 34)
        Tools.setViewSizeScaled(water_108_time2, water108.size, 26, 34)
        Tools.setViewSizeScaled(water_108_time3, water108.size, 26, 34)
        Tools.setViewSizeScaled(water_108_time4, water108.size, 26, 34)
        Tools.setViewSizeScaled(img_108_1, water108.size, 82, 82)
        Tools.setViewSizeScaled(water_108_default, water108.size, 66, 66)
        Tools.setViewSizeScaled(water_108_qrcode, water108.size, 58, 58)
        Tools.setViewSizeScaled(img_108_2, water108.size, 6, 16)
        Tools.setViewSizeScaled(view_108, water108.size, 3)

        // 控件边距（按当前比例缩放）
        Tools.setMarginsByType(view_108, water108.size, top = 3f, right = 5f, bottom = 5f)
        Tools.setMarginsByType(water_108_weather, water108.size, left = 7f)
        Tools.setMarginsByType(water_108_address, water108.size, left = -3f, bottom = 15f)
        Tools.setMarginsByType(img_108_2, water108.size, bottom = 1.5f)

        // 二维码边距
        setFrameMargins(water_108_qrcode, water108.size * 12)
        setFrameMargins(water_108_default, water108.size * 8)

        // 二维码逻辑
        linear_code.visibility = if (water108.iscRightBottomPath) VISIBLE else GONE
        water_108_default.visibility = if (MyApplication.qrcodeBitmap == null) VISIBLE else GONE
        water_108_qrcode.visibility = if (MyApplication.qrcodeBitmap != null) VISIBLE else GONE
        MyApplication.qrcodeBitmap?.let { water_108_qrcode.setImageBitmap(it) }

        // Characters 0, 1, 3 and 4 go to the digit views and index 2 is skipped, so "09:45" gives
        // 0, 9, 4 and 5. Strings of four characters or fewer leave the digit views with their
        // previous text and size.
        if (water108.time.length > 4) {
            val timeFontSize = (water108.size * 25f)
            water_108_time1.text = water108.time.subSequence(0, 1)
            water_108_time2.text = water108.time.subSequence(1, 2)
            water_108_time3.text = water108.time.subSequence(3, 4)
            water_108_time4.text = water108.time.subSequence(4, 5)

            water_108_time1.setStrokeTextSize(timeFontSize)
            water_108_time1.setTextSize(timeFontSize)
            water_108_time2.setStrokeTextSize(timeFontSize)
            water_108_time2.setTextSize(timeFontSize)
            water_108_time3.setStrokeTextSize(timeFontSize)
            water_108_time3.setTextSize(timeFontSize)
            water_108_time4.setStrokeTextSize(timeFontSize)
            water_108_time4.setTextSize(timeFontSize)
        }
        // Both setStrokeTextSize and setTextSize get the same size × 18.5 value, so the two stay
        // in step.
        val dateFontSize = (water108.size * 18.5f)
        water_108_date.text = water108.date
        water_108_date.setStrokeTextSize(dateFontSize)
        water_108_date.setTextSize(dateFontSize)

        water_108_week.text = if (water108.isMyWeek) water108.myWeek else water108.week

        val altitude = DataUtils.formatValue(water108.altitude).toDouble()
        water_108_weather.text = DataUtils.formatValue(water108.weather) + " " + Tools.formatDecimal(altitude, 1) + "米"
        val degree = DataUtils.formatValue(water108.loLa)
        // With loLaIndex 1, every ° sign is stripped from the formatted value; any other index
        // keeps them.
        water_108_lola.text = "经纬度：" +(if (water108.loLaIndex == 1) degree.replace("°","") else degree)
        water_108_address.text = "地　址：" + water108.address

        // Week text is 14 × size and the other three lines are 12 × size, all in the model's text
        // colour.
        WatermarkUtils2.setTextColorAndSize(
            water108.size * 14f, water108.textColor, water_108_week
        )
        WatermarkUtils2.setTextColorAndSize(
            water108.size * 12f, water108.textColor, water_108_weather, water_108_lola, water_108_address
        )
        WatermarkUtils2.applyShadowLarge(
            water_108_week, water_108_weather, water_108_lola, water_108_address
        )
        WatermarkUtils2.applyFont(
            22, water_108_week, water_108_weather, water_108_lola, water_108_address
        )

        // Cleared last, after every view is filled; pendingWatermark is app-wide state on
        // MyApplication.
        MyApplication.pendingWatermark = false
        water108.watermark = false
    }

    /**
     * 统一设置 FrameLayout 的 margin
     */
    private fun setFrameMargins(view: View, size: Float) {
        // The cast throws if the parent does not give the view FrameLayout params; assigning the
        // params back makes the new margins take effect.
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.topMargin = SizeUtils.dp2px(size)
        params.bottomMargin = SizeUtils.dp2px(size)
        params.leftMargin = SizeUtils.dp2px(size)
        params.rightMargin = SizeUtils.dp2px(size)
        view.layoutParams = params
    }
}
