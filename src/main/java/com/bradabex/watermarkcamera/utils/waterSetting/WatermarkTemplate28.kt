/*
 * Builds watermark template 28 on an existing item view from a Water_28_Model and tracks that
 * model in waterModel. All the work runs once in init. It picks the model, styles the title bar
 * (project name, dart icon, picture), and fills two RecyclerViews with title/value rows chosen by
 * the model's flags. It then rounds the center list's background according to which sections are
 * present. bindLineItem styles every row of both lists, and applyBackground tints the center list.
 * The build ends by clearing MyApplication.needRefreshWatermark and the model's watermark flag.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_28_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.UnderLineTextView
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView
import com.google.gson.Gson

/**
 * saveArray is either null or a Water_28_Model; isA is only forwarded to
 * WatermarkUtils2.setTextAnimated for the project name.
 */
class WatermarkTemplate28(saveArray: Any?, templateItemView: View, isA: Boolean) {

    /**
     * Holds the model chosen in init, so callers can read the settings the view was built from.
     */
    var waterModel: BaseWaterModel? = null

    init {

        // With no saved model, the JSON stored under key "28" is parsed with Gson; if nothing is
        // stored, a fresh model is initialised with init(). A non-null saveArray of another type
        // fails the cast with ClassCastException.
        val model: Water_28_Model = if (saveArray == null) {
            WaterDbManager.getInstance().getContent("28")?.let {
                Gson().fromJson(it, Water_28_Model::class.java)
            } ?: Water_28_Model().apply { init() }
        } else {
            saveArray as Water_28_Model
        }
        Tools.updateVipIcon(templateItemView)
        waterModel = model
        val centerRc = templateItemView.findViewById<RecyclerView>(R.id.centerRc)
        val bottomRc = templateItemView.findViewById<RecyclerView>(R.id.bottomRc)
        val projectName = templateItemView.findViewById<TextView>(R.id.projectName)
        val titleBg = templateItemView.findViewById<LinearLayout>(R.id.title_bg)
        val imageViewBg = templateItemView.findViewById<RoundedImageView>(R.id.image_view_bg)
        val imageViewLayout = templateItemView.findViewById<RelativeLayout>(R.id.image_view_layout)
        val dart = templateItemView.findViewById<ImageView>(R.id.dart)

        // The dart icon and list padding scale with model.getSize(); at size 1.5 the horizontal
        // padding is dp2px(7.5f).
        Tools.setViewSizeScaled(dart, model.getSize(), 6, 6)
        Tools.setMarginsByType(dart, model.getSize(), right = 7f)
        val horizontalPadding = SizeUtils.dp2px(5.0f * model.getSize())
        centerRc.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        bottomRc.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        WatermarkUtils2.applyFont(1, projectName)

        WatermarkUtils2.setTextColorAndSize(15f * model.getSize(), "#FFFFFF", projectName)

        // Both radii are pixel values: cornerRadius comes from 2dp and cornerRadius2 from 5dp.
        val cornerRadius = SizeUtils.dp2px(2f).toFloat()
        val cornerRadius2 = SizeUtils.dp2px(5f).toFloat()
        val stringBuffer = StringBuffer(model.getTextColor())
        var solidColor = ""
        // Only theme style 2 passes the text color on as solidColor to both corner drawables.
        if (model.getThemeStyle() == 2) {
            solidColor = model.getTextColor()
        }

        // The alpha from Tools.getHexAlpha(themeStyle) goes right after '#'. Color.parseColor
        // accepts only #RRGGBB or #AARRGGBB and throws IllegalArgumentException on any other
        // result.
        stringBuffer.insert(1, Tools.getHexAlpha(model.getThemeStyle()))
        val bgColor = Color.parseColor(stringBuffer.toString())
        // The first four values are the top-corner radii and the last four the bottom ones. The
        // title bar is rounded on top and the bottom list on the bottom, so together they close
        // one card.
        val cornerRadii = floatArrayOf(
            cornerRadius2,
            cornerRadius2,
            cornerRadius2,
            cornerRadius2,
            0f, 0f, 0f, 0f
        )
        val cornerDrawable = WatermarkUtils2.createCornerDrawable(bgColor, cornerRadii, solidColor)
        val bottomBg = WatermarkUtils2.createCornerDrawable(
            Color.parseColor(stringBuffer.toString()),
            floatArrayOf(0f, 0f, 0f, 0f, cornerRadius2, cornerRadius2, cornerRadius2, cornerRadius2),
            solidColor
        )

        // 设置不同的背景颜色
        titleBg.setBackground(cornerDrawable)
        bottomRc.setBackground(bottomBg)

        // Centered is the default; the title switches to START only when both the project name and
        // the picture are shown.
        projectName?.setGravity(Gravity.CENTER)

        val imageView = templateItemView.findViewById<RoundedImageView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, model)

        // With a project name, the picture and the dart are mutually exclusive: isShowPic shows
        // the picture, otherwise the dart.
        if (model.iscProjectName) {
            projectName.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(projectName, model.title, isA)
            if (model.isShowPic) {
                projectName?.setGravity(Gravity.START)
                imageViewLayout.visibility = View.VISIBLE
                dart.visibility = View.GONE
            } else {
                dart.visibility = View.VISIBLE
                imageViewLayout.visibility = View.GONE
            }
        } else {
            projectName.visibility = View.GONE
            // Without a project name the title bar loses its rounded background and the dart is
            // hidden; only the picture can still appear.
            titleBg.setBackground(null)
            dart.visibility = View.GONE
            if (!model.isShowPic) {
                imageViewLayout.visibility = View.GONE
            } else if (model.isShowPic) {
                imageViewLayout.visibility = View.VISIBLE
            }
        }


        // 多行修改布局位置

        if (projectName.lineCount > 2) {
            imageViewBg.setCornerRadius(cornerRadius)
            // The cast requires imageViewLayout to sit in a LinearLayout; any other parent's
            // LayoutParams throw ClassCastException.
            val scrollView = imageViewLayout.getLayoutParams() as LinearLayout.LayoutParams
            // A title of more than two lines gives the picture a left margin of cornerRadius2
            // pixels and uniform 2dp corners. Otherwise there is no margin, and only the top-left
            // corner is rounded by 5dp.
            scrollView.setMargins(cornerRadius2.toInt(), 0, 0, 0)
            imageViewLayout?.setLayoutParams(scrollView)
        } else {
            val scrollView = imageViewLayout.getLayoutParams() as LinearLayout.LayoutParams
            scrollView.setMargins(0, 0, 0, 0)
            imageViewLayout.setLayoutParams(scrollView)
            imageViewBg.setCornerRadii(cornerRadius2, 0f, 0f, 0f)
        }


        centerRc.layoutManager = LinearLayoutManager(templateItemView.context)
        // The row order in the center list is fixed by the order of these checks. Each enabled
        // flag adds one row, except longitude/latitude, which adds two.
        val data: MutableList<TitleTextInfo> = ArrayList()
        if (model.isWaterStatus) {
            data.add(TitleTextInfo(model.numberName, model.getWaterNumber()))
        }
        if (model.iscCount) {
            data.add(TitleTextInfo("计数", model.count))
        }
        if (model.iscCheckingType) {
            data.add(TitleTextInfo(model.checkingTypeTitle, model.checkingType))
        }
        if (model.iscCheckingInfo) {
            data.add(TitleTextInfo(model.checkingInfoTitle, model.checkingInfo))
        }
        if (model.iscPatrolmanBeat) {
            data.add(TitleTextInfo(model.patrolmanBeatTitle, model.patrolmanBeat))
        }
        if (model.iscPatrolman) {
            data.add(TitleTextInfo(model.patrolmanTitle, model.patrolman))
        }
        if (model.iscDate()) {
            var date = model.getDate()
            // MyApplication's SIGN marker is stripped from the date before display.
            date = date.replace(MyApplication.init().SIGN, "")
            data.add(TitleTextInfo("拍摄时间", date))
        }

        // 天气处理
        if (model.iscWeather || model.isWeatherStyle()) {
            val weather = model.weather
            val weatherIcon = DataUtils.formatWeather(weather, model.isWeatherStyle())
            // itemIsBottom marks the weather row, so bindLineItem can hide its value and
            // WatermarkViewUtils can style it. The row is added when either the weather flag or
            // the weather style is on.
            data.add(TitleTextInfo("天气", weatherIcon, itemIsBottom = true))
        }

        if (model.iscAddress()) {
            data.add(TitleTextInfo("地点", model.getAddress()))
        }
        if (model.iscAltitude) {
            val h = DataUtils.formatAltitude(model.altitude)
            // A formatted altitude such as "12" becomes "12米"; an empty result stays empty rather
            // than showing a bare unit.
            val resAl = if (h.isNotEmpty()) "${h}米" else ""
            data.add(TitleTextInfo("海拔", resAl))
        }
        if (model.isChooseFw) {
            val value = DataUtils.formatValue(model.chooseFw)
            data.add(TitleTextInfo("方位角", value))
        }
        if (model.iscSpeed) {
            val speed = model.speed + "公里/小时"
            data.add(TitleTextInfo("速度", speed))
        }
        if (model.isCLoLa) {
            val lo = DataUtils.getLoLaPart(model.getLoLa(), true)
            val la = DataUtils.getLoLaPart(model.getLoLa(), false)
            data.add(TitleTextInfo("经度", lo))
            data.add(TitleTextInfo("纬度", la))
        }
        if (model.iscPatrolResults) {
            data.add(
                TitleTextInfo(
                    model.patrolResultsTitle,
                    model.patrolResults
                )
            )
        }
        // Brand style 0 gives the picture a white top-left rounded background. Any other style
        // passes 0, and setBackgroundResource(0) removes the background.
        val heightResID = if (model.brandStyle == 0) {
            R.drawable.shape_white_radius_5_top_left
        } else {
            0
        }
        imageViewLayout.setBackgroundResource(heightResID)
        val lineAdapter: BaseQuickAdapter<TitleTextInfo, BaseViewHolder> =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_17, data) {
                @SuppressLint("ResourceAsColor")
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    // The last index is read from the captured list when each row binds, and
                    // useDarkText = true lets center rows turn black. The item!! throws
                    // NullPointerException if the adapter ever passes a null item.
                    bindLineItem(helper, model, item!!, data.size - 1, true)
                }
            }
        centerRc.adapter = lineAdapter


        // 下
        val data2: MutableList<TitleTextInfo> = mutableListOf()
        // These flags fill the bottom list, whose background was already set from the title-color
        // drawable.
        if (model.iscTenement) {
            data2.add(TitleTextInfo(model.tenementTitle, model.tenement))
        }
        if (model.iscVillageName) {
            data2.add(TitleTextInfo(model.villageNameTitle, model.villageName))
        }
        if (model.iscEmergency) {
            data2.add(
                TitleTextInfo(
                    model.emergencyTitle,
                    model.emergency
                )
            )
        }
        if (model.iscMarkedMan) {
            data2.add(
                TitleTextInfo(
                    model.markedManTitle,
                    model.markedMan
                )
            )
        }
        if (model.iscComplaint) {
            data2.add(
                TitleTextInfo(
                    model.complaintTitle,
                    model.complaint
                )
            )
        }
        val bottomAdapter: BaseQuickAdapter<TitleTextInfo, BaseViewHolder> =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                R.layout.item_line_text_17, data2
            ) {
                @SuppressLint("ResourceAsColor")
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    // Bottom rows pass useDarkText = false, so their text is always white.
                    bindLineItem(helper, model, item!!, data2.size - 1, false)
                }
            }
        bottomRc.layoutManager = LinearLayoutManager(templateItemView.context)
        bottomRc.adapter = bottomAdapter


        // 根据添加内容添加背景
        if (!model.iscProjectName && model.isShowPic && data2.isNotEmpty()) {
            applyBackground(
                model.getThemeStyle(),
                centerRc,
                0f,
                0f,
                0f,
                0f
            )
        } else if (!model.iscProjectName && data2.isNotEmpty()) {
            applyBackground(
                model.getThemeStyle(),
                centerRc,
                5f,
                5f,
                0f,
                0f
            )
        } else if (model.iscProjectName && data2.isNotEmpty()) {
            applyBackground(
                model.getThemeStyle(),
                centerRc,
                0f,
                0f,
                0f,
                0f
            )
        } else if (model.iscProjectName && data2.isEmpty()) {
            applyBackground(
                model.getThemeStyle(),
                centerRc,
                0f,
                0f,
                5f,
                5f
            )
        } else if (!model.iscProjectName && data2.isEmpty()) {
            applyBackground(
                model.getThemeStyle(),
                centerRc,
                5f,
                5f,
                5f,
                5f
            )
        }

        // Both flags are cleared only after the whole view has been bound, marking the watermark
        // as rendered.
        MyApplication.needRefreshWatermark = false
        model.setWatermark(false)
    }

    /**
     * Styles one row of either list. lastPosition is compared with the row's layout position to
     * choose the closing padding.
     */
    private fun bindLineItem(
        holder: BaseViewHolder,
        model: Water_28_Model,
        info: TitleTextInfo,
        lastPosition: Int,
        useDarkText: Boolean
    ) {
        val title = holder.getView<UnderLineTextView>(R.id.title)
        val value = holder.getView<UnderLineTextView>(R.id.value)
        val symbol = holder.getView<TextView>(R.id.symbol)

        val titleStr = DataUtils.formatValue(info.title)

        // Black is used only when the theme is not 2 and the caller asks for dark text. Theme 2
        // and all bottom-list rows get white.
        val textColor = if (model.themeStyle != 2 && useDarkText) Color.BLACK else Color.WHITE
        title.text = titleStr
        title.textSize = model.getSize() * 13f
        title.setTextColor(textColor)
        WatermarkUtils2.applyFont(1, title)
        Tools.setMarginsByType(title, model.getSize(), right = 5f)
        // 天气类型只显示标题
        val titleVisible = if (info.itemIsBottom && !model.iscWeather) View.GONE else View.VISIBLE
        value.setVisibility(titleVisible)

        // 默认值处理
        val valueStr = WatermarkUtils2.nullToDefault(info.value, "点击编辑本条内容")


        value.text = valueStr
        value.textSize = model.getSize() * 13f
        value.setTextColor(textColor)
        WatermarkUtils2.applyFont(1, value)

        symbol.setTextColor(textColor)
        symbol.setTextSize(model.getSize() * 13f)
        WatermarkUtils2.applyFont(1, symbol)

        // Applies the weather styling to this row, using its itemIsBottom mark.
        WatermarkViewUtils.setWeatherStyle(model, info.itemIsBottom, holder)


        // Both gaps scale with the model size and are converted to pixels.
        val largeGap = SizeUtils.dp2px(model.getSize() * 2.0f)
        val smallGap = SizeUtils.dp2px(model.getSize() * 1.0f)
        // The last row gets a small top gap and the larger gap below it, closing the block. For
        // example, at size 1.5, largeGap comes from 3.0f and smallGap from 1.5f.
        if (holder.layoutPosition == lastPosition) {
            holder.itemView.setPadding(0, smallGap, 0, largeGap)
        } else {
            holder.itemView.setPadding(0, largeGap, 0, 0)
        }
    }


    // 主题背景
    private fun applyBackground(
        themeStyle: Int,
        view: RecyclerView,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomLeftRadius: Float,
        bottomRightRadius: Float
    ) {
        // The fixed light base color gets the theme's alpha inserted after '#', as with the title
        // color. The four radii are passed in top-left, top-right, bottom-left, bottom-right
        // order.
        val stringBuffer = StringBuffer("#FAFAFB")
        stringBuffer.insert(1, Tools.getHexAlpha(themeStyle))
        val resBg = stringBuffer.toString()
        val drawable = Tools.createGradientDrawable(
            resBg,
            topLeftRadius,
            topRightRadius,
            bottomLeftRadius,
            bottomRightRadius
        )
        view.setBackground(drawable)
        // Logs the final color string at error level on every call.
        LogUtils.e("颜色值：${stringBuffer.toString()}")
    }
}
