/*
 * Binds watermark style 7 into an inflated view tree. The view shows time, date with weekday, and
 * address, weather, remark, temperature and unit lines, each prefixed with an icon. The model
 * comes from data, or else from the JSON stored under key "7" via Gson, or else a new instance
 * with init() called; it is kept in model. Each icon line is first written with setTextAnimated
 * and then passed again with the same text to DrawableSpanUtils.prependDrawableDp. Spacing, icon
 * sizes and text sizes scale with the model size, and the refresh flags are cleared last.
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
import com.bradabex.watermarkcamera.info.waterModel.Water_7_Model
import com.bradabex.watermarkcamera.utils.DrawableSpanUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

class Water7Applier(data: Any?, root: View, fontOverrideA: Boolean, setMyWeekToFalse: Boolean) {

    var model: BaseWaterModel? = null

    init {

        val m: Water_7_Model
        // Stored JSON is used only when the caller passes null; if no entry exists, a fresh model
        // is created and init() is called on it before use.
        if (data == null) {
            val json = WaterDbManager.getInstance().getContent("7")
            if (json != null) {
                val parser = Gson()
                m = parser.fromJson(json, Water_7_Model::class.java)
            } else {
                m = Water_7_Model()
                m.init()
            }
        } else {
            // If data is non-null but not a Water_7_Model, this cast throws ClassCastException.
            m = data as Water_7_Model
        }

        val tools = Tools.Companion
        tools.updateVipIcon(root)

        model = m
        // When set, this also writes to the caller's model, since the cast does not copy, and it
        // makes weekText below use m.week.
        if (setMyWeekToFalse) {
            if (m != null) {
                m.isMyWeek = false
            }
        }
        val layout = root
        val timeText = layout.findViewById<TextView>(R.id.time)
        // Time text is written only when iscTime() is true; a hidden time view keeps whatever text
        // it had.
        if (m.iscTime()) {
            WatermarkUtils2.setTextAnimated(timeText, m.time, fontOverrideA)
            timeText.setVisibility(View.VISIBLE)
        } else {
            timeText.setVisibility(View.GONE)
        }
        val dateText = layout.findViewById<TextView>(R.id.date)
        val weekText = layout.findViewById<TextView>(R.id.week)
        // One flag controls both date and weekday, and their text is written only when that flag
        // is on.
        if (m.iscDate()) {
            WatermarkUtils2.setTextAnimated(dateText, m.date, fontOverrideA)
            if (m.isMyWeek) {
                WatermarkUtils2.setTextAnimated(weekText, m.myWeek, fontOverrideA)
            } else {
                WatermarkUtils2.setTextAnimated(weekText, m.week, fontOverrideA)
            }
            dateText.setVisibility(View.VISIBLE)
            weekText.setVisibility(View.VISIBLE)
        } else {
            dateText.setVisibility(View.GONE)
            weekText.setVisibility(View.GONE)
        }
        val img = layout.findViewById<ImageView>(R.id.icon_image)
        val layout7 = layout.findViewById<LinearLayout>(R.id.linear_7)
        val line7 = layout.findViewById<View>(R.id.water_7_view)
        val layout7Time = layout.findViewById<LinearLayout>(R.id.linear_7_time)
        val layoutLL = layout.findViewById<LinearLayout>(R.id.layoutLL)

        // 设置间距
        tools.setViewSizeScaled(img, m.getSize(), height = 40)
        tools.setViewSizeScaled(line7, m.getSize(), 3)

        tools.setMarginsByType(layout7, m.getSize(), left = 5f)
        tools.setMarginsByType(timeText, m.getSize(), bottom = 3f)
        tools.setMarginsByType(layout7Time, m.getSize(), right = 3f)
        tools.setMarginsByType(layoutLL, m.getSize(), left = 10f)

        tools.setMarginsByType(line7, m.getSize(), true, 5F, 5F, 5F, 5F)

        val addressText = layout.findViewById<TextView>(R.id.address)
        if (m.iscAddress()) {
            WatermarkUtils2.setTextAnimated(addressText, m.address, fontOverrideA)
            // The icon size passed is 15 × size (e.g. 30 at size 2), and the icon is prepended to
            // the same address string that was just set.
            DrawableSpanUtils.prependDrawableDp(
                addressText,
                m.address,
                R.mipmap.icon_location,
                15.toFloat() * m.size
            )
            addressText.setVisibility(View.VISIBLE)
        } else {
            addressText.setVisibility(View.GONE)
        }
        val weatherText = layout.findViewById<TextView>(R.id.weather)
        if (m.iscWeather()) {
            // The icon resource is chosen from pos. SIGN is removed from weather in both calls so
            // the animated text and the icon-prefixed text match.
            val iconRes = WatermarkUtils2.getWeatherIcon(m.pos)
            WatermarkUtils2.setTextAnimated(
                weatherText,
                m.weather.replace(MyApplication.init().SIGN, ""),
                fontOverrideA
            )
            // When pos is 5 the icon size passed is 0; any other pos passes 13 × size, e.g. 19.5
            // at size 1.5.
            val suze = if (m.pos == 5) {
                0f
            } else {
                13f * m.getSize()
            }
            DrawableSpanUtils.prependDrawableDp(
                weatherText,
                m.weather.replace(MyApplication.init().SIGN, ""),
                iconRes,
                suze
            )
            weatherText.setVisibility(View.VISIBLE)
        } else {
            weatherText.setVisibility(View.GONE)
        }
        val remarkText = layout.findViewById<TextView>(R.id.remark)
        if (m.iscRemark()) {
            WatermarkUtils2.setTextAnimated(remarkText, m.remark, fontOverrideA)
            DrawableSpanUtils.prependDrawableDp(
                remarkText,
                m.remark,
                R.mipmap.icon_remark,
                15.toFloat() * m.size
            )
            remarkText.setVisibility(View.VISIBLE)
        } else {
            remarkText.setVisibility(View.GONE)
        }
        val temperatureText = layout.findViewById<TextView>(R.id.temperature)
        if (m.iscTemperature()) {
            // The ℃ suffix is appended in both calls so the two texts stay identical.
            WatermarkUtils2.setTextAnimated(temperatureText, m.temperature + "℃", fontOverrideA)
            DrawableSpanUtils.prependDrawableDp(
                temperatureText,
                m.temperature + "℃",
                R.mipmap.icon_temperature,
                15.toFloat() * m.size
            )
            temperatureText.setVisibility(View.VISIBLE)
        } else {
            temperatureText.setVisibility(View.GONE)
        }
        val unitText = layout.findViewById<TextView>(R.id.unit)
        if (m.iscUnit()) {
            WatermarkUtils2.setTextAnimated(unitText, m.unit, fontOverrideA)
            DrawableSpanUtils.prependDrawableDp(
                unitText,
                m.unit,
                R.mipmap.icon_unit,
                15.toFloat() * m.size
            )
            unitText.setVisibility(View.VISIBLE)
        } else {
            unitText.setVisibility(View.GONE)
        }
        // Set text and colors
        WatermarkUtils2.setTextColorAndSize(24f * m.size, m.textColor, timeText)
        // Time gets 24 × size (set just above), date and weekday get 12, and the five icon lines
        // get 13; size 1.5 gives 36, 18 and 19.5.
        WatermarkUtils2.setTextColorAndSize(12f * m.size, m.textColor, dateText, weekText)
        WatermarkUtils2.setTextColorAndSize(
            13f * m.size,
            m.textColor,
            temperatureText,
            weatherText,
            unitText,
            addressText,
            remarkText
        )

        // This runs only after every view is bound, so an exception above leaves both flags
        // untouched.
        MyApplication.refreshWatermark = false
        m.setWatermark(false)
    }
}
