/*
 * Fills a style-40 watermark layout of time, date and address lines from a Water_40_Model and
 * keeps that model in model. The model comes from data when it is non-null, else from Gson-parsed
 * content stored under key "40", else from a fresh default after init(). Each line's TextView is
 * shown or hidden by its model flag. Fonts, shadow, colors and sizes are then applied to all
 * three, and the margins and the division view's size scale with getSize().
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_40_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

class WaterStyle40Binder(
    data: Any?,
    itemView: View,
    isA: Boolean,
    setMyWeekFalse: Boolean
) {
    var model: BaseWaterModel? = null


    init {
        val m = (data ?: run {
            val modelStr = WaterDbManager.getInstance().getContent("40")
            if(modelStr!=null){
                Gson().fromJson(modelStr, Water_40_Model::class.java)
            }else{
                val defModel = Water_40_Model()
                defModel.init()
                defModel
            }

        }) as Water_40_Model



        Tools.updateVipIcon(itemView)

        model = m
        // Clearing isMyWeek before the date line is built makes that line use week instead of
        // myWeek.
        if (setMyWeekFalse) {
            if (m != null) {
                m.isMyWeek = false
            }
        }

        val tvDau = itemView.findViewById<TextView>(R.id.time)
        if (m.iscTime()) {
            WatermarkUtils2.setTextAnimated(tvDau, m.getTime(),isA)
            tvDau.visibility = View.VISIBLE
        } else {
            tvDau.visibility = View.GONE
        }


        val tvGiua = itemView.findViewById<TextView>(R.id.date)
        if (m.iscDate()) {
            if (m.isMyWeek){
                WatermarkUtils2.setTextAnimated(tvGiua, m.getDate() + " " +m.myWeek,isA)
            }else{
                WatermarkUtils2.setTextAnimated(tvGiua, m.getDate() + " " +m.week,isA)
            }
            tvGiua.visibility = View.VISIBLE
        } else {
            tvGiua.visibility = View.GONE
        }


        val tvCuoi = itemView.findViewById<TextView>(R.id.address)
        if (m.iscAddress()) {
            WatermarkUtils2.setTextAnimated(tvCuoi, m.getAddress(),isA)
            tvCuoi.visibility = View.VISIBLE
        } else {
            tvCuoi.visibility = View.GONE
        }
        // Shadow, fonts and text sizes are applied to all three TextViews, hidden ones included.
        WatermarkUtils2.applyShadowLarge( tvGiua, tvCuoi, tvDau)
        WatermarkUtils2.applyFont(3,tvDau)
        WatermarkUtils2.applyFont(1,tvGiua,tvCuoi)

        // The time line is 27 × size and the other two are 14 × size, e.g. 40.5 and 21 at size
        // 1.5.
        WatermarkUtils2.setTextColorAndSize(m.getSize() * 27f, m.getTextColor(),
            tvDau)
        WatermarkUtils2.setTextColorAndSize(m.getSize() * 14f, m.getTextColor(),
            tvGiua, tvCuoi)

        // Every bind resets the global flag and the model's watermark flag to false.
        MyApplication.watermarkEnabled = false
        m.setWatermark(false)


        val linear40 = itemView.findViewById<LinearLayout>(R.id.linear_40)
        val view40 = itemView.findViewById<View>(R.id.view_division)
        Tools.setMarginsByType(linear40,m.getSize(),false,0f,0f,0f,7f)
        Tools.setMarginsByType(view40,m.getSize(),false,0f,5f,0f,3f)
        Tools.setMarginsByType(tvCuoi,m.getSize(),false,4f,0f,0f,0f)
        Tools.setViewSizeScaled(view40,m.getSize(),19,2)

    }
}
