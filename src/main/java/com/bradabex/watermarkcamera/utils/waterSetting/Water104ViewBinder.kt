/*
 * Fills the style 104 watermark view from a Water_104_Model. The model is the passed data if there
 * is any, otherwise it is parsed from the JSON stored under "104", otherwise it is a new default
 * instance. All the work runs once in init. The title, the address text and the image are sized
 * from models.size, and the chosen model stays in `model` for callers. The binder clears
 * MyApplication.needRefreshWater and calls setWatermark(false) on the model only after every view
 * has been filled.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_104_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.view.CircleTextView
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Water104ViewBinder constructor(data: Any?, view: View) {
    var model: BaseWaterModel? = null

    init {

        val models = if (data == null) {
            val waterModel = WaterDbManager.getInstance().getContent("104")
            if (waterModel != null) {
                Gson().fromJson(waterModel, Water_104_Model::class.java)
            } else {
                Water_104_Model()
            }
        } else {
            // Non-null data must be a Water_104_Model, because any other type makes this cast
            // throw ClassCastException.
            data as Water_104_Model
        }
        Tools.updateVipIcon(view)
        model = models
        val rl: RelativeLayout = view.findViewById(R.id.rl_104)
        val ll: LinearLayout = view.findViewById(R.id.linear_104)
        Tools.setMarginsByType(ll, models.size, false, 6f)
        val title: CircleTextView = view.findViewById(R.id.item_104_title)
        title.setContent(models.title, 48, "#c91c1a", models.size)
        val img: ImageView = view.findViewById(R.id.item_104_img)
        val address: TextView = view.findViewById(R.id.item_104_address)
        // The address size is 14 times models.size, so a size of 1.5 passes 21.0 together with the
        // model's text color.
        WatermarkUtils2.setTextColorAndSize(
            models.size * 14,
            models.textColor,
            address
        )
        address.text = models.address
        // The text is assigned before the visibility check, so the view holds the model's address
        // even while it is hidden.
        address.visibility = if (models.iscAddress()) View.VISIBLE else View.GONE
        WatermarkUtils2.applyShadowLarge(address)
        Tools.setImageSize(models.size, 10f, 16f, img)
        MyApplication.needRefreshWater = false
        models.setWatermark(false)
    }
}
