/*
 * Binds the template "111" watermark model onto an already inflated view, all inside the
 * constructor. The model is the caller's data cast to Water_111_Model. If data is null, it is the
 * JSON stored under key "111" parsed with Gson, or a fresh model after init() when nothing is
 * stored. Its fields then set each text view's text and visibility, and the text sizes scale with
 * model.size. The run ends by clearing MyApplication.watermarkFlag and the model's watermark flag,
 * and callers read the chosen model from the model property once construction returns.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_111_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Watermark111Binder(data: Any?, watermarkView: View) {

    /**
     * Holds the model bound to the view; it is set during init and typed as the base model.
     */
    var model: BaseWaterModel? = null
    init {
        // A non-null data must be a Water_111_Model or the cast throws ClassCastException; null
        // means the saved state is loaded instead.
        val model111 = if (data == null) {
            val json = WaterDbManager.getInstance().getContent("111")
            if (json != null) Gson().fromJson(
                json,
                Water_111_Model::class.java
            ) else Water_111_Model().also { it.init() }
        } else data as Water_111_Model
        Tools.updateVipIcon(watermarkView)

        model = model111
        val iv = watermarkView.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(iv, model111)

        val tvTime = watermarkView.findViewById<TextView>(R.id.water_111_time)
        val tvAddress = watermarkView.findViewById<TextView>(R.id.water_111_address)
        val tvMake = watermarkView.findViewById<TextView>(R.id.water_111_make)
        val tvTitle = watermarkView.findViewById<TextView>(R.id.water_111_title)
        val tvContent = watermarkView.findViewById<TextView>(R.id.water_111_content)

        tvTime.text = model111.date
        tvTime.visibility = if (model111.iscTime()) View.VISIBLE else View.GONE

        // The address goes through WatermarkViewUtils.wrapText with 12 as its limit before
        // display.
        tvAddress.text = WatermarkViewUtils.wrapText(model111.address, 12)
        tvAddress.visibility = if (model111.iscAddress()) View.VISIBLE else View.GONE

        tvMake.text = model111.make
        tvMake.visibility = if (model111.iscMake) View.VISIBLE else View.GONE

        tvTitle.text = model111.title
        // The content view joins title1 and title2 with a newline and shows when either flag is
        // set; both texts are joined whatever the flags are.
        tvContent.text= model111.title1 + "\n" + model111.title2
        tvTitle.visibility = if(model111.iscTitle) View.VISIBLE else View.GONE
        tvContent.visibility = if (model111.iscTitle1 || model111.iscTitle2) View.VISIBLE else View.GONE

        // 字体与颜色
        WatermarkUtils2.applyFont(13, tvTime, tvAddress, tvTitle, tvMake, tvContent)
        // Make uses a fixed color literal instead of textColor. All sizes scale by size, so size
        // 1.5 gives 21f for make, time and address, 27f for the title and 72f for the content.
        WatermarkUtils2.setTextColorAndSize(14f * model111.size, "#CCFFFFFF", tvMake)
        WatermarkUtils2.setTextColorAndSize(
            14f * model111.size,
            model111.textColor,
            tvTime,
            tvAddress
        )
        WatermarkUtils2.setTextColorAndSize(18f * model111.size, model111.textColor, tvTitle)
        WatermarkUtils2.setTextColorAndSize(48f * model111.size, model111.textColor, tvContent)

        // Both flags are cleared last, after every view has been set.
        MyApplication.watermarkFlag = false
        model111.setWatermark(false)
    }
}
