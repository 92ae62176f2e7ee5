/*
 * Builds the template "100" watermark from a Water_100_Model. The model comes from the caller if
 * given, else from JSON stored under key "100" in WaterDbManager, else from a freshly initialised
 * default. The constructor scales paddings, text sizes and alpha by the model's size and
 * transparency, and fills the title, time and date views. It then fills two RecyclerViews: the top
 * one from DataUtils.getTitleTextList, the bottom one with the optional remark followed by the
 * selected custom entries. setupRecycler binds each row, and on the first global layout it copies
 * its list into the shared WatermarkUtils2.titleTextList; since both recyclers do this, the last
 * one laid out decides its contents.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_100_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.weight.LineTextView17
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WatermarkTemplate100(waterType: Any?, view: View) {
    var model: BaseWaterModel? = null

    init {
        // A non-null waterType of any other class makes this cast throw ClassCastException.
        var waterbean = waterType as Water_100_Model?
        if (waterbean == null) {
            val Json100 = WaterDbManager.getInstance().getContent("100")

            if (Json100 != null) {
                waterbean = Gson().fromJson(Json100, Water_100_Model::class.java)
            } else {
                waterbean = Water_100_Model()
                waterbean.init()
            }
        }


        Tools.updateVipIcon(view)
        // Exposes the resolved model, whichever of the three sources supplied it.
        model = waterbean

        val item100Title = view.findViewById<TextView>(R.id.item_100_title)
        val item100Time = view.findViewById<TextView>(R.id.item_100_time)
        val item100Date = view.findViewById<TextView>(R.id.item_100_date)
        val recycler100Top = view.findViewById<RecyclerView>(R.id.recycler_100_top)
        val recycler100Bottom = view.findViewById<RecyclerView>(R.id.recycler_100_bottom)

        //全局透明度
        val linear100Bg1 = view.findViewById<LinearLayout>(R.id.linear_100_bg1)
        val linear100Bg2 = view.findViewById<LinearLayout>(R.id.linear_100_bg2)
        val bg_transparent: Float = waterbean.getBgTransparency()
        Tools.setAlpha(bg_transparent, linear100Bg1, linear100Bg2, recycler100Top, recycler100Bottom)

        val linear100 = view.findViewById<LinearLayout>(R.id.linear_100)

        val offSetNum = waterbean.getSize()
        Tools.setViewSizeScaled(linear100Bg2, offSetNum, height = 52)

        // Paddings scale with the template size: 3, 5 and 8 times it, e.g. size 1.2 gives 3.6, 6
        // and 9.6 before SizeUtils.dp2px.
        val offSetPadding5: Int = SizeUtils.dp2px(offSetNum * 3)
        val offSetPadding: Int = SizeUtils.dp2px(offSetNum * 5)
        val offSetMargin: Int = SizeUtils.dp2px(offSetNum * 8)

        item100Title.setPadding(offSetMargin, 0, offSetMargin, 0)
        linear100.setPadding(offSetPadding, offSetPadding, offSetPadding, offSetPadding)
        recycler100Top.setPadding(0, offSetPadding5, 0, offSetPadding5)

        item100Title.text = waterbean.title
        item100Title.visibility = if (waterbean.isTitle) View.VISIBLE else View.GONE
        item100Time.text = waterbean.getTime()
        item100Time.visibility = if (waterbean.iscTime()) View.VISIBLE else View.GONE
        item100Date.text = waterbean.getDate()
        item100Date.visibility = if (waterbean.iscDate()) View.VISIBLE else View.GONE
        // Title text is 16.5 times size and time/date text is 14 times size, e.g. size 1.2 gives
        // 19.8 and 16.8.
        WatermarkUtils2.setTextColorAndSize(offSetNum * 16.5f, waterbean.getTextColor(), item100Title)
        WatermarkUtils2.setTextColorAndSize(offSetNum * 14f, waterbean.getTextColor(), item100Time, item100Date)


        WatermarkUtils2.applyFont(13, item100Title, item100Time, item100Date)

        val list_1 = DataUtils.getTitleTextList(waterbean)

        setupRecycler(waterbean, list_1, recycler100Top, view.context, false)

        val list = ArrayList<TitleTextInfo>()

        if (waterbean.isRemark) {
            // The remark row has an empty title, so convert hides its symbol.
            list.add(TitleTextInfo("", waterbean.remark))
        }

        val trackListType = object : TypeToken<List<TitleTextInfo>>() {

        }.type
        val trackList: List<TitleTextInfo> = Gson().fromJson(waterbean.customList, trackListType)


        // Only entries flagged isSelect are appended after the remark, and they keep their stored
        // order.
        for (trackInfo in trackList) {
            if (trackInfo.isSelect) {
                val titleTextInfo = TitleTextInfo(trackInfo.title, trackInfo.value)
                list.add(titleTextInfo)
            }
        }

        setupRecycler(waterbean, list, recycler100Bottom, view.context, true)
        MyApplication.watermarkNeedRefresh = false
        waterbean.setWatermark(false)
    }

    private fun setupRecycler(model: BaseWaterModel, list: ArrayList<TitleTextInfo>, recycler: RecyclerView, context: Context, isBottomList: Boolean) {
        // Shared by every convert call of this adapter: once any bottom row's title is wide, every
        // row bound afterwards counts one extra row when choosing the background.
        var hasWideBottomTitle = false
        val adapterTop = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_100, list) {
            @SuppressLint("ResourceAsColor")
            override fun convert(helper: BaseViewHolder, waterInfo: TitleTextInfo?) {
                val itemTitle = helper.getView<LineTextView17>(R.id.item_100_title)
                val itemTitle1 = helper.getView<TextView>(R.id.item_100_title1)
                val itemSymbol = helper.getView<TextView>(R.id.item_100_symbol)
                val itemValue = helper.getView<TextView>(R.id.item_100_value)

                val offSetNum = model.size

                // Bottom rows get 7 on the list's outer edges and 3 between rows, e.g. in a 3-row
                // list row 0 has top 7 and bottom 3, and row 2 has top 3 and bottom 7. Top rows
                // use -0.5. Vertical padding is converted by dp2px before scaling by size, but
                // horizontal padding is scaled first.
                val offSetPadding0 = if (isBottomList) if (helper.layoutPosition == 0) 7f else 3f else -0.5f
                val offSetPadding = if (isBottomList) if (helper.layoutPosition == list.size - 1) 7f else 3f else -0.5f
                val offSetMargin = 6f
                helper.itemView.setPadding(SizeUtils.dp2px(offSetMargin * offSetNum), (SizeUtils.dp2px(offSetPadding0) * offSetNum).toInt(), 0, (SizeUtils.dp2px(offSetPadding) * offSetNum).toInt())


                if (!isBottomList) {
                    // With size below 0.85 the symbol's right margin is 0, otherwise -3 times
                    // size.
                    val symbol0Margin = if (offSetNum < 0.85) 0f else -3f
                    val symbolMargin = 1f
                    Tools.setRelativeMarginScale(itemSymbol, symbolMargin * offSetNum, rightMargin = symbol0Margin * offSetNum)
                }
                Tools.setViewSizeScaled(itemSymbol, 1f, 8)


                itemTitle.setTextSizeDp((12 * offSetNum).toInt())
                itemTitle.setTextColor(Color.parseColor(model.textColor))
                itemTitle.setFontIndex(13)
                itemTitle.setContent(waterInfo?.title)

                // Top rows show the title in LineTextView17, while bottom rows use the plain
                // TextView itemTitle1.
                itemTitle.visibility = if (isBottomList) View.GONE else View.VISIBLE
                itemTitle1.visibility = if (isBottomList) View.VISIBLE else View.GONE
                itemTitle1.text = waterInfo?.title
                itemSymbol.visibility = if (waterInfo?.title.isNullOrEmpty()) View.GONE else View.VISIBLE

                // measure(0, 0) passes an UNSPECIFIED spec, so measuredWidth is the text's natural
                // width; 210 px or wider is cut to 180.
                itemTitle1.measure(0, 0)
                var dataSize = list.size
                if (itemTitle1.measuredWidth >= 210) {
                    itemTitle1.setWidth(180)
                    if (isBottomList)
                        hasWideBottomTitle = true
                }
                if (hasWideBottomTitle)
                    dataSize++

                itemValue.text = waterInfo?.value
                if (!isBottomList) {
                    // Top rows dereference the item with !!, so a null item here throws.
                    if (waterInfo!!.isSelect)
                        itemValue.setLineSpacing(0f, 0.9f)
                }

                WatermarkUtils2.applyFont(13, itemTitle, itemValue, itemSymbol, itemTitle1)

                WatermarkUtils2.setTextColorAndSize(12 * offSetNum, model.textColor, itemTitle1, itemSymbol, itemValue)

                // background index is capped at 4
                val item = if (dataSize - 1 > 4) 4 else dataSize - 1

                // The background index is the row count minus one, plus one after a wide bottom
                // title. For example, 3 rows give index 2, 3 rows with a wide title give 3, and 7
                // rows give 4. It is reapplied on every bind.
                if (isBottomList)
                    recycler.setBackgroundResource((DataUtils.getBackgroundResList()[item] as Number).toInt())

            }
        }
        recycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterTop
            // The listener removes itself after its first call, so the shared list is copied only
            // once per recycler.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    WatermarkUtils2.titleTextList.clear()
                    WatermarkUtils2.titleTextList.addAll(list)
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }
}
