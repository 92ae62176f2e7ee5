/*
 * Builds and styles watermark template 107 inside an inflated layout. The model comes from the
 * same chain: the cached object, else Gson JSON stored under key "107", else a freshly initialized
 * model. The constructor sizes and pads four decorative strip views, the shop-name title and the
 * list by the model's size, and colors the first strip from the text color. It then applies
 * bgTransparency to the container and the strips. A RecyclerView shows DataUtils' rows, where
 * selected rows get a translucent blue background unless their title is empty. Unlike template 103
 * there is no layout listener, and the refresh flags are cleared at the end.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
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
import com.bradabex.watermarkcamera.info.waterModel.Water_107_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.weight.LineTextView17
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class WatermarkTemplate107(cachedModel: Any?, waterLayout: View) {

    /**
     * Holds the model that init applied, for callers to read afterwards.
     */
    var mWaterMarkModel: BaseWaterModel? = null

    init {
        // A non-null cachedModel must be a Water_107_Model, or the cast throws.
        var mWaterModelNew = (cachedModel ?: run {
            val json = WaterDbManager.getInstance().getContent("107")
            if (json != null)
                Gson().fromJson(json, Water_107_Model::class.java)
            else
                Water_107_Model().apply { init() }
        }) as Water_107_Model
        Tools.updateVipIcon(waterLayout)
        mWaterMarkModel = mWaterModelNew


        val textTitle = waterLayout.findViewById<TextView>(R.id.water_107_title)
        val imgTitle = waterLayout.findViewById<ImageView>(R.id.water_107_img)
        val recycler = waterLayout.findViewById<RecyclerView>(R.id.item_107_recycler)
        val linearLayout = waterLayout.findViewById<LinearLayout>(R.id.linear_water_107)

        val water_00_8080 = waterLayout.findViewById<View>(R.id.water_107_view1)
        val water_00_7070 = waterLayout.findViewById<View>(R.id.water_107_view2)
        val water_00_6060 = waterLayout.findViewById<View>(R.id.water_107_view3)
        val water_00_5050 = waterLayout.findViewById<View>(R.id.water_107_view4)

        Tools.setViewSizeScaled(water_00_8080, mWaterModelNew.size, 0, 4)

        Tools.setViewSizeScaled(water_00_7070, mWaterModelNew.size, 0, 2)

        Tools.setViewSizeScaled(water_00_6060, mWaterModelNew.size, 0, 2)

        Tools.setViewSizeScaled(water_00_5050, mWaterModelNew.size, 0, 4)

        // Padding bases scale with size: at size 1.5, SizeUtils.dp2px receives 4.5, 7.5 and 15.
        val patting08 = SizeUtils.dp2px(3f * mWaterModelNew.size)
        val patting07 = SizeUtils.dp2px(5f * mWaterModelNew.size)
        val patting06 = SizeUtils.dp2px(10f * mWaterModelNew.size)

        // The title gets the same padding on all sides, and the list gets patting06 on its left
        // and right and patting07 on its top and bottom.
        textTitle.setPadding(patting08, patting08, patting08, patting08)
        recycler.setPadding(patting06, patting07, patting06, patting07)

        var color = mWaterModelNew.textColor

        // Only the exact string "#FFFFFF" is swapped, so "#ffffff" is kept. The swap affects only
        // the strip drawable, because the title and rows still use textColor.
        if (color == "#FFFFFF")
            color = "#CCff9f5a"

        val gradientDrawable= Tools.createGradientDrawable(color)

        water_00_8080.background = gradientDrawable

        textTitle.text = mWaterModelNew.shopName
        // The shop name shows only when isShopName is true, and its space is collapsed otherwise.
        textTitle.visibility =
            if (mWaterModelNew.isShopName) android.view.View.VISIBLE else android.view.View.GONE

        WatermarkUtils2.applyFont(13, textTitle)

        val textSize = 15f * mWaterModelNew.size

        WatermarkUtils2.setTextColorAndSize(textSize, mWaterModelNew.textColor, textTitle)

        // Base size 48 by 48, scaled by the model size.
        Tools.setImageSize(mWaterModelNew.size,48f, 48f,imgTitle)

        // The container and all four strips share one transparency value.
        Tools.setAlpha(
            mWaterModelNew.bgTransparency, linearLayout,
            water_00_8080, water_00_7070,
            water_00_6060, water_00_5050
        )

        val mDataList = DataUtils.getTitleTextList(mWaterModelNew)

        recycler.adapter =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                R.layout.item_line_text_107,
                mDataList
            ) {
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {

                    val mItemTextTitle: LineTextView17 = helper.itemView.findViewById(R.id.item_107_title)
                    val mItemSymbol: TextView = helper.itemView.findViewById(R.id.item_107_symbol)
                    val mItemValue: TextView = helper.itemView.findViewById(R.id.item_107_value)
                    val mItemLinear: LinearLayout = helper.itemView.findViewById(R.id.linear_107)

                    Tools.setMarginsByType(mItemSymbol, mWaterModelNew.size, false, 1f, 0f, 0f, 4f)

                    // Truncated to Int, so at size 1.3 the value 15.6 becomes 15.
                    mItemTextTitle.setTextSizeDp((12 * mWaterModelNew.size).toInt())

                    // Color.parseColor throws IllegalArgumentException if textColor is not a valid
                    // color string.
                    mItemTextTitle.setTextColor(Color.parseColor(mWaterModelNew.textColor))
                    mItemTextTitle.setContent(item?.title)
                    mItemValue.text = item?.value
                    mItemSymbol.setTextColor(Color.parseColor(mWaterModelNew.textColor))

                    WatermarkUtils2.applyFont(13, mItemTextTitle, mItemSymbol, mItemValue)

                    // The symbol and value are 13 times size in selected rows and 12 times size
                    // otherwise. The title's size was set separately above.
                    WatermarkUtils2.setTextColorAndSize(
                        mWaterModelNew!!.size * if (item!!.isSelect) 13 else 12,
                        mWaterModelNew!!.textColor,
                        mItemSymbol, mItemValue
                    )

                    if (item!!.isSelect) {
                        mItemLinear.setBackgroundColor(Color.parseColor("#4D2b52d9"))
                    }

                    // Both views are made visible on every bind, because a reused row may have
                    // been hidden by the empty-title branch below.
                    mItemTextTitle.visibility = android.view.View.VISIBLE
                    mItemSymbol.visibility = android.view.View.VISIBLE

                    //装饰如果被选中后，但是title的值却是空的
                    if (item!!.isSelect) if (item!!.title.isNullOrEmpty()) {
                        mItemTextTitle.visibility = android.view.View.GONE
                        mItemSymbol.visibility = android.view.View.GONE
                        mItemLinear.setBackgroundColor(Color.parseColor("#00000000"))
                    } else {
                        mItemLinear.setBackgroundColor(Color.parseColor("#4D2b52d9"))
                    }
                }
            }

        // Cleared once the adapter is attached.
        MyApplication.needRefreshWatermark = false
        mWaterModelNew.watermark = false

    }
}
