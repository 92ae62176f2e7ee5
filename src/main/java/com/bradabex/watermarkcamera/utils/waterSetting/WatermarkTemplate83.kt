/*
 * Binds the template 83 watermark view from a model. The model is the argument if one is given,
 * otherwise the JSON stored under "83", otherwise a fresh default. It becomes the shared
 * WatermarkUtils2 model when another template type was active, and the header title, date and logo
 * are filled from it. The rows are the DataUtils title list followed by the selected entries of
 * the model's customList JSON, and an adapter styles unselected and selected rows as two padded
 * groups with different colors. After the first layout the shared titleTextList is rebuilt, and
 * setWatermark(false) is called last.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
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
import com.bradabex.watermarkcamera.info.waterModel.Water_83_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.bradabex.watermarkcamera.weight.LineTextView17
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@SuppressLint("SetTextI18n")
class WatermarkTemplate83(waterModel: Any?, view: View, isEdit: Boolean) {
    var currentModel: BaseWaterModel? = null

    init {
        // A non-null waterModel always wins. With nothing stored, a default is built and init() is
        // called on it. A non-null waterModel of another type fails the cast with
        // ClassCastException.
        val model = run {
            waterModel ?: run {
                val json = WaterDbManager.getInstance().getContent(
                    "83"
                )
                if (json != null) {
                    Gson().fromJson(json, Water_83_Model::class.java)
                } else {
                    Water_83_Model().apply {
                        init()
                    }
                }
            }
        } as Water_83_Model

        Tools.updateVipIcon(view)
        currentModel = model

        // The shared model and its title list are reset only when the active shared model is of
        // another type, so reopening template 83 keeps the shared instance already set.
        if (WatermarkUtils2.currentModel !is Water_83_Model) {
            WatermarkUtils2.currentModel = model
            WatermarkUtils2.titleTextList.clear()
        }

        val imgView: OutLineView = view.findViewById(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imgView, model)

        val titleView = view.findViewById<TextView>(R.id.item_83_name)
        val timeView = view.findViewById<TextView>(R.id.item_83_time)
        val bgLayout = view.findViewById<LinearLayout>(R.id.linear_83_bg)
        val logoView = view.findViewById<ImageView>(R.id.water_83_img)

        Tools.setViewSizeScaled(logoView, model.size, 17, 16)
        titleView.text = model.title
        // The SIGN marker is stripped from the stored date before it is shown, and the date row
        // stays hidden unless iscDate() is true.
        timeView.text = model.date.replace(MyApplication.init().SIGN, "")
        timeView.visibility =
            (if (model.iscDate()) View.VISIBLE else View.GONE)

        WatermarkUtils2.applyFont(13, timeView, titleView)
        WatermarkUtils2.setTextColorAndSize(model.size * 15.5f, model.textColor, titleView, timeView)


        val innerList = ArrayList<TitleTextInfo>()
        // DataUtils entries come first and selected custom entries are appended after them.
        // titleLastIndex marks the boundary between the two groups only while none of the
        // DataUtils entries has isSelect set.
        innerList.addAll(DataUtils.getTitleTextList(currentModel))

        val typeToken: TypeToken<List<TitleTextInfo>> = object : TypeToken<List<TitleTextInfo>>() {}
        // customList holds a JSON array string. Only entries with isSelect are copied, each as a
        // new selected item.
        val customList = Gson().fromJson<List<TitleTextInfo>>(model.customList, typeToken.type)
        customList.forEach {
            if (it.isSelect) {
                innerList.add(TitleTextInfo(it.title, it.value, true))
            }
        }

        // Number of unselected entries; the selected ones follow after them
        val titleLastIndex = innerList.filterNot { it.isSelect }.size

        bgLayout.setBackgroundColor(Color.parseColor("#CC4279b8"))

        val adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_83, innerList) {
            override fun convert(holder: BaseViewHolder, item: TitleTextInfo?) {
                val textTitle = holder.getView<LineTextView17>(R.id.item_83_title)
                val textValue = holder.getView<TextView>(R.id.item_83_value)
                val bg = holder.getView<LinearLayout>(R.id.linear_83_bg)
                val line83 = holder.getView<View>(R.id.item_83_line)

                // With model.size 1, side padding is SizeUtils.dp2px(5f). The first row of each group gets
                // SizeUtils.dp2px(2f) on top, and the last row of each group gets SizeUtils.dp2px(3f) at the bottom.
                val padding = (SizeUtils.dp2px(5f) * model.size).toInt()
                // Example: 3 unselected and 2 selected rows give titleLastIndex 3. Positions 0 and
                // 3 get top padding, and positions 2 and 4 get the 3f bottom padding while the
                // rest get padding. With no unselected rows, titleLastIndex - 1 is -1, which
                // matches no position.
                val paddingTop = when (holder.layoutPosition) {
                    0, titleLastIndex -> SizeUtils.dp2px(model.size * 2f)
                    else -> 0
                }
                val paddingBottom = when (holder.layoutPosition) {
                    titleLastIndex - 1, innerList.size - 1 -> SizeUtils.dp2px(model.size * 3f)
                    else -> padding
                }
                holder.itemView.setPadding(padding, paddingTop, padding, paddingBottom)

                Tools.setMarginsByType(line83, model.size, left = 2f)
                Tools.setViewSizeScaled(line83, model.size, height = 1)

                // Selected rows use the theme color, except that a white theme falls back to the
                // header's blue. Unselected rows use light gray, and bgTransparency is then
                // applied to both the header and the row.
                val defaultBg = if (item!!.isSelect) {
                    if (model.themeColor == "#FFFFFF") "#CC4279b8" else model.themeColor
                } else {
                    "#E6F1F1F1"
                }
                bg.setBackgroundColor(Color.parseColor(defaultBg))
                Tools.setAlpha(model.bgTransparency, bgLayout, bg)
                line83.visibility = if (item.isSelect) View.GONE else View.VISIBLE

                textTitle.setTextSizeDp((12f * model.size).toInt())

                // By default, selected titles are yellow and unselected ones dark. Any textColor
                // other than white overrides both.
                var defaultTextColor = if (item.isSelect) {
                    "#FECB34"
                } else {
                    "#3b4c6a"
                }
                if (model.textColor != "#FFFFFF") {
                    defaultTextColor = model.textColor
                }
                textTitle.setTextColor(Color.parseColor(defaultTextColor))

                textTitle.setFontIndex(13)
                textTitle.setContent(item.title)

                textValue.text = item.value
                textValue.textSize = 12f * model.size

                // The value text follows the same rule, white when selected and dark otherwise,
                // unless textColor is not white.
                defaultTextColor = if (item.isSelect) {
                    "#FFFFFF"
                } else {
                    "#3b4c6a"
                }
                if (model.textColor != "#FFFFFF") {
                    defaultTextColor = model.textColor
                }
                textValue.setTextColor(Color.parseColor(defaultTextColor))
                WatermarkUtils2.applyFont(13, textValue)
            }
        }
        view.findViewById<RecyclerView>(R.id.item_83_recycler).let { recycler ->
            recycler.adapter = adapter
            // Runs once after the first global layout and then unregisters itself. The shared
            // titleTextList is refilled from DataUtils only, so the appended custom entries are
            // not in it.
            recycler.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    WatermarkUtils2.titleTextList.clear()
                    WatermarkUtils2.titleTextList.addAll(DataUtils.getTitleTextList(currentModel))
                    recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        MyApplication.needRefresh = false
        model.setWatermark(false)
    }
}
