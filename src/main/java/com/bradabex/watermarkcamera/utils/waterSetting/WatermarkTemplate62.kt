/*
 * Builds the template-62 watermark on an already inflated view, and all of the work happens in the
 * constructor's init block. The model is taken from the argument, or else parsed from the JSON
 * stored under "62", or else created fresh and initialised. It is then registered as
 * WatermarkUtils2's current model and becomes the source for every text, colour and visibility
 * flag. Every size, margin and padding is multiplied by the model's size factor. A RecyclerView
 * adapter then renders the title/value rows, and after the first layout the same rows are copied
 * into WatermarkUtils2's shared title list.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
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
import com.bradabex.watermarkcamera.info.waterModel.Water_62_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.weight.LineTextView17
import com.google.gson.Gson

class WatermarkTemplate62(water: Any?, view: View, isA: Boolean, setMyWeek: Boolean) {
    /**
     * Holds the resolved model so that the row adapter and the layout listener, which run after
     * init, can read it.
     */
    var waterModel: BaseWaterModel? = null

    init {
        val waterDbModel: Water_62_Model?
        if (water == null) {
            // Saved settings for this template are stored as JSON under the key "62". When nothing
            // is stored, a default model is built and its init() is run.
            val config = WaterDbManager.getInstance().getContent("62")
            waterDbModel = if (config != null) {
                Gson().fromJson(config, Water_62_Model::class.java)
            } else {
                Water_62_Model().apply { init() }
            }
        } else {
            // A non-null argument must be a Water_62_Model, or this cast throws
            // ClassCastException.
            waterDbModel = water as Water_62_Model
        }

        Tools.updateVipIcon(view)

        waterModel = waterDbModel

        // When setMyWeek is set, isMyWeek is turned off, so the week label further down shows the
        // standard week text instead of the custom one.
        if (setMyWeek && waterDbModel != null) {
            waterDbModel.isMyWeek = false
        }

        // The current model is replaced and the shared title list emptied only when switching from
        // another template type. Re-binding template 62 keeps whatever 62 model is already
        // registered.
        if (WatermarkUtils2.getCurrentModel() !is Water_62_Model) {
            WatermarkUtils2.setCurrentModel(waterModel)
            WatermarkUtils2.getTitleTextList().clear()
        }
        // If the model resolved to null, this throws NullPointerException.
        val wt = waterDbModel!!
        val itemTitle = view.findViewById<TextView>(R.id.item_62_title)
        itemTitle.text = wt.title
        // Text sizes scale linearly with the size factor, e.g. a size of 1.5 gives 17 × 1.5 = 25.5
        // for the title.
        WatermarkUtils2.setTextColorAndSize(17f * wt.size, wt.textColor, itemTitle)

        val time1 = view.findViewById<TextView>(R.id.item_62_time1)
        val time2 = view.findViewById<TextView>(R.id.item_62_time2)
        val time3 = view.findViewById<TextView>(R.id.item_62_time3)
        val week = view.findViewById<TextView>(R.id.item_62_week)
        val date = view.findViewById<TextView>(R.id.item_62_date)
        val rl = view.findViewById<RelativeLayout>(R.id.item_62_rl)
        val line1 = view.findViewById<View>(R.id.item_62_line1)
        val line2 = view.findViewById<View>(R.id.item_62_line2)
        val img = view.findViewById<ImageView>(R.id.item_62_img)
        val recycler = view.findViewById<RecyclerView>(R.id.item_62_recycler)

        // The icon is 21 × 21 before scaling, and both divider lines below are 1 high.
        Tools.setViewSizeScaled(img, wt.size, 21, 21)

        Tools.setViewSizeScaled(line1, wt.size, height = 1)
        Tools.setViewSizeScaled(line2, wt.size, height = 1)

        applyMargins(img, wt.size, verticalDp = 6f, hp = 6f)
        applyMargins(itemTitle, wt.size, verticalDp = 10f, hp = 22f)
        Tools.setMarginsByType(line1, wt.size, left = 13f, right = 15f)
        Tools.setMarginsByType(line2, wt.size, left = 13f, right = 15f)
        // Row padding is 15/8/15/3 dp scaled, e.g. a size of 2 gives 30 dp on the left and right,
        // 16 dp on top and 6 dp at the bottom, each converted to px.
        recycler.setPadding(
            SizeUtils.dp2px(15f * wt.size), SizeUtils.dp2px(8f * wt.size), SizeUtils.dp2px(15f * wt.size),
            SizeUtils.dp2px(3f * wt.size)
        )

        date.text = wt.date
        if (wt.isMyWeek) {
            week.setText(wt.myWeek)
        } else {
            week.setText(wt.week)
        }

        var timeStrings = wt.time

        // Expects "HH:mm": hours go to the first field, minutes to the third
        if (timeStrings != null && timeStrings.length == 5) {

            // For example, "09:45" puts "09" in time1 and "45" in time3. A time of any other
            // length leaves both fields with their previous text.
            time1.text = wt.time.subSequence(0, 2)
            time3.text = wt.time.subSequence(3, 5)

        }

        // The clock/date block and its lower divider are shown if either date or time is enabled.
        // With both off they are GONE and take no space.
        val isVisibility = wt.iscDate() || wt.iscTime()

        rl.visibility = if (isVisibility) View.VISIBLE else View.GONE

        line2.visibility = if (isVisibility) View.VISIBLE else View.GONE
        // The title, its divider and its icon appear and disappear together, all following
        // iscTitle.
        itemTitle.visibility = if (wt.iscTitle) View.VISIBLE else View.GONE
        line1.visibility = if (wt.iscTitle) View.VISIBLE else View.GONE
        img.visibility = if (wt.iscTitle) View.VISIBLE else View.GONE

        // 设置字体大小颜色
        WatermarkUtils2.setTextColorAndSize(45f * wt.size, wt.textColor, time1, time2, time3)
        WatermarkUtils2.setTextColorAndSize(16 * wt.size, wt.textColor, week)
        WatermarkUtils2.setTextColorAndSize(11f * wt.size, wt.textColor, date)
        WatermarkUtils2.applyFont(11,
            time1,
            time2,
            time3
        )

        // The adapter receives the list that DataUtils.getTitleTextList returns for the model at
        // this moment.
        val watermarkBottomTextAdapter =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                R.layout.item_line_text_62,
                DataUtils.getTitleTextList(
                    waterModel
                )
            ) {
                // Styling is applied on every bind, so recycled rows pick up the current size and
                // colour. Color.parseColor throws IllegalArgumentException if textColor cannot be
                // parsed.
                override fun convert(
                    holder: BaseViewHolder,
                    item: TitleTextInfo?
                ) {
                    val title =
                        holder.getView<LineTextView17>(R.id.item_title_62)
                    val value =
                        holder.getView<TextView>(R.id.item_value_62)
                    Tools.setMarginsByType(value, wt.size, left = 6f)
                    // The scaled size is truncated to an Int, e.g. 11 × 1.3 = 14.3 becomes 14.
                    title.setTextSizeDp((11f * wt.size).toInt())
                    title.setTextColor(Color.parseColor(wt.textColor))
                    title.setNumberSize(4)
                    title.setContent(item?.title)
                    value.text = item?.value

                    WatermarkUtils2.setTextColorAndSize(
                        11f * wt.size,
                        wt.textColor,
                        value
                    )
                }
            }
        recycler.adapter = watermarkBottomTextAdapter

        // Runs once after the first layout pass: it refreshes the shared title list from the
        // model, then unregisters itself so later layouts do not repeat the copy.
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
     * Applies one scaled value to the top and bottom margins and another to the left and right,
     * e.g. 10 and 22 at size 1 give dp2px(10) and dp2px(22). The view's params must be
     * FrameLayout.LayoutParams or the cast throws. Assigning layoutParams back makes the view
     * request a new layout.
     */
    private fun applyMargins(
        view: View,
        size: Float,
        verticalDp: Float,
        hp: Float
    ) {
        (view.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = SizeUtils.dp2px(verticalDp * size)
            bottomMargin = SizeUtils.dp2px(verticalDp * size)
            leftMargin = SizeUtils.dp2px(hp * size)
            rightMargin = SizeUtils.dp2px(hp * size)
            view.layoutParams = this
        }
    }
}
