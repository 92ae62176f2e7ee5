/*
 * Binds a Water_32_Model to an inflated watermark view. The model comes from the caller if given,
 * otherwise from the JSON stored for template "32", otherwise a freshly initialised default. The
 * model's size factor then scales margins, text sizes and the image, and its switches decide which
 * rows are shown and what text they carry. The company and operator value widths are fixed only
 * after text sizes are set, because the measurement depends on the paint's size. Binding ends by
 * clearing both watermark-changed flags, and the chosen model stays available through model.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_32_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

class Water32Binder(
    saved: Any?,
    view: View,
    isA: Boolean,
    setMyWeekFalse: Boolean
) {

    var model: BaseWaterModel? = null

    init {

        //初始化
        var m: Water_32_Model
        if (saved == null) {
            // With no saved model, the JSON stored under "32" is used if present; otherwise a
            // default is built and init() is called on it before use.
            val key: String? = WaterDbManager.getInstance().getContent("32")
            m = if (key != null) {
                Gson().fromJson(
                    key,
                    Water_32_Model::class.java
                )
            } else {
                Water_32_Model().apply { init() }
            }
        } else {
            // A non-null saved model wins, but it must be a Water_32_Model or this cast throws
            // ClassCastException.
            m = saved as Water_32_Model
        }

        Tools.updateVipIcon(view)

        model = m

        // When asked, the custom week is switched off here, before the date block below chooses
        // between myWeek and week.
        if (setMyWeekFalse && model != null) {
            m.isMyWeek = false
        }

        //绑定View
        val time = view.findViewById<TextView>(R.id.time)
        val date = view.findViewById<TextView>(R.id.date)
        val week = view.findViewById<TextView>(R.id.week)
        val operator = view.findViewById<TextView>(R.id.operator)
        val address = view.findViewById<TextView>(R.id.address)
        val company = view.findViewById<TextView>(R.id.company)
        val operatorTitle = view.findViewById<TextView>(R.id.operator_title)
        val addressTitle = view.findViewById<TextView>(R.id.address_title)
        val companyTitle = view.findViewById<TextView>(R.id.company_title)

        val operatorLL = view.findViewById<LinearLayout>(R.id.operatorLL)

        val companyLL = view.findViewById<LinearLayout>(R.id.companyLL)

        val addressLL = view.findViewById<LinearLayout>(R.id.addressLL)
        val imageView = view.findViewById<ImageView>(R.id.item_32_img)

        WatermarkUtils2.applyShadowLarge(
            operator,
            time,
            date,
            week,
            address,
            company,
            operatorTitle,
            addressTitle,
            companyTitle
        )

        val layout32 = view.findViewById<ConstraintLayout>(R.id.layout_32)

        Tools.setMarginsByType(layout32, m.size, top = 5f, left = 7f)



        // setViewMargins multiplies leftDp by size, so swapping the first and third arguments
        // gives the same product: at size 1.5, date gets 9dp left and 1.5dp top, and addressLL
        // gets 9dp left and 0 top.
        setViewMargins(date, 6f, 1f, m.size)
        setViewMargins(addressLL, m.size, 0f, 6f)
        Tools.setMarginsByType(address, m.size, left = 6f)


        setViewMargins(companyLL, m.size, 0f, 3f)

        Tools.setMarginsByType(company, m.size, left = 6.5f)



        setViewMargins(operatorLL, m.size, 0f, 3f)



        Tools.setMarginsByType(operator, m.size, left = 6.5f)






        // Date and week share one switch and are shown or hidden together; the week text comes
        // from myWeek or week depending on isMyWeek.
        if (m.iscDate()) {
            WatermarkUtils2.setTextAnimated(date, m.date, isA)
            if (m.isMyWeek) {
                WatermarkUtils2.setTextAnimated(week, m.myWeek, isA)
            } else {
                WatermarkUtils2.setTextAnimated(week, m.week, isA)
            }
            date.visibility = View.VISIBLE
            week.visibility = View.VISIBLE
        } else {
            date.visibility = View.GONE
            week.visibility = View.GONE
        }

        if (m.iscTime()) {
            WatermarkUtils2.setTextAnimated(time, m.time, isA)
            time.visibility = View.VISIBLE
        } else {
            time.visibility = View.GONE
        }

        // Operator, company and address hide their whole row container, title included, rather
        // than just the value TextView.
        if (m.isOperator) {
            WatermarkUtils2.setTextAnimated(operator, m.operator, isA)
            operatorLL.visibility = View.VISIBLE
        } else {
            operatorLL.visibility = View.GONE
        }

        if (m.isCompany) {
            WatermarkUtils2.setTextAnimated(company, m.company, isA)
            companyLL.visibility = View.VISIBLE
        } else {
            companyLL.visibility = View.GONE
        }

        if (m.iscAddress()) {
            WatermarkUtils2.setTextAnimated(address, m.address, isA)
            addressLL.visibility = View.VISIBLE
        } else {
            addressLL.visibility = View.GONE
        }

        // Text sizes scale linearly with size: at size 1.2 the time is 37.2 and every other text
        // is 13.2.
        WatermarkUtils2.setTextColorAndSize(
            31f * m.size,
            m.textColor,
            time
        )
        WatermarkUtils2.setTextColorAndSize(
            11f * m.size,
            m.textColor,
            date,
            week,
            addressTitle,
            address,
            companyTitle,
            company,
            operatorTitle,
            operator
        )
        // This fixes each value's width to that of 12 (company) or 8 (operator) sample characters,
        // so the width no longer follows the content. It runs after setTextColorAndSize above, so
        // the measurement uses the text size just set.
        setTextWidthByText(company, "啊啊啊啊啊啊啊啊啊啊啊啊")
        setTextWidthByText(operator, "啊啊啊啊啊啊啊啊")

        Tools.setImageSize(m.size, 120f, 95f, imageView)


        // Binding is finished, so the application-wide flag and the model's watermark flag are
        // both reset to false.
        MyApplication.watermarkChanged = false
        m.setWatermark(false)
    }

    // 私有工具：设置 ConstraintLayout.LayoutParams 的左/上边距（左 = leftDp * size，上 = topDp * size，按 dp 转换）
    private fun setViewMargins(view: View, leftDp: Float, topDp: Float, size: Float) {
        // The view's parent must be a ConstraintLayout or this cast throws; the params are
        // assigned back so the new margins take effect on the next layout.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = SizeUtils.dp2px(leftDp * size)
        params.topMargin = SizeUtils.dp2px(topDp * size)
        view.layoutParams = params
    }

    // 强制宽度为文字宽度（px）
    fun setTextWidthByText(texts: TextView, text: String) {
        // measureText uses the paint's current text size, and setting width fixes the TextView at
        // that pixel width, truncated to an Int.
        val paint = texts.paint
        val textWidth = paint.measureText(text) // 文字像素宽
        texts.width = textWidth.toInt()
    }


}
