/*
 * Fills an inflated watermark view from a template-81 model: the one passed in, or else the JSON
 * stored under "81", or else an initialized default. It has no title view. The model's title/value
 * pairs are shown in a RecyclerView whose rows scale their text and padding with model size. After
 * the first layout, the shared title-text list is rebuilt once from the model. The mark is set
 * last, and the application's watermark flag is copied from the model instead of being cleared.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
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
import com.bradabex.watermarkcamera.info.waterModel.Water_81_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class WatermarkTemplate81(modelTName: Any?, newimage: View, isPreview: Boolean) {

    /**
     * Holds the resolved model, which the deferred layout listener reads when it refills the
     * shared list.
     */
    var waterModel: BaseWaterModel? = null

    init {
        val model: Water_81_Model
        // JSON from the database is used before a new default, and only the default has init()
        // called.
        if (modelTName == null) {
            val json = WaterDbManager.getInstance().getContent("81")
            if (json != null) {
                model = Gson().fromJson(json, Water_81_Model::class.java)
            } else {
                model = Water_81_Model()
                model.init()
            }
        } else {
            // An argument that is not a Water_81_Model throws ClassCastException.
            model = modelTName as Water_81_Model
        }
        Tools.updateVipIcon(newimage)
        waterModel = model

        //设置缓存
        if (WatermarkUtils2.getCurrentModel() !is Water_81_Model) {
            model.run {
                WatermarkUtils2.setCurrentModel(this)
                WatermarkUtils2.getTitleTextList().clear()
            }
        }
        WatermarkViewUtils.bindModelImage(newimage.findViewById<OutLineView>(R.id.image_view), model)
        // This list is the adapter's data and is built once, at construction.
        var titleTextList: ArrayList<TitleTextInfo> = DataUtils.getTitleTextList(waterModel)

        val mAdapter =
            object :
                BaseQuickAdapter<TitleTextInfo,
                        BaseViewHolder>(R.layout.item_line_text_68, titleTextList) {
                // Row text is 14 × size, and each row is padded 1.5 × size dp above and below, so
                // size 2 gives 3dp on each side. A null item shows empty texts.
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    val titleTextTitle = helper.getView<TextView>(R.id.item_title_68)
                    val titleTextValue = helper.getView<TextView>(R.id.item_value_68)
                    titleTextTitle.setText(item?.title)
                    titleTextValue.setText(item?.value)
                    WatermarkUtils2.setTextColorAndSize(model.size*14f, model.textColor, titleTextTitle, titleTextValue)
                    val b = SizeUtils.dp2px(1.5f * model.size)
                    helper.itemView.setPadding(0, b, 0, b)
                }
            }
        val mTitleTextRecycler: RecyclerView = newimage.findViewById(R.id.item_81_recycler)

        mTitleTextRecycler.setAdapter(mAdapter)

        // The listener refills the shared list on the first layout only. Clearing before addAll
        // avoids duplicates, and the listener then removes itself.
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
        // The mark is applied after the list is wired. Its arguments come only from the model, so
        // this order does not affect them.
        Tools.setJrMark(newimage, model.mark, model.iscMark, model.size)

        // Unlike templates 68 and 69, the application flag takes the model's own value, and the
        // model's flag is left unchanged.
        MyApplication.isWatermark = (model.isWatermark)
    }
}
