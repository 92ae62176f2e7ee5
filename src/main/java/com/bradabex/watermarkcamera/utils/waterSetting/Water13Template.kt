/*
 * Builds the 13 watermark onto an inflated view. The model comes from the given argument, or else
 * from the copy stored under "13.1", or else from a new default after init(), and is exposed
 * through model. Each toggle in the model switches a row between VISIBLE and GONE. Every font
 * size, margin, padding and icon size is a base value multiplied by the model's size, and colours
 * come from textColor, except that the divider swaps white for a fixed accent. The constructor
 * ends by clearing MyApplication.watermarkChanged and the model's isWatermark flag.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_13_1_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

/**
 * isA is passed to every setTextAnimated call and decides how the time, date and week/weather rows
 * receive their text.
 */
class Water13Template(cameraConfigModel: Any?, view: View, isA: Boolean) {
    /**
     * Set once in init to the model actually rendered, which may be the caller's object, the
     * stored one or a new default.
     */
    var model: BaseWaterModel? = null

    init {
        var tempModel = cameraConfigModel
        val id = 13
        val water13Model = if (tempModel == null) {
            val json13 = WaterDbManager.getInstance().getContent("13.1")
            if (json13 != null) {
                Gson().fromJson(json13, Water_13_1_Model::class.java)
            } else {
                Water_13_1_Model().apply { init() }
            }
        } else {
            // A non-null argument of any other type makes this cast throw ClassCastException, so
            // callers must pass a Water_13_1_Model or null.
            tempModel as Water_13_1_Model
        }
        Tools.updateVipIcon(view)
        model = water13Model
        val title_13 = view.findViewById<TextView>(R.id.item_13_title)
        if (water13Model.iscTitle) {
            title_13.visibility = View.VISIBLE
        } else {
            title_13.visibility = View.GONE
        }
        title_13.text = water13Model.title
        // Title text is 16 × size, so 24 at size 1.5; the time further down uses 31.5 × size,
        // which is 47.25 at the same size.
        var mTitleTextSize = 16f
        mTitleTextSize *= water13Model.size
        val mTextColor13 = water13Model.textColor
        WatermarkUtils2.setTextColorAndSize(
            mTitleTextSize,
            mTextColor13,
            title_13
        )
        Tools.setImageSize(water13Model.size, 160f, 32f, title_13)
        val time_13 = view.findViewById<TextView>(R.id.time)
        val division_13 = view.findViewById<View>(R.id.view_division)
        val address_13 = view.findViewById<TextView>(R.id.address)
        val address_img_13 = view.findViewById<ImageView>(R.id.item_13_address)
        val linear_13 = view.findViewById<LinearLayout>(R.id.linear_13)
        // The same value pads both sides of the title: 12 × size, so 18 at size 1.5, passed
        // through SizeUtils.dp2px.
        val paddingl_13 = SizeUtils.dp2px(12 * water13Model.size)
        title_13.setPadding(paddingl_13, 0, paddingl_13, 0)
        Tools.setMarginsByType(linear_13, water13Model.size, false, 3f)
        Tools.setMarginsByType(time_13, water13Model.size, false, 2f, 0f, 0f, 5f)
        Tools.setViewSizeScaled(division_13, water13Model.size, 2)
        Tools.setViewSizeScaled(address_img_13, water13Model.size, 12, 12)
        Tools.setMarginsByType(division_13, water13Model.size, false, 1f, 1f, 0f, 5f)
        Tools.setMarginsByType(address_img_13, water13Model.size, false, 3f, 0f, 2f, 5f)
        Tools.setMarginsByType(address_13, water13Model.size, false, 2f)

        // Time text is written only when the row is shown, whereas the date row below gets its
        // text even when it is hidden.
        if (water13Model.iscTime()) {
            WatermarkUtils2.setTextAnimated(time_13, water13Model.time, isA)
            time_13.visibility = View.VISIBLE
        } else {
            time_13.visibility = View.GONE
        }

        val date_13 = view.findViewById<TextView>(R.id.date)
        if (water13Model.iscDate()) {
            date_13.visibility = View.VISIBLE
        } else {
           date_13.visibility = View.GONE
        }
        WatermarkUtils2.setTextAnimated(date_13, water13Model.date, isA)
        address_13.text = water13Model.address
        if (water13Model.iscAddress()) {
            address_13.visibility = View.VISIBLE
        } else {
            address_13.visibility = View.GONE
        }

        val week_and_weather = view.findViewById<TextView>(R.id.week_and_weather)
        // The weather is formatted first, and any ℃ in the result becomes °C before it is joined
        // to the week with one space.
        val weatherStr =
            DataUtils.formatWeather(water13Model.weather).replace("℃", "°C")
        WatermarkUtils2.setTextAnimated(week_and_weather, "${water13Model.week} $weatherStr", isA)
        if (water13Model.iscWeather) {
            week_and_weather.visibility = View.VISIBLE
        } else {
            week_and_weather.visibility = View.GONE
        }

        // The divider shows only when time is visible and at least one of date or weather is too;
        // for example, time on with date and weather both off gives GONE.
        if (!water13Model.iscTime()) {
            division_13.visibility = View.GONE
        } else {
            if (water13Model.iscDate() || water13Model.iscWeather) {
                division_13.visibility = View.VISIBLE
            } else {
                division_13.visibility = View.GONE
            }
        }
        // Only the divider is recoloured: exactly "#FFFFFF" becomes "#FFC233", and any other
        // textColor, including a lowercase "#ffffff", is used unchanged because the comparison is
        // case-sensitive.
        var mTextColor13Big = water13Model.textColor
        if (mTextColor13Big == "#FFFFFF") {
            mTextColor13Big = "#FFC233"
        }
        division_13.setBackgroundColor(Color.parseColor(mTextColor13Big))
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // textColor must be a valid colour.
        address_img_13.setColorFilter(Color.parseColor(water13Model.textColor))
        WatermarkUtils2.applyFont(id, title_13, address_13, week_and_weather, time_13, date_13)
        var mTimeTextSize = 31.5f
        mTimeTextSize *= water13Model.size
        val mTextColor = water13Model.textColor
        WatermarkUtils2.setTextColorAndSize(
            mTimeTextSize,
            mTextColor,
            time_13
        )
        // The date shares the week/weather size of 14 × size, and the address uses 12 × size; at
        // size 2 these are 28 and 24.
        val mTextSize131 = 14 * water13Model.size
        val mTextColor131 = water13Model.textColor
        WatermarkUtils2.setTextColorAndSize(
            mTextSize131,
            mTextColor131,
            week_and_weather,
            date_13
        )
        val mTextSize132 = 12 * water13Model.size
        val mTextColor132 = water13Model.textColor
        WatermarkUtils2.setTextColorAndSize(
            mTextSize132,
            mTextColor132,
            address_13
        )
        WatermarkUtils2.applyShadowLight(time_13, week_and_weather, address_13)
        Tools.setAlpha(water13Model.bgTransparency, title_13, division_13)
        // Both flags are cleared only after every view has been configured, even when all rows end
        // up hidden.
        MyApplication.watermarkChanged = false
        water13Model.isWatermark = false
    }
}
