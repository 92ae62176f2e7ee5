/*
 * Builds watermark style 105 from a model and binds it into a view tree that has already been
 * inflated. The model comes from the caller when data is non-null. Otherwise it is parsed with
 * Gson from the JSON stored under key "105", and if that is missing a default-constructed instance
 * is used. The chosen model is kept in model. Each of the five text rows gets a fixed label prefix
 * plus a model value, and its own flag shows or hides it. Margins and text sizes scale with
 * getSize(), and the two refresh flags are cleared last.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_105_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Water105Applier(data: Any?, root: View) {

    var model: BaseWaterModel? = null

    init {

        val m: Water_105_Model
        if (data == null) {
            val json = WaterDbManager.getInstance().getContent("105")
            if (json != null) {
                val parser = Gson()
                m = parser.fromJson(json, Water_105_Model::class.java)
            } else {
                m = Water_105_Model()
            }
        } else {
            // If data is non-null but not a Water_105_Model, this cast throws ClassCastException,
            // so callers must pass the matching model type or null.
            m = data as Water_105_Model
        }

        val tools = Tools.Companion
        tools.updateVipIcon(root)

        model = m
        val layout = root
        // Set image with outline
        val imageView = layout.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, m)
        // Set text views with conditional visibility
        val txvTitle = layout.findViewById<TextView>(R.id.item_105_title)
        val txvTitleDate = layout.findViewById<TextView>(R.id.item_105_time)
        val txvTitleWeather = layout.findViewById<TextView>(R.id.item_105_weather)
        val txvTitleAddress = layout.findViewById<TextView>(R.id.item_105_address)
        val txvTitleLoLa = layout.findViewById<TextView>(R.id.item_105_lola)

        tools.setMarginsByType(txvTitleDate, m.getSize(), left = 4f, top = 4f)
        tools.setMarginsByType(txvTitleAddress, m.getSize(), left = 4f, top = 4f)

        // The title is 14.5 × size and the other four rows are 13 × size; with size 2 that gives
        // 29 and 26.
        WatermarkUtils2.setTextColorAndSize(14.5f * m.getSize(), m.textColor, txvTitle)
        WatermarkUtils2.setTextColorAndSize(
            13f * m.getSize(),
            m.textColor,
            txvTitleDate,
            txvTitleWeather,
            txvTitleAddress,
            txvTitleLoLa
        )

        txvTitle.setText(m.title)
        txvTitle.setVisibility(if (m.iscTitle) View.VISIBLE else View.GONE)

        // Each row's text is written before its visibility flag is checked, whether or not the row
        // ends up shown.
        txvTitleDate.setText("时　　间：" + m.date)
        txvTitleDate.setVisibility(if (m.iscDate()) View.VISIBLE else View.GONE)

        txvTitleWeather.setText("天　　气：" + m.weather)
        txvTitleWeather.setVisibility(if (m.iscWeather) View.VISIBLE else View.GONE)

        txvTitleAddress.setText("地　　址：" + m.getAddress())
        txvTitleAddress.setVisibility(if (m.iscAddress()) View.VISIBLE else View.GONE)

        txvTitleLoLa.setText("经\u2002纬\u2002度：" + DataUtils.formatLoLa(m.loLa))
        txvTitleLoLa.setVisibility(if (m.isCLoLa) View.VISIBLE else View.GONE)

        // Both flags are cleared only after all binding is done, so an exception earlier in init
        // leaves them as they were.
        MyApplication.refreshWatermark = false
        m.setWatermark(false)
    }
}
