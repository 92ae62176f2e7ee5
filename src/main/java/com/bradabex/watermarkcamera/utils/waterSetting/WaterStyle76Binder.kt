/*
 * Fills a style-76 watermark panel from a Water_76_Model and keeps that model in model. The model
 * comes from data when it is non-null, else from Gson-parsed content stored under key "76", else
 * from a fresh default after init(). Texts are assigned directly rather than animated. Title,
 * date, address, coordinates, operator and remark each get their text, and each row's text and
 * icon are shown or hidden together by one model flag. Background alpha, paddings, margins, icon
 * tint and size, font and text sizes all come from the model, with sizes scaled by getSize().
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
import com.bradabex.watermarkcamera.info.waterModel.Water_76_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

/**
 * When setMyWeekFalse is true, isMyWeek is cleared, so the date line shows only the date.
 */
@SuppressLint("SetTextI18n")
class WaterStyle76Binder(
    data: Any?,
    itemView: View,
    setMyWeekFalse: Boolean
) {
    var model: BaseWaterModel? = null



    init {
        val m = (data ?: run {
            val modelStr = WaterDbManager.getInstance().getContent("76")
            if(modelStr!=null){
                Gson().fromJson(modelStr, Water_76_Model::class.java)
            }else{
                val defModel = Water_76_Model()
                defModel.init()
                defModel
            }

        }) as Water_76_Model



        Tools.updateVipIcon(itemView)

        model = m
        if (setMyWeekFalse) {
            if (m != null) {
                m.isMyWeek = false
            }
        }

        // The font names pair up as text and icon: font5/font1 address, font4/font0 coordinates,
        // font3/font10 operator and font2/font9 remark. font7 is the title and font6 the date.
        val font7 = itemView.findViewById<TextView>(R.id.item_76_title)
        val font6 = itemView.findViewById<TextView>(R.id.item_76_time)
        val font5 = itemView.findViewById<TextView>(R.id.item_76_address)
        val font1 = itemView.findViewById<ImageView>(R.id.item_76_address_img)

        val font4 = itemView.findViewById<TextView>(R.id.item_76_lalo)
        val font0 = itemView.findViewById<ImageView>(R.id.item_76_lalo_img)
        val font3 = itemView.findViewById<TextView>(R.id.item_76_operator)
        val font10 = itemView.findViewById<ImageView>(R.id.item_76_operator_img)
        val font2 = itemView.findViewById<TextView>(R.id.item_76_remark)
        val font9 = itemView.findViewById<ImageView>(R.id.item_76_remark_img)
        val item76Linear = itemView.findViewById<LinearLayout>(R.id.item_76_linear)
        val linear76Width = itemView.findViewById<LinearLayout>(R.id.linear_76_width)

        // Both containers take the model's background transparency through Tools.setAlpha.
        Tools.setAlpha(m.getBgTransparency(), linear76Width, item76Linear)

        val linear761 = itemView.findViewById<LinearLayout>(R.id.linear_76_1)
        val linear762 = itemView.findViewById<LinearLayout>(R.id.linear_76_2)
        val linear763 = itemView.findViewById<LinearLayout>(R.id.linear_76_3)
        val linear764 = itemView.findViewById<LinearLayout>(R.id.linear_76_4)
        // Bottom padding is 3 × size and left padding is 10 × size. At size 2 that gives 6 and 20
        // before SizeUtils.dp2px.
        val pd = SizeUtils.dp2px(3 * m.getSize())
        val pdLeft = SizeUtils.dp2px(10 * m.getSize())
        Tools.setViewSizeScaled(item76Linear,m.getSize(),0,50)
        linear76Width.setPadding(0, 0, 0, pd)
        item76Linear.setPadding(pdLeft, 0, 0, 0)
        // The four rows and the four icons each get the same margin values, scaled by size through
        // Tools.setMarginsByType.
        Tools.setMarginsByType(linear761,m.getSize(),false,2f,0f,0f,0f)
        Tools.setMarginsByType(linear762,m.getSize(),false,2f,0f,0f,0f)
        Tools.setMarginsByType(linear763,m.getSize(),false,2f,0f,0f,0f)
        Tools.setMarginsByType(linear764,m.getSize(),false,2f,0f,0f,0f)
        Tools.setMarginsByType(font1,m.getSize(),false,2f,0f,0f,5f)
        Tools.setMarginsByType(font0,m.getSize(),false,2f,0f,0f,5f)
        Tools.setMarginsByType(font10,m.getSize(),false,2f,0f,0f,5f)
        Tools.setMarginsByType(font9,m.getSize(),false,2f,0f,0f,5f)
        val s = itemView.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(s, m)

        // Text is set before and regardless of the visibility flag, so a hidden row still holds
        // its text.
        font7.text = m.title
        font7.visibility = if(m.iscTitle) View.VISIBLE else View.GONE


        // With isMyWeek, date and myWeek are joined by DataUtils.getDateWithWeek. Otherwise only the
        // date is shown, with no week, unlike style 3.
        font6.text = if(m.isMyWeek){
            DataUtils.getDateWithWeek(m.getDate(),m.myWeek)
        }else{
            m.getDate()
        }
        font6.visibility = if (m.iscDate()) View.VISIBLE else View.GONE

        font5.text = m.getAddress()
        font5.visibility = if (m.iscAddress()) View.VISIBLE else View.GONE
        // The address icon follows the same flag as its text, and so do the other icon rows below.
        font1.visibility = if (m.iscAddress()) View.VISIBLE else View.GONE

        font4.text = DataUtils.formatLoLa(m.getLoLa())
        font4.visibility = if (m.isCLoLa) View.VISIBLE else View.GONE
        font0.visibility = if (m.isCLoLa) View.VISIBLE else View.GONE

        font3.text = m.operator
        font3.visibility = if (m.iscOperator) View.VISIBLE else View.GONE
        font10.visibility = if (m.iscOperator) View.VISIBLE else View.GONE

        font2.text = m.remark
        font2.visibility = if (m.iscRemark) View.VISIBLE else View.GONE
        font9.visibility = if (m.iscRemark) View.VISIBLE else View.GONE

        // Only the four icons are tinted with the text color and sized from the 12f values and
        // size.
        Tools.setColorFilterAndSize(m.getTextColor(),m.getSize(),12f,12f,
            font1,font0,font10,font9)
        WatermarkUtils2.applyFont(13,font6,font7,font5,font4,font3,font2)

        // The title is 16 × size, the date 14 × size and the other four 12 × size. At size 1.5
        // that is 24, 21 and 18.
        WatermarkUtils2.setTextColorAndSize(m.getSize() * 16f, m.getTextColor(),font7)
        WatermarkUtils2.setTextColorAndSize(m.getSize() * 14f, m.getTextColor(),font6)
        WatermarkUtils2.setTextColorAndSize(m.getSize() * 12f, m.getTextColor(),
            font5, font4, font3, font2)

        // Every bind resets the global flag and the model's watermark flag to false.
        MyApplication.watermarkEnabled = false
        m.setWatermark(false)

    }
}
