/*
 * Fills a watermark template layout from a Water_1_Model when the binder is constructed. The model
 * is the passed object, else JSON saved under key "1", else a default built with init(). Time,
 * date, address and weather views are each filled through setTextAnimated (passing isA) when their
 * flag is on, and set GONE when it is off. Finally it clears the global and model watermark flags
 * and applies the large shadow.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_1_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

class WaterTemplate1Binder(obj: Any?, view: View, isA: Boolean) {

    /**
     * Holds the same instance the views were filled from, whichever of the three sources supplied
     * it.
     */
    var model:BaseWaterModel? = null

    init {
        // 获取 model 数据
        val tempModel: Water_1_Model = obj?.let {
            // A non-null obj that is not a Water_1_Model throws ClassCastException here; the
            // database and default branches run only when obj is null.
            obj as Water_1_Model
        } ?: let {

            val json = WaterDbManager.getInstance().getContent("1")
            if (json != null) {
                val gson = Gson()
                gson.fromJson(json, Water_1_Model::class.java)
            } else {
                Water_1_Model().apply {
                    init()
                }
            }
        }
        Tools.updateVipIcon(view)
        model = tempModel
        // time
        val time: TextView = view.findViewById(R.id.time)
        if (tempModel.iscTime()) {
            WatermarkUtils2.setTextAnimated(time,tempModel.time,isA)
            time.visibility = View.VISIBLE
        } else {
            time.visibility = View.GONE
        }

        // date
        val date: TextView = view.findViewById(R.id.date)
        if (tempModel.iscDate()) {
            WatermarkUtils2.setTextAnimated(date,tempModel.date,isA)
            date.visibility = View.VISIBLE
        } else {
            date.visibility = View.GONE
        }

        // address
        val address: TextView = view.findViewById(R.id.address)
        if (tempModel.iscAddress()) {
            WatermarkUtils2.setTextAnimated(address,tempModel.address,isA)
            address.visibility = View.VISIBLE
        } else {
            address.visibility = View.GONE
        }

        // week_and_weather
        val week_and_weather: TextView = view.findViewById(R.id.week_and_weather)
        if (tempModel.iscWeather()) {
            // Every occurrence of MyApplication.init().SIGN is removed from the weather text
            // before it is shown.
            val replace = tempModel.weather.replace(
                MyApplication.init().SIGN, ""
            )

            WatermarkUtils2.setTextAnimated(week_and_weather,replace,isA)

            week_and_weather.visibility = View.VISIBLE
        } else {
            week_and_weather.visibility = View.GONE
        }

        MyApplication.isWatermark = false
        // When obj was passed in, this changes the caller's own instance, because the cast does
        // not copy it.
        tempModel.watermark = false

        // Applied to all four views, including ones just set to GONE.
        WatermarkUtils2.applyShadowLarge(date, address, week_and_weather, time)
    }

}
