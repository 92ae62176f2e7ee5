/*
 * Builds watermark template 85 on an inflated view as soon as it is constructed. The init block
 * resolves a Water_85_Model, styles and fills the fixed header views, and then fills a
 * RecyclerView with address, custom and remark rows. applyViewSize must run before initList
 * because it returns the scaled outer padding that the rows reuse. After the first layout pass,
 * the built rows are copied into the shared WatermarkUtils2.titleTextList.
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
import com.bradabex.watermarkcamera.info.waterModel.Water_85_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@SuppressLint("SetTextI18n")
class WatermarkTemplate85(
    data: Any?,
    view: View,
    addTitle: Boolean
) {

    /**
     * Prefers the model passed in. Otherwise it parses the JSON stored under key "85", and only
     * when nothing is stored does it create a fresh model. Only that fresh model gets init()
     * called; a parsed one is returned exactly as Gson built it.
     */
    private fun initModel(savedModel: Water_85_Model?): Water_85_Model {
        if (savedModel != null) return savedModel
        val json = WaterDbManager.getInstance().getContent("85") ?: return Water_85_Model().also { it.init() }
        return Gson().fromJson(json, Water_85_Model::class.java)
    }

    /**
     * Every spacing is multiplied by model.size before dp is converted to pixels. With size 1.5
     * the three paddings are 4.5, 7.5 and 12 dp. The largest one is returned in pixels.
     */
    private fun applyViewSize(model: Water_85_Model, view: View): Int {
        val padding = SizeUtils.dp2px(model.size * 3f)
        val padding2 = SizeUtils.dp2px(model.size * 5f)
        val padding3 = SizeUtils.dp2px(model.size * 8f)
        val title1: TextView = view.findViewById(R.id.item_85_title1)
        val title2: TextView = view.findViewById(R.id.item_85_title2)
        val timer: TextView = view.findViewById(R.id.item_85_time)
        val date: TextView = view.findViewById(R.id.item_85_date)
        val bgLayout: LinearLayout = view.findViewById(R.id.linear_85_bg)
        val lineView: View = view.findViewById(R.id.line_view_85)
        val lineImg: ImageView = view.findViewById(R.id.line_img_85)

        bgLayout.setPadding(padding3, padding3, padding3, padding3)
        title1.setPadding(padding, padding2, padding, padding2)
        Tools.setMarginsByType(title2, model.size, right = 5f)
        Tools.setMarginsByType(lineImg, model.size, top = 3f, left = 4f)

        Tools.setViewSizeScaled(lineView, model.size, height = 1)
        Tools.setViewSizeScaled(lineImg, model.size, height = 3)

        val alpha = model.bgTransparency
        // One transparency value is applied to the background, divider, line image and title1
        // together.
        Tools.setAlpha(alpha, bgLayout, lineView, lineImg, title1)

        title1.text = model.title1
        title2.text = model.title2
        timer.text = model.time
        date.text = model.date

        timer.visibility = if (model.iscTime()) View.VISIBLE else View.GONE
        date.visibility = if (model.iscDate()) View.VISIBLE else View.GONE
        title1.visibility = if (model.iscTitle1) View.VISIBLE else View.GONE
        title2.visibility = if (model.iscTitle2) View.VISIBLE else View.GONE

        // title1 is always black whatever textColor says, while the other views follow the model
        // colour. The time text is twice the title size: 32 versus 16 per unit of size.
        WatermarkUtils2.setTextColorAndSize(model.size * 16, "#000000", title1)
        WatermarkUtils2.setTextColorAndSize(model.size * 16, model.textColor, title2)
        WatermarkUtils2.setTextColorAndSize(model.size * 32, model.textColor, timer)
        WatermarkUtils2.setTextColorAndSize(model.size * 13.5f, model.textColor, date)

        WatermarkUtils2.applyFont(13, title1, title2, date, timer)
        return padding3
    }

    /**
     * Row order is fixed: the address first when enabled, then each selected custom entry in
     * stored order, then the remark last.
     */
    private fun initList(model: Water_85_Model, view: View, padding3: Int) {

        val titleTextList = ArrayList<TitleTextInfo>()
        if (model.iscAddress()) {
            titleTextList.add(TitleTextInfo("", model.address))
        }

        val json = model.customList
        // customList holds a JSON array of TitleTextInfo. Each selected entry becomes a row titled
        // with its stored title plus a colon and a U+2000 space.
        val customList = Gson().fromJson<List<TitleTextInfo>>(
            json, object : TypeToken<List<TitleTextInfo>>() {}.type)
        for (customTitleValue in customList){
            if (customTitleValue.isSelect){
                titleTextList.add(TitleTextInfo("${customTitleValue.title}:\u2000",customTitleValue.value,true))
            }
        }
        if (model.iscRemark) {
            titleTextList.add(TitleTextInfo("", model.remark, true,true))
        }
        val adapter =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                R.layout.item_line_text_85,
                titleTextList
            ) {

                // Binds one row and assumes the item is non-null. A row with both isSelect and
                // highlighted set hides its icon. Other rows show the mark image at 10 units when
                // isSelect is set, or the address image at 12 units otherwise.
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    val img: ImageView = helper.getView(R.id.item_85_img)
                    val title: TextView = helper.getView(R.id.item_85_title)
                    val value: TextView = helper.getView(R.id.item_85_value)
                    title.text = item?.title
                    value.text = item?.value
                    if (item!!.isSelect && item.highlighted){
                        img.visibility = View.GONE
                    }else{
                        img.visibility = View.VISIBLE
                    }
                    val img_res = if (item.isSelect) R.mipmap.water_85_mark else R.mipmap.water_65_address

                    val imgSize = if (item.isSelect) 10f else 12f

                    img.setImageResource(img_res)
                    WatermarkUtils2.setTextColorAndSize(model.size * 11, model.textColor, title, value)

                    Tools.setImageSize(model.size, imgSize, imgSize, img)
                    WatermarkUtils2.applyFont(13, title, value)
                    helper.itemView.setPadding(0, (padding3 * model.size).toInt(), 0, 0)
                    Tools.setMarginsByType(img, model.size, left = 3f, bottom = 5f)
                }
            }

        val recyclerView: RecyclerView = view.findViewById(R.id.item_85_recycler)
        recyclerView.adapter = adapter
        // The listener removes itself on its first call. That makes the shared list get replaced
        // only on the first layout pass after this build.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(titleTextList)
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Declared above the init block, so its null initializer runs before init assigns the resolved
     * model.
     */
    var waterModel: BaseWaterModel? = null

    init {
        // data must be null or a Water_85_Model; any other type makes this cast throw
        // ClassCastException.
        val savedModel: Water_85_Model? = (data as Water_85_Model?)
        val model: Water_85_Model = initModel(savedModel)

        Tools.updateVipIcon(view)
        waterModel = model
        // The shared list is cleared only when switching in from another template type. If a
        // Water_85_Model is already current, both that stored model and its list are kept.
        if (WatermarkUtils2.currentModel !is Water_85_Model) {
            WatermarkUtils2.currentModel = model
            WatermarkUtils2.titleTextList.clear()
        }

        val padding = applyViewSize(model, view)

        initList(model, view, padding)

        // Both flags are cleared only after the views and the list have been set up.
        MyApplication.refreshWatermark = false
        model.watermark = false
    }
}
