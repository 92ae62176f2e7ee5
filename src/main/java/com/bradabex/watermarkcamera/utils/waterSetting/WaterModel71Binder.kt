/*
 * Binds watermark style 71: an image, two titles, a large time, a date with weekday, address,
 * remark and a mark. The model is either passed in, read from the JSON stored under "71", or
 * created fresh with init(). Sizes, margins and paddings are scaled by its size factor, and each
 * text is shown only when its toggle is on. setMyWeek is applied before the date text is built,
 * and the flags are reset last.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_71_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

/**
 * 水印类型71的绑定
 */
@SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
class WaterModel71Binder(
    info: Any?, view: View, cDateAndTimeChanged: Boolean, setMyWeek: Boolean,
) {
    var model: BaseWaterModel? = null

    init {

        val b71 = if (info == null) {
            val sing71 = WaterDbManager.getInstance().getContent("71")
            if (sing71 == null) {
                val water71Model = Water_71_Model()
                water71Model.init()
                water71Model
            } else {
                Gson().fromJson(sing71, Water_71_Model::class.java)
            }
        } else {
            info as Water_71_Model
        }
        Tools.updateVipIcon(view)
        model = b71
        // When setMyWeek is true, isMyWeek is cleared so the date line uses week instead of
        // myWeek; when false, the model's own choice is kept.
        if (setMyWeek) {
            b71?.isMyWeek = false
        }
        val image = view.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(image, b71)

        val iTitle1 = view.findViewById<TextView>(R.id.item_71_title1)
        val iTitle2 = view.findViewById<TextView>(R.id.item_71_title2)
        val iTime = view.findViewById<TextView>(R.id.item_71_time)
        val iDate = view.findViewById<TextView>(R.id.item_71_date)
        val iAddress = view.findViewById<TextView>(R.id.item_71_address)
        val iRemark = view.findViewById<TextView>(R.id.item_71_remark)
        // Title1 gets 3dp of vertical padding per size unit and the address row gets 5dp, so size
        // 2.0 gives 6dp and 10dp.
        val iMargin = SizeUtils.dp2px(b71.size * 3)
        val labelP = SizeUtils.dp2px(b71.size * 5)
        val iImage = view.findViewById<ImageView>(R.id.item_71_img)
        val iCardView = view.findViewById<LinearLayout>(R.id.linear_71)
        val linearAddress = view.findViewById<LinearLayout>(R.id.linear_71_address)
        val iMarginView = view.findViewById<View>(R.id.view_71)
        val mark = view.findViewById<ImageView>(R.id.img_71)
        // The image strip scales from a 180 by 12 base and the divider view from 0 by 1.
        Tools.setViewSizeScaled(iImage, b71.size, 180, 12)
        Tools.setViewSizeScaled(iMarginView, b71.size, 0, 1)
        Tools.setMarginsByType(iCardView, b71.size, true, 5f, 5f, 5f, 5f)
        Tools.setMarginsByType(iMarginView, b71.size, true, 5f, 5f, 5f, 5f)
        Tools.setMarginsByType(iTitle2, b71.size, false, 0f, 0f, 2f, 0f)
        Tools.setMarginsByType(mark, b71.size, false, 0f, 10f, 0f, 0f)
        linearAddress.setPadding(0, labelP, 0, labelP)
        iTitle1.text = b71.title1
        iTitle1.visibility = if (b71.iscTitle1) View.VISIBLE else View.GONE
        // Title1 only gets a size here, 14 times the size factor in sp, and is left out of the
        // color and shadow calls below.
        iTitle1.textSize = b71.size * 14
        iTitle1.setPadding(0, iMargin, 0, iMargin)
        iTitle2.text = b71.title2
        iTitle2.visibility = if (b71.iscTitle2) View.VISIBLE else View.GONE
        WatermarkUtils2.setTextColorAndSize(b71.size * 14, b71.textColor, iTitle2)
        iTime.text = b71.time
        iTime.visibility = if (b71.iscTime()) View.VISIBLE else View.GONE
        // Time is the largest text at 45 times the size factor, against 14 for the titles and 13
        // for date, address and remark.
        WatermarkUtils2.setTextColorAndSize(b71.size * 45, b71.textColor, iTime)

        // The date line is the date, a space, then the weekday, so date "D" with week "W" shows "D
        // W"; its visibility depends only on iscDate.
        if (b71.isMyWeek) {
            iDate.text = b71.date + " " + b71.myWeek
        } else {
            iDate.text = b71.date + " " + b71.week
        }
        iDate.visibility = if (b71.iscDate()) View.VISIBLE else View.GONE
        iAddress.text = b71.address
        iAddress.visibility = if (b71.iscAddress()) View.VISIBLE else View.GONE
        iRemark.text = b71.remark
        iRemark.visibility = if (b71.iscRemark) View.VISIBLE else View.GONE

        WatermarkUtils2.setTextColorAndSize(b71.size * 13, b71.textColor, iDate, iAddress, iRemark)

        WatermarkUtils2.applyShadowLarge(iTitle2, iTime, iDate, iAddress, iRemark)

//        设置标记
        Tools.setJrMark(view, b71.mark, b71.iscMark, b71.size)
        // Both the global sIsWatermarking flag and the model's watermark flag end as false once
        // binding finishes.
        MyApplication.sIsWatermarking = false
        b71.setWatermark(false)
    }

}
