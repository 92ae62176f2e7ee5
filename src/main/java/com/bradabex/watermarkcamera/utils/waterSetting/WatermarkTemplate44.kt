/*
 * Builds the template-44 watermark view from a Water_44_Model, which is either passed in, read as
 * JSON from WaterDbManager under key "44", or newly created with init(). All the work happens in
 * the constructor. It scales paddings, margins and font sizes by the model's size and shows or
 * hides the title, time, date and week. It tints the backgrounds with a translucent theme color
 * and fills a RecyclerView with label/value rows. The shared state in WatermarkUtils2
 * (currentModel and the title-text list) links one render to the next: the rows saved after layout
 * decide, on the next render, which values are set without animation. The two width helpers give
 * row labels a minimum width measured from sample text.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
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
import com.bradabex.watermarkcamera.info.waterModel.Water_44_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.weight.LineTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * v is passed on as the animate flag of setTextAnimated, and in row binding it also turns on the
 * comparison with the previous rows; clearWeek makes the week field show the model's week instead
 * of myWeek.
 */
class WatermarkTemplate44(
    data: Any?,
    view: View,
    v: Boolean,
    clearWeek: Boolean
) {
    /**
     * Refers to the same object the view is built from, so the isMyWeek reset and the watermark
     * flag cleared below are visible through it.
     */
    var model: BaseWaterModel? = null


    init {
        // A non-null data must be a Water_44_Model, otherwise the cast throws ClassCastException;
        // with null data, stored JSON is preferred over a fresh default model.
        val mData =
            if (data == null) {
                val json = WaterDbManager.getInstance().getContent("44")
                if (json != null) {
                    Gson().fromJson(json, Water_44_Model::class.java)
                } else {
                    Water_44_Model().apply { init() }
                }
            } else {
                data as Water_44_Model
            }

        Tools.updateVipIcon(view)
        model = mData
        if (clearWeek) {
            mData?.isMyWeek = false
        }
        // When the current model is already a template-44 model, the shared title-text list is
        // kept so the rows can be compared with the last render; switching from another template
        // clears it, so no earlier value matches.
        if (WatermarkUtils2.currentModel is Water_44_Model) {
        } else {
            WatermarkUtils2.currentModel = mData
            WatermarkUtils2.getTitleTextList().clear()
        }
        val title = view.findViewById<TextView>(R.id.title)
        val time = view.findViewById<TextView>(R.id.time)
        val date = view.findViewById<TextView>(R.id.date)
        val week = view.findViewById<TextView>(R.id.week)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val viewDivision = view.findViewById<View>(R.id.view_division)
        val linear44 = view.findViewById<LinearLayout>(R.id.linear_44)
        val img44 = view.findViewById<ImageView>(R.id.img_44)
        val linear44Bg = view.findViewById<LinearLayout>(R.id.linear_44_bg)

        // All paddings scale with mData.size before conversion by SizeUtils.dp2px. For example, size 1.5
        // gives 6, 7.5 and 15.
        val text_padding_tile = SizeUtils.dp2px(mData.size.times(4f)) // 水印内部padding
        val text_padding = SizeUtils.dp2px(mData.size.times(5f)) // 水印内部padding
        val text_padding2 = SizeUtils.dp2px(mData.size.times(10f)) // 水印内部padding

        title.setPadding(
            text_padding_tile,
            text_padding_tile,
            text_padding_tile,
            text_padding_tile
        ) // internal padding
        // Horizontal padding is double the vertical padding, e.g. size 1 gives 10 on the sides and
        // 4 on top and bottom before conversion.
        linear44Bg.setPadding(text_padding2, text_padding_tile, text_padding2, text_padding_tile)
        recyclerView.setPadding(0, 0, 0, text_padding)

        Tools.setMarginsByType(time, mData.size, left = 3f, bottom = 6f)
        Tools.setMarginsByType(week, mData.size, left = 2f)
        Tools.setMarginsByType(img44, mData.size, left = 2f, top = 2f, right = 2f, bottom = 4f)
        Tools.setViewSizeScaled(viewDivision, mData.size, 2)
        Tools.setViewSizeScaled(img44, mData.size, height = 3)
        Tools.setMarginsByType(viewDivision, mData.size, left = 1f, top = 1f, bottom = 6f)
        val imageView = view.findViewById<ImageView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, mData)

        if (mData.isTitle) {
            title.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(title, mData.title, v)
        } else {
            title.visibility = View.GONE
        }

        if (mData.iscTime()) {
            time.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(time, mData.getTime(), v)
        } else {
            time.visibility = View.GONE
        }

        // Date and week visibility both follow iscDate(); the week text comes from myWeek only
        // while isMyWeek is still true.
        date.visibility = if (mData.iscDate()) View.VISIBLE else View.GONE
        if (mData.iscDate()) {
            week.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(date, mData.getDate(), v)
            if (mData.isMyWeek) {
                WatermarkUtils2.setTextAnimated(week, mData.myWeek, v)
            } else {
                WatermarkUtils2.setTextAnimated(week, mData.week, v)
            }
        } else {
            week.visibility = View.GONE
        }


        // Sizes are base sizes times the model size: size 1.5 gives 45 for time, 18 for week and
        // date, and 22.5 for the title.
        WatermarkUtils2.setTextColorAndSize(30f * mData.size, mData.getTextColor(),
            time) // set the time font size
        WatermarkUtils2.setTextColorAndSize(12f * mData.size, mData.getTextColor(), week,
            date) // set the week font size
        WatermarkUtils2.setTextColorAndSize(15f * mData.size, mData.getTextColor(),
            title) // set the title font size
        viewDivision.setBackgroundColor(Color.WHITE)
        WatermarkUtils2.applyFont(13, date, week, time)

        val colorCode = mData.getThemeColor()
        // Inserting "B3" after the leading "#" turns "#RRGGBB" into "#B3RRGGBB", an ARGB string
        // with alpha 0xB3 (179 of 255, about 70%), so "#1A73E8" becomes "#B31A73E8".
        val stringBuffer = StringBuffer(colorCode)
        // adjust the color transparency
        stringBuffer.insert(1, "B3")
        linear44.background = Tools.createBorderDrawable(stringBuffer.toString())
        title.background = Tools.createGradientDrawable(stringBuffer.toString(),
            3f,
            3f,
            0f,
            0f)

        // Row order is fixed: the enabled built-in rows in the order checked here, followed by the
        // selected custom rows.
        val list = ArrayList<TitleTextInfo>()
        if (mData.isInspector) {
            list.add(TitleTextInfo(mData.inspector_title, mData.inspector_vale))
        }
        if (mData.isInspectorType) {
            list.add(TitleTextInfo(mData.inspector_type_title, mData.inspector_type_vale))
        }
        if (mData.isArea) {
            list.add(TitleTextInfo(mData.area_title, mData.area_vale))
        }
        if (mData.isInspectorPath) {
            list.add(TitleTextInfo(mData.inspector_path_title, mData.inspector_path_vale))
        }
        if (mData.isWeather) {
            // The SIGN text from MyApplication is removed and the degree sign is normalised, e.g.
            // "25℃" becomes "25°C".
            val weather = mData.weather
            val string = MyApplication.init().SIGN
            val replace: String = weather.replace(string, "", false)
                .replace("℃", "°C", false)
            list.add(TitleTextInfo("天气", replace))
        }
        if (mData.isCLoLa) {
            val loLa = mData.getLoLa()
            val substring = DataUtils.formatLoLa(loLa)
            list.add(TitleTextInfo("经纬度", substring))
        }
        if (mData.iscAddress()) {
            val address = mData.getAddress()
            list.add(TitleTextInfo("巡检地点", address))
        }
        if (mData.isRemark) {
            val remark = mData.remark
            list.add(TitleTextInfo("备注", remark))
        }
        if (mData.isCompany) {
            val company = mData.company
            list.add(TitleTextInfo("巡检单位", company))
        }
        // customList is read as a JSON array of TitleTextInfo, and only entries with isSelect set
        // become rows.
        val listData: List<TitleTextInfo> =
            Gson().fromJson(mData.customList,
                object : TypeToken<List<TitleTextInfo>>() {}.type)
        for (it in listData) {
            if (it.isSelect) {
                val title = it.title
                val value = it.value
                list.add(TitleTextInfo(title, value))
            }
        }

        val adapter =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_6,
                list) {
                @SuppressLint("ResourceAsColor")
                override fun convert(helper: BaseViewHolder, it: TitleTextInfo?) {
                    val tvTitle = helper.getView<LineTextView>(R.id.title)
                    val tvValue = helper.getView<TextView>(R.id.value)
                    val symbol = helper.getView<TextView>(R.id.symbol)
                    val divider = helper.getView<ImageView>(R.id.divider)
                    // convert runs on every bind of a row, so sizes, colors and fonts are
                    // reapplied each time a row is shown.
                    Tools.setViewSizeScaled(divider, mData.size, height = 3)
                    Tools.setViewSizeScaled(symbol, mData.size, 2)
                    Tools.setMarginsByType(divider, mData.size, right = 4f, bottom = 2f)
                    // The divider appears only on the last row and only when the company row is
                    // enabled; the last row is the company row unless selected custom rows follow
                    // it.
                    divider.visibility =
                        if ((helper.adapterPosition == list.size - 1) && mData.isCompany) View.VISIBLE else View.GONE

                    Tools.setAlpha(mData.getBgTransparency(),
                        title,
                        linear44,
                        viewDivision,
                        img44)

                    val colorInt = Color.parseColor(mData.getTextColor())
                    tvTitle.setTextSizeDp((12 * mData.size).toInt())
                    tvTitle.setTextColor(colorInt)
                    tvTitle.setFontIndex(13)
                    // Single-character labels are padded to the width of one reference character;
                    // longer labels are padded to the width of a five-character reference string.
                    if (it!!.title.length == 1) {
                        (it.title.let { it1 ->
                            adjustWidthForChar(tvTitle,
                                it1,
                                mData.size)
                        })
                    } else {
                        (it!!.title.let { it1 ->
                            adjustWidthForText(tvTitle,
                                it1,
                                mData.size)
                        })
                    }
                    tvTitle.setContent(it!!.title)
                    tvValue.textSize = 12f * mData.size // 设置内容的字体大小
                    symbol.textSize = 12f * mData.size

                    tvValue.setTextColor(colorInt)
                    symbol.setTextColor(colorInt)
                    WatermarkUtils2.applyFont(13, tvValue, symbol)
                    // The walk stops at the first saved row whose title and value both match; that
                    // value is set without animation. A matching title with a different value does
                    // not stop the walk. Running off the end means the value is new or changed, so
                    // it is set with animation.
                    if (v) {
                        val iterator: Iterator<TitleTextInfo> =
                            WatermarkUtils2.getTitleTextList().iterator()
                        while (true) {
                            if (iterator.hasNext()) {
                                val next = iterator.next()
                                if (it.title == next.title) {
                                    // is the value the same
                                    if (next.value == it.value) {
                                        WatermarkUtils2.setTextAnimated(tvValue,
                                            it.value,
                                            false)
                                        break
                                    }
                                }
                            } else {
                                WatermarkUtils2.setTextAnimated(tvValue, it!!.value, v)
                                break
                            }
                        }
                    } else {
                        // With v false, every value is set without animation and the saved list is
                        // not consulted.
                        WatermarkUtils2.setTextAnimated(tvValue, it!!.value, v)
                    }
                }
            }

        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        // Applied here as well as in convert, so the header views get their transparency even when
        // the list is empty and no row is ever bound.
        Tools.setAlpha(mData.getBgTransparency(),
            title,
            linear44,
            viewDivision,
            img44)

        // The listener removes itself after its first call, so the shared list is replaced once
        // per render with this render's rows; the next render compares against them.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.getTitleTextList().clear()
                WatermarkUtils2.getTitleTextList().addAll(list)
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
        // Both flags are cleared once the view has been built, after all fields above have been
        // read.
        MyApplication.refreshWatermark = false
        mData.watermark = false
    }


    /**
     * Measures s and the reference character, both scaled by f, and widens the view to the
     * reference width only when s is narrower. It returns the reference width in either case.
     * Example: with f 1.5, a reference of 20 px becomes 30; a label measuring 16 px becomes 24,
     * which is below 30, so the width is set to 30.
     */
    fun adjustWidthForChar(
        texts: LineTextView,
        s: String,
        f: Float,
    ): Int {
        val width = texts.getPaint().measureText(s) * f
        val measureText = texts.getPaint().measureText("监") * f
        if (width - measureText < 0.0f) {
            texts.width = measureText.toInt()
        }
        return measureText.toInt()
    }


    /**
     * Always sets the view width to the larger of the scaled label width and the scaled
     * five-character reference width, and returns that width. Example: with f 1 and a 100 px
     * reference, a 60 px label gets 100 and a 120 px label keeps 120.
     */
    fun adjustWidthForText(texts: LineTextView, s: String, f: Float): Int {
        var width = texts.getPaint().measureText(s) * f
        val measureText =
            texts.getPaint().measureText("监理责任责") * f
        if (width - measureText < 0.0f) {
            width = measureText
            texts.width = width.toInt()
        } else {
            texts.width = width.toInt()
        }
        return width.toInt()
    }
}
