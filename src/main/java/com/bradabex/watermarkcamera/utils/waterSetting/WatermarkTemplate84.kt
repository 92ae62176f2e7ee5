/*
 * Binds the template 84 watermark view. A Water_84_Model is resolved from the argument, the JSON
 * stored under "84", or an initialized default, and it becomes the shared WatermarkUtils2 model
 * when another type was active. Backgrounds, title, logo and mark are then sized by model.size.
 * The rows come straight from DataUtils.getTitleTextList, and the adapter draws each one as a
 * title, a symbol and a value. After the first layout the shared titleTextList is refilled and the
 * listener removes itself, and setWatermark(false) is called last.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.bradabex.watermarkcamera.info.waterModel.Water_84_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.weight.LineTextView17
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class WatermarkTemplate84(waterModel: Any?, view: View, isEdit: Boolean) {
    var currentModel: BaseWaterModel? = null

    init {
        // A non-null waterModel that is not a Water_84_Model throws ClassCastException at this
        // cast.
        val model = (waterModel ?: run {
            val json = WaterDbManager.getInstance().getContent(
                "84"
            )
            if (json != null) {
                Gson().fromJson(json, Water_84_Model::class.java)
            } else {
                Water_84_Model().apply {
                    init()
                }
            }
        }) as Water_84_Model

        Tools.updateVipIcon(view)
        currentModel = model

        // The shared model is replaced and its title list cleared only when the active shared
        // model is of another type.
        if (WatermarkUtils2.currentModel !is Water_84_Model) {
            WatermarkUtils2.currentModel = model
            WatermarkUtils2.titleTextList.clear()
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.item_84_recycler)
        val bgLayout1 = view.findViewById<LinearLayout>(R.id.linear_84_bg1)
        val bgLayout2 = view.findViewById<LinearLayout>(R.id.linear_84_bg2)
        Tools.setAlpha(model.bgTransparency, bgLayout1, bgLayout2)

        val titleParent = view.findViewById<LinearLayout>(R.id.linear_make)

        // These are computed once from model.size and captured by the adapter. At size 1 they are
        // 6, 5 and 7 dp in px, and at size 2 they double. The recycler gets no bottom padding, and
        // each row adds pad5 below itself instead.
        val pad6 = SizeUtils.dp2px(model.size * 6f)
        val pad5 = SizeUtils.dp2px(model.size * 5f)
        val pad7 = SizeUtils.dp2px(model.size * 7f)
        bgLayout2.setPadding(pad7, pad7, pad7, pad7)
        recyclerView.setPadding(pad7, pad7, pad7, 0)
        titleParent.setPadding(pad6, 0, pad6, pad6)

        val titleView = view.findViewById<TextView>(R.id.item_84_title)
        titleView.text = model.title
        // Title visibility follows iscTitle. Its 16 base text size and its right margin both scale
        // with model.size.
        titleView.visibility = (if (model.iscTitle) View.VISIBLE else View.GONE)
        titleView.textSize = 16f * model.size
        titleView.setTextColor(Color.parseColor(model.textColor))
        WatermarkUtils2.applyFont(13, titleView)
        Tools.setMarginsByType(titleView, model.size, right = 5f)

        val logoView = view.findViewById<ImageView>(R.id.item_84_img)
        Tools.setImageSize(model.size, 35f, 26f, logoView)

        Tools.setJrMark(view, model.mark, model.iscMark, model.size)

        val innerList = DataUtils.getTitleTextList(currentModel)
        val adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_84, innerList) {
            override fun convert(holder: BaseViewHolder, item: TitleTextInfo?) {
                val textTitle = holder.getView<LineTextView17>(R.id.item_title_84)
                val textSymbol = holder.getView<TextView>(R.id.item_symbol_84)
                val textValue = holder.getView<TextView>(R.id.item_value_84)
                holder.getView<LinearLayout>(R.id.linear_water_84).setPadding(0, 0, 0, pad5)

                Tools.setMarginsByType(textSymbol, model.size, right = 3f)

                // A row whose title is null or empty shows only its value, with the title and the
                // symbol hidden together.
                textTitle.visibility = if (!item?.title.isNullOrEmpty()) View.VISIBLE else View.GONE

                textSymbol.visibility = if (!item?.title.isNullOrEmpty()) View.VISIBLE else View.GONE

                textValue.text = item?.value
                textTitle.setTextSizeDp((11f * model.size).toInt())
                textTitle.setTextColor(Color.parseColor(model.textColor))
                textTitle.setFontIndex(13)
                textTitle.setContent(item?.title)

                WatermarkUtils2.applyFont(13, textSymbol, textValue)

                // Only the first row is enlarged, and only while iscDate() is true. At size 1.5 it
                // gets 18 against 16.5 for the other rows.
                val size = if (model.iscDate() && holder.adapterPosition == 0)
                    12f else 11f
                WatermarkUtils2.setTextColorAndSize(size * model.size, model.textColor, textSymbol, textValue)
            }
        }
        recyclerView.adapter = adapter
        // Runs once after the first global layout, refreshing the shared title list from the
        // current model, and then unregisters itself.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(DataUtils.getTitleTextList(currentModel))
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        MyApplication.needRefresh = false
        model.setWatermark(false)
    }
}
