/*
 * Renders the 64 watermark. The model is the given Water_64_Model, or the one stored under "64",
 * or a new default after init(), and it is exposed through model. A date/time box is shown when
 * either of its two lines is enabled, with background alpha and padding scaled by size. The remark
 * and address lines each pair with a tinted icon whose visibility follows the same toggle. Every
 * text size, margin and icon size is a base value times size, and all text and icons take
 * textColor; the constructor ends by clearing MyApplication.watermarkChanged and the model's
 * isWatermark.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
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
import com.bradabex.watermarkcamera.info.waterModel.Water_64_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Water64Template(cameraConfigModel: Any?, view: View, isA: Boolean) {
    var model: BaseWaterModel? = null

    init {
        // The nullable cast lets null through to the fallback below, but a non-null argument of
        // another type throws ClassCastException.
        var water64Model: Water_64_Model? = cameraConfigModel as Water_64_Model?
        if (water64Model == null) {
            val json64 = WaterDbManager.getInstance().getContent("64")
            if (json64 != null) {
                water64Model = Gson().fromJson(json64, Water_64_Model::class.java)
            } else {
                water64Model = Water_64_Model()
                water64Model.init()
            }
        }
        Tools.updateVipIcon(view)
        model = water64Model
        val date_64 = view.findViewById<TextView>(R.id.item_64_date)
        val time_64 = view.findViewById<TextView>(R.id.item_64_time)
        val remark_64 = view.findViewById<TextView>(R.id.item_64_remark)
        val address_64 = view.findViewById<TextView>(R.id.item_64_address)
        val linear_64 = view.findViewById<LinearLayout>(R.id.item_64_linear)
        // The box is hidden only when both date and time are off, so its padding and background
        // stay out of the layout only when it would be empty.
        if (water64Model.iscDate() || water64Model.iscTime()) {
            linear_64.visibility = View.VISIBLE
        } else {
            linear_64.visibility = View.GONE
        }
        Tools.setAlpha(water64Model.bgTransparency, linear_64)
        // Date and time share font group 12, while remark and address share group 9.
        val views1 = arrayOf<TextView>(
            date_64,
            time_64
        )
        WatermarkUtils2.applyFont(12, *views1)
        val views2 = arrayOf<TextView>(
            remark_64,
            address_64
        )
        WatermarkUtils2.applyFont(9, *views2)
        val linear_64_small = view.findViewById<LinearLayout>(R.id.linear_64)
        val linear_64_address_small = view.findViewById<LinearLayout>(R.id.linear_64_address)
        // Horizontal padding is 15 × size and vertical padding is 12 × size; at size 1 that is 15
        // and 12, passed through SizeUtils.dp2px.
        val paddingl_64 = SizeUtils.dp2px(12 * water64Model.size)
        val paddingr_64 = SizeUtils.dp2px(15 * water64Model.size)
        Tools.setMarginsByType(linear_64, water64Model.size, false, 0f, 5f)
        Tools.setMarginsByType(time_64, water64Model.size, false, 15f)
        Tools.setMarginsByType(linear_64_small, water64Model.size, false, 0f, 0f, 3f)
        Tools.setMarginsByType(remark_64, water64Model.size, false, 0f, 0f, 5f)
        Tools.setMarginsByType(linear_64_address_small, water64Model.size, false, 5f, 0f, 3f)
        Tools.setMarginsByType(address_64, water64Model.size, false, 0f, 0f, 7f)
        linear_64.setPadding(paddingr_64, paddingl_64, paddingr_64, paddingl_64)
        // Each text is written before its visibility check, so a hidden row still holds the
        // model's current value.
        date_64.text = water64Model.date
        if (water64Model.iscDate()) {
            date_64.visibility = View.VISIBLE
        } else {
            date_64.visibility = View.GONE
        }
        var mTextSize064 = 16f
        mTextSize064 *= water64Model.size
        val mTextColor064 = water64Model.textColor
        WatermarkUtils2.setTextColorAndSize(mTextSize064, mTextColor064, date_64)
        time_64.text = water64Model.time
        if (water64Model.iscTime()) {
            time_64.visibility = View.VISIBLE
        } else {
            time_64.visibility = View.GONE
        }
        // Time uses 42 × size, against 16 for date and remark and 14 for address; at size 1.5
        // these are 63, 24 and 21.
        var mTimeTextSize = 42f
        mTimeTextSize *= water64Model.size
        val mTimeTextColor = water64Model.textColor
        WatermarkUtils2.setTextColorAndSize(mTimeTextSize, mTimeTextColor, time_64)
        remark_64.text = water64Model.remark
        if (water64Model.iscRemark) {
            remark_64.visibility = View.VISIBLE
        } else {
            remark_64.visibility = View.GONE
        }
        var mTextSize616 = 16f
        mTextSize616 *= water64Model.size
        val mTextColor616 = water64Model.textColor
        WatermarkUtils2.setTextColorAndSize(mTextSize616, mTextColor616, remark_64)
        address_64.text = water64Model.address
        if (water64Model.iscAddress()) {
            address_64.visibility = View.VISIBLE
        } else {
            address_64.visibility = View.GONE
        }
        var mTextSize617 = 14f
        mTextSize617 *= water64Model.size
        val mTextColor617 = water64Model.textColor
        WatermarkUtils2.setTextColorAndSize(mTextSize617, mTextColor617, address_64)
        val img1_64 = view.findViewById<ImageView>(R.id.item_64_img1)
        // The remark icon follows iscRemark, the same flag as the remark text, and the address
        // icon below follows iscAddress.
        if (water64Model.iscRemark) {
            img1_64.visibility = View.VISIBLE
        } else {
            img1_64.visibility = View.GONE
        }
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // textColor must be a valid colour for either icon to be tinted.
        img1_64.setColorFilter(Color.parseColor(water64Model.textColor))
        Tools.setImageSize(water64Model.size, 12f, 12f, img1_64)
        val img2_64 = view.findViewById<ImageView>(R.id.item_64_img2)
        if (water64Model.iscAddress()) {
            img2_64.visibility = View.VISIBLE
        } else {
            img2_64.visibility = View.GONE
        }
        img2_64.setColorFilter(Color.parseColor(water64Model.textColor))
        Tools.setImageSize(water64Model.size, 12f, 12f, img2_64)
        // Both flags are cleared only after every view has been configured.
        MyApplication.watermarkChanged = false
        water64Model.isWatermark = false
    }
}
