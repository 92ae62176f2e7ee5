/*
 * Binds template 49's watermark view from a Water_49_Model taken from the caller, from the JSON
 * stored under "49", or from a new model with init() applied. Layout paddings use fixed dp values,
 * while the title image, text sizes and address icon scale with model.getSize(). Each of title,
 * time, address and the date/week pair is shown or hidden by its flag, and text goes through
 * setTextAnimated with the `animation` argument. When `boolean` is true, the model's isMyWeek is
 * forced off before binding. That change applies to the caller's own model object. Binding ends by
 * clearing MyApplication.needRefreshWatermark and the model's watermark flag.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_49_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

class Water49ViewBinder(any: Any?, view: View, animation: Boolean, boolean: Boolean) {

    var model: BaseWaterModel? = null

    init {
        // Without a given model, restore the saved one for this template or start from defaults
        val model = if (null == any) {
            val value = WaterDbManager.getInstance().getContent("49")
            val water49Model: Water_49_Model
            if (value != null) {
                water49Model = Gson().fromJson(value, Water_49_Model::class.java)
            } else {
                water49Model = Water_49_Model()
                water49Model.init()
            }
            water49Model
        } else {
            any as Water_49_Model
        }
        Tools.updateVipIcon(view)
        this.model = model
        // This forces the generated week text below. The change stays on the model object, so it
        // persists if that model is saved or reused.
        if (boolean) {
            model.isMyWeek = false
        }

        val iv_title = view.findViewById<ImageView>(R.id.iv_title)
        val time = view.findViewById<TextView>(R.id.time)
        val date = view.findViewById<TextView>(R.id.date)
        val week = view.findViewById<TextView>(R.id.week)
        val address = view.findViewById<TextView>(R.id.address)
        val iv_address = view.findViewById<ImageView>(R.id.iv_address)
        val layout_49 = view.findViewById<ConstraintLayout>(R.id.layout_49)

        // iv_title is resized again by setViewsHeight at the end of init, which runs after this
        // call.
        Tools.setViewSizeScaled(iv_title, model.getSize(), height = 120)

        // These paddings are fixed 2, 5, 7 and 10 dp values that are not multiplied by getSize(),
        // so they stay the same at every watermark size.
        val b = 2.0f
        val dp1 = SizeUtils.dp2px(b)
        val b1 = 5.0f
        val dp2 = SizeUtils.dp2px(b1)
        val b2 = 7.0f
        val dp3 = SizeUtils.dp2px(b2)
        val b3 = 10.0f
        val dp4 = SizeUtils.dp2px(b3)
        // The outer padding is 5 dp on the left, top and right, and 10 dp at the bottom.
        layout_49.setPadding(dp2, dp2, dp2, dp4)
        date.setPadding(dp3, 0, 0, 0)
        week.setPadding(dp3, 0, 0, 0)
        address.setPadding(dp2, dp1, dp4, 0)

        if (model.isTitle) {
            iv_title.visibility = View.VISIBLE
            // model.title must be an entry of DataUtils.titleList(). Otherwise indexOf returns -1
            // and the titleIcons() lookup at index -1 throws. Icons are read at the same position
            // as their title.
            val indexOf = DataUtils.titleList().indexOf(model.title)
            iv_title.setImageResource(DataUtils.titleIcons()[indexOf])
        } else {
            iv_title.visibility = View.GONE
        }
        if (model.iscTime()) {
            time.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(time, model.time, animation)
        } else {
            time.visibility = View.GONE
        }
        if (model.iscAddress()) {
            address.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(address, model.address, animation)
        } else {
            address.visibility = View.GONE
        }
        // Date and week share the date switch, so both appear or vanish together.
        if (model.iscDate()) {
            date.visibility = View.VISIBLE
            week.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(date, model.date, animation)
            if (model.isMyWeek) {
                WatermarkUtils2.setTextAnimated(week, model.myWeek, animation)
            } else {
                WatermarkUtils2.setTextAnimated(week, model.week, animation)
            }
        } else {
            date.visibility = View.GONE
            week.visibility = View.GONE
        }
        // The shadow is applied to all four text views, whether or not they are visible.
        WatermarkUtils2.applyShadowLarge(time, date, week, address)
        WatermarkUtils2.setTextColorAndSize(
            34.0f * model.getSize(),
            model.textColor,
            time
        )
        WatermarkUtils2.setTextColorAndSize(
            12.5f * model.getSize(),
            model.textColor,
            date, week
        )
        WatermarkUtils2.setTextColorAndSize(
            11.0f * model.getSize(),
            model.textColor,
            address
        )
        // The address icon is tinted with textColor to match the text, and its 14 by 14 base size
        // is multiplied by getSize().
        Tools.setColorFilterAndSize(
            model.textColor,
            model.getSize(),
            14.0f,
            14.0f,
            iv_address
        )
        Tools.setViewsHeight(model.getSize(), 42.0f, iv_title)

        MyApplication.needRefreshWatermark = false
        model.setWatermark(false)
    }
}
