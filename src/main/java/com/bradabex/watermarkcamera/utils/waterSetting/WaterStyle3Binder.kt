/*
 * Fills a style-3 watermark layout from a Water_3_Model and keeps that model in model for the
 * caller. The model is the data argument when it is non-null. Otherwise it is parsed with Gson
 * from the content WaterDbManager holds under key "3", or, if there is none, a new default run
 * through init(). Each row (time, date, address, coordinates, weather, note) is shown or hidden by
 * its own model flag, and its text goes through WatermarkUtils2.setTextAnimated with isA. Padding,
 * margins, icon and avatar sizes and text sizes all scale with getSize(), and binding also clears
 * MyApplication.watermarkEnabled and the model's watermark flag.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_3_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

/**
 * isA is passed unchanged to every WatermarkUtils2.setTextAnimated call. When setMyWeekFalse is
 * true, the date row uses week instead of myWeek.
 */
class WaterStyle3Binder(
    data: Any?,
    itemView: View,
    isA: Boolean,
    setMyWeekFalse: Boolean
) {
    /**
     * Set during init to the resolved model. When data was passed in, this is that same object, so
     * the caller's reference also sees the isMyWeek and watermark changes made here.
     */
    var model: BaseWaterModel? = null



    init {
        // A non-null data of any type other than Water_3_Model makes this cast throw
        // ClassCastException. Stored JSON is read only when data is null.
        val m = (data ?: run {
            val modelStr = WaterDbManager.getInstance().getContent("3")
            if(modelStr!=null){
                Gson().fromJson(modelStr, Water_3_Model::class.java)
            }else{
                val defModel = Water_3_Model()
                defModel.init()
                defModel
            }

        }) as Water_3_Model



        Tools.updateVipIcon(itemView)

        model = m
        // Clearing isMyWeek here, before the date row is built, is what makes that row fall back
        // to week.
        if (setMyWeekFalse) {
            if (m != null) {
                m.isMyWeek = false
            }
        }
        val tvTime = itemView.findViewById<TextView>(R.id.time)
        // Time has no group view, so the TextView itself is hidden. The other rows hide their g_
        // group instead.
        if (m.iscTime()) {
            WatermarkUtils2.setTextAnimated(tvTime, m.getTime(), isA)
            tvTime.visibility = View.VISIBLE
        } else {
            tvTime.visibility = View.GONE
        }

        val tvData = itemView.findViewById<TextView>(R.id.data)
        val gData = itemView.findViewById<View>(R.id.g_data)
        if (m.iscDate()) {
            // The text is the date, a space, then myWeek or week, so date D with week W shows as
            // "D W".
            if (m.isMyWeek){
                WatermarkUtils2.setTextAnimated(tvData, m.getDate() + " " +m.myWeek,isA)
            }else{
                WatermarkUtils2.setTextAnimated(tvData, m.getDate() + " " +m.week,isA)
            }

            gData.visibility = View.VISIBLE
        } else {
            gData.visibility = View.GONE
        }


        val tvAddress = itemView.findViewById<TextView>(R.id.address)
        val gAddress = itemView.findViewById<View>(R.id.g_address)
        if (m.iscAddress()) {
            WatermarkUtils2.setTextAnimated(tvAddress, m.getAddress(),isA)
            gAddress.visibility = View.VISIBLE
        } else {
            gAddress.visibility = View.GONE
        }



        val ivAvatar = itemView.findViewById<ImageView>(R.id.image_view)

        val tvLoLa = itemView.findViewById<TextView>(R.id.point)
        val gLoLa = itemView.findViewById<View>(R.id.g_point)
        val gWeather = itemView.findViewById<View>(R.id.g_weather)
        val gNote = itemView.findViewById<View>(R.id.g_note)
        val watermark31 = itemView.findViewById<View>(R.id.water_3_img1)
        val watermark32 = itemView.findViewById<View>(R.id.water_3_img2)
        val watermark33 = itemView.findViewById<View>(R.id.water_3_img3)

        val watermark34 = itemView.findViewById<View>(R.id.water_3_img4)
        val watermark35 = itemView.findViewById<View>(R.id.water_3_img5)
        val linear3 = itemView.findViewById<LinearLayout>(R.id.linear_3)
        // All four sides get the same padding. The value passed to SizeUtils.dp2px is 3 × size, e.g. 4.5 at
        // size 1.5.
        linear3.setPadding(
            SizeUtils.dp2px(3 * m.getSize()),
            SizeUtils.dp2px(3 * m.getSize()),
            SizeUtils.dp2px(3 * m.getSize()),
            SizeUtils.dp2px(3 * m.getSize())
        )
        Tools.setMarginsByType(ivAvatar,m.getSize(),false,0f,0f,0f,10f)
        // Top margins are set on all five groups, whether or not they end up visible.
        setTopMargins(
            m.getSize(),
            gData,
            gAddress,
            gLoLa,
            gWeather,
            gNote
        )

        setIconSizes(
            m.getSize(),
            watermark31,
            watermark32,
            watermark33,
            watermark34,
            watermark35
        )

        if (m.isCLoLa) {
            val loLa = m.getLoLa()
            WatermarkUtils2.setTextAnimated(tvLoLa, DataUtils.formatLoLa(loLa),isA)
            gLoLa.visibility = View.VISIBLE
        } else {
            gLoLa.visibility = View.GONE
        }
        val weather = itemView.findViewById<TextView>(R.id.weather)
        if (m.isWeather) {
            // The Celsius sign ℃ is swapped for a plain degree sign, so "25℃" shows as "25°".
            WatermarkUtils2.setTextAnimated(weather, m.weather.replace("℃","°"),isA)
            gWeather.visibility = View.VISIBLE
        } else {
            gWeather.visibility = View.GONE
        }

        val tvNote = itemView.findViewById<TextView>(R.id.note)
        if (m.isNote) {
            WatermarkUtils2.setTextAnimated(tvNote, m.note,isA)
            gNote.visibility = View.VISIBLE
        } else {
            gNote.visibility = View.GONE
        }



        // Every bind resets the global MyApplication.watermarkEnabled and the model's own
        // watermark flag to false.
        MyApplication.watermarkEnabled = false
        m.setWatermark(false)
        // Time text uses 16 × size and the other five rows use 14 × size, so size 1.5 gives 24 and
        // 21.
        WatermarkUtils2.setTextColorAndSize(
            m.getSize() * 16f,
            m.getTextColor(),
            tvTime
        )
        WatermarkUtils2.setTextColorAndSize(
            m.getSize() * 14f, m.getTextColor(),
            tvData, tvAddress, tvNote, weather, tvLoLa
        )
        // The avatar is square. Its side is size × SizeUtils.dp2px(42f), truncated toward zero by toInt().
        WatermarkUtils2.setSize(
            ivAvatar,
            (m.getSize() * SizeUtils.dp2px(42f)).toInt(),
            (m.getSize() * SizeUtils.dp2px(42f)).toInt()
        )



        // The shadow goes on the five 14 × size rows only. The time text gets none here.
        WatermarkUtils2.applyShadowRes(3f, 3f, 3f, R.color.black,
            tvData,tvAddress,tvNote,weather,tvLoLa)
    }

    // Sets each row's top margin scaled by the watermark size
    private fun setTopMargins(scale: Float, vararg views: View) {
        for (view in views) {
            // The cast needs each view's parent to be a LinearLayout, or it throws
            // ClassCastException. The margin is 4 × scale, e.g. 6 at scale 1.5, before
            // SizeUtils.dp2px.
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.topMargin = SizeUtils.dp2px(4 * scale)
            view.layoutParams = params
        }
    }

    // Sizes each icon and sets its side margins, all scaled by the watermark size
    private fun setIconSizes(scale: Float, vararg views: View) {
        for (view in views) {
            val layoutParams = view.layoutParams
            // Width and height are equal, so the icon stays square, e.g. 20 × 1.5 = 30 before
            // SizeUtils.dp2px.
            val iconSize = 20 * scale
            layoutParams.width = SizeUtils.dp2px(iconSize)
            layoutParams.height = SizeUtils.dp2px(iconSize)
            view.layoutParams = layoutParams
            // Params are read back after the size change and cast to LinearLayout.LayoutParams, so
            // the parent must be a LinearLayout. The left margin is 7 × scale and the right is 5 ×
            // scale, e.g. 14 and 10 at scale 2.
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.leftMargin = SizeUtils.dp2px(7 * scale)
            params.rightMargin = SizeUtils.dp2px(5 * scale)
            view.layoutParams = params
        }
    }
}
