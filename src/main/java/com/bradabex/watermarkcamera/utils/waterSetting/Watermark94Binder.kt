/*
 * Binds template 94's model onto an inflated watermark view inside the constructor. Data passed in
 * is cast to Water_94_Model; otherwise the JSON saved under key "94" is parsed with Gson, or a
 * fresh model runs init(). Four rows (title, nickname, address and date) each pair a text with an
 * icon, and each pair shows or hides together on one model flag. Paddings, margins, image sizes
 * and text size all scale by model.size, and the run ends by clearing the global and model
 * watermark flags. The view must already hold the ids looked up here before construction.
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
import com.bradabex.watermarkcamera.info.waterModel.Water_94_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Watermark94Binder(data: Any?, watermarkView: View) {
    /**
     * Holds the bound model; it is set in init and read by callers after construction.
     */
    var model: BaseWaterModel? = null

    init {
        // A non-null data of any other type makes the cast throw ClassCastException.
        val _94Model = if (data == null) {
            val json = WaterDbManager.getInstance().getContent("94")
            if (json != null) Gson().fromJson(
                json,
                Water_94_Model::class.java
            ) else Water_94_Model().also { it.init() }
        } else data as Water_94_Model
       Tools.updateVipIcon(watermarkView)

        model = _94Model

        val img_94 = watermarkView.findViewById<ImageView>(R.id.item_94_img)
        val txt_1 = watermarkView.findViewById<TextView>(R.id.item_94_title)
        val txt_2 = watermarkView.findViewById<TextView>(R.id.item_94_name)
        val txt_3 = watermarkView.findViewById<TextView>(R.id.item_94_address)
        val txt_4 = watermarkView.findViewById<TextView>(R.id.item_94_time)
        val img_1 = watermarkView.findViewById<ImageView>(R.id.item_94_title_img)
        val img_2 = watermarkView.findViewById<ImageView>(R.id.item_94_name_img)
        val img_3 = watermarkView.findViewById<ImageView>(R.id.item_94_address_img)
        val img_4 = watermarkView.findViewById<ImageView>(R.id.item_94_time_img)
        val linearLayout = watermarkView.findViewById<LinearLayout>(R.id.linear_94)
        val linearLayout1 = watermarkView.findViewById<LinearLayout>(R.id.linear_94_1)
        val linearLayout2 = watermarkView.findViewById<LinearLayout>(R.id.linear_94_2)
        val linearLayout3 = watermarkView.findViewById<LinearLayout>(R.id.linear_94_3)

        // Side padding scales with size: size 1.5 passes 12f to SizeUtils.sp2px, and top and bottom stay 0.
        val padding = SizeUtils.sp2px(_94Model.size * 8f)
        linearLayout.setPadding(padding,0,padding,0)

        // Each text gets a 5f bottom margin, scaled by size inside Tools.setMarginsByType.
        Tools.setMarginsByType(txt_1, _94Model.size, bottom = 5f)
        Tools.setMarginsByType(txt_2, _94Model.size, bottom = 5f)
        Tools.setMarginsByType(txt_3, _94Model.size, bottom = 5f)
        Tools.setMarginsByType(txt_4, _94Model.size, bottom = 5f)

        Tools.setMarginsByType(linearLayout1, _94Model.size, left = 5f)
        Tools.setMarginsByType(linearLayout2, _94Model.size, left = 5f)
        Tools.setMarginsByType(linearLayout3, _94Model.size, left = 5f)
        txt_1.text = _94Model.title

        // Text and icon share each flag, so a row never shows an icon without its text.
        txt_1.visibility = if (_94Model.iscTitle) View.VISIBLE else View.GONE
        img_1.visibility = if (_94Model.iscTitle) View.VISIBLE else View.GONE

        // The nickname passes through Tools.getSignOrNick before display rather than being shown
        // raw.
        txt_2.text = Tools.getSignOrNick(_94Model.nickName)
        txt_2.visibility = if (_94Model.iscNickName) View.VISIBLE else View.GONE
        img_2.visibility = if (_94Model.iscNickName) View.VISIBLE else View.GONE

        txt_3.text = _94Model.address
        txt_3.visibility = if (_94Model.iscAddress()) View.VISIBLE else View.GONE
        img_3.visibility = if (_94Model.iscAddress()) View.VISIBLE else View.GONE

        txt_4.text = _94Model.date
        txt_4.visibility = if (_94Model.iscDate()) View.VISIBLE else View.GONE
        img_4.visibility = if (_94Model.iscDate()) View.VISIBLE else View.GONE

        // The main image base is 65f by 49f and each row icon is 13f square, so size 1.5 gives
        // 97.5f by 73.5f and 19.5f.
        Tools.setImageSize(_94Model.size, 65f, 49f, img_94)
        Tools.setImageSize(_94Model.size, 13f, 13f, img_1, img_2, img_3, img_4)
        // All four texts share one size, 11f times size (16.5f at size 1.5), and the model's
        // textColor.
        WatermarkUtils2.setTextColorAndSize(11f * _94Model.size, _94Model.textColor, txt_1, txt_2, txt_3, txt_4)

        // Flags are cleared only after every view has been set.
        MyApplication.watermarkFlag = false
        _94Model.setWatermark(false)
    }


}
