/*
 * Binds watermark template 59 onto an already inflated view from a Water_59_Model. The constructor
 * uses the caller's data, or else JSON stored under key "59", or else a fresh initialised model.
 * It then registers that model as WatermarkUtils2's current model, but only when a different type
 * was current. Title, time, weekday and date views, an outline image and a RecyclerView of
 * title/value rows are styled with sizes and spacings scaled by model.size. After the first layout
 * pass the shared titleTextList is rebuilt from the model, and the change flags are cleared.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_59_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.bradabex.watermarkcamera.weight.LineTextView17
import com.google.gson.Gson

class WatermarkTemplate59 {
    var model: BaseWaterModel? = null
    constructor(data: Any?, view: View, isA: Boolean, setMyWeekFalse: Boolean) {
        val type59Model: Water_59_Model
        if (data == null) {
            val json = WaterDbManager.getInstance().getContent("59")
            if (json != null) {
                type59Model = Gson().fromJson(json, Water_59_Model::class.java)
            } else {
                type59Model = Water_59_Model()
                type59Model.init()
            }
        } else {
            // data must be a Water_59_Model or the cast throws ClassCastException. setMyWeekFalse
            // below then mutates that same instance.
            type59Model = data as Water_59_Model
        }
        Tools.updateVipIcon(view)
        model = type59Model

        if (setMyWeekFalse) {
            type59Model.isMyWeek = false
        }

        // Reset the shared list when switching over from another template
        if (WatermarkUtils2.getCurrentModel() !is Water_59_Model) {
            WatermarkUtils2.setCurrentModel(type59Model)
            WatermarkUtils2.titleTextList.clear()
        }

        val tvTitle: TextView = view.findViewById(R.id.item_59_title)
        tvTitle.text=type59Model.title
        tvTitle.isVisible=type59Model.iscTitle

        WatermarkUtils2.setTextColorAndSize(type59Model.size * 12f, type59Model.textColor, tvTitle)

        val tvWeek: TextView = view.findViewById(R.id.item_59_time)
        val tvDate: TextView = view.findViewById(R.id.item_59_week)
        val tvTime: TextView = view.findViewById(R.id.item_59_date)
        val linear: LinearLayout = view.findViewById(R.id.item_59_linear)
        val view_line: View = view.findViewById(R.id.item_59_line)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView59)
        val linear59: LinearLayout = view.findViewById(R.id.linear_59)

        // dp2 is size*3 dp, for example 3 dp at size 1.0. It serves both as the container's bottom
        // padding and as each row's top and bottom padding, while the left padding is size*15 dp.
        val dp2 = SizeUtils.dp2px(type59Model.size * 3f)
        linear59.setPadding(SizeUtils.dp2px(type59Model.size * 15f), 0, 0, dp2)
        // The date/time block gets base dimensions 174 by 35, passed together with the scale.
        Tools.setViewSizeScaled(linear, type59Model.size, 174, 35)

        Tools.setMarginsByType(tvTime, type59Model.size, top = 2f)
        Tools.setMarginsByType(tvTitle, type59Model.size, top = 8f, bottom = 8f, left = 5f)
        Tools.setMarginsByType(linear, type59Model.size, bottom = 5f)
        Tools.setMarginsByType(recyclerView, type59Model.size, left = 5f)

        tvTime.text = type59Model.date
        if (type59Model.isMyWeek) {
            tvDate.text = type59Model.myWeek
        } else {
            tvDate.text = type59Model.week
        }
        tvWeek.text = type59Model.time

        // tvWeek holds the time and tvTime holds the date, so each follows the flag for the value
        // it shows rather than its name.
        tvWeek.visibility = if (type59Model.iscTime()) View.VISIBLE else View.GONE
        tvTime.visibility = if (type59Model.iscDate()) View.VISIBLE else View.GONE

        // INVISIBLE rather than GONE keeps the block's space in the layout even when both date and
        // time are off.
        linear.visibility = if (type59Model.iscDate() || type59Model.iscTime()) View.VISIBLE else View.INVISIBLE
        // The separator line appears only when the model yields at least one title/value row.
        view_line.visibility = if (DataUtils.getTitleTextList(model).size != 0) View.VISIBLE else View.GONE

        // The time is drawn in fixed black at size*23 (23 at size 1.0), unlike the other texts
        // that use textColor. It is also left out of the shadow call below.
        WatermarkUtils2.setTextColorAndSize(type59Model.size * 23f, "#000000", tvWeek)
        WatermarkUtils2.setTextColorAndSize(type59Model.size * 10f, type59Model.textColor, tvDate, tvTime)

        WatermarkUtils2.applyShadowLarge(tvTitle, tvDate, tvTime)

        val imageView: OutLineView = view.findViewById(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, type59Model)

        val list = DataUtils.getTitleTextList(model)
        val adapter = object: BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_59, list) {
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                val lineTextView17: LineTextView17 = helper.getView(R.id.item_title)
                val itemValue: TextView = helper.getView(R.id.item_value)
                Tools.setMarginsByType(itemValue, type59Model.size, left = 15f)
                itemValue.text = item?.value
                // The line title takes an integer dp size, so the scaled value is truncated. For
                // example, size 1.25 gives 12.5, which becomes 12.
                lineTextView17.setTextSizeDp((type59Model.size * 10).toInt())
                lineTextView17.setTextColor(Color.parseColor(type59Model.textColor))
                lineTextView17.setContent(item?.title)
                lineTextView17.setShadowEnabled(true)
                helper.itemView.setPadding(0, dp2, 0, dp2)
                WatermarkUtils2.setTextColorAndSize(type59Model.size * 10, type59Model.textColor, itemValue)
                WatermarkUtils2.applyShadowLarge(lineTextView17, itemValue)
            }
        }
        recyclerView.adapter = adapter
        // Refresh the shared title/value list once the list has been laid out
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            // Detaching on the first callback limits this to one refresh per constructor call, and
            // clearing first prevents duplicate rows.
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(DataUtils.getTitleTextList(model))
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // The flags are reset only after all views have been bound from the model.
        MyApplication.watermarkChanged = false
        type59Model.setWatermark(false)
    }
}
