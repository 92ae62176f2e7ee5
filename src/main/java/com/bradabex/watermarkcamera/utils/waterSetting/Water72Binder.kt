/*
 * Binds a Water_72_Model to an inflated watermark view in a single pass of its init block. The
 * model comes from the caller, else from the JSON stored for template "72", else a new default
 * after init(). Its size factor scales bar heights, margins, padding and text sizes. Its switches
 * decide which of the title, time, address and remark lines are shown, and whether the remark bar
 * is shown. The time line is assembled from date, week and time according to which of them are
 * enabled, and binding ends by clearing the application's and the model's watermark-changed flags.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_72_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

@SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
class Water72Binder(
    saved: Any?, view: View, isA: Boolean, setMyWeekFalse: Boolean
) {
    var model: BaseWaterModel? = null

    init {
        // 初始化模型
        var m: Water_72_Model
        if (saved == null) {
            val key: String? = WaterDbManager.getInstance().getContent("72")
            if (key != null) {
                m = Gson().fromJson(key, Water_72_Model::class.java)
            } else {
                m = Water_72_Model()
                m.init()
            }
        } else {
            // A non-null saved model must be a Water_72_Model, or this cast throws
            // ClassCastException.
            m = saved as Water_72_Model
        }

        Tools.updateVipIcon(view)

        model = m

        // When asked, the custom week is turned off before the time line below picks myWeek or
        // week.
        if (setMyWeekFalse && model != null) {
            m.isMyWeek = false
        }

        // 获取控件
        val imageViewV = view.findViewById<OutLineView>(R.id.image_view)
        // The model's image is bound to the outline view before any of the text rows are scaled.
        WatermarkViewUtils.bindModelImage(imageViewV, m)

        val item72Title1 = view.findViewById<TextView>(R.id.item_72_title1)
        val item72Title2 = view.findViewById<TextView>(R.id.item_72_title2)
        val item72Time = view.findViewById<TextView>(R.id.item_72_time)
        val item72Address = view.findViewById<TextView>(R.id.item_72_address)
        val item72Remark = view.findViewById<TextView>(R.id.item_72_remark)
        val itemViewV = view.findViewById<View>(R.id.item_72_view)

        val linear72 = view.findViewById<LinearLayout>(R.id.linear_72)
        val linearView = view.findViewById<View>(R.id.linear_view)
        val view72Bottom = view.findViewById<View>(R.id.view_72_bottom)
        val view72 = view.findViewById<View>(R.id.view_72)
        val linear72Bottom = view.findViewById<LinearLayout>(R.id.linear_72_bottom)

        // 比例调整
        Tools.setViewSizeScaled(view72, m.size, height = 2)
        Tools.setViewSizeScaled(view72Bottom, m.size, height = 2)
        Tools.setViewSizeScaled(itemViewV, m.size, height = 7)
        Tools.setViewSizeScaled(linearView, m.size, width = 1)

        Tools.setMarginsByType(view72, m.size, top = 5f)
        Tools.setMarginsByType(item72Title2, m.size, top = 5f)
        Tools.setMarginsByType(linear72, m.size, left = 10f, right = 10f)
        Tools.setMarginsByType(view72Bottom, m.size, top = 5f, bottom = 5f)
        Tools.setMarginsByType(linearView, m.size, top = 2f, bottom = 5f, left = 12f, right = 12f)
        Tools.setMarginsByType(linear72Bottom, m.size, top = 3f, left = 10f, right = 10f)

        linear72.setPadding(0, SizeUtils.dp2px(m.size * 3f), 0, 0)

        itemViewV.visibility = if (m.iscRemark) View.VISIBLE else View.GONE
        val layoutParams = linear72.layoutParams as LinearLayout.LayoutParams
        // setMargins writes all four margins, bottom as 0, so linear72 ends up with exactly these
        // values, whatever setMarginsByType gave it above. With the remark on, the top margin is
        // 0; otherwise it is 5dp times size. For example, at size 2 that is a 10dp top margin with
        // 20dp sides.
        if (m.iscRemark) {
            val top = -SizeUtils.dp2px(0f)
            val sides = SizeUtils.dp2px(m.size * 10f)
            layoutParams.setMargins(sides, top, sides, 0)
        } else {
            val top = SizeUtils.dp2px(m.size * 5f)
            val sides = SizeUtils.dp2px(m.size * 10f)
            layoutParams.setMargins(sides, top, sides, 0)
        }
        linear72.layoutParams = layoutParams

        item72Title1.text = m.title1
        item72Title1.visibility = if (m.iscTitle1) View.VISIBLE else View.GONE

        // Title1 only gets a size here. It is left out of the colour and shadow calls below, so
        // this binder never sets its colour or shadow.
        item72Title1.textSize = 13.5f * m.size

        item72Title2.text = m.title2
        item72Title2.visibility = if (m.iscTitle2) View.VISIBLE else View.GONE
        // parseColor throws IllegalArgumentException if textColor isn't a valid colour string, and
        // setTextColorAndSize below applies the same colour again.
        item72Title2.setTextColor(Color.parseColor(m.textColor))


        // The time line joins the enabled parts with spaces, always putting the week after the
        // date: with date and time on and isMyWeek true it reads date, myWeek, time. If both are
        // off, the text is left as it was, but the line is hidden below.
        if (m.isMyWeek) {
            if (m.iscTime() && m.iscDate()) {
                item72Time.text = m.date + " " + m.myWeek + " " + m.time
            } else if (m.iscTime() && !m.iscDate()) {
                item72Time.text = m.myWeek + " " + m.time
            } else if (!m.iscTime() && m.iscDate()) {
                item72Time.text = m.date + " " + m.myWeek
            }
        } else {
            if (m.iscTime() && m.iscDate()) {
                item72Time.text = m.date + " " + m.week + " " + m.time
            } else if (m.iscTime() && !m.iscDate()) {
                item72Time.text = m.week + " " + m.time
            } else if (!m.iscTime() && m.iscDate()) {
                item72Time.text = m.date + " " + m.week
            }
        }
        item72Time.visibility = if (m.iscTime() || m.iscDate()) View.VISIBLE else View.GONE

        item72Address.text = m.address
        item72Address.visibility = if (m.iscAddress()) View.VISIBLE else View.GONE

        item72Remark.text = m.remark
        item72Remark.visibility = if (m.iscRemark) View.VISIBLE else View.GONE


        // Every line except title1 gets 13.5 times size: at size 1.2 that is 16.2, the same as
        // title1.
        WatermarkUtils2.setTextColorAndSize(
            13.5f * m.size,
            m.textColor,
            item72Title2,
            item72Time,
            item72Address,
            item72Remark
        )

        WatermarkUtils2.applyShadowLarge(
            item72Title2,
            item72Time,
            item72Address,
            item72Remark
        )


        // The mark is applied from the model's mark, its switch and the size factor, after all the
        // text lines are set.
        Tools.setJrMark(view, m.mark, m.iscMark, m.size)

        // Binding is complete, so both the application-wide flag and the model's watermark flag
        // are reset to false.
        MyApplication.watermarkChanged = false
        m.setWatermark(false)
    }
}
