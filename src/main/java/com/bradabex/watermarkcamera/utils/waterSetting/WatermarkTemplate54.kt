/*
 * Builds watermark template 54 in its constructor in the same way as template 53. The model comes
 * from the saved argument, else from the JSON stored under key "54", else from a fresh initialised
 * model. It binds an OutLineView image and a list of value-only rows. It has no title, picture
 * visibility or weather icon handling. The shared titleTextList again decides which rows animate,
 * and it is refilled once after the first layout.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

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
import com.bradabex.watermarkcamera.info.waterModel.Water_54_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

/**
 * 水印模板54
 */
class WatermarkTemplate54(saved: Any?, waterMarkView: View, boolean: Boolean) {
    var waterModel: BaseWaterModel?

    init {
        // A null saved value falls through to the database lookup. A non-null saved value of
        // another type makes the cast throw ClassCastException.
        val model = saved as Water_54_Model? ?: WaterDbManager.getInstance().getContent("54").run {
            if (this != null) Gson().fromJson(this, Water_54_Model::class.java)
            else Water_54_Model().apply { init() }
        }
        Tools.updateVipIcon(waterMarkView)
        waterModel = model

        // The shown-rows list is cleared only when the previous current model was another type.
        if (WatermarkUtils2.currentModel !is Water_54_Model) {
            WatermarkUtils2.currentModel = model
            WatermarkUtils2.titleTextList.clear()
        }


        val imageView = waterMarkView.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, model)


        val titleTextInfos = DataUtils.getTitleTextList(this.waterModel)
        val recyclerView = waterMarkView.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_title_text, titleTextInfos) {
            override fun convert(helper: BaseViewHolder, info: TitleTextInfo?) {
                helper.getView<View>(R.id.title).visibility = View.GONE

                val valueTv = helper.getView<TextView>(R.id.value)
                // The text size is 12.5 times model.size; for example, a size of 2 gives 25.
                WatermarkUtils2.setTextColorAndSize(12.5f * model.size, model.textColor, valueTv)
                // Row padding grows with model.size: 1 dp per unit of size, converted to pixels.
                val padding = SizeUtils.dp2px(1 * model.size)
                helper.itemView.setPadding(0, padding, 0, padding)
                Tools.setMarginsByType(valueTv, model.size, true, 0f, 0f, 5f, 0f)

                // forEach is inline, so the return below leaves convert itself. A row that matches
                // a stored title and value is set without animation, and the animated call after
                // the loop is skipped.
                if (boolean) {
                    // 已显示过的相同内容不再播放动画
                    WatermarkUtils2.titleTextList.forEach {
                        if (info?.title == it.title && it.value == info?.value) {
                            WatermarkUtils2.setTextAnimated(valueTv, info!!.value, false)
                            return
                        }
                    }
                    WatermarkUtils2.setTextAnimated(valueTv, info!!.value, boolean)
                } else {
                    WatermarkUtils2.setTextAnimated(valueTv, info!!.value, boolean)
                }
            }
        }
        recyclerView.adapter = adapter


        // This listener runs once after the first layout and then removes itself. It stores the
        // rows now shown so that later rebuilds can skip their animation.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(DataUtils.getTitleTextList(waterModel))
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // The model's watermark flag is copied to the application-wide field.
        MyApplication.isWatermark = model.isWatermark
    }
}
