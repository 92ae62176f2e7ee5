/*
 * Fills watermark layout style 10 from a Water_10_Model: one tab-joined date, time and week line,
 * six labelled rows and a remark row, each shown or hidden by its own model flag. The constructor
 * does all the work in one pass. It resolves the model, writes each text through
 * WatermarkUtils2.setTextAnimated with the animation flag i, then scales text sizes, paddings and
 * the divider view by waterModel.size. The resolved model is kept in model for the caller, and at
 * the end both the shared MyApplication.watermark flag and the model's own isWatermark are
 * cleared.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_10_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

class WaterStyle10Renderer(model: Any?, watermarkView: View, i:Boolean, myWeek:Boolean){

    /**
     * Holds the resolved model once init runs; it is assigned before any view is looked up or
     * written.
     */
    var model:BaseWaterModel? = null

    init {
        // Use the given model, else the stored one, else a fresh default
        val waterModel = if (model == null) {
            // Stored JSON under key "10" is used only when no model is passed; with no stored JSON
            // a fresh default is built and init() is called on it.
            val json = WaterDbManager.getInstance().getContent("10")
            if (json != null) {
                Gson().fromJson(json, Water_10_Model::class.java)
            } else {
                Water_10_Model().apply { init() }
            }
        } else {
            // A non-null model that is not a Water_10_Model throws ClassCastException here.
            model as Water_10_Model
        }
        Tools.updateVipIcon(watermarkView)

        this.model = waterModel

        // When myWeek is set, isMyWeek is forced off on the model object itself, so the plain week
        // value is shown, and a model passed in by the caller keeps that change.
        if (myWeek){
            waterModel?.isMyWeek = false
        }

        val time = watermarkView.findViewById<TextView>(R.id.time)
        // The week is appended only inside this branch, so with both date and time off the whole
        // line is hidden, week included.
        if (waterModel.iscDate() || waterModel.iscTime()) {
            time.visibility = View.VISIBLE
            // Date, time and week joined by tabs
            var text =""
            if (waterModel.iscDate()) {
                text+=waterModel.date
            }
            if (waterModel.iscTime()) {
                if (text.isNotEmpty()) {
                    text+="\t"
                }
                text+=waterModel.time
            }
            // Example: date on and time off gives date, tab, week; both on gives date, tab, time,
            // tab, week.
            if (text.isNotEmpty()) {
                text+="\t"
            }
            text+=if (waterModel.isMyWeek){
                "${waterModel.myWeek}"
            }else {
                "${waterModel.week}"
            }
            WatermarkUtils2.setTextAnimated(time, text,i)
        } else {
            time.visibility = View.GONE
        }
        val address = watermarkView.findViewById<TextView>(R.id.address)
        if (waterModel.iscAddress()) {
            // This row and the five after it follow one pattern: a fixed label plus the model
            // field, written with animation flag i, then shown; when the flag is off the view is
            // only hidden and keeps its old text.
            WatermarkUtils2.setTextAnimated(address, "地\u3000\u3000址\uff1a"+waterModel.address,i)
            address.visibility = View.VISIBLE
        } else {
            address.visibility = View.GONE
        }
        val content1 = watermarkView.findViewById<TextView>(R.id.content1)
        if (waterModel.iscContent1()) {
            WatermarkUtils2.setTextAnimated(content1, "道路名称\uff1a"+waterModel.content1,i)
            content1.visibility = View.VISIBLE
        } else {
            content1.visibility = View.GONE
        }
        val content2 = watermarkView.findViewById<TextView>(R.id.content2)
        if (waterModel.iscContent2()) {
            WatermarkUtils2.setTextAnimated(content2, "道路设施\uff1a"+waterModel.content2,i)
            content2.visibility = View.VISIBLE
        } else {
            content2.visibility = View.GONE
        }
        val content3 = watermarkView.findViewById<TextView>(R.id.content3)
        if (waterModel.iscContent3()) {
            WatermarkUtils2.setTextAnimated(content3, "道路情况\uff1a"+waterModel.content3,i)
            content3.visibility = View.VISIBLE
        } else {
            content3.visibility = View.GONE
        }
        val content4 = watermarkView.findViewById<TextView>(R.id.content4)
        if (waterModel.iscContent4()) {
            WatermarkUtils2.setTextAnimated(content4, "单\u3000\u3000位\uff1a"+waterModel.content4,i)
            content4.visibility = View.VISIBLE
        } else {
            content4.visibility = View.GONE
        }
        val content5 = watermarkView.findViewById<TextView>(R.id.content5)
        if (waterModel.iscContent5()) {
            WatermarkUtils2.setTextAnimated(content5, "巡\u2002检\u2002人\uff1a"+waterModel.content5,i)
            content5.visibility = View.VISIBLE
        } else {
            content5.visibility = View.GONE
        }
        val remark = watermarkView.findViewById<TextView>(R.id.remark)
        if (waterModel.iscMark()) {
            // A null or empty mark falls back to fixed placeholder text, so the row never shows a
            // bare label; the label itself comes from remarkTitle with spacing added by
            // insertSpace.
            if (waterModel.mark?.isNotEmpty()==true){
                WatermarkUtils2.setTextAnimated(remark,
                    "${WatermarkUtils2.insertSpace(waterModel.remarkTitle,"\u3000\u3000")}\uff1a"+waterModel.mark
                ,i)
            }else{
                WatermarkUtils2.setTextAnimated(remark,
                    "${WatermarkUtils2.insertSpace(waterModel.remarkTitle,"\u3000\u3000")}\uff1a"+"点击水印编辑内容"
                ,i)
            }

            remark.visibility = View.VISIBLE
        } else {
            remark.visibility = View.GONE
        }
        watermarkView.findViewById<TextView>(R.id.item_10_title).textSize =  12 * waterModel.size

        // The time line is always white at 12 × size, while the other rows use the model's
        // textColor at 10 × size, so size 1.5 gives 18 and 15.
        val timeTextSize = 12 * waterModel.size
        WatermarkUtils2.setTextColorAndSize(timeTextSize,
            "#FFFFFF", time)

        val textSize = 10 * waterModel.size
        WatermarkUtils2.setTextColorAndSize(textSize,
            waterModel.textColor, address,content1,content2,content3,
            content4,content5,remark)

        val linearly = watermarkView.findViewById<LinearLayout>(R.id.linear_10_top)
        val linearly2 = watermarkView.findViewById<LinearLayout>(R.id.linear_10_bottom)
        val view = watermarkView.findViewById<View>(R.id.view_10)

        // Paddings scale with waterModel.size. Size 2 gives 4, 10, 16 and 20 before SizeUtils.dp2px.
        val size1 = SizeUtils.dp2px(2 * waterModel.size)
        val size2 = SizeUtils.dp2px(5 * waterModel.size)
        val size3 = SizeUtils.dp2px(8 * waterModel.size)
        val size4 = SizeUtils.dp2px(10 * waterModel.size)

        linearly.setPadding(size4,size3,size4,size3)
        linearly2.setPadding(size4,size4,size4,size4)
        watermarkView.findViewById<TextView>(R.id.item_10_title).setPadding(size2,size1,size2,0)
        time.setPadding(size2,0,size2,0)

        // The divider view is sized from waterModel.size with a height argument of 3.
        Tools.setViewSizeScaled(view,waterModel.size,height = 3)
        // Both flags are reset on every render, whatever value isWatermark held before.
        MyApplication.watermark = false
        waterModel.isWatermark = false

    }
}
