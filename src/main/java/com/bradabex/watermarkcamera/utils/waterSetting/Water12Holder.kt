/*
 * Builds the type-12 multi-row text watermark inside itemView. The model is the caller's
 * savedModel, the Gson-decoded JSON cached under key "12", or a default Water_12_Model. Margins
 * and the divider are sized first. Then each optional row (title, time, date, address, four
 * key/content rows, remark) is shown and filled through setTextAnimated, or hidden, according to
 * its isc flag. Text colors and sizes, the image size, the refresh-flag reset and
 * setWatermark(false) follow, in that order.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_12_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

/**
 * isA is forwarded unchanged to every setTextAnimated call. setMyWeekFalse forces the date row to
 * use week instead of myWeek.
 */
class Water12Holder(
    savedModel: Any?, itemView: View, isA: Boolean, setMyWeekFalse: Boolean
) {

    var model: BaseWaterModel?

    init {
        // Without a given model, load the saved configuration or fall back to defaults
        val waterModel: Water_12_Model = if (savedModel == null) {
            val cached = WaterDbManager.getInstance().getContent("12")
            if (cached != null) {
                Gson().fromJson(cached, Water_12_Model::class.java)
            } else {
                Water_12_Model().apply { init() }
            }
        } else {
            savedModel as Water_12_Model
        }

        Tools.updateVipIcon(itemView)
        this.model = waterModel

        // This changes the model object itself, which is also this.model and, when one was passed,
        // the caller's savedModel.
        if (setMyWeekFalse) {
            waterModel.isMyWeek = false
        }

        val tvTitle = itemView.findViewById<TextView>(R.id.title)
        val root = itemView.findViewById<LinearLayout>(R.id.linear_12)
        val divider = itemView.findViewById<View>(R.id.view_12)
        val tvAddress = itemView.findViewById<TextView>(R.id.address)
        val tvContent1 = itemView.findViewById<TextView>(R.id.content1)
        val tvContent2 = itemView.findViewById<TextView>(R.id.content2)
        val tvContent3 = itemView.findViewById<TextView>(R.id.content3)
        val tvContent4 = itemView.findViewById<TextView>(R.id.content4)
        val tvRemark = itemView.findViewById<TextView>(R.id.remark)

        Tools.setMarginsByType(tvTitle, waterModel.size, right = 9f)
        Tools.setMarginsByType(root, waterModel.size, left = 8f)
        Tools.setViewSizeScaled(divider, waterModel.size, 2, 14)
        Tools.setMarginsByType(divider, waterModel.size, right = 10f, top = 10f)

        // Each of these views must have LinearLayout.LayoutParams, or applyMargins throws
        // ClassCastException.
        applyMargins(waterModel.size, tvAddress, tvContent1, tvContent2, tvContent3, tvContent4, tvRemark)

        if (waterModel.iscTitle()) {
            // The title's size is set here directly. tvTitle is left out of the
            // setTextColorAndSize calls below, so its color is not set in this class.
            tvTitle.textSize = 14f * waterModel.size
            tvTitle.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(tvTitle, waterModel.title, isA)
        } else {
            tvTitle.visibility = View.GONE
        }

        val tvTime = itemView.findViewById<TextView>(R.id.time)
        if (waterModel.iscTime()) {
            tvTime.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(tvTime, waterModel.time, isA)
        } else {
            tvTime.visibility = View.GONE
        }

        val tvDate = itemView.findViewById<TextView>(R.id.date)
        if (waterModel.iscDate()) {
            tvDate.visibility = View.VISIBLE
            // The date and the weekday are joined with a tab. When isMyWeek is true, myWeek
            // replaces the standard week text.
            if (waterModel.isMyWeek) {
                WatermarkUtils2.setTextAnimated(
                    tvDate, waterModel.date + "\t" + waterModel.myWeek, isA
                )
            } else {
                WatermarkUtils2.setTextAnimated(
                    tvDate, waterModel.date + "\t" + waterModel.week, isA
                )
            }
        } else {
            tvDate.visibility = View.GONE
        }

        if (waterModel.iscAddress()) {
            tvAddress.visibility = View.VISIBLE
            // Two full-width U+3000 spaces sit between the label's characters, the same pair that
            // is passed to insertSpace for the remark title.
            val text = "地" + '\u3000' + '\u3000' + "址：" + waterModel.address
            WatermarkUtils2.setTextAnimated(tvAddress, text, isA)
        } else {
            tvAddress.visibility = View.GONE
        }

        if (waterModel.iscContent1()) {
            tvContent1.visibility = View.VISIBLE
            // Each content row reads key, full-width colon, value. A hidden row keeps its old text
            // and only changes visibility.
            WatermarkUtils2.setTextAnimated(
                tvContent1, waterModel.key1 + "：" + waterModel.content1, isA
            )
        } else {
            tvContent1.visibility = View.GONE
        }

        if (waterModel.iscContent2()) {
            tvContent2.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(
                tvContent2, waterModel.key2 + "：" + waterModel.content2, isA
            )
        } else {
            tvContent2.visibility = View.GONE
        }

        if (waterModel.iscContent3()) {
            tvContent3.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(
                tvContent3, waterModel.key3 + "：" + waterModel.content3, isA
            )
        } else {
            tvContent3.visibility = View.GONE
        }

        if (waterModel.iscContent4()) {
            tvContent4.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(
                tvContent4, waterModel.key4 + "：" + waterModel.content4, isA
            )
        } else {
            tvContent4.visibility = View.GONE
        }

        if (waterModel.iscRemark()) {
            tvRemark.visibility = View.VISIBLE
            // The remark title goes through insertSpace with the two-space string before the colon
            // and the remark are appended.
            val spaceTitle = WatermarkUtils2.insertSpace(
                waterModel.remarkTitle, "" + '\u3000' + '\u3000'
            )
            WatermarkUtils2.setTextAnimated(tvRemark, spaceTitle + "：" + waterModel.remark, isA)
        } else {
            tvRemark.visibility = View.GONE
        }

        val img = itemView.findViewById<ImageView>(R.id.item_12_img)

        // Time and date use 15f and the other rows 12f, both times size. At size 2 they become 30f
        // and 24f.
        WatermarkUtils2.setTextColorAndSize(
            15f * waterModel.size, waterModel.textColor, tvTime, tvDate
        )
        WatermarkUtils2.setTextColorAndSize(
            12f * waterModel.size, waterModel.textColor,
            tvAddress, tvContent1, tvContent2, tvContent3, tvContent4, tvRemark
        )

        // The image is sized as a 30 by 30 base, scaled by waterModel.size.
        Tools.setImageSize(waterModel.size, 30f, 30f, img)

        MyApplication.needRefreshWatermark = false
        waterModel.setWatermark(false)
    }

    // Scales the left and top margins of each view; other margins stay as they are
    private fun applyMargins(scale: Float, vararg views: View) {
        for (v in views) {
            // The cast assumes each view sits in a LinearLayout; right and bottom margins keep
            // their current values.
            val lp = v.layoutParams as LinearLayout.LayoutParams
            // At scale 1.5 the left margin is SizeUtils.dp2px(4.5f) and the top margin SizeUtils.dp2px(3f).
            lp.leftMargin = SizeUtils.dp2px(3f * scale)
            lp.topMargin = SizeUtils.dp2px(2f * scale)
            // The params must be reassigned, because setLayoutParams triggers the layout request
            // that applies the new margins.
            v.layoutParams = lp
        }
    }
}
