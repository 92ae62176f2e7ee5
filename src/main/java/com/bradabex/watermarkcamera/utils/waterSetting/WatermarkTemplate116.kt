/*
 * Binds a template-116 watermark view: it resolves the data the same way as the other templates
 * (passed object, else JSON under "116", else a new initialized Water_116_Model), then chooses
 * between the sunscreen label and the horizontal layout. isSunscreen normally makes that choice,
 * but the app-wide sunscreen setting together with full-screen editing overrides it. Rows from
 * DataUtils.getTitleTextList(model) appear in a two-column grid, with highlighted rows on a yellow
 * background and empty values shown as a grey prompt. After the first layout pass, a one-shot
 * listener copies the model's rows into the shared WatermarkUtils2.titleTextList.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.PhotoEditMainActivity
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_116_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.bradabex.watermarkcamera.weight.LineTextView17
import com.google.gson.Gson

/**
 * @param waterInfo 模板中的数据
 * @param waterView 水印view
 * @param isSunscreen 是否是防晒类模板
 */
@SuppressLint("SetTextI18n")
class WatermarkTemplate116
constructor(
    waterInfo: Any?,
    waterView: View,
    isSunscreen: Boolean
) {
    var model: BaseWaterModel? = null

    init {
        val data = (if (waterInfo == null) {
            val value = "116"
            val json = WaterDbManager.getInstance().getContent(value)
            if (json != null) Gson().fromJson(
                json,
                Water_116_Model::class.java
            ) else Water_116_Model().apply { init() }
        } else {
            waterInfo
        }) as Water_116_Model

        Tools.updateVipIcon(waterView)
        model  = data
        val imageView = waterView.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, data)
        val recyclerView = waterView.findViewById<RecyclerView>(R.id.recycler_116)
        val title = waterView.findViewById<TextView>(R.id.item_116_title).apply {
            text = data.title
            visibility = if (data.iscTitle) View.VISIBLE else View.GONE
            // The title is always white at 16 times data.size, whatever data.textColor holds.
            WatermarkUtils2.setTextColorAndSize(16f * data.size, "#FFFFFF", this)
        }
        val piaShai = waterView.findViewById<TextView>(R.id.item_116_has_sunscreen)
        val horizonWaterLayout = waterView.findViewById<LinearLayout>(R.id.linear_116_width)
        // When both conditions hold, the label is hidden and the layout and image are shown,
        // ignoring isSunscreen and isShowPic. Otherwise isSunscreen=true shows the layout, and the
        // image only if isShowPic is set, while isSunscreen=false shows just the label.
        if (MyApplication.instance().sunscreenEnabled && PhotoEditMainActivity.sFullScreen) {
            piaShai.visibility = View.GONE
            horizonWaterLayout.visibility =View.VISIBLE
            imageView.visibility =View.VISIBLE
        } else {
            piaShai.visibility =  if (isSunscreen) View.GONE else View.VISIBLE
            horizonWaterLayout.visibility =  if (isSunscreen) View.VISIBLE else View.GONE
            imageView.visibility =  if (isSunscreen && data.isShowPic) View.VISIBLE else View.GONE
        }
        // Two columns: with 5 rows the grid has 3 lines, and the last line holds one cell.
        recyclerView.layoutManager = GridLayoutManager(waterView.context, 2)
        val list = DataUtils.getTitleTextList(model)
        recyclerView.adapter =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_84,list){
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    val lineTextView17 = helper.getView<LineTextView17>(R.id.item_title_84)
                    val tvSymbol = helper.getView<TextView>(R.id.item_symbol_84)
                    val tvTxt = helper.getView<TextView>(R.id.item_value_84)
                    val linearLayout = helper.getView<LinearLayout>(R.id.linear_water_84)
                    // Each bound item is assumed non-null; a null item throws here. Highlighted
                    // rows get the yellow fill, and the others a fully transparent one.
                    val color =  if(item!!.highlighted)  "#FFDA1D" else "#00000000"
                    linearLayout.setBackgroundColor(Color.parseColor(color))
                    tvSymbol.text = ":\u2000"
                    // A white textColor is swapped for black on the rows; any other color is used
                    // unchanged.
                    val textColor =
                        if (data.textColor == "#FFFFFF") "#000000" else data.textColor
                    lineTextView17.setNumberSize(6)
                    lineTextView17.setFontIndex(13)
                    lineTextView17.setTextColor(Color.parseColor(textColor))
                    // The dp size is truncated to an int: size 1.25 gives 12, not 12.5.
                    lineTextView17.setTextSizeDp((10 * data.size).toInt())
                    lineTextView17.setContent(item.title)

                    lineTextView17.visibility =
                        if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                    tvSymbol.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE

                    // The header title is passed too, so it gets font 13 again on every row bind.
                    WatermarkUtils2.applyFont(13, tvSymbol, tvTxt, title)
                    WatermarkUtils2.setTextColorAndSize(10 * data.size, textColor, tvTxt, tvSymbol)

                    // Padding is 1 dp times data.size on every side, converted to pixels, so it
                    // grows with the text.
                    val padding = SizeUtils.dp2px(1f * data.size)
                    helper.itemView.setPadding(padding,padding,padding,padding)
                    // The placeholder is shown in grey without being written into item, so an
                    // empty value stays empty across binds.
                    if (item.value.isNullOrEmpty()) {
                        tvTxt.setTextColor(Color.parseColor("#BBBBBB"))
                        tvTxt.text = "请输入" + item.title
                    } else {
                        tvTxt.text = item.value
                    }
                }
            }

        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Removing the listener right after the first callback makes this sync run only once
            // per binding. The list is rebuilt from model here instead of reusing the adapter's
            // list.
            override fun onGlobalLayout() {//数据初始化后 记得清楚文字数据 重新布局
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(DataUtils.getTitleTextList(model))
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Both the global watermark flag and the model's isWatermark are cleared after binding.
        MyApplication.watermarkFlag = false
        data.isWatermark = false
    }

}
