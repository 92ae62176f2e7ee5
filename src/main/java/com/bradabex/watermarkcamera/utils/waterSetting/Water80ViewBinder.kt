/*
 * Binds template 80's watermark from a Water_80_Model obtained from the caller, from the JSON
 * stored under "80", or from a fresh model after init(). After scaling margins and the view_80 bar
 * by model.getSize(), it fills the title, the combined date-and-week line, the time and the
 * address, each shown or hidden by its flag. It then gives title and time a grey shadow and passes
 * the mark settings to Tools.setJrMark. When `boolean` is true, isMyWeek is forced off on the
 * model before the date text is built. Binding ends by clearing the global and model refresh
 * flags.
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
import com.bradabex.watermarkcamera.info.waterModel.Water_80_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Water80ViewBinder(any: Any?, view: View, animation: Boolean, boolean: Boolean) {

    var model: BaseWaterModel? = null

    init {
        // Without a given model, restore the saved one for this template or start from defaults
        val model = if (null == any) {
            val value = WaterDbManager.getInstance().getContent("80")
            val water80Model: Water_80_Model
            if (value != null) {
                water80Model = Gson().fromJson(value, Water_80_Model::class.java)
            } else {
                water80Model = Water_80_Model()
                water80Model.init()
            }
            water80Model
        } else {
            any as Water_80_Model
        }
        Tools.updateVipIcon(view)
        this.model = model
        if (boolean) {
            model.isMyWeek = false
        }

        val title = view.findViewById<TextView>(R.id.item_80_title)
        val date = view.findViewById<TextView>(R.id.item_80_date)
        val time = view.findViewById<TextView>(R.id.item_80_time)
        val address = view.findViewById<TextView>(R.id.item_80_address)
        val linearLayout = view.findViewById<LinearLayout>(R.id.linear_80)
        val view80 = view.findViewById<View>(R.id.view_80)

        // Margins scale with size: at 1.0, linear_80 is offset 5 dp left and top, and at 2.0 it is
        // offset 10 dp.
        Tools.setMarginsByType(linearLayout, model.getSize(), left = 5.0f, top = 5.0f)
        Tools.setMarginsByType(address, model.getSize(), left = 3.0f)
        Tools.setMarginsByType(view80, model.getSize(), left = 4.0f, top = 4.0f, right = 7.0f, bottom = 7.0f)
        Tools.setViewSizeScaled(view80, model.getSize(), 2)

        title.text = model.title
        title.setTextColor(Color.parseColor(model.textColor))
        // The text size must be set before the width limit below is measured, because measureText
        // uses the paint's current text size.
        WatermarkUtils2.setTextColorAndSize(16.5f * model.getSize(), model.textColor, title)
        // Limit the title to about 13 characters
        val size = title.paint.measureText("哦") * 13
        title.maxWidth = size.toInt()
        title.visibility = if (model.iscTitle) View.VISIBLE else View.GONE
        // Title padding scales as well, giving 3 dp vertical and 10 dp horizontal at size 1.0.
        val dp1 = SizeUtils.dp2px(model.getSize() * 3.0f)
        val dp2 = SizeUtils.dp2px(model.getSize() * 10.0f)
        title.setPadding(dp2, dp1, dp2, dp1)

        if (model.isMyWeek) {
            // Date and week share one TextView, joined by a space, so the date switch hides both.
            date.text = "${model.date} ${model.myWeek}"
        } else {
            date.text = "${model.date} ${model.week}"
        }
        date.setTextColor(Color.parseColor(model.textColor))
        date.visibility = if (model.iscDate()) View.VISIBLE else View.GONE

        time.text = model.time
        WatermarkUtils2.setTextColorAndSize(31.5f * model.getSize(), model.textColor, time)
        time.visibility = if (model.iscTime()) View.VISIBLE else View.GONE

        address.text = model.address
        address.setTextColor(Color.parseColor(model.textColor))
        address.visibility = if (model.iscAddress()) View.VISIBLE else View.GONE
        // Date and address share the scaled size of 14. This call also reapplies the textColor
        // that was set on each of them above.
        WatermarkUtils2.setTextColorAndSize(14.0f * model.getSize(), model.textColor, date, address)
        // Only title and time get the grey offset shadow.
        WatermarkUtils2.applyShadowColor(1f, 1f, 1f, "#535353", title, time)
        Tools.setJrMark(view, model.mark, model.iscMark, model.getSize())
        MyApplication.needRefreshWatermark = false
        model.setWatermark(false)
    }
}
