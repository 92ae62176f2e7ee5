/*
 * Builds watermark template 86 on an inflated view as soon as it is constructed. The init block
 * resolves a Water_86_Model, then styles the project-name header and its tinted background. It
 * then fills a RecyclerView with the rows from DataUtils plus any selected custom entries. Most
 * colours come from model.textColor with an 80 alpha prefix, but pure white switches to fixed
 * colours instead. initList reads waterModel, so init has to assign that field first. After the
 * first layout, the rows are copied into the shared WatermarkUtils2.titleTextList.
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
import com.bradabex.watermarkcamera.info.waterModel.Water_86_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.bradabex.watermarkcamera.weight.LineTextView17
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@SuppressLint("SetTextI18n")
class WatermarkTemplate86(
    data: Any?,
    view: View,
    addTitle: Boolean
) {

    /**
     * Returns the passed model if there is one; otherwise it parses the JSON stored under key
     * "86". Only a freshly created model, made when nothing is stored, gets init() called.
     */
    private fun initModel(savedModel: Water_86_Model?): Water_86_Model {
        if (savedModel != null) return savedModel
        val json = WaterDbManager.getInstance().getContent("86") ?: return Water_86_Model().also { it.init() }
        return Gson().fromJson(json, Water_86_Model::class.java)
    }

    private fun applyViewSize(model: Water_86_Model, view: View): Int {
        val padding = SizeUtils.dp2px(model.size * 5f)
        val imageView: OutLineView = view.findViewById(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, model)
        val bgLayout: LinearLayout = view.findViewById(R.id.linear_86_bg)
        val projectName: TextView = view.findViewById(R.id.item_86_name)
        val auther: TextView = view.findViewById(R.id.water_86_tv)
        // Inserting "80" after the leading '#' turns #RRGGBB into #80RRGGBB, the same colour at
        // about half opacity: "#1E90FF" becomes "#801E90FF". This assumes textColor is a six-digit
        // colour starting with '#'. A textColor of "#FFFFFF" is replaced by a fixed colour
        // instead.
        val stringBuffer: StringBuffer = StringBuffer(model.textColor)
        stringBuffer.insert(1, "80")
        val color = if (model.textColor == "#FFFFFF") "#B3457dd9" else stringBuffer.toString()
        bgLayout.background = Tools.createGradientDrawable(color)
        bgLayout.setPadding(padding, padding, padding, padding)


        Tools.setViewSizeScaled(auther, model.size, 8, 8)
        Tools.setMarginsByType(auther, model.size, right = 2f)

        projectName.text = model.projectName
        WatermarkUtils2.setTextColorAndSize(model.size * 15, model.textColor, projectName)
        // The returned pixel padding becomes the horizontal padding of every row in initList.
        return padding
    }

    private fun initList(model: Water_86_Model, view: View, bgLayout: LinearLayout, padding: Int) {

        val buffer = StringBuffer(model.textColor)
        buffer.insert(1, "80")

        // The base rows come from DataUtils using the waterModel field, which init has already
        // set. Selected custom entries are appended after them in stored order.
        val dataList: ArrayList<TitleTextInfo> = DataUtils.getTitleTextList(waterModel)

        val customList = Gson().fromJson<List<TitleTextInfo>>(
            model.customList, object : TypeToken<List<TitleTextInfo>>() {}.type
        )
        var hasCustomTitle: Boolean = false
        for (customTitleValue in customList) {
            if (customTitleValue.isSelect) {
                hasCustomTitle = true
                dataList.add(TitleTextInfo(customTitleValue.title, customTitleValue.value, true))
            }
        }
        // the last row shows the bottom image when any unit row or custom row is present
        val showBottomImage = model.iscConstructionUnit || model.iscSupervisingUnit ||
                model.iscConstructionOrganization || model.iscDesignOrganization ||
                model.iscExplorationUnit || hasCustomTitle

        val adapter =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                R.layout.item_line_text_86,
                dataList
            ) {

                // Binds one row and assumes the item is non-null. Only the final row can show the
                // bottom image, and only when showBottomImage is true.
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    val title: LineTextView17 = helper.getView(R.id.item_86_title)
                    val value: TextView = helper.getView(R.id.item_86_value)
                    val linear: LinearLayout = helper.getView(R.id.linear_86)
                    val symbol: TextView = helper.getView(R.id.item_symbol_86)
                    val img: ImageView = helper.getView(R.id.item_86_img)

                    Tools.setViewSizeScaled(img, model.size, 30, 14)
                    Tools.setMarginsByType(img, model.size, false, bottom = 3f)
                    Tools.setMarginsByType(symbol, model.size, bottom = 5f)
                    linear.setPadding(padding, 0, padding, 0)

                    val isLastItem = dataList.size - 1 == helper.layoutPosition
                    val shouldShowImage = isLastItem && showBottomImage
                    img.visibility = if (shouldShowImage) View.VISIBLE else View.GONE



                    // Rows with isSelect set get white titles on the tinted background; other rows
                    // get dark text on translucent white. When textColor is not white, all titles
                    // take textColor instead. For example, with "#FF0000" the titles are
                    // "#FF0000", the hint colour is "#80FF0000", and selected rows sit on
                    // "#80FF0000".
                    var titleTextColor = if (item!!.isSelect) "#FFFFFF" else "#232325"
                    var valueTextColor = if (item.isSelect) "#abb6cc" else "#7d7d7c"
                    val bgColor = if (item.isSelect) {
                        if (model.textColor != "#FFFFFF") buffer.toString() else "#B3457dd9"
                    } else {
                        "#B3FFFFFF"
                    }

                    if (model.textColor != "#FFFFFF") {
                        titleTextColor = model.textColor
                        valueTextColor = buffer.toString()
                    }
                    title.setTextSizeDp((model.size * 11).toInt())
                    title.setTextColor(Color.parseColor(titleTextColor))
                    title.setFontIndex(13)
                    title.setContent(item.title)

                    // When the project name is hidden, the first row rounds its top corners, and
                    // its bottom corners too if it is the only row. Every other row has square
                    // tops and rounds its bottom only when it shows the bottom image, which can
                    // only be the last row.
                    val topRadius: Float
                    val bottomRadius: Float
                    if (!model.iscProjectName && helper.adapterPosition == 0) {
                        if (dataList.size == 1) {
                            topRadius = 5f
                            bottomRadius = 5f
                        } else {
                            topRadius = 5f
                            bottomRadius = 0f
                        }
                    } else {
                        topRadius = 0f
                        bottomRadius = if (shouldShowImage) 5f else 0f
                    }


                    linear.background = Tools.createGradientDrawable(bgColor, topRadius, topRadius, bottomRadius, bottomRadius)

                    // A value containing SIGN is a placeholder. SIGN is stripped out and the rest
                    // is shown as a hint in the value colour, not as text.
                    if (item.value.contains(MyApplication.init().SIGN)) {
                        value.hint = item.value.replace(MyApplication.init().SIGN, "")
                        value.setHintTextColor(Color.parseColor(valueTextColor))
                    } else {
                        value.text = item.value
                    }

                    // Value and symbol text both use the title colour; valueTextColor is used only
                    // for the placeholder hint.
                    value.setTextColor(Color.parseColor(titleTextColor))
                    symbol.setTextColor(Color.parseColor(titleTextColor))
                    WatermarkUtils2.setTextColorAndSize(model.size * 11, titleTextColor, symbol, value)

                    WatermarkUtils2.applyFont(13, symbol, value)
                    // The outer background's alpha is set here, again on every row bind, rather
                    // than once in applyViewSize.
                    Tools.setAlpha(model.bgTransparency, bgLayout, linear)
                }
            }

        val recyclerView: RecyclerView = view.findViewById(R.id.item_86_recycler)
        recyclerView.adapter = adapter
        // Runs on the first layout pass and then removes itself. It replaces the shared list with
        // dataList, custom rows included.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(dataList)
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Declared above init, so its null initializer runs first; init then assigns it before
     * initList reads it.
     */
    var waterModel: BaseWaterModel? = null

    init {
        // data must be null or a Water_86_Model, or this cast throws ClassCastException.
        val savedModel: Water_86_Model? = (data as Water_86_Model?)
        val model: Water_86_Model = initModel(savedModel)
        Tools.updateVipIcon(view)
        waterModel = model
        // Only a switch from another template type replaces the current model and clears the
        // shared list.
        if (WatermarkUtils2.currentModel !is Water_86_Model) {
            WatermarkUtils2.currentModel = model
            WatermarkUtils2.titleTextList.clear()
        }

        val padding = applyViewSize(model, view)

        // The background layout is looked up again because the row binder reapplies the model's
        // transparency to it.
        initList(model, view, view.findViewById(R.id.linear_86_bg), padding)


        // The refresh flags are cleared only after the header and the list are set up.
        MyApplication.refreshWatermark = false
        model.watermark = false
    }
}
