/*
 * Builds one watermark layout: picks a model (the one passed in, else saved JSON under key "47",
 * else a freshly initialised default), then fills a header TextView and a RecyclerView of one-line
 * label/value rows, one per enabled field. The model and a shared list of already-shown rows are
 * kept in WatermarkUtils2 and shared with other watermark code. Rows that were on screen before
 * are set without animation. GlobalLayoutFiller refreshes that shared list once, after the first
 * layout. Every padding and text size is multiplied by the model's size.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.view.ViewTreeObserver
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
import com.bradabex.watermarkcamera.info.waterModel.Water_47_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.DrawableSpanUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson
import java.util.ArrayList

/**
 * Does all its work in init; it keeps only the resolved model and a helper for weather rows.
 */
class WatermarkTemplate47(
    model: Any?,
    itemView: View,
    editable: Boolean
) {

    /** 编辑时的默认提示文案 */
    val editHint = "点击水印编辑内容"

    /**
     * Set once in init to the resolved Water_47_Model.
     */
    var model: BaseWaterModel? = null

    init {
        val water47Model = if (model == null) {
            val s = WaterDbManager.getInstance().getContent("47")
            if (s != null) {
                Gson().fromJson(s, Water_47_Model::class.java)
            } else {
                Water_47_Model().also { it.init() }
            }
        } else {
            // A non-null model of another type throws ClassCastException here.
            model as Water_47_Model
        }

        Tools.updateVipIcon(itemView)

        this.model = water47Model
        // 确保全局标志与编辑模型同步
        MyApplication.isWatermark = water47Model.isWatermark
        // 如果切换了水印类型，强制清空旧类型遗留的数据池
        val currentModel = WatermarkUtils2.getCurrentModel()
        // Only when the shared model is of another type is it replaced and the shown-rows list
        // emptied, so rows left by a different template cannot count as already shown.
        if (currentModel !is Water_47_Model) {
            WatermarkUtils2.setCurrentModel(water47Model)
            WatermarkUtils2.getTitleTextList().clear()
        }

        // 标题头
        val mTitle = itemView.findViewById<TextView>(R.id.title)
        // 详情标题，下属多个字段的title
        val mRecyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        // 标题头内容
        mTitle.text = water47Model.title

        if (water47Model.iscTitle) {
            mTitle.visibility = View.VISIBLE
        } else {
            mTitle.visibility = View.GONE
        }

        val padding0 = 5f
        val padding = 7f
        val padding1 = 30f
        // Horizontal padding is much larger than vertical; at size 1.0 this gives 30dp left and
        // right and 7dp top and bottom.
        mTitle.setPadding(
            SizeUtils.dp2px(padding1 * water47Model.size),
            SizeUtils.dp2px(padding * water47Model.size),
            SizeUtils.dp2px(padding1 * water47Model.size),
            SizeUtils.dp2px(padding * water47Model.size)
        )

        // 水印宽度
        Tools.setMarginsByType(mRecyclerView, water47Model.size, left = 7f)

        mRecyclerView.setPadding(
            SizeUtils.dp2px(padding0 * water47Model.size),
            SizeUtils.dp2px(padding0 * water47Model.size),
            SizeUtils.dp2px(padding0 * water47Model.size),
            SizeUtils.dp2px(padding0 * water47Model.size)
        )

        // Row order follows the order of the checks below; each row has an empty title, and the
        // label is part of the value.
        val list = ArrayList<TitleTextInfo>()

        if (water47Model.isPhoto) {
            val s = "手机号：" + water47Model.photo
            list.add(TitleTextInfo("", s))
        }

        if (water47Model.isCLoLa) {
            // The stored loLa value is split into two separate rows, longitude first, then
            // latitude.
            val longitude = DataUtils.getLoLaPart(water47Model.loLa, true)
            val latitude = DataUtils.getLoLaPart(water47Model.loLa, false)

            val s = "经度：$longitude"
            list.add(TitleTextInfo("", s))

            val s1 = "纬度：$latitude"
            list.add(TitleTextInfo("", s1))
        }

        // Address and date visibility come from methods, while the other flags are properties.
        if (water47Model.iscAddress()) {

            val s = "地址：" + water47Model.address
            list.add(TitleTextInfo("", s))
        }

        if (water47Model.iscDate()) {
            val s = "时间：" + water47Model.date
            list.add(TitleTextInfo("", s))
        }

        if (water47Model.iscAltitude) {
            val s = "海拔：${DataUtils.formatValue(water47Model.altitude)}米"
            list.add(TitleTextInfo("", s))
        }

        if (water47Model.iscWeather) {
            // The two spaces after the label sit at indexes 3 and 4, which are the indexes passed
            // to setSpanDrawable in applyWeatherStyle.
            val s = "天气：  ${DataUtils.formatValue(water47Model.weather)}"
            list.add(TitleTextInfo("", s))
        }

        if (water47Model.isIMEI) {
            val s = "IMEI：" + water47Model.IMEI
            list.add(TitleTextInfo("", s))
        }

        if (water47Model.iscRemark) {
            // An empty remark is shown as an edit prompt, so the row is never blank.
            val remarkTxt = WatermarkUtils2.nullToDefault(water47Model.remark, "点击水印编辑备注")
            val s = "备注：$remarkTxt"
            list.add(TitleTextInfo("", s))
        }

        val titleTextAdapter =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_title_text, list) {
                override fun convert(helper: BaseViewHolder, info: TitleTextInfo?) {
                    // Rows never show the title view, because every title in the list is empty.
                    helper.setGone(R.id.title, true)

                    val value = helper.getView<TextView>(R.id.value)

                    WatermarkUtils2.setTextColorAndSize(
                        water47Model.size * 13.5f,
                        water47Model.textColor,
                        value
                    )
                    val pVerticalf = 1.5f
                    // The value is converted to pixels before scaling and then truncated: at
                    // density 2, 1.5dp is 3px, and with size 1.5 this gives 4.5, which becomes
                    // 4px.
                    val pVertical = (SizeUtils.dp2px(pVerticalf) * water47Model.size).toInt()

                    helper.itemView.setPadding(0, pVertical, 0, pVertical)

                    if (editable) {
                        // 已显示过的内容不再重复动画
                        for (titleInfo in WatermarkUtils2.getTitleTextList()) {
                            // Since all titles are empty, a match in practice depends on the value
                            // text alone.
                            if (info?.title == titleInfo.title && titleInfo.value == info.value) {
                                WatermarkUtils2.setTextAnimated(value, info.value, false)
                                applyWeatherStyle(info, value, water47Model.pos, editable, water47Model.size)
                                // The early return skips the shared weather call at the end, so it
                                // is made just above.
                                return
                            }
                        }
                        WatermarkUtils2.setTextAnimated(value, info!!.value, editable)
                    } else {
                        WatermarkUtils2.setTextAnimated(value, info!!.value, editable)
                    }

                    // 应用天气样式
                    applyWeatherStyle(info, value, water47Model.pos, editable, water47Model.size)
                }
            }

        mRecyclerView.adapter = titleTextAdapter

        // The listener is added after the adapter is set, so the first bind compares rows against
        // the list left by an earlier instance.
        mRecyclerView.viewTreeObserver
            .addOnGlobalLayoutListener(
                GlobalLayoutFiller(
                    list,
                    mRecyclerView
                )
            )


        // The header keeps a fixed colour, while the rows use the model's textColor.
        WatermarkUtils2.setTextColorAndSize(
            15f * water47Model.size,
            "#0F58A3", mTitle
        )
    }

    /**
     * Changes only rows whose value starts with the weather label; all other rows are left as they
     * are.
     */
    private fun applyWeatherStyle(
        info: TitleTextInfo,
        value: TextView,
        pos: Int,
        editable: Boolean,
        size: Float
    ) {
        if (info.value.startsWith("天气")) {
            // For pos 5 the spaces are removed and no icon is drawn; any other pos places the icon
            // for that pos over indexes 3 to 4, sized 15dp times size.
            if (pos == 5) {
                WatermarkUtils2.setTextAnimated(value, info.value.replace(" ", ""), editable)
            } else {
                val pdp16 = 15f
                val pwCalculate: Int = (SizeUtils.dp2px(pdp16) * size).toInt()

                val drawable = WatermarkUtils2.getWeatherIcon(pos)
                DrawableSpanUtils.setSpanDrawable(
                    value,
                    pwCalculate,
                    pwCalculate,
                    3,
                    4,
                    info.value,
                    drawable
                )
            }
        }
    }

    /**
     * Runs once and then removes itself, so later layouts do not overwrite the shared list.
     */
    internal class GlobalLayoutFiller(var list: ArrayList<TitleTextInfo>, var recyclerView: RecyclerView) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Clearing before addAll keeps the shared list an exact copy of this view's rows, with
            // no duplicates.
            WatermarkUtils2.getTitleTextList().clear()
            WatermarkUtils2.getTitleTextList().addAll(list)
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
