/*
 * Builds the template 22 watermark inside an already-inflated root view. The Water_22_Model comes
 * from the caller if one is passed, otherwise from JSON stored under key "22", otherwise from a
 * new model with init() applied. The constructor then styles and fills the tagline and phone views
 * and a RecyclerView of labelled rows, multiplying every text size, margin and padding by the
 * model's getSize() factor. Row animation relies on state shared in WatermarkUtils2: currentModel
 * and titleTextList. The constructor resets that state when the template changes, and a one-shot
 * layout listener refills titleTextList with this build's rows, so the next build animates only
 * text that is new.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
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
import com.bradabex.watermarkcamera.info.waterModel.Water_22_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

/**
 * All work happens in init; afterwards the instance exposes only the resolved model.
 */
class WatermarkTemplate22(obj: Any?, root: View, isAnimation: Boolean) {

    /**
     * Set in init to the resolved Water_22_Model, whichever of the three sources it came from.
     */
    var model: BaseWaterModel? = null

    init {
        // Precedence: a non-null obj wins and must be a Water_22_Model, or the cast throws
        // ClassCastException. Otherwise the saved JSON is used, and only when none is stored is a
        // fresh default built.
        val water22Model: Water_22_Model = if (obj == null) {
            val jsonStr22 = WaterDbManager.getInstance().getContent("22")
            if (jsonStr22 != null) {
                Gson().fromJson(jsonStr22, Water_22_Model::class.java)
            } else {
                Water_22_Model().apply { init() }
            }
        } else {
            obj as Water_22_Model
        }

        Tools.updateVipIcon(root)
        model = water22Model

        // 2. 动画状态监听与安全清除
        if (WatermarkUtils2.currentModel !is Water_22_Model) {
            // The snapshot is cleared only when switching from another model type. Re-rendering
            // the same template keeps the previous rows, so rows whose text is unchanged skip
            // their animation.
            WatermarkUtils2.currentModel = water22Model
            WatermarkUtils2.titleTextList.clear()
        }

        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        val tagline = root.findViewById<TextView>(R.id.tagline)
        val phone = root.findViewById<TextView>(R.id.phone)

        // 3. 样式设置
        WatermarkUtils2.setTextColorAndSize(17f * water22Model.getSize(), water22Model.getTextColor(), tagline)
        // Base sizes 17 for the tagline and 14 for the phone are scaled by getSize(); with a
        // factor of 1.2 they become 20.4 and 16.8.
        WatermarkUtils2.setTextColorAndSize(14f * water22Model.getSize(), water22Model.getTextColor(), phone)

        // 阴影效果
        WatermarkUtils2.applyShadowLarge(phone, tagline)

        WatermarkUtils2.setTextAnimated(tagline, water22Model.tagline, isAnimation)

        // GONE rather than INVISIBLE, so a hidden tagline takes no space in the layout.
        tagline.visibility = if (water22Model.iscTagline) View.VISIBLE else View.GONE
        Tools.setMarginsByType(tagline, water22Model.getSize(), false, 0f, 5f, 10f, 0f)

        Tools.setMarginsByType(recyclerView, water22Model.getSize(), false, 5f, 5f, 10f, 10f)

        Tools.setViewSizeScaled(phone, water22Model.getSize(), 0, 30)
        // Kept as Float and scaled after SizeUtils.dp2px, unlike the two values below; the row padding
        // truncates it with toInt, e.g. 4.5 becomes 4.
        val dpToPx = SizeUtils.dp2px(2f) * water22Model.getSize()
        // Unlike dpToPx, these scale the dp value first and keep dp2px's int result; for example,
        // a factor of 1.5 gives dp2px(7.5f) vertically and dp2px(15f) horizontally.
        val vertical = SizeUtils.dp2px(5f * water22Model.getSize())
        val horizontal = SizeUtils.dp2px(10f * water22Model.getSize())
        phone.setPadding(horizontal, vertical, horizontal, vertical)

        WatermarkUtils2.setTextAnimated(phone, water22Model.phone, isAnimation)
        phone.visibility = if (water22Model.iscPhone) View.VISIBLE else View.GONE

        WatermarkViewUtils.bindModelImage(
            root.findViewById<OutLineView>(R.id.image_view),
            water22Model
        )

        // 应用字体
        WatermarkUtils2.applyFont(1, tagline, phone)

        // 4. 构建 RecyclerView 数据
        val titleTextInfoList = ArrayList<TitleTextInfo>()

        // Rows are added in a fixed order, each only when its flag is on. Every TitleTextInfo has
        // an empty title and holds the whole "label：value" string as its value, which is the only
        // field the adapter displays.
        if (water22Model.iscIntroduction) {
            val text =
                "${water22Model.introductionTitle}：${water22Model.introduction}"
            titleTextInfoList.add(TitleTextInfo("", text))
        }

        if (water22Model.iscDate()) {
            // Every occurrence of MyApplication.init().SIGN is removed from the date text before
            // display; the weather row below does the same.
            val text = "时间：${
                water22Model.getDate().replace(MyApplication.init().SIGN, "")
            }"
            titleTextInfoList.add(TitleTextInfo("", text))
        }

        if (water22Model.iscWeather) {
            val text = "天气：${
                water22Model.weather.replace(MyApplication.init().SIGN, "")
            }"
            titleTextInfoList.add(TitleTextInfo("", text))
        }

        if (water22Model.iscAddress()) {
            // The address row's label depends on iscTitle, which picks one of two prefixes.
            val addrTitle = if (water22Model.iscTitle) "地点" else "地址"
            val text = "$addrTitle：${water22Model.getAddress()}"
            titleTextInfoList.add(TitleTextInfo("", text))
        }

        if (water22Model.iscAltitude) {
            val altitude = water22Model.altitude
            val text = "海拔：${DataUtils.formatAltitude(altitude)}米"
            titleTextInfoList.add(TitleTextInfo("", text))
        }

        // chooseFw is inserted exactly as stored, with no formatting helper, unlike the altitude
        // and coordinate rows.
        if (water22Model.isChooseFw) {
            val text = "方位角：${water22Model.chooseFw}"
            titleTextInfoList.add(TitleTextInfo("", text))
        }

        if (water22Model.isCLoLa) {
            val loLa = water22Model.getLoLa()
            val loLaStr1 = DataUtils.formatLoLa(loLa)
            val text = "经纬度：${loLaStr1}"
            titleTextInfoList.add(TitleTextInfo("", text))
        }

        // 5. 设置 Adapter
        recyclerView.adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
            R.layout.item_title_text,
            titleTextInfoList
        ) {
            @SuppressLint("ResourceAsColor")
            override fun convert(
                helper: BaseViewHolder,
                item: TitleTextInfo?
            ) {
                // Runs for each bound row. The style is reapplied on every bind because a recycled
                // holder keeps whatever state it was last given.
                val title = helper.getView<TextView>(R.id.title)

                // 动态设置样式
                WatermarkUtils2.setTextColorAndSize(14f * water22Model.getSize(), water22Model.getTextColor(), title)
                val padding = dpToPx
                // Top and bottom padding both come from dpToPx, truncated to whole pixels.
                helper.itemView.setPadding(0, padding.toInt(), 0, padding.toInt())

                WatermarkUtils2.applyFont(1, title)
                WatermarkUtils2.applyShadowLarge(title)

                if (isAnimation) {
                    // A row animates only if no snapshot entry has an identical value string. Any
                    // change to the text, such as a new time, therefore counts as new and
                    // animates.
                    var isExist = false
                    for (entity in WatermarkUtils2.titleTextList) {
                        if (item!!.value == entity.value) {
                            isExist = true
                            break
                        }
                    }

                    // 简单的动画逻辑：如果之前不存在，这次就播放动画
                    if (!isExist) {
                        WatermarkUtils2.setTextAnimated(title, item!!.value, isAnimation)
                    } else {
                        WatermarkUtils2.setTextAnimated(title, item!!.value, false)
                    }
                } else {
                    WatermarkUtils2.setTextAnimated(title, item!!.value, isAnimation)
                }
            }
        }

        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Fires on the next layout pass, after the rows are bound, then unregisters itself
                // so later layouts don't overwrite the snapshot. The list stored here is what the
                // next build compares against.
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(titleTextInfoList)
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // 恢复默认配置
        MyApplication.isWatermark = false
        // Both the global MyApplication.isWatermark flag and the model's own watermark setting end
        // as false after every build of this template.
        water22Model.setWatermark(false)
    }
}
