/*
 * Fills watermark layout style 93 from a Water_93_Model: a highlighted number, a date line and an
 * address, over a background sized from waterModel.size. Besides resolving the model as the other
 * styles do, it makes the model WatermarkUtils2's current model when the previous one belonged to
 * another style, and that also empties the shared title text list. The number's text size and
 * margins depend on how many characters aiNumber has. Fonts and colours are applied after the
 * texts, and the shared watermark flags are cleared at the end.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_93_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class WaterStyle93Renderer(model: Any?, watermarkView: View, isAnimation: Boolean,myWeek: Boolean) {

    var model:BaseWaterModel? = null

    init {
        // Use the given model, else the stored one, else a fresh default
        val waterModel = if (model == null) {
            val json = WaterDbManager.getInstance().getContent("93")
            if (json != null) {
                Gson().fromJson(json, Water_93_Model::class.java)
            } else {
                Water_93_Model().apply { init() }
            }
        } else {
            // A non-null model of any other type throws ClassCastException here.
            model as Water_93_Model
        }
        Tools.updateVipIcon(watermarkView)

        this.model = waterModel

        if (myWeek){
            waterModel?.isMyWeek = false
        }

        // The list is reset only when switching from another style; rendering style 93 again keeps
        // the existing current model and its titles, even if waterModel is a different instance.
        if (WatermarkUtils2.getCurrentModel() !is Water_93_Model){
            WatermarkUtils2.setCurrentModel(waterModel)
            WatermarkUtils2.getTitleTextList().clear()
        }

        val number = watermarkView.findViewById<TextView>(R.id.item_93_number)

        val date = watermarkView.findViewById<TextView>(R.id.item_93_date)
        val address = watermarkView.findViewById<TextView>(R.id.item_93_address)

        val relayoutBg = watermarkView.findViewById<RelativeLayout>(R.id.relayout_bg)

        val size = SizeUtils.dp2px(2 * waterModel.size)
        number.setPadding(0,size,0,size)

        Tools.setMarginsByType(date, waterModel.size, left = 3f, top = 4f)

        number.text = waterModel.aiNumber
        number.setTextColor(Color.parseColor("#63F6FE"))
        // Defaults fit a two-character number: text 42 and margins 5 and 15. More than two
        // characters gives 15, 10 and 15, and exactly one gives 42, 5 and 25. All are multiplied
        // by size, so "7" at size 2 yields text 84 and margins 10 and 50.
        var textSize = 42f
        var ls = 5f
        var st = 15f
        // aiNumber is read with !!, so a null value throws NullPointerException even when the
        // number row is hidden.
        if (waterModel.aiNumber!!.length > 2) {
            ls = 10f
            st = 15f
            textSize = 15f
        }
        if (waterModel.aiNumber!!.length == 1) {
            st = 25f
        }
        Tools.setRelativeMarginScale(number,ls * waterModel.size,0f,0f,st * waterModel.size)
        number.textSize = textSize * waterModel.size

        number.visibility = if (waterModel.isIscAiNumber){View.VISIBLE}else{View.GONE}
        address.text = waterModel.address
        // Because myWeek forces isMyWeek off, DataUtils.getDateWithWeek is used only when myWeek
        // is false and the model has isMyWeek on.
        date.text = if (waterModel.isMyWeek){
            DataUtils.getDateWithWeek(waterModel.date, waterModel.myWeek)
        }else{
            waterModel.date
        }
        address.visibility = if (waterModel.iscAddress()){View.VISIBLE}else{View.GONE}
        date.visibility = if (waterModel.iscDate()){View.VISIBLE}else{View.GONE}

        val dateTextSize = 12.5f * waterModel.size
        val textColor = waterModel.textColor
        WatermarkUtils2.setTextColorAndSize(dateTextSize, textColor,date, address)

        WatermarkUtils2.applyFont(13,*arrayOf(number,address, date))
        // The background is sized from base values 150 and 72, scaled by waterModel.size.
        Tools.setImageSize(waterModel.size,150f,72f,relayoutBg)

        MyApplication.watermark = false
        waterModel.isWatermark = false

    }
}
