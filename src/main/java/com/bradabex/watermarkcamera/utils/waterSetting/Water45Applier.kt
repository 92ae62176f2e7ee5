/*
 * Binds watermark style 45 into an inflated view tree. The view shows a large time, a date with
 * weekday, and optional address, coordinate, note and make rows, plus a divider line and icons.
 * The model is taken from data, or else parsed from the JSON stored under key "45", or else
 * created and init()-ed; it is then stored in model. Rows that have a container LinearLayout are
 * hidden by toggling the container, and their text goes through setTextAnimated with
 * fontOverrideA. Margins, text sizes and icon sizes all scale with the model size, and the refresh
 * flags are cleared last.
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
import com.bradabex.watermarkcamera.info.waterModel.Water_45_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

class Water45Applier(
    data: Any?,
    root: View,
    fontOverrideA: Boolean,
    setMyWeekToFalse: Boolean
) {

    var model: BaseWaterModel? = null

    /**
     * Sets only the top margin (2 × size) or only the left margin (5 × size) on each view, leaving
     * the other margins as they are; size 1.5 passes 3 and 7.5 to SizeUtils.dp2px. Every view must carry
     * LinearLayout.LayoutParams, or the cast throws ClassCastException.
     */
    private fun applyMargins(size: Float, isTopMargin: Boolean, vararg views: View) {
        for (view in views) {
            val params = view.layoutParams as LinearLayout.LayoutParams
            if (isTopMargin) {
                params.topMargin = SizeUtils.dp2px(2 * size)
            } else {
                params.leftMargin = SizeUtils.dp2px(5 * size)
            }
            view.layoutParams = params
        }
    }

    init {

        val m: Water_45_Model
        if (data == null) {
            val json = WaterDbManager.getInstance().getContent("45")
            if (json != null) {
                val parser = Gson()
                m = parser.fromJson(json, Water_45_Model::class.java)
            } else {
                m = Water_45_Model()
                m.init()
            }
        } else {
            // If data is non-null but not a Water_45_Model, this cast throws ClassCastException.
            m = data as Water_45_Model
        }

        val tools = Tools.Companion

        tools.updateVipIcon(root)

        model = m
        // The cast does not copy, so when data was passed this changes the caller's model. It must
        // run before targetWeek is chosen below so that m.week is used.
        if (setMyWeekToFalse) {
            if (m != null) {
                m.isMyWeek = false
            }
        }
        val layout = root
        val txvTime = layout.findViewById<TextView>(R.id.time)
        val txvTitleDate = layout.findViewById<TextView>(R.id.date)

        val txvNote = layout.findViewById<TextView>(R.id.tv_note)
        val txvAddress = layout.findViewById<TextView>(R.id.tv_address)
        val txvLoLa = layout.findViewById<TextView>(R.id.tv_coordinate)
        val txvMake = layout.findViewById<TextView>(R.id.tv_mk)

        val layAddress = layout.findViewById<LinearLayout>(R.id.layout_address)
        val layLoLa = layout.findViewById<LinearLayout>(R.id.layout_coordinate)
        val layNote = layout.findViewById<LinearLayout>(R.id.layout_note)
        val layMake = layout.findViewById<LinearLayout>(R.id.layout_mk)

        val line = layout.findViewById<View>(R.id.item_45_line)
        val imgA = layout.findViewById<ImageView>(R.id.iv1)
        val imgB = layout.findViewById<ImageView>(R.id.iv_coordinate)
        val imgC = layout.findViewById<ImageView>(R.id.iv_note)
        val img2 = layout.findViewById<ImageView>(R.id.icon_2)

        tools.setViewSizeScaled(line, m.getSize(), height = 3)
        tools.setMarginsByType(line, m.getSize(), left = 6f)

        // Row containers get top spacing and their text views get left spacing. The text views
        // therefore need a LinearLayout parent to pass the cast in applyMargins.
        applyMargins(m.size, true, layAddress, layLoLa, layNote, layMake)
        applyMargins(m.size, false, txvAddress, txvLoLa, txvNote, txvMake)
        // The make text is sized directly here (12 × size, e.g. 18 at size 1.5) and is left out of
        // the setTextColorAndSize calls below.
        txvMake.textSize = 12 * m.size
        if (m.iscTime()) {
            txvTime.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(txvTime, m.time, fontOverrideA)
        } else {
            txvTime.visibility = View.GONE
        }

        // The custom weekday replaces the computed one only when isMyWeek is still true after the
        // override above.
        val targetWeek = if (m.isMyWeek) {
            m.myWeek
        } else {
            m.week
        }

        // Date and weekday are joined with one space, and this text is set even when iscDate()
        // then hides the view.
        WatermarkUtils2.setTextAnimated(txvTitleDate, m.date + " " + targetWeek, fontOverrideA)
        txvTitleDate.visibility = if (m.iscDate()) View.VISIBLE else View.GONE

        // Address, coordinates, note and make hide their whole row container, not just the text
        // view, and their text is written only when the row is shown.
        if (m.iscAddress()) {
            layAddress.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(txvAddress, m.address, fontOverrideA)
        } else {
            layAddress.visibility = View.GONE
        }

        if (m.isCLoLa) {
            layLoLa.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(txvLoLa, DataUtils.formatLoLa(m.loLa), fontOverrideA)
        } else {
            layLoLa.visibility = View.GONE
        }

        if (m.isRemark) {
            layNote.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(txvNote, m.remark, fontOverrideA)
        } else {
            layNote.visibility = View.GONE
        }

        if (m.isMake) {
            layMake.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(txvMake, m.make, fontOverrideA)
        } else {
            layMake.visibility = View.GONE
        }
        val textList = arrayOf(txvMake, txvNote, txvAddress, txvLoLa, txvTitleDate, txvTime)
        WatermarkUtils2.applyFont(13, *textList)
        // The make text is the one text view that gets no light shadow here.
        WatermarkUtils2.applyShadowLight(txvTime, txvTitleDate, txvAddress, txvLoLa, txvNote)
        // Set text and colors
        WatermarkUtils2.setTextColorAndSize(12.toFloat() * m.size, m.textColor, txvAddress, txvLoLa, txvNote)
        // Note, address and coordinates get 12 × size (set just above), time gets 32 and date gets
        // 16; at size 1.5 the time is 48.
        WatermarkUtils2.setTextColorAndSize(32.toFloat() * m.size, m.textColor, txvTime)
        WatermarkUtils2.setTextColorAndSize(16.toFloat() * m.size, m.textColor, txvTitleDate)
        // Color.parseColor throws IllegalArgumentException if textColor cannot be parsed, which
        // would stop init before the flags are cleared.
        line.setBackgroundColor(Color.parseColor(m.textColor))
        tools.setAlpha(m.bgTransparency, line)
        tools.setColorFilterAndSize(m.textColor, m.size, 16f, 16f, imgA, imgB, imgC)
        tools.setImageSize(m.size, 15f, 17f, img2)
        MyApplication.refreshWatermark = false
        m.setWatermark(false)
    }
}
