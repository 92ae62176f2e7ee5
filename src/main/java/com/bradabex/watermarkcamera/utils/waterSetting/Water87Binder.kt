/*
 * Shows watermark template 87 in a view built from LinearLayouts. It resolves a Water_87_Model and
 * sets paddings, margins and text sizes from the model's size factor. It fills the time, date,
 * address, coordinates and remark, each shown only when its model flag is set. It then hands the
 * mark to Tools.setJrMark and clears the refresh flags.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_87_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Water87Binder(data: Any?, view: View, isPreview: Boolean, uiMode: Boolean) {
    /**
     * Holds the model that the init block resolved, for callers that read or edit it after
     * binding.
     */
    var model: BaseWaterModel? = null

    init {
        // Model source order: the passed data wins, then the string stored under key "87" passed
        // through Gson().fromJson, then a new model with init(). A non-null data of another type fails the
        // cast with ClassCastException.
        val waterModel =
            data as Water_87_Model?
                ?: run {
                    val json = WaterDbManager.getInstance().getContent("87")
                    if (json != null)
                        Gson().fromJson(json, Water_87_Model::class.java)
                    else Water_87_Model().also { it.init() }
                }
        Tools.updateVipIcon(view)
        model = waterModel

        // In uiMode this clears isMyWeek on the model object itself, before the date text below
        // reads it. The date therefore shows without a week day, and the change stays on `model`.
        if (uiMode && waterModel != null) waterModel.isMyWeek = false
        val time = view.findViewById<TextView>(R.id.item_87_time)
        val date = view.findViewById<TextView>(R.id.item_87_date)
        val title = view.findViewById<TextView>(R.id.item_87_title)
        val address = view.findViewById<TextView>(R.id.item_87_address)
        val laLo = view.findViewById<TextView>(R.id.item_87_lalo)
        val remark = view.findViewById<TextView>(R.id.item_87_remark)
        val watermark = view.findViewById<LinearLayout>(R.id.linear_make)
        val line = view.findViewById<View>(R.id.line_view_87)
        val ll = view.findViewById<LinearLayout>(R.id.linear_87)

        // Pixel values are computed once from size. With size 2 they are dp2px of 2, 4, 6, 10 and
        // 24.
        val px1 = SizeUtils.dp2px(1.0f * waterModel.size)
        val px2 = SizeUtils.dp2px(2.0f * waterModel.size)
        val px3 = SizeUtils.dp2px(3.0f * waterModel.size)
        val px5 = SizeUtils.dp2px(5.0f * waterModel.size)
        val px12 = SizeUtils.dp2px(12.0f * waterModel.size)
        watermark.setPadding(px1, px2, 0, 0)
        Tools.setMarginsByType(date, waterModel.size, top = 5f)
        title.setPadding(px12, px3, px12, px3)
        Tools.setViewSizeScaled(line, waterModel.size,4)
        ll.setPadding(px5, px3, px5, 0)
        address.setPadding(0, px3, 0, px3)
        laLo.setPadding(0, px3, 0, px3)
        Tools.setMarginsByType(laLo, waterModel.size, top = 3f)
        Tools.setMarginsByType(remark, waterModel.size, top = 3f)
        // The line color is fixed and does not follow textColor. bgTransparency then sets the
        // alpha of both the title and the line.
        line.setBackgroundColor(Color.parseColor("#F96810"))
        Tools.setAlpha(waterModel.bgTransparency,title, line)
        // Only the title's text size is set here; its text and color are not set in this class.
        title.textSize = 16 * waterModel.size
        time.text = waterModel.time
        time.visibility = if (waterModel.iscTime()) View.VISIBLE else View.GONE
        // When isMyWeek is set, the date and myWeek go through DataUtils.getDateWithWeek;
        // otherwise the raw date is shown.
        date.text = if (waterModel.isMyWeek) {
            DataUtils.getDateWithWeek(waterModel.date, waterModel.myWeek)
        } else waterModel.date
        date.visibility = if (waterModel.iscDate()) View.VISIBLE else View.GONE
        address.text = waterModel.address
        address.visibility = if (waterModel.iscAddress()) View.VISIBLE else View.GONE
        laLo.text = DataUtils.formatLoLa(waterModel.loLa)
        laLo.visibility = if (waterModel.isCLoLa) View.VISIBLE else View.GONE
        remark.text = waterModel.remark
        remark.visibility = if (waterModel.iscRemark) View.VISIBLE else View.GONE
        // Only an exact, case-sensitive "#FFFFFF" is swapped for "#e1e7fd", so "#ffffff" passes
        // through unchanged. The swapped color applies to the time and date only; address, laLo
        // and remark keep waterModel.textColor.
        val textColor = if ("#FFFFFF" == waterModel.textColor) "#e1e7fd" else waterModel.textColor
        WatermarkUtils2.setTextColorAndSize(33f * waterModel.size, textColor, time)
        WatermarkUtils2.setTextColorAndSize(16f * waterModel.size, textColor, date)
        WatermarkUtils2.setTextColorAndSize(12f * waterModel.size, waterModel.textColor, address, laLo, remark)
        WatermarkUtils2.applyFont(13, address, time, date, title, laLo, remark)
        // Passes the mark, its show flag iscMark and the size factor together with the root view.
        Tools.setJrMark(
            view,
            waterModel.mark,
            waterModel.iscMark,
            waterModel.size
        )
        // Both flags are cleared only after all the views above are updated.
        MyApplication.needRefreshWatermark = false
        waterModel.watermark = false
    }
}
