/*
 * Builds watermark template 90 in its constructor from a model that is either the given data, the
 * JSON stored under "90", or a newly initialised Water_90_Model, and fills and styles the views of
 * rootView from it. The model's size scales margins, paddings and text sizes, and its flags decide
 * which rows are shown. Selected custom entries go to the first list through
 * WatermarkTemplate90Adapter1, and DataUtils.getTitleTextList(model) feeds the second list through
 * WatermarkTemplate90Adapter2. After each list's first layout, the title-text list shared in
 * WatermarkUtils2 is refilled from the model. At the end, the rebuild flag and the model's
 * watermark flag are cleared.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_90_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Fills the views of watermark template 90 from its model.
 *
 * Without given data the model is read from the stored config "90",
 * or a freshly initialised one is used.
 */
@SuppressLint("SetTextI18n")
class WatermarkTemplate90(data: Any?, rootView: View, isA: Boolean, setMyWeekFalse: Boolean) {

    /**
     * Holds the model in use so the layout listeners below can read it again after init returns.
     */
    var model: BaseWaterModel? = null

    init {
        // With no data, a stored config wins over a fresh model, and only the fresh one has init()
        // called on it.
        val currentData = if (data == null) {
            val config = WaterDbManager.getInstance().getContent("90")
            if (config != null) {
                Gson().fromJson(config, Water_90_Model::class.java)
            } else {
                Water_90_Model().apply { init() }
            }
        } else {
            // Any other non-null type makes this cast throw ClassCastException.
            data as Water_90_Model
        }

        Tools.updateVipIcon(rootView)
        model = currentData
        // The flag is cleared on the model object itself, so when data is passed in, the caller's
        // model changes too.
        if (setMyWeekFalse && currentData != null) currentData.isMyWeek = false

        // Only a switch from another template replaces the shared current model and empties the
        // shared title list. Rebuilding while a 90 model is current keeps both.
        if (WatermarkUtils2.getCurrentModel() !is Water_90_Model) {
            WatermarkUtils2.setCurrentModel(currentData)
            WatermarkUtils2.getTitleTextList().clear()
        }

        val itemTime = rootView.findViewById<TextView>(R.id.item_90_time)
        val itemWeek = rootView.findViewById<TextView>(R.id.item_90_week)
        val itemDate = rootView.findViewById<TextView>(R.id.item_90_date)
        val itemWeather = rootView.findViewById<TextView>(R.id.item_90_weather)
        val itemAirQuality = rootView.findViewById<TextView>(R.id.item_90_air_quality)
        val itemHb = rootView.findViewById<TextView>(R.id.item_90_hb)
        val itemLola = rootView.findViewById<TextView>(R.id.item_90_lola_title)
        val itemLolaVal = rootView.findViewById<TextView>(R.id.item_90_lola)
        val itemAddress = rootView.findViewById<TextView>(R.id.item_90_address)
        val marTime = rootView.findViewById<RecyclerView>(R.id.item_90_recycler1)
        val selectTime = rootView.findViewById<RecyclerView>(R.id.item_90_recycler2)
        val bgImg = rootView.findViewById<ImageView>(R.id.item_90_img)
        val linear90Bg = rootView.findViewById<LinearLayout>(R.id.linear_90_bg)
        val base = 42f

        Tools.setImageSize(currentData.size, 180f, base, bgImg)
        Tools.setAlpha(currentData.bgTransparency, bgImg, linear90Bg, selectTime)

        val linear90Time1 = rootView.findViewById<LinearLayout>(R.id.linear_90_time)
        val linear981 = rootView.findViewById<LinearLayout>(R.id.linear_98_1)
        val linear982 = rootView.findViewById<LinearLayout>(R.id.linear_98_2)
        val lp = 10f

        // The time's margins come from lp, right 10 and bottom 5, scaled through Tools by the
        // model size.
        Tools.setMarginsByType(itemTime, currentData.size, right = lp, bottom = lp / 2f)
        Tools.setMarginsByType(linear90Time1, currentData.size, right = 3f)

        // All paddings scale with size; with size 1 the raw values are 2.5 (rows), 5 (outer
        // vertical) and 10 (outer horizontal) before SizeUtils.dp2px.
        val vp = SizeUtils.dp2px(currentData.size * (lp / 4f))
        val vpUd = SizeUtils.dp2px(currentData.size * (lp / 2f))
        val hpLr = SizeUtils.dp2px(currentData.size * lp)
        // The outer box gets horizontal and vertical padding, while the two rows and the address
        // get vertical padding only. At size 1.2 that is 12 and 6 for the box and 3 for the rows
        // before conversion.
        linear90Bg.setPadding(hpLr, vpUd, hpLr, vpUd)
        linear981.setPadding(0, vp, 0, vp)
        linear982.setPadding(0, vp, 0, vp)
        itemAddress.setPadding(0, vp, 0, vp)

        itemTime.text = currentData.time
        itemTime.visibility = if (currentData.iscTime()) View.VISIBLE else View.GONE

        itemWeek.text = if (currentData.isMyWeek) currentData.myWeek else currentData.week
        itemDate.text = currentData.date
        itemDate.visibility = if (currentData.iscDate()) View.VISIBLE else View.GONE

        val weatherVal = currentData.weather
        // The ideographic space and en quad pad the label so that labels of different length line
        // up. Any "℃" in the formatted value becomes "°C".
        itemWeather.text = "天\u3000气:\u2000" + DataUtils.formatValue(weatherVal)
            .replace("℃", "°C", false)
        itemWeather.visibility = if (currentData.iscWeather) View.VISIBLE else View.GONE

        itemAirQuality.text = "空\u2000气\u2000质\u2000量:\u2000" + currentData.airQuality
        itemAirQuality.visibility = if (currentData.iscAirQuality) View.VISIBLE else View.GONE

        val altitudeVal = currentData.altitude
        itemHb.text = "海\u3000拔:\u2000" + DataUtils.formatValue(altitudeVal) + "米"
        itemHb.visibility = if (currentData.iscAltitude) View.VISIBLE else View.GONE

        // isCLoLa hides only the value view; the title view itemLola never has its visibility set
        // here.
        itemLolaVal.text = DataUtils.formatLoLa(currentData.loLa)
        itemLolaVal.visibility = if (currentData.isCLoLa) View.VISIBLE else View.GONE

        itemAddress.text = "地\u3000点:\u2000${currentData.address}"
        itemAddress.visibility = if (currentData.iscAddress()) View.VISIBLE else View.GONE
        itemLola.text = "经纬度:\u2000"

        // White text is shown as black on this template
        val textColor = if (currentData.textColor == "#FFFFFF") "#000000" else currentData.textColor

        WatermarkUtils2.applyFont(
            13, itemAddress, itemTime, itemWeek, itemDate,
            itemWeather, itemAirQuality, itemHb, itemLola, itemLolaVal
        )
        WatermarkUtils2.applyShadowSmall(
            itemAddress, itemTime, itemWeek, itemDate,
            itemWeather, itemAirQuality, itemHb, itemLola, itemLolaVal
        )
        // The time uses 32.5 × size and every other text uses 11.5 × size, so size 2 gives 65 and
        // 23.
        WatermarkUtils2.setTextColorAndSize(currentData.size * 32.5f, textColor, itemTime)
        WatermarkUtils2.setTextColorAndSize(
            currentData.size * 11.5f, textColor, itemWeek, itemDate, itemLola,
            itemWeather, itemAirQuality, itemHb, itemLolaVal, itemAddress
        )

        // Selected custom entries, reduced to title and value
        val marList = ArrayList<TitleTextInfo>()
        val tempList: List<TitleTextInfo> = Gson()
            .fromJson(currentData.customList, object : TypeToken<List<TitleTextInfo>>() {}.type)
        for (info in tempList) {
            if (info.isSelect) {
                marList.add(TitleTextInfo(info.title, info.value))
            }
        }
        // The en quad separator makes each row read title, ":", en quad, value.
        val adapter1 = WatermarkTemplate90Adapter1(marList, "\u2000", currentData)
        marTime.adapter = adapter1
        // Runs once after the first layout and then removes itself, replacing the shared title
        // list with the model's current entries. Both lists register the same refill, so it can
        // run twice with the same result.
        marTime.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.getTitleTextList().clear()
                WatermarkUtils2.getTitleTextList().addAll(DataUtils.getTitleTextList(model))
                marTime.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Taken now, at build time, while the listeners recompute the list later from the same
        // model.
        val dataList = DataUtils.getTitleTextList(model)
        val adapter2 = WatermarkTemplate90Adapter2(currentData, dataList)
        selectTime.adapter = adapter2
        selectTime.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.getTitleTextList().clear()
                WatermarkUtils2.getTitleTextList().addAll(DataUtils.getTitleTextList(model))
                selectTime.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Cleared only after every view is filled.
        MyApplication.needRebuildWatermark = false
        currentData.watermark = false
    }
}
