/*
 * Binds watermark template 6 in the constructor. The model is the caller's saved object, else the
 * JSON stored under "6", else an init() default, and it is published through model. Padding scales
 * with size, and longitude and latitude go to DataUtils.bindLoLa. The address and time lines get
 * fixed prefixes and are shown or hidden by their flags. The flags are cleared before the final
 * colour, size and shadow are applied to all four text views.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_6_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

class WaterView6Binder(saved: Any?, view: View, isA: Boolean) {
    var model: BaseWaterModel? = null
    init {
            // A non-null saved object is cast unchecked to Water_6_Model; a different type throws
            // ClassCastException.
            val data: Water_6_Model = if (saved == null) {
                val json = WaterDbManager.getInstance().getContent("6")
                if (json != null) Gson().fromJson(json, Water_6_Model::class.java)
                else Water_6_Model().also { it.init() }
            } else saved as Water_6_Model

            Tools.updateVipIcon(view)
            model = data
            // 获取控件
            val loView = view.findViewById<TextView>(R.id.lo)
            val laView = view.findViewById<TextView>(R.id.la)
            val addressView = view.findViewById<TextView>(R.id.address)
            val timeView = view.findViewById<TextView>(R.id.time)
            val linear6 = view.findViewById<LinearLayout>(R.id.linear_6)

            // 1. 根布局Padding
            val padding = SizeUtils.dp2px(data.size * 5f)
            linear6.setPadding(
                padding,
                padding,
                padding,
                padding
            )

            // 2. 经纬度
            DataUtils.bindLoLa(loView, laView, data.loLa, data.isCLoLa)

            // 3. 地址（不动Margin）
            if (data.iscAddress()) {
                // The "地址：" prefix is added only to the displayed string; data.address is
                // unchanged.
                WatermarkUtils2.setTextAnimated(addressView, "地址：${data.address}", isA)
                addressView.visibility = View.VISIBLE
            } else {
                addressView.visibility = View.GONE
            }

            // 4. 时间（不动Margin）
            if (data.iscDate() || data.iscTime()) {
                timeView.visibility = View.VISIBLE
                var text = "时间："
                if (data.iscDate()) text += data.date + "\t"
                if (data.iscTime()) text += data.time
                WatermarkUtils2.setTextAnimated(timeView, text, isA)
            } else {
                timeView.visibility = View.GONE
            }
            // Here the flags are cleared before styling, whereas the other binders clear them as
            // their last step.
            MyApplication.needRefreshWatermark = false
            data.watermark = false
            // 样式
            WatermarkUtils2.setTextColorAndSize(12 * data.size,data.textColor, loView,laView,addressView,timeView)
            WatermarkUtils2.applyShadowLarge(loView,laView,addressView,timeView)

    }
}
