/*
 * Builds the watermark style 2 layout from a model, which is either the one passed in or one
 * restored from the watermark database. The constructor resolves the model first. It then scales
 * paddings, margins and icon sizes by the model's size factor. Next it fills the title, contact,
 * remark, date-time and address rows and shows each one only when its toggle is on. Text color,
 * size and shadow are applied last, and the resolved model stays in model for the caller.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_2_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

class WaterModel2Binder(info: Any?, view: View, cDateAndTimeChanged: Boolean) {

    /**
     * Set in init to the model actually bound, including a newly created default, so callers can
     * read it after construction.
     */
    var model: BaseWaterModel? = null

    init {

        // With no info, the JSON stored under key "2" is parsed, and if nothing is stored a new
        // model is filled by init(); a non-null info that is not a Water_2_Model makes the cast
        // throw ClassCastException.
        val b2 = if (info == null) {
            val sing2 = WaterDbManager.getInstance().getContent("2")
            if (sing2 == null) {
                val water2Model = Water_2_Model()
                water2Model.init()
                water2Model
            } else {
                Gson().fromJson(sing2, Water_2_Model::class.java)
            }
        } else {
            info as Water_2_Model
        }
        Tools.updateVipIcon(view)
        model = b2
        val g1: LinearLayout = view.findViewById(R.id.g_1)
        val contact: TextView = view.findViewById(R.id.contact)
        val date: View = view.findViewById(R.id.g_time)//时间
        val imgTime: ImageView = view.findViewById(R.id.img_2_time)//时间图标
        val location: ImageView = view.findViewById(R.id.img_2_address)//地址图标
        val address: View = view.findViewById(R.id.g_address)//地址
        // Padding grows linearly with size: 1.0 gives 5dp on every side and 2.0 gives 10dp,
        // converted to pixels for the screen density.
        val padding = com.blankj.utilcode.util.SizeUtils.dp2px(b2.size * 5)
        g1.setPadding(padding, padding, padding, padding)
        Tools.setMarginsByType(contact, b2.size, false, 2f, 0f, 0f, 0f)
        Tools.setMarginsByType(date, b2.size, false, 7f, 0f, 0f, 0f)
        Tools.setMarginsByType(address, b2.size, false, 3f, 0f, 0f, 0f)
        Tools.setMarginsByType(location, b2.size, false, 2f, 0f, 0f, 0f)
        Tools.setMarginsByType(imgTime, b2.size, false, 1f, 0f, 0f, 0f)
        Tools.setViewSizeScaled(imgTime, b2.size, 10, 10)
        Tools.setViewSizeScaled(location, b2.size, 10, 10)

        val title: TextView = view.findViewById(R.id.title)
        if (b2.iscTitle()) {
            WatermarkUtils2.setTextAnimated(title, b2.title, cDateAndTimeChanged)
            title.visibility = View.VISIBLE
        } else {
            title.visibility = View.GONE
        }

        if (b2.iscContact()) {
            WatermarkUtils2.setTextAnimated(contact, "联系方式:" + b2.contact, cDateAndTimeChanged)
            contact.visibility = View.VISIBLE
        } else {
            contact.visibility = View.GONE
        }
        val remark: TextView = view.findViewById(R.id.remark)
        if (b2.iscRemark()) {
            WatermarkUtils2.setTextAnimated(remark, "业务简介:" + b2.remark, cDateAndTimeChanged)
            remark.visibility = View.VISIBLE
        } else {
            remark.visibility = View.GONE
        }

        val time: TextView = view.findViewById(R.id.time)
        // Date and time share one TextView, and their g_time container is hidden only when both
        // toggles are off.
        if (b2.iscDate() || b2.iscTime()) {
            date.visibility = View.VISIBLE
            val sb = StringBuilder()
            if (b2.iscDate()) {
                val curYear = MyApplication.init().SIGN
                // Every occurrence of the SIGN value is removed from the date text before it is
                // shown.
                sb.append(b2.date.replace(curYear, "", false))
            }
            if (b2.iscTime()) {
                // The tab goes only between the two parts, so date alone or time alone has no
                // stray separator, while both on gives date, tab, time.
                if (sb.isNotEmpty()) {
                    sb.append("\t")
                }
                sb.append(b2.time)
            }
            WatermarkUtils2.setTextAnimated(time, sb.toString(), cDateAndTimeChanged)
        } else {
            date.visibility = View.GONE
        }


        val addressTxt: TextView = view.findViewById(R.id.address)
        if (b2.iscAddress()) {
            WatermarkUtils2.setTextAnimated(addressTxt, b2.address, cDateAndTimeChanged)
            // The g_address container is toggled, so the address icon hides together with the
            // text.
            address.visibility = View.VISIBLE
        } else {
            address.visibility = View.GONE
        }
        MyApplication.sIsWatermarking = false
        b2.setWatermark(false)


        // At size 1.5 the title, contact and remark get 18 and the time and address get 15, all in
        // the model's text color.
        WatermarkUtils2.setTextColorAndSize(12f * b2.size, b2.textColor, title, contact, remark)
        WatermarkUtils2.setTextColorAndSize(10f * b2.size, b2.textColor, time, addressTxt)
        WatermarkUtils2.applyShadowLarge(title, contact, addressTxt, remark, time)
    }


}
