/*
 * Binds watermark templates 24 and 24.1 inside the constructor. The model comes from one of three
 * places: the caller's saved object, the JSON stored under key "24" or "24.1" (chosen by
 * layoutId), or a new default after init(). Once resolved, the model is published through model.
 * Each child view then takes its visibility, text, shadow, margins and size from the model's flags
 * and its size factor. Binding ends by clearing the global refresh flag and the model's watermark
 * flag.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_24_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_24_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

// 24 / 24.1 合并绑定：按 layoutId 加载对应 model（24 → key "24" / 24.1 → key "24.1"）
class WaterView24Binder(saved: Any?, layoutId: Int, view: View, isA: Boolean, setMyWeekFalse: Boolean) {
    /**
     * Assigned during construction, so callers can read the resolved model as soon as the binder
     * exists.
     */
    var model: BaseWaterModel? = null
    init {
            // The declared type is Water_24_Model, so a Water_24_1_Model result is accepted only
            // because it is assignable to that type; both layouts then share one binding path.
            val data: Water_24_Model = if (saved == null) {
                // layoutId alone decides the key and class. Any layout other than the 24.1
                // template, including an unknown one, falls back to template 24.
                if (layoutId == R.layout.watermark_template_24_1) {
                    val json = WaterDbManager.getInstance().getContent("24.1")
                    // A stored JSON takes priority; only when no entry is stored does a new model
                    // get init() to fill its fields.
                    if (json != null) Gson().fromJson(json, Water_24_1_Model::class.java)
                    else Water_24_1_Model().also { it.init() }
                } else {
                    val json = WaterDbManager.getInstance().getContent("24")
                    if (json != null) Gson().fromJson(json, Water_24_Model::class.java)
                    else Water_24_Model().also { it.init() }
                }
            } else {
                // A saved object is cast without a check, so passing a model of the other template
                // throws ClassCastException.
                if (layoutId == R.layout.watermark_template_24_1) saved as Water_24_1_Model
                else saved as Water_24_Model
            }
            Tools.updateVipIcon(view)
            model = data
            // Clearing isMyWeek makes the week line below show data.week instead of data.myWeek.
            if (setMyWeekFalse) {
                data.isMyWeek = false
            }

            // ---------- 获取 View ----------
            val timeView = view.findViewById<TextView>(R.id.time)
            val dateView = view.findViewById<TextView>(R.id.date)
            val weekView = view.findViewById<TextView>(R.id.week)
            val addressView = view.findViewById<TextView>(R.id.address)
            val icAdd = view.findViewById<ImageView>(R.id.ic_add)
            val view24 = view.findViewById<View>(R.id.view_24)

            // ---------- 基础布局 ----------
            Tools.setGzfMark(
                view, data.mark, data.iscMark, data.size, true
            )

            Tools.setViewSizeScaled(icAdd, data.size, 8, 16)
            Tools.setViewSizeScaled(view24, data.size, height = 23)
            Tools.setMarginsByType(
                icAdd, data.size, left = 2f, right = 6f, bottom = 7f
            )

            // With the mark on, view_24 is removed from layout. Otherwise it stays INVISIBLE and
            // still takes its scaled height, so the rows keep their positions.
            view24.visibility =
                if (data.iscMark) View.GONE else View.INVISIBLE

            // ---------- 时间 ----------
            if (data.iscTime()) {
                timeView.visibility = View.VISIBLE
                WatermarkUtils2.setTextAnimated(timeView, data.time, isA)
            } else {
                timeView.visibility = View.GONE
            }

            // ---------- 日期 ----------
            var dateText = data.date
            // In mark style each '-' becomes '.'. Only this displayed copy changes; data.date
            // keeps its dashes.
            if (data.iscMark) dateText = dateText.replace('-', '.')

            // Custom text takes over the week slot and hides the date. It is written directly, not
            // through setTextAnimated.
            if (data.iscCustom) {
                dateView.visibility = View.GONE
                weekView.visibility = View.VISIBLE
                weekView.text = data.custom
            } else {

                dateView.visibility =
                    if (data.iscDate()) View.VISIBLE else View.GONE
                // The text is refreshed whether or not the view is shown, since visibility and
                // text are set independently.
                WatermarkUtils2.setTextAnimated(dateView, dateText, isA)

                weekView.visibility =
                    if (data.isWeek) View.VISIBLE else View.GONE
                WatermarkUtils2.setTextAnimated(weekView, if (data.isMyWeek) data.myWeek else data.week, isA)
            }

            // ---------- 地址 ----------
            addressView.visibility =
                if (data.iscAddress()) View.VISIBLE else View.GONE

            // The icon uses the same flag as the address, so the two appear and vanish together.
            icAdd.visibility =
                if (data.iscAddress()) View.VISIBLE else View.GONE

            WatermarkUtils2.setTextAnimated(
                addressView,
                data.address,
                isA
            )

            // Mark style gives all four text views one fixed grey shadow; otherwise they get the
            // large shadow preset.
            if (data.iscMark) WatermarkUtils2.applyShadowColor(2f, 0f, 2f, "#838383", dateView,weekView,addressView,timeView)
            else WatermarkUtils2.applyShadowLarge(dateView,weekView,addressView,timeView)

            // ---------- 样式设置 ----------
            var size: Float = if (data.iscMark) 15f else 13f
            // The time size is 48 × data.size whatever the mark or template.
            WatermarkUtils2.setTextColorAndSize(48 * data.size,data.textColor, timeView)
            // model is the same object as data, so this tests which template was loaded. For 24.1
            // the base size becomes 14 and the three lower lines switch to font 1. With size 1.2,
            // template 24 gives 15.6 with the mark on or 13 × 1.2 otherwise; template 24.1 gives
            // 16.8 either way.
            if(model is Water_24_1_Model){
                size = 14f
                WatermarkUtils2.applyFont(1,dateView,weekView,addressView)
            }
            WatermarkUtils2.setTextColorAndSize(size * data.size,data.textColor, dateView,weekView,addressView)
            // Both flags are cleared only after every view has been bound.
            MyApplication.needRefreshWatermark = false
            data.watermark = false
    }
}
