/*
 * Builds watermark template 38 inside a given view during construction. The model comes from the
 * passed data, from saved JSON stored under key "38", or from a freshly initialized model. It
 * becomes the shared current model only when the current one is of another type. Paddings, margins
 * and text sizes all scale with model.size. Theme, date/week/time and the unit line sit in fixed
 * views, while the other enabled fields become title/value rows drawn by a list adapter.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_38_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.weight.LineTextView
import com.google.gson.Gson
import java.util.ArrayList

@SuppressLint("SetTextI18n")
internal class WatermarkTemplate38(data: Any?, view: View, isA: Boolean, setMyWeekFalse: Boolean) {
    /**
     * Holds the resolved model once init finishes, so callers can read what was bound.
     */
    var model: BaseWaterModel? = null

    /**
     * Sets a minimum title width so short titles line up: the width is the larger of the content's
     * measured width and that of a fixed reference string. For example, content measuring 40px
     * against a 60px reference gets width 60, and content measuring 80px keeps width 80.
     */
    private fun applyTextWidth(tv: LineTextView, content: String, size: Float) {
        val straightWidth = tv.paint.measureText(content) * 1.0F
        val juWidth = tv.paint.measureText("监理责任a") * 1.0F
        if (straightWidth >= juWidth) {
            tv.width = straightWidth.toInt()
        } else {
            // Two-character titles below the reference width get 2 extra pixels, so 60 becomes 62.
            if (content.length == 2) {
                tv.width = juWidth.toInt() + 2
            } else tv.width = juWidth.toInt()
        }
    }

    init {
        val model: Water_38_Model?
        if (data == null) {
            // Saved JSON is read only when no data was passed in. Without it, a new model is
            // created and init() is called before use.
            val savedJson = WaterDbManager.getInstance().getContent("38")
            model = if (savedJson != null) {
                // 如果数据库中有保存的数据，则使用保存的数据
                val jsonParser = Gson()
                jsonParser.fromJson(savedJson, Water_38_Model::class.java)
            } else {
                // 如果没有保存的数据，则创建新的数据
                val newModel = Water_38_Model()
                newModel.init()
                newModel
            }
        } else {
            // Non-null data that is not a Water_38_Model makes this cast throw.
            model = data as Water_38_Model?
        }
        Tools.updateVipIcon(view)

        this.model = model

        // Clearing isMyWeek sends the week display below to model.week instead of model.myWeek.
        if (setMyWeekFalse) {
            model?.isMyWeek = false
        }


        // When the current model is already a Water_38_Model, it and the title text list are left
        // untouched.
        if (WatermarkUtils2.getCurrentModel() !is Water_38_Model) {
            WatermarkUtils2.setCurrentModel(model)
            WatermarkUtils2.getTitleTextList().clear()
        }



        val tvTheme = view.findViewById<TextView>(R.id.tv_theme)
        val tvDate = view.findViewById<TextView>(R.id.tv_date)
        val tvWeek = view.findViewById<TextView>(R.id.tv_week)
        val tvTime = view.findViewById<TextView>(R.id.tv_minute)
        val rv = view.findViewById<RecyclerView>(R.id.rv)

        val tvAffiliatedUnit = view.findViewById<TextView>(R.id.tv_affiliatedUnit)
        val llCenter = view.findViewById<LinearLayout>(R.id.ll_center)
        val imageView = view.findViewById<ImageView>(R.id.img_38)

        // With size 1.0 this gives each row 2dp of bottom padding and every block 5dp of padding.
        val ppBottom = com.blankj.utilcode.util.SizeUtils.dp2px(model!!.size * 2)

        val pp = com.blankj.utilcode.util.SizeUtils.dp2px(model!!.size * 5)


        llCenter.setPadding(pp, pp, pp, pp)
        tvAffiliatedUnit.setPadding(pp, pp, pp, pp)
        // The list gets only left and top padding, so its rows are not inset on the right or
        // bottom.
        rv.setPadding(pp, pp, 0, 0)
        Tools.setMarginsByType(tvWeek, model!!.size, left = 3F, top = 3F)
        Tools.setViewSizeScaled(imageView, model!!.size, 25, 25)

        WatermarkUtils2.setTextColorAndSize(model!!.size * 20, "#FFFFFF", tvTheme)
        WatermarkUtils2.setTextColorAndSize(model!!.size * 12, "#FFFFFF", tvDate, tvWeek, tvTime, tvAffiliatedUnit)
        WatermarkUtils2.applyFont(1, tvTheme, tvDate, tvWeek, tvTime)
        if (model!!.iscTheme) {
            tvTheme.text = model!!.theme
            tvTheme.visibility = View.VISIBLE
        } else tvTheme.visibility = View.GONE

        rv.layoutManager = LinearLayoutManager(view.context)
        val rvList: MutableList<TitleTextInfo?> = ArrayList()
        //tvDate 要单独显示
        if (model!!.iscDate()) {
            WatermarkUtils2.setTextAnimated(
                tvDate,
                model!!.getDate(),
                isA
            )
            if (model!!.isMyWeek) WatermarkUtils2.setTextAnimated(
                tvWeek,
                model!!.myWeek,
                isA
            )
            else WatermarkUtils2.setTextAnimated(tvWeek, model!!.week, isA)
            WatermarkUtils2.setTextAnimated(tvTime, model!!.getTime(), isA)
            tvDate.visibility = View.VISIBLE
            tvWeek.visibility = View.VISIBLE
            tvTime.visibility = View.VISIBLE
        } else {
            tvDate.visibility = View.GONE
            tvWeek.visibility = View.GONE
            tvTime.visibility = View.GONE
        }


        if (model!!.iscAffiliatedUnit) {
            // The unit joins its title and value with a full-width colon and appears outside the
            // list.
            tvAffiliatedUnit.text = model!!.affiliatedUnitTitle + "：" + model!!.affiliatedUnit
            tvAffiliatedUnit.visibility = View.VISIBLE
        } else tvAffiliatedUnit.visibility = View.GONE


        // Rows follow a fixed order: service, work, grid, grid name, address. Disabled fields are
        // left out, so the list can be empty.
        if (model!!.iscService) {
            rvList.add(TitleTextInfo(model!!.serviceTitle, model!!.service))
        }
        if (model!!.iscWork) {
            rvList.add(TitleTextInfo(model!!.workTitle, model!!.work))
        }
        if (model!!.iscGrid) {
            rvList.add(TitleTextInfo(model!!.gridTitle, model!!.grid))
        }
        if (model!!.iscGridName) {
            rvList.add(TitleTextInfo(model!!.gridNameTitle, model!!.gridName))
        }
        if (model!!.iscAddress()) {
            // The address row uses a fixed title instead of a title field from the model.
            rvList.add(TitleTextInfo("地点", model!!.getAddress()))
        }






        rv.adapter = object : BaseQuickAdapter<TitleTextInfo?, BaseViewHolder>(R.layout.item_line_text_4_1, rvList) {
            @SuppressLint("ResourceAsColor")
            override fun convert(helper: BaseViewHolder, info: TitleTextInfo?) {
                val title = helper.getView<LineTextView>(R.id.title)
                val value = helper.getView<TextView>(R.id.value)
                val symbol = helper.getView<TextView>(R.id.symbol)

                // Sizes scale with the model: size 1.5 gives 15 for title and value and 21 for the
                // symbol. Value's size is later overwritten with 13 × size.
                WatermarkUtils2.setTextColorAndSize(model.size * 10, model.textColor, value)
                WatermarkUtils2.setTextColorAndSize(model.size * 10, model.textColor, title)
                WatermarkUtils2.setTextColorAndSize(model.size * 14, model.textColor, symbol)
                WatermarkUtils2.applyFont(1, symbol, value)

                helper.itemView.setPadding(0, 0, 0, ppBottom)

                // Width is fixed before the content is set. info is never null here because rvList
                // only receives constructed items.
                applyTextWidth(title, info!!.title, model.size)
                title.setTextSizeDp((12 * model.size).toInt())
                title.setFontIndex(1)
                title.setContent(info.title)
                value.textSize = model.size * 13
                WatermarkUtils2.applyFont(1, value)
                // A missing value is passed through nullToDefault with a fixed placeholder text.
                value.text = WatermarkUtils2.nullToDefault(info.value, "点击编辑本条内容")
            }
        }
        // Runs last, after every view is bound: it clears the global refresh flag and calls
        // setWatermark(false).
        MyApplication.refreshWatermark = false
        model!!.setWatermark(false)


    }
}
