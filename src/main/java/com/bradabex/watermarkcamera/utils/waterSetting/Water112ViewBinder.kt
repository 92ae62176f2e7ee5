/*
 * Builds watermark style 112 on an inflated view. The constructor gets a Water_112_Model from the
 * argument, or else from JSON stored under key "112", or else from a fresh model set up by init().
 * It then copies the model's title, date and address into the layout's text views and shows or
 * hides each one by its own flag. Image and text sizes scale with the model's size factor. At the
 * end of binding it clears the global MyApplication.isWatermarkPending flag and the model's
 * watermark flag, so both stay false for later readers.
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
import com.bradabex.watermarkcamera.info.waterModel.Water_112_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

/**
 * 功能描述：水印样式 112
 */
@SuppressLint("SetTextI18n")
class Water112ViewBinder(model: Any?, view: View) {

    /**
     * Holds the model that was actually bound once the constructor finishes, so the caller can
     * read back that same instance.
     */
    var model: BaseWaterModel? = null

    init {
        var waterModel: Water_112_Model
        if (model == null) {
            val jsonString = WaterDbManager.getInstance().getContent("112")
            if (jsonString != null) {
                waterModel = Gson().fromJson(jsonString, Water_112_Model::class.java)
            } else {
                waterModel = Water_112_Model()
                waterModel.init()
            }

        } else {
            // A non-null argument must be a Water_112_Model; any other type throws
            // ClassCastException here.
            waterModel = model as Water_112_Model
        }
        Tools.updateVipIcon(view)
        this.model=waterModel;
        val imageView = view.findViewById<OutLineView>(R.id.image_view);
        WatermarkViewUtils.bindModelImage(imageView, waterModel)
        //时间
        val tvTime = view.findViewById<TextView>(R.id.water_112_time)
        //地址
        val tvAddress = view.findViewById<TextView>(R.id.water_112_address)
        //图片
        val imgContact = view.findViewById<ImageView>(R.id.water_112_img)
        //标题
        val tvTitle = view.findViewById<TextView>(R.id.water_112_title)
        //容器
        val linear = view.findViewById<LinearLayout>(R.id.water_112_linear)
        // The container background depends on isShowPic: the bottom image when it is true, the
        // centre image when it is false.
        linear.setBackgroundResource(if (waterModel.isShowPic) R.mipmap.water_112_bottom_bg else R.mipmap.water_112_center_bg)
        //设置标题
        tvTitle.text = waterModel.title
        // The title is left out of the later colour-and-size call, so this binder gives it no size
        // or colour; only time and address get 14 × size, which is 21 at a size of 1.5.
        tvTitle.visibility = if (waterModel.isTitle) View.VISIBLE else View.GONE
        //设置时间
        tvTime.text = waterModel.date
        tvTime.visibility = if (waterModel.iscTime()) View.VISIBLE else View.GONE;
        //设置地址
        tvAddress.text = waterModel.address
        tvAddress.visibility = if (waterModel.iscAddress()) View.VISIBLE else View.GONE

        //设置图片大小
        Tools.setViewSizeScaled(imgContact, waterModel.size, 8, 12)
        //设置字体
        WatermarkUtils2.applyFont(13, tvTime, tvAddress, tvTitle)
        //大小
        val textSize: Float = 14f * waterModel.size;
        //颜色
        val textColor = waterModel.textColor;
        //统一设置颜色、字体大小
        WatermarkUtils2.setTextColorAndSize(textSize, textColor, tvTime, tvAddress);
        MyApplication.isWatermarkPending=false
        waterModel.setWatermark(false);//生成的水印去除
    }
}
