/*
 * Fills watermark layout style 8 from a Water_8_Model: a time header plus address, date with week,
 * coordinates and remark rows, and the last four each get an icon through DrawableSpanUtils. The
 * constructor resolves the model and copies its isWatermark into the shared
 * MyApplication.watermark flag. It then sets padding and margins scaled by waterModel.size and
 * writes each row, setting its visibility from its flag. Text sizes and colours come last: white
 * for the time and textColor for the other rows.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_8_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.DrawableSpanUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

@SuppressLint("UseCompatLoadingForDrawables","SetTextI18n")
class WaterStyle8Renderer(model: Any?, watermarkView: View,i:Boolean,myWeek:Boolean){

    var model:BaseWaterModel? = null

    init {
        // Use the given model, else the stored one, else a fresh default
        val waterModel = if (model == null) {
            val json = WaterDbManager.getInstance().getContent("8")
            if (json != null) {
                Gson().fromJson(json, Water_8_Model::class.java)
            } else {
                Water_8_Model().apply { init() }
            }
        } else {
            // A non-null model of any other type throws ClassCastException here.
            model as Water_8_Model
        }
        Tools.updateVipIcon(watermarkView)

        this.model = waterModel

        // When myWeek is set, isMyWeek is forced off on the model object, so the date row uses
        // week rather than myWeek.
        if (myWeek){
            waterModel?.isMyWeek = false
        }

        // Unlike the other styles here, the shared flag is copied from the model rather than
        // cleared, and isWatermark is left as it was.
        MyApplication.watermark = waterModel.isWatermark
        val time = watermarkView.findViewById<TextView>(R.id.time)
        val address = watermarkView.findViewById<TextView>(R.id.address)
        val date = watermarkView.findViewById<TextView>(R.id.date)
        val lalo = watermarkView.findViewById<TextView>(R.id.lalo)
        val remark = watermarkView.findViewById<TextView>(R.id.remark)

        // All spacing scales with waterModel.size. For example, size 1.5 gives 12, 19.5 and 24
        // before SizeUtils.dp2px.
        val size = SizeUtils.dp2px(8 * waterModel.size)
        // left is passed twice to every prependDrawableSpan call below, so each icon span gets the
        // same value, 13 × size before dp2px.
        val left = SizeUtils.dp2px(13 * waterModel.size)
        val leftRight = SizeUtils.dp2px(16 * waterModel.size)
        time.setPadding(leftRight, size, leftRight, size)
        Tools.setMarginsByType(address, waterModel.size, left = 10f)
        Tools.setMarginsByType(date, waterModel.size, left = 5f)
        Tools.setMarginsByType(lalo, waterModel.size, left = 7f)
        Tools.setMarginsByType(remark, waterModel.size, left = 7f)
        // The time row is set directly and is the only row with neither animation nor an icon
        // span.
        if (waterModel.iscTime()) {
            time.text = waterModel.time
            time.visibility = View.VISIBLE
        } else {
            time.visibility = View.GONE
        }
        if (waterModel.iscAddress()) {
            WatermarkUtils2.setTextAnimated(address, waterModel.address, i)
            DrawableSpanUtils.prependDrawableSpan(address, left, left, waterModel.address, R.mipmap.icon_location)
            address.visibility = View.VISIBLE
        } else {
            address.visibility = View.GONE
        }
        if (waterModel.iscDate()) {
            // The week comes first, then a space and the date; myWeek replaces week when isMyWeek
            // is on.
            val text = if (waterModel.isMyWeek) {
                "${waterModel.myWeek} ${waterModel.date}"
            } else {
                "${waterModel.week} ${waterModel.date}"
            }
            DrawableSpanUtils.prependDrawableSpan(date, left, left, text, R.mipmap.icon_white_date)
            date.visibility = View.VISIBLE
        } else {
            date.visibility = View.GONE
        }
        // The coordinates text and its icon span are built even when isCLoLa is off, since only
        // visibility depends on the flag; the span call reads the formatted text back from the
        // view.
        lalo.text = DataUtils.formatLoLa(waterModel.loLa)
        lalo.visibility = if (waterModel.isCLoLa) View.VISIBLE else View.GONE
        DrawableSpanUtils.prependDrawableSpan(lalo, left, left, lalo.text.toString(), R.mipmap.icon_lati_long)
        if (waterModel.isIscRemark) {
            WatermarkUtils2.setTextAnimated(remark, waterModel.remark, i)
            DrawableSpanUtils.prependDrawableSpan(remark, left, left, waterModel.remark, R.mipmap.icon_remark)
            remark.visibility = View.VISIBLE
        } else {
            remark.visibility = View.GONE
        }

        // Size 1.5 gives 24 for the white time and 18 for the other rows.
        val timeTextSize = 16 * waterModel.size
        WatermarkUtils2.setTextColorAndSize(timeTextSize,"#FFFFFF",time)
        val textSize = 12 * waterModel.size
        WatermarkUtils2.setTextColorAndSize(textSize,
            waterModel.textColor, date, lalo, remark, address)

    }
}
