/*
 * Builds the on-screen watermark for template 19 inside the given view. It uses the model passed
 * in, or else the JSON saved under key "19", or else a newly initialised Water_19_Model. It then
 * scales and colours the header views and fills two RecyclerViews with title/value rows picked by
 * the model's toggle flags. WatermarkUtils2 holds shared state: currentModel, and titleTextList, a
 * snapshot of the rows last shown. The adapters compare values against that snapshot so that, when
 * isAddPhoto is true, unchanged values are shown without animation. fitTextWidth keeps every row
 * title within fixed width bounds.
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
import com.bradabex.watermarkcamera.info.waterModel.Water_19_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.weight.LineTextView
import com.google.gson.Gson

/**
 * A non-null waterModel argument must be a Water_19_Model, because the init block casts it
 * directly and any other type throws ClassCastException; isAddPhoto decides whether values may be
 * shown with animation.
 */
class WatermarkTemplate19(
    waterModel: Any?,
    view: View,
    isAddPhoto: Boolean,
) {
    /**
     * Fallback text handed to nullToDefault for each editable field, so a row still has visible
     * text to tap when its stored value is missing.
     */
    val hint = "点击编辑本条内容"

    // 当前的Water_19_Model对象
    var waterModel: BaseWaterModel? = null

    init {
        // Resolution order is argument first, then the saved database copy, then a fresh model
        // whose init() fills its defaults.
        val water19Model = if (waterModel == null) {
            // 读取已保存的水印数据，没有则新建
            val json = WaterDbManager.getInstance().getContent("19")
            if (json != null) {
                Gson().fromJson(json, Water_19_Model::class.java)
            } else {
                Water_19_Model().apply { init() }
            }
        } else {
            (waterModel as Water_19_Model)
        }

        Tools.updateVipIcon(view)
        this.waterModel = water19Model
        // The shared snapshot is cleared only when the previous template was a different type, so
        // re-rendering template 19 keeps the old rows and lets unchanged values skip animation.
        if (WatermarkUtils2.currentModel !is Water_19_Model) {
            WatermarkUtils2.currentModel = water19Model
            WatermarkUtils2.titleTextList.clear()
        }
        // 获取控件
        val centerRc = view.findViewById<RecyclerView>(R.id.centerRc)
        val bottomRc = view.findViewById<RecyclerView>(R.id.bottomRc)
        val projectName = view.findViewById<TextView>(R.id.projectName)
        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        val projectNameLL = view.findViewById<LinearLayout>(R.id.projectNameLL)
        val llTopBg = view.findViewById<LinearLayout>(R.id.title_bg)
        val vipIcon = view.findViewById<ImageView>(R.id.icon_2)
        val logo = view.findViewById<ImageView>(R.id.water_19_img)
        val llBottom = view.findViewById<LinearLayout>(R.id.linear_19)
        // 设置mark界面的样式
        Tools.setViewSizeScaled(logo, water19Model.size, 15, 14)
        Tools.setViewSizeScaled(vipIcon, water19Model.size, 15, 14)
        Tools.setMarginsByType(logo, water19Model.size, right = 13f, bottom = 3f)
        Tools.setMarginsByType(vipIcon, water19Model.size, right = 13f, bottom = 6f)
        Tools.setMarginsByType(llBottom, water19Model.size, left = 3f)
        // Padding is scaled before the dp conversion, e.g. size 1.5 gives dp2px(4.5f) on all four
        // sides of the project name.
        val topPadding = SizeUtils.dp2px(3f * water19Model.size)
        projectName.setPadding(
            topPadding,
            topPadding,
            topPadding,
            topPadding
        )
        WatermarkUtils2.setTextColorAndSize(
            14f * water19Model.size,
            "#FFFFFF",
            projectName
        )
        WatermarkUtils2.setTextColorAndSize(
            11f * water19Model.size,
            "#FFFFFF",
            tvTime
        )
        // Inserting "A6" at index 1 puts an alpha byte right after '#', e.g. "#0050F1" becomes
        // "#A60050F1"; that one exact result is swapped for the fixed "#CC3d78bf", and the header
        // and bottom list share whichever colour results.
        var waterColor: StringBuffer = StringBuffer(water19Model.textColor)
        waterColor.insert(1, "A6")
        if (waterColor.toString() == "#A60050F1"){
            waterColor = StringBuffer("#CC3d78bf")
        }
        llTopBg.setBackgroundColor(Color.parseColor(waterColor.toString()))
        bottomRc.setBackgroundColor(Color.parseColor(waterColor.toString()))
        // The time text is filled only when the date flag is on; otherwise it is removed from
        // layout entirely.
        if (water19Model.iscDate()) {
            WatermarkUtils2.setTextAnimated(tvTime, water19Model.date, isAddPhoto)
            tvTime.visibility = View.VISIBLE
        } else {
            tvTime.visibility = View.GONE
        }
        if (water19Model.iscProjectName) {
            projectNameLL.visibility = View.VISIBLE
            vipIcon.visibility = View.INVISIBLE // 不可见但占位
            WatermarkUtils2.setTextAnimated(projectName, water19Model.projectName, isAddPhoto)
        } else {
            projectNameLL.visibility = View.GONE
            vipIcon.visibility = View.GONE
        }
        // With both the date and the project name hidden, the header strip would be an empty
        // coloured bar, so its background is dropped.
        if (!water19Model.iscDate() && !water19Model.iscProjectName){
            llTopBg.background = null
        }
        // Rows appear in the order of these checks, each added only when its flag is set, so an
        // empty list leaves centerRc with no rows.
        val itemList: MutableList<TitleTextInfo> = ArrayList()
        if (water19Model.iscExecutionArea) {
            val title = water19Model.executionAreaTitle
            val value = WatermarkUtils2.nullToDefault(water19Model.executionArea, hint)
            itemList.add(TitleTextInfo(title, value))
        }
        if (water19Model.iscConstructionContent) {
            val title = water19Model.constructionContentTitle
            val value = WatermarkUtils2.nullToDefault(water19Model.constructionContent, hint)
            itemList.add(TitleTextInfo(title, value))
        }
        if (water19Model.iscResponsible) {
            val title = water19Model.responsibleTitle
            val value = WatermarkUtils2.nullToDefault(water19Model.responsible, hint)
            itemList.add(TitleTextInfo(title, value))
        }
        if (water19Model.iscSupervisor) {
            val title = water19Model.supervisorTitle
            val value = WatermarkUtils2.nullToDefault(water19Model.supervisor, hint)
            itemList.add(TitleTextInfo(title, value))
        }
        if (water19Model.iscWeather) {
            val title = "天气"
            // The Celsius sign is shortened to a plain degree sign, and the application's SIGN
            // marker is stripped from the displayed weather.
            val value =
                water19Model.weather.replace("℃", "°").replace(MyApplication.init().SIGN, "")
            itemList.add(TitleTextInfo(title, value))
        }
        if (water19Model.iscAddress()) {
            val title = "地点"
            val value: String = water19Model.address
            itemList.add(TitleTextInfo(title, value))
        }
        if (water19Model.iscAltitude) {
            val title = "海拔"
            // The altitude is formatted by DataUtils and given a fixed unit suffix;
            // latitude/longitude below gets the same formatting with no suffix.
            val value: String = DataUtils.formatValue(water19Model.altitude) + "米"
            itemList.add(TitleTextInfo(title, value))
        }
        if (water19Model.isCLoLa) {
            val title = "经纬度"
            val value = DataUtils.formatValue(water19Model.loLa)
            itemList.add(TitleTextInfo(title, value))
        }
        if (water19Model.iscRemark) {
            val title: String = water19Model.getRemarkTitle()
            val value = WatermarkUtils2.nullToDefault(water19Model.remark, hint)
            itemList.add(TitleTextInfo(title, value))
        }
        // Unlike topPadding, this converts 2dp to pixels first and then scales, truncating the
        // product, e.g. 6 px at size 1.5 gives 9.
        val padding: Int = (SizeUtils.dp2px(2f) * water19Model.size).toInt()
        // Adapter for the middle rows: dark value text, divider line shown, and a title colour
        // distinct from the bottom list.
        centerRc.adapter =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_2, itemList) {
                @SuppressLint("ResourceAsColor")
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    helper.setTextColor(R.id.value, mContext.getResources().getColor(R.color.color_3C3B4B))
                        .setVisible(R.id.line, true)
                    val value = helper.getView<TextView>(R.id.value)
                    val title = helper.getView<LineTextView>(R.id.title)
                    title.setTextSizeDp((10 * water19Model.size).toInt())
                    title.setTextColor(ContextCompat.getColor(view.context, R.color.color_384F77))
                    // Items come only from itemList, which holds no nulls, so the non-null
                    // assertion holds for rows built here.
                    title.setContent(item!!.title)
                    fitTextWidth(title,item.title)
                    value.setTextSize(10 * water19Model.size)
                    title.setFakeBold(true)
                    value.paint.setFakeBoldText(true)
                    helper.itemView.setPadding(0, padding, 0, padding)
                    val llItem19 = helper.getView<LinearLayout>(R.id.linear_item_19)
                    val symbol = helper.getView<TextView>(R.id.symbol)
                    Tools.setMarginsByType(llItem19, water19Model.size, left = 3f, right = 8f)
                    symbol.setTextSize(12 * water19Model.size)
                    // While adding a photo, a row whose title and value both match an entry in the
                    // previous snapshot is set without animation and convert returns early; any
                    // other row, and every row outside photo mode, is set with isAddPhoto as the
                    // animation flag.
                    if (isAddPhoto) {
                        for (textInfo in WatermarkUtils2.titleTextList) {
                            if (item.title == textInfo.title) {
                                if (textInfo.value == item.value) {
                                    WatermarkUtils2.setTextAnimated(value, item.value, false)
                                    return
                                }
                            }
                        }
                        WatermarkUtils2.setTextAnimated(value, item.value, isAddPhoto)
                    } else {
                        WatermarkUtils2.setTextAnimated(value, item.value, isAddPhoto)
                    }
                }
            }
        // Second group of rows, the organisation fields, shown in bottomRc on the tinted
        // background.
        val itemList2: MutableList<TitleTextInfo> = ArrayList()
        if (water19Model.iscConstructionUnit) {
            val title = water19Model.constructionUnitTitle
            val value = WatermarkUtils2.nullToDefault(water19Model.constructionUnit, hint)
            itemList2.add(TitleTextInfo(title, value))
        }
        if (water19Model.iscSupervisingUnit) {
            val title = water19Model.supervisingUnitTitle
            val value = WatermarkUtils2.nullToDefault(water19Model.supervisingUnit, hint)
            itemList2.add(TitleTextInfo(title, value))
        }
        if (water19Model.iscConstructionOrganization) {
            val title = water19Model.constructionOrganizationTitle
            val value = WatermarkUtils2.nullToDefault(water19Model.constructionOrganization, hint)
            itemList2.add(TitleTextInfo(title, value))
        }
        if (water19Model.iscDesignOrganization) {
            val title = water19Model.designOrganizationTitle
            val value = WatermarkUtils2.nullToDefault(water19Model.designOrganization, hint)
            itemList2.add(TitleTextInfo(title, value))
        }
        if (water19Model.iscExplorationUnit) {
            val title = water19Model.explorationUnitTitle
            val value = WatermarkUtils2.nullToDefault(water19Model.explorationUnit, hint)
            itemList2.add(TitleTextInfo(title, value))
        }
        // Same binding as the middle list, except that the symbol is hidden, the title uses a
        // light colour, and the value view gets its own vertical padding too.
        bottomRc.adapter =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text, itemList2) {
                @SuppressLint("ResourceAsColor")
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    helper.setVisible(R.id.symbol, false)
                    val value = helper.getView<TextView>(R.id.value)
                    val title = helper.getView<LineTextView>(R.id.title)
                    title.setTextSizeDp((10 * water19Model.size).toInt())
                    title.setTextColor(ContextCompat.getColor(view.context, R.color.color_F9DC88))
                    title.setContent(item!!.title)
                    fitTextWidth(title,item.title)
                    value.setTextSize(10 * water19Model.size)
                    title.setFakeBold(true)
                    value.paint.setFakeBoldText(true)
                    helper.itemView.setPadding(0, padding, 0, padding)
                    value.setPadding(0, padding, 0, padding)
                    helper.getView<TextView>(R.id.symbol).setTextSize(12 * water19Model.size)
                    if (isAddPhoto) {
                        for (textInfo in WatermarkUtils2.titleTextList) {
                            if (item.title == textInfo.title) {
                                if (textInfo.value == item.value) {
                                    WatermarkUtils2.setTextAnimated(value, item.value, false)
                                    return
                                }
                            }
                        }
                        WatermarkUtils2.setTextAnimated(value, item.value, isAddPhoto)
                    } else {
                        WatermarkUtils2.setTextAnimated(value, item.value, isAddPhoto)
                    }
                }
            }
        // Rows are bound during layout, so the comparisons above still see the previous snapshot;
        // only after this first layout pass are both lists copied into titleTextList, and the
        // listener removes itself so the copy happens once per construction.
        bottomRc.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(itemList)
                WatermarkUtils2.titleTextList.addAll(itemList2)
                bottomRc.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Rendering is finished, so the global changed flag is cleared and the model is told via
        // setWatermark(false).
        MyApplication.watermarkChanged = false
        water19Model.setWatermark(false)
    }

    /**
     * 处理自适应宽度
     */
    fun fitTextWidth(texts: LineTextView, original: String) {
        // The title width is set to the larger of the title's own width and the width of five
        // repeated glyphs, then capped at the width of twelve of the same glyph. For example, a
        // three-character title is widened to the five-glyph width, and a fifteen-character title
        // is cut to the twelve-glyph width.
        val target = original

        val measureText = texts.paint.measureText(target)
        val measureText2 = texts.paint.measureText("啊啊啊啊啊")
        if (measureText < measureText2){
            texts.setWidth(measureText2.toInt())
        }else{
            texts.setWidth(measureText.toInt())
        }
        // The cap is checked after the first setWidth, so in the capped case the width is set
        // twice and the second call wins.
        val measureText3 = texts.paint.measureText("啊啊啊啊啊啊啊啊啊啊啊啊")
        if (maxOf(measureText, measureText2) > measureText3){
            texts.setWidth(measureText3.toInt())
        }
    }
}
