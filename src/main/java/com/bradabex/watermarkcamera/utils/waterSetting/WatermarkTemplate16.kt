/*
 * Builds watermark template 16 (layouts watermark_template_16 and watermark_template_16_1) onto an
 * inflated view. The model comes from the caller's data, or else from JSON stored in
 * WaterDbManager, or else from a freshly init()-ed default. Each margin, padding and text size is
 * scaled by the model's getSize(). It fills a row of selected custom labels, the custom text, the
 * image and a RecyclerView of title/value rows, one row for each enabled flag. WatermarkUtils2
 * holds the shared state: the current model, and a title/value list that lets a later rebuild skip
 * animating rows that have not changed.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.graphics.Color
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
import com.bradabex.watermarkcamera.info.waterModel.Water_16_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_16_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.ItemViewFactory
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * data must be null or a model of the type that matches layoutResId; isA is passed through to
 * every setTextAnimated call as its animate flag.
 */
public class WatermarkTemplate16 public constructor(data: Any?, layoutResId: Int, view: View, isA: Boolean) {

    /**
     * Set once in init to the resolved model; the constructor finishes with it non-null.
     */
    var model: BaseWaterModel? = null
    /**
     * Full-width space that joins the fixed two-character titles and spaces numberName; the
     * adapter matches rows by comparing titles built with this same character.
     */
    val spaceChar: Char

    init {
        spaceChar = '　'
        var water_16_model: Water_16_Model
        // With no data, the stored config is looked up under key "16.1" or "16" to match the
        // layout, and a default model is created only when nothing is stored.
        if (data == null) {
            if (layoutResId == R.layout.watermark_template_16_1) {
                val configJson = WaterDbManager.getInstance().getContent("16.1")
                water_16_model = if (configJson != null) {
                    Gson().fromJson(configJson, Water_16_1_Model::class.java) as Water_16_Model
                } else {
                    // Water_16_1_Model is assigned to a Water_16_Model variable without a cast, so
                    // it is a subtype; the 16_1 path reuses all the code below.
                    Water_16_1_Model().also { it.init() }
                }
            } else {
                val configJson = WaterDbManager.getInstance().getContent("16")
                water_16_model = if (configJson != null) {
                    Gson().fromJson(configJson, Water_16_Model::class.java)
                } else {
                    Water_16_Model().also { it.init() }
                }
            }
        } else {
            // A data object of the wrong type for the layout throws ClassCastException here.
            water_16_model = if (layoutResId == R.layout.watermark_template_16_1) {
                data as Water_16_1_Model
            } else data as Water_16_Model
        }

        Tools.updateVipIcon(view)
        model = water_16_model
        // The shared model and title list are replaced only when the current model is not a
        // Water_16_Model. Switching between layouts 16 and 16_1 therefore keeps the old title
        // list, because both models pass this check.
        if (WatermarkUtils2.getCurrentModel() !is Water_16_Model) {
            WatermarkUtils2.setCurrentModel(water_16_model)
            WatermarkUtils2.getTitleTextList().clear()
        }
        val tvCustom: TextView = view.findViewById(R.id.tv_custom)

        val shootingLL: LinearLayout = view.findViewById(R.id.shootingLL)
        val themeView: View = view.findViewById(R.id.theme_view)

        // Color.parseColor throws IllegalArgumentException if the theme color string cannot be
        // parsed.
        themeView.setBackgroundColor(Color.parseColor(water_16_model.getThemeColor()))
        Tools.setViewSizeScaled(themeView, water_16_model.getSize(), 3)
        Tools.setMarginsByType(shootingLL, water_16_model.getSize(), left = 6.0f)
        // Worked example: with size 1.5 these are 4.5, 7.5 and 9 dp before dp2px converts them to
        // pixels.
        val dp = 3.0f * water_16_model.getSize()
        val dp2 = 5.0f * water_16_model.getSize()
        val dp3 = 6.0f * water_16_model.getSize()
        val realDp = SizeUtils.dp2px(dp)
        val realDp2 = SizeUtils.dp2px(dp2)
        val realDp3 = SizeUtils.dp2px(dp3)
        // Padding order is left, top, right, bottom: 5dp sides, 6dp top and 3dp bottom, each times
        // size.
        shootingLL.setPadding(realDp2, realDp3, realDp2, realDp)

        // The two layouts hold different views, so each branch looks up only ids that exist in its
        // own layout.
        if (layoutResId == R.layout.watermark_template_16) {
            val linear16Bg: LinearLayout = view.findViewById(R.id.linear_16_bg)
            val linear16TopBg: LinearLayout = view.findViewById(R.id.linear_16_top_bg)
            Tools.setMarginsByType(linear16Bg, water_16_model.getSize(), left = 10.0f)
            Tools.setMarginsByType(themeView, water_16_model.getSize(), left = 6.5f, top = 3.5f, bottom = 8.0f)
            linear16TopBg.setPadding(realDp2, realDp2, realDp2, realDp2)
        } else {
            val realDp4 = SizeUtils.dp2px(6.5f * water_16_model.getSize())
            tvCustom.setPadding(0, realDp4, 0, realDp4)

            Tools.setMarginsByType(themeView, water_16_model.getSize(), left = 5.0f, top = 3.5f)

            val linear16: LinearLayout = view.findViewById(R.id.linear_16)
            Tools.setMarginsByType(linear16, water_16_model.getSize(), right = 8.0f)
            Tools.setMarginsByType(shootingLL, water_16_model.getSize(), left = 6.0f)
        }

        // selectIndex picks the text sizes. The adapter sets row sizes only for 0 and 1, so any
        // other value leaves the item layout's sizes unchanged.
        val selectIndex = WatermarkUtils2.getDisplayState()
        val customValue = water_16_model.iscCustom

        tvCustom.setVisibility(if (customValue) View.VISIBLE else View.GONE)

        // Cleared first so that a rebuild on the same view does not stack old labels.
        shootingLL.removeAllViews()
        val json: List<TitleTextInfo> = Gson().fromJson(water_16_model.customList, object : TypeToken<List<TitleTextInfo>>() {}.type)
        // Set when any custom entry is selected; the adapter reads it to decide whether titles
        // stay visible.
        var hasCustomView = false
        for (element in json) {
            if (element.isSelect) {
                hasCustomView = true
                val customView = ItemViewFactory.createPixelLabelView(view.getContext(), element.title, element.value, selectIndex, water_16_model.getSize(), water_16_model.getTextColor(), element.highlighted)
                shootingLL.addView(customView)
            }
        }

        // The label row is hidden when no custom entry was selected.
        shootingLL.setVisibility(if (shootingLL.getChildCount() > 0) View.VISIBLE else View.GONE)
        // For example, selectIndex 0 with size 1.2 gives 16 × 1.2 = 19.2 for the custom text.
        val textSize = if (selectIndex == 0) 16f else 17f
        val customSize = textSize * water_16_model.getSize()
        WatermarkUtils2.setTextColorAndSize(customSize, water_16_model.getTextColor(), tvCustom)
        WatermarkUtils2.setTextAnimated(tvCustom, WatermarkUtils2.nullToEmpty(water_16_model.custom), isA)
        WatermarkUtils2.applyFont(1, tvCustom)
        WatermarkUtils2.applyShadowLarge(tvCustom)
        Tools.setWater13Background(tvCustom, water_16_model.customHighlighted)
        val watermark: OutLineView = view.findViewById(R.id.image_view)
        WatermarkViewUtils.bindModelImage(watermark, water_16_model)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.setLayoutManager(LinearLayoutManager(view.getContext()))
        // Rows appear in the order they are added below; a disabled flag simply skips its row.
        val list = ArrayList<TitleTextInfo>()

        if (water_16_model.iscHeadLine) {
            val formatTitle = DataUtils.formatValue(water_16_model.headLineTitle)
            list.add(TitleTextInfo(formatTitle, water_16_model.headLine, water_16_model.iscHeadLineHighlighted))
        }

        if (water_16_model.iscContent) {
            val formatTitle = DataUtils.formatValue(water_16_model.contentTitle)
            list.add(TitleTextInfo(formatTitle, water_16_model.content, water_16_model.iscContentHighlighted))
        }

        // Stays empty when numbering is off; the adapter compares titles with it to keep the
        // numbering row's title visible.
        var waterNumberModel: String? = ""
        if (water_16_model.isWaterStatus()) {
            waterNumberModel = WatermarkUtils2.insertSpace(water_16_model.numberName, spaceChar.toString())
            list.add(TitleTextInfo(waterNumberModel, water_16_model.getWaterNumber(), water_16_model.numberHighlighted))
        }

        if (water_16_model.iscCount) {
            val countTitle = "计" + spaceChar + "数"
            list.add(TitleTextInfo(countTitle, water_16_model.count, water_16_model.countHighlighted))
        }

        if (water_16_model.iscDate()) {
            val timeTitle = "时" + spaceChar + "间"
            list.add(TitleTextInfo(timeTitle, DataUtils.formatValue(water_16_model.getDate()), water_16_model.timeHighlighted))
        }

        // Declared outside the if because the adapter also compares titles with it to blank the
        // weather value.
        val weatherTitle = "天" + spaceChar + "气"
        if (water_16_model.iscWeather || water_16_model.isWeatherStyle()) {
            list.add(TitleTextInfo(weatherTitle, DataUtils.formatValue(water_16_model.weather), water_16_model.weatherHighlighted))
        }

        if (water_16_model.iscAddress()) {
            val addressTitle = "地" + spaceChar + "点"
            // Unlike the other rows, the address row is built with no highlight argument.
            list.add(TitleTextInfo(addressTitle, water_16_model.getAddress()))
        }

        if (water_16_model.iscAltitude) {
            val altitudeTitle = "海" + spaceChar + "拔"
            val altitudeText = DataUtils.formatValue(water_16_model.altitude)
            // The altitude value gets a fixed unit suffix appended after formatting.
            list.add(TitleTextInfo(altitudeTitle, altitudeText + "米", water_16_model.iscAlHighlighted))
        }

        if (water_16_model.isChooseFw) {
            list.add(TitleTextInfo("方位角", DataUtils.formatValue(water_16_model.chooseFw), water_16_model.iscChooseFwHighlighted))
        }

        if (water_16_model.iscSpeed) {
            val speedTitle = "速" + spaceChar + "度"
            list.add(TitleTextInfo(speedTitle, water_16_model.speed + " 公里/小时", water_16_model.speedHighlighted))
        }

        if (water_16_model.isCLoLa) {
            list.add(TitleTextInfo("经纬度", DataUtils.formatLoLa(water_16_model.getLoLa()), water_16_model.isLoLaHighlighted()))
        }

        // Computed once per build and captured by the adapter; only the value 1 changes row
        // behaviour there.
        val layoutType = pickLayoutType(water_16_model)
        val adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_title_text_2, list) {

            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                helper.setText(R.id.title, item?.title)
                val titleView = helper.getView<TextView>(R.id.title)
                val valueView = helper.getView<TextView>(R.id.value)
                val unitView = helper.getView<TextView>(R.id.unit)
                val container = helper.getView<LinearLayout>(R.id.linear_water16)
                val weatherStyleView = helper.getView<TextView>(R.id.weather_style)
                WatermarkViewUtils.bindWeatherStyle(water_16_model, weatherStyleView, item!!.title)
                // With layoutType 1 every title and unit is shown. Otherwise they stay visible
                // only if a custom label exists, or the row is the numbering row or the speed row,
                // matched by title text.
                val keepVisible = if (layoutType == 1) true else (hasCustomView || (item.title == waterNumberModel) || (item.title == ("速" + spaceChar + "度")))

                titleView.setVisibility(if (keepVisible) View.VISIBLE else View.GONE)
                unitView.setVisibility(if (keepVisible) View.VISIBLE else View.GONE)
                WatermarkUtils2.applyFont(1, titleView, valueView, unitView)

                when (selectIndex) {
                    0 -> WatermarkUtils2.setTextColorAndSize(13.4f * water_16_model.getSize(), water_16_model.getTextColor(), titleView, unitView, valueView)
                    1 -> {
                        WatermarkUtils2.setTextColorAndSize(14.5f * water_16_model.getSize(), water_16_model.getTextColor(), titleView, unitView, valueView)
                        titleView.setLetterSpacing(0.06f)
                        valueView.setLetterSpacing(0.05f)
                    }
                }

                WatermarkUtils2.applyShadowLarge(titleView, unitView, valueView)

                // The cast only succeeds if container's layout params are
                // RecyclerView.LayoutParams, which means container must be the item's root view.
                val layoutParams = container.layoutParams as RecyclerView.LayoutParams
                // Selected rows get the water13_bg background, small padding and a 2dp bottom
                // margin; the other rows clear the background and margin.
                if (item.isSelect) {
                    container.setBackgroundResource(R.drawable.water13_bg)
                    container.setPadding(SizeUtils.dp2px(3.0f), 0, 0, SizeUtils.dp2px(1.0f))
                    layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(2.0f))
                } else {
                    container.setBackgroundResource(0)
                    helper.itemView.setPadding(0, 0, 0, SizeUtils.dp2px(1.0f))
                    layoutParams.setMargins(0, 0, 0, 0)
                }

                container.setLayoutParams(layoutParams)
                var valueToShow = item.value
                // When a non-empty weather style is active, the weather row's value text is set to
                // blank.
                if (water_16_model.isWeatherStyle() && water_16_model.getWeatherStyle().length > 0 && item.title == weatherTitle) {
                    valueToShow = ""
                }

                // The match compares item.value, not valueToShow, so a blanked weather value still
                // matches its stored row.
                if (isA) {
                    // Rows that were already shown with the same title and value are not animated again
                    var existed = false
                    for (old in WatermarkUtils2.getTitleTextList()) {
                        if ((item.title == old.title) && (old.value == item.value)) {
                            existed = true
                            WatermarkUtils2.setTextAnimated(valueView, valueToShow, false)
                            break
                        }
                    }
                    if (!existed) {
                        WatermarkUtils2.setTextAnimated(valueView, valueToShow, isA)
                    }
                } else {
                    WatermarkUtils2.setTextAnimated(valueView, valueToShow, isA)
                }
            }
        }

        recyclerView.setAdapter(adapter as BaseQuickAdapter<*, *>)
        // After the first layout pass the shared list is replaced with this build's rows, for the
        // isA check on the next rebuild. The listener then removes itself, so it runs only once.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.getTitleTextList().clear()
                WatermarkUtils2.getTitleTextList().addAll(list)
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })

        // These flags are cleared only after the whole view has been bound.
        MyApplication.watermarkPending = false
        water_16_model.setWatermark(false)
    }

    /**
     * Returns 1 if coordinates, weather, direction, altitude or count is enabled. Otherwise it
     * returns 2 if speed or numbering is on, and 0 if neither is. For example, only speed enabled
     * gives 2, and speed plus weather gives 1.
     */
    private fun pickLayoutType(model: Water_16_Model): Int {
        if (!model.isCLoLa)
            if (!model.iscWeather)
                if (!model.isChooseFw)
                    if (!model.iscAltitude)
                        if (!model.iscCount)
                            return if (!model.iscSpeed) {
                                val result = if (model.isWaterStatus()) 2 else 0
                                result
                            } else 2
        return 1
    }
}
