/*
 * Binds the template-41 watermark onto an already inflated view, all inside the constructor. It
 * uses the passed model or, when that is null, restores one from the database by a key chosen from
 * the layout, or creates and initializes a fresh one. Each module (time, date/week/weather line,
 * address, description, remark, title badge, shooting parameters) is then shown or hidden from the
 * model's flags, filled with text, and sized, padded and margined in proportion to the model's
 * size factor. The bound model is exposed through waterModel, and at the end the global
 * watermarkChanged flag and the model's watermark flag are both cleared.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_41_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_41_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.ItemViewFactory
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.DashTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 41 号水印模板
 */
class WatermarkTemplate41(inModel: Any?, layout: Int, view: View,isA : Boolean, setMyWeekFalse:Boolean) {
    /**
     * Set once in init to the model actually bound, so callers can read or persist the state after
     * construction.
     */
    var waterModel: BaseWaterModel? = null

    init {
        // With no passed model, the layout picks both the database key and the class: "41.1" and
        // Water_41_1_Model for watermark_template_41_1, otherwise "41" and Water_41_Model; a
        // missing record gives a new model after init().
        val loadM = inModel ?: run {
            if (layout != R.layout.watermark_template_41_1) {
                val s = WaterDbManager.getInstance().getContent("41")
                if (s != null) {
                    Gson().fromJson(s, Water_41_Model::class.java)
                } else {
                    val newModel = Water_41_Model()
                    newModel.init()
                    newModel
                }
            } else {
                val s = WaterDbManager.getInstance().getContent("41.1")
                if (s != null) {
                    Gson().fromJson(s, Water_41_1_Model::class.java)
                } else {
                    val newModel = Water_41_1_Model()
                    newModel.init()
                    newModel
                }
            }
        }

        // The variable is typed Water_41_Model even in the 41.1 branch, so Water_41_1_Model must
        // extend it; a passed inModel of another class fails here with ClassCastException.
        val res: Water_41_Model = if (layout != R.layout.watermark_template_41_1) {
            loadM as Water_41_Model
        } else {
            loadM as Water_41_1_Model
        }

        Tools.updateVipIcon(view)

        waterModel = res

        // Clearing the custom-week flag before binding makes the week text below fall back to
        // res.week.
        if (setMyWeekFalse) {
            res.isMyWeek = false
        }

        // 外层LL
        val linearWater44 = view.findViewById<LinearLayout>(R.id.linear_water_44)
        linearWater44.background =
            Tools.createGradientDrawable(res.theme1Color, 0f, 0f, 5f, 5f)
        // bgTransparency is read as a percentage mapped to alpha 0..255, e.g. 40 × 2.55 gives 102;
        // this must follow the background assignment above, since it changes that drawable.
        linearWater44.background.alpha = (res.bgTransparency * 2.55).toInt()

        // 背景图片
        val itemImgMessage = view.findViewById<ImageView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(itemImgMessage, res)
        // 时分秒模块
        val time = view.findViewById<TextView>(R.id.time)
        val horizon = view.findViewById<TextView>(R.id.horizon)
        DataUtils.setTimeText(res,time,horizon,res.iscTimeSelection,res.timeSelection)

        // 日期天气星期模块
        val dateAndWeather = view.findViewById<TextView>(R.id.date_and_weather)
        // The line is shown when either the date or the weather is enabled.
        dateAndWeather.visibility = if (res.iscDate() || res.isWeather) View.VISIBLE else View.GONE
        val week = if (res.isMyWeek) res.myWeek else res.week
        val weatherString = if (res.isWeather) {
            DataUtils.formatWeather(res.weather)
        } else {
            ""
        }
        // The three parts are always joined with single spaces; when weather is off its part is
        // the empty string.
        dateAndWeather.text=(res.date + " " + week + " " + weatherString)




        // 地址模块
        val address = view.findViewById<TextView>(R.id.address)
        val addressLL = view.findViewById<LinearLayout>(R.id.addressLL)
        if (res.iscAddress()) {
            addressLL.visibility = View.VISIBLE
            // isA is handed unchanged to setTextAnimated here and for the description, remark and
            // title.
            WatermarkUtils2.setTextAnimated(address,res.address,isA)
        } else {
            addressLL.visibility = View.GONE
        }

        // 描述模块
        val describe = view.findViewById<DashTextView>(R.id.describe)
        if (res.isDescribe) {
            describe.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(describe,res.describe,isA)
        } else {
            describe.visibility = View.GONE
        }

        // 备注模块
        val remark = view.findViewById<TextView>(R.id.remark)
        if (res.iscRemark) {
            remark.visibility = View.VISIBLE
            // The remark is shown as its title and value separated by a full-width colon.
            WatermarkUtils2.setTextAnimated(remark,res.remarkTitle + "：" + res.remark,isA)
        } else {
            remark.visibility = View.GONE
        }
        // Both paddings are in dp scaled by size, then converted to pixels: at size 1.0 they are
        // 3dp and 10dp.
        val pad2 = SizeUtils.dp2px(res.size * 3f)
        val pad3 = SizeUtils.dp2px(res.size * 10f)

        // 项目名称、分割线模块
        val title = view.findViewById<TextView>(R.id.title)
        val titleLL = view.findViewById<LinearLayout>(R.id.titleLL)
        val viewDivision = view.findViewById<View>(R.id.view_division)
        // 拍摄参数
        val shootingLL = view.findViewById<LinearLayout>(R.id.shootingLL)
        val tip = view.findViewById<ImageView>(R.id.tip)
        Tools.setViewSizeScaled(tip,res.size,80,15)
        // 整体LL
        Tools.setViewSizeScaled(titleLL, res.size, height = 45)
        titleLL.setPadding(pad3,0,0,0)
        linearWater44.setPadding(pad3,pad2,pad3,pad2)
        Tools.setViewSizeScaled(viewDivision, res.size, width = 3)
        Tools.setMarginsByType(viewDivision, res.size, left = 6f, top = 4f, right = 7.5f, bottom = 7.5f)
        // 时间日期天气LL
        Tools.setMarginsByType(time, res.size, left = 2f)
        // 描述模块
        Tools.setMarginsByType(describe, res.size, left = 5f)
        // 备注模块
        Tools.setMarginsByType(remark, res.size, left = 5f)
        // 拍摄参数
        Tools.setMarginsByType(shootingLL, res.size, left = 5f)
        // 地址模块
        Tools.setMarginsByType(addressLL, res.size, left = 6f)
        Tools.setMarginsByType(address, res.size, right = 4.5f)

        if (res.isTitle) {
            if (layout == R.layout.watermark_template_41_1) {
                titleLL.setBackgroundResource(R.mipmap.water_41_bg)
            } else {
                // The property's index in the property list selects the badge background from the
                // parallel background list, so manageProperty must be one of that list's entries.
                val position = DataUtils.getManagePropertyList().indexOf(res.manageProperty)
                titleLL.setBackgroundResource(DataUtils.getManagePropertyBgList()[position])
            }
            titleLL.visibility = View.VISIBLE
            // The font shrinks as the title grows: up to 6 characters 17, 7–8 give 13.5, 9–10 give
            // 12.5, 11 or more give 11.5; the result is multiplied by size, e.g. a 9-character
            // title at size 1.2 gets 15.
            var labelSize = 17f
            if (7 <= res.title.length && res.title.length < 9) {
                labelSize = 13.5f
            } else if (9 <= res.title.length && res.title.length < 11) {
                labelSize = 12.5f
            } else if (res.title.length > 10) {
                labelSize = 11.5f
            }
            WatermarkUtils2.setTextColorAndSize(
                res.size * labelSize,
                "#000000",
                title
            )
            WatermarkUtils2.setTextAnimated(title,res.title,isA)
        } else {
            titleLL.visibility = View.GONE
        }

        // 拍摄参数
        val shootingList: List<TitleTextInfo> =
            Gson().fromJson(res.customList, object :
                TypeToken<List<TitleTextInfo>>() {}.type)
        // Existing children are removed first so rebinding the same view does not duplicate rows;
        // only entries with isSelect produce a row.
        shootingLL.removeAllViews()
        for (value in shootingList) {
            if (value.isSelect) {
                shootingLL.addView(ItemViewFactory.createSimpleTextView(view.context,value.title + "：" + value.value,res.size,res.textColor))
            }
        }
        // The container is hidden when no entry is selected.
        shootingLL.visibility = if (shootingLL.childCount > 0) View.VISIBLE else View.GONE

        // emoji表情
        val emoji = view.findViewById<ImageView>(R.id.item_41_img)


        WatermarkUtils2.applyFont(4,time,horizon)
        WatermarkUtils2.applyFont(1,title,dateAndWeather,describe,remark,address)
        title.paint.setFakeBoldText(true)
        WatermarkUtils2.applyShadowLarge(remark)
        WatermarkUtils2.setTextColorAndSize(res.size * 24.5f, res.textColor,horizon)
        WatermarkUtils2.setTextColorAndSize(res.size * 28f, res.textColor,time)
        WatermarkUtils2.setTextColorAndSize(res.size * 13f, res.textColor,dateAndWeather,describe,remark,address)
        // The dash color is parsed from the same text-color string, which must be a format
        // Color.parseColor accepts.
        describe.setDashColor(Color.parseColor(res.textColor))
        describe.setTextSize(res.size * 13f)
        // The emoji is tinted with the text color unless that string is exactly "#FFFFFF", in
        // which case a fully transparent filter is used; the comparison is case-sensitive, so
        // "#ffffff" takes the tint branch.
        if (res.textColor != "#FFFFFF") {
            Tools.setColorFilterAndSize(
                res.textColor,
                res.size,
                15f,
                15f, emoji
            )
        } else {
            Tools.setColorFilterAndSize("#00000000", res.size, 15f, 15f, emoji)
        }
        // Both flags are cleared only after every module has been bound.
        MyApplication.watermarkChanged = false
        res.watermark = false
    }

}
