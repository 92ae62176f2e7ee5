/*
 * Builds the template-52 watermark view. The model comes from the passed object, else JSON stored
 * under "52", else a fresh init() model. When the previous shared model was not a Water_52_Model,
 * the shared title list is reset. Two title views share the same text, and which one shows depends
 * on isShowPic. The header and list backgrounds use theme colours with alpha taken from the
 * transparency fields. List rows combine DataUtils' standard rows with the selected custom entries
 * decoded from customList, and long custom entries are split over two rows. A one-shot layout
 * listener copies the final rows into WatermarkUtils2.titleTextList.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_52_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.weight.LineTextView17
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.utils.toolbox.DensityUtil

class WatermarkTemplate52(obj: Any?, itemView: View, isA: Boolean) {
    var waterModel: BaseWaterModel? = null

    /**
     * The subclass keeps the generic list type at runtime, which lets Gson decode customList into
     * TitleTextInfo elements.
     */
    class TitleListTypeToken : TypeToken<MutableList<out TitleTextInfo>>()

    init {
        /**
         * A null obj falls through to the elvis branch. A non-null obj of another type throws
         * here.
         */
        val model = obj as Water_52_Model? ?: run {
            val json = WaterDbManager.getInstance().getContent("52")
            json?.let {
                Gson().fromJson(it, Water_52_Model::class.java)
            } ?: Water_52_Model().apply {
                init()
            }
        }
        Tools.updateVipIcon(itemView)
        waterModel = model
        /**
         * The shared list is cleared only when switching from a different template type, so rows
         * from an earlier template-52 build are kept. When currentModel is already a
         * Water_52_Model, it is not replaced.
         */
        if (WatermarkUtils2.currentModel !is Water_52_Model) {
            WatermarkUtils2.currentModel = model
            WatermarkUtils2.titleTextList.clear()
        }

        val projectName52: TextView = itemView.findViewById(R.id.projectName52)
        val projectName53: TextView = itemView.findViewById(R.id.projectName53)
        WatermarkUtils2.applyFont(1,projectName52)
        projectName52.text = model.title
        /**
         * At most one of the two title views is visible, and neither is when iscTitle is false.
         */
        projectName52.visibility = if (model.isShowPic && model.iscTitle) View.VISIBLE else View.GONE
        projectName53.text = model.title
        projectName53.visibility = if (!model.isShowPic && model.iscTitle) View.VISIBLE else View.GONE
        WatermarkUtils2.setTextColorAndSize((15f * model.size), model.titleColor,projectName52,projectName53)

        val linear_bg: RelativeLayout = itemView.findViewById(R.id.linear_bg)
        val image_view_layout: RelativeLayout = itemView.findViewById(R.id.image_view_layout)
        /**
         * The header height is 45 with a picture and 35 without, both scaled by size.
         */
        Tools.setViewsHeight(model.size, if (model.isShowPic) 45f else 35f,linear_bg)
        linear_bg.background = Tools.createGradientDrawable(
            model.themeColor,
            5f
        )
        /**
         * Example: titleTransparency 100 gives alpha 255, and 40 gives 102.
         */
        linear_bg.background.alpha = (model.titleTransparency * 2.55).toInt()
        /**
         * The header stays visible if either the picture or the title is shown.
         */
        linear_bg.visibility = if (model.isShowPic || model.iscTitle) View.VISIBLE else View.GONE

        val image_view: RoundedImageView = itemView.findViewById(R.id.image_view)
        WatermarkViewUtils.bindModelImage(image_view,model)
        image_view_layout.visibility = if (model.isShowPic) View.VISIBLE else View.GONE

        val list = ArrayList<TitleTextInfo>()
        list.addAll(DataUtils.getTitleTextList(waterModel))
        val phone52TextList: List<TitleTextInfo> = Gson().fromJson(
            model.customList,
            TitleListTypeToken().type
        )
        for (item in phone52TextList) {
            if (item.isSelect) {
                var title: String = item.title
                var value: String = item.value
                // Long custom entries are split over two rows
                if (title.length > 5) {
                    val secondTitle = title.subSequence(5, title.length).toString()
                    title = title.subSequence(0, 5).toString()
                    if (value.length > 14) {
                        val secondValue = value.subSequence(14, value.length).toString()
                        value = value.subSequence(0, 14).toString()
                        list.add(TitleTextInfo(title, value, true))
                        list.add(TitleTextInfo(secondTitle, secondValue))
                    } else {
                        list.add(TitleTextInfo(title, value, true))
                        list.add(TitleTextInfo(secondTitle, ""))
                    }
                } else {
                    list.add(TitleTextInfo(title, value))
                }
            }
        }

        val rv: RecyclerView? = itemView.findViewById(R.id.item_52_recycler)

        val adapter: BaseQuickAdapter<TitleTextInfo, BaseViewHolder> =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                R.layout.item_line_text_52,
                list
            ) {
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    val view: LineTextView17 = helper.getView(R.id.item_52_title)
                    val symbolView: TextView = helper.getView(R.id.item_52_symbol)
                    val valueView: TextView = helper.getView(R.id.item_52_value)
                    // Parsed on every bind. Color.parseColor throws IllegalArgumentException for a
                    // malformed colour string.
                    val textColor = Color.parseColor(model.textColor)
                    view.setNumberSize(4)
                    view.setTextColor(textColor)
                    view.setTextSizeDp((11f * model.size).toInt())
                    view.setContent(item?.title)

                    valueView.text = item?.value
                    valueView.textSize = (11f * model.size)
                    valueView.setTextColor(textColor)

                    symbolView.textSize = (12f * model.size)
                    Tools.setMarginsByType(symbolView, model.size, bottom = 9f)
                    symbolView.setTextColor(textColor)

                    // Adds size-scaled padding on the left and bottom only. The top and right are
                    // set to zero.
                    val v = DensityUtil.dp2px(mContext, model.size * 1f)
                    helper.itemView.setPadding(v, 0, 0, v)
                }
            }
        /**
         * The first two corner arguments are 0 whenever the header is visible (the same condition
         * used for linear_bg), and 3 otherwise, matching the last two.
         */
        val del = if (model.iscTitle || model.isShowPic) {
            0f
        } else {
            3f
        }
        rv?.background = Tools.createGradientDrawable(model.theme1Color, del, del,3f,3f)
        rv?.background?.alpha = (model.bgTransparency * 2.55).toInt()
        rv!!.adapter = adapter
        /**
         * As in the layout listener below, titleTextList is updated once, after the first layout
         * of these rows.
         */
        rv.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(list, rv))
        MyApplication.needRefresh = false
        model.watermark = false
    }

    /**
     * Replaces the shared list with this build's rows and then unregisters itself, so later layout
     * passes leave the list unchanged.
     */
    private class LayoutListener(
        private val list: ArrayList<TitleTextInfo>,
        private val view: RecyclerView
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            WatermarkUtils2.titleTextList.clear()
            WatermarkUtils2.titleTextList.addAll(list)
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
