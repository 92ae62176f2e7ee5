/*
 * Binds watermark template 20's model onto an inflated view, all inside the constructor. The model
 * comes from the `data` argument, else from JSON stored under "20", else a fresh model after
 * `init()`. If the current model in WatermarkUtils2 is not a Water_20_Model, this one becomes
 * current and the shared `titleTextList` is emptied. The code then scales paddings, text sizes and
 * icon size by `water.size` and fills the RecyclerView with rows built from the enabled fields
 * plus the custom list. After the first layout, those rows are copied into `titleTextList`, and
 * the change flags are cleared last.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_20_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * `isA` is passed to every `setTextAnimated` call, and `setMyWeekFalse` turns off `isMyWeek`
 * before the week text is chosen.
 */
class WatermarkTemplate20(data: Any?, view: View, isA: Boolean, setMyWeekFalse: Boolean) {
    /**
     * Holds the resolved model once `init` has run, so callers can read back which model was
     * bound.
     */
    var mWaterModel: BaseWaterModel? = null

    init {
        // A null `data` means the stored JSON wins over a freshly initialised default model.
        val water = if (data == null) {
            val dbValue20 = WaterDbManager.getInstance().getContent("20")
            if (dbValue20 != null) {
                Gson().fromJson(dbValue20, Water_20_Model::class.java)
            } else {
                Water_20_Model().apply { init() }
            }
        } else {
            // Any non-null `data` must be a Water_20_Model, or this cast throws
            // ClassCastException.
            data as Water_20_Model
        }
        Tools.updateVipIcon(view)
        this.mWaterModel = water


        // --- 缓存逻辑 ---
        if (setMyWeekFalse && water != null) {
            // This changes the model itself, so the week view below shows `water.week` rather than
            // `water.myWeek`.
            water.isMyWeek = false
        }

        // If a Water_20_Model is already current, it is not replaced and `titleTextList` is kept,
        // so a re-render of the same template can still see the previous rows.
        if ((WatermarkUtils2.getCurrentModel() is Water_20_Model)) {
            // 继续执行下面的 UI 更新
        } else {
            WatermarkUtils2.setCurrentModel(water)
            WatermarkUtils2.titleTextList.clear() // 模板切换，清空缓存
        }


        // 1. 找 View
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        val timeView = view.findViewById<TextView>(R.id.time)
        val dateView = view.findViewById<TextView>(R.id.date)
        val weekView = view.findViewById<TextView>(R.id.week)
        val dakaView = view.findViewById<TextView>(R.id.daka)
        val icon1 = view.findViewById<ImageView>(R.id.icon_1)
        val linearBg1: LinearLayout = view.findViewById(R.id.linear_bg1_20)
        val linearBg2: LinearLayout = view.findViewById(R.id.linear_bg2_20)
        val linearMake: LinearLayout = view.findViewById(R.id.linear_make)
        val linear20: LinearLayout = view.findViewById(R.id.linear_20)

        Tools.setJrMark(view, water.tip, water.isTip, water.size)

        // 2. 刷子节点 View
        WatermarkUtils2.applyFont(13, dakaView, dateView, weekView, timeView)
        WatermarkUtils2.applyShadowLight(dateView, weekView)

        // One transparency value is applied to both background layouts.
        val alpha = water.bgTransparency
        Tools.setAlpha(alpha, linearBg1, linearBg2)
        val size = water.size
        // All paddings grow linearly with size: size 1.5 passes 3, 4.5 and 7.5 to SizeUtils.dp2px.
        val dp2 = SizeUtils.dp2px(size * 2)
        val dp3 = SizeUtils.dp2px(size * 3)
        val dp5 = SizeUtils.dp2px(size * 5)
        linearBg1.setPadding(dp2, dp3, dp2, dp3)
        linearBg2.setPadding(dp2, 0, dp2, 0)
        linear20.setPadding(0, dp2, 0, dp5)
        linearMake.setPadding(dp2, dp2, 0, 0)

        // Text sizes scale with `size`: at 1.5 the time is 25.5 and the `daka` text is 18.
        timeView.textSize = water.size * 17
        dakaView.textSize = water.size * 12
        dakaView.text = water.title
        dakaView.visibility = if (water.iscTitle) View.VISIBLE else View.GONE

        // The green shadow has radius 2 and is offset 1 downward, with no horizontal offset.
        timeView.setShadowLayer(2f, 0f, 1f, ContextCompat.getColor(timeView.context, R.color.color_green))

        WatermarkUtils2.setTextAnimated(timeView, water.time, isA)
        if (water.isMyWeek) {
            WatermarkUtils2.setTextAnimated(weekView, water.myWeek, isA)
        } else {
            WatermarkUtils2.setTextAnimated(weekView, water.week, isA)
        }
        WatermarkUtils2.setTextAnimated(dateView, water.date, isA)


        // The date uses 13 × size and the week 12 × size, both in the model's text colour.
        WatermarkUtils2.setTextColorAndSize(water.size * 13, water.textColor, dateView)
        WatermarkUtils2.setTextColorAndSize(water.size * 12, water.textColor, weekView)

        // The icon is a square of 10 dp × size, for example dp2px(15) on each side at size 1.5.
        val widthAndHeight = SizeUtils.dp2px(water.size * 10)
        WatermarkUtils2.setSize(icon1, widthAndHeight, widthAndHeight)

        //图片
        val imageView = view.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, water)

        // 3. 【核心】构建数据
        val addressList = ArrayList<TitleTextInfo>()

        if (water.iscAddress()) {
            addressList.add(TitleTextInfo("地点", water.address, true))
        }
        if (water.iscWeather) {
            // The replacement is written back into `water.weather`, so the model keeps the "°C"
            // form after rendering.
            water.weather = water.weather.replace("℃", "°C")
            addressList.add(TitleTextInfo("天气", water.weather))
        }

        // The coordinates are formatted even when the coordinate row is disabled.
        val cMarkLoLa = DataUtils.formatLoLa(water.loLa)
        if (water.isCLoLa) {
            // Rows with an empty title show only their value, because the adapter reads the title
            // only to choose the icon.
            addressList.add(TitleTextInfo("", cMarkLoLa))
        }
        if (water.isRemark) {
            addressList.add(TitleTextInfo("", water.remark))
        }
        if (water.iscNickName) {
            addressList.add(TitleTextInfo("昵称", water.nickName))
        }

        // 4. 读取通用自定义标签
        val customTypeToken = object : TypeToken<List<TitleTextInfo>>() {}.type
        // The custom rows are stored as a JSON array in the model and parsed again on every build.
        val customList: List<TitleTextInfo> = Gson().fromJson(water.customList, customTypeToken)

        customList.forEach { item: TitleTextInfo ->
            if (item.isSelect) {
                // A title "A" with value "B" gives "A：B", while an empty or null title gives just
                // "B".
                val sep = if (item.title.isNullOrEmpty()) "" else "："
                val content = (item.title ?: "") + sep + item.value
                addressList.add(TitleTextInfo("", content))
            }
        }

        // 5. Adapter
        val adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_img_text, addressList) {
            @SuppressLint("ResourceAsColor")
            override fun convert(helper: BaseViewHolder, info: TitleTextInfo?) {
                val valueView = helper.getView<TextView>(R.id.value)
                val imgIcon = helper.getView<ImageView>(R.id.item_20_img)

                // Only the "昵称" row gets its own icon; every icon is tinted with `textColor`
                // through `Color.parseColor`, which throws on an unparseable colour string.
                if (info?.title == "昵称") {
                    imgIcon.setImageResource(R.mipmap.water_65_sgzr)
                } else {
                    imgIcon.setImageResource(R.mipmap.water_20_round)
                }
                imgIcon.setColorFilter(Color.parseColor(water.textColor))

                WatermarkUtils2.applyFont(13, valueView)
                WatermarkUtils2.applyShadowLight(valueView)

                // Rows with `isSelect` true get 13 × size text and the others 12 × size, so 26
                // versus 24 at size 2; a null `info` throws here.
                val baseTextSize = if (info!!.isSelect) 13f else 12f
                WatermarkUtils2.setTextColorAndSize(water.size * baseTextSize, water.textColor, valueView)
                valueView.text = info.value

                Tools.setMarginsByType(imgIcon, water.size, false, 4f, 0f, 3f, 3f)
                Tools.setViewSizeScaled(imgIcon, water.size, 12,12)//照片大小
            }
        }
        recyclerView.adapter = adapter


        // The listener runs once after the next layout pass and then removes itself, replacing the
        // shared `titleTextList` with this render's rows.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(addressList)
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })


        // Both flags are cleared only after the whole view has been bound.
        MyApplication.watermarkChanged = false
        water.setWatermark(false)
    }
}
