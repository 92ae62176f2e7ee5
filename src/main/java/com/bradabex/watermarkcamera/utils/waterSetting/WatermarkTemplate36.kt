/*
 * Builds watermark template 36 on the given view from a Water_36_Model, which is taken from the
 * caller, from the JSON saved under key "36", or from a fresh default. The constructor does all
 * the work. It styles the title and time text, fills a center and a bottom RecyclerView with
 * title/value rows for each enabled field, and then picks the corner rounding and transparency for
 * each block. It shares WatermarkUtils2.currentModel and WatermarkUtils2.titleTextList with other
 * code. The list holds the rows shown after the first layout, so that when isA is true, rows that
 * match an entry are set without animation.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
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
import com.bradabex.watermarkcamera.info.waterModel.Water_36_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.bradabex.watermarkcamera.weight.LineTextView
import com.google.gson.Gson

class WatermarkTemplate36(
    data: Any?,
    view: View,
    isA: Boolean,
    setMyWeekFalse: Boolean
) {
    /**
     * Assigned once in init to the model the views are built from.
     */
    var model: BaseWaterModel?

    init {
        // Without a given model, the saved one is restored, else a fresh default is created
        val m = data as Water_36_Model? ?: WaterDbManager.getInstance().getContent("36").let { json ->
            if (json != null) {
                // The saved JSON record is parsed back into a model of this template's type.
                Gson().fromJson(json, Water_36_Model::class.java)
            } else {
                // With no saved record, a new model gets init() called before any of its fields
                // are read.
                Water_36_Model().also { it.init() }
            }
        }
        
        Tools.updateVipIcon(view)
        model = m
        // Clearing isMyWeek makes the date line below use m.week rather than m.myWeek.
        if (setMyWeekFalse) m?.isMyWeek = false
        // Only a switch from another template type replaces currentModel and empties the shown-row
        // list. Rebuilding template 36 keeps the old list, so unchanged rows are not animated
        // again.
        if (WatermarkUtils2.currentModel !is Water_36_Model) {
            WatermarkUtils2.currentModel = m
            WatermarkUtils2.titleTextList.clear()
        }

        val centerRc = view.findViewById<RecyclerView>(R.id.centerRc)
        val bottomRc = view.findViewById<RecyclerView>(R.id.bottomRc)
        val tvTitle = view.findViewById<TextView>(R.id.projectName)
        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        val centerLL = view.findViewById<LinearLayout>(R.id.centerLL)

        
        WatermarkUtils2.applyFont(13, tvTitle, tvTime)
        
        WatermarkUtils2.applyShadowLight(tvTime)
        // m!! throws if no model was obtained. size scales every dimension, e.g. size 1.5 gives a
        // text size of 21 for the title and time.
        WatermarkUtils2.setTextColorAndSize(m!!.size * 14f, m.textColor, tvTime, tvTitle)
        
        // The corner radius is 3dp times size, converted to pixels. The title is given rounding
        // only in the first four array entries and the bottom list only in the last four, so the
        // two frame the block together.
        val radius = SizeUtils.dp2px(m.size * 3).toFloat()
        val titleBg = WatermarkUtils2.createCornerDrawable(Color.parseColor(m.titleColor), floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f))
        val themeBg = WatermarkUtils2.createCornerDrawable(Color.parseColor(m.themeColor), floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius))
        tvTitle.background = titleBg
        bottomRc.background = themeBg
        // GONE also removes the title's space, so the blocks below move up.
        if (m.iscTitle) {
            tvTitle.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(tvTitle, m.title, isA)
        } else {
            tvTitle.visibility = View.GONE
        }

        (view.findViewById<OutLineView>(R.id.image_view)).let { imageView ->
            WatermarkViewUtils.bindModelImage(imageView, m)
        }
        centerRc.layoutManager = LinearLayoutManager(view.context)
        val centerList: MutableList<TitleTextInfo> = ArrayList()
        if (m.iscDate()) {
            // isMyWeek selects the user-defined week text over the default one.
            val tme = if (m.isMyWeek) m.myWeek else m.week
            val date = m.date
            val time = DataUtils.formatValue(date)
            // Without a patternTime, every space in the formatted date gets the week text around
            // it. For example, "D T" with week W becomes "D W T". With a pattern, the formatted
            // text is shown as is.
            val timeTx = if (TextUtils.isEmpty(m.patternTime)) time.replace(" ", " $tme ") else time
            
            WatermarkUtils2.setTextAnimated(tvTime, timeTx, isA)
            
            tvTime.visibility = View.VISIBLE
        } else {
            tvTime.visibility = View.GONE
        }

        // Rows are added in a fixed order (examine, weather, person, repair, maintain, pavilion,
        // building, element, address, remark), and that order is the display order.
        if (m.iscExamine) {
            val value = m.examine
            val title = m.examineTitle
            centerList.add(TitleTextInfo(title, value))
        }
        if (m.iscWeather) {
            val weather = m.weather
            // MyApplication's SIGN is stripped and ℃ becomes °C. This row's title is fixed and not
            // taken from the model.
            val weatherStr = weather.replace(MyApplication.init().SIGN, "")
                .replace("℃", "°C")
            centerList.add(TitleTextInfo("天气", weatherStr))
        }
        if (m.iscExaminePerson) {
            val value = m.examinePerson
            val title = m.examinePersonTitle
            centerList.add(TitleTextInfo(title, value))
        }
        if (m.iscRepair) {
            val value = m.repair
            val title = m.repairTitle
            centerList.add(TitleTextInfo(title, value))
        }
        if (m.iscMaintain) {
            val value = m.maintain
            val title = m.maintainTitle
            centerList.add(TitleTextInfo(title, value))
        }
        if (m.iscPavilion) {
            val value = m.pavilion
            val title = m.pavilionTitle
            centerList.add(TitleTextInfo(title, value))
        }
        if (m.iscBuilding) {
            val value = m.building
            val title = m.buildingTitle
            centerList.add(TitleTextInfo(title, value))
        }
        if (m.iscElement) {
            val value = m.element
            val title = m.elementTitle
            centerList.add(TitleTextInfo(title, value))
        }
        if (m.iscAddress()) {
            val value = m.address
            // The address row also uses a fixed title instead of a model field.
            centerList.add(TitleTextInfo("巡检地点", value))
        }
        if (m.iscRemark) {
            val value = m.remark
            val title = m.remarkTitle
            centerList.add(TitleTextInfo(title, value))
        }
        // This local adapter captures m and isA from init. Each row uses item_line_text_4 and is
        // scaled by m.size.
        class CenterAdapter(data: MutableList<TitleTextInfo>) :
            BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_4, data) {
            @SuppressLint("ResourceAsColor")
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                val tvTitle = helper.getView<LineTextView>(R.id.title)
                val tvValue = helper.getView<TextView>(R.id.value)
                val symbol = helper.getView<TextView>(R.id.symbol)

                
                
                Tools.setMarginsByType(symbol, m.size, right = 1f, bottom = 4f)

                // Items are assumed non-null. An empty value shows a hint built from its title.
                setEmptyHint(item!!.title, item.value, tvValue)
                helper.itemView.setPadding(0, 0, 0, SizeUtils.dp2px(1f))
                tvTitle.setTextSizeDp((11 * m.size).toInt())
                tvTitle.setTextColor(Color.parseColor(m.textColor))
                tvTitle.setFontIndex(13)
                tvTitle.setSpacing(1)
                tvTitle.setShadowEnabled(true)
                // The width is fixed from the title text before setContent, so rows line up in a
                // column.
                adjustWidth(tvTitle, item.title, m.size)
                tvTitle.setContent(item.title)

                tvValue.textSize = m.size * 11f
                symbol.textSize = m.size * 11f
                tvValue.setTextColor(Color.parseColor(m.textColor))
                symbol.setTextColor(Color.parseColor(m.textColor))
                
                WatermarkUtils2.applyFont(13, symbol, tvValue)

                // With isA, a row whose title and value both match an entry in titleTextList is
                // set without animation. The early return skips the final applyShadowLight call,
                // which is why the shadow is applied inside the loop.
                if (isA) {
                    // Values already shown before are set without animation
                    for (bean in WatermarkUtils2.titleTextList) {
                        if (item.title == bean.title && bean.value == item.value) {
                            WatermarkUtils2.setTextAnimated(tvValue, item.value, false)
                            WatermarkUtils2.applyShadowLight(symbol, tvValue)
                            return
                        }
                    }
                    WatermarkUtils2.setTextAnimated(tvValue, item.value, isA)
                } else {
                    WatermarkUtils2.setTextAnimated(tvValue, item.value, isA)
                }
                WatermarkUtils2.applyShadowLight(symbol, tvValue)
            }
        }
        val centerAdapter = CenterAdapter(centerList)
        centerRc.adapter = centerAdapter
        val bottomList: MutableList<TitleTextInfo> = ArrayList()
        if (m.iscTenement) {
            val value = m.tenement
            val title = m.tenementTitle
            // The third argument is true when the value is null or empty.
            bottomList.add(TitleTextInfo(title, value, m.tenement == null || m.tenement.isEmpty()))
        }
        if (m.iscVillageName) {
            val value = m.villageName
            val title = m.villageNameTitle
            bottomList.add(TitleTextInfo(title, value, m.villageName == null || m.villageName.isEmpty()))
        }
        // This adapter matches CenterAdapter except for a 1.5dp bottom padding instead of 1dp.
        class BottomAdapter(data: MutableList<TitleTextInfo>) :
            BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_4, data) {
            @SuppressLint("ResourceAsColor")
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                val tvTitle = helper.getView<LineTextView>(R.id.title)
                val tvValue = helper.getView<TextView>(R.id.value)
                val symbol = helper.getView<TextView>(R.id.symbol)
                
                Tools.setMarginsByType(symbol, m.size, right = 1f, bottom = 4f)

                setEmptyHint(item!!.title, item.value, tvValue)
                helper.itemView.setPadding(0, 0, 0, SizeUtils.dp2px(1.5f))
                tvTitle.setTextSizeDp((11 * m.size).toInt())
                tvTitle.setTextColor(Color.parseColor(m.textColor))
                tvTitle.setFontIndex(13)
                tvTitle.setSpacing(1)
                tvTitle.setShadowEnabled(true)
                adjustWidth(tvTitle, item.title, m.size)
                tvTitle.setContent(item.title)
                
                tvValue.textSize = m.size * 11f
                symbol.textSize = m.size * 11f
                tvValue.setTextColor(Color.parseColor(m.textColor))
                symbol.setTextColor(Color.parseColor(m.textColor))
                
                WatermarkUtils2.applyFont(13, symbol, tvValue)

                if (isA) {
                    // Values already shown before are set without animation
                    for (bean in WatermarkUtils2.titleTextList) {
                        if (item.title == bean.title && bean.value == item.value) {
                            WatermarkUtils2.setTextAnimated(tvValue, item.value, false)
                            WatermarkUtils2.applyShadowLight(symbol, tvValue)
                            return
                        }
                    }
                    WatermarkUtils2.setTextAnimated(tvValue, item.value, isA)
                } else {
                    WatermarkUtils2.setTextAnimated(tvValue, item.value, isA)
                }
                WatermarkUtils2.applyShadowLight(symbol, tvValue)
            }
        }
        val bottomAdapter = BottomAdapter(bottomList)
        bottomRc.layoutManager = LinearLayoutManager(view.context)
        bottomRc.adapter = bottomAdapter
        // After the first layout pass, the list records the center rows and then the bottom rows.
        // The listener then removes itself so it runs only once per build.
        centerRc.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(centerList)
                WatermarkUtils2.titleTextList.addAll(bottomList)
                centerRc.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // With no project name, no picture and some bottom rows, only the first four corner
        // entries of the center block are rounded.
        if (!m.iscProjectName && !m.isShowPic && bottomList.isNotEmpty()) {
            centerLL.background = WatermarkUtils2.createCornerDrawable(Color.BLACK, floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f))
        } else if (!m.iscProjectName && !m.isShowPic) {
            if (bottomList.isEmpty()) {
                centerLL.background = WatermarkUtils2.createCornerDrawable(Color.BLACK, floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius))
            }
        } else {
            // Otherwise, only the last four entries are rounded.
            centerLL.background = WatermarkUtils2.createCornerDrawable(Color.BLACK, floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius))
        }

        // Vertical padding is 5dp times size, e.g. 5dp at size 1.
        var pY = SizeUtils.dp2px(5 * m.size)
        tvTitle.setPadding(0, pY, 0, pY)
        Tools.setHorizontalPadding(m.size, tvTime, centerRc, bottomRc)
        Tools.setMarginsByType(tvTime, m.size, right = 4f)
        
        // Each block's transparency is set separately from its own model field.
        Tools.setAlpha(m.titleTransparency, tvTitle)
        Tools.setAlpha(m.bgTransparency, centerLL)
        Tools.setAlpha(m.bottomTransparency, bottomRc)
        // The change flags are reset only after the whole view is built.
        MyApplication.watermarkChanged = false
        m.isWatermark = false
    }

    fun setEmptyHint(title: String, value: String, tvValue: TextView) {
        // A non-empty value leaves any existing hint unchanged.
        if (value.isEmpty()) tvValue.hint = "请输入$title"
    }

    // Titles take at least the width of the longest standard label
    fun adjustWidth(tvTitle: LineTextView, title: String, size: Float) {
        // Both widths use the title's own paint and are scaled by size. For example, with size 1,
        // a title measuring 40 against a reference of 60 gets width 60, or 62 if it has two
        // characters. A title measuring 80 keeps 80.
        val width = tvTitle.paint.measureText(title) * size
        val width1 = tvTitle.paint.measureText("监理责任人") * size
        if (width < width1) {
            if (title.length == 2) {
                tvTitle.width = width1.toInt() + 2
            } else {
                tvTitle.width = width1.toInt()
            }
        } else {
            tvTitle.width = width.toInt()
        }
    }
}
