/*
 * Renders the template-89 watermark onto an inflated view: it binds an outline image and an
 * optional title, and lists the model's label and value rows in a RecyclerView. Everything runs in
 * the constructor. The model comes from the argument, from saved JSON under "89", or from a fresh
 * init(). It replaces WatermarkUtils2.currentModel only when that is not already a Water_89_Model.
 * A one-shot layout listener republishes the rows into WatermarkUtils2.titleTextList. The
 * constructor ends by clearing MyApplication.needUpdateWatermark and calling setWatermark(false).
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_89_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.bradabex.watermarkcamera.weight.LineTextView17
import com.google.gson.Gson

import java.util.ArrayList

/**
 * 水印模板89
 */
@SuppressLint("SetTextI18n")
class WatermarkTemplate89(data: Any?, view: View, isA: Boolean, setMyWeekFalse: Boolean) {
    var model: BaseWaterModel? = null

    init {
        // Saved template JSON is used when no model is passed in
        val waterModel = if (data == null) {
            val json: String? = WaterDbManager.getInstance().getContent("89")
            if (json != null) {
                Gson().fromJson(json, Water_89_Model::class.java)
            } else {
                Water_89_Model().apply {
                    init()
                }
            }
        } else {
            // A non-null argument must be a Water_89_Model; any other type makes this cast throw
            // ClassCastException.
            data as Water_89_Model
        }
        Tools.updateVipIcon(view)
        model = waterModel
        if (setMyWeekFalse && waterModel != null) {
            waterModel.isMyWeek = false
        }
        // Only a switch from another template replaces the shared model and clears its row list;
        // re-rendering template 89 keeps the current shared state.
        if (WatermarkUtils2.currentModel !is Water_89_Model) {
            WatermarkUtils2.currentModel = waterModel
            WatermarkUtils2.titleTextList.clear()
        }
        val image = view.findViewById<OutLineView>(R.id.image_view)
        // The outline image is configured from the whole model by WatermarkViewUtils rather than
        // field by field here.
        WatermarkViewUtils.bindModelImage(image, waterModel)
        val recycler = view.findViewById<RecyclerView>(R.id.item_89_recycler)
        val lineView = view.findViewById<View>(R.id.line_view_89)
        val title = view.findViewById<TextView>(R.id.item_89_title)
        val img = view.findViewById<ImageView>(R.id.item_89_img)
        // A negative left margin of -4 pulls the icon leftward.
        Tools.setMarginsByType(img, waterModel.size, left = -4f)
        val pd = SizeUtils.dp2px((waterModel.size * 5).toFloat())
        // The title is indented on the left only, by SizeUtils.dp2px(10f) at size 1.0.
        title.setPadding(SizeUtils.dp2px((waterModel.size * 10).toFloat()), 0, 0, 0)
        Tools.setViewSizeScaled(lineView, waterModel.size, height = 5)
        // The list gets pd on its left, right and bottom, while row tops get pd from each row's
        // own padding, so edges match at every size.
        recycler.setPadding(pd, 0, pd, pd)
        title.setText(waterModel.title)
        title.setVisibility(if (waterModel.iscTitle) View.VISIBLE else View.GONE)
        WatermarkUtils2.applyFont(13, title)

        WatermarkUtils2.setTextColorAndSize(waterModel.size * 17, waterModel.textColor, title)

        Tools.setImageSize(waterModel.size, 35f, 29f, img)

        val data: ArrayList<TitleTextInfo> = DataUtils.getTitleTextList(model)
        val adapter = object : BaseQuickAdapter<TitleTextInfo?, BaseViewHolder>(
            R.layout.item_line_text_84, data
        ) {
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                val title = helper.getView<LineTextView17>(R.id.item_title_84)
                val symbol = helper.getView<TextView>(R.id.item_symbol_84)
                val value = helper.getView<TextView>(R.id.item_value_84)
                // Below size 0.85 the colon gets no right margin; from 0.85 up it gets -3.
                val symbolXY = if (waterModel.size < 0.85f) 0f else -3f
                Tools.setMarginsByType(symbol, waterModel.size, right = symbolXY)

                title.setFontIndex(13)
                title.setTextColor(Color.parseColor(waterModel.textColor))
                title.setTextSizeDp((12 * waterModel.size).toInt())
                // Rows with a null or empty title hide both the label and the colon, leaving only
                // the value.
                title.visibility = if (item?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The separator is a colon followed by the wide space U+2000.
                symbol.text = ":\u2000"
                symbol.visibility = if (item?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                title.setContent(item?.title)
                value.text = item?.value
                WatermarkUtils2.applyFont(13, value,symbol)
                // Untitled rows show the value alone at 14 times size; titled rows use 12 times
                // size, matching the label's own size.
                WatermarkUtils2.setTextColorAndSize(
                    waterModel.size * (if (item?.title.isNullOrEmpty()) 14 else 12),
                    waterModel.textColor,
                    value,symbol
                )

                helper.itemView.setPadding(0, pd, 0, 0)
            }
        }

        // The same transparency goes to the title, the list and the divider, so the whole block
        // fades together.
        var alpha: Float = waterModel.bgTransparency
        Tools.setAlpha(alpha, title, recycler, lineView)

        recycler.setAdapter(adapter)
        // The listener fires on the first global layout, refills WatermarkUtils2.titleTextList
        // from the model, then removes itself so it runs only once.
        recycler.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    WatermarkUtils2.titleTextList.clear()
                    WatermarkUtils2.titleTextList.addAll(DataUtils.getTitleTextList(model))
                    recycler.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }
            })
        // Both flags are cleared only after the views and the listener are in place.
        MyApplication.needUpdateWatermark = false
        waterModel.setWatermark(false)
    }
}
