/*
 * Builds watermark template 31 inside the given view. The model is resolved the same way as for
 * other templates, using the database key "31". The header views (title, time, date, company) are
 * sized and padded by model.size, then shown or hidden by their flags. Work content, work area,
 * person in charge, address and remark go into a RecyclerView whose titles are LineTextView
 * drawings. The rows share the WatermarkUtils2 currentModel/titleTextList baseline so that only
 * changed values animate. The constructor ends by forcing both MyApplication.watermarkEnabled and
 * the model's watermark flag to false.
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
import com.bradabex.watermarkcamera.info.waterModel.Water_31_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.weight.LineTextView
import com.google.gson.Gson

/**
 * 水印31的实现
 */
class WatermarkTemplate31 {
    /**
     * Holds the resolved Water_31_Model, exposed as its base type for callers.
     */
    var model: BaseWaterModel? = null

    /**
     * waterModel must be null or a Water_31_Model, or the cast throws ClassCastException. isA
     * enables animated text changes.
     */
    constructor(waterModel: Any?, view: View, isA: Boolean) {
        val model: Water_31_Model
        if (waterModel == null) {
            val savedJson = WaterDbManager.getInstance().getContent("31")
            if (savedJson != null) {
                model = Gson().fromJson(savedJson, Water_31_Model::class.java)
            } else {
                model = Water_31_Model()
                model.init()
            }
        } else {
            model = waterModel as Water_31_Model
        }

        Tools.updateVipIcon(view)
        this.model = model
        val title = view.findViewById<TextView>(R.id.title)
        val time = view.findViewById<TextView>(R.id.time)
        val date = view.findViewById<TextView>(R.id.date)
        val company = view.findViewById<TextView>(R.id.company)
        val companyLL = view.findViewById<LinearLayout>(R.id.companyLL)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val itemImg = view.findViewById<ImageView>(R.id.item_31_img)
        val linearLayout = view.findViewById<LinearLayout>(R.id.linear_31)
        val linearTop = view.findViewById<LinearLayout>(R.id.linear_31_top)


        // Fixed heights of 53 and 40 are passed together with model.size; how they are scaled is
        // left to Tools.setViewSizeScaled.
        Tools.setViewSizeScaled(linearTop, model.size, height = 53)
        Tools.setViewSizeScaled(companyLL, model.size, height = 40)

        val linearPadding = SizeUtils.dp2px(3f * model.size)
        // At size 2 these become 6, 10, 16 and 20 before being passed to SizeUtils.dp2px.
        val dp10 = SizeUtils.dp2px(5f * model.size)
        val dp16 = SizeUtils.dp2px(8f * model.size)
        val dp20 = SizeUtils.dp2px(10f * model.size)

        // The horizontal title padding and the four-sided container padding both grow with
        // model.size, so the header keeps its proportions at every size.
        title.setPadding(dp20, 0, dp20, 0)
        linearLayout.setPadding(dp10, dp10, dp10, dp10)
        date.setPadding(linearPadding, dp10, linearPadding, dp10)
        recyclerView.setPadding(dp16, dp10, dp16, dp10)
        companyLL.setPadding(dp20, dp16, dp20, dp16)

        Tools.setViewSizeScaled(itemImg, model.size, 17, 17)

        Tools.setMarginsByType(company, model.size, right = 10f)

        // A header view only receives new text while its flag is on; a hidden view keeps whatever
        // text it already had.
        if (model.isTitle) {
            WatermarkUtils2.setTextAnimated(title, model.title, isA)
            title.visibility = View.VISIBLE
        } else {
            title.visibility = View.GONE
        }
        if (model.iscTime()) {
            WatermarkUtils2.setTextAnimated(time, model.time, isA)
            time.visibility = View.VISIBLE
        } else {
            time.visibility = View.GONE
        }
        if (model.iscDate()) {
            WatermarkUtils2.setTextAnimated(date, model.date, isA)
            date.visibility = View.VISIBLE
        } else {
            date.visibility = View.GONE
        }

        // When the company value is null, it falls back to the edit prompt. Visibility is toggled
        // on the companyLL container rather than on the company TextView itself.
        if (model.isCompany) {
            WatermarkUtils2.setTextAnimated(
                company,
                WatermarkUtils2.nullToDefault(model.company, "点击编辑本条内容"),
                isA
            )
            companyLL.visibility = View.VISIBLE
        } else {
            companyLL.visibility = View.GONE
        }

        // The baseline is reset only when switching from another template type, so rebuilding
        // template 31 keeps the old rows for comparison.
        if (WatermarkUtils2.currentModel !is Water_31_Model) {
            WatermarkUtils2.currentModel = model
            WatermarkUtils2.titleTextList.clear()
        }

        // Base text sizes of 16, 17.5, 9 and 12 are multiplied by model.size; at size 2 they
        // become 32, 35, 18 and 24.
        WatermarkUtils2.setTextColorAndSize(
            16f * model.size,
            model.textColor,
            title
        )
        WatermarkUtils2.setTextColorAndSize(
            17.5f * model.size,
            model.textColor,
            time
        )
        WatermarkUtils2.setTextColorAndSize(
            9f * model.size,
            model.textColor,
            date
        )
        WatermarkUtils2.setTextColorAndSize(
            12f * model.size,
            model.textColor,
            company
        )

        Tools.setColorFilterAndSize(model.textColor, model.size, 15f, 15f, itemImg)

        // The rows appear in this fixed order, and each one only if its flag is set.
        val titleTextList = ArrayList<TitleTextInfo>()
        if (model.isWorkInfo) {
            titleTextList.add(TitleTextInfo("工作内容", model.workInfo))
        }
        if (model.isWorkArea) {
            titleTextList.add(TitleTextInfo("工作区域", model.workArea))
        }
        if (model.isPrincipal) {
            titleTextList.add(TitleTextInfo("负责人", model.principal))
        }
        if (model.iscAddress()) {
            titleTextList.add(TitleTextInfo("地点", model.address))
        }
        if (model.isRemark) {
            titleTextList.add(TitleTextInfo("备注", model.remark))
        }
        val adapter =
            object :
                BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                    R.layout.item_line_text_5,
                    titleTextList
                ) {
                @SuppressLint("ResourceAsColor")
                override fun convert(
                    helper: BaseViewHolder,
                    item: TitleTextInfo?
                ) {
                    val text = helper.getView<TextView>(R.id.value)
                    val texts = helper.getView<LineTextView>(R.id.title)
                    // The Int conversion truncates the size, so model.size 1.25 gives 12.
                    texts.setTextSizeDp((model.size * 10).toInt())
                    texts.setTextColor(Color.parseColor(model.textColor))
                    texts.setContent(item?.title)
                    texts.getDrawPaint().letterSpacing = 0.05f
                    texts.setFakeBold(true)
                    Tools.setMarginsByType(text, model.size, right = 13f)
                    text.setTextColor(Color.parseColor(model.textColor))
                    text.textSize = 10f * model.size
                    // Runs after the draw paint has been configured with size, spacing and bold,
                    // so the measurement uses the final font.
                    fitTextWidth(
                        texts,
                        item!!.title,
                        model.size
                    )
                    // Every row gets the same scaled top and bottom padding as the inner layout.
                    helper.itemView.setPadding(0, dp10, 0, dp10)
                    // Address and remark values get a fixed width, measured from a sample string
                    // with the value's paint after its text size was set at size 10f * model.size.
                    // The width therefore scales with size, while the other rows keep their layout
                    // width.
                    when (item.title) {
                        "地点" -> {
                            val lp = text.layoutParams
                            lp.width =
                                text.paint.measureText("重庆市·重庆市重庆市市").toInt()
                            text.layoutParams = lp
                        }

                        "备注" -> {
                            val lp = text.layoutParams
                            lp.width =
                                text.paint.measureText("啦啦啦啦啦啦啦啦啦啦啦").toInt()
                            text.layoutParams = lp
                        }
                    }
                    val valueText =
                        WatermarkUtils2.nullToDefault(item.value, "点击编辑本条内容")
                    // A value animates only if no previous row has the same title with an equal
                    // value; an unchanged value is set without animation.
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
                            WatermarkUtils2.setTextAnimated(text, valueText, true)
                        } else {
                            WatermarkUtils2.setTextAnimated(text, valueText, false)
                        }
                    } else {
                        WatermarkUtils2.setTextAnimated(text, valueText, isA)
                    }
                }
            }
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        // The listener fires once after layout and then unregisters. It stores this build's rows
        // so the next build can detect changed values.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(titleTextList)
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Both flags are forced off on every build, which overwrites any watermark setting
        // restored from the database.
        MyApplication.watermarkEnabled = false
        model.setWatermark(false)
    }

    /**
     * Measures the title and a four-character reference string with the LineTextView draw paint,
     * divides both by scale, and sets the width to the larger of the two. For example, a title
     * measuring 120 and a reference measuring 160 at scale 2 give 60 and 80, so the width becomes
     * 80. Titles shorter than the reference therefore line up in one column.
     */
    fun fitTextWidth(
        texts: LineTextView,
        s: String,
        scale: Float
    ) {
        val textWidth = texts.getDrawPaint().measureText(s) / scale
        val spacingWidth =
            texts.getDrawPaint().measureText("啊啊啊啊") / scale
        if (textWidth < spacingWidth) {
            texts.width = (spacingWidth).toInt()
        } else {
            texts.width = textWidth.toInt()
        }
    }
}
