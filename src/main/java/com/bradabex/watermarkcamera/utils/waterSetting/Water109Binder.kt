/*
 * Shows watermark template 109 in an inflated view. It resolves a Water_109_Model, keeps it in
 * `model`, and writes the model's date and title into two TextViews. It scales their text sizes by
 * the model's size factor, applies shadows and a width limit to the title, and clears the refresh
 * flags last.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_109_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Water109Binder(data: Any?, view: View) {
    /**
     * Holds the model that the init block resolved, so callers can read or edit it after binding.
     * It stays null only if init throws.
     */
    var model: BaseWaterModel? = null

    init {
        // A passed model wins, then the string stored under "109" passed through Gson().fromJson, then a
        // new model with init(). A non-null data of another type fails the cast.
        val waterModel =
            data as Water_109_Model?
                ?: run {
                    val json = WaterDbManager.getInstance().getContent("109")
                    if (json != null)
                        Gson().fromJson(json, Water_109_Model::class.java)
                    else Water_109_Model().also { it.init() }
                }
        Tools.updateVipIcon(view)
        model = waterModel

        val time = view.findViewById<TextView>(R.id.water_109_time)
        val title = view.findViewById<TextView>(R.id.water_109_title)

        // Each ASCII space in the date becomes a full-width ideographic space.
        time.text = waterModel.date.replace(" ", "　")
        title.text = waterModel.title

        // The base sizes are multiplied by the size factor. For example, size 1.5 gives 27 for the
        // time and 30 for the title.
        WatermarkUtils2.setTextColorAndSize(18f * waterModel.size, waterModel.textColor, time)
        WatermarkUtils2.setTextColorAndSize(20f * waterModel.size, waterModel.textColor, title)
        WatermarkUtils2.applyShadowLarge(time, title)
        WatermarkViewUtils.limitTextWidth(ScreenUtils.getScreenWidth().toFloat(), 38f, waterModel.size, title)
        // Both flags are cleared only after every view update above has run.
        MyApplication.needRefreshWatermark = false
        waterModel.watermark = false
    }
}
