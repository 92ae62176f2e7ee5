/*
 * Builds and styles watermark template 103 inside an already inflated layout, doing all its work
 * in the constructor. The model is the cachedModel argument if given, else the JSON stored under
 * key "103" read with Gson, else a new model set up by init(). The constructor sets the title, the
 * blue container background, the image and the brand-style background, then fills a RecyclerView
 * with the rows from DataUtils.getTitleTextList. Each row's colors, boldness, line spacing and
 * padding depend on its isSelect, highlighted and itemIsBottom flags and its position. After the
 * first layout pass the rows are copied into WatermarkUtils2.titleTextList, and finally the
 * refresh flags are cleared.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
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
import com.bradabex.watermarkcamera.info.waterModel.Water_103_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.UnderLineTextView
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView
import com.google.gson.Gson

class WatermarkTemplate103(cachedModel: Any?, waterLayout: View) {

    /**
     * Set in init to the model this instance applied, so callers can read the settings that were
     * used.
     */
    var mWaterMarkModel: BaseWaterModel? = null

    init {
        // A non-null cachedModel must be a Water_103_Model, or the cast throws ClassCastException.
        var mWaterModelNew = (cachedModel ?: run {
            val json = WaterDbManager.getInstance().getContent("103")
            if (json != null)
                Gson().fromJson(json, Water_103_Model::class.java)
            else
                Water_103_Model().apply { init() }
        }) as Water_103_Model
        Tools.updateVipIcon(waterLayout)
        mWaterMarkModel = mWaterModelNew

        val mLinearLayout = waterLayout.findViewById<LinearLayout>(R.id.linear_103)
        val mTextTitle = waterLayout.findViewById<TextView>(R.id.title_103)
        val mRelative = waterLayout.findViewById<RelativeLayout>(R.id.rl_103)
        val mRecycler = waterLayout.findViewById<RecyclerView>(R.id.recycler_103)

        mTextTitle.text = mWaterModelNew.title
        Tools.setMarginsByType(mTextTitle, mWaterModelNew.size, false, 0f, 0f, 15f, 6f)
        // The title size scales with the model: at size 1.2, 14f becomes 16.8f.
        WatermarkUtils2.setTextColorAndSize(14f * mWaterModelNew.size, mWaterModelNew.textColor, mTextTitle)
        WatermarkUtils2.applyFont(1, mTextTitle)


        val mGradientDrawable1 = Tools.createGradientDrawable("#176EFC", 0f, 0f, 0f, 0f, true)
        mLinearLayout.background = mGradientDrawable1

        val imageView = waterLayout.findViewById<RoundedImageView>(com.bradabex.watermarkcamera.R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, mWaterModelNew)
        // Brand style 0 gets the white rounded shape, and any other value passes resource 0, which
        // removes the background.
        mRelative.setBackgroundResource(if (mWaterModelNew.getBrandStyle() == 0) com.bradabex.watermarkcamera.R.drawable.shape_white_radius_3 else 0)

        // The adapter, the padding lookup in convert and the layout listener all use this same
        // list instance.
        val mDataList = DataUtils.getTitleTextList(mWaterModelNew)

        mRecycler.adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
            R.layout.item_line_text_17,
            mDataList
        ) {

            @SuppressLint("ResourceAsColor", "SetTextI18n")
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {

                val mItemLinear: LinearLayout = helper.itemView.findViewById(R.id.linear_bg)
                val mItemTextTitle: UnderLineTextView = helper.itemView.findViewById(R.id.title)
                val mItemSymbol: TextView = helper.itemView.findViewById(R.id.symbol)
                val mItemValue: UnderLineTextView = helper.itemView.findViewById(R.id.value)
                // If the item's value is missing, nullToDefault supplies the placeholder text from
                // DataUtils instead.
                val valueText = WatermarkUtils2.nullToDefault(item!!.value, DataUtils.getPlaceholderText())
                WatermarkViewUtils.setWeatherStyle(mWaterModelNew, item!!.itemIsBottom, helper, 12.5f)
                mItemTextTitle.text = DataUtils.formatValue(item!!.title)
                mItemTextTitle.paint.isFakeBoldText = item!!.highlighted
                // A bottom row hides its value view unless iscWeather is set, and the title stays
                // visible either way.
                val hideTitleAndShowValueOnly = item!!.itemIsBottom && !mWaterModelNew.iscWeather
                mItemValue.visibility =
                    if (hideTitleAndShowValueOnly) android.view.View.GONE else android.view.View.VISIBLE
                mItemValue.text = valueText
                mItemValue.setLineStyle(item!!.highlighted, true)
                mItemValue.paint.isFakeBoldText = item!!.highlighted
                // Highlighted rows get a larger line-spacing multiplier: at size 1 it is 1.15
                // instead of 1.0.
                mItemValue.setLineSpacing(0f,if (item!!.highlighted) mWaterModelNew.size*1.15f else mWaterModelNew.size*1.0f)
                mItemValue.setPadding(0, 0, 0, SizeUtils.dp2px(-3.0f * mWaterModelNew.size))
                // Highlighted rows use a fixed yellow, and the others use the model's color, with
                // title, symbol and value all at 13 times size.
                val textColor = if (item!!.highlighted) "#F8E005" else mWaterModelNew.textColor
                val size = 13f * mWaterModelNew.size
                WatermarkUtils2.setTextColorAndSize(size, textColor, mItemTextTitle, mItemSymbol, mItemValue)

                WatermarkUtils2.applyFont(1, mItemTextTitle, mItemSymbol, mItemValue)

                // Selected rows draw the blue fill behind the row. The base padding is 7 dp on top
                // and 3 dp below, converted to pixels before scaling.
                if (item!!.isSelect) {
                    var paddingB = SizeUtils.dp2px(3f)
                    var paddingT = SizeUtils.dp2px(7f)
                    var drawable =
                        Tools.createGradientDrawable("#176EFC", 0f, 0f, 0f, 0f, true)
                    // Only the last position gets rounded bottom corners and a larger bottom
                    // padding, 7 instead of 3 passed to SizeUtils.dp2px.
                    if (helper.adapterPosition == mDataList.size - 1) {
                        drawable = Tools.createGradientDrawable(
                            "#176EFC",
                            0f,
                            0f,
                            5f,
                            5f,
                            true
                        )
                        paddingB = SizeUtils.dp2px(7f)
                    }
                    mItemLinear.background = drawable
                    // The pixel values are multiplied by size and truncated, so 7 dp that is 21 px
                    // at size 1.5 gives 31.
                    helper.itemView.setPadding(
                        0,
                        (paddingT * mWaterModelNew.size).toInt(),
                        0,
                        (paddingB * mWaterModelNew.size).toInt()
                    )
                } else {
                    // Unselected rows start with 1 dp on each side. Bottom rows take 1.5 dp, or 2
                    // dp in weather style, for paddingT, and 0 for paddingB.
                    var paddingB = SizeUtils.dp2px(1f)
                    var paddingT = SizeUtils.dp2px(1f)
                    if (item!!.itemIsBottom) {
                        paddingT = SizeUtils.dp2px(1.5f)
                        if (mWaterModelNew.isWeatherStyle)
                            paddingT = SizeUtils.dp2px(2f)

                        paddingB = 0
                    }
                    //最后一个未选中项的下标
                    var indexNotSelect = 0
                    // The loop rescans the whole list on every bind. If every row is selected,
                    // indexNotSelect stays 0.
                    for ((index, data) in mDataList.withIndex()) {
                        if (!data.isSelect) {
                            indexNotSelect = index
                        }
                    }
                    // Position 0 takes priority over the last-unselected rule, even when it is
                    // also the last unselected row.
                    if (helper.adapterPosition == 0) {
                        paddingB = SizeUtils.dp2px(5f)
                        paddingT = 0
                    } else {
                        if (helper.adapterPosition == indexNotSelect) {
                            paddingT = SizeUtils.dp2px(3f)
                            paddingB = 0
                        }
                    }
                    // Unlike the selected branch, paddingB goes to the top edge and paddingT to
                    // the bottom, so position 0 gets 5 dp times size above it and nothing below.
                    helper.itemView.setPadding(
                        0,
                        (paddingB * mWaterModelNew.size).toInt(),
                        0,
                        (paddingT * mWaterModelNew.size).toInt()
                    )
                }
            }
        }

        // Runs once, after the first layout pass, and then removes itself so later layouts do not
        // repeat the copy into the shared list.
        mRecycler.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(mDataList!!)
                mRecycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // These flags are cleared only after all views and the adapter are set up.
        MyApplication.needRefreshWatermark = false
        mWaterModelNew.watermark = false

    }
}
