/*
 * Fills watermark layout style 55 from a Water_55_Model: a large first line, a smaller second
 * line, a sign-in line and an address with its icon. The constructor first resolves the model,
 * from the argument, the stored JSON under key "55" or a fresh default. It then sets margins,
 * paddings, text sizes, shadows and fonts, all scaled by waterModel.size, and only after that
 * writes the texts and visibility. At the end the shared MyApplication.watermark flag and the
 * model's isWatermark are both cleared.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_55_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class WaterStyle55Renderer(model: Any?, watermarkView: View, i: Boolean) {

    var model:BaseWaterModel? = null

    init {
        // Use the given model, else the stored one, else a fresh default
        val waterModel = if (model == null) {
            val json = WaterDbManager.getInstance().getContent("55")
            if (json != null) {
                Gson().fromJson(json, Water_55_Model::class.java)
            } else {
                Water_55_Model().apply { init() }
            }
        } else {
            // A non-null model of any other type throws ClassCastException here.
            model as Water_55_Model
        }
        Tools.updateVipIcon(watermarkView)

        this.model = waterModel

        val date = watermarkView.findViewById<TextView>(R.id.item_55_date)
        val time = watermarkView.findViewById<TextView>(R.id.item_55_time)
        val line = watermarkView.findViewById<ImageView>(R.id.item_55_line)
        val sign = watermarkView.findViewById<TextView>(R.id.item_55_sign)
        val address = watermarkView.findViewById<TextView>(R.id.item_55_address)
        val img = watermarkView.findViewById<ImageView>(R.id.item_55_img)
        val linear = watermarkView.findViewById<LinearLayout>(R.id.linear_55_left)
        val linear2 = watermarkView.findViewById<LinearLayout>(R.id.linear_55_right)

        Tools.setMarginsByType(linear, waterModel.size, right = 5f)
        Tools.setMarginsByType(img, waterModel.size, left = 2f, bottom = 3f)
        Tools.setMarginsByType(line, waterModel.size, left = 9f, top = 7f, right = 10f, bottom = 10f)
        Tools.setViewSizeScaled(line, waterModel.size, 3, 38)

        // Only the right column gets this vertical padding; size 2 gives 6 before dp2px.
        val size = SizeUtils.dp2px(3 * waterModel.size)
        linear2.setPadding(0,size,0,size)

        val textColor = waterModel.textColor
        WatermarkUtils2.setTextColorAndSize(24 * waterModel.size, textColor,date)
        WatermarkUtils2.setTextColorAndSize(11.5f * waterModel.size, textColor,time)
        WatermarkUtils2.setTextColorAndSize(12f * waterModel.size, textColor,sign, address)
        WatermarkUtils2.applyShadowMedium(*arrayOf(date, time, sign, address))
        WatermarkUtils2.applyFont(17,date,time)
        WatermarkUtils2.applyFont(16,sign,address)

        // The two date lines both follow iscDate, and the address icon follows iscAddress, so each
        // pair is shown or hidden together.
        date.visibility = if (waterModel.iscDate()){View.VISIBLE}else{View.GONE}
        time.visibility = if (waterModel.iscDate()){View.VISIBLE}else{View.GONE}
        address.visibility = if (waterModel.iscAddress()){View.VISIBLE}else{View.GONE}
        img.visibility = if (waterModel.iscAddress()){View.VISIBLE}else{View.GONE}
        sign.visibility = if (waterModel.iscSignName){View.VISIBLE}else{View.GONE}
        Tools.setImageSize(waterModel.size,11f,13f,img)

        date.text = waterModel.time
        time.text = waterModel.date
        // The sign line is a fixed prefix followed by whatever Tools.getSignOrNick returns for
        // signName.
        sign.text = "签到打卡 · ${Tools.getSignOrNick(waterModel.signName)}"
        // address is read with !!, so a null address throws NullPointerException here; each middle
        // dot gets non-breaking spaces and plain spaces around it.
        address.text = waterModel.address!!.replace("·","\u00a0\u00a0·\u00a0\u00a0   ")
        // The length is taken from the raw address, before the dot replacement: 9 characters or
        // fewer get a 3dp top padding and longer ones none, so 10 characters gives 0.
        address.setPadding(0,SizeUtils.dp2px(if (waterModel.address!!.length > 9) 0f else 3f),0,0)

        MyApplication.watermark = false
        waterModel.isWatermark = false

    }
}
