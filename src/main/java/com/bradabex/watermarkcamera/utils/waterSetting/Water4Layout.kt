/*
 * Fills an inflated view with watermark style 4. The model comes from info or, when info is null,
 * from WaterDbManager's JSON under "4", or else from a fresh init()-ed instance, and it is kept in
 * model. Sizes, margins, icon sizes and padding are scaled by the model's size factor before any
 * content is set. Each optional row follows one pattern: if its model flag is on, its text goes
 * through WatermarkUtils2.setTextAnimated with isA and the row is shown; otherwise the row is
 * GONE. init ends by clearing the pending-watermark flags.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_4_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

class Water4Layout(
    info: Any?,
    view: View,
    isA: Boolean
) {

    /**
     * Set once in init to whichever model was rendered: passed in, restored or new.
     */
    var model: BaseWaterModel? = null

    init {
        // Only a null info reaches the fallback; a non-null info of another type makes the cast
        // throw ClassCastException.
        val water4 = info as Water_4_Model? ?: run {
            val storedJson = WaterDbManager.getInstance().getContent("4")
            if (storedJson != null) {
                Gson().fromJson(storedJson, Water_4_Model::class.java)
            } else {
                Water_4_Model().also { it.init() }
            }
        }

        Tools.updateVipIcon(view)

        // 保存模型
        model = water4

        val linear_4 = view.findViewById<LinearLayout>(R.id.linear_4)
        val water_view_4 = view.findViewById<View>(R.id.water_view_4)
        val contact = view.findViewById<TextView>(R.id.contact)
        val remark = view.findViewById<TextView>(R.id.remark)
        val date = view.findViewById<LinearLayout>(R.id.g_data)
        val address = view.findViewById<LinearLayout>(R.id.g_address)
        val altitude = view.findViewById<LinearLayout>(R.id.g_elevation)
        val lola = view.findViewById<LinearLayout>(R.id.g_point)
        val weather = view.findViewById<LinearLayout>(R.id.g_weather)
        val note = view.findViewById<LinearLayout>(R.id.g_note)
        val img1 = view.findViewById<ImageView>(R.id.water_4_img1)
        val img2 = view.findViewById<ImageView>(R.id.water_4_img2)
        val img3 = view.findViewById<ImageView>(R.id.water_4_img3)
        val img4 = view.findViewById<ImageView>(R.id.water_4_img4)
        val img5 = view.findViewById<ImageView>(R.id.water_4_img5)
        val img6 = view.findViewById<ImageView>(R.id.water_4_img6)

        Tools.setViewSizeScaled(water_view_4, water4.size, 6)
        Tools.setMarginsByType(water_view_4, water4.size, bottom = 8f)

        Tools.setMarginsByType(contact, water4.size, left = 10f)
        Tools.setMarginsByType(remark, water4.size, left = 4f)
        Tools.setMarginsByType(lola, water4.size, left = 7f, right = 7f)

        // The five info rows go through one call, so they all get the same size-scaled margins.
        Tools.setLinearMargins(
            water4.size,
            date, address, altitude, weather, note
        )

        Tools.setIconSizeWithMargin(water4.size, img1, img2, img3, img4, img5, img6)

        // 第一个 LinearLayout 里的 padding
        val padding = SizeUtils.dp2px(water4.size * 8f)
        linear_4.setPadding(padding, padding, padding, padding)

        val title1 = view.findViewById<TextView>(R.id.title)
        val g_title = view.findViewById<LinearLayout>(R.id.g_title)
        // The title toggles its container g_title, whereas the name and company toggle their own
        // TextViews.
        if (water4.iscTitle) {
            WatermarkUtils2.setTextAnimated(title1, water4.title, isA)
            g_title.setVisibility(VISIBLE)
        } else {
            g_title.setVisibility(GONE)
        }

        if (water4.iscName) {
            // Label and value are joined by a colon and two spaces.
            WatermarkUtils2.setTextAnimated(contact, water4.nameTitle + ":  " + water4.name, isA)
            contact.setVisibility(VISIBLE)
        } else {
            contact.setVisibility(GONE)
        }

        if (water4.iscCompany) {
            WatermarkUtils2.setTextAnimated(remark, water4.companyTitle + ":  " + water4.company, isA)
            remark.setVisibility(VISIBLE)
        } else {
            remark.setVisibility(GONE)
        }

        val tvDate = view.findViewById<TextView>(R.id.data)
        // Date and time share one row that shows if either flag is on. With only the date on, the
        // text keeps a trailing space; with only the time on, it is the time alone.
        if (water4.iscDate() || water4.iscTime()) {
            date.setVisibility(VISIBLE)
            var text = ""
            if (water4.iscDate()) text += water4.date + " "
            if (water4.iscTime()) text += water4.time
            WatermarkUtils2.setTextAnimated(tvDate, text, isA)
        } else {
            date.setVisibility(GONE)
        }

        val tvAddress = view.findViewById<TextView>(R.id.address)
        if (water4.iscAddress()) {
            WatermarkUtils2.setTextAnimated(tvAddress, water4.address, isA)
            address.setVisibility(VISIBLE)
        } else {
            address.setVisibility(GONE)
        }

        val pointView = view.findViewById<TextView>(R.id.point)
        if (water4.isCLoLa) {
            WatermarkUtils2.setTextAnimated(pointView, DataUtils.formatValue(water4.getLoLa()), isA)
            lola.setVisibility(VISIBLE)
        } else {
            lola.setVisibility(GONE)
        }

        val weatherView = view.findViewById<TextView>(R.id.weather)
        if (water4.isWeather) {
            // Every ℃ in the weather text is replaced by a plain ° before display.
            WatermarkUtils2.setTextAnimated(weatherView, water4.weather.replace("℃","°"), isA)
            weather.setVisibility(VISIBLE)
        } else {
            weather.setVisibility(GONE)
        }

        val noteView = view.findViewById<TextView>(R.id.note)
        if (water4.isNote) {
            WatermarkUtils2.setTextAnimated(noteView, water4.note, isA)
            note.setVisibility(VISIBLE)
        } else {
            note.setVisibility(GONE)
        }

        val altitudeView = view.findViewById<TextView>(R.id.elevation)
        if (water4.iscAltitude) {
            // The fixed 海拔 prefix is joined to the value with no space.
            WatermarkUtils2.setTextAnimated(altitudeView, "海拔" + DataUtils.formatValue(water4.altitude), isA)
            altitude.setVisibility(VISIBLE)
        } else {
            altitude.setVisibility(GONE)
        }

        // The title is 16 × size and all other text is 14 × size, both in the model's text colour.
        WatermarkUtils2.setTextColorAndSize(water4.size * 16f, water4.textColor, title1)
        WatermarkUtils2.setTextColorAndSize(
            water4.size * 14f, water4.textColor,
            tvDate, remark, contact, tvAddress, altitudeView, noteView, weatherView, pointView
        )
        // The black shadow goes on the six info views only; the title, contact and remark get no
        // shadow here.
        WatermarkUtils2.applyShadowRes(
            3f, 3f, 3f, R.color.black,
            tvDate, tvAddress, altitudeView, noteView, weatherView, pointView
        )

        // Reset only after all views are filled; pendingWatermark is app-wide state on
        // MyApplication.
        MyApplication.pendingWatermark = false
        water4.watermark = false
    }
}
