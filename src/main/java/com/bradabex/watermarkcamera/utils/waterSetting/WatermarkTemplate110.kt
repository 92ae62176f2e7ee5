/*
 * Builds and styles watermark template 110 inside an inflated layout. The model comes from the
 * cached object, else Gson JSON stored under key "110", else a freshly initialized model. The
 * model's image is bound into an OutLineView. The title is shown only when isTitle is set and is
 * sized at 11.5 times size. A RecyclerView renders DataUtils' rows at 13 times size, with an extra
 * view on bottom rows and a drawable background on selected rows. The refresh flags are cleared
 * last.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_110_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class WatermarkTemplate110(cachedModel: Any?, waterLayout: View) {

    /**
     * Holds the model that init applied.
     */
    var mWaterMarkModel: BaseWaterModel? = null

    init {
        // A non-null cachedModel must be a Water_110_Model, or the cast throws.
        var mWaterModelNew = (cachedModel ?: run {
            val json = WaterDbManager.getInstance().getContent("110")
            if (json != null)
                Gson().fromJson(json, Water_110_Model::class.java)
            else
                Water_110_Model().apply { init() }
        }) as Water_110_Model
        Tools.updateVipIcon(waterLayout)
        mWaterMarkModel = mWaterModelNew

        val imageView = waterLayout.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, mWaterModelNew)


        val mTextTitle = waterLayout.findViewById<TextView>(R.id.water_110_title)
        val mRecycler = waterLayout.findViewById<RecyclerView>(R.id.recycler_110)

        mTextTitle.text = mWaterModelNew.title
        // A hidden title takes no space, but its text and size are still set.
        mTextTitle.visibility = if (mWaterModelNew.isTitle) android.view.View.VISIBLE else android.view.View.GONE

        WatermarkUtils2.setTextColorAndSize(11.5f * mWaterModelNew.size, mWaterModelNew.textColor, mTextTitle)

        val mDataList = DataUtils.getTitleTextList(mWaterModelNew)

        mRecycler.adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_110, mDataList) {
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {

                val mItemTextTitle = helper.itemView.findViewById<TextView>(R.id.item_110_title)
                val mItemSymbol = helper.itemView.findViewById<TextView>(R.id.item_110_symbol)
                val mItemValue = helper.itemView.findViewById<TextView>(R.id.item_110_value)
                val mItemView = helper.itemView.findViewById<View>(R.id.item_110_view)

                mItemTextTitle.text = item?.title
                mItemValue.text = item?.value
                // The extra view shows only on rows flagged itemIsBottom, and item must not be
                // null here.
                mItemView.visibility = if (item!!.itemIsBottom) android.view.View.VISIBLE else android.view.View.GONE
                // The background resource is set only for selected rows.
                if (item!!.isSelect) {
                    helper.itemView.setBackgroundResource(R.drawable.shape_water_110_bg)
                }

                // Title, symbol and value share one size, 13 times the model size, so at size 1.5
                // it is 19.5.
                WatermarkUtils2.setTextColorAndSize(13f * mWaterModelNew!!.size, mWaterModelNew!!.textColor, mItemTextTitle, mItemSymbol, mItemValue)

                // The top title is refonted on every row bind as well as the row's own text views.
                WatermarkUtils2.applyFont(13, mTextTitle, mItemTextTitle, mItemSymbol, mItemValue)
            }
        }

        // Reached only after the adapter is attached.
        MyApplication.needRefreshWatermark = false
        mWaterModelNew.watermark = false
    }
}
