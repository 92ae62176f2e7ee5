/*
 * Binds watermark template 102 onto an inflated view, using the same model selection as template
 * 101 but with stored key "102". The date with its week, nickname, remark, address and selected
 * custom values all become title-less rows in one `RecyclerView`. Only the address text size and
 * the paddings are set directly here. `setupRecycler` draws the rows and, after the first layout,
 * copies them into the shared `WatermarkUtils2.titleTextList`. The refresh flags are cleared at
 * the end of construction.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_102_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WatermarkTemplate102(data: Any?, waterMarkView: View) {

    var waterModel: BaseWaterModel? = null

    init {
        // Uses the explicit model, else the stored JSON, else an initialised default; a non-null
        // `data` of another type fails at the cast.
        val model: Water_102_Model = if (data == null) {
            val water101 = WaterDbManager.getInstance().getContent("102")
            if (water101 != null) {
                Gson().fromJson(water101, Water_102_Model::class.java)
            } else {
                Water_102_Model().apply {
                    init()
                }
            }
        } else {
            data as Water_102_Model
        }

        Tools.updateVipIcon(waterMarkView)
        waterModel = model
        val item102Recycler: RecyclerView = waterMarkView.findViewById(R.id.recycler_102)
        val default102Hint: TextView = waterMarkView.findViewById(R.id.default_102_hint)
        val default102Address: TextView = waterMarkView.findViewById(R.id.default_102_address)

        // `TextView.textSize` is set in sp, so at size 1.0 the address is 12sp.
        default102Address.textSize = 12f * model.size
        // Uses `sp2px` rather than `dp2px`, so this padding also follows the system font scale; it
        // is applied horizontally to the list and vertically to the hint.
        val padding = SizeUtils.sp2px(5f*model.size)
        item102Recycler.setPadding(padding,0,padding,0)
        default102Hint.setPadding(0,padding,0,padding)

        val data1 = ArrayList<TitleTextInfo>()
        if (model.iscDate()) {
            val week = if (model.isMyWeek) {
                model.myWeek
            } else {
                model.week
            }
            // The date and week share one row, joined by a space; every row here has an empty
            // title, so only values appear.
            data1.add(TitleTextInfo("", "${model.date} $week"))
        }
        if (model.iscNickName) {
            data1.add(TitleTextInfo("", Tools.getSignOrNick(model.nickName)))
        }
        if (model.isRemark) {
            data1.add(TitleTextInfo("", model.remark))
        }
        if (model.iscAddress()) {
            data1.add(TitleTextInfo("", model.address))
        }

        val customInfo1 = Gson().fromJson<List<TitleTextInfo>>(
            model.customList, object : TypeToken<List<TitleTextInfo>>() {}.type
        )
        customInfo1?.apply {
            forEach {
                if (it.isSelect) {
                    // Custom entries keep only their value; their titles are dropped.
                    data1.add(TitleTextInfo("", it.value))
                }
            }
        }

        setupRecycler(
            model, data1, item102Recycler,
            waterMarkView.context
        )
        MyApplication.needRefreshWatermark = false
        model.watermark = false
    }

    /**
     * Builds the row adapter, attaches a vertical layout manager, and publishes `data` to the
     * shared list once the first layout completes.
     */
    private fun setupRecycler(
        model: BaseWaterModel, data: ArrayList<TitleTextInfo>, view: RecyclerView,
        context: Context
    ) {
        val adapter: BaseQuickAdapter<TitleTextInfo, BaseViewHolder> =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_101_text, data) {
                @SuppressLint("ResourceAsColor", "SetTextI18n")
                override fun convert(
                    helper: BaseViewHolder,
                    data: TitleTextInfo?
                ) {
                    val itemValue: TextView = helper.getView(R.id.item_101_value)
                    itemValue.text = data?.value
                    // The padding is derived from `getData().size`, the row count, not from
                    // `model.size`; with 4 rows every row gets `dp2px(8f)` of top padding.
                    val padding = SizeUtils.dp2px(2f*getData().size)
                    helper.itemView.setPadding(0, padding, 0, 0)
                    WatermarkUtils2.setTextColorAndSize(
                        13f*model.size, model.textColor, itemValue
                    )
                }
            }
        view.layoutManager = LinearLayoutManager(context)
        view.adapter = adapter
        // This is a one-shot listener that replaces `titleTextList` with these rows on the first
        // layout and then unregisters itself.
        val en = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(data)
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(en)
    }
}
