/*
 * Builds watermark template 29 inside the given view: it takes the passed model, or else restores
 * one from the database under key "29" with Gson, or else creates and initialises a default. Each
 * enabled field becomes a title/value row in a RecyclerView. The rows share two pieces of state
 * with WatermarkUtils2: currentModel and titleTextList. titleTextList is cleared only when the
 * previous model was of another type. After the first layout it is replaced with this build's
 * rows, so the next build with isA true animates only the rows whose values changed.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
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
import com.bradabex.watermarkcamera.info.waterModel.Water_29_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

class WatermarkTemplate29 {

    var model: BaseWaterModel? = null

    /**
     * A null waterModel triggers the database/default lookup. A non-null one must be a
     * Water_29_Model, or the cast below throws ClassCastException. isA turns value animation on.
     */
    constructor(waterModel: Any?, view: View, isA: Boolean) {
        val model: Water_29_Model

        if (waterModel == null) {
            val savedJson = WaterDbManager.getInstance().getContent("29")
            if (savedJson != null) {
                model = Gson().fromJson(savedJson, Water_29_Model::class.java)
            } else {
                // 不设置/未保存 使用默认值
                model = Water_29_Model()
                model.init()
            }
        } else {
            model = waterModel as Water_29_Model
        }
        Tools.updateVipIcon(view)
        this.model = model

        // The previous rows are kept when the template stays the same, because the adapter below
        // compares against them.
        if (WatermarkUtils2.currentModel !is Water_29_Model) {
            WatermarkUtils2.currentModel = model
            WatermarkUtils2.titleTextList.clear()
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val titleTextList = ArrayList<TitleTextInfo>()
        if (model.iscDate()) {
            // Every occurrence of MyApplication.init().SIGN is stripped from the date before it is
            // shown.
            titleTextList.add(
                TitleTextInfo(
                    "时 间 ", model.date.replace(MyApplication.init().SIGN, "")
                )
            )
        }
        if (model.iscPhone) {
            titleTextList.add(TitleTextInfo("手 机 ", model.phone))
        }
        if (model.isCLoLa) {
            // The single loLa string is split into two rows: the part fetched with true goes to
            // the 经 度 row, and the part fetched with false goes to the 纬 度 row.
            val cJingdu = DataUtils.getLoLaPart(model.loLa, true)
            val cWeidu = DataUtils.getLoLaPart(model.loLa, false)
            titleTextList.add(TitleTextInfo("经 度 ", cJingdu))
            titleTextList.add(TitleTextInfo("纬 度 ", cWeidu))
        }
        if (model.iscAddress()) {
            titleTextList.add(TitleTextInfo("地 点 ", model.address))
        }
        if (model.iscAltitude) {
            // The unit is appended only to a non-empty value, so an empty altitude does not turn
            // into just " 米".
            var altitude = DataUtils.formatValue(model.altitude)
            if (altitude.isNotEmpty()) {
                altitude += " 米"
            }
            titleTextList.add(TitleTextInfo("海 拔 ", altitude))
        }
        if (model.iscWeather) {
            var weather = DataUtils.formatValue(model.weather)
            // Each ℃ becomes ° and each space is doubled, so "晴 25℃" turns into "晴  25°".
            weather = weather.replace(
                "℃", "°"
            ).replace(" ", "  ")
            titleTextList.add(TitleTextInfo("天 气 ", weather))
        }
        if (model.isRemark) {
            titleTextList.add(TitleTextInfo("备 注 ", model.remark))
        }

        // The global watermark switch follows this model's own flag.
        MyApplication.watermarkEnabled = model.isWatermark()
        val adapter =
            object :
                BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_title_text,
                    titleTextList) {
                @SuppressLint("ResourceAsColor")
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    val titles = helper.getView<TextView>(R.id.title)
                    val texts = helper.getView<TextView>(R.id.value)
                    val linearLayout = helper.getView<LinearLayout>(R.id.linear_29)
                    // Vertical padding scales with model.size; for example, size 1.5 gives
                    // dp2px(4.5f).
                    val padding = SizeUtils.dp2px(3f * model.size)
                    linearLayout.setPadding(0, padding, 0, padding)
                    titles.text = item!!.title
                    WatermarkUtils2.applyShadowLarge(titles, texts)
                    WatermarkUtils2.setTextColorAndSize(
                        11f * model.size, model.textColor, titles, texts
                    )
                    val bottomPadding = SizeUtils.dp2px(3.1f * model.size)

                    // The row padding is chosen by exact title string, including the trailing
                    // space, so these labels must match the ones used when building titleTextList.
                    when (item.title) {
                        "手 机 " -> {
                            helper.itemView.setPadding(
                                0, SizeUtils.dp2px(2f), 0, bottomPadding
                            )
                        }

                        "地 点 " -> {
                            helper.itemView.setPadding(
                                0, 0, SizeUtils.dp2px(8f), bottomPadding
                            )
                        }

                        else -> {
                            helper.itemView.setPadding(0, 0, 0, bottomPadding)
                        }
                    }
                    val valueText =
                        WatermarkUtils2.nullToDefault(item.value, "点击编辑本条内容")

                    // flag stays true unless the previous titleTextList holds a row with the same
                    // title and the same value. For example, if the old list has ("手 机 ", "123")
                    // and the new row is ("手 机 ", "123"), the text is set without animation, while
                    // a new or changed value animates.
                    if (isA) {
                        var flag = true
                        WatermarkUtils2.titleTextList.forEach { titleTextInfo ->
                            if (item.title == titleTextInfo.title) {
                                if (titleTextInfo.value == item.value) {
                                    flag = false
                                }
                            }
                        }
                        if (flag) {
                            WatermarkUtils2.setTextAnimated(texts, valueText, true)
                        } else {
                            WatermarkUtils2.setTextAnimated(texts, valueText, false)
                        }
                    } else {
                        WatermarkUtils2.setTextAnimated(texts, valueText, isA)
                    }
                }
            }
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        // The listener runs once after the first layout and then removes itself. It records this
        // build's rows as the comparison baseline for the next build.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(titleTextList)
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}
