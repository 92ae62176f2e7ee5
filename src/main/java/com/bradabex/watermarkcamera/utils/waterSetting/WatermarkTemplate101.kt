/*
 * Binds watermark template 101 onto an already inflated watermark view, all inside the
 * constructor. The constructor picks a model, scales margins, paddings, icons and text by
 * `model.size`, and sets each field's text and visibility from the model's flags. It then builds
 * label/value rows from optional fields and selected custom entries and hands them to
 * `setupRecycler`. That method renders the rows and copies them into the shared
 * `WatermarkUtils2.titleTextList` after the first layout pass. The refresh flags are cleared last,
 * once binding has finished.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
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
import com.bradabex.watermarkcamera.info.waterModel.Water_101_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WatermarkTemplate101(data: Any?, theme: Int, waterMarkView: View) {

    /**
     * Holds the model chosen in `init`; it is assigned before any view is touched, so it is
     * non-null once construction completes.
     */
    var waterModel: BaseWaterModel? = null

    init {
        // Model selection order: an explicit `data` argument wins, then JSON stored under key
        // "101", then a default model filled by `init()`; a non-null `data` of another type throws
        // `ClassCastException` at the cast.
        val model: Water_101_Model = if (data == null) {
            val water101 = WaterDbManager.getInstance().getContent("101")
            if (water101 != null) {
                Gson().fromJson(water101, Water_101_Model::class.java)
            } else {
                Water_101_Model().apply {
                    init()
                }
            }
        } else {
            data as Water_101_Model
        }

        Tools.updateVipIcon(waterMarkView)
        waterModel = model
        val titleText: TextView = waterMarkView.findViewById(R.id.item_101_title)
        val item101Time: TextView = waterMarkView.findViewById(R.id.item_101_time)
        val item101Date: TextView = waterMarkView.findViewById(R.id.item_101_date)
        val item101Week: TextView = waterMarkView.findViewById(R.id.item_101_week)
        val item101Address: TextView = waterMarkView.findViewById(R.id.item_101_address)
        val item101Recycle: RecyclerView = waterMarkView.findViewById(R.id.recycler_101)
        var item101Img: ImageView = waterMarkView.findViewById(R.id.item_101_img)
        var item101ImgAddress: ImageView = waterMarkView.findViewById(R.id.item_101_img_address)
        val linear101: LinearLayout = waterMarkView.findViewById(R.id.linear_101)
        val item101View: View = waterMarkView.findViewById(R.id.item_101_view)
        val item101LinearAddress: LinearLayout = waterMarkView.findViewById(R.id.linear_101_address)
        val defaultName: TextView = waterMarkView.findViewById(R.id.default_101_name)

        // Padding scales with the model size on all four sides, e.g. size 1.2 gives `dp2px(6f)`
        // pixels.
        val padding = SizeUtils.dp2px(5f*model.size)
        linear101.setPadding(padding,padding,padding, padding)

        Tools.setMarginsByType(titleText, model.size, right = 5f)
        Tools.setMarginsByType(item101Time, model.size, left = 3f)
        Tools.setViewSizeScaled(item101View, model.size, 2, 28)//联动轴时间线条粗细长度
        Tools.setMarginsByType(item101View, model.size, right = 8f, bottom = 8f)
        Tools.setMarginsByType(item101LinearAddress, model.size, right = 1f, bottom = 3f)
        Tools.setMarginsByType(item101Address, model.size, right = 5f)
        Tools.setMarginsByType(defaultName, model.size, left = 5f)
        Tools.setMarginsByType(item101Recycle, model.size, left = 3f, top = 3f)
        Tools.setColorFilterAndSize(model.textColor, model.size, 13f, 10f, item101Img)
        Tools.setColorFilterAndSize(model.textColor, model.size, 13f, 13f, item101ImgAddress)

        titleText.text = model.title
        // `isTitle` toggles the whole `linear101` container, not only `titleText`.
        linear101.visibility = if (model.isTitle) View.VISIBLE else View.GONE
        item101Time.text = model.time
        // Time and date each have their own flag, but the divider below stays visible while either
        // of them is shown.
        item101Time.visibility = if (model.iscTime()) View.VISIBLE else View.GONE
        item101Date.text = model.date
        item101Date.visibility = if (model.iscDate()) View.VISIBLE else View.GONE
        item101View.visibility =
            if (model.iscTime() || model.iscDate()) View.VISIBLE else View.GONE//设置联动细线是否显示
        // A custom week string replaces the computed one when `isMyWeek` is set; the week has no
        // flag of its own and follows the date flag.
        item101Week.text = if (model.isMyWeek) model.myWeek else model.week
        item101Week.visibility = if (model.iscDate()) View.VISIBLE else View.GONE
        item101Address.text = model.address
        item101Address.visibility = if (model.iscAddress()) View.VISIBLE else View.GONE
        // The address icon shares the address flag, so icon and text appear or disappear together.
        item101ImgAddress.visibility = if (model.iscAddress()) View.VISIBLE else View.GONE

        // Base sizes are multiplied by `model.size`; at size 1.0 the title is 15.5, the time 28,
        // and date, week and address 12.5.
        WatermarkUtils2.setTextColorAndSize(
            15.5f * model.size,model.textColor,titleText
        )
        WatermarkUtils2.setTextColorAndSize(
            28f * model.size,model.textColor, item101Time
        )
        WatermarkUtils2.setTextColorAndSize(
            12.5f * model.size,model.textColor,item101Date, item101Week, item101Address
        )
        WatermarkUtils2.applyFont(
            13, titleText, item101Time, item101Date, item101Week, item101Address
        )

        Tools.setJrMark(
            waterMarkView,
            model.mark,
            model.iscMark,
            mImageScale = model.size
        )
        titleText.paint.isFakeBoldText = true
        item101Time.paint.isFakeBoldText = true

        // Rows are added in a fixed order: weather, coordinates, nickname, remark, then the
        // selected custom entries in their stored order; each row is added only when its flag is
        // set.
        val data1 = ArrayList<TitleTextInfo>()
        if (model.iscWeather) {
            data1.add(TitleTextInfo("天气", model.weather))
        }
        if (model.isCLoLa) {
            data1.add(TitleTextInfo("经纬度", DataUtils.formatLoLa(model.getLoLa())))
        }
        if (model.iscNickName) {
            data1.add(TitleTextInfo("昵称", Tools.getSignOrNick(model.nickName)))
        }
        if (model.isRemark) {
            data1.add(TitleTextInfo("备注", model.remark))
        }
        // `customList` is parsed as JSON on every construction; when Gson returns null, the
        // `?.apply` skips custom rows and only the built-in ones remain.
        val customInfo1 = Gson().fromJson<List<TitleTextInfo>>(
            model.customList, object : TypeToken<List<TitleTextInfo>>() {}.type
        )
        customInfo1?.apply {
            forEach {
                // Only entries marked `isSelect` become rows; they are copied into new
                // `TitleTextInfo` objects carrying just the title and value.
                if (it.isSelect) {
                    data1.add(TitleTextInfo(it.title, it.value))
                }
            }
        }
        // `model.size` is passed as `f` so the row icons scale with the rest of the watermark.
        setupRecycler(
            model,
            data1,
            item101Recycle,
            waterMarkView.context,
            model.size
        )
        // Both flags are cleared only after every view and the list have been bound.
        MyApplication.needRefreshWatermark = false
        model.watermark = false
    }

    /**
     * Sets up a vertical `LinearLayoutManager` list whose rows show a tinted bullet icon and
     * "title：value" text. It also registers a one-shot layout listener that publishes `data` to
     * `WatermarkUtils2.titleTextList`.
     */
    private fun setupRecycler(
        model: BaseWaterModel, data: ArrayList<TitleTextInfo>, view: RecyclerView,
        context: Context, f: Float
    ) {
        val adapter: BaseQuickAdapter<TitleTextInfo, BaseViewHolder> =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_101_text, data) {
                @SuppressLint("ResourceAsColor", "SetTextI18n")
                override fun convert(
                    helper: BaseViewHolder,
                    data: TitleTextInfo?
                ) {
                    val itemValue: TextView = helper.getView(R.id.item_101_value)
                    val itemImage: ImageView = helper.getView(R.id.item_101_img)
                    Tools.setMarginsByType(itemImage, f, left = 2f)
                    val wh = SizeUtils.dp2px(5f)
                    // The icon's base edge is already converted to pixels (`dp2px(5f)`) before
                    // `setViewSizeScaled` applies the size factor `f`.
                    Tools.setViewSizeScaled(itemImage,f,wh,wh)
                    // Joins title and value with a full-width colon; a null item would print
                    // "null：null".
                    itemValue.text = "${data?.title}：${data?.value}"
                    helper.itemView.setPadding(0, 0, 0, 0)
                    itemImage.setImageResource(R.mipmap.water_20_round)
                    // `Color.parseColor` throws `IllegalArgumentException` if `textColor` is not a
                    // parseable color string.
                    itemImage.setColorFilter(Color.parseColor(model.textColor))
                    WatermarkUtils2.applyFont(13, itemValue)
                    WatermarkUtils2.applyShadowLight(itemValue)
                    WatermarkUtils2.setTextColorAndSize(
                        12f * model.size, model.textColor,itemValue
                    )
                }
            }
        view.layoutManager = LinearLayoutManager(context)
        view.adapter = adapter
        // The listener fires on the first global layout and removes itself, so the shared list is
        // replaced once per setup rather than refilled on every layout pass.
        val en = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Clearing first keeps rows from a previously bound template out of the shared
                // list.
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(data)
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(en)
    }
}
