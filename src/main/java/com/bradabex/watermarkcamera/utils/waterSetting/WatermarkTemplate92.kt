/*
 * Builds the preview of watermark template 92 in its constructor. It takes the passed model, or
 * else the JSON stored under "92", or else a default. It then fills a header with a people count,
 * date, address and mark, plus a RecyclerView of the user-selected custom label/value entries,
 * with sizes and margins scaled by the model's size. After the recycler's first layout, the
 * selected entries are published into WatermarkUtils2's shared title list.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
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
import com.bradabex.watermarkcamera.info.waterModel.Water_92_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 水印模板92
 */
@SuppressLint("SetTextI18n")
class WatermarkTemplate92(
    model: Any?,
    itemView: View,
    isIsFull: Boolean,
    isReSet: Boolean
) {
    var model: BaseWaterModel? = null

    init {
        // A non-null argument must be a Water_92_Model or the cast throws ClassCastException.
        var bgModel: Water_92_Model? = model as Water_92_Model?
        if (bgModel == null) {
            val value = WaterDbManager.getInstance().getContent("92")
            if (value != null) {
                bgModel = Gson().fromJson(value, Water_92_Model::class.java)
            } else {
                bgModel = Water_92_Model()
                bgModel.init()
            }
        }
        Tools.updateVipIcon(itemView)
        this.model = bgModel
        if (isReSet) {
            bgModel?.isMyWeek = false
        }

        // The shared current model and title list are reset only when the previous model was
        // another template type.
        if (WatermarkUtils2.getCurrentModel() !is Water_92_Model) {
            WatermarkUtils2.setCurrentModel(bgModel)
            WatermarkUtils2.getTitleTextList().clear()
        }

        val recycler = itemView.findViewById<RecyclerView>(R.id.item_92_recycler)
        val peopleNumber = itemView.findViewById<TextView>(R.id.item_92_people)
        val currentTime = itemView.findViewById<TextView>(R.id.item_92_time)
        val address = itemView.findViewById<TextView>(R.id.item_92_address)
        val img = itemView.findViewById<ImageView>(R.id.item_92_img)
        val relayout = itemView.findViewById<RelativeLayout>(R.id.relayout_bg)

        // For example, size 1.5 gives 15dp of vertical padding and 18dp on the left before dp2px;
        // the right padding is zero.
        val padding = SizeUtils.dp2px(10f * bgModel.size)
        relayout.setPadding(SizeUtils.dp2px(12f * bgModel.size), padding, 0, padding)

        Tools.setMarginsByType(currentTime, bgModel.size, left = 4f, right = 5f)
        Tools.setMarginsByType(address, bgModel.size, left = 1f, right = 5f)
        Tools.setMarginsByType(recycler, bgModel.size, left = 5f, right = 5f)

        peopleNumber.text = "已识别到${bgModel.aiNumber}人"
        peopleNumber.visibility = if (bgModel.isIscAiNumber) View.VISIBLE else View.GONE

        if (bgModel.isMyWeek) {
            currentTime.text = DataUtils.getDateWithWeek(bgModel.date, bgModel.myWeek)
        } else {
            currentTime.text = bgModel.date
        }

        currentTime.visibility = if (bgModel.iscDate()) View.VISIBLE else View.GONE
        address.text = bgModel.address
        address.visibility = if (bgModel.iscAddress()) View.VISIBLE else View.GONE


        Tools.setJrMark(itemView, bgModel.mark, bgModel.iscMark, bgModel.size)

        // The highlighted range runs from index 4, just after the prefix 已识别到, to length - 1,
        // which stops before the trailing 人. For example, aiNumber "12" gives "已识别到12人", with
        // length 7 and a range of 4 to 6.
        val s = peopleNumber.text.toString()
        Tools.setSpannedText(peopleNumber, bgModel.size * 13f, "#FFE500", 4, s.length - 1, 4, s.length - 1)

        WatermarkUtils2.setTextColorAndSize(
            14f * bgModel.size,
            bgModel.textColor,
            currentTime,
            peopleNumber,
            address
        )

        WatermarkUtils2.applyFont(1, peopleNumber, currentTime, address)

        Tools.setImageSize(bgModel.size, 20f, 19f, img)

        WatermarkUtils2.applyShadowLarge(currentTime, address)

        // Counts of two or more characters widen the background from 110 to 130 before scaling,
        // while the height stays 62.
        val width = if (bgModel.aiNumber.length >= 2) 130f else 110f
        Tools.setImageSize(bgModel.size, width, 62f, relayout)

        val listModel = ArrayList<TitleTextInfo>()
        // customList is a JSON array of TitleTextInfo. Only entries with isSelect become rows,
        // each copied into a new TitleTextInfo that carries just its title and value.
        val allList =
            Gson().fromJson<List<TitleTextInfo>>(
                bgModel.customList,
                object : TypeToken<List<TitleTextInfo>>() {}.type
            )

        for (info in allList) {
            if (info.isSelect) {
                val newTextInfo = TitleTextInfo(info.title, info.value)
                listModel.add(newTextInfo)
            }
        }

        // With no selected entries, the recycler is hidden entirely.
        recycler.visibility = if (listModel.size > 0) View.VISIBLE else View.GONE

        recycler.adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_68, listModel) {
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                val title = helper.getView<TextView>(R.id.item_title_68)
                val value = helper.getView<TextView>(R.id.item_value_68)

                title.text = "${item?.title}："
                value.text = item?.value

                WatermarkUtils2.applyFont(1, title, value)
                WatermarkUtils2.applyShadowLarge(title, value)

                WatermarkUtils2.setTextColorAndSize(
                    14f * bgModel.size,
                    bgModel.textColor, title, value
                )
            }
        }

        // Once, after the first layout, the shared list is replaced by listModel itself, the same
        // copies the adapter shows.
        recycler.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.getTitleTextList().clear()
                WatermarkUtils2.getTitleTextList().addAll(listModel)
                recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)

            }
        })

        MyApplication.needRefreshWatermark = false

        bgModel.watermark = false
    }

}
