/*
 * Binds template 96's model onto an inflated watermark view inside the constructor. It takes the
 * passed data cast to Water_96_Model; otherwise the JSON saved under key "96" is parsed with Gson,
 * or a fresh model is built after init(). Layout paddings, margins, and view and image sizes scale
 * by model.size. Two sizes also depend on content: the address height on its length and
 * PreviewSizes.selectedVideoIndex, and the number's text size on its length. Visibility follows
 * the model's flags, and the run ends by clearing the global and model watermark flags.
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
import com.bradabex.watermarkcamera.info.waterModel.Water_96_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.PreviewSizes
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Watermark96Binder(data: Any?, watermarkView: View) {


    /**
     * Holds the bound model; it is set during init.
     */
    var model: BaseWaterModel? = null
    init {
        val model96 = if (data == null) {
            val json = WaterDbManager.getInstance().getContent("96")
            if (json != null) Gson().fromJson(
                json,
                Water_96_Model::class.java
            ) else Water_96_Model().also { it.init() }
        } else data as Water_96_Model
       Tools.updateVipIcon(watermarkView)

        model = model96

        val txt_1 = watermarkView.findViewById<TextView>(R.id.item_96_number)
        val txt_2 = watermarkView.findViewById<TextView>(R.id.item_96_steel)
        val txt_3 = watermarkView.findViewById<TextView>(R.id.item_96_time)
        val txt_4 = watermarkView.findViewById<TextView>(R.id.item_96_address)
        val img_1 = watermarkView.findViewById<ImageView>(R.id.item_96_img)
        val img_2 = watermarkView.findViewById<ImageView>(R.id.item_96_mark)
        val linearLayout = watermarkView.findViewById<LinearLayout>(R.id.linear_96_top)
        val linearLayout1 = watermarkView.findViewById<LinearLayout>(R.id.linear_96)
        val view = watermarkView.findViewById<View>(R.id.view_96)
        // count is the right padding in pixels, converted from 10f times size in dp.
        val count = SizeUtils.dp2px(model96.size * 10f)
        // Left padding is 20f times size and right padding is 10f times size, so size 1.5 passes
        // 30f and 15f to SizeUtils.dp2px.
        linearLayout.setPadding(SizeUtils.dp2px(model96.size * 20f),0,count,0)
        Tools.setMarginsByType(img_1, model96.size, left = 2f)
        Tools.setMarginsByType(txt_1, model96.size, bottom = 10f)
        Tools.setMarginsByType(view, model96.size, top = 13f, bottom = 10f, left = 13f, right = 10f)
        Tools.setMarginsByType(linearLayout1, model96.size, top = 2f, right = 10f, left = 2f,)
        Tools.setMarginsByType(txt_4, model96.size,left = 2f)

        // view_96 gets its scaled size with 1 as the extra argument after its margins are set.
        Tools.setViewSizeScaled(view, model96.size, 1)
        // An address over 12 characters gets height 32, twice the usual 16, but only when
        // PreviewSizes.selectedVideoIndex is 0.
        val addressHeight = if (model96.address.length > 12 && PreviewSizes.selectedVideoIndex == 0) 32 else 16
        Tools.setViewSizeScaled(txt_4, model96.size, height = addressHeight)


        txt_1.text = model96.aiNumber
        // A number shorter than 4 characters is drawn large at 36f times size, otherwise 13f times
        // size. At size 1, "123" gets 36f and "1234" gets 13f; this value is in sp and is set
        // directly rather than through WatermarkUtils2.
        txt_1.textSize = if (model96.aiNumber.length < 4)36f * model96.size else 13f * model96.size
        // txt_2 gets no text or visibility here; it only receives font, color and size below.
        txt_1.visibility = if (model96.isIscAiNumber) View.VISIBLE else View.GONE
        txt_3.text = model96.date
        txt_3.visibility = if (model96.iscDate()) View.VISIBLE else View.GONE
        txt_4.text = model96.address
        txt_4.visibility = if (model96.iscAddress()) View.VISIBLE else View.GONE
        // Mark picks one of two backgrounds by equality with the literal here; any other value,
        // empty included, gets the other one.
        img_2.setImageResource(if (model96.mark == "马克") R.mipmap.water_96_mk_bg else R.mipmap.water_96_wn_bg)
        img_2.visibility = if (model96.iscMark) View.VISIBLE else View.GONE
        Tools.setImageSize(model96.size, 50f, 26f, img_2)
        Tools.setImageSize(model96.size, 40f, 14.5f, img_1)
        WatermarkUtils2.applyFont(13, txt_2, txt_1, txt_3, txt_4)

        // txt_1 is left out here, so it keeps the length-based size set above and takes no color
        // from textColor.
        WatermarkUtils2.setTextColorAndSize(12f * model96.size, model96.textColor, txt_3, txt_4, txt_2)
        // Flags are cleared only after every view has been set.
        MyApplication.watermarkFlag = false
        model96.setWatermark(false)
    }



}
