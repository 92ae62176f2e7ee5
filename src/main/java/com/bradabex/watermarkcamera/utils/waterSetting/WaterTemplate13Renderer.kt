/*
 * Resolves a watermark model for the 13, 13.2 or 13.3 layout and binds it onto an already inflated
 * view, all inside the constructor. The model comes from the caller when waterData is given,
 * otherwise from WaterDbManager JSON stored under the variant's key, otherwise from a new model
 * filled by init(). Binding runs in a fixed order: image and remark, week and weather, a time/date
 * block chosen per variant, seconds for 13.3 only, address, divider, a rebuilt list of shooting
 * rows, then font, size and margin passes that read visibility and row counts set earlier. The
 * resolved model is published through waterModel, and the global watermarkChanged flag and the
 * model's watermark flag are cleared last.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import com.bradabex.watermarkcamera.utils.AppPrefs
import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_13_2_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_3_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.ItemViewFactory
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.MaskImageView
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 统一承接 13 / 13.2 / 13.3 三种水印模板。
 */
@SuppressLint("SetTextI18n")
class WaterTemplate13Renderer(
    waterData: Any?,
    id: Int,
    view: View,
    isA: Boolean,
    setMyWeekFalse: Boolean,
) {
    /**
     * Assigned during init to the resolved model, so it is non-null once construction returns;
     * callers read the model actually used for rendering from here.
     */
    var waterModel: BaseWaterModel? = null

    init {
        // The layout id picks the variant: 13.3 sets isTemplate13_3, 13.2 clears both flags, and any
        // other id is treated as the base 13 template.
        val isTemplate13_3 = id == R.layout.watermark_template_13_3
        val isBaseTemplate = !isTemplate13_3 && id != R.layout.watermark_template_13_2
        val model: Water_13_Model
        // Without caller data the model is read from WaterDbManager JSON under key "13", "13.2" or
        // "13.3"; a missing entry falls back to a new model whose init() fills the defaults.
        if (waterData == null) {
            val waterJson: String?
            if (isBaseTemplate) {
                // 读取数据库中 13 水印的数据
                waterJson = WaterDbManager.getInstance().getContent("13")
                if (waterJson != null) {
                    // 将 Json格式的水印 转为 当前模板对应的模型类
                    model = Gson().fromJson(waterJson, Water_13_Model::class.java)
                } else {
                    model = Water_13_Model()
                    model.init()
                }
            } else {
                // 获取 13.2/13.3 的水印数据
                waterJson = WaterDbManager.getInstance().getContent(if (isTemplate13_3) {
                    "13.3"
                } else {
                    "13.2"
                })
                if (waterJson != null) {
                    model = if (isTemplate13_3) {
                        Gson().fromJson(waterJson, Water_13_3_Model::class.java)
                    } else
                        Gson().fromJson(waterJson, Water_13_2_Model::class.java)
                } else {
                    model = if (isTemplate13_3)
                        Water_13_3_Model()
                    else
                        Water_13_2_Model()
                    model.init()
                }
            }
        } else {
            if (isBaseTemplate) {
                // Caller data is cast, not converted: a model of a different class than the layout
                // id expects throws ClassCastException here.
                model = waterData as Water_13_Model
            } else {
                // 表示是 13.2/13.3
                model = if (isTemplate13_3)
                    waterData as Water_13_3_Model
                else
                    waterData as Water_13_2_Model
            }
        }
        Tools.updateVipIcon(view)

        view.apply {
            waterModel = model

            // Clearing isMyWeek here, before the week text is built below, forces the weekday
            // computed from model.date; the change is written onto the model itself, which may be
            // the caller's object.
            if (setMyWeekFalse) {
                model.isMyWeek = false
            }

            val imageView: OutLineView = findViewById(R.id.image_view)
            val timeRemark: TextView = findViewById(R.id.color_text)
            WatermarkViewUtils.bindModelImage(imageView, model)

            WatermarkViewUtils.bindQuickRemarkColor(timeRemark, model)

            val iscRemark = model.iscRemark // 备注是否已经勾选
            val isRemarkType = model.isRemarkType
            val remarkSize = model.size
            val remarkTextColor = model.textColor
            WatermarkViewUtils.bindRemarkViews(
                view = this,
                showGroup = iscRemark,
                showSecondary = isRemarkType,
                scale = remarkSize,
                textColor = remarkTextColor,
                verify = model.remark
            )

            // 星期
            val week: TextView = findViewById(R.id.week)
            // The custom week text wins only while isMyWeek is true; otherwise the week is taken
            // from model.date, read with the model's date format.
            val weekText =
                if (model.isMyWeek) {
                    model.myWeek
                } else
                    WatermarkViewUtils.formatWeekday(model.date, model.formateDate)
            week.text = weekText

            // 天气
            val weatherText: TextView = findViewById(R.id.weather)
            // An unchecked weather flag yields an empty string, so the weather TextView is blanked
            // rather than hidden.
            var weatherTextStr =
                if (model.iscWeather) {
                    val str: String = model.weather
                    DataUtils.formatValue(str)
                } else ""

            // The Celsius sign is normalized first, and this normalized string, not model.weather,
            // is what bindWeatherText receives.
            weatherTextStr = weatherTextStr.replace("℃", "°C")

            weatherText.text = weatherTextStr


            // Variant layouts hide the whole date row through linear_13_2; the base layout instead
            // toggles its own date TextView further down.
            if (!isBaseTemplate) {
                val dateItems: View = findViewById(R.id.linear_13_2)
                dateItems.visibility = if (model.iscDate()) View.VISIBLE else View.GONE
            }

            val weatherStyle: TextView = findViewById(R.id.weather_style)
            WatermarkViewUtils.bindWeatherText(
                data = model,
                weather = weatherTextStr,
                tv1 = weatherText,
                tv2 = weatherStyle
            )

            // Base template: time and date are plain TextViews sized 37×size and 16×size, e.g.
            // size 1.5 gives 55.5 and 24 passed to setTextColorAndSize; isA is forwarded to
            // setTextAnimated for both.
            if (isBaseTemplate) {
                // 时间
                val time: TextView = findViewById(R.id.time)
                WatermarkUtils2.setTextAnimated(time, model.time, isA)
                time.visibility = if (model.iscTime()) View.VISIBLE else View.GONE
                WatermarkUtils2.applyFont(4, time)
                WatermarkUtils2.setTextColorAndSize(model.size * 37, model.textColor, time)
                // 日期
                val date: TextView = findViewById(R.id.date)
                WatermarkUtils2.setTextAnimated(date, model.date, isA)
                date.visibility = if (model.iscDate()) View.VISIBLE else View.GONE
                WatermarkUtils2.applyFont(1, date)
                WatermarkUtils2.setTextColorAndSize(model.size * 16, model.textColor, date)
                // 阴影
                WatermarkUtils2.applyShadowLarge(time, date)
            } else {
                WatermarkViewUtils.setDateItems(
                    mView = this,
                    time = model.date,
                    size = model.size,
                    color = model.textColor
                )
                val dateItems: View = findViewById(R.id.linear_padding)
                // The top inset shrinks from 6×size to 3×size when a weather style is shown, e.g.
                // size 2 gives 12 or 6 before SizeUtils.dp2px.
                val insert =
                    if (model.isWeatherStyle && model.weatherStyle.isNotEmpty()) {
                        3f * model.size
                    } else {
                        6f * model.size
                    }
                dateItems.setPadding(0, SizeUtils.dp2px(insert), 0, 0)

                val showMask: MaskImageView = findViewById(R.id.mask_view)
                val rlBg: RelativeLayout = findViewById(R.id.rl_13_bg)
                // shootSetting is the string stored under preference key 26; the boxed time style
                // applies only when time is shown, shading is on and that value is exactly
                // "SIGN_PATH".
                val shootSetting = AppPrefs.getInstance(context).getStringValue(26)
                val setSign = model.isShading && shootSetting == "SIGN_PATH"
                val mIsTimeStyle13 =
                    model.iscTime() && setSign
                // Exactly one time renderer is used: setTimeItems fills the rl_13_bg block,
                // otherwise the MaskImageView gets the time text, and the visibility lines below
                // show only the matching one.
                if (mIsTimeStyle13) {
                    WatermarkViewUtils.setTimeItems(
                        mView = this,
                        time = model.time,
                        size = model.size
                    )
                } else {
                    showMask.setMaskText(model.time, model.size, model.isShading)
                    // The mask height constant is 75 when any shooting setting is stored and
                    // shading is on, else 80; e.g. shading with a non-empty value other than
                    // "SIGN_PATH" keeps the mask path but still gets 75.
                    val top =
                        if (shootSetting.isNotEmpty() && model.isShading) 75.toFloat() else 80.toFloat()
                    Tools.setViewSizeScaled(showMask, model.size, top.toInt(), 35)
                }
                // With time unchecked both the mask and rl_13_bg end up GONE, even though the mask
                // text was still set above.
                showMask.visibility = if (model.iscTime() && !mIsTimeStyle13) View.VISIBLE else View.GONE
                rlBg.visibility = if (mIsTimeStyle13) View.VISIBLE else View.GONE
            }

            // Only the 13.3 model carries seconds; their frame follows the time checkbox and the
            // text is sized 11×size, e.g. 22 for size 2.
            if (model is Water_13_3_Model) {
                // 秒数
                val second: TextView = findViewById(R.id.tv_seconds)
                val flSeconds: View = findViewById(R.id.fl_seconds)
                flSeconds.visibility = if (model.iscTime()) View.VISIBLE else View.GONE
                second.text = model.second
                WatermarkUtils2.applyFont(4, second)
                WatermarkUtils2.setTextColorAndSize(model.size * 11, model.textColor, second)
                WatermarkUtils2.applyShadowLarge(second) // 阴影
            }
            // 地址
            val address: TextView = findViewById(R.id.address)
            if (model.iscAddress()) {
                WatermarkUtils2.setTextAnimated(address, model.address, isA)
                address.visibility = View.VISIBLE
            } else {
                address.visibility = View.GONE
            }
            // 分隔横线：时间未勾选，或日期与天气都未勾选时隐藏
            val division: View = findViewById(R.id.view_division)
            if (!model.iscTime()) {
                division.visibility = View.GONE

            } else {
                if (!model.iscDate() && !model.iscWeather) {
                    division.visibility = View.GONE
                } else {
                    division.visibility = View.VISIBLE
                }
            }
            // 动态拍摄模块
            val shooting: LinearLayout = findViewById(R.id.shootingLL)
            // Rows are appended below, so the container is emptied first; rendering the same view
            // again would otherwise stack duplicate rows.
            shooting.removeAllViews()

            val titleTextType = object : TypeToken<List<TitleTextInfo>>() {}.type
            // customList must hold a JSON array of TitleTextInfo; Gson returns null for a null or
            // empty string, and the !! then throws NullPointerException.
            val customList2: List<TitleTextInfo> =
                Gson().fromJson<List<TitleTextInfo>>(model.customList, titleTextType)!!
            // Row order is fixed: coordinates first, then altitude with a 米 suffix, then each
            // selected custom entry in list order; unselected entries add nothing.
            if (model.isCLoLa) {
                val loLa: String = model.loLa
                shooting.addView(
                    ItemViewFactory.createPairView(
                        context,
                        "经纬度",
                        DataUtils.formatLoLa(loLa),
                        model.size,
                        model.textColor,
                        model.isLoLaHighlighted
                    ),
                )
            }
            if (model.iscAltitude) {
                val altitude: String = model.altitude
                shooting.addView(
                    ItemViewFactory.createPairView(
                        context,
                        "海拔",
                        DataUtils.formatValue(altitude) + "米",
                        model.size,
                        model.textColor,
                        model.iscAlHighlighted
                    ),
                )
            }
            customList2.forEach {
                if (it.isSelect) {
                    shooting.addView(
                        ItemViewFactory.createPairView(
                            context,
                            it.title,
                            it.value,
                            model.size,
                            model.textColor,
                            it.highlighted
                        ),
                    )
                }
            }
            // The container collapses when no row was added; its childCount is read again below to
            // choose the address margin.
            shooting.visibility = if (shooting.childCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            WatermarkUtils2.applyShadowLarge(address, week, weatherText, timeRemark)
            WatermarkUtils2.applyFont(1, address, week, weatherText, timeRemark)
            // Week and weather share 15.5×size, e.g. 31 for size 2, while the address multiplies
            // size by its own addressSize and 13, e.g. 1×1.2×13 = 15.6.
            WatermarkUtils2.setTextColorAndSize(
                15.5f * model.size,
                model.textColor,
                week,
                weatherText,
            )

            WatermarkUtils2.setTextColorAndSize(
                model.size * model.addressSize * 13,
                model.textColor,
                address
            )
            // 按比例调整 分割线 尺寸
            Tools.setViewSizeScaled(division, model.size, 3)
            // 调整 分割线 位置
            val mId = model.id
            // Only a model whose id is exactly "13" gets the extra 2.5 left margin on the divider;
            // any other id gets 0.
            val mIsModel: Boolean = mId == "13"
            val mIsAdd = if (mIsModel) 2.5f else 0f
            Tools.setMarginsByType(
                view = division,
                mRatio = model.size,
                positionStatu = true,
                left = mIsAdd,
                top = 2.5f,
                right = 7.0f,
                bottom = 8f,
            )

            // 地址
            val adMarginTop = model.iscRemark || shooting.childCount != 0
            // The address gets a top margin of 6 when a remark is checked or at least one shooting
            // row exists, else 0.
            val mAdMarginTop = if (adMarginTop) 6f else 0f
            Tools.setMarginsByType(
                view = address,
                mRatio = model.size,
                left = 4.0f,
                top = mAdMarginTop,
                right = 4.0f
            )

            // 如果 备注 没有勾选，就不增加顶部间隔
            val shootMarginTop = model.iscRemark
            val mShootMarginTop = if (shootMarginTop) 6f else 0f
            Tools.setMarginsByType(
                view = shooting,
                mRatio = model.size,
                top = mShootMarginTop,
            )
            // Shooting rows get 3×size padding above and below, converted by dp2px, e.g. 6 dp each
            // for size 2.
            shooting.setPadding(0, SizeUtils.dp2px(3f * model.size), 0, SizeUtils.dp2px(3f * model.size))
            // Both change flags are cleared only after every view above has been bound.
            MyApplication.watermarkChanged = false
            model.setWatermark(false)
        }
    }
}
