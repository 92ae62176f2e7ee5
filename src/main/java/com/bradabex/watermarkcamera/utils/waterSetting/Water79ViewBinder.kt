/*
 * Fills the style 79 watermark view from a Water_79_Model. The model comes from the passed data,
 * from JSON stored under "79", or from a new instance prepared by init(). The binder sets the date
 * and time text, shows or hides each view by the model's flags, and scales the margins, the image
 * and the text sizes by models.size. MyApplication.needRefreshWater is cleared and
 * setWatermark(false) is called last.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_79_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

class Water79ViewBinder constructor(data: Any?, view: View, isAnimationChange: Boolean) {
    var model: BaseWaterModel? = null

    init {
        val models = if (data == null) {
            val waterModel = WaterDbManager.getInstance().getContent("79")
            if (waterModel != null) {
                Gson().fromJson(waterModel, Water_79_Model::class.java)
            } else {
                val t = Water_79_Model()
                t.init()
                t
            }
        } else {
            // Non-null data must be a Water_79_Model, because any other type makes this cast throw
            // ClassCastException.
            data as Water_79_Model
        }
        Tools.updateVipIcon(view)
        model = models
        val tvData: TextView = view.findViewById(R.id.item_79_date)
        val tvTime: TextView = view.findViewById(R.id.item_79_time)
        val img: ImageView = view.findViewById(R.id.item_79_img)
        val ll: LinearLayout = view.findViewById(R.id.linear_79)
        Tools.setMarginsByType(ll, models.size, false, 0f, 0f, 7f)
        Tools.setImageSize(models.size, 28f, 28f, img)

        // Both texts are assigned before their visibility is decided, so a hidden view still holds
        // the model's current value.
        tvData.text = models.date
        tvTime.text = models.time
        tvData.visibility = if (models.iscDate()) View.VISIBLE else View.GONE
        tvTime.visibility = if (models.iscTime()) View.VISIBLE else View.GONE
        // The image stays visible while either the date or the time is shown, and it is hidden
        // only when both are off.
        img.visibility = if (models.iscDate() || models.iscTime()) View.VISIBLE else View.GONE
        // The date is 15 times models.size and the time is 19 times, so a size of 2 gives 30 and
        // 38.
        WatermarkUtils2.setTextColorAndSize(
            models.size * 15,
            models.textColor,
            tvData
        )
        WatermarkUtils2.setTextColorAndSize(
            models.size * 19,
            models.textColor,
            tvTime
        )
        WatermarkUtils2.applyFont(7, tvData)
        WatermarkUtils2.applyFont(3, tvTime)
        WatermarkUtils2.applyShadowLarge(tvData, tvTime)
        MyApplication.needRefreshWater = false
        models.setWatermark(false)
    }
}
