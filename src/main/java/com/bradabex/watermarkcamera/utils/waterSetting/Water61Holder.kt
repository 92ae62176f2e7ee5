/*
 * Resolves a Water_61_Model from savedModel, from the Gson-decoded JSON cached under key "61", or
 * from defaults. It updates the VIP icon, stores the model, and hands all view binding to
 * WatermarkUtils.helper.bindWatermark61.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_61_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils
import com.google.gson.Gson

class Water61Holder(savedModel: Any?, itemView: View) {

    var model: BaseWaterModel?

    init {
        // Without a given model, load the saved configuration or fall back to defaults
        val waterModel: Water_61_Model = if (savedModel == null) {
            val cached = WaterDbManager.getInstance().getContent("61")
            if (cached != null) {
                Gson().fromJson(cached, Water_61_Model::class.java)
            } else {
                Water_61_Model().apply { init() }
            }
        } else {
            // A non-null savedModel that is not a Water_61_Model throws ClassCastException.
            savedModel as Water_61_Model
        }

        Tools.updateVipIcon(itemView)
        this.model = waterModel

        // Every view update for this watermark type happens inside this helper call.
        WatermarkUtils.helper.bindWatermark61(waterModel, itemView)
    }
}
