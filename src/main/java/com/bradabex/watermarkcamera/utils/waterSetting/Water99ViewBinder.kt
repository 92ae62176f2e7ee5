/*
 * Builds watermark style 99: a panel with date and time, plus remark and address lines that each
 * start with an icon. It gets a Water_99_Model from the argument, or else from JSON stored under
 * "99", or else from an init() default. It sets the panel's transparency and size from the model,
 * applies fonts and size-scaled margins, then fills each text and shows or hides it by its flag.
 * Date and time use a fixed dark grey, while remark, address and both icons take the model's
 * textColor. Binding finishes by clearing the global pending flag and the model's watermark flag.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_99_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

/**
 * 功能描述：水印样式 99
 */
@SuppressLint("SetTextI18n")
class Water99ViewBinder(model: Any?, view: View) {

    /**
     * Holds the resolved model after construction so the caller can read it back.
     */
    var model: BaseWaterModel? = null

    init {
        var waterModel: Water_99_Model
        if (model == null) {
            val jsonString = WaterDbManager.getInstance().getContent("99")
            if (jsonString != null) {
                waterModel = Gson().fromJson(jsonString, Water_99_Model::class.java)
            } else {
                waterModel = Water_99_Model()
                waterModel.init()
            }
        } else {
            // A non-null argument must be a Water_99_Model, or this cast throws
            // ClassCastException.
            waterModel = model as Water_99_Model
        }
        Tools.updateVipIcon(view)
        this.model=waterModel;
        val tvDate = view.findViewById<TextView>(R.id.item_99_date) //日期
        val tvTime = view.findViewById<TextView>(R.id.item_99_time) //时间
        val tvRemark = view.findViewById<TextView>(R.id.item_99_remark) //备注
        val tvLoLa = view.findViewById<TextView>(R.id.item_99_address) //经纬/地址
        val cl = view.findViewById<RelativeLayout>(R.id.item_99_linear) //容器
        // The panel is hidden only when both date and time are off; its visibility ignores the
        // remark and address flags.
        cl.visibility = if (waterModel.iscDate() || waterModel.iscTime()) View.VISIBLE else View.GONE
        Tools.setAlpha(waterModel.bgTransparency, cl)
        Tools.setImageSize(waterModel.size, 170f, 85f, cl)
        WatermarkUtils2.applyFont(12, tvDate, tvTime)
        WatermarkUtils2.applyFont(13, tvRemark, tvLoLa)
        val llFlag: LinearLayout = view.findViewById(R.id.linear_99_1)
        val llInfo: LinearLayout = view.findViewById(R.id.linear_99_2)

        //间距
        Tools.setMarginsByType(tvDate, waterModel.size, false, left = 15f)

        Tools.setMarginsByType(tvTime, waterModel.size, false, top = 7f)
        Tools.setMarginsByType(llFlag, waterModel.size, right = 3f)
        Tools.setMarginsByType(tvRemark, waterModel.size, right = 5f)
        Tools.setMarginsByType(tvLoLa, waterModel.size, right = 7f)
        Tools.setMarginsByType(llInfo, waterModel.size, left = 5f, right = 3f)
        //日期
        tvDate.text = waterModel.date
        tvDate.visibility = if (waterModel.iscDate()) View.VISIBLE else View.GONE
        WatermarkUtils2.setTextColorAndSize(waterModel.size * 17f, "#414141", tvDate)
        //时间
        tvTime.text = waterModel.time
        tvTime.visibility = if (waterModel.iscTime()) View.VISIBLE else View.GONE

        // The time is drawn more than twice as large as the date, 38 × size against 17 × size (38
        // and 17 at a size of 1), and both use #414141 whatever textColor is.
        WatermarkUtils2.setTextColorAndSize(waterModel.size * 38f, "#414141", tvTime)

        //备注
        tvRemark.text = waterModel.remark //备注
        tvRemark.visibility = if (waterModel.isRemark) View.VISIBLE else View.GONE
        //地址
        tvLoLa.text = waterModel.address
        tvLoLa.visibility = if (waterModel.iscAddress()) View.VISIBLE else View.GONE

        //大小
        val textSize: Float = 15f * waterModel.size;
        //颜色
        val textColor = waterModel.textColor;
        //统一设置颜色、字体大小
        WatermarkUtils2.setTextColorAndSize(textSize, textColor, tvRemark, tvLoLa);
        //备注
        val imgRemark = view.findViewById<ImageView>(R.id.item_99_img1)
        // Each icon's visibility follows the same flag as its text, isRemark for the remark icon
        // and iscAddress() for the address icon, so icon and text appear and disappear together.
        imgRemark.visibility = if (waterModel.isRemark) View.VISIBLE else View.GONE
        // Color.parseColor throws IllegalArgumentException if textColor is not a colour string it
        // accepts, such as "#RRGGBB".
        imgRemark.setColorFilter(Color.parseColor(waterModel.textColor))
        Tools.setImageSize(waterModel.size, 12f, 12f, imgRemark)

        //经纬/地址
        val imgLoLa = view.findViewById<ImageView>(R.id.item_99_img2)
        imgLoLa.visibility = if (waterModel.iscAddress()) View.VISIBLE else View.GONE
        imgLoLa.setColorFilter(Color.parseColor(waterModel.textColor))
        Tools.setImageSize(waterModel.size, 12f, 12f, imgLoLa)

        MyApplication.isWatermarkPending=false
        waterModel.setWatermark(false);//生成的水印去除
    }
}
