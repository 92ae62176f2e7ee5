/*
 * Builds the type-115 project-countdown watermark inside itemView. The model comes from one of
 * three sources: the caller's savedModel, the JSON cached under key "115" decoded with Gson, or a
 * fresh Water_115_Model with init() applied. Every view is then filled from that one model: title,
 * end time, date and address texts and their visibility, and a day count derived from
 * projectEndTime and date. All text sizes scale by model.size, and fonts and shadows are applied.
 * The constructor ends by clearing MyApplication.needRefreshWatermark and calling
 * setWatermark(false) on the model.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_115_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.bradabex.watermarkcamera.weight.StrokeTextView
import com.utils.toolbox.DateUtils
import com.google.gson.Gson
import kotlin.math.abs

/**
 * Lint's SetTextI18n warning is suppressed because several labels are built by concatenating
 * literals with model fields.
 */
@SuppressLint("SetTextI18n")
class Water115Holder(savedModel: Any?, itemView: View) {

    /**
     * Assigned in init to the same object the views are bound from, so callers read back exactly
     * what was displayed.
     */
    var model: BaseWaterModel?

    init {
        // Without a given model, load the saved configuration or fall back to defaults
        val waterModel: Water_115_Model = if (savedModel == null) {
            val cached = WaterDbManager.getInstance().getContent("115")
            if (cached != null) {
                Gson().fromJson(cached, Water_115_Model::class.java)
            } else {
                Water_115_Model().apply { init() }
            }
        } else {
            // A non-null savedModel of any other type throws ClassCastException here.
            savedModel as Water_115_Model
        }

        Tools.updateVipIcon(itemView)
        this.model = waterModel

        val tvTitle = itemView.findViewById<TextView>(R.id.water_115_title)
        val tvEndTime = itemView.findViewById<TextView>(R.id.water_115_end_time)
        val tvHint = itemView.findViewById<TextView>(R.id.water_115_hint)
        val tvDay = itemView.findViewById<StrokeTextView>(R.id.water_115_day)
        val tvTime = itemView.findViewById<TextView>(R.id.water_115_time)
        val tvAddress = itemView.findViewById<TextView>(R.id.water_115_address)
        val tvDayHint = itemView.findViewById<TextView>(R.id.water_115_day_hint)
        val bg = itemView.findViewById<OutLineView>(R.id.image_view)

        WatermarkViewUtils.bindModelImage(bg, waterModel)
        WatermarkViewUtils.showWaterFwImage(itemView)

        tvTitle.text = waterModel.projectName
        tvTitle.visibility = if (waterModel.isProjectName) View.VISIBLE else View.GONE

        // Unlike the other rows, the end-time label is always filled and has no visibility flag.
        tvEndTime.text = "项目结束时间: " + waterModel.projectEndTime

        tvTime.text = waterModel.date
        tvTime.visibility = if (waterModel.iscDate()) View.VISIBLE else View.GONE

        tvAddress.text = waterModel.address
        tvAddress.visibility = if (waterModel.iscAddress()) View.VISIBLE else View.GONE

        tvHint.visibility = if (waterModel.isProjectHint) View.VISIBLE else View.GONE

        // Both strings must be longer than 10 characters. Otherwise the whole countdown block is
        // skipped, tvDay keeps its existing text, and tvHint gets no text, although its visibility
        // is still set above.
        if (waterModel.projectEndTime.length > 10 && waterModel.date.length > 10) {
            val endDayNum = DataUtils.parseDayIndex(waterModel.projectEndTime)
            // Day part of the date, before the time
            val dateDay = waterModel.date.subSequence(0, waterModel.date.indexOf(" "))
            val startDayNum = DataUtils.parseDayIndex(dateDay.toString())

            val rawDays = DateUtils.getDaysBetween(endDayNum.toString(), startDayNum.toString())
            // The sign picks the prefix and the magnitude is displayed. For example, rawDays -12
            // shows 12 with "还有", rawDays 5 shows 5 with "已经", and 0 falls to "还有".
            val diffDays = abs(rawDays)

            val prefix = if (rawDays > 0) "已经" else "还有"

            val dayNumSize: Float
            val timeMarginLeft: Float
            val hintMarginLeft: Float
            val dayMarginLeft: Float

            tvDay.text = diffDays.toString()
            tvHint.text = waterModel.projectHint + prefix

            // Smaller digits and margins for day counts above three digits
            if (diffDays > 999) {
                dayNumSize = 46f
                dayMarginLeft = 8f
                timeMarginLeft = -5f
                hintMarginLeft = 8f
            } else {
                dayNumSize = 75f
                dayMarginLeft = -18f
                timeMarginLeft = -15f
                hintMarginLeft = 3f
            }

            // The text size and the stroke size are set to the same value so the outline layer
            // matches the digits.
            tvDay.setTextSize(dayNumSize)
            tvDay.setStrokeTextSize(dayNumSize)

            // Every margin call receives waterModel.size, so these offsets are given as unscaled
            // values.
            Tools.setMarginsByType(tvDay, waterModel.size, left = dayMarginLeft, right = 5f, top = 5f)
            Tools.setMarginsByType(tvTime, waterModel.size, left = timeMarginLeft)
            Tools.setMarginsByType(tvDayHint, waterModel.size, left = hintMarginLeft)

            LogUtils.e("时间：$endDayNum > $dateDay > $startDayNum > $diffDays")
        }

        // Each size is a base value times waterModel.size. At size 1.5 the title becomes 42f and
        // the end time 17.25f.
        WatermarkUtils2.setTextColorAndSize(28f * waterModel.size, waterModel.textColor, tvTitle)
        WatermarkUtils2.setTextColorAndSize(11.5f * waterModel.size, waterModel.textColor, tvEndTime)
        WatermarkUtils2.setTextColorAndSize(
            21f * waterModel.size, waterModel.textColor, tvHint, tvDayHint
        )
        WatermarkUtils2.setTextColorAndSize(13f * waterModel.size, waterModel.textColor, tvTime)
        WatermarkUtils2.setTextColorAndSize(12f * waterModel.size, waterModel.textColor, tvAddress)

        WatermarkUtils2.applyFont(13, tvTitle, tvEndTime, tvHint, tvDay, tvTime, tvAddress)
        WatermarkUtils2.applyShadowLight(tvTitle, tvEndTime, tvHint, tvDay, tvTime, tvAddress)

        Tools.setDrawableLeft(tvTime.context, tvTime, R.mipmap.water_115_time, 16f)
        // Both icons use tvTime's context; either view's context would serve, since both views
        // come from the same itemView.
        Tools.setDrawableLeft(tvTime.context, tvAddress, R.mipmap.water_115_address, 16f)

        // Runs only after every view is bound, so the refresh flag is cleared once this model is
        // on screen.
        MyApplication.needRefreshWatermark = false
        waterModel.setWatermark(false)
    }
}
