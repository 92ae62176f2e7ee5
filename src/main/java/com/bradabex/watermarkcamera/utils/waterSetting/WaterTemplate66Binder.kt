/*
 * Fills template 66 from a Water_66_Model, loaded the same way as the other templates: the passed
 * object, else JSON saved under key "66", else a default built with init(). Every padding, margin,
 * icon size and text size is multiplied by model.size. Each flag then controls the visibility of a
 * whole row. The date/time line, the background colour and the coordinate line each follow their
 * own colour and format rules. The binder ends by clearing the global and model watermark flags.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_66_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

/**
 * 水印模板66 Model 填充
 *
 */
@SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
class WaterTemplate66Binder(obj: Any?, view: View, setMyWeekFalse: Boolean) {

    /**
     * Assigned before any view is touched, so it refers to the resolved model even though the
     * binding below changes isMyWeek and watermark on it.
     */
    var model: BaseWaterModel? = null

    init {
        // 获取 model 数据
        val tempModel: Water_66_Model = obj?.let {
            obj as Water_66_Model
        } ?: let {
            val json = WaterDbManager.getInstance().getContent("66")
            if (json != null) {
                val gson = Gson()
                gson.fromJson(json, Water_66_Model::class.java)
            } else {
                Water_66_Model().apply {
                    init()
                }
            }
        }

        Tools.updateVipIcon(view)

        model = tempModel

        // Runs before the week text is chosen, so it affects this render, and isMyWeek stays false
        // on the model afterwards.
        if(setMyWeekFalse){
            tempModel.isMyWeek = false
        }

        val imageView: OutLineView = view.findViewById(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, tempModel)
        // 标题
        val title: TextView = view.findViewById(R.id.item_66_title)

        val title_bg_1: ImageView = view.findViewById(R.id.item_66_img1)
        val title_bg_2: ImageView = view.findViewById(R.id.item_66_img2)

        // item_linear
        val itemLinear: LinearLayout = view.findViewById(R.id.linear_66_bg)

        val alpha = tempModel.bgTransparency
        // One transparency value is shared by the list background and both title background
        // images.
        Tools.setAlpha(alpha, itemLinear, title_bg_1, title_bg_2)

        // item_address
        val itemAddress: LinearLayout = view.findViewById(R.id.item_66_line_address)
        // item_lalo
        val itemLalo: LinearLayout = view.findViewById(R.id.item_66_line_lalo)
        // item_people
        val itemPeople: LinearLayout = view.findViewById(R.id.item_66_line_people)
        // item_remark
        val itemRemark: LinearLayout = view.findViewById(R.id.item_66_line_remark)

        // img_address
        val imgAddress: ImageView = view.findViewById(R.id.item_66_img_address)
        // img_lalo
        val imgLaLo: ImageView = view.findViewById(R.id.item_66_img_lalo)
        // img_people
        val imgPeople: ImageView = view.findViewById(R.id.item_66_img_people)
        // img_remark
        val imgRemark: ImageView = view.findViewById(R.id.item_66_img_remark)

        val time: TextView = view.findViewById(R.id.item_66_time)

        // All spacing scales with size. At size 1.5, SizeUtils.dp2px is passed 3 for the time padding and
        // 10.5 for the list padding.
        val itemTopAndBottom = SizeUtils.dp2px(tempModel.size * 2f)
        val line = SizeUtils.dp2px(tempModel.size * 7f)

        itemLinear.setPadding(0, line, 0, line)
        time.setPadding(0, itemTopAndBottom, 0, itemTopAndBottom)

        Tools.setMarginsByType(itemLinear, tempModel.size, false, 5f, 0f, 0f, 10f)
        Tools.setMarginsByType(title, tempModel.size, false, 0f, 7f, 15f, 15f)
        Tools.setViewSizeScaled(title_bg_1, tempModel.size, 0, 5)
        Tools.setViewSizeScaled(title_bg_2, tempModel.size, 0, 5)
        Tools.setMarginsByType(title_bg_1, tempModel.size, false, 0f, 0f, 5f, 5f)
        Tools.setMarginsByType(title_bg_2, tempModel.size, false, 0f, 0f, 5f, 5f)
        Tools.setMarginsByType(time, tempModel.size, false, 5f, 5f, 0f, 0f)
        applyTopAndSideMargins(tempModel.size, itemAddress, itemLalo, itemPeople, itemRemark)
        applySideMargins(tempModel.size, imgAddress, imgLaLo, imgPeople, imgRemark)


        // This is an exact string comparison, so "#ffffff" takes the else branch. Otherwise "E6"
        // is inserted after the '#' as an alpha prefix. For example, "#3366CC" becomes
        // "#E63366CC". This requires textColor to start with '#'.
        if (tempModel.textColor == "#FFFFFF") {
            val mBg = Tools.createGradientDrawable("#E6764DCD", 0f, 0f, 5f, 5f, false)
            itemLinear.background = mBg
        } else {
            val textColor = StringBuffer(tempModel.textColor)
            textColor.insert(1, "E6")
            val mBg = Tools.createGradientDrawable(textColor.toString(), 0f, 0f, 5f, 5f, false)
            itemLinear.background = mBg
        }

        title.text = tempModel.title
        title.visibility =
            if (tempModel.iscTitle) View.VISIBLE else View.GONE

        title_bg_1.visibility = if (tempModel.iscTitle) View.VISIBLE else View.GONE

        // The custom week text replaces the model's week only while isMyWeek is true.
        val weekOrMyWeek = if (tempModel.isMyWeek) {
            tempModel.myWeek
        } else {
            tempModel.week
        }
        // The text always contains date, week and time joined by single spaces, even when only one
        // of iscDate or iscTime is on. Those flags only decide visibility, below.
        time.text =
            tempModel.getDate() + " " + weekOrMyWeek + " " + tempModel.getTime()

        var timeColor = tempModel.getTextColor()

        // Only the time line swaps pure white for this colour. The title and other text keep
        // textColor.
        if (timeColor == "#FFFFFF") {
            timeColor = "#E6DFFE"
        }

        WatermarkUtils2.setTextColorAndSize(
            tempModel.size * 15f,
            timeColor,
            time
        )


        // The time row and the second title background share one visibility: they are shown if
        // either the date flag or the time flag is on.
        val setVisColor = tempModel.iscDate() || tempModel.iscTime()

        time.visibility = if (setVisColor) View.VISIBLE else View.GONE
        title_bg_2.visibility = if (setVisColor) View.VISIBLE else View.GONE


        Tools.setImageSize(
            tempModel.size,
            12.5f,
            12.5f,
            imgAddress,
            imgLaLo,
            imgPeople,
            imgRemark
        )

        // 地址
        val address: TextView = view.findViewById(R.id.item_66_address)
        address.text = tempModel.getAddress()
        itemAddress.visibility =
            if (tempModel.iscAddress()) View.VISIBLE else View.GONE

        // 经纬度
        val lalo: TextView = view.findViewById(R.id.item_66_lalo)
        lalo.text = DataUtils.formatLoLa(tempModel.getLoLa())

        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        lalo.setTextColor(Color.parseColor(tempModel.getTextColor()))
        // The coordinate text is sized here directly through textSize, at 13 × size. It is not
        // passed to setTextColorAndSize like the other text.
        lalo.textSize = tempModel.size * 13f

        WatermarkUtils2.applyFont(
            13, lalo
        )

        // Toggling the row LinearLayout hides the icon along with the text.
        itemLalo.visibility =
            if (tempModel.isCLoLa) View.VISIBLE else View.GONE


        // 详情
        val people: TextView = view.findViewById(R.id.item_66_people)
        people.text = WatermarkUtils2.nullToDefault(tempModel.content, "点击水印编辑内容")
        itemPeople.visibility =
            if (tempModel.iscContent) View.VISIBLE else View.GONE

        // 备注
        val remark: TextView = view.findViewById(R.id.item_66_remark)
        remark.text = WatermarkUtils2.nullToDefault(tempModel.remark, "点击水印编辑内容")
        itemRemark.visibility =
            if (tempModel.iscRemark) View.VISIBLE else View.GONE


        // Font 13 is also given to the coordinate line above, so every text view in this template
        // uses the same font.
        WatermarkUtils2.applyFont(
            13,
            time, title, address, people, remark
        )

        // The title is 15 × size and the body lines are 11.5 × size. At size 1.5 these are 22.5
        // and 17.25.
        WatermarkUtils2.setTextColorAndSize(
            tempModel.size * 15f,
            tempModel.textColor,
            title
        )

        WatermarkUtils2.setTextColorAndSize(
            tempModel.size * 11.5f,
            tempModel.textColor,
            address, people, remark
        )

        MyApplication.isWatermark = false
        // This changes the passed-in obj itself when one was given.
        tempModel.watermark = false
    }

    /**
     * Each view's layoutParams is cast to LinearLayout.LayoutParams, so every view must sit
     * directly inside a LinearLayout or this throws ClassCastException. The top, left and right
     * margins are each 6 × size dp, for example 9 dp at size 1.5. The bottom margin is left
     * unchanged.
     */
    private fun applyTopAndSideMargins(
        size: Float,
        vararg views: View
    ) {
        for (view in views) {
            val params =
                view.layoutParams as LinearLayout.LayoutParams

            val pixelValue = 6f

            // 计算并应用上、左、右边距
            params.topMargin = SizeUtils.dp2px(pixelValue * size)
            params.leftMargin = SizeUtils.dp2px(pixelValue * size)
            params.rightMargin = SizeUtils.dp2px(pixelValue * size)

            // 重新设置布局参数
            view.layoutParams = params
        }
    }

    /**
     * Sets a 1 × size dp left margin and a 7 × size dp right margin, for example 2 dp and 14 dp at
     * size 2. The top and bottom margins keep their layout values, and the same LinearLayout cast
     * rule applies.
     */
    private fun applySideMargins(
        size: Float,
        vararg views: View
    ) {
        for (view in views) {
            val params =
                view.layoutParams as LinearLayout.LayoutParams

            // 计算并应用左、右边距
            val leftPixelValue = 1f
            val rightPixelValue = 7f
            params.leftMargin = SizeUtils.dp2px(leftPixelValue * size)
            params.rightMargin = SizeUtils.dp2px(rightPixelValue * size)

            // 重新设置布局参数
            view.layoutParams = params
        }
    }


}
