/*
 * Binds watermark template 70 inside the constructor. The model comes from the caller's saved
 * object, the JSON stored under "70", or an init() default; it is published through model, and
 * isMyWeek can be forced off. The bar view and container get scaled size and margins, and the
 * image is bound by WatermarkViewUtils.bindModelImage. Time, date-with-week and address then each
 * get text, visibility, size and shadow in turn. The mark is set last, followed by clearing the
 * global refresh flag and the model's watermark flag.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_70_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

@SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
class WaterView70Binder(saved: Any?, view: View, isA: Boolean, setMyWeekFalse: Boolean) {
    /**
     * Assigned during construction so callers can read the resolved model once the binder exists.
     */
    var model: BaseWaterModel? = null
    init {
            // A non-null saved object is cast unchecked; a model of another template throws
            // ClassCastException.
            val data: Water_70_Model = if (saved == null) {
                val json = WaterDbManager.getInstance().getContent("70")
                if (json != null) Gson().fromJson(json, Water_70_Model::class.java)
                else Water_70_Model().also { it.init() }
            } else saved as Water_70_Model

            Tools.updateVipIcon(view)
            model = data
            // Forcing isMyWeek off makes the date line below use data.week.
            if (setMyWeekFalse) {
                data.isMyWeek = false
            }
            // 控件
            val itemView = view.findViewById<View>(R.id.water_70_view)
            val container = view.findViewById<LinearLayout>(R.id.water_70_linear)

            // 1. View 尺寸 + 两个 margin
            Tools.setViewSizeScaled(
                itemView, data.size, 2
            )
            Tools.setMarginsByType(
                container, data.size, right = 5f
            )
            Tools.setMarginsByType(
                itemView, data.size, left = 3f, top = 3f
            )

            val imageView = view.findViewById<OutLineView>(R.id.image_view)
            WatermarkViewUtils.bindModelImage(imageView, data)


            // 2. 时间
            val timeView = view.findViewById<TextView>(R.id.item_70_time)
            // Text is assigned directly, with no animation, and before visibility, so a hidden
            // view still holds the current time.
            timeView.text = data.time
            timeView.visibility = if (data.iscTime()) View.VISIBLE else View.GONE
            WatermarkUtils2.setTextColorAndSize(
                48 * data.size,data.textColor,timeView
            )
            WatermarkUtils2.applyShadowLarge(timeView)

            // 3. 日期
            val dateView = view.findViewById<TextView>(R.id.item_70_date)
            // The date line is the date, a space, then the week string; a date "D" and week "W"
            // give "D W". The whole line hides when iscDate() is false.
            val weekStr = if (data.isMyWeek) data.myWeek else data.week
            dateView.text = "${data.date} $weekStr"
            dateView.visibility = if (data.iscDate()) View.VISIBLE else View.GONE
            // Date and address use 14 × size while the time uses 48 × size; at size 0.5 that is 7
            // and 24.
            WatermarkUtils2.setTextColorAndSize(
                14 * data.size,data.textColor,dateView
            )
            // Date and address share these shadow settings instead of the large preset applied to
            // the time.
            WatermarkUtils2.applyShadowColor(1f, 1f, 1f, "#55999999", dateView)

            // 4. 地址（文字本身不动，加外部margin）
            val addressView = view.findViewById<TextView>(R.id.item_70_address)
            addressView.text = data.address
            addressView.visibility = if (data.iscAddress()) View.VISIBLE else View.GONE
            WatermarkUtils2.setTextColorAndSize(
                14 * data.size,data.textColor,addressView
            )
            WatermarkUtils2.applyShadowColor(1f, 1f, 1f, "#55999999", addressView)
            // Only the address gets this extra left margin of 3 × size; its text styling matches
            // the date.
            Tools.setMarginsByType(
                addressView, data.size, left = 3f
            )

            // The mark is applied after all text binding and without the extra true argument that
            // template 24 passes.
            Tools.setGzfMark(view, data.mark, data.iscMark, data.size)
            // Both flags are cleared as the final step, after the mark.
            MyApplication.needRefreshWatermark = false
            data.watermark = false
    }
}
