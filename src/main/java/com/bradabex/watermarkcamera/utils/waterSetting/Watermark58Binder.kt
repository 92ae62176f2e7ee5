/*
 * Binds either of two related watermark templates onto an inflated view, chosen by the layout id
 * viewId. The layout watermark_template_58_1 selects Water_58_1_Model under storage key "58.1",
 * and any other id selects Water_58_Model under key "58". Passed data is cast to the matching
 * type; otherwise the stored JSON is parsed with Gson, or a fresh model is built with init(). The
 * local type value then drives one visual split: the base form tints its icons with textColor and
 * shows the week after the date, while the 58.1 form drops the week, uses a larger time size and
 * adds shadows. Sizes and margins scale with model.size, and the run ends by clearing both
 * watermark flags.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_58_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_58_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Watermark58Binder(data: Any?, watermarkView: View, viewId: Int, isMyWeek: Boolean) {


    /**
     * Holds the model bound to the view; it is set during init.
     */
    var model: BaseWaterModel? = null

    init {
        val model58: Water_58_Model?
        val is_58 = 0
        // These two local constants tag which form was chosen, and every branch below assigns type
        // before it is read.
        val is_58_1 = 1
        val type: Int
        if (data == null) {
            when (viewId) {
                // Only the 58.1 layout id selects the subclass; every other id falls to the base
                // model and key "58".
                R.layout.watermark_template_58_1 -> {
                    val json = WaterDbManager.getInstance().getContent("58.1")
                    model58 =
                        if (json != null) Gson().fromJson(
                            json,
                            Water_58_1_Model::class.java
                        ) as Water_58_1_Model else Water_58_1_Model().also { it.init() }
                    type = is_58_1
                }

                else -> {
                    val json = WaterDbManager.getInstance().getContent("58")
                    model58 =
                        if (json != null) Gson().fromJson(
                            json,
                            Water_58_Model::class.java
                        ) else Water_58_Model().also { it.init() }
                    type = is_58
                }
            }
        } else {
            // With data given, viewId still decides the cast, so data must match the layout's
            // model type or the cast throws.
            if (viewId != R.layout.watermark_template_58_1) {
                type = is_58
                model58 = data as Water_58_Model
            } else {
                type = is_58_1
                model58 = data as Water_58_1_Model
            }
        }

        Tools.updateVipIcon(watermarkView)

        model = model58
        // When the caller passes isMyWeek as true, the model's isMyWeek flag is cleared, so
        // workWeek below takes week rather than myWeek.
        if (isMyWeek && model58 != null) {
            model58.isMyWeek = false
        }

        val txt_1 = watermarkView.findViewById<TextView>(R.id.item_58_date)
        val txt_2 = watermarkView.findViewById<TextView>(R.id.item_58_time)
        val txt_3 = watermarkView.findViewById<TextView>(R.id.item_58_sign)
        val img_1 = watermarkView.findViewById<ImageView>(R.id.item_58_address_img)
        val img_2 = watermarkView.findViewById<ImageView>(R.id.item_58_sign_img)
        val txt_4= watermarkView.findViewById<TextView>(R.id.item_58_address)
        val linearLayout1= watermarkView.findViewById<LinearLayout>(R.id.linear_58_address)
        val linearLayout2= watermarkView.findViewById<LinearLayout>(R.id.linear_58_sign)

        val img_3 = watermarkView.findViewById<ImageView>(R.id.item_58_img)
        val view = watermarkView.findViewById<View>(R.id.view_58)
        val linearLayout = watermarkView.findViewById<LinearLayout>(R.id.linear_58)

        // model58 is declared nullable, so each use below asserts non-null with !!. Every scaled
        // size and margin takes model58.size as its factor.
        Tools.setViewSizeScaled(view, model58!!.size, 3)
        Tools.setMarginsByType(view, model58!!.size, left = 3f, top = 3f)
        Tools.setMarginsByType(linearLayout, model58!!.size, bottom = 6f)
        Tools.setMarginsByType(txt_2, model58!!.size, top = 1.5f, bottom = 10f)

        Tools.setMarginsByType(img_1, model58!!.size, bottom = 5f, right = 5f)
        Tools.setMarginsByType(img_2, model58!!.size, bottom = 5f, right = 5f)

        Tools.setMarginsByType(linearLayout2, model58!!.size, left = 5f)

        Tools.setViewSizeScaled(img_1, model58!!.size,14,14)
        Tools.setViewSizeScaled(img_2, model58!!.size,14,14)

        // The mark image depends on whether mark equals the literal compared here; any other
        // value, empty included, picks the false variant.
        img_3.setImageResource(if (model58!!.mark == "钉钉") R.mipmap.water_58_mark_true else R.mipmap.water_58_mark_false)

        Tools.setImageSize(model58!!.sceneWaterSize, 45f, 17f, img_3)
        img_3.visibility = if (model58!!.iscMark) View.VISIBLE else View.GONE
        // workWeek starts as myWeek or week according to the model's isMyWeek flag, and the 58.1
        // branch below overrides it.
        var workWeek = if (model58!!.isMyWeek) model58!!.myWeek else model58!!.week
        var timeSize = 11f
        if(type == is_58){
            // Color.parseColor throws IllegalArgumentException when textColor is not a color
            // string it can parse.
            img_1.setColorFilter(Color.parseColor(model58!!.textColor))
            img_2.setColorFilter(Color.parseColor(model58!!.textColor))
        } else {
            workWeek = ""
            timeSize = 12f
            WatermarkUtils2.applyShadowRes(3f,1f,3f,R.color.black, txt_1, txt_2, txt_3, txt_4)
        }
        // At size 1.5, txt_1 gets 34.5f, txt_2 gets 16.5f in the base form or 18f in 58.1, and
        // address and sign get 18f.
        WatermarkUtils2.setTextColorAndSize(23f * model58!!.size, model58!!.textColor, txt_1)
        WatermarkUtils2.setTextColorAndSize(timeSize * model58!!.size, model58!!.textColor, txt_2)
        WatermarkUtils2.setTextColorAndSize(12f * model58!!.size, model58!!.textColor, txt_4, txt_3)
        // txt_1 (id item_58_date) receives time and follows iscTime, while txt_2 (id item_58_time)
        // receives the date line and follows iscDate.
        txt_1.visibility = if (model58!!.iscTime()) View.VISIBLE else View.GONE
        txt_2.visibility = if (model58!!.iscDate()) View.VISIBLE else View.GONE
        txt_1.text = model58!!.time
        txt_2.text = model58!!.date + " " + workWeek

        txt_4.text = model58!!.address
        txt_3.text = Tools.getSignOrNick(model58!!.signName)
        // The address and sign rows hide as whole layouts, so each icon hides with its text.
        linearLayout2.visibility = if (model58!!.iscSignName) View.VISIBLE else View.GONE
        linearLayout1.visibility = if (model58!!.iscAddress()) View.VISIBLE else View.GONE

        // Both flags are cleared only after every view has been set.
        MyApplication.watermarkFlag = false
        model58!!.setWatermark(false)
    }

}
