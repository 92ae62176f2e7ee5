/*
 * Builds the template-65 watermark on an inflated view, and all of the work happens in the
 * constructor's init block. The model is resolved from the argument, or else from the JSON stored
 * under "65", or else from a fresh default, and is then registered as WatermarkUtils2's current
 * model. The model's text colour tints the texts, the divider, the background drawable and the row
 * icons, while the title always stays white. The three combinations of the date and time flags
 * decide which parts stay visible. Rows in the list show a mipmap icon looked up by the row title
 * next to its value, and after the first layout the rows are copied into the shared title list.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_65_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

@SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
class WatermarkTemplate65 (water: Any?, view: View, isA: Boolean, setMyWeek: Boolean) {
    /**
     * Holds the resolved model for the row adapter and the layout listener, which run after init.
     */
    var waterModel: BaseWaterModel? = null
    init {
        val waterDbModel = if (water == null) {
            // Saved settings for this template are stored as JSON under "65". Without them, a
            // default model is built and its init() is run.
            val config = WaterDbManager.getInstance().getContent("65")
            if (config != null) {
                Gson().fromJson(config, Water_65_Model::class.java)
            } else {
                Water_65_Model().apply { init() }
            }
        } else {
            // A non-null argument must be a Water_65_Model, or the cast throws ClassCastException.
            water as Water_65_Model
        }

        Tools.updateVipIcon(view)

        waterModel = waterDbModel

        // When setMyWeek is set, isMyWeek is turned off, so the week label shows the standard week
        // text.
        if (setMyWeek && waterDbModel != null) {
            waterDbModel.isMyWeek = false
        }

        // The current model is replaced, and the shared title list emptied, only when the current
        // model is not already a template-65 model.
        if (WatermarkUtils2.getCurrentModel() !is Water_65_Model) {
            WatermarkUtils2.setCurrentModel(waterModel)
            WatermarkUtils2.getTitleTextList().clear()
        }
        // If the model resolved to null, this throws NullPointerException.
        val wt = waterDbModel!!

        val title = view.findViewById<TextView>(R.id.item_65_title)
        title.text = wt.title
        // The title text is always white whatever textColor holds, and it is hidden entirely when
        // iscTitle is false.
        WatermarkUtils2.setTextColorAndSize(17f * wt.size, "#FFFFFF", title)
        title.visibility = if (wt.iscTitle) View.VISIBLE else View.GONE
        val date = view.findViewById<TextView>(R.id.item_65_date)
        val time = view.findViewById<TextView>(R.id.item_65_time)
        val week = view.findViewById<TextView>(R.id.item_65_week)
        val line = view.findViewById<View>(R.id.item_65_line)
        val con = view.findViewById<ConstraintLayout>(R.id.item_65_con)
        val bg = view.findViewById<LinearLayout>(R.id.linear_65_width)
        WatermarkUtils2.setTextColorAndSize(30f * wt.size, wt.textColor, time)
        WatermarkUtils2.setTextColorAndSize(14f * wt.size,  wt.textColor, week, date)
        line.setBackgroundColor(Color.parseColor(wt.textColor))
        // SRC_ATOP keeps the drawable's shape and alpha but recolours it with textColor. If
        // getDrawable returns null, the container is left with no background.
        val d = view.context.getDrawable(R.mipmap.water_65_bg)
        d?.setColorFilter(Color.parseColor(wt.textColor), PorterDuff.Mode.SRC_ATOP)
        bg.background = d

        WatermarkUtils2.applyFont(
            13,
            date,
            title,
            week,
            time
        )

        WatermarkUtils2.applyShadowLight(time, week)
        // waterModel is the same object as wt, so the background alpha comes from the model in use
        // here and is applied to the background, the title and the divider.
        Tools.setAlpha(waterModel!!.getBgTransparency(), bg, title, line)
        Tools.setMarginsByType(title, wt.size, top = 7f)
        // 设置margin
        setMargins(time, wt.size, top = 2f)
        setMargins(line, wt.size, left = 5f, right = 5f)
        setMargins(week, wt.size, left = 8f)
        setMargins(date, wt.size, left = 8f)

        // The divider is 2 × 30 before scaling by the size factor.
        Tools.setViewSizeScaled(line, wt.size, 2, 30)
        // Equal padding on all four sides of the title, e.g. a size of 1.2 gives dp2px(6).
        val p = SizeUtils.dp2px(5F * wt.size)
        title.setPadding(p, p, p, p)
        // With time only, date, week and divider become INVISIBLE, so they keep their space and
        // the time stays where it was. With neither flag, the whole block is GONE. The else branch
        // also covers date without time, and the time is then hidden by the visibility check
        // below.
        if (!wt.iscDate() && wt.iscTime()) {
            date.visibility = View.INVISIBLE
            week.visibility = View.INVISIBLE
            line.visibility = View.INVISIBLE
        } else if (!wt.iscDate() && !wt.iscTime()) {
            con.visibility = View.GONE
        } else {
            date.visibility = View.VISIBLE
            week.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
            con.visibility = View.VISIBLE
        }

        date.text = wt.date
        time.text = wt.time
        time.visibility = if (wt.iscTime()) View.VISIBLE else View.GONE

        if (wt.isMyWeek) {
            week.setText(wt.myWeek)
        } else {
            week.setText(wt.week)
        }

        val watermarkBottomTextAdapter =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                R.layout.item_line_text_65,
                DataUtils.getTitleTextList(waterModel)
            ) {
                // Styling, font and shadow are applied on every bind, so recycled rows take the
                // current size and colour.
                override fun convert(
                    holder: BaseViewHolder,
                    item: TitleTextInfo?
                ) {
                    val img =
                        holder.getView<ImageView>(R.id.item_line_65_img)
                    val value =
                        holder.getView<TextView>(R.id.item_line_65_value)
                    Tools.setMarginsByType(img, wt.size, left = 5f)
                    // The item title holds the name of a mipmap icon
                    img.setImageResource(
                        img.resources.getIdentifier(
                            item?.title,
                            "mipmap",
                            img.context.packageName
                        )
                    )
                    // The icon is 13 × 13 before scaling, and it is then tinted with textColor.
                    Tools.setImageSize(
                        wt.size,
                        13f,
                        13f,
                        img
                    )
                    WatermarkUtils2.setTextColorAndSize(
                        12f * wt.size,
                        wt.textColor,
                        value
                    )
                    WatermarkUtils2.applyFont(
                        13,
                        value
                    )
                    img.setColorFilter(Color.parseColor(wt.textColor))
                    value.text = item?.value
                    WatermarkUtils2.applyShadowLight(value)
                }
            }

        val recycler = view.findViewById<RecyclerView>(R.id.item_65_recycler)

        recycler.adapter = watermarkBottomTextAdapter

        // Runs once after the first layout: it refreshes the shared title list from the model,
        // then removes itself so later layouts do not repeat the copy.
        recycler.viewTreeObserver
            .addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        WatermarkUtils2.getTitleTextList().clear()
                        WatermarkUtils2.getTitleTextList()
                            .addAll(DataUtils.getTitleTextList(waterModel))
                        recycler.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                })

        MyApplication.isWatermark = false
        wt.watermark = false
    }

    /**
     * Sets only the top, left and right margins and leaves the bottom margin as it was. Any side
     * not passed is reset to 0, e.g. setMargins(week, s, left = 8f) also sets the top and right
     * margins to 0. The view's params must be ConstraintLayout.LayoutParams or the cast throws.
     */
    fun setMargins(
        view: View,
        scale: Float,
        top: Float = 0f,
        left: Float = 0f,
        right: Float = 0f
    ) {
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = SizeUtils.dp2px(top * scale)
            leftMargin = SizeUtils.dp2px(left * scale)
            rightMargin = SizeUtils.dp2px(right * scale)
            view.layoutParams = this
        }
    }


}
