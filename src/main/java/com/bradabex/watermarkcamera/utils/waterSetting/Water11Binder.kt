/*
 * Resolves the watermark model for one of the template-11 layouts and then writes its fields into
 * the inflated view. With no model passed, it reads the JSON stored under the layout's key and
 * deserializes it with Gson, or else builds a default model initialised from the view's context. A
 * passed model is cast to the class that matches the layout instead. The rest of init sets the
 * visibility, text, size, font, shadow, highlight background and margins of each view, scaling
 * every dimension by the model's size. It ends by clearing MyApplication.isWatermarkChanged and
 * calling setWatermark(false) on the model.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.constants.AppConstants
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_11_10_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_5_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_6_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_7_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_8_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_9_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.ItemViewFactory
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.utils.toolbox.DateUtils

/**
 * 水印模板 11 系列（11 / 11.5 / 11.6 / 11.7 / 11.8 / 11.9 / 11.10）的绑定器。
 *
 * 根据 layoutId 选择对应的模型类型，未传入模型时从本地存储读取或新建默认模型。
 */
class Water11Binder(
    model: Any?,
    layoutId: Int,
    view: View,
    isFishing: Boolean,
    refreshWeek: Boolean
) {
    /**
     * Holds the resolved model once init finishes. Every layout-specific class is assigned to a
     * Water_11_Model value below, so they are all stored here under the base type.
     */
    var model: Water_11_Model? = null

    init {
        // Stays null on the loading path and only carries the passed model on the casting path.
        var water11model: Any? = null
        val waterModel: Water_11_Model
        if (model == null) {
            when (layoutId) {
                R.layout.watermark_template_11_5 -> {
                    // A stored JSON string always wins over the default. A fresh model is built
                    // only when getContent returns null; the same pattern repeats in each branch
                    // below.
                    val model115Json: String? = WaterDbManager.getInstance().getContent("11.5")
                    waterModel = if (model115Json != null) {
                        Gson().fromJson(model115Json, Water_11_5_Model::class.java)
                    } else {
                        Water_11_5_Model().apply { init(view.context) }
                    }
                }

                R.layout.watermark_template_11_6 -> {
                    val model116Json: String? = WaterDbManager.getInstance().getContent("11.6")
                    waterModel = if (model116Json != null) {
                        Gson().fromJson(model116Json, Water_11_6_Model::class.java)
                    } else {
                        Water_11_6_Model().apply { init(view.context) }
                    }
                }

                R.layout.watermark_template_11_7 -> {
                    val model117Json: String? = WaterDbManager.getInstance().getContent("11.7")
                    waterModel = if (model117Json != null) {
                        Gson().fromJson(model117Json, Water_11_7_Model::class.java)
                    } else {
                        Water_11_7_Model().apply { init(view.context) }
                    }
                }

                R.layout.watermark_template_11_8 -> {
                    val model118Json: String? = WaterDbManager.getInstance().getContent("11.8")
                    waterModel = if (model118Json != null) {
                        Gson().fromJson(model118Json, Water_11_8_Model::class.java)
                    } else {
                        Water_11_8_Model().apply { init(view.context) }
                    }
                }

                R.layout.watermark_template_11_9 -> {
                    val model119Json: String? = WaterDbManager.getInstance().getContent("11.9")
                    waterModel = if (model119Json != null) {
                        Gson().fromJson(model119Json, Water_11_9_Model::class.java)
                    } else {
                        Water_11_9_Model().apply { init(view.context) }
                    }
                }

                R.layout.watermark_template_11_10 -> {
                    val model1110Json: String? = WaterDbManager.getInstance().getContent("11.10")
                    waterModel = if (model1110Json != null) {
                        Gson().fromJson(model1110Json, Water_11_10_Model::class.java)
                    } else {
                        Water_11_10_Model().apply { init(view.context) }
                    }
                }

                else -> {
                    // Any layout not matched above, including watermark_template_11 itself, loads
                    // under key "11" as the base Water_11_Model.
                    val model11Json: String? = WaterDbManager.getInstance().getContent("11")
                    waterModel = if (model11Json != null) {
                        Gson().fromJson(model11Json, Water_11_Model::class.java)
                    } else {
                        Water_11_Model().apply { init(view.context) }
                    }
                }
            }
        } else {
            water11model = model
            // The cast must match the layout. For example, a plain Water_11_Model passed with
            // watermark_template_11_5 throws ClassCastException, while the else branch accepts any
            // Water_11_Model subtype.
            waterModel = when (layoutId) {
                R.layout.watermark_template_11_5 -> water11model as Water_11_5_Model
                R.layout.watermark_template_11_6 -> water11model as Water_11_6_Model
                R.layout.watermark_template_11_7 -> water11model as Water_11_7_Model
                R.layout.watermark_template_11_8 -> water11model as Water_11_8_Model
                R.layout.watermark_template_11_9 -> water11model as Water_11_9_Model
                R.layout.watermark_template_11_10 -> water11model as Water_11_10_Model
                else -> water11model as Water_11_Model
            }
        }

        Tools.updateVipIcon(view)
        this.model = waterModel
        // Copies the model's size into the shared AppConstants.DEFAULT_ALPHA, which is global
        // state outside this binder.
        AppConstants.DEFAULT_ALPHA = this.model!!.size
        // Clearing isMyWeek makes the date line below show the weekday computed from the date
        // instead of the custom myWeek text.
        if (refreshWeek) {
            this.model?.isMyWeek = false
        }

        val isTemplate11 = layoutId == R.layout.watermark_template_11
        val isTemplate115 = layoutId == R.layout.watermark_template_11_5
        val isTemplate116 = layoutId == R.layout.watermark_template_11_6
        val isTemplate117 = layoutId == R.layout.watermark_template_11_7
        val isTemplate118 = layoutId == R.layout.watermark_template_11_8
        val isTemplate1110 = layoutId == R.layout.watermark_template_11_10
        val isTemplate119 = layoutId == R.layout.watermark_template_11_9

        val numberTextView = view.findViewById<TextView>(R.id.number)
        val numberNameTextView = view.findViewById<TextView>(R.id.number_name)
        val numberSeparatorTextView = view.findViewById<TextView>(R.id.number_colon)
        val numberContainer = view.findViewById<LinearLayout>(R.id.numberLL)
        val themeLineView = view.findViewById<View>(R.id.theme_view)
        val linearBgTop = view.findViewById<LinearLayout>(R.id.linear_bg_top)
        val useImageView = (isTemplate115 || isTemplate117 || isTemplate119)
        val linear11 = view.findViewById<LinearLayout>(R.id.linear_11_bg)
        // The non-null assertion requires every layout bound here to contain linear_11_bg;
        // otherwise init throws.
        Tools.setAlpha(this.model!!.bgTransparency, linear11!!)
        // Selects font index 0 for the time on 11.6, 11.7, 11.8, 11.9 and 11.10, and index 3 on 11
        // and 11.5 (see the applyFont call further down).
        val useCompactDigitFont =
            (isTemplate116 || isTemplate117 || isTemplate118 || isTemplate119 || isTemplate1110)
        val imageView = if (useImageView) {
            view.findViewById<ImageView>(R.id.image_view)
        } else {
            view.findViewById<ImageView>(R.id.image_view)
        }

        WatermarkViewUtils.bindModelImage(imageView, waterModel)
        val iscTitle = this.model!!.iscTitle
        WatermarkViewUtils.updateSettingItem(
            view,
            true,
            iscTitle,
            "打卡标题",
            this.model!!.title,
            this.model!!.size,
            this.model!!.themeColor
        )
        // Brand watermark ids get the brand layout coloured by brandColor; all other ids get the
        // plain title layout.
        if (Tools.isBrandWaterId(this.model!!.id)) {
            WatermarkViewUtils.layoutBrandView(view, this.model!!.size, this.model!!.brandColor)
        } else {
            WatermarkViewUtils.layoutTitleView(view, this.model!!.size)
        }

        val timeTextView = view.findViewById<TextView>(R.id.time)
        timeTextView.visibility = if (this.model!!.iscTime()) View.VISIBLE else View.GONE
        // Only Water_11_10_Model shows displayTime() in place of the raw time field. isFishing is
        // passed to every setTextAnimated call in this binder.
        WatermarkUtils2.setTextAnimated(timeTextView, (if (this.model is Water_11_10_Model) (this.model as Water_11_10_Model).displayTime() else this.model!!.time), isFishing)

        // Extra letter spacing is applied only on 11.6 to 11.10, based on the text just set.
        if (!isTemplate11 && !isTemplate115) {
            WatermarkViewUtils.applyTimeLetterSpacing(timeTextView, timeTextView.text.toString())
        }

        val addressTextView = view.findViewById<TextView>(R.id.address)
        addressTextView.visibility = if (this.model!!.iscAddress()) View.VISIBLE else View.GONE
        WatermarkUtils2.setTextAnimated(addressTextView, this.model!!.address, isFishing)
        // themeColor must be a colour string that Color.parseColor accepts, or this line throws
        // IllegalArgumentException.
        themeLineView.setBackgroundColor(Color.parseColor(this.model!!.themeColor))
        Tools.setViewSizeScaled(themeLineView, this.model!!.size, 3)
        Tools.setMarginsByType(themeLineView, this.model!!.size, bottom = 8f)

        // The number row follows isWaterStatus rather than a dedicated number flag.
        numberContainer.visibility =
            if (this.model!!.isWaterStatus) View.VISIBLE else View.GONE
        WatermarkUtils2.setTextAnimated(numberTextView, this.model!!.waterNumber, isFishing)
        WatermarkUtils2.setTextAnimated(numberNameTextView, this.model!!.numberName, isFishing)
        val lolaTextView = view.findViewById<TextView>(R.id.lola)
        WatermarkUtils2.setTextAnimated(lolaTextView, DataUtils.formatLoLa(this.model!!.loLa), isFishing)
        lolaTextView.visibility = if (this.model!!.isCLoLa) View.VISIBLE else View.GONE
        val dateTextView = view.findViewById<TextView>(R.id.date)
        dateTextView.visibility = if (this.model!!.iscDate()) View.VISIBLE else View.GONE


        // The weekday comes either from the stored myWeek text or from formatting date with
        // WATER_60_DATE_FORMAT. The result is joined to the date with one space.
        val weekText = if (this.model!!.isMyWeek) {
            this.model!!.myWeek
        } else {
            WatermarkViewUtils.formatWeekday(this.model!!.date, DateUtils.WATER_60_DATE_FORMAT)
        }
        dateTextView.text = this.model!!.date + " " + weekText
        val weatherTextView = view.findViewById<TextView>(R.id.weather)
        weatherTextView.visibility = if (this.model!!.iscWeather()) View.VISIBLE else View.GONE
        WatermarkUtils2.setTextAnimated(weatherTextView, DataUtils.formatWeather(this.model!!.weather), isFishing)
        val speedTextView = view.findViewById<TextView>(R.id.speed)
        speedTextView.visibility = if (this.model!!.iscSpeed()) View.VISIBLE else View.GONE
        // An empty or null speed is shown as "0.0 公里/小时" instead of a blank value.
        WatermarkUtils2.setTextAnimated(speedTextView, "${if (this.model!!.speed.isNullOrEmpty()) "0.0" else this.model!!.speed} 公里/小时", isFishing)
        val numberLocationContainer = view.findViewById<LinearLayout>(R.id.shootingLL)
        // Clearing the container first keeps a rebind from stacking duplicate rows on top of old
        // ones.
        numberLocationContainer.removeAllViews()
        // customList is a JSON array of TitleTextInfo entries. Its selected entries become label
        // rows after the optional tip row.
        val titleList: List<TitleTextInfo> =
            Gson().fromJson(this.model!!.customList, object : TypeToken<List<TitleTextInfo>>() {}.type)


        // The tip row is always added first when iscTip is true. Its text goes through
        // nullToDefault with "上班打卡" as the fallback, and it uses only the tip's highlight flag.
        if (this.model!!.iscTip()) {
            numberLocationContainer.visibility = View.VISIBLE
            val tipText =
                WatermarkUtils2.nullToDefault(this.model!!.tip, "上班打卡")
            val textColor = this.model!!.textColor
            numberLocationContainer.addView(
                ItemViewFactory.createLabelView(
                    view.context,
                    tipText,
                    "",
                    this.model!!.size,
                    textColor, this.model!!.isTipHighlighted
                )
            )
        }


        // Entries are added in list order, and entries with isSelect false are skipped.
        for (info in titleList) {
            if (info.isSelect) {
                numberLocationContainer.addView(
                    ItemViewFactory.createLabelView(
                        view.context,
                        info.title,
                        info.value,
                        this.model!!.size,
                        this.model!!.textColor,
                        info.highlighted
                    )
                )
            }
        }
        // Final visibility depends only on the row count. The container hides when the tip is off
        // and no entry is selected, whatever the tip branch set earlier.
        numberLocationContainer.visibility =
            if (numberLocationContainer.childCount > 0) View.VISIBLE else View.GONE
        WatermarkViewUtils.bindRemarkViews(
            view,
            this.model!!.iscRemark(),
            this.model!!.isRemarkType,
            this.model!!.size,
            this.model!!.textColor,
            this.model!!.remark
        )
        val shootingIconView = view.findViewById<ImageView>(R.id.icon_2)
        // Worked example: at size 1.2 the icon is 1.2 × dp2px(15) pixels, truncated by toInt, and
        // is used for both width and height.
        val iconSize = (this.model!!.size * SizeUtils.dp2px(15.0f)).toInt()
        WatermarkUtils2.setSize(shootingIconView, iconSize, iconSize)

        // Worked example: template 11.5 with isShowPic at size 1.2 gives 27.0 × 1.2 = 32.4 for the
        // time text. Template 11 at the same size gives 22.5 × 1.2 = 27.0.
        val baseTextSize = when {
            isTemplate115 && this.model!!.isShowPic -> 27.0f
            isTemplate116 || isTemplate118 -> 25.0f
            isTemplate117 || isTemplate119 -> if (this.model!!.isShowPic) 31.0f else 25.0f
            else -> 22.5f
        }
        if (isTemplate11 || isTemplate115) {
            WatermarkUtils2.setTextColorAndSize(
                this.model!!.size * baseTextSize,
                this.model!!.textColor,
                timeTextView
            )
        }

        // The secondary rows all share one size, for example 14.5 at size 1.0. They also take the
        // model's textColor.
        val numberTextSize = 14.5f * this.model!!.size
        WatermarkUtils2.setTextColorAndSize(
            numberTextSize,
            this.model!!.textColor,
            numberTextView,
            numberNameTextView,
            numberSeparatorTextView,
            lolaTextView,
            dateTextView,
            weatherTextView,
            speedTextView
        )

        // The address is sized slightly larger than the other rows at 15.2 × size.
        WatermarkUtils2.setTextColorAndSize(15.2f * this.model!!.size, this.model!!.textColor, addressTextView)


        WatermarkUtils2.applyFont(
            if (useCompactDigitFont) 0 else 3,
            timeTextView)




        // All text views other than the time use font index 1.
        WatermarkUtils2.applyFont(1,
            numberNameTextView,
            dateTextView,
            lolaTextView,
            speedTextView,
            weatherTextView,
            numberTextView,
            addressTextView)





        // The time view is not in this list, so only the remaining text views get the large
        // shadow.
        WatermarkUtils2.applyShadowLarge(
            addressTextView,
            numberNameTextView,
            numberTextView,
            lolaTextView,
            dateTextView,
            weatherTextView,
            speedTextView
        )

        // Each highlight flag switches the Water13 background on its own view. The number flag
        // applies to the whole number row container.
        Tools.setWater13Background(numberContainer, this.model!!.isNumberHighlighted)
        Tools.setWater13Background(lolaTextView, this.model!!.isLoLaHighlighted)
        Tools.setWater13Background(weatherTextView, this.model!!.isWeatherHighlighted)
        Tools.setWater13Background(speedTextView, this.model!!.isSpeedHighlighted)
        Tools.setLinearTopMargin(
            this.model!!.size,
            numberContainer,
            lolaTextView,
            dateTextView,
            weatherTextView,
            speedTextView
        )
        // The label container gets a 6-unit top margin only when the remark is shown.
        val shootingTopMargin = if (this.model!!.iscRemark()) 6f else 0f
        Tools.setMarginsByType(numberLocationContainer, this.model!!.size, top = shootingTopMargin)
        // linear_bg_top loses its top margin only when the remark is hidden and the label
        // container holds no rows. Otherwise the margin is 7.0, scaled by size.
        val linearMargin =
            if (!this.model!!.iscRemark() && numberLocationContainer.childCount == 0) 0f else 7.0f
        Tools.setMarginsByType(linearBgTop, this.model!!.size, left = 5.0f, top = linearMargin)
        // Padding is dp2px(size × 3), for example 3 dp on every side at size 1.0.
        val scPadding = SizeUtils.dp2px(this.model!!.size * 3.0f)
        numberLocationContainer.setPadding(scPadding, scPadding, scPadding, scPadding)
        // Both change flags are cleared last, after all views reflect the model.
        MyApplication.isWatermarkChanged = false
        this.model!!.setWatermark(false)
    }
}
