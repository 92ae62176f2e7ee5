/*
 * Resolves a Water_63_Model and binds it to the 63 layout inside the constructor: caller data is
 * cast, otherwise JSON stored under "63" in WaterDbManager is parsed, otherwise a default model is
 * built with init(). It fills two title lines, the capture time and the coordinates, hides each
 * one by its checkbox flag, applies size-based padding and margins, and gives all four texts one
 * size, 9×size, in the model's color. The model is published through waterModel before binding,
 * and the global watermarkChanged flag and the model's watermark flag are cleared last.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_63_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

/**
 * 统一承接 63 水印模板。
 */
@SuppressLint("SetTextI18n")
class WaterTemplate63Renderer(
    waterData: Any?,
    view: View,
) {
    var waterModel: BaseWaterModel? = null

    init {
        val model: Water_63_Model = if (waterData == null) {
            val waterJson = WaterDbManager.getInstance().getContent("63")
            if (waterJson != null) {
                Gson().fromJson(
                    waterJson,
                    Water_63_Model::class.java
                )
            } else {
                Water_63_Model().apply { init() }
            }
        } else {
            // A non-null waterData of any other type throws ClassCastException here.
            waterData as Water_63_Model
        }

        Tools.updateVipIcon(view)

        waterModel = model

        val title1 = view.findViewById<TextView>(R.id.item_63_title1)
        val title2 = view.findViewById<TextView>(R.id.item_63_title2)

        val time = view.findViewById<TextView>(R.id.item_63_time)
        val loLa = view.findViewById<TextView>(R.id.item_63_lalo)

        val container = view.findViewById<LinearLayout>(R.id.linear_63)

        // Left, top and right padding are 3×size and the bottom is 7×size, e.g. size 2 gives 6, 6,
        // 6 and 14 before SizeUtils.dp2px.
        val padding = SizeUtils.dp2px(3f * model.size)
        container.setPadding(
            padding,
            padding,
            padding,
            SizeUtils.dp2px(7f * model.size)
        )

        // Both margin calls pass the model size as mRatio alongside the fixed values, 25 for
        // title2 and 2 for the coordinate line.
        Tools.setMarginsByType(
            view = title2,
            mRatio = model.size,
            left = 25f,
            top = 25f,
        )
        Tools.setMarginsByType(
            view = loLa,
            mRatio = model.size,
            left = 2f,
            top = 2f
        )

        title1.text = model.projectNameTitle + ":" + model.projectName
        title2.text = model.constructionSiteTitle + ":" + model.constructionSite

        // Title values go through nullToDefault with an edit prompt as the fallback, and each
        // title line is then shown or hidden by its own checkbox flag.
        title1.text = model.projectNameTitle + ":" + WatermarkUtils2.nullToDefault(model.projectName, "点击水印编辑内容")
        title1.apply {
            visibility = if (model.iscProjectName) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        title2.text = model.constructionSiteTitle + ":" + WatermarkUtils2.nullToDefault(
            model.constructionSite,
            "点击水印编辑内容"
        )
        title2.apply {
            visibility = if (model.iscConstructionSite) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // 拍摄时间
        val date = model.date
        // A null date leaves the time text unchanged; otherwise the application's SIGN marker is
        // removed before the label is prefixed, and visibility follows iscDate in both cases.
        if (date != null) {
            val flag = MyApplication.init().SIGN
            val dateText = "拍摄时间:" + date.replace(flag, "")
            time.text = dateText
        }
        time.apply {
            visibility = if (model.iscDate()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // 拍摄经纬度
        if (model.isCLoLa) {
            val locationText = "经纬度:${model.loLa}"
            loLa.text = DataUtils.formatValue(locationText)
        }
        loLa.visibility = if (model.isCLoLa) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 设置字体大小与颜色
        val textSize9 = 9f * model.size
        val textColor = model.textColor
        WatermarkUtils2.setTextColorAndSize(
            textSize9,
            textColor,
            title1,
            title2,
            time,
            loLa,
        )

        // Both change flags are cleared only after every view above has been bound.
        MyApplication.watermarkChanged = false
        model.setWatermark(false)
    }

}
