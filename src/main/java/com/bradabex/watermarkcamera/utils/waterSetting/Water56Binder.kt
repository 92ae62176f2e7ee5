/*
 * Resolves a Water_56_Model and binds it into the template-56 views. A passed model is cast
 * directly; otherwise the binder uses the JSON stored under "56", or a default built with init().
 * It then scales text sizes and padding by the model's size, applies textColor and large shadows,
 * sets visibility from the model's flags, and fills in the time, date, address, sign tag and
 * remark. It finishes by clearing MyApplication.isWatermarkChanged and calling
 * setWatermark(false).
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_56_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Water56Binder(
    model: Any?,
    view: View,
    isFishing: Boolean,
    refreshWeek: Boolean
) {
    /**
     * Holds the resolved model after init.
     */
    var model: Water_56_Model? = null

    init {
        var water56Model: Any? = null
        val waterModel: Water_56_Model
        if (model == null) {
            val jsonInfo = WaterDbManager.getInstance().getContent("56")
            waterModel = if (jsonInfo != null) {
                Gson().fromJson(jsonInfo, Water_56_Model::class.java)
            } else {
                Water_56_Model().apply { init() }
            }
        } else {
            water56Model = model
            // Any passed object that is not a Water_56_Model makes this cast throw
            // ClassCastException.
            waterModel = water56Model as Water_56_Model
        }
        Tools.updateVipIcon(view)
        this.model = waterModel
        // Clearing isMyWeek makes the date line use the model's week field instead of myWeek.
        if (refreshWeek) {
            this.model?.isMyWeek = false
        }

        val dateTextView = view.findViewById<TextView>(R.id.item_56_date)
        val timeTextView = view.findViewById<TextView>(R.id.item_56_time)
        val calendarTagTextView = view.findViewById<TextView>(R.id.item_56_sign)
        val locationTextView = view.findViewById<TextView>(R.id.item_56_address)
        val calendarIconView = view.findViewById<ImageView>(R.id.item_56_img)
        val remarkTextView = view.findViewById<TextView>(R.id.item_56_remark)
        // Worked example: at size 1.0 the sign tag gets dp2px(3) of vertical padding and dp2px(20)
        // of horizontal padding.
        val scPadding = SizeUtils.dp2px(this.model!!.size * 3.0f)
        val scPadding2 = SizeUtils.dp2px(this.model!!.size * 20.0f)
        calendarTagTextView.setPadding(scPadding2, scPadding, scPadding2, scPadding)
        val smallTextSize = 10.0f * this.model!!.size
        // Worked example: at size 1.5 the large line is 55.5 and the small lines are 15.0.
        val dateTextSize = 37.0f * this.model!!.size
        WatermarkUtils2.setTextColorAndSize(dateTextSize, this.model!!.textColor, dateTextView)
        WatermarkUtils2.setTextColorAndSize(smallTextSize, this.model!!.textColor,
            timeTextView,
            locationTextView,
            remarkTextView
        )
        WatermarkUtils2.applyShadowLarge(
            dateTextView,
            timeTextView,
            locationTextView,
            remarkTextView
        )
        Tools.setMarginsByType(remarkTextView, this.model!!.size, left = 3f)
        // item_56_date shows the time field and is gated by iscTime. item_56_time shows the date
        // plus weekday and is gated by iscDate.
        dateTextView.visibility = if (this.model!!.iscTime()) View.VISIBLE else View.GONE
        timeTextView.visibility = if (this.model!!.iscDate()) View.VISIBLE else View.GONE
        locationTextView.visibility = if (this.model!!.iscAddress()) View.VISIBLE else View.GONE
        // The icon shows and hides together with the address line.
        calendarIconView.visibility = if (this.model!!.iscAddress()) View.VISIBLE else View.GONE
        calendarTagTextView.visibility = if (this.model!!.iscSignName) View.VISIBLE else View.GONE
        // The remark needs both non-empty text and iscRemark to be visible. Its text is still set
        // while hidden.
        remarkTextView.visibility =
            if (!TextUtils.isEmpty(this.model!!.remark) && this.model!!.iscRemark) View.VISIBLE else View.GONE
        remarkTextView.text = "备注 ：${this.model!!.remark}"
        dateTextView.text = this.model!!.time


        if (this.model!!.isMyWeek) {
            timeTextView.text = "${this.model!!.date} ${this.model!!.myWeek}"
        } else {
            timeTextView.text = "${this.model!!.date} ${this.model!!.week}"
        }

        // The icon is tinted with textColor and sized by size, using the two given base
        // dimensions.
        Tools.setIconColorAndSize(calendarIconView, this.model!!.textColor, this.model!!.size, 10f, 11.5f)
        calendarTagTextView.text = "${Tools.getSignOrNick(this.model!!.signName)}的打卡"
        calendarTagTextView.setTextSize(10.0f * this.model!!.size)
        locationTextView.text = this.model!!.address
        MyApplication.isWatermarkChanged = false
        this.model!!.setWatermark(false)
    }

}
