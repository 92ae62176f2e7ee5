/*
 * Builds watermark style 5, with title, company name, staff, date, address and note lines. The
 * constructor gets a Water_5_Model from the argument, or else from JSON stored under "5", or else
 * from an init() default. It scales padding, decorative views and margins by the model's size
 * factor. It then fills each line through WatermarkUtils2.setTextAnimated with the isA flag and
 * shows or hides it by its own flag. The isMyWeek argument is applied to the model before the date
 * is written, because the date line reads model.isMyWeek. Binding ends by clearing
 * MyApplication.isWatermarkPending and the model's watermark flag.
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
import com.bradabex.watermarkcamera.info.waterModel.Water_5_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

/**
 * isA is passed on to every setTextAnimated call. When isMyWeek is true, it switches the date line
 * from myWeek to week.
 */
class Water5ViewBinder(model: Any?, view: View,isA:Boolean,isMyWeek:Boolean) {
    /**
     * Holds the bound model after construction so the caller can read back the same instance.
     */
    var model: BaseWaterModel? = null

    init {
        var waterModel: Water_5_Model
        if (model == null) {
            val jsonString = WaterDbManager.getInstance().getContent(5.toString())
            if (jsonString != null) {
                waterModel = Gson().fromJson(jsonString, Water_5_Model::class.java)
            } else {
                waterModel = Water_5_Model()
                waterModel.init()
            }
        } else {
            // A non-null argument must be a Water_5_Model, or this cast throws ClassCastException.
            waterModel = model as Water_5_Model
        }
        Tools.updateVipIcon(view)
        this.model=waterModel;
        // This writes into the model itself, so a model passed in by the caller is also left with
        // isMyWeek set to false.
        if(isMyWeek&&waterModel!=null){
            waterModel.isMyWeek=false
        }
        val tvTitle: TextView = view.findViewById(R.id.title) //标题
        val gNote: View = view.findViewById(R.id.g_note) //备注行
        val gAddress: View = view.findViewById(R.id.g_address) //地址行
        val tvNote: TextView = view.findViewById(R.id.note) //备注
        val tvAddress: TextView = view.findViewById(R.id.address) //地址

        val tvData: TextView = view.findViewById(R.id.data) //日期
        val gData: View = view.findViewById(R.id.g_data) //日期
        val tvRemark: TextView = view.findViewById(R.id.remark) //工作人员
        val tvContact: TextView = view.findViewById(R.id.contact) //单位名称
        val cl5: LinearLayout = view.findViewById(R.id.linear_5) //容器
        val v5: View = view.findViewById(R.id.view_5) //边
        val img51: View = view.findViewById(R.id.img_5_1)
        val img52: View = view.findViewById(R.id.img_5_2)
        val img53: View = view.findViewById(R.id.img_5_3)
        //间距
        val padding = SizeUtils.dp2px(8f * waterModel.size)
        // The same padding goes on all four sides: 8dp times size, converted to pixels. For
        // example, a size of 1.25 gives 10dp.
        cl5.setPadding(padding, padding, padding, padding)
        //设置宽高
        Tools.setViewSizeScaled(v5, waterModel.size, 6, 20)
        Tools.setViewSizeScaled(img51, waterModel.size, 18, 18)
        Tools.setViewSizeScaled(img52, waterModel.size, 18, 18)
        Tools.setViewSizeScaled(img53, waterModel.size, 18, 18)

        Tools.setMarginsByType(v5, waterModel.size, bottom = 9f)
        Tools.setMarginsByType(tvContact, waterModel.size, bottom = 9f)
        Tools.setMarginsByType(tvRemark, waterModel.size, left = 3f)
        Tools.setMarginsByType(gData, waterModel.size, left = 4f, right = 7f)
        Tools.setMarginsByType(gAddress, waterModel.size, left = 4f, right = 7f)
        Tools.setMarginsByType(gNote, waterModel.size, left = 4f, right = 7f, top = 5f)
        Tools.setMarginsByType(tvData, waterModel.size, right = 5f)
        Tools.setMarginsByType(tvAddress, waterModel.size, right = 5f)
        Tools.setMarginsByType(tvNote, waterModel.size, right = 5f)

        //设置字体大小/颜色
        val titleTextSize: Float = 18f * waterModel.size;
        val titleTextColor = waterModel.textColor;
        // The title gets 18 × size, name and staff get 14 × size, and the date, address and note
        // lines get 13 × size, all in the model's textColor. At a size of 1 that is 18, 14 and 13.
        WatermarkUtils2.setTextColorAndSize(titleTextSize, titleTextColor, tvTitle);
        //设置单位名称、工作人员字体大小
        val nameTextSize: Float = 14f * waterModel.size
        WatermarkUtils2.setTextColorAndSize(nameTextSize, waterModel.textColor, tvContact, tvRemark)
        //设置标题
        if (waterModel.iscTitle() == true) {
            WatermarkUtils2.setTextAnimated(tvTitle, waterModel.title,isA)
            tvTitle.visibility = View.VISIBLE
        } else {
            tvTitle.visibility = View.GONE
        }
        //设置日期、地址、备注字体大小
        val contentTextSize: Float = 13f * waterModel.size;
        val contentTextColor: String = waterModel.textColor
        WatermarkUtils2.setTextColorAndSize(
            contentTextSize, contentTextColor,
            tvData, tvAddress, tvNote
        )
        // 设置单位名称
        if (waterModel.iscName()) {
            // The "单位名称: " label is added here in code in front of the model's name, and the staff
            // line likewise adds its own label.
            WatermarkUtils2.setTextAnimated(tvContact, "单位名称: "+waterModel.name,isA)
            tvContact.visibility = View.VISIBLE
        } else {
            tvContact.visibility = View.GONE
        }

        //用户
        if (waterModel.iscUser()) {
            WatermarkUtils2.setTextAnimated(tvRemark, "工作人员: "+waterModel.user,isA)
            tvRemark.visibility = View.VISIBLE
        } else {
            tvRemark.visibility = View.GONE
        }

        //设置日期
        if (waterModel.iscDate()) {
            if(waterModel.isMyWeek){
                // The date is always followed by a space and one weekday string: myWeek when the
                // model's isMyWeek is true, otherwise week.
                WatermarkUtils2.setTextAnimated(tvData, waterModel.date+" "+waterModel.myWeek,isA)
            }else{
                WatermarkUtils2.setTextAnimated(tvData, waterModel.date+" "+waterModel.week,isA)
            }
            // Date, address and note show or hide their row group (gData, gAddress, gNote) rather
            // than the text view, so the whole row and its margins disappear together.
            gData.visibility = View.VISIBLE
        } else {
            gData.visibility = View.GONE
        }
        //设置地址
        if (waterModel.iscAddress()) {
            WatermarkUtils2.setTextAnimated(tvAddress, waterModel.address,isA)
            gAddress.visibility = View.VISIBLE
        } else {
            gAddress.visibility = View.GONE
        }
        //设置备注
        if (waterModel.isNote) {
            WatermarkUtils2.setTextAnimated(tvNote, waterModel.note,isA)
            gNote.visibility = View.VISIBLE
        } else {
            gNote.visibility = View.GONE
        }

        // The shadow goes only on the three row texts; this call gives the title, name and staff
        // lines none.
        WatermarkUtils2.applyShadowRes(3f, 3f, 3f, R.color.black, tvData, tvAddress,tvNote)

        MyApplication.isWatermarkPending=false
        waterModel.setWatermark(false);//生成的水印去除
    }
}
