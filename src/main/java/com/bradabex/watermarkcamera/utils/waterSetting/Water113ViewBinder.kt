/*
 * Builds watermark style 113. It gets a Water_113_Model from the argument, or else from JSON
 * stored under "113", or else from an init() default. A progress bar and a background image are
 * rotated by a value parsed from the chosen direction. Direction, date, weather, altitude,
 * coordinates and address fill text views, and each one is hidden by its own flag. Text uses two
 * size tiers, 13.5 × size for the direction and 10 × size for the rest, and binding ends by
 * clearing the global pending flag and the model's watermark flag.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_113_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.view.GradientProgressBar
import com.bradabex.watermarkcamera.weight.StrokeTextView
import com.google.gson.Gson

/**
 * 功能描述：水印样式 113
 */
@SuppressLint("SetTextI18n")
class Water113ViewBinder(model: Any?, view: View) {

    /**
     * Holds the resolved model after construction so the caller can read back the bound instance.
     */
    var model: BaseWaterModel? = null

    init {
        var waterModel: Water_113_Model
        if (model == null) {
            val jsonString = WaterDbManager.getInstance().getContent(113.toString())
            if (jsonString != null) {
                waterModel = Gson().fromJson(jsonString, Water_113_Model::class.java)
            } else {
                waterModel = Water_113_Model()
                waterModel.init()
            }
        } else {
            // A non-null argument must be a Water_113_Model, or this cast throws
            // ClassCastException.
            waterModel = model as Water_113_Model
        }
        Tools.updateVipIcon(view)
        this.model=waterModel;
        val tvDU: TextView = view.findViewById(R.id.water_113_angle) //度
        val tvDay: StrokeTextView = view.findViewById(R.id.water_113_date) //日期
        val tvTime: TextView = view.findViewById(R.id.water_113_time) //时间
        val tvLoLa: TextView = view.findViewById(R.id.water_113_lola) //经纬度
        val tvAddress: TextView = view.findViewById(R.id.water_113_address) //地址

        val ivDU: ImageView = view.findViewById(R.id.water_113_img)
        val ivBg: ImageView = view.findViewById(R.id.water_113_bg) //背景
        val proBar: GradientProgressBar = view.findViewById(R.id.water_gp) //进度条

        //等比例设置ImageView大小
        Tools.setViewSizeScaled(ivDU, waterModel.size, 15, 15);
        //进度条
        val progress = 360-Tools.parseScopeValue(waterModel.chooseFw);
        // The rotation is 360 minus the value parsed from chooseFw. For example, a parsed 45 gives
        // 315 degrees for both the bar and the background, and the bar's progress becomes 315 / 2,
        // truncated to 157.
        proBar.setRotation(progress.toFloat())
        ivBg.setRotation(progress.toFloat())
        proBar.updateProgress((progress / 2).toInt())
        //设置方位
        tvDU.text = waterModel.chooseFw.replace(" ", "");
        tvDU.visibility = if (waterModel.isChooseFw) View.VISIBLE else View.GONE
        //自定义文字，替换方位
        if (waterModel.iscAzimuthEdit == true) {
            // This check runs after the direction text is set, so custom text replaces it;
            // visibility still follows isChooseFw alone.
            tvDU.text = waterModel.azimuthEdit
        }

        tvDay.text = waterModel.time
        tvDay.visibility = if (waterModel.iscTime()) View.VISIBLE else View.GONE
        // The date view's size is set directly to 23 × size, and the view is never passed to
        // setTextColorAndSize, so it gets no colour from this binder.
        tvDay.textSize=23f*waterModel.size

        //日期、天气、海拔
        val altitude = DataUtils.formatValue(waterModel.altitude).toDouble()
        // The altitude is appended as a Double, so a formatted value of 120 is shown as "120.0米".
        tvTime?.text = waterModel.date + " " + waterModel.weather + " " + altitude + "米"

        //经纬度
        val loLa = DataUtils.formatValue(waterModel.loLa)
        // When loLaIndex is 1, the degree signs are removed from the formatted coordinates; any
        // other index keeps them.
        tvLoLa?.text = "经纬度：" + if (waterModel.loLaIndex == 1) loLa.replace("°", "") else loLa
        tvLoLa.visibility= if(waterModel.isCLoLa) View.VISIBLE else View.GONE
        //地址
        tvAddress?.text = "地　址：" + waterModel.address
        tvAddress.visibility = if (waterModel.iscAddress()) View.VISIBLE else View.GONE

        //大小
        val textSize: Float = 13.5f * waterModel.size;
        val textColor = waterModel.textColor;
        //统一设置颜色、字体大小
        WatermarkUtils2.setTextColorAndSize(textSize, textColor, tvDU);

        val textSize2: Float = 10f * waterModel.size;
        val textColor2 = waterModel.textColor;
        //统一设置颜色、字体大小
        WatermarkUtils2.setTextColorAndSize(textSize2, textColor2, tvTime, tvLoLa,tvAddress);

        //设置字体
        WatermarkUtils2.applyFont(22,tvDU, tvTime, tvLoLa,tvAddress)

        MyApplication.isWatermarkPending=false
        waterModel.setWatermark(false);//生成的水印去除
    }
}
