/*
 * Fills template 67 from a Water_67_Model, taken from the passed object, else JSON saved under key
 * "67", else a default built with init(). Margins and image sizes are first scaled by model.size.
 * The title, time/date line and address are then filled and shown according to their flags.
 * Finally the fonts, colours, sizes and shadow are applied, and the watermark flags are cleared.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_67_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

/**
 * 水印模板67 Model 填充
 *
 */
@SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
class WaterTemplate67Binder(obj: Any?, view: View, isA: Boolean) {
    /**
     * Set to the resolved model before any view is bound, including when it was loaded from the
     * database or built as a default.
     */
    var model:BaseWaterModel? = null

    init {
        // 获取 model 数据
        val tempModel: Water_67_Model = obj?.let {
            // A non-null obj of another model type throws ClassCastException here.
            obj as Water_67_Model
        } ?: let {
            val json = WaterDbManager.getInstance().getContent("67")
            if (json != null) {
                val gson = Gson()
                gson.fromJson(json, Water_67_Model::class.java)
            } else {
                Water_67_Model().apply {
                    init()
                }
            }
        }
        Tools.updateVipIcon(view)
        model = tempModel

        val title: TextView = view.findViewById(R.id.item_67_title)
        val bg: LinearLayout = view.findViewById(R.id.item_67_linear)
        val linear_67: LinearLayout = view.findViewById(R.id.linear_67)

        val bg2: ImageView = view.findViewById(R.id.item_67_img)
        val img1: ImageView = view.findViewById(R.id.img_67_1)
        val img2: ImageView = view.findViewById(R.id.img_67_2)

        Tools.setMarginsByType(bg, tempModel.size, false, 0f, 0f, 4f, 0f)
        Tools.setMarginsByType(title, tempModel.size, false, 0f, 0f, 8f, 8f)

        Tools.setViewSizeScaled(img1, tempModel.size, 9, 8)
        Tools.setViewSizeScaled(img2, tempModel.size, 9, 8)
        Tools.setViewSizeScaled(bg2, tempModel.size, 13, 23)

        Tools.setMarginsByType(img2, tempModel.size, false, 0f, 9f, 0f, 0f)
        Tools.setMarginsByType(linear_67, tempModel.size, false, 0f, 0f, 8f, 0f)


        title.text = tempModel.title

        title.visibility = if (tempModel.iscTitle) View.VISIBLE else View.GONE
        // The title's background container follows the title flag, so it disappears together with
        // the title.
        bg.visibility = if (tempModel.iscTitle) View.VISIBLE else View.GONE

        // item_time

        val time: TextView = view.findViewById(R.id.item_67_time)

        // Time comes before date here. No branch covers both flags being off, so the view keeps
        // its previous text, but it is hidden below in that case.
        when {
            tempModel.iscTime() && tempModel.iscDate() -> time.text =
                tempModel.getTime() + " " + tempModel.getDate()

            tempModel.iscTime() && !tempModel.iscDate() -> time.text =
                tempModel.getTime()

            !tempModel.iscTime() && tempModel.iscDate() -> time.text =
                tempModel.getDate()
        }

        time.visibility =
            if (tempModel.iscDate() || tempModel.iscTime()) View.VISIBLE else View.GONE
        // The side image stays visible while any of date, time or address is shown.
        bg2.visibility =
            if (tempModel.iscDate() || tempModel.iscTime() || tempModel.iscAddress()) View.VISIBLE else View.GONE

        val address: TextView = view.findViewById(R.id.item_67_address)
        address.text = tempModel.getAddress()
        address.visibility = if (tempModel.iscAddress()) View.VISIBLE else View.GONE


        // The title and address use font 1, while time uses font 7.
        WatermarkUtils2.applyFont(1,title, address)
        WatermarkUtils2.applyFont(7,time)

        // At size 1 the title is 16.5 and the time and address are 11.5. Both values scale
        // linearly with size.
        WatermarkUtils2.setTextColorAndSize(tempModel.size * 16.5F,tempModel.textColor,title)
        WatermarkUtils2.setTextColorAndSize(tempModel.size * 11.5F,tempModel.textColor,time,address)

        WatermarkUtils2.applyShadowLarge(title,time,address)

        MyApplication.isWatermark = false
        // When obj was passed in, this clears the flag on the caller's own instance.
        tempModel.watermark = false
    }
}
