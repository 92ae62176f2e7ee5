/*
 * Builds and styles the watermark overlay for template 17 and its 17.1 variant inside an already
 * inflated root view, and does all of this work in the constructor. It first resolves a model: the
 * one passed in, one restored from WaterDbManager JSON, or a fresh default. It registers that
 * model as WatermarkUtils2.currentModel and then chooses between the sunscreen and non-sunscreen
 * layouts by theme style. On the non-sunscreen path it derives alpha-prefixed colors, styles the
 * project-name header, and collects the enabled fields into two TitleTextInfo lists bound to
 * centerRc and bottomRc by anonymous BaseQuickAdapters. Rows are drawn through bindLine,
 * setItemMargin and the two background helpers, which read themeStyle and colorStart/colorStart2,
 * so those fields must be final before the lists bind.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.PhotoEditMainActivity
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_17_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_17_Model
import com.bradabex.watermarkcamera.utils.AppUtils
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.PreviewSizes
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.UnderLineTextView
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView
import com.google.gson.Gson

class WatermarkTemplate17 {

    var rootView: View
    /**
     * Two-hex-digit alpha prefixes that the background helpers insert right after the '#' of a
     * six-digit color. The constructor sets them per theme and then overwrites both with the
     * transparency-list entry, so rows always use that entry.
     */
    var colorStart = ""
    var colorStart2 = ""
    /**
     * colorStr2 already carries eight hex digits (alpha included), so it is used as it stands and
     * never passed through the alpha insertion.
     */
    var colorStr = "#F8E005"
    var colorStr2 = "#E6F8E005"
    /**
     * colorStr3 is the only text color that is swapped for a theme-specific substitute (colorStr4,
     * colorStr5 or colorStr6) before any drawing.
     */
    var colorStr3 = "#0050F1"
    var colorStr4 = "#525D95"
    var colorStr5 = "#176EFC"
    var colorStr6 = "#4D88EB"
    var colorStr7 = "#FAFAFB"
    /**
     * colorStr8 serves as the header fill when the project name is off, and as the selected-row
     * fill for themes other than 0, 1 and 3.
     */
    var colorStr8 = "#00000000"

    var waterModel: BaseWaterModel? = null
    /**
     * Read by bindLine, setItemMargin and both background helpers. It can differ from the model's
     * theme because the constructor changes style 3 to 1 when selectedVideoIndex is 1.
     */
    var themeStyle: Int = 0

    /**
     * Precondition: a non-null model must match layoutId, Water_17_1_Model for
     * watermark_template_17_1 and Water_17_Model otherwise, or the cast below throws
     * ClassCastException.
     */
    constructor(model: Any?, layoutId: Int, rootView: View,isV:Boolean,is_sunscreen:Boolean) {
        this.rootView = rootView
        // A null model is rebuilt from JSON stored under the key "17.1" or "17". When nothing is
        // stored, a new model is created and init() is called on it.
        val sourceModel = model
            ?: if (layoutId == R.layout.watermark_template_17_1) {
                val json = WaterDbManager.getInstance().getContent("17.1")
                if (json != null) {
                    Gson().fromJson(json, Water_17_1_Model::class.java)
                } else {
                    val defaultModel = Water_17_1_Model()
                    defaultModel.init()
                    defaultModel
                }
            } else {
                val json = WaterDbManager.getInstance().getContent("17")
                if (json != null) {
                    Gson().fromJson(json, Water_17_Model::class.java)
                } else {
                    val defaultModel = Water_17_Model()
                    defaultModel.init()
                    defaultModel
                }
            }
        val waterModel = if (layoutId == R.layout.watermark_template_17_1) {
            sourceModel as Water_17_1_Model
        } else {
            sourceModel as Water_17_Model
        }
        Tools.updateVipIcon(rootView)
        this.waterModel = waterModel
        // An existing model of the same type (17 or 17.1) is kept as the current model, and
        // titleTextList is cleared only when the current model is replaced.
        if (WatermarkUtils2.currentModel?.javaClass != waterModel.javaClass) {
            WatermarkUtils2.currentModel = waterModel
            WatermarkUtils2.titleTextList.clear()
        }
        // Base padding in pixels, scaled by the model size. For example, if dp2px(5f) is 15 at
        // density 3 and getSize() is 1.2, then showSize = 18.
        val showSize = (SizeUtils.dp2px(5f) * waterModel.getSize()).toInt()
        this.themeStyle = waterModel.getThemeStyle()

        val linearLayoutHasSunscreen = rootView.findViewById<LinearLayout>(R.id.linear_has_sunscreen)
        val linearNotSunscreen = rootView.findViewById<LinearLayout>(R.id.linear_not_sunscreen)
        val item17_view = rootView.findViewById<View>(R.id.item_17_view)
        // Only style 3 may show the sunscreen layout. Edit mode combined with full screen always
        // forces the non-sunscreen layout.
        if(themeStyle == 3){
            if (MyApplication.init().isEditMode && PhotoEditMainActivity.sFullScreen == true) {
                linearLayoutHasSunscreen.visibility = View.GONE
                linearNotSunscreen.visibility = View.VISIBLE
            } else {
                linearLayoutHasSunscreen.visibility =  if(is_sunscreen) View.GONE else View.VISIBLE
                linearNotSunscreen.visibility =  if(is_sunscreen) View.VISIBLE else View.GONE
                // With selectedVideoIndex 1, style 3 is rendered as style 1 from here on, so every
                // later themeStyle check, including those in the helpers, takes the style 1 path.
                if (PreviewSizes.selectedVideoIndex == 1) {
                    themeStyle = 1
                    linearNotSunscreen.setPadding(showSize, showSize, showSize, showSize)
                } else {
                    linearNotSunscreen.setPadding(0, 0, 0, 0)
                }
            }
        }else{
            linearLayoutHasSunscreen.visibility = View.GONE
            linearNotSunscreen.visibility = View.VISIBLE
            linearNotSunscreen.setPadding(showSize, showSize, showSize, showSize)
        }



        // Base text size. The project name uses it as it is, or minus 2 when highlighted, and list
        // rows use it minus 2, all multiplied by getSize().
        var contextSize = 15f
        if (themeStyle == 3) {
            contextSize = 11f
        }

        // The sunscreen layout only gets its fonts and a shadow here. Lists, listeners,
        // needRefresh and setWatermark(false) are all left untouched on this path.
        if (linearLayoutHasSunscreen.visibility == View.VISIBLE) {
            val sts1 = (rootView.findViewById<TextView>(R.id.item_17_sunscreen1))
            val sts2 = (rootView.findViewById<TextView>(R.id.item_17_sunscreen2))
            WatermarkUtils2.applyFont(5, sts1, sts2);
            //定义 textView 的 shadowStyle 属性
            WatermarkUtils2.applyShadowMedium(sts1);
        } else {

            val centerRc = rootView.findViewById<RecyclerView>(R.id.centerRc)
            val bottomRc = rootView.findViewById<RecyclerView>(R.id.bottomRc)
            var tvProjectName = rootView.findViewById<UnderLineTextView>(R.id.projectName)
            val titleBg = rootView.findViewById<LinearLayout>(R.id.title_bg)
            val imageView = rootView.findViewById<RoundedImageView>(R.id.image_view)
            val image_view_bg = rootView.findViewById<RoundedImageView>(R.id.image_view_bg)
            val image_view_layout = rootView.findViewById<RelativeLayout>(R.id.image_view_layout)
            val dart = rootView.findViewById<ImageView>(R.id.dart)
            val brand_line = rootView.findViewById<View>(R.id.brand_line)
            val waterImg = rootView.findViewById<ImageView>(R.id.water_17_img)

            // The user's chosen color, expected as "#RRGGBB" because an alpha pair is inserted at
            // index 1 later on.
            var colorWaterValue: String = waterModel.getTextColor() // 用户选择的颜色

            val currentColor = (colorWaterValue == colorStr3)

            val startColorStr: String
            val dataSetColorStr: String
            // dataSetColorStr and startColorStr are empty for styles 0, 1 and 3. In the else arm
            // both equal the resolved user color, which makes it the header stroke color and the
            // highlighted header fill.
            when (themeStyle) {
                0 -> {
                    startColorStr = ""
                    colorStart = "FA"
                    colorStart2 = "F2"
                    dataSetColorStr = ""
                    if (currentColor) {
                        if (layoutId == (R.layout.watermark_template_17_1)) {
                            colorWaterValue = colorStr4
                        } else {
                            colorWaterValue = colorStr5
                        }
                    }
                }

                1 -> {
                    startColorStr = ""
                    colorStart = "CC"
                    colorStart2 = "CC"
                    if (currentColor) {
                        colorWaterValue = colorStr6
                    }
                    dataSetColorStr = ""
                }

                3 -> {
                    startColorStr = ""
                    colorStart = "00"
                    colorStart2 = "00"
                    if (currentColor) {
                        colorWaterValue = colorStr5
                    }
                    dataSetColorStr = ""
                }

                else -> {
                    colorStart = "4D"
                    colorStart2 = "00"
                    if (currentColor) {
                        colorWaterValue = colorStr5
                    }
                    startColorStr = colorWaterValue
                    dataSetColorStr = colorWaterValue
                }
            }

            // Used both as the 5dp header corner radius and as the row corner radius. It is
            // captured by both adapters, so when adapter2 sets it to 0f under style 3, every later
            // bind sees 0f.
            var alphaValue = 5f
            val sbColor = StringBuffer(colorWaterValue)
            // The transparency list is indexed by the clamped background transparency taken from
            // the model.
            val alphaValue2 = DataUtils.getTransparencyList()[WatermarkViewUtils.clampPercent(waterModel.getBgTransparency().toInt())]
            colorStart = alphaValue2
            colorStart2 = alphaValue2
            // The pair goes in after the '#'. For example, "#176EFC" with "CC" becomes
            // "#CC176EFC", which parseColor reads as ARGB.
            sbColor.insert(1, alphaValue2)

            val cornerRadius = (SizeUtils.dp2px(alphaValue).toFloat())
            // The empty dataSetColorStr of styles 0, 1 and 3 never reaches parseColor, because
            // those styles take their own arms here.
            var color23 = when (themeStyle) {
                0 -> colorStr   // 默认颜色
                1 -> colorStr2  // 提亮色
                3 -> colorStr   // 提亮色
                else -> dataSetColorStr // 其他情况
            }
            // A highlighted header uses the theme's fixed color with no user alpha. Otherwise it
            // uses the user color with the transparency prefix.
            var selectColor = if (waterModel.iscProjectNameHighlighted) color23 else sbColor // 用户颜色
            var strokeColor = startColorStr

            // When the project name is hidden, the header fill becomes colorStr8 and the stroke is
            // dropped. For styles other than 3, the header still receives this drawable further
            // down.
            if (!waterModel.iscProjectName) {
                selectColor = colorStr8
                strokeColor = ""
            }

            // The first four of the eight radii get cornerRadius and the last four get 0.
            val bgDrawable = WatermarkUtils2.createCornerDrawable(
                Color.parseColor(selectColor.toString()),
                floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f),
                strokeColor
            )

            if (waterModel.isShowPic()) {
                WatermarkViewUtils.bindModelImage(imageView, waterModel)
                WatermarkViewUtils.decodeIconBitmap(imageView.context, waterModel.getIcon()).also { waterImg.setImageBitmap(it) }
            }

            // Only clears the background for style 3. For the other styles, titleBg.background is
            // set to bgDrawable later anyway.
            if (!waterModel.iscProjectName) titleBg.background = null

            // The dart shows only for a plain project name: project name on, no picture, no
            // highlight.
            dart.visibility = if (waterModel.iscProjectName && !waterModel.isShowPic() && !waterModel.iscProjectNameHighlighted) View.VISIBLE else View.GONE

            // Style 3 recomputes this further down and ignores the highlight flag there.
            image_view_layout.visibility = if (waterModel.isShowPic() && !waterModel.iscProjectNameHighlighted) View.VISIBLE else View.GONE

            // Highlighted names are drawn black, bold, 2 units smaller and with 1.15 line spacing.
            // For example, style 0 at size 1 gives 13 instead of 15.
            var project_name_pd = 0f
            val textColor = if (waterModel.iscProjectNameHighlighted) {
                project_name_pd = 2f
                "#000000"
            } else {
                "#FFFFFF"
            }
            val mSpacing = if (waterModel.iscProjectNameHighlighted) 1.15f else 1.0f

            WatermarkUtils2.setTextColorAndSize(
                (contextSize - project_name_pd) * waterModel.getSize(),
                textColor,
                tvProjectName
            )

            tvProjectName.text = waterModel.projectName
            tvProjectName.setLineSpacing(0f, mSpacing)

            tvProjectName.visibility = if (waterModel.iscProjectName) View.VISIBLE else View.GONE

            WatermarkUtils2.applyFont(1, tvProjectName);
            tvProjectName.setLineStyle(waterModel.iscProjectNameHighlighted, themeStyle == 2)
            tvProjectName.paint.isFakeBoldText = waterModel.iscProjectNameHighlighted
            // Because && binds tighter than ||, this reads as (picture shown and name longer than
            // 10) or highlighted. Either case aligns the name to START.
            tvProjectName.gravity =
                if (waterModel.isShowPic() && waterModel.projectName.length > 10 || waterModel.iscProjectNameHighlighted) {
                    Gravity.START
                } else {
                    Gravity.CENTER
                }

            if(themeStyle == 3){
                image_view_layout.visibility = if (waterModel.isShowPic()) View.VISIBLE else View.GONE
                titleBg.visibility = if (waterModel.iscProjectName) View.VISIBLE else View.GONE
                // A titleHeight that is not an integer makes Integer.parseInt throw here.
                if (waterModel.iscTitleHeight && waterModel.titleHeight.length > 0) {
                    Tools.setViewSizeScaled(titleBg, waterModel.getSize(), height = Integer.parseInt(waterModel.titleHeight))
                }
            }

            brand_line.visibility = if(waterModel.getBrandStyle() == 1) View.VISIBLE else View.GONE
            item17_view.visibility = if(themeStyle == 3) View.VISIBLE else View.GONE

            image_view_bg.alpha = waterModel.getTrans()

            // More than two header lines gives all corners of the image background a 2dp radius.
            // Otherwise only the first radius is set, to 0 for style 3 or to showSize.
            if(tvProjectName.lineCount > 2){
                image_view_bg.setCornerRadius(SizeUtils.dp2px(2f).toFloat())
            }else{
                image_view_bg.setCornerRadii(if(themeStyle == 3) 0f else showSize.toFloat(), 0f, 0f, 0f)
            }

            // Rows for centerRc, in display order. Each flag adds at most one row, except
            // longitude and latitude, which add two rows from the same getLoLa string and share
            // one highlight flag.
            val dataList = ArrayList<TitleTextInfo>()
            if (waterModel.isWaterStatus())
                dataList.add(TitleTextInfo(AppUtils.truncateByWidth(waterModel.numberName), waterModel.getWaterNumber()))
            if (waterModel.iscCount) {
                dataList.add(TitleTextInfo("计数", waterModel.count, waterModel.iscCountHighlighted))
            }
            if (waterModel.iscExecutionArea) {
                dataList.add(TitleTextInfo(waterModel.executionAreaTitle, waterModel.executionArea, waterModel.iscExecutionAreaHighlighted))
            }

            if (waterModel.iscConstructionContent) {
                dataList.add(TitleTextInfo(waterModel.constructionContentTitle, waterModel.constructionContent, waterModel.iscConstructionContentHighlighted))
            }

            if (waterModel.iscResponsible) {
                dataList.add(TitleTextInfo(waterModel.responsibleTitle, waterModel.responsible, waterModel.iscResponsibleHighlighted))
            }

            if (waterModel.iscSupervisor) {
                dataList.add(TitleTextInfo(waterModel.supervisorTitle, waterModel.supervisor, waterModel.iscSupervisorHighlighted))
            }

            if (waterModel.isCustom1) {
                val title = waterModel.custom1Title
                val value = waterModel.custom1
                dataList.add(TitleTextInfo(title, value, waterModel.isCustomHighlighted1))
            }

            if (waterModel.isCustom2) {
                val title = waterModel.custom2Title
                val value = waterModel.custom2
                dataList.add(TitleTextInfo(title, value, waterModel.isCustomHighlighted2))
            }

            if (waterModel.isCustom3) {
                val title = waterModel.custom3Title
                val value = waterModel.custom3
                dataList.add(TitleTextInfo(title, value, waterModel.isCustomHighlighted3))
            }

            if (waterModel.iscDate()) {
                var date = waterModel.getDate()
                date = date.replace(MyApplication.init().SIGN, "", false)
                dataList.add(TitleTextInfo("拍摄时间", date, waterModel.iscPhotoHighlighted))
            }

            // Added whenever the weather style is on, and marked itemIsBottom. The adapter then
            // hides its value unless iscWeather is also set.
            if (waterModel.iscWeather || waterModel.isWeatherStyle()) {
                val weather = DataUtils.formatWeather(waterModel.weather, waterModel.isWeatherStyle())
                dataList.add(TitleTextInfo("天气", weather, waterModel.iscWeatherHighlighted, itemIsBottom = true))
            }

            // The address row passes no highlight flag, so it takes TitleTextInfo's default.
            if (waterModel.iscAddress()) {
                dataList.add(TitleTextInfo("地点", waterModel.getAddress()))
            }

            // An empty formatted altitude stays empty instead of getting the unit suffix, so the
            // adapter's placeholder handling applies to it.
            if (waterModel.iscAltitude) {
                val data = DataUtils.formatAltitude(waterModel.altitude)
                val altitude = if (data.isEmpty()) "" else "${data}米"
                dataList.add(TitleTextInfo("海拔", altitude, waterModel.iscAlHighlighted))
            }

            if (waterModel.isChooseFw) {
                val chooseFw = DataUtils.formatValue(waterModel.chooseFw)
                dataList.add(TitleTextInfo("方位角", chooseFw, waterModel.iscChooseFwHighlighted))
            }

            if (waterModel.iscSpeed) {
                val data = "${waterModel.speed} 公里/小时"
                dataList.add(TitleTextInfo("速度", data, waterModel.iscSpeedHighlighted))
            }

            if (waterModel.isCLoLa) {
                val lon = DataUtils.getLoLaPart(waterModel.getLoLa(), true)
                val lat = DataUtils.getLoLaPart(waterModel.getLoLa(), false)
                dataList.add(TitleTextInfo("经度", lon, waterModel.isLoLaHighlighted()))
                dataList.add(TitleTextInfo("纬度", lat, waterModel.isLoLaHighlighted()))
            }

            if (waterModel.iscRemark) {
                dataList.add(TitleTextInfo(waterModel.getRemarkTitle(), waterModel.remark, waterModel.iscRemarkHighlighted))
            }

            // Unit rows and custom fields 4–6, bound to bottomRc with the user color as the row
            // background.
            val dataList2 = ArrayList<TitleTextInfo>()

            if (waterModel.iscConstructionUnit) {
                dataList2.add(TitleTextInfo(waterModel.constructionUnitTitle, waterModel.constructionUnit, waterModel.iscConstructionUnitHighlighted))
            }

            if (waterModel.iscSupervisingUnit) {
                dataList2.add(TitleTextInfo(waterModel.supervisingUnitTitle, waterModel.supervisingUnit, waterModel.iscSupervisingUnitHighlighted))
            }
            if (waterModel.iscConstructionOrganization) {
                dataList2.add(TitleTextInfo(waterModel.constructionOrganizationTitle, waterModel.constructionOrganization, waterModel.iscConstructionOrganizationHighlighted))
            }
            if (waterModel.iscDesignOrganization) {
                dataList2.add(TitleTextInfo(waterModel.designOrganizationTitle, waterModel.designOrganization, waterModel.iscDesignOrganizationHighlighted))
            }
            if (waterModel.iscExplorationUnit) {
                dataList2.add(TitleTextInfo(waterModel.explorationUnitTitle, waterModel.explorationUnit, waterModel.iscExplorationUnitHighlighted))
            }

            if (waterModel.isCustom4) {
                val title = waterModel.custom4Title
                val value = waterModel.custom4
                dataList2.add(TitleTextInfo(title, value, waterModel.isCustomHighlighted4))
            }

            if (waterModel.isCustom5) {
                val title = waterModel.custom5Title
                val value = waterModel.custom5
                dataList2.add(TitleTextInfo(title, value, waterModel.isCustomHighlighted5))
            }

            if (waterModel.isCustom6) {
                val title = waterModel.custom6Title
                val value = waterModel.custom6
                dataList2.add(TitleTextInfo(title, value, waterModel.isCustomHighlighted6))
                LogUtils.e(
                    "自定义：" + waterModel.custom6 + " > " + waterModel.custom6Title
                )
            }
            // Style 3 lays both lists out in two columns. The title bar and bottom list take the
            // resolved user color, and centerRc is white.
            if (themeStyle == 3) {
                centerRc.layoutManager = GridLayoutManager(rootView.context, 2)
                bottomRc.layoutManager = GridLayoutManager(rootView.context, 2)
                centerRc.setBackgroundColor(Color.WHITE)
                // For example, a user color equal to colorStr3 has already become colorStr5 for
                // style 3, so both backgrounds end up as "#4D91FC".
                val textColor = if(colorWaterValue == colorStr5) "#4D91FC" else colorWaterValue
                bottomRc.setBackgroundColor(Color.parseColor(textColor))
                titleBg.setBackgroundColor(Color.parseColor(textColor))
                // The 2dp vertical padding is added only when bottomRc has rows.
                val padding = if (dataList2.size == 0) 0 else SizeUtils.dp2px(2f)
                bottomRc.setPadding(0, padding, 0, padding)
            } else {
                centerRc.layoutManager = LinearLayoutManager(rootView.context)
                bottomRc.layoutManager = LinearLayoutManager(rootView.context)
                centerRc.setBackgroundColor(Color.TRANSPARENT)
                bottomRc.setBackgroundColor(Color.TRANSPARENT)
                titleBg.background = bgDrawable
                bottomRc.setPadding(0, 0, 0, 0)
                image_view_layout.setBackground(
                    Tools.createGradientDrawable(if(waterModel.getBrandStyle() == 1) "#00000000" else "#FFFFFF", topRight = 0f)
                )
            }

            // dataList and dataList2 are captured by reference. The corner logic depends on both
            // sizes, so neither list should change after binding.
            val adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_17, dataList) {

                @SuppressLint("ResourceAsColor", "SetTextI18n")
                override fun convert(helper: BaseViewHolder, info: TitleTextInfo?) {
                    val title = helper.getView<UnderLineTextView>(R.id.title)
                    val value = helper.getView<UnderLineTextView>(R.id.value)
                    val symbol = helper.getView<TextView>(R.id.symbol)
                    val linear_bg = helper.getView<LinearLayout>(R.id.linear_bg)

                    // A null item makes the !! throw NullPointerException.
                    val isSelect = info?.isSelect!!

                    // Adds a left gap only to odd positions under style 3, which are the second
                    // grid column.
                    setItemMargin(helper.adapterPosition, helper.itemView, waterModel.getSize())

                    val finalValue = WatermarkUtils2.nullToDefault(info.value, DataUtils.getPlaceholderText())
                    val textSize = (contextSize - 2) * waterModel.getSize()
                    val finalTitle = DataUtils.formatValue(info.title)
                    Tools.setMarginsByType(value, waterModel.getSize(), left = 5f)

                    WatermarkViewUtils.setWeatherStyle(waterModel, info.itemIsBottom, helper)

                    // Title line: it is hidden when info.title is null or empty.
                    bindLine(
                        title,
                        symbol,
                        finalTitle,
                        info.title,
                        textSize,
                        isSelect,
                        is_height = false,
                        adapterPosition = helper.adapterPosition,
                    )
                    // Value line: the "0" argument keeps the empty check from hiding it, so it is
                    // hidden only when is_true_value is false, that is, a weather-style row
                    // without iscWeather.
                    bindLine(
                        value,
                        symbol,
                        finalValue,
                        "0",
                        textSize,
                        isSelect,
                        is_height = true,
                        adapterPosition = helper.adapterPosition,
                        is_format = false,
                        is_true_value = !info.itemIsBottom || waterModel.iscWeather
                    )

                    // Corner choice: a lone row with no header rounds all four corners; the first
                    // row with no header rounds the first two; the last row, when bottomRc is
                    // empty, rounds the last two.
                    if (!waterModel.iscProjectName && !waterModel.isShowPic() && dataList.size == 1 && dataList2.size == 0) {
                        setDefaultBackground(isSelect, linear_bg, alphaValue, alphaValue, alphaValue, alphaValue)
                    } else if (!waterModel.iscProjectName && !waterModel.isShowPic() && helper.adapterPosition == 0) { // 第一个item
                        setDefaultBackground(isSelect, linear_bg, alphaValue, alphaValue, 0f, 0f)
                    } else if (helper.adapterPosition == dataList.size - 1 && dataList2.size == 0) { // 最后一个item
                        setDefaultBackground(isSelect, linear_bg, 0f, 0f, alphaValue, alphaValue)
                    } else if (helper.adapterPosition > 0 || helper.adapterPosition < dataList.size) {
                        setDefaultBackground(isSelect, linear_bg, 0f, 0f, 0f, 0f)
                    }
                }
            }

            centerRc.adapter = adapter



            // Same row binding as the center list, but with is_center set, which makes
            // unhighlighted text white, and with backgrounds drawn from the user color.
            val adapter2 = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_17, dataList2) {

                @SuppressLint("ResourceAsColor")
                override fun convert(helper: BaseViewHolder, info: TitleTextInfo?) {
                    val title = helper.getView<UnderLineTextView>(R.id.title)
                    val value = helper.getView<UnderLineTextView>(R.id.value)
                    val symbol = helper.getView<TextView>(R.id.symbol)
                    val linear_bg = helper.getView<LinearLayout>(R.id.linear_bg)

                    val isSelect = info?.isSelect!!

                    setItemMargin(helper.adapterPosition, helper.itemView, waterModel.getSize())

                    val finalValue = WatermarkUtils2.nullToDefault(info.value, DataUtils.getPlaceholderText())
                    val textSize = (contextSize - 2) * waterModel.getSize()
                    val finalTitle = DataUtils.formatValue(info.title)
                    Tools.setMarginsByType(value, waterModel.getSize(), left = 5f)
                    bindLine(
                        title,
                        symbol,
                        finalTitle,
                        info.title,
                        textSize,
                        isSelect,
                        is_height = false,
                        is_center = true,
                        adapterPosition = helper.adapterPosition,
                    )
                    bindLine(
                        value,
                        symbol,
                        finalValue,
                        "0",
                        textSize,
                        isSelect,
                        is_height = true,
                        is_center = true,
                        adapterPosition = helper.adapterPosition,
                        is_format = false
                    )

                    // The first two cases round the top only when the center list is empty, so
                    // bottomRc starts the block itself.
                    if (!waterModel.iscProjectName && !waterModel.isShowPic() && dataList2.size == 1 && dataList.size == 0) {
                        setColorBackground(isSelect, linear_bg, colorWaterValue, alphaValue, alphaValue, alphaValue, alphaValue)
                    } else if (!waterModel.iscProjectName && !waterModel.isShowPic() && helper.adapterPosition == 0 && dataList.size == 0) {
                        setColorBackground(isSelect, linear_bg,  colorWaterValue, alphaValue, alphaValue, 0f, 0f)
                    } else if (helper.adapterPosition == dataList2.size - 1) { // 最后一个item
                        if (themeStyle == 3) {
                            alphaValue = 0f
                        }
                        setColorBackground(isSelect, linear_bg,  colorWaterValue, 0f, 0f, alphaValue, alphaValue)
                    } else if (helper.adapterPosition > 0 || helper.adapterPosition < dataList2.size) {
                        setColorBackground(isSelect, linear_bg, colorWaterValue,  0f, 0f, 0f, 0f)
                    }
                }
            }

            bottomRc.adapter = adapter2

            // 添加监听器
            centerRc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs once after the first layout pass. It replaces the shared titleTextList with
                // the center rows followed by the bottom rows, then unregisters itself.
                override fun onGlobalLayout() {
                    WatermarkUtils2.titleTextList.clear();
                    WatermarkUtils2.titleTextList.addAll(dataList)
                    WatermarkUtils2.titleTextList.addAll(dataList2)
                    // 移除监听器，防止重复回调
                    centerRc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            // Reached only on the non-sunscreen path.
            MyApplication.needRefresh = false

            waterModel.setWatermark(false)
        }
    }

    /**
     * Styles one label inside a row. The title call passes the raw title as value, so a missing
     * title hides the view. The value call passes "0", so visibility then depends only on
     * is_true_value.
     */
    private fun bindLine(tvValue: UnderLineTextView, tvTitleSymbol: TextView, title: String, value: String?, textSize: Float, bgTextColor: Boolean, is_height: Boolean, is_center: Boolean = false, adapterPosition: Int = 0, is_format: Boolean = true, is_true_value: Boolean = true) {
        tvValue.text = if (is_format) {
            DataUtils.formatValue(title)
        } else title
        tvValue.visibility = if (value.isNullOrEmpty() || !is_true_value) View.GONE else View.VISIBLE

        tvValue.textSize = textSize

        tvValue.paint.isFakeBoldText = bgTextColor

        // Value lines only: highlighted lines get 1.15 spacing and a style-specific bottom
        // padding, and only position 0 gets a 2dp top padding.
        if(is_height){
            val s = if(bgTextColor) 1.15f else 1.0f
            val p = if(themeStyle == 3) 2f else -2.5f
            // Outside edit mode, styles other than 3 get a bottom padding of -2.5dp, which pulls
            // the next row up. In edit mode it is 1.5dp, and style 3 always gets 2dp.
            val padding = if(MyApplication.init().isEditMode) (if(themeStyle == 3) 2f else 1.5f) else p
            val t = if(adapterPosition != 0) SizeUtils.dp2px(0f) else SizeUtils.dp2px(2f)

            tvValue.setLineSpacing(0f, s)
            tvValue.setPadding(0, t, 0, SizeUtils.dp2px(padding))
            tvValue.setLineStyle(bgTextColor, themeStyle == 2)
        }

        var lineStyleColor = "#FFFFFF"

        // The center list (is_center false) is always black. The bottom list is white unless
        // highlighted, in which case it is black.
        if (is_center && !bgTextColor) {
            lineStyleColor = "#FFFFFF"
        } else {
            lineStyleColor = "#000000"
        }
        // Style 2 overrides both lists: highlighted text uses the class colorStr, and all other
        // text is white.
        if(themeStyle == 2){
            lineStyleColor = if(bgTextColor) colorStr else  "#FFFFFF"
        }

        tvTitleSymbol.setTextColor(Color.parseColor(lineStyleColor))
        tvTitleSymbol.textSize = textSize

        tvValue.setTextColor(Color.parseColor(lineStyleColor))

        WatermarkUtils2.applyFont(1, tvValue,tvTitleSymbol);
    }

    /**
     * Margins are set only on odd positions. Even positions keep whatever margins the item layout
     * already has.
     */
    private fun setItemMargin(adapterPosition: Int, itemView: View, size: Float) {
        if (themeStyle != 3) return
        if (adapterPosition % 2 != 0) {
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(SizeUtils.dp2px(size * 3f), 0, 0, 0)
            itemView.layoutParams = params
        }
    }

    /**
     * A selected row gets the theme's fixed color. An unselected row is white under style 3 and
     * otherwise colorStr7 with colorStart2 inserted, for example "CC" giving "#CCFAFAFB". The
     * radii must hold at least four values.
     */
    private fun setDefaultBackground(isSelect: Boolean, linear_bg: LinearLayout, vararg radii: Float) {
        val colorBg: String
        val sbColor: StringBuffer
        if (isSelect) {
            colorBg = when (themeStyle) {
                0 -> colorStr   // 默认颜色
                1 -> colorStr2  // 提亮色
                3 -> colorStr   // 提亮色
                else -> colorStr8 // 透明色
            }
        } else {
            colorBg = if (themeStyle == 3) "#FFFFFF" else {
                sbColor = StringBuffer(colorStr7);
                sbColor.insert(1, colorStart2)
                sbColor.toString()
            }
        }
        linear_bg.background = Tools.createGradientDrawable(colorBg, radii[0], radii[1], radii[2], radii[3])
    }

    /**
     * The colorStr parameter shadows the field of the same name, so colorStr here is the caller's
     * user color, while colorStr2 is still the class field. When selected, style 2 draws the user
     * color with the extra flag and every other style draws colorStr2.
     */
    private fun setColorBackground(isSelect: Boolean, linear_bg: LinearLayout, colorStr: String, vararg radii: Float) {
        val colorBg: String
        val sbColor: StringBuffer
        if (isSelect) {
            if (themeStyle == 2) {
                linear_bg.background = Tools.createGradientDrawable(colorStr, radii[0], radii[1], radii[2], radii[3], themeStyle == 2)
            } else {
                linear_bg.background = Tools.createGradientDrawable(colorStr2, radii[0], radii[1], radii[2], radii[3])
            }
        } else {
            // An unselected row under style 2 uses the raw user color. Other styles prefix it with
            // colorStart, so "#176EFC" with "80" becomes "#80176EFC".
            colorBg = if (themeStyle == 2) {
                colorStr;
            } else {
                sbColor = StringBuffer(colorStr);
                sbColor.insert(1, colorStart)
                sbColor.toString()
            }
            linear_bg.background = Tools.createGradientDrawable(colorBg, radii[0], radii[1], radii[2], radii[3], themeStyle == 2)
        }
    }
}
