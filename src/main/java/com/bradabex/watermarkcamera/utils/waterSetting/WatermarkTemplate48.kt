/*
 * Builds watermark template 48 on a given view inside its constructor. It first settles on a
 * model, which is the passed one, the JSON saved under key "48", or a fresh Water_48_Model. It
 * then scales, pads, colours and fills the title, the date and two row lists from that model. The
 * upper list comes from fixed model toggles, and the lower list from the tenement and village name
 * toggles plus the selected custom entries. WatermarkUtils2 holds the current model and a shared
 * title/text list that both row binders read, and the shown rows are written back into that list
 * after the first layout.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.bradabex.watermarkcamera.info.waterModel.Water_48_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.weight.LineTextView
import com.google.gson.Gson

/**
 * A non-null model must be a Water_48_Model or the cast in init throws ClassCastException;
 * defaltText is passed through to each setTextAnimated call, and isNew only switches off isMyWeek.
 */
class WatermarkTemplate48(
    model: Any?,
    waterView: View,
    defaltText: Boolean,
    isNew: Boolean
) {
    val hint = "点击水印编辑内容"
    /**
     * Holds the resolved model once init has run.
     */
    var model: BaseWaterModel? = null

    init {
        // Without a passed model, the saved one is loaded or a new one is created
        val model48 = if (model == null) {
            // A null result means nothing is saved for this template, so a new model is built
            // instead.
            val db_json = WaterDbManager.getInstance().getContent("48")
            if (db_json != null) {
                Gson().fromJson(
                    db_json,
                    Water_48_Model::class.java
                )
            } else {
                val newModel = Water_48_Model()
                // The fresh model gets init() before any of its fields are read below.
                newModel.init()
                newModel
            }
        } else {
            model as Water_48_Model
        }
        Tools.updateVipIcon(waterView)
        this.model = model48
        model48?.let {
            // Clearing isMyWeek makes the date line below show model48.date unchanged instead of
            // the week-formatted date.
            if (isNew) {
                it.isMyWeek = false
            }
        }
        // The current model is replaced and the shared list cleared only when switching from
        // another template type. Rebuilding template 48 keeps the list, so the row binders can
        // still match earlier values.
        if (WatermarkUtils2.getCurrentModel() !is Water_48_Model) {
            WatermarkUtils2.setCurrentModel(model48)
            WatermarkUtils2.getTitleTextList().clear()
        }
        //标题
        val textColor = model48.textColor
        val tvTitle = waterView.findViewById<TextView>(R.id.title)
        if (model48.iscTitle) { // 标题
            WatermarkUtils2.setTextAnimated(tvTitle, model48.title, defaltText)
            tvTitle.visibility = View.VISIBLE
        } else {
            tvTitle.visibility = View.GONE
        }
        val recyclerView = waterView.findViewById<RecyclerView>(R.id.recyclerView)
        val bottomRc = waterView.findViewById<RecyclerView>(R.id.bottomRc)
        val linearBg = waterView.findViewById<LinearLayout>(R.id.linear_48_bg)
        val linearLine = waterView.findViewById<LinearLayout>(R.id.linear_48_line)
        //水印contentList
        val contentList: MutableList<TitleTextInfo> = ArrayList()
        // bgTransparency is applied to all four background containers at once.
        Tools.setAlpha(model48.bgTransparency, bottomRc, linearBg, linearLine, recyclerView)

        val itemDate = waterView.findViewById<TextView>(R.id.item_48_time)
        val itemImg = waterView.findViewById<ImageView>(R.id.img_48)


        // Margins scale with size, and the negative left margin shifts the image left.
        Tools.setMarginsByType(linearLine, model48.size, left = 10f)
        Tools.setMarginsByType(itemImg, model48.size, left = -10f)
        Tools.setMarginsByType(tvTitle, model48.size, right = 5f, bottom = 5f)
        Tools.setViewSizeScaled(linearBg, model48.size, height = 38)
        Tools.setViewSizeScaled(itemImg, model48.size, 47, 47)
        // All spacing scales with size. At 1.2 the values passed to SizeUtils.dp2px are 3.6, 6 and 12.
        val itemPadding = SizeUtils.dp2px(model48.size * 3f)
        val pxBottom = SizeUtils.dp2px(model48.size * 5f)
        val pxEnd = SizeUtils.dp2px(model48.size * 10f)
        // The date gets the large spacing on its left and top and the smaller spacing below. Both
        // lists get horizontal padding only, and their vertical spacing comes from itemPadding on
        // each row.
        itemDate.setPadding(pxEnd, pxEnd, 0, pxBottom)
        recyclerView.setPadding(pxEnd, 0, pxEnd, 0)
        bottomRc.setPadding(pxEnd, 0, pxEnd, 0)
        // This only toggles visibility, so the date text is still set below even when hidden.
        if (model48.iscDate()) {
            itemDate.visibility = View.VISIBLE
        } else {
            itemDate.visibility = View.GONE
        }
        if (model48.isMyWeek) {
            itemDate.text = DataUtils.getDateWithWeek(model48.date, model48.myWeek)
        } else {
            itemDate.text = model48.date
        }
        // At size 1.2 the date size is 13 × 1.2 = 15.6.
        WatermarkUtils2.setTextColorAndSize(13f * model48.size, model48.textColor, itemDate)
        WatermarkUtils2.applyFont(13,itemDate)
        // The visitor and address rows use fixed Chinese titles, while the other rows take their
        // titles from the model.
        if (model48.isVisitor) {
            contentList.add(TitleTextInfo("拜访人", model48.visitor))
        }
        if (model48.isCustomerAddress) {
            contentList.add(
                TitleTextInfo(
                    model48.customerAddressTitle,
                    model48.customerAddress
                )
            )
        }
        if (model48.isPhoto) {
            contentList.add(TitleTextInfo(model48.photoTitle, model48.photo))
        }
        if (model48.isVisitSummary) {
            contentList.add(
                TitleTextInfo(
                    model48.visitSummaryTitle,
                    model48.visitSummary
                )
            )
        }
        if (model48.iscAddress()) {
            contentList.add(TitleTextInfo("地点", model48.address))
        }
        // Binds the rows of the upper list.
        recyclerView.adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
            R.layout.item_line_text_4,
            contentList
        ) {
            @SuppressLint("ResourceAsColor")
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                val title = helper.getView<LineTextView>(R.id.title)
                val tvContent = helper.getView<TextView>(R.id.value)
                val symbol = helper.getView<TextView>(R.id.symbol)
                Tools.setMarginsByType(symbol, model48.size, left = 1f, bottom = 4f)
                val padding = itemPadding
                helper.itemView.setPadding(0, padding, 0, padding)
                // A null item throws here. An empty title hides the whole title block, so only the
                // symbol and value show.
                if (item!!.title.isEmpty()) {
                    helper.getView<LinearLayout>(R.id.ll_title).visibility = View.GONE
                } else {
                    helper.getView<LinearLayout>(R.id.ll_title).visibility = View.VISIBLE

                    // toInt truncates the size, so size 1.2 gives 13, while the value and symbol
                    // below get 13.8.
                    title.setTextSizeDp((model48.size * 11.5f).toInt())
                    title.setTextColor(Color.parseColor(textColor))
                    title.setFontIndex(13)
                    title.setSpacing(1)


                    // The width is set before setContent, so every title column has the same width
                    // whatever its text.
                    fitTextWidth(title,model48.size)

                    title.setContent(item.title)
                }

                tvContent.textSize = 11.5f * model48.size
                symbol.textSize = 11.5f * model48.size
                tvContent.setTextColor(Color.parseColor(textColor))
                symbol.setTextColor(Color.parseColor(textColor))
                WatermarkUtils2.applyFont(13,tvContent,symbol)
                // The net effect is that the animated flag is true only when defaltText is set and
                // no shared entry has the same title and value. For example, an unchanged visitor
                // name is bound with false.
                if (defaltText) {
                    for (textInfo in WatermarkUtils2.getTitleTextList()) {
                        if (item.title == textInfo.title) {
                            if (textInfo.value == item.value) {
                                WatermarkUtils2.setTextAnimated(tvContent, item.value, false)
                                // Returning skips the fallback call for this row only.
                                return
                            }
                        }
                    }
                    WatermarkUtils2.setTextAnimated(tvContent, item.value, defaltText)
                } else {
                    WatermarkUtils2.setTextAnimated(tvContent, item.value, defaltText)
                }
            }
        }
        // Bottom rows appear in this order: tenement, village name, then the selected custom
        // entries in their stored order.
        val bottomTextList: MutableList<TitleTextInfo> = ArrayList()
        if (model48.isTenement) {
            bottomTextList.add(
                TitleTextInfo(
                    model48.tenementTitle,
                    model48.tenement
                )
            )
        }
        if (model48.isVillageName) bottomTextList.add(
            TitleTextInfo(
                model48.villageNameTitle,
                model48.villageName
            )
        )
        // Only custom entries with isSelect are copied into new title/value pairs.
        val customList: MutableList<TitleTextInfo> =
            Gson().fromJson(model48.customList, TitleListTypeToken().type)
        for (titleTextInfo in customList) {
            if (titleTextInfo.isSelect) {
                bottomTextList.add(
                    TitleTextInfo(
                        titleTextInfo.title,
                        titleTextInfo.value
                    )
                )
            }
        }
        //底部文字
        bottomRc.adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
            R.layout.item_line_text_4,
            bottomTextList
        ) {
            // Binds the bottom rows with the same styling and shared-list comparison as the upper
            // list.
            @SuppressLint("ResourceAsColor")
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                val title = helper.getView<LineTextView>(R.id.title)
                val tvContent = helper.getView<TextView>(R.id.value)
                val symbol = helper.getView<TextView>(R.id.symbol)
                Tools.setMarginsByType(symbol, model48.size, left = 1f, bottom = 4f)
                val padding = itemPadding
                helper.itemView.setPadding(0, padding, 0, padding)
                if (item!!.title.isEmpty()) {
                    helper.getView<LinearLayout>(R.id.ll_title).visibility = View.GONE
                } else {
                    helper.getView<LinearLayout>(R.id.ll_title).visibility = View.VISIBLE

                    title.setTextSizeDp((model48.size * 11.5f).toInt())
                    title.setTextColor(Color.parseColor(textColor))
                    title.setFontIndex(13)
                    title.setSpacing(1)


                    fitTextWidth(title,model48.size)

                    title.setContent(item.title)
                }

                tvContent.textSize = 11.5f * model48.size
                symbol.textSize = 11.5f * model48.size
                tvContent.setTextColor(Color.parseColor(textColor))
                symbol.setTextColor(Color.parseColor(textColor))
                WatermarkUtils2.applyFont(13,tvContent,symbol)

                // The same title-and-value match against the shared list decides the flag here.
                if (defaltText) {
                    for (textInfo in WatermarkUtils2.getTitleTextList()) {
                        if (item.title == textInfo.title) {
                            if (textInfo.value == item.value) {
                                WatermarkUtils2.setTextAnimated(tvContent, item.value, false)
                                return
                            }
                        }
                    }
                    WatermarkUtils2.setTextAnimated(tvContent, item.value, defaltText)
                } else {
                    WatermarkUtils2.setTextAnimated(tvContent, item.value, defaltText)
                }
            }
        }
        // Once laid out, the shown entries replace the shared title/text list
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself, so it fires only on the first layout. The upper rows
            // come before the bottom rows, and the next build of this template compares against
            // this list.
            override fun onGlobalLayout() {
                WatermarkUtils2.getTitleTextList().clear()
                WatermarkUtils2.getTitleTextList().addAll(contentList)
                WatermarkUtils2.getTitleTextList().addAll(bottomTextList)
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // The title size is set here, after both adapters are attached. At size 1.2 it is 15.5 ×
        // 1.2 = 18.6.
        WatermarkUtils2.setTextColorAndSize(15.5f * model48.size, textColor, tvTitle)
        // Both flags are cleared only after the view is fully built.
        MyApplication.needRefresh = false
        model48.watermark = false
    }

    /**
     * The width is the measured width of a fixed five-character sample multiplied by size. The
     * measurement uses the title's paint as it is at call time, so callers set the text size and
     * font first, as both binders do.
     */
    fun fitTextWidth(texts: LineTextView, size: Float) {
        texts.setWidth((texts.paint.measureText("监理责任人")*size).toInt())
    }
}
