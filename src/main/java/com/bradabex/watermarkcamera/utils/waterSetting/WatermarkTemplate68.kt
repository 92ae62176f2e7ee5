/*
 * Fills an already inflated watermark view from a template-68 model, which is the model passed in,
 * or else one parsed from the JSON stored under "68", or else a new default one. The title, mark
 * and image are styled by the model's size and text colour, and the model's title/value pairs are
 * listed in a RecyclerView through an inline adapter. After the first layout pass, the shared
 * title-text list in WatermarkUtils2 is refilled from the model, and the listener then removes
 * itself. The watermark flag is cleared on both the application and the model.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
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
import com.bradabex.watermarkcamera.info.waterModel.Water_68_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

@SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
class WatermarkTemplate68(modelTName: Any?, newimage: View, isPreview: Boolean) {

    /**
     * Set once the model is resolved. The layout listener reads this field later, so the shared
     * list is rebuilt from the model it holds at that time.
     */
    var waterModel: BaseWaterModel? = null

    init {
        val model: Water_68_Model
        // A null argument means the caller gave no model. Stored JSON wins, and init() runs only
        // on a default model built because nothing was stored.
        if (modelTName == null) {
            val json = WaterDbManager.getInstance().getContent("68")
            if (json != null) {
                model = Gson().fromJson(json, Water_68_Model::class.java)
            } else {
                model = Water_68_Model()
                model.init()
            }

        } else {
            // Any non-null argument that is not a Water_68_Model throws ClassCastException here.
            model = modelTName as Water_68_Model
        }
        Tools.updateVipIcon(newimage)
        waterModel = model
        //设置缓存
        if (WatermarkUtils2.getCurrentModel() !is Water_68_Model) {
            model.run {
                WatermarkUtils2.setCurrentModel(this)
                WatermarkUtils2.getTitleTextList().clear()
            }
        }
        WatermarkViewUtils.bindModelImage(newimage.findViewById<OutLineView>(R.id.image_view), model)
        val textMiddle: TextView = newimage.findViewById(R.id.item_68_title)
        textMiddle.setText(model.title)
        // GONE rather than INVISIBLE, so a hidden title takes no space in the layout.
        if (model.iscTitle) {
            textMiddle.visibility = View.VISIBLE
        } else {
            textMiddle.visibility = View.GONE
        }

        // Title text scales with size, so size 1 gives 14 and size 2 gives 28.
        WatermarkUtils2.setTextColorAndSize(model.size*14f, model.textColor, textMiddle)
        Tools.setMarginsByType(textMiddle, model.size, left = 5f)

        Tools.setJrMark(newimage, model.mark, model.iscMark, model.size)

        // The adapter's rows come from this list, which is built once here from the resolved
        // model.
        var titleTextList: ArrayList<TitleTextInfo> = DataUtils.getTitleTextList(waterModel)

        val mAdapter =
            object :
                BaseQuickAdapter<TitleTextInfo,
                        BaseViewHolder>(R.layout.item_line_text_68, titleTextList) {
                // A null item sets both texts to null, which shows them empty. Rows use 12.5 ×
                // size, just below the title's 14 × size.
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    val titleTextTitle = helper.getView<TextView>(R.id.item_title_68)
                    val titleTextValue = helper.getView<TextView>(R.id.item_value_68)
                    titleTextTitle.setText(item?.title)
                    titleTextValue.setText(item?.value)
                    WatermarkUtils2.setTextColorAndSize(model.size*12.5f, model.textColor, titleTextTitle, titleTextValue)
                }
            }

        val mTitleTextRecycler: RecyclerView = newimage.findViewById(R.id.item_68_recycler)

        val mTitleTextLinear: LinearLayout = newimage.findViewById(R.id.linear_68)
        val view68: View = newimage.findViewById(R.id.view_68)
        val icon: ImageView = newimage.findViewById(R.id.item_68_line)
        // The same size-scaled left offset as the title keeps rows and title aligned.
        Tools.setMarginsByType(mTitleTextRecycler, model.size, left = 5f)
        Tools.setMarginsByType(view68, model.size, top = 5f)
        Tools.setViewSizeScaled(view68, model.size, width = 1)
        Tools.setViewSizeScaled(icon, model.size, width = 5)


        Tools.setMarginsByType(mTitleTextLinear, model.size, top = 7f, right = 8f, bottom = 8f)
        // Side padding follows 8 × size, so size 1.5 passes 12 to SizeUtils.dp2px.
        val a = SizeUtils.dp2px(8f * model.size)
        mTitleTextRecycler.setPadding(a, 0, a, 0)
        mTitleTextRecycler.adapter = mAdapter

        // The shared list is filled only after the first global layout, and only once, because the
        // listener unregisters itself on its first call.
        mTitleTextRecycler
            .getViewTreeObserver()
            .addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Clearing before addAll leaves exactly the model's current pairs, with
                        // nothing left over from an earlier bind.
                        WatermarkUtils2.getTitleTextList().clear()
                        WatermarkUtils2.getTitleTextList().addAll(DataUtils.getTitleTextList(waterModel))
                        mTitleTextRecycler
                            .getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this)
                    }
                })
        //同步水印标记
        MyApplication.isWatermark = (false)
        // Both flags are forced to false here, whatever the model held before.
        model.isWatermark = (false)
    }
}
