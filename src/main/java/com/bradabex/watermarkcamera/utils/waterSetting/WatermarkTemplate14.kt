/*
 * Binds a template-14 watermark view, resolving data like the other templates (passed object, else
 * JSON under "14", else a new initialized Water_14_Model). It builds its own rows from the model's
 * enabled fields in a fixed order: phone, longitude, latitude, address, time, altitude, weather,
 * IMEI and remark. When isA is true, rows whose title and value match the shared snapshot
 * WatermarkUtils2.titleTextList are set without animation and the rest are animated. After the
 * first layout, GlobalLayoutSyncListener makes this binding's rows the new snapshot, so the next
 * binding compares against them; WatermarkUtils2.currentModel tracks which template type owns that
 * snapshot.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_14_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson
import java.util.ArrayList

class WatermarkTemplate14
/**
 * @param waterInfo 每个水印模板数据
 * @param waterView 水印
 * @param isA       是否A带动画
 */
constructor(
    waterInfo: Any?,
    waterView: View,
    isA: Boolean
) {
    // One-shot layout listener: on the first layout pass it replaces the shared snapshot's
    // contents with this binding's rows and then unregisters itself, so later layouts leave the
    // snapshot alone.
    private class GlobalLayoutSyncListener(
        private val list: ArrayList<TitleTextInfo>,
        private val recyclerView: RecyclerView
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // 确保布局完成后再执行操作
            WatermarkUtils2.titleTextList.clear()
            WatermarkUtils2.titleTextList.addAll(list)
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    var model: BaseWaterModel? = null

    init {
        val data = (waterInfo ?: run {
            val value = "14"
            val json = WaterDbManager.getInstance().getContent(value)
            if (json != null) Gson().fromJson(
                json,
                Water_14_Model::class.java
            ) else Water_14_Model().apply { init() }
        }) as Water_14_Model

        Tools.updateVipIcon(waterView)
        this.model = data
        // Switching from another template type clears the snapshot, so on the first bind with isA
        // every row counts as changed and animates.
        if (WatermarkUtils2.currentModel !is Water_14_Model) {
            WatermarkUtils2.currentModel = data
            WatermarkUtils2.titleTextList.clear()
        }
        val titleTextList = ArrayList<TitleTextInfo>()
        // Unlike the other templates, the global flag takes the model's isWatermark here instead
        // of being cleared.
        MyApplication.watermarkFlag = data.isWatermark
        if (data.isPhone) titleTextList.add(
            TitleTextInfo(
                "手机号", data.phone
            )
        )
        // One lat/long string becomes two rows: getLoLaPart with true gives the longitude, and
        // with false the latitude.
        if (data.isCLoLa) {
            val longitude = DataUtils.getLoLaPart(data.loLa, true)
            val latitude = DataUtils.getLoLaPart(data.loLa, false)
            titleTextList.add(
                TitleTextInfo(
                    "经度", longitude
                )
            )
            titleTextList.add(
                TitleTextInfo(
                    "纬度", latitude
                )
            )
        }

        if (data.iscAddress()) titleTextList.add(
            TitleTextInfo(
                "地址", data.address
            )
        )
        if (data.iscDate()) titleTextList.add(
            TitleTextInfo(
                "时间", data.date
            )
        )
        if (data.iscAltitude) titleTextList.add(
            TitleTextInfo(
                "海拔",
                DataUtils.formatAltitude(data.altitude) + "米"
            )
        )
        if (data.isWeather) titleTextList.add(
            TitleTextInfo(
                "天气",
                data.weather.replace(
                    MyApplication.instance().signText, ""
                )
            )
        )
        if (data.isImel) titleTextList.add(
            TitleTextInfo(
                "IMEI", data.imel
            )
        )
        // The remark row's label is the user-defined remarkTitle, not a fixed string.
        if (data.isRemark) titleTextList.add(
            TitleTextInfo(
                data.remarkTitle, data.remark
            )
        )
        val recyclerView = waterView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = object :
            BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_title_text_2,titleTextList) {
            override fun convert(holder: BaseViewHolder, item: TitleTextInfo?) {
                holder.setText(
                    R.id.title, item?.title
                )
                val tvValue = holder.getView<TextView>(R.id.value)
                val tvTitle = holder.getView<TextView>(R.id.title)
                val tvUnit = holder.getView<TextView>(R.id.unit)
                // Unit margins scale with data.size like the text, and title, unit and value share
                // one size of 15 times data.size.
                Tools.setMarginsByType(tvUnit, data.size, false, 0f, 0f, 2f, 8f)
                WatermarkUtils2.setTextColorAndSize(
                    15f * data.size, data.textColor, tvTitle, tvUnit, tvValue
                )
                // A row matches when both its title and value equal a snapshot entry. For example,
                // snapshot ("时间", "10:00") with the same item sets the text plainly and returns,
                // while "10:01" finds no match and falls through to the animated call.
                if (isA) {
                    for (info in WatermarkUtils2.titleTextList) {
                        if (item?.title == info.title && info.value == item!!.value) {
                            WatermarkUtils2.setTextAnimated(tvValue, item.value, false)
                            return
                        }
                    }
                    WatermarkUtils2.setTextAnimated(tvValue, item!!.value, isA)
                } else {
                    WatermarkUtils2.setTextAnimated(tvValue, item!!.value, isA)
                }
            }
        }
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutSyncListener(
                titleTextList, recyclerView
            )
        )
    }

}
