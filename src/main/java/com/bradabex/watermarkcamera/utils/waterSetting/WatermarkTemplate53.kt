/*
 * Builds watermark template 53 on an already inflated view, doing all the work in the constructor.
 * The model comes from the saved argument, else from the JSON stored under key "53", else from a
 * fresh model after init(). The title, picture and a RecyclerView of value-only rows are then
 * bound to that model. Each row animates its text only if the same title and value is not yet in
 * the shared WatermarkUtils2.titleTextList. After the first layout pass, that list is refilled
 * with the current rows, so a later rebuild with unchanged values shows them without animation.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.view.ViewTreeObserver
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
import com.bradabex.watermarkcamera.info.waterModel.Water_53_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.DrawableSpanUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView
import com.google.gson.Gson

/**
 * 水印模板53
 */
class WatermarkTemplate53(saved: Any?, waterMarkView: View, boolean: Boolean) {
    var waterModel: BaseWaterModel?

    init {
        // A null saved value falls through to the database lookup. A non-null saved value of
        // another type makes the cast throw ClassCastException.
        val model = saved as Water_53_Model? ?: WaterDbManager.getInstance().getContent("53").run {
            if (this != null) Gson().fromJson(this, Water_53_Model::class.java)
            else Water_53_Model().apply { init() }
        }
        Tools.updateVipIcon(waterMarkView)
        waterModel = model

        // The shown-rows list is cleared only when switching from another template type.
        // Rebuilding template 53 keeps the list, so unchanged rows stay still.
        if (WatermarkUtils2.currentModel !is Water_53_Model) {
            WatermarkUtils2.currentModel = model
            WatermarkUtils2.titleTextList.clear()
        }

        val water53NameTv = waterMarkView.findViewById<TextView>(R.id.water_53_name)
        water53NameTv.visibility = if (model.iscTitle) View.VISIBLE else View.GONE
        water53NameTv.text = model.title
        // Sizes scale with model.size; for example, a size of 1.5 gives 14 * 1.5 = 21 for the
        // title.
        WatermarkUtils2.setTextColorAndSize(14 * model.size, model.textColor, water53NameTv)
        val imageView = waterMarkView.findViewById<RoundedImageView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, model)
        val relativeLayout = waterMarkView.findViewById<RelativeLayout>(R.id.image_view_layout)
        relativeLayout.visibility = if (model.isShowPic) View.VISIBLE else View.GONE


        val titleTextInfos = DataUtils.getTitleTextList(this.waterModel)
        val recyclerView = waterMarkView.findViewById<RecyclerView>(R.id.recycler_53)
        // The picture frame is 45 by 45, scaled by model.size.
        Tools.setViewSizeScaled(relativeLayout, model.size, 45, 45)
        val padding = SizeUtils.dp2px(5 * model.size)
        recyclerView.setPadding(0, 0, padding, padding)
        // One background is used when the title or the picture is shown above the list, and the
        // other when the list stands alone.
        recyclerView.setBackgroundResource(if (model.iscTitle || model.isShowPic) R.drawable.shape_water53_bottom5_bg else R.drawable.shape_water47_bg)

        val adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_title_text, titleTextInfos) {
            override fun convert(helper: BaseViewHolder, info: TitleTextInfo?) {
                helper.setGone(R.id.title, true)
                val valueTv = helper.getView<TextView>(R.id.value)
                Tools.setMarginsByType(valueTv, model.size, true, 0f, 0f, 5f, 0f)
                WatermarkUtils2.setTextColorAndSize(13 * model.size, model.textColor, valueTv)
                helper.itemView.setPadding(0, -5, 0, 5)

                // When boolean is true, a row animates only if no stored entry matches both its
                // title and value. When it is false, rows never animate.
                if (boolean) {
                    // 已显示过的相同内容不再播放动画
                    val shown = WatermarkUtils2.titleTextList.any { info?.title == it.title && it.value == info?.value }
                    WatermarkUtils2.setTextAnimated(valueTv, info!!.value, !shown)
                } else {
                    WatermarkUtils2.setTextAnimated(valueTv, info!!.value, boolean)
                }

                // Only weather rows whose model.pos is in 0..4 get an icon span. Any other pos
                // leaves the plain text already set above.
                if (info.value.startsWith("天\u3000\u3000气")) {
                    if (model.pos in 0..4) {
                        DrawableSpanUtils.setDrawableSpan(valueTv, info.value.replace("气:", "气: "), 14f, 6, 7, WatermarkUtils2.getWeatherIcon(model.pos))
                    }
                }
            }
        }
        recyclerView.adapter = adapter


        // This listener fires once, after the first layout, and then removes itself. It records
        // the rows now on screen for the duplicate check in convert.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(DataUtils.getTitleTextList(waterModel))
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // The model's watermark flag is published to the application-wide field after each build.
        MyApplication.isWatermark = model.isWatermark
    }
}
