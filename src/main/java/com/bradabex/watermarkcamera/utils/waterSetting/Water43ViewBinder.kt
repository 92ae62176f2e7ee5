/*
 * Fills the style 43 watermark view from a Water_43_Model. The model comes from the passed data,
 * from JSON stored under "43", or from a new instance prepared by init(). The date line, the
 * two-part hour and minute display and the address are each shown or hidden by flags on the model.
 * Sizes, the image margins and the image dimensions scale with models.size, and the text views get
 * fonts and large shadows. The binder ends by clearing MyApplication.needRefreshWater and calling
 * setWatermark(false).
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
import com.bradabex.watermarkcamera.info.waterModel.Water_43_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

class Water43ViewBinder constructor(
    data: Any?,
    view: View,
    isAnimationChange: Boolean,
    removeLayoutListener: Boolean
) {

    var model: BaseWaterModel? = null

    init {
        val models = if (data == null) {
            val waterModel = WaterDbManager.getInstance().getContent("43")
            if (waterModel != null) {
                Gson().fromJson(waterModel, Water_43_Model::class.java)
            } else {
                val t = Water_43_Model()
                t.init()
                t
            }
        } else {
            data as Water_43_Model
        }
        Tools.updateVipIcon(view)
        model = models
        // Because `model` is the same object as `models`, clearing isMyWeek here makes the week
        // chosen below fall back to models.week.
        if (removeLayoutListener && model != null) {
            (model as Water_43_Model).isMyWeek = false
        }
        val date: TextView = view.findViewById(R.id.date)
        val time1: TextView = view.findViewById(R.id.time1)
        val time2: TextView = view.findViewById(R.id.time2)
        val time: LinearLayout = view.findViewById(R.id.timeLL)
        val address: TextView = view.findViewById(R.id.address)
        val img: ImageView = view.findViewById(R.id.item_43_img)
        Tools.setMarginsByType(img, models.size, false, 5f, 0f, 6f, 6f)
        // The date text is set after this check whether or not the view is visible, joining the
        // date and either myWeek or week with one space.
        date.visibility = if (models.iscDate()) View.VISIBLE else View.GONE
        val week = if (models.isMyWeek) models.myWeek else models.week
        WatermarkUtils2.setTextAnimated(
            textView = date,
            text = models.date + " " + week,
            isAnim = isAnimationChange
        )
        if (models.iscTime()) {
            time.visibility = View.VISIBLE
            // Hours and minutes are shown in separate views
            val split = models.time.split(":")
            WatermarkUtils2.setTextAnimated(
                textView = time1,
                text = split[0],
                isAnim = isAnimationChange
            )
            WatermarkUtils2.setTextAnimated(
                textView = time2,
                text = split[1],
                isAnim = isAnimationChange
            )
        } else {
            time.visibility = View.GONE
        }
        if (models.iscAddress()) {
            address.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(
                textView = address,
                text = models.address,
                isAnim = isAnimationChange
            )
        } else {
            address.visibility = View.GONE
        }
        // Sizes are 55, 17 and 16 times models.size for the hours and minutes, the date and the
        // address. At size 1.2, for example, the hours and minutes get 66.
        WatermarkUtils2.setTextColorAndSize(
            models.size * 55,
            models.textColor,
            time1,
            time2
        )
        WatermarkUtils2.setTextColorAndSize(
            models.size * 17,
            models.textColor,
            date
        )
        WatermarkUtils2.setTextColorAndSize(
            models.size * 16,
            models.textColor,
            address
        )
        Tools.setImageSize(models.size, 8f, 28f, img)
        WatermarkUtils2.applyFont(1, date, address)
        WatermarkUtils2.applyFont(7, time1, time2)
        // A shadow is applied to each of the four text views separately, one call per view.
        WatermarkUtils2.applyShadowLarge(date)
        WatermarkUtils2.applyShadowLarge(address)
        WatermarkUtils2.applyShadowLarge(time1)
        WatermarkUtils2.applyShadowLarge(time2)
        MyApplication.needRefreshWater = false
        models.setWatermark(false)
    }
}
