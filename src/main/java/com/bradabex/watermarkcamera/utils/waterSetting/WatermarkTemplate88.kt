/*
 * Renders the template-88 watermark onto an already inflated view. All work happens in the
 * constructor: it resolves a Water_88_Model, styles the time, date, week, azimuth title and
 * compass dial from it, and fills a RecyclerView with icon-and-text rows. The model becomes
 * WatermarkUtils2.currentModel only when the shared current model is not already a Water_88_Model.
 * After the first layout pass, the row list is republished into WatermarkUtils2.titleTextList, and
 * rendering ends by clearing MyApplication.needUpdateWatermark and calling setWatermark(false).
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_88_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.google.gson.Gson

import java.util.ArrayList

/**
 * 水印模板88
 */
@SuppressLint("SetTextI18n")
class WatermarkTemplate88(data: Any?, view: View, isA: Boolean, setMyWeekFalse: Boolean) {
    /**
     * Holds the resolved model once init runs; the layout listener reads it again to rebuild the
     * shared row list.
     */
    var model: BaseWaterModel? = null

    init {
        // Saved template JSON is used when no model is passed in
        val waterModel = if (data == null) {
            // Key "88" selects this template's stored JSON; a null result falls through to a new
            // model prepared by init().
            val json: String? = WaterDbManager.getInstance().getContent("88")
            if (json != null) {
                Gson().fromJson(json, Water_88_Model::class.java)
            } else {
                Water_88_Model().apply {
                    init()
                }
            }
        } else {
            // A non-null argument must be a Water_88_Model; any other type makes this cast throw
            // ClassCastException.
            data as Water_88_Model
        }
        Tools.updateVipIcon(view)
        model = waterModel
        // When requested, the custom week text is turned off, so the week view later shows
        // waterModel.week instead of myWeek.
        if (setMyWeekFalse && waterModel != null) {
            waterModel.isMyWeek = false
        }
        // Only a switch from another template replaces the shared model and empties its row list;
        // re-rendering template 88 leaves the existing WatermarkUtils2 state as it is.
        if (WatermarkUtils2.currentModel !is Water_88_Model) {
            WatermarkUtils2.currentModel = waterModel
            WatermarkUtils2.titleTextList.clear()
        }
        val title = view.findViewById<TextView>(R.id.item_88_title)
        val time = view.findViewById<TextView>(R.id.item_88_time)
        val date = view.findViewById<TextView>(R.id.item_88_date)
        val week = view.findViewById<TextView>(R.id.item_88_week)
        val img = view.findViewById<ImageView>(R.id.item_88_img)
        val pan = view.findViewById<ImageView>(R.id.item_88_pan)
        val line = view.findViewById<ImageView>(R.id.item_88_line)
        val linearBg = view.findViewById<LinearLayout>(R.id.linear_88_bg)
        val lineView = view.findViewById<View>(R.id.line_view_88)
        val linearLine = view.findViewById<LinearLayout>(R.id.linear_88_line)
        val rlBg = view.findViewById<View>(R.id.rl_bg) as RelativeLayout
        rlBg.setVisibility(if (waterModel.isCompass) View.VISIBLE else View.GONE)
        // Padding scales with size: at size 1.0 this is SizeUtils.dp2px(5f) vertically and SizeUtils.dp2px(9f)
        // horizontally.
        val pd = SizeUtils.dp2px((waterModel.size * 5).toFloat())
        val pdLR = SizeUtils.dp2px((waterModel.size * 9).toFloat())
        linearBg.setPadding(pdLR, pd, pdLR, pd)
        Tools.setViewSizeScaled(img, waterModel.size, 21, 21)
        Tools.setViewSizeScaled(lineView, waterModel.size, 2)
        Tools.setMarginsByType(title, waterModel.size, right = 10f)
        Tools.setMarginsByType(lineView, waterModel.size, left = 3f, top = 3f, right = 5f, bottom = 5f)
        WatermarkViewUtils.resizeViews(180f, 180f, waterModel.size, rlBg)
        Tools.setImageSize(waterModel.size, waterModel.size * 2.5f, 19f, line)
        // The divider takes the text colour, except when that is exactly "#FFFFFF", where fixed
        // blue "#2e5bff" is used; the string comparison is case-sensitive, so "#ffffff" stays
        // white.
        lineView.setBackgroundColor(Color.parseColor(if (waterModel.textColor == "#FFFFFF") "#2e5bff" else waterModel.textColor))
        val alphaParent: Float = waterModel.bgTransparency
        Tools.setAlpha(alphaParent, linearBg, lineView)
        // The inner line row gets the background value plus 20, e.g. 50 becomes 70, but stays at
        // exactly 0 when the background value is 0.
        val alphaItem: Float = (if (waterModel.bgTransparency == 0f) 0 else 20).toFloat()
        Tools.setAlpha(waterModel.bgTransparency + alphaItem, linearLine)
        // The dial turns opposite to the chosen heading: a parsed value of 90 gives a rotation of
        // 270.
        pan.setRotation(360f - Tools.parseScopeValue(waterModel.chooseFw))
        title.setText(waterModel.chooseFw)
        // Edited azimuth text replaces the heading text in the title, but the dial rotation above
        // still comes from chooseFw.
        if (waterModel.iscAzimuthEdit) {
            title.setText(waterModel.azimuthEdit)
        }
        LogUtils.e("度数：" + waterModel.chooseFw)
        // A positive compassAngle overrides the heading-based rotation, e.g. "45" gives 315; an
        // empty string or "0" keeps the value set from chooseFw.
        if (waterModel.compassAngle.length > 0 && waterModel.compassAngle.toInt() > 0) {
            pan.setRotation(360f - waterModel.compassAngle.toFloat())
        }
        time.setText(waterModel.time)
        date.setText(waterModel.date)
        time.setVisibility(if (waterModel.iscTime()) View.VISIBLE else View.GONE)
        date.setVisibility(if (waterModel.iscDate()) View.VISIBLE else View.GONE)
        if (waterModel.isMyWeek) {
            week.setText(waterModel.myWeek)
        } else {
            week.setText(waterModel.week)
        }
        title.setVisibility(if (waterModel.isChooseFw) View.VISIBLE else View.GONE)
        // Text sizes scale linearly with model size: at 1.0 the time is 32, date and week are 14,
        // and the title is 20 in fixed blue whatever textColor is.
        WatermarkUtils2.setTextColorAndSize(waterModel.size * 32, waterModel.textColor, time)
        WatermarkUtils2.setTextColorAndSize(waterModel.size * 14, waterModel.textColor, week, date)
        WatermarkUtils2.setTextColorAndSize(waterModel.size * 20, "#2e5bff", title)
        WatermarkUtils2.applyFont(13, title, date, time, week, date)

        // This list feeds only the adapter; the shared WatermarkUtils2 list is filled separately
        // by the layout listener below.
        val data: ArrayList<TitleTextInfo> = DataUtils.getTitleTextList(model)
        val adapter = object : BaseQuickAdapter<TitleTextInfo?, BaseViewHolder>(
            R.layout.item_line_text_65, data
        ) {
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                val image = helper.getView<ImageView>(R.id.item_line_65_img)
                val title = helper.getView<TextView>(R.id.item_line_65_value)
                Tools.setMarginsByType(title, waterModel.size, right = 5f)
                Tools.setMarginsByType(image, waterModel.size, left = 1f)
                // The item's title is used as a mipmap resource name in this package;
                // getIdentifier returns 0 when no resource has that name.
                val resourceId: Int = image.getResources()
                    .getIdentifier(item?.title, "mipmap", image.getContext().getPackageName())
                title.setText(item?.value)
                image.setImageResource(resourceId)
                // Icons are tinted with the text colour so they match the row text.
                image.setColorFilter(Color.parseColor(waterModel.textColor))
                Tools.setImageSize(waterModel.size, 12f, 12f, image)
                WatermarkUtils2.applyFont(13, title)

                WatermarkUtils2.setTextColorAndSize(
                    waterModel.size * 11,
                    waterModel.textColor,
                    title
                )
                // Rows are spaced by the same pd as the background padding, SizeUtils.dp2px(5f) at
                // size 1.0.
                helper.itemView.setPadding(0, pd, 0, 0)
            }
        }
        val recycler = view.findViewById<RecyclerView>(R.id.item_88_recycler)
        recycler.setAdapter(adapter)
        // The listener fires on the first global layout, republishes the model's rows into
        // WatermarkUtils2.titleTextList, then unregisters itself so later layouts do not repeat
        // it.
        recycler.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    WatermarkUtils2.titleTextList.clear()
                    WatermarkUtils2.titleTextList.addAll(DataUtils.getTitleTextList(model))
                    recycler.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }
            })
        // Both flags are cleared only after the view and listener are fully set up.
        MyApplication.needUpdateWatermark = false
        waterModel.setWatermark(false)
    }
}
