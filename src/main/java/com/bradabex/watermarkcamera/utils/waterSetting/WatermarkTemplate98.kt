/*
 * Binds the template-98 watermark onto an inflated view in its constructor, using the passed
 * model, the stored "98" record, or a freshly initialized model. It scales sizes and margins by
 * the model's size factor, gives the panel a half-transparent theme background, and fills the
 * headline, subtitle, time and date. A RecyclerView grid then lists the preset entries from
 * DataUtils followed by the selected custom entries. After the first global layout the same list
 * is copied into the shared WatermarkUtils2.titleTextList, and finally the change flags are
 * cleared.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_98_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.weight.StrokeTextView
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 98 号水印模板
 */
class WatermarkTemplate98(inModel: Any?, view: View) {
    /**
     * Set once in init to the bound model so callers can read or persist it afterwards.
     */
    var waterModel: BaseWaterModel? = null

    init {
        // A passed inModel that is not a Water_98_Model fails this cast with ClassCastException.
        val model = (inModel ?: run {
            val s = WaterDbManager.getInstance().getContent("98")
            if (s != null) {
                Gson().fromJson(s, Water_98_Model::class.java)
            } else {
                val newModel = Water_98_Model()
                newModel.init()
                newModel
            }
        }) as Water_98_Model

        Tools.updateVipIcon(view)

        waterModel = model

        // 1. 绑定控件
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_98)
        val timeTv = view.findViewById<TextView>(R.id.item_98_time)
        val dateTv = view.findViewById<TextView>(R.id.item_98_date)
        val spreadTitleTv = view.findViewById<StrokeTextView>(R.id.item_98_big_title)
        val subTitleTv = view.findViewById<TextView>(R.id.item_98_small_title)
        val bgLL = view.findViewById<LinearLayout>(R.id.linear_98_bg)
        val titleLL = view.findViewById<LinearLayout>(R.id.linear_98_top)
        val mRL = view.findViewById<RelativeLayout>(R.id.rl_98)
        val contentLL = view.findViewById<LinearLayout>(R.id.linear_98)
        val view98 = view.findViewById<View>(R.id.view_98)
        val tvLine98 = view.findViewById<TextView>(R.id.tv_line_98)

        val bottomLL = view.findViewById<LinearLayout>(R.id.linear_98_bottom)

        // Sizes and margins are base values multiplied by model.size, e.g. the 46×46 box becomes
        // about 55×55 at size 1.2.
        Tools.setViewSizeScaled(mRL,model.size,46,46)
        Tools.setViewSizeScaled(view98, model.size, height = 4)
        Tools.setMarginsByType(mRL, model.size, right = 5f, bottom = 5f)
        Tools.setMarginsByType(contentLL, model.size, right = 5f)
        Tools.setMarginsByType(subTitleTv, model.size, left = 5f)
        Tools.setMarginsByType(view98, model.size, right = 4f, bottom = 4f)
        // Computed once in pixels and reused for the headline and title paddings and for every
        // grid row in convert.
        val padding = SizeUtils.dp2px(5f * model.size)
        spreadTitleTv.setPadding(0,padding,0,0)
        titleLL.setPadding(0,padding,0,padding)
        Tools.setMarginsByType(view98, model.size, right = 4f, bottom = 4f)

        // The textSize setter takes sp, so this is 12 sp times the size factor.
        tvLine98.textSize = 12 * model.size
        Tools.setMarginsByType(tvLine98, model.size, right = 5f, bottom = 3f)

        Tools.setMarginsByType(bottomLL, model.size, right = 7f, bottom = 5f)
        Tools.setMarginsByType(dateTv, model.size, top = 2f, right = 8f)
        Tools.setMarginsByType(recyclerView, model.size, top = 5f, right = 5f, bottom = 5f)

        // 在颜色值的 # 后插入 80 作为透明度
        val bg = StringBuilder(model.themeColor).insert(1, 80).toString()
        // The insert assumes themeColor is "#RRGGBB": "#1A2B3C" becomes "#801A2B3C", an alpha of
        // 0x80, roughly half opacity.
        bgLL.background = (Tools.createGradientDrawable(bg, 5f, 5f, 5f, 5f))


        // 3. 图片背景
        val imageView = view.findViewById<RoundedImageView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, model)

        // 4. 文本配置
        // 超大标题
        spreadTitleTv.textSize = (14 * model.size)
        // The stroke size is kept equal to the text size so the outline lines up with the fill.
        spreadTitleTv.setStrokeTextSize((14 * model.size))
        spreadTitleTv.setTranslateEnabled(true)
        spreadTitleTv.visibility = if (model.isSpreadHead) View.VISIBLE else View.GONE
        spreadTitleTv.text = model.spreadHead
        spreadTitleTv.setShadowLayer(2f, 0f, 2f, ContextCompat.getColor(spreadTitleTv.context, R.color.black))

        // 小标题
        subTitleTv.visibility = if (model.isSubtitle) View.VISIBLE else View.GONE
        subTitleTv.text = model.subtitle
        subTitleTv.textSize = 14 * model.size

        // 时间、日期
        timeTv.visibility = if (model.iscTime()) View.VISIBLE else View.GONE
        timeTv.text = model.time
        timeTv.textSize = 30 * model.size

        dateTv.visibility = if (model.iscDate()) View.VISIBLE else View.GONE
        dateTv.text = (model.date)
        dateTv.textSize = 14 * model.size

        WatermarkUtils2.applyFont(1, dateTv, subTitleTv)
        WatermarkUtils2.applyFont(4, timeTv)

        // Grid 文本（合并预设与自定义）
        val titleTextInfoList = ArrayList<TitleTextInfo>()
        // Presets are added first, so they come before custom entries in the grid; waterModel is
        // the same object as model here.
        titleTextInfoList.addAll(DataUtils.getTitleTextList(waterModel))
        val customShootingList: List<TitleTextInfo> =
            Gson().fromJson(model.customList, object :
            TypeToken<List<TitleTextInfo>>() {}.type)
        for (value in customShootingList) {
            if (value.isSelect) {
                // Only selected custom entries are copied, and only their title and value.
                titleTextInfoList.add(TitleTextInfo(value.title, value.value))
            }
        }
        val mAdapter: BaseQuickAdapter<TitleTextInfo, BaseViewHolder> =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                R.layout.item_line_text_25,
                titleTextInfoList
            ) {
                @SuppressLint("ResourceAsColor")
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    val titleTv = helper.getView<TextView>(R.id.title_25)
                    val valueTv = helper.getView<TextView>(R.id.value_25)
                    val itemLL = helper.getView<LinearLayout>(R.id.linear_item_25)
                    val itemView = helper.getView<View>(R.id.view_item_25)

                    itemLL.setPadding(padding,0,padding,0)

                    Tools.setViewSizeScaled(itemView,model.size,9,6)
                    Tools.setMarginsByType(itemView, model.size, left = 7f, bottom = 10f)

                    titleTv.text = item?.title
                    valueTv.text = item?.value
                    // The title view is hidden when the title is null or empty, leaving the value
                    // alone in the row.
                    titleTv.visibility = if (item?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                    WatermarkUtils2.applyFont(1, titleTv, valueTv)
                    WatermarkUtils2.setTextSize(14 * model.size, titleTv, valueTv)
                }
            }
        recyclerView.adapter = mAdapter

        // 等待 recyclerView 已渲染完成再设置刷新列表
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(titleTextInfoList)
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Cleared only after all views and the adapter have been set up.
        MyApplication.watermarkChanged = false
        model.watermark = false
    }

}
