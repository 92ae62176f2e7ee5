/*
 * Builds the type-60 date-and-address watermark inside itemView. The model comes from savedModel,
 * from the Gson-decoded JSON cached under key "60", or from a fresh Water_60_Model. It binds the
 * two texts and their shared icon, scales sizes by model.size, applies a different font index to
 * each text, clears MyApplication.needRefreshWatermark and calls setWatermark(false).
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_60_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

class Water60Holder(savedModel: Any?, itemView: View, isA: Boolean) {

    var model: BaseWaterModel?

    init {
        // Without a given model, load the saved configuration or fall back to defaults
        val waterModel: Water_60_Model = if (savedModel == null) {
            val cached = WaterDbManager.getInstance().getContent("60")
            if (cached != null) {
                Gson().fromJson(cached, Water_60_Model::class.java)
            } else {
                Water_60_Model().apply { init() }
            }
        } else {
            savedModel as Water_60_Model
        }

        Tools.updateVipIcon(itemView)
        this.model = waterModel

        val tvDate = itemView.findViewById<TextView>(R.id.item_60_date)
        val tvAddress = itemView.findViewById<TextView>(R.id.item_60_address)
        val img = itemView.findViewById<ImageView>(R.id.item_60_img)
        val root = itemView.findViewById<LinearLayout>(R.id.linear_60)

        Tools.setMarginsByType(root, waterModel.size, right = 7f)
        // Dimensions are converted from dp to pixels first, then scaled and truncated. At size 1.5
        // the width is the int part of dp2px(22f) times 1.5.
        WatermarkUtils2.setSize(
            img,
            (SizeUtils.dp2px(22f) * waterModel.size).toInt(),
            (SizeUtils.dp2px(28f) * waterModel.size).toInt()
        )

        tvDate.text = waterModel.date
        tvDate.visibility = if (waterModel.iscDate()) View.VISIBLE else View.GONE

        tvAddress.text = waterModel.address
        tvAddress.visibility = if (waterModel.iscAddress()) View.VISIBLE else View.GONE

        // The icon is hidden only when both the date and the address are hidden.
        img.visibility = if (waterModel.iscDate() || waterModel.iscAddress()) View.VISIBLE else View.GONE

        WatermarkUtils2.setTextColorAndSize(
            20f * waterModel.size, waterModel.textColor, tvDate
        )
        WatermarkUtils2.setTextColorAndSize(
            15f * waterModel.size, waterModel.textColor, tvAddress
        )

        // The date uses font index 3 and the address font index 1; only the shadow call covers
        // both.
        WatermarkUtils2.applyFont(3, tvDate)
        WatermarkUtils2.applyFont(1, tvAddress)
        WatermarkUtils2.applyShadowLarge(tvDate, tvAddress)

        MyApplication.needRefreshWatermark = false
        waterModel.setWatermark(false)
    }
}
