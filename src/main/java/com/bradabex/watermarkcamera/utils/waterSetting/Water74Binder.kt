/*
 * Binds a Water_74_Model to its layout in one pass inside the constructor. The model comes from
 * itemData, from the JSON stored under key "74", or from a default built by init(). Padding and
 * margins are scaled from the model's size. The background colour is made by inserting a hex
 * alpha, taken from DataUtils.getTransparencyList(), after the '#' of themeColor, and the divider
 * gets white with the same alpha. The image, title, time, date, week, address, coordinates,
 * operator and remark are then filled, each shown or hidden by its own flag. Icon sizes, font and
 * text sizes come after that, then MyApplication.isFirstStart is cleared and setWatermark(false)
 * is called.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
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
import com.bradabex.watermarkcamera.info.waterModel.Water_74_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Water74Binder(itemData: Any?, view: View, isSetMyWeekFalse: Boolean) {


    /**
     * Holds whichever model was resolved, for callers to read after construction.
     */
    var model: BaseWaterModel? = null

    init {
        // 未传入数据时读取已保存的配置，没有则使用默认配置
        val water74Model = if (itemData == null) {
            val json = WaterDbManager.getInstance().getContent("74")
            if (json != null) {
                Gson().fromJson<Water_74_Model>(json, Water_74_Model::class.java)
            } else {
                Water_74_Model().also {
                    it.init()
                }
            }
        } else {
            // When itemData is not null it must be a Water_74_Model, or this cast throws
            // ClassCastException.
            itemData as Water_74_Model
        }

        Tools.updateVipIcon(view)
        model = water74Model

        if (isSetMyWeekFalse && water74Model != null) {
            water74Model.isMyWeek = false
        }

        val titleText: TextView = view.findViewById(R.id.item_74_title)
        val timeText: TextView = view.findViewById(R.id.item_74_time)
        val dateText: TextView = view.findViewById(R.id.item_74_date)
        val weekText: TextView = view.findViewById(R.id.item_74_week)
        val addressText: TextView = view.findViewById(R.id.item_74_address)
        val addressImg: ImageView = view.findViewById(R.id.item_74_address_img)
        val laloText: TextView = view.findViewById(R.id.item_74_lalo)

        val laloImg: ImageView = view.findViewById(R.id.item_74_lalo_img)
        val operatorText: TextView = view.findViewById(R.id.item_74_operator)
        val operatorImg: ImageView = view.findViewById(R.id.item_74_operator_img)
        val remarkText: TextView = view.findViewById(R.id.item_74_remark)
        val remarkImg: ImageView = view.findViewById(R.id.item_74_remark_img)

        val mLinearLayout: LinearLayout = view.findViewById(R.id.linear_74_width)
        val dividerLine: View = view.findViewById(R.id.item_74_line)

        val layout = view.findViewById<ConstraintLayout>(R.id.layout_74)
        // One padding value, size × 5, is used on all four sides of the layout and above and below
        // the title. For example, size 2 gives SizeUtils.dp2px(10f).
        val padding = water74Model.size * 5F
        layout.setPadding(
            SizeUtils.dp2px(padding),
            SizeUtils.dp2px(padding),
            SizeUtils.dp2px(padding),
            SizeUtils.dp2px(padding)
        )
        titleText.setPadding(0, SizeUtils.dp2px(padding), 0, SizeUtils.dp2px(padding))

        // 设置边内距
        Tools.setViewSizeScaled(dividerLine, water74Model.size, 2, 30)
        Tools.setViewMarginsScaled(dividerLine, water74Model.size, 10f, 0f, 6f, 8f)

        Tools.setViewMarginsScaled(dateText, water74Model.size, 10f, 0f, 5f, 0f)
        Tools.setViewMarginsScaled(weekText, water74Model.size, 0f, 0f, 5f, 0f)

        // All four icons share one pair of scaled values, and the three texts in the next call
        // share another pair, so changing a value moves every row alike.
        Tools.setConstraintMarginsIfSet(
            water74Model.size,
            1.5f,
            0f,
            addressImg,
            laloImg,
            operatorImg,
            remarkImg
        )
        Tools.setViewMarginsScaled(addressText, water74Model.size, 9f, 0f, 5f, 0f)

        Tools.setConstraintMarginsIfSet(
            water74Model.size,
            0f,
            5f,
            laloText,
            operatorText,
            remarkText
        )


        // 在颜色值的 # 后插入透明度
        val transparencyArray = DataUtils.getTransparencyList()
        // bgTransparency is truncated by toInt() and used as a list index. It must lie within the
        // list's range.
        val alphaHex = transparencyArray[water74Model.bgTransparency.toInt()]
        // insert(1, …) puts the alpha right after '#', which turns a #RRGGBB themeColor into
        // #AARRGGBB for Color.parseColor. For example, "#3366FF" with alpha "80" becomes
        // "#803366FF".
        val colorWithAlpha = StringBuffer(water74Model.themeColor)
            .insert(1, alphaHex)
            .toString()

        // The rounded drawable set just below replaces this plain background straight away, using
        // the same colour.
        mLinearLayout.setBackgroundColor(Color.parseColor(colorWithAlpha))

        val normalColorWithAlpha = StringBuffer("#FFFFFF")
            .insert(1, alphaHex)
            .toString()
        // Only the right corners are rounded, by 5 each, and the left corners stay square.
        mLinearLayout.background = Tools.createGradientDrawable(
            color = colorWithAlpha,
            topLeft = 0f,
            bottomLeft = 0f,
            topRight = 5f,
            bottomRight = 5f,
            isGradient = false,
        )

        // The divider uses the same alpha on white, so alpha "80" gives "#80FFFFFF".
        dividerLine.setBackgroundColor(Color.parseColor(normalColorWithAlpha))
        val mImageView = view.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(mImageView, water74Model)
        titleText.text = water74Model.title
        titleText.visibility = if (water74Model.iscTitle) View.VISIBLE else View.GONE

        timeText.text = water74Model.time
        timeText.visibility = if (water74Model.iscTime()) View.VISIBLE else View.GONE

        dateText.text = water74Model.date
        dateText.visibility = if (water74Model.iscDate()) View.VISIBLE else View.GONE

        // myWeek is used only while isMyWeek is true.
        if (water74Model.isMyWeek) weekText.text =
            water74Model.myWeek else weekText.text = water74Model.week

        addressText.text = water74Model.address
        addressText.visibility = if (water74Model.iscAddress()) View.VISIBLE else View.GONE
        addressImg.visibility = if (water74Model.iscAddress()) View.VISIBLE else View.GONE


        // The coordinates text and icon both follow isCLoLa. laloText is the only text given its
        // colour and size (size × 13) directly here instead of through setTextColorAndSize.
        val isLola = water74Model.isCLoLa
        laloText.text = DataUtils.formatLoLa(water74Model.getLoLa())
        laloText.visibility = if (isLola) View.VISIBLE else View.GONE
        laloImg.visibility = if (isLola) View.VISIBLE else View.GONE
        laloText.setTextColor(Color.parseColor(water74Model.textColor))
        laloText.textSize = water74Model.size * 13F

        operatorText.text = water74Model.operator
        operatorText.visibility = if (water74Model.iscOperator) View.VISIBLE else View.GONE

        operatorImg.visibility = if (water74Model.iscOperator) View.VISIBLE else View.GONE

        remarkText.text = water74Model.remark
        remarkText.visibility = if (water74Model.iscRemark) View.VISIBLE else View.GONE

        remarkImg.visibility = if (water74Model.iscRemark) View.VISIBLE else View.GONE

        // 设置图标样式
        Tools.setImageSize(water74Model.size, 13F, 13F, addressImg)
        Tools.setImageSize(water74Model.size, 12F, 12F, laloImg, operatorImg, remarkImg)

        WatermarkUtils2.applyFont(
            13, titleText, laloText, timeText, weekText,
            dateText, addressText, operatorText, remarkText
        )

        // Text sizes scale from one value: title × 16, time × 33, date and week × 14, and address,
        // operator and remark × 12. For example, size 1.5 gives a time size of 49.5.
        WatermarkUtils2.setTextColorAndSize(water74Model.size * 16F, water74Model.textColor, titleText)
        WatermarkUtils2.setTextColorAndSize(water74Model.size * 33F, water74Model.textColor, timeText)
        WatermarkUtils2.setTextColorAndSize(water74Model.size * 14F, water74Model.textColor, dateText, weekText)
        WatermarkUtils2.setTextColorAndSize(
            water74Model.size * 12F, water74Model.textColor,
            addressText, operatorText, remarkText
        )
        // These run only after every view is bound. They set application-wide and model state, not
        // the view.
        MyApplication.isFirstStart = false
        water74Model.setWatermark(false)
    }


}
