/*
 * Binds one watermark layout to a Water_37_Model, all inside the constructor. The model comes from
 * one of three places: itemData, the JSON stored under key "37", or a new model filled by init().
 * Padding, margins, icon sizes and text size are all scaled from the model's size. TimeIndicator37
 * then renders the time and date, and the number, custom and address rows are filled and shown or
 * hidden by their flags. The work ends by clearing MyApplication.isFirstStart and calling
 * setWatermark(false) on the model.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_37_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.weight.TimeIndicator37
import com.google.gson.Gson

/**
 * When itemData is not null it must be a Water_37_Model. Any other type fails the cast with
 * ClassCastException. isA is passed unchanged to every setTextAnimated call.
 */
class Water37Binder(itemData: Any?, view: View, isA: Boolean) {


    /**
     * Holds the resolved model, whether it was passed in, read from storage or newly created, so
     * callers can read it after construction.
     */
    var model: BaseWaterModel? = null

    init {
        // 未传入数据时读取已保存的配置，没有则使用默认配置
        val water37Model = if (itemData == null) {
            // The key "37" ties the stored JSON to this layout. A null result is the only case
            // that builds a default model.
            val json = WaterDbManager.getInstance().getContent("37")
            if (json != null) {
                Gson().fromJson<Water_37_Model>(json, Water_37_Model::class.java)
            } else {
                Water_37_Model().also {
                    it.init()
                }
            }
        } else {
            // A cast of the caller's own object, so changes made later through the model field act
            // on that same instance.
            itemData as Water_37_Model
        }

        Tools.updateVipIcon(view)
        model = water37Model

        // 获取控件引用
        val timeIndicator: TimeIndicator37 = view.findViewById(R.id.timeIndicator)
        val numberText: TextView = view.findViewById(R.id.number)
        val customText: TextView = view.findViewById(R.id.custom)
        val addressText: TextView = view.findViewById(R.id.address)

        val linearLayout: LinearLayout = view.findViewById(R.id.linear_37)
        val numberLayout: LinearLayout = view.findViewById(R.id.numberLL)
        val customLayout: LinearLayout = view.findViewById(R.id.customLL)
        val addressLayout: LinearLayout = view.findViewById(R.id.addressLL)

        val numberImg: ImageView = view.findViewById(R.id.img_37_1)
        val customImg: ImageView = view.findViewById(R.id.img_37_2)
        val addressImg: ImageView = view.findViewById(R.id.img_37_3)

        // Only the left edge gets padding, size × 5. For example, size 1.2 gives SizeUtils.dp2px(6f).
        linearLayout.setPadding(
            SizeUtils.dp2px(water37Model.size * 5f), 0, 0, 0
        )

        // 设置边距
        Tools.setMarginsByType(
            numberLayout, water37Model.size, false,
            8f, 0f, 0f, 0f
        )
        Tools.setMarginsByType(
            customLayout, water37Model.size, false,
            5f, 0f, 0f, 0f
        )
        Tools.setMarginsByType(
            addressLayout, water37Model.size, false,
            5f, 0f, 0f, 0f
        )

        Tools.setMarginsByType(numberText, water37Model.size, false, 0f, 0f, 15f, 0f)
        Tools.setMarginsByType(customText, water37Model.size, false, 0f, 0f, 15f, 0f)
        Tools.setMarginsByType(addressText, water37Model.size, false, 0f, 0f, 15f, 0f)

        Tools.setViewSizeScaled(numberImg, water37Model.size, 16, 6)
        Tools.setViewSizeScaled(customImg, water37Model.size, 16, 6)
        Tools.setViewSizeScaled(addressImg, water37Model.size, 16, 6)

        // All three texts share one size and colour. For example, size 1.2 gives a text size of
        // 18.
        WatermarkUtils2.setTextColorAndSize(
            water37Model.size * 15F, water37Model.textColor,
            numberText, customText, addressText
        )

        timeIndicator.renderTime(water37Model.time)
        timeIndicator.renderDate(water37Model.date, water37Model.size)
        WatermarkUtils2.applyShadowLarge(numberText, customText, addressText)
        WatermarkUtils2.applyFont(
            1, numberText, customText,
            addressText
        )

        // 设置文本内容
        WatermarkUtils2.setTextAnimated(
            numberText,
            "${water37Model.numberName}:   ${water37Model.getWaterNumber()}",
            isA
        )
        // Each row gets its text before its visibility is set, so hidden rows still hold text.
        // GONE also removes a row from layout, which lets the remaining rows close up. The number
        // text joins numberName and getWaterNumber() with a colon and three spaces, so "No" and 12
        // become "No:   12".
        numberLayout.visibility = if (water37Model.isWaterStatus) View.VISIBLE else View.GONE
        WatermarkUtils2.setTextAnimated(
            customText, water37Model.custom,
            isA
        )
        customLayout.visibility = if (water37Model.iscCustom) View.VISIBLE else View.GONE
        WatermarkUtils2.setTextAnimated(
            addressText, water37Model.address,
            isA
        )
        addressLayout.visibility = if (water37Model.iscAddress()) View.VISIBLE else View.GONE
        // Both steps run only after every view is bound. They change application state and the
        // model's watermark flag, not the view.
        MyApplication.isFirstStart = false
        water37Model.setWatermark(false)
    }

}
