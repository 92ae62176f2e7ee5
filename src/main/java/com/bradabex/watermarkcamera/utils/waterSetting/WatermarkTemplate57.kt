/*
 * Builds and binds one of three variants of watermark template 57 onto an already inflated view,
 * choosing the variant from layoutId. The constructor first resolves a model in this order: the
 * caller's data cast to the variant class, then JSON stored under the variant's key and read with
 * Gson, then a fresh instance after init(). It then sizes, colours and fills the title, time, date
 * line, address, signer and divider views from that model, scaling every text size, padding and
 * margin by model.size. A RecyclerView adapter renders the model's title/value rows, and a
 * one-shot layout listener copies those rows into the shared WatermarkUtils2.titleTextList.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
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
import com.bradabex.watermarkcamera.info.waterModel.Water_57_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_57_2_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_57_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class WatermarkTemplate57(
    data: Any?, layoutId: Int, view: View, isA: Boolean, setMyWeekFalse: Boolean
) {
    /**
     * Set to the resolved model partway through init, before any view is bound, and not reassigned
     * afterwards in this class.
     */
    var model: BaseWaterModel? = null

    init {
        // type records the variant (0 = base 57, 1 = 57_1, 2 = 57_2) and is later used to pick
        // both the Gson class and the title background. modelName is the storage key and is
        // assigned only when data is null.
        var type57Model: Water_57_Model
        val type: Int
        val modelName: String

        if (data == null) {
            when (layoutId) {
                R.layout.watermark_template_57_1 -> {
                    type57Model = Water_57_1_Model()
                    type = 1
                    modelName = "57.1"
                }
                R.layout.watermark_template_57_2 -> {
                    type57Model = Water_57_2_Model()
                    type = 2
                    modelName = "57.2"
                }
                else -> {
                    // Any layoutId other than the two variant layouts falls back to the base 57
                    // model and key.
                    type57Model = Water_57_Model()
                    type = 0
                    modelName = "57"
                }
            }

            // Stored content takes priority over defaults. When JSON exists, the default instance
            // built above is replaced, and init() runs only when nothing is stored.
            val json = WaterDbManager.getInstance().getContent(modelName)
            if (json != null) {
                // Maps type back to its class so the stored JSON deserializes into the same
                // subclass that the layout selected.
                val clazz: Class<out Water_57_Model> = when (type) {
                    0 -> Water_57_Model::class.java
                    1 -> Water_57_1_Model::class.java
                    else -> Water_57_2_Model::class.java
                }
                type57Model = Gson().fromJson(json, clazz) as Water_57_Model
            } else {
                type57Model.init()
            }
        } else {
            when (layoutId) {
                R.layout.watermark_template_57_1 -> {
                    // With data supplied, its runtime class must match layoutId. For example, a
                    // plain Water_57_Model passed with watermark_template_57_1 throws
                    // ClassCastException. The object is used as-is, so later changes such as
                    // isMyWeek apply to the caller's instance.
                    type57Model = data as Water_57_1_Model
                    type = 1
                }
                R.layout.watermark_template_57_2 -> {
                    type57Model = data as Water_57_2_Model
                    type = 2
                }
                else -> {
                    type57Model = data as Water_57_Model
                    type = 0
                }
            }
        }
        Tools.updateVipIcon(view)
        model = type57Model

        // Forcing isMyWeek off makes the date line below use week instead of myWeek.
        if (setMyWeekFalse) {
            type57Model.isMyWeek = false
        }
        val tvTitle: TextView = view.findViewById(R.id.item_57_title)
        val titleBgRes = when (type) {
            1 -> R.drawable.water_57_1_title_bg
            2 -> R.drawable.water_57_2_title_bg
            else -> R.drawable.water_57_title_bg
        }
        tvTitle.setBackgroundResource(titleBgRes)
        tvTitle.text = type57Model.title
        val tvDate: TextView = view.findViewById(R.id.item_57_date)
        val tvWeek: TextView = view.findViewById(R.id.item_57_time)
        val tvAddress: TextView = view.findViewById(R.id.item_57_address)
        val ivMap: ImageView = view.findViewById(R.id.item_57_img)
        val tvSign: TextView = view.findViewById(R.id.item_57_photo)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_57)
        val linear57: LinearLayout = view.findViewById(R.id.linear_57)
        val linear57_address: LinearLayout = view.findViewById(R.id.linear_57_address)
        val view57_1: View = view.findViewById(R.id.view_57_1)
        val view57_2: View = view.findViewById(R.id.view_57_2)

        // All dimensions scale linearly with size. With size 1.2, the title gets 18 and a vertical
        // padding of dp2px(8.4).
        val span = type57Model.size * 15
        WatermarkUtils2.setTextColorAndSize(span, type57Model.textColor, tvTitle)
        val titlePadding = SizeUtils.dp2px(type57Model.size * 7f)
        tvTitle.setPadding(0, titlePadding, 0, titlePadding)

        // Each call passes base values together with the scale. The two divider views also get a
        // base height of 1.
        Tools.setMarginsByType(linear57, type57Model.size, top = 8f)
        Tools.setMarginsByType(tvDate, type57Model.size, left = 10f)
        Tools.setMarginsByType(tvWeek, type57Model.size, left = 5f)
        Tools.setMarginsByType(tvSign, type57Model.size, left = 12f)
        Tools.setMarginsByType(linear57_address, type57Model.size, top = 2f, left = 12f, right = 12f)
        Tools.setMarginsByType(ivMap, type57Model.size, top = 1f)
        Tools.setMarginsByType(tvAddress, type57Model.size, left = 3f)
        Tools.setMarginsByType(recyclerView, type57Model.size, left = 10f, right = 10f)
        Tools.setViewSizeScaled(view57_1, type57Model.size, height = 1)
        Tools.setViewSizeScaled(view57_2, type57Model.size, height = 1)
        Tools.setMarginsByType(view57_1, type57Model.size, top = 5f, bottom = 5f, left = 12f, right = 12f)
        Tools.setMarginsByType(view57_2, type57Model.size, top = 5f, bottom = 5f, left = 12f, right = 12f)

        WatermarkUtils2.setTextColorAndSize(type57Model.size * 17f, type57Model.textColor, tvDate)
        WatermarkUtils2.setTextColorAndSize(type57Model.size * 10f, type57Model.textColor, tvWeek, tvAddress)
        // The signer line always uses the fixed grey #BBBBBB rather than the model colour, and it
        // is left out of the shadow call below.
        WatermarkUtils2.setTextColorAndSize(type57Model.size * 10f, "#BBBBBB", tvSign)
        WatermarkUtils2.applyShadowLarge(tvDate, tvWeek, tvAddress)

        Tools.setIconColorAndSize(ivMap, type57Model.textColor, type57Model.size, 9f, 10.5f)
        // visibility is reused across flags. tvDate, which shows the time, follows iscTime.
        // tvWeek, which shows date plus weekday, follows iscDate. The map icon shares the address
        // flag, so icon and address hide together.
        var visibility = if (type57Model.iscTime()) View.VISIBLE else View.GONE
        tvTitle.isVisible = type57Model.iscTitle
        tvDate.visibility = visibility
        visibility = if (type57Model.iscDate()) View.VISIBLE else View.GONE
        tvWeek.visibility = visibility
        visibility = if (type57Model.iscAddress()) View.VISIBLE else View.GONE
        tvAddress.visibility = visibility
        ivMap.visibility = visibility

        visibility = if (type57Model.iscPhotoGraphedPeople) View.VISIBLE else View.GONE
        tvSign.visibility = visibility

        tvDate.text = type57Model.time
        // The date line joins date and weekday with a single space.
        if (type57Model.isMyWeek) {
            tvWeek.text = type57Model.date + " " + type57Model.myWeek
        } else {
            tvWeek.text = type57Model.date + " " + type57Model.week
        }
        tvSign.text = "拍照人 ：" + Tools.getSignOrNick(type57Model.photoGraphedPeople)
        tvAddress.text = type57Model.address

        // The adapter's rows come from this call, and the layout listener below calls
        // getTitleTextList again to fill the shared list.
        val list = DataUtils.getTitleTextList(model)
        val adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
            R.layout.item_title_text, list
        ) {
            // Rows are built from the model's title/value list. A null or empty value shows a grey
            // "请输入" hint at the same scaled size instead of text. The title spacing comes from
            // Tools.getIndentSpaces, keyed on layout and row position.
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                val item_value: TextView = helper.getView(R.id.value)
                val item_title: TextView = helper.getView(R.id.title)
                // Styling is re-applied on every bind because rows are recycled. Titles are always
                // grey at size*10, while a filled value is white at the same size.
                Tools.setMarginsByType(item_value, type57Model.size, left = 5f)
                WatermarkUtils2.setTextColorAndSize(type57Model.size * 10, "#BBBBBB", item_title)
                val dp = SizeUtils.dp2px(type57Model.size * 2)
                helper.itemView.setPadding(0, dp, 0, dp)
                // The indent spaces go after the colon. Title "Name" with indent "  " shows "Name
                // :  ".
                val format = "%s :%s"
                item_title.text =
                    java.lang.String.format(format, item?.title, Tools.getIndentSpaces(layoutId, helper.adapterPosition))
                // A null item also takes this branch. The text is cleared first so a recycled row
                // never keeps an earlier value next to the hint.
                if (item == null || item.value.isNullOrEmpty()) {
                    item_value.text = ""
                    item_value.hint = "请输入"
                    item_value.textSize = type57Model.size * 10
                    item_value.setHintTextColor(Color.parseColor("#BBBBBB"))
                } else {
                    item_value.text = item.value
                    WatermarkUtils2.setTextColorAndSize(type57Model.size * 10, "#FFFFFF", item_value)
                }
            }
        }
        recyclerView.adapter = adapter
        // Refresh the shared title/value list once the list has been laid out
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Removing itself on the first callback limits this to one run per construction.
            // Clearing before addAll keeps the shared list from accumulating rows across rebinds.
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(DataUtils.getTitleTextList(model))
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Both change flags are reset last, after every view has been bound from the model.
        MyApplication.watermarkChanged = false
        type57Model.setWatermark(false)
    }
}
