/*
 * Fills an inflated watermark view from a template-69 model, resolved the same way: the argument
 * if given, else the JSON stored under "69", else an initialized default. It sets the title and
 * mark, then lists the title/value pairs with the row layout and ids of template 68. Padding on
 * the list and its container scales with model size. After the first layout, the shared title-text
 * list is rebuilt from the model once, and the watermark flags on the application and the model
 * are cleared.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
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
import com.bradabex.watermarkcamera.info.waterModel.Water_69_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

@SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
class WatermarkTemplate69(modelTName: Any?, newimage: View, isPreview: Boolean) {

    /**
     * Read again by the one-shot layout listener, so the shared list follows whatever model this
     * field holds then.
     */
    var waterModel: BaseWaterModel? = null

    init {
        val model: Water_69_Model
        // Stored JSON takes priority over a fresh default, and only the default gets init().
        if (modelTName == null) {
            val json = WaterDbManager.getInstance().getContent("69")
            if (json != null) {
                model = Gson().fromJson(json, Water_69_Model::class.java)
            } else {
                model = Water_69_Model()
                model.init()
            }

        } else {
            // A supplied object of any other type throws ClassCastException.
            model = modelTName as Water_69_Model
        }
        Tools.updateVipIcon(newimage)
        waterModel = model
        //设置缓存
        if (WatermarkUtils2.getCurrentModel() !is Water_69_Model) {
            model.run {
                WatermarkUtils2.setCurrentModel(this)
                WatermarkUtils2.getTitleTextList().clear()
            }
        }
        WatermarkViewUtils.bindModelImage(newimage.findViewById<OutLineView>(R.id.image_view), model)
        val textMiddle: TextView = newimage.findViewById(R.id.item_69_title)
        textMiddle.setText(model.title)
        if (model.iscTitle) {
            textMiddle.visibility = View.VISIBLE
        } else {
            textMiddle.visibility = View.GONE
        }
        // Title text is 13 × size, so size 2 gives 26.
        WatermarkUtils2.setTextColorAndSize(model.size*13f, model.textColor, textMiddle)
        // The title's vertical padding is a fixed 4dp and does not change with model size.
        val a = SizeUtils.dp2px(4.toFloat())
        textMiddle.setPadding(0, a, 0, a)

        Tools.setJrMark(newimage, model.mark, model.iscMark, model.size)

        // Rows are taken once from the model, here at construction.
        var titleTextList: ArrayList<TitleTextInfo> = DataUtils.getTitleTextList(waterModel)

        val mAdapter =
            object :
                BaseQuickAdapter<TitleTextInfo,
                        BaseViewHolder>(R.layout.item_line_text_68, titleTextList) {
                // Rows reuse template 68's item layout and view ids, but with text at 12 × size. A
                // null item leaves both texts empty.
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    val titleTextTitle = helper.getView<TextView>(R.id.item_title_68)
                    val titleTextValue = helper.getView<TextView>(R.id.item_value_68)
                    titleTextTitle.setText(item?.title)
                    titleTextValue.setText(item?.value)
                    WatermarkUtils2.setTextColorAndSize(model.size*12f, model.textColor, titleTextTitle, titleTextValue)
                }
            }
        val mTitleTextRecycler: RecyclerView = newimage.findViewById(R.id.item_69_recycler)
        val mTitleTextLinear: LinearLayout = newimage.findViewById(R.id.linear_69)
        // b and c are both 3 × size dp, so size 2 gives 6dp each. The recycler gets c on both
        // sides and b on top, and the container gets c on both sides and b at the bottom, which
        // brackets the rows evenly.
        val b = SizeUtils.dp2px(3f * model.size)
        val c = SizeUtils.dp2px(3f * model.size)
        mTitleTextRecycler.setPadding(c, b, c, 0)
        mTitleTextLinear.setPadding(c, 0, c, b)
        mTitleTextRecycler.adapter = mAdapter

        // The listener runs on the first global layout, clears and refills the shared list from
        // waterModel, and then unregisters so the refill happens only once.
        mTitleTextRecycler
            .getViewTreeObserver()
            .addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        WatermarkUtils2.getTitleTextList().clear()
                        WatermarkUtils2.getTitleTextList().addAll(DataUtils.getTitleTextList(waterModel))
                        mTitleTextRecycler
                            .getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this)
                    }
                })
        //同步水印标记
        MyApplication.isWatermark = (false)
        // Like template 68, both flags are reset to false rather than read from the model.
        model.isWatermark = (false)
    }
}
