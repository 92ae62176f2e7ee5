/*
 * Binds a template-114 watermark view to its data model, all inside the constructor. It uses the
 * passed data or, when that is null, the JSON stored under key "114" via WaterDbManager and Gson,
 * and otherwise a freshly initialized Water_114_Model. It then fills the title and time views,
 * scales text and the outer layout by data.size, and shows the rows from
 * DataUtils.getTitleTextList(model) in a BaseQuickAdapter. Creating the object performs the
 * binding, and model exposes the resolved data afterwards.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_114_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

/**
 * @param waterInfo 模板中的数据
 * @param waterView 水印view
 */
@SuppressLint("SetTextI18n")
class WatermarkTemplate114 constructor(waterInfo: Any?, waterView: View) {
    var model: BaseWaterModel? = null

    init {
        // Whatever is passed or loaded is cast to Water_114_Model, so a non-null waterInfo of any
        // other type throws ClassCastException here.
        val data = (if (waterInfo == null) {
            val value = "114"
            val json = WaterDbManager.getInstance().getContent(value)
            if (json != null) Gson().fromJson(
                json,
                Water_114_Model::class.java
            ) else Water_114_Model().apply { init() }
        } else {
            waterInfo
        }) as Water_114_Model

        Tools.updateVipIcon(waterView)

        // model must be set before DataUtils.getTitleTextList(model) runs below, or the row list
        // would be built from null.
        model = data

        val imageView = waterView.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, data)

        waterView.findViewById<TextView>(R.id.water_114_title).apply {
            text = data.title
            visibility = if (data.isTitle) View.VISIBLE else View.GONE
            // Text sizes are base sizes times data.size: with size 1.5 the title gets 24, the time
            // 22.5 and each row 18.
            WatermarkUtils2.setTextColorAndSize(16f * data.size, data.textColor, this)
        }
        waterView.findViewById<TextView>(R.id.water_114_content).apply {
            // The content view only gets its size here; its text and color are left as they are.
            textSize = 11f * data.size

        }
        waterView.findViewById<TextView>(R.id.water_114_time).apply {
            text = data.date
            visibility = if (data.iscDate()) View.VISIBLE else View.GONE
            WatermarkUtils2.setTextColorAndSize(15f * data.size, data.textColor, this)
        }
        val recyclerView = waterView.findViewById<RecyclerView>(R.id.recycler_114)
        WatermarkUtils2.applyFont(13, waterView.findViewById(R.id.water_114_title), waterView.findViewById(R.id.water_114_time))
        // 给title应用阴影
        WatermarkUtils2.applyShadowLight(waterView.findViewById(R.id.water_114_title))
        // The outer linear layout is resized by the same data.size factor, so the box grows with
        // the text.
        Tools.setViewSizeScaled(waterView.findViewById<LinearLayout>(R.id.linear_water_114), data.size,0,65)

        val list = DataUtils.getTitleTextList(model)
        recyclerView.adapter =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_114,list){
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    val title = helper.getView<TextView>(R.id.item_114_title)
                    val content = helper.getView<TextView>(R.id.item_114_content)
                    val view = helper.getView<View>(R.id.item_114_view)
                    title.text = item?.title
                    content.text = item?.value
                    WatermarkUtils2.setTextColorAndSize(
                        12f * data.size,
                        data.textColor, title, content
                    )
                    WatermarkUtils2.applyFont(13, title, content)
                    // The divider is hidden only on the last row: with 3 rows, positions 0 and 1
                    // show it and position 2 hides it.
                    view.visibility  =if (helper.layoutPosition == list.size-1) View.GONE else View.VISIBLE
                }
            }
        // Both the global watermark flag and the model's isWatermark are cleared once binding is
        // done.
        MyApplication.watermarkFlag = false
        data.isWatermark = false

    }

}
