/*
 * Fills a watermark layout from a Water_73_Model inside the constructor. The model comes from
 * itemData, from the JSON stored under key "73", or from a default built by init(). Margins are
 * scaled by the model's size in two ways: through Tools.setMarginsByType for the temperature,
 * weather and week texts, and through the local setMargins, which needs
 * ConstraintLayout.LayoutParams, for the address, author and remark views. The weather string is
 * split into a temperature and a condition. Time, week, date, address, author and remark are then
 * filled and shown by their flags. Icons, font and text sizes are applied last, before
 * MyApplication.isFirstStart is cleared and setWatermark(false) is called.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_73_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Water73Binder(itemData: Any?, view: View, isA: Boolean, isSetMyWeekFalse: Boolean) {


    var model: BaseWaterModel? = null

    init {
        // 未传入数据时读取已保存的配置，没有则使用默认配置
        val water73Model = if (itemData == null) {
            val json = WaterDbManager.getInstance().getContent("73")
            if (json != null) {
                Gson().fromJson<Water_73_Model>(json, Water_73_Model::class.java)
            } else {
                Water_73_Model().also {
                    it.init()
                }
            }
        } else {
            itemData as Water_73_Model
        }

        Tools.updateVipIcon(view)
        model = water73Model

        // Runs before any text is set, so the week choice below already sees the cleared flag.
        if (isSetMyWeekFalse && water73Model != null) {
            water73Model.isMyWeek = false
        }

        // 获取控件引用
        val timeText: TextView = view.findViewById(R.id.item_73_time)
        val weekText: TextView = view.findViewById(R.id.item_73_week)
        val dateText: TextView = view.findViewById(R.id.item_73_date)
        val addressText: TextView = view.findViewById(R.id.item_73_address)
        val addressImg: ImageView = view.findViewById(R.id.item_73_address_img)


        val authorText: TextView = view.findViewById(R.id.item_73_author)
        val authorImg: ImageView = view.findViewById(R.id.item_73_author_img)


        val remarkText: TextView = view.findViewById(R.id.item_73_remark)

        val temperature: TextView = view.findViewById(R.id.item_73_temperature)
        val weather: TextView = view.findViewById(R.id.item_73_weather)

        // 设置边距
        Tools.setMarginsByType(
            temperature, water73Model.size, false,
            0f, -5f, 0f, 5f
        )
        Tools.setMarginsByType(
            weather, water73Model.size, false,
            0f,0f, 3f, 0f
        )
        Tools.setMarginsByType(
            weekText, water73Model.size, false,
            0f, 0f, 10f, 10f
        )

        // The values are top, bottom, left and right, each multiplied by size. For example,
        // addressText with size 2 gets 6 top, 6 bottom and 16 left and right, each passed to
        // dp2px.
        setMargins(addressImg, water73Model.size, 3f, 0f, 0f, 0f)
        setMargins(addressText, water73Model.size, 3f, 3f, 8f, 8f)
        setMargins(authorImg, water73Model.size, 6f, 0f, 0f, 0f)
        setMargins(authorText, water73Model.size, 3f, 0f, 7f, 7f)
        setMargins(remarkText, water73Model.size, 3f, 0f, 0f, 0f)

        // Removes SIGN and the ℃ sign. For example, "Sunny 25℃" becomes "Sunny 25", which splits
        // into the condition "Sunny" and the temperature "25", shown as "25°".
        val weatherStr = water73Model.weather.replace(MyApplication.init().SIGN, "")
            .replace("℃", "")
        LogUtils.e("气温：$weatherStr")
        // Temperature and weather are filled only when the cleaned string contains a space.
        // Without one, both views keep the text they had. Once a space is found wStr[1] always
        // exists, and with more than one space only the first two parts are shown.
        if (weatherStr.contains(" ")) {
            val wStr = weatherStr.split(" ")
            // Temperature is size × 68, so size 1 gives 68. The weather size set here is replaced
            // later by the size × 17 call, which runs last.
            WatermarkUtils2.setTextColorAndSize(water73Model.size * 68F, water73Model.textColor, temperature)
            WatermarkUtils2.setTextColorAndSize(water73Model.size * 12F, water73Model.textColor, weather)
            temperature.text = "${wStr[1]}°"
            weather.text = "${wStr[0]}"
        }

        // 设置文本内容
        timeText.text = water73Model.time
        timeText.visibility = if (water73Model.iscTime()) View.VISIBLE else View.GONE

        // myWeek is used only while isMyWeek is true, and isSetMyWeekFalse forces week.
        if (water73Model.isMyWeek) weekText.text = water73Model.myWeek else weekText.text =
            water73Model.week

        // Only a 10-character date is shortened, to characters 5 to 9, so the form YYYY-MM-DD
        // keeps only MM-DD. A date of any other length leaves dateText unchanged.
        if (water73Model.date.length == 10) dateText.text = water73Model.date.subSequence(5, 10)
        dateText.visibility = if (water73Model.iscDate()) View.VISIBLE else View.GONE

        addressText.text = water73Model.address
        addressText.visibility = if (water73Model.iscAddress()) View.VISIBLE else View.GONE
        // The icon follows the same iscAddress() flag as its text, so the pair always shows or
        // hides together.
        addressImg.visibility = if (water73Model.iscAddress()) View.VISIBLE else View.GONE


        authorText.text = water73Model.author
        authorText.visibility = if (water73Model.iscAuthor) View.VISIBLE else View.GONE
        authorImg.visibility = if (water73Model.iscAuthor) View.VISIBLE else View.GONE

        remarkText.text = water73Model.remark
        remarkText.visibility = if (water73Model.iscRemark) View.VISIBLE else View.GONE


        // 设置图标样式
        Tools.setColorFilterAndSize(water73Model.textColor, water73Model.size, 11F, 14F, addressImg)
        Tools.setColorFilterAndSize(water73Model.textColor, water73Model.size, 11F, 8F, authorImg)

        WatermarkUtils2.applyFont(
            13,
            temperature, weather, authorText, remarkText, addressText, weather,
            timeText, dateText, weekText
        )

        WatermarkUtils2.setTextColorAndSize(water73Model.size * 15F, water73Model.textColor, weekText)
        WatermarkUtils2.setTextColorAndSize(water73Model.size * 16F, water73Model.textColor, timeText, dateText)
        // These sizes run after the weather block, so weather ends at size × 17. Address, author
        // and remark end at size × 10; for example, size 1.5 gives 15.
        WatermarkUtils2.setTextColorAndSize(water73Model.size * 17F, water73Model.textColor, weather)
        WatermarkUtils2.setTextColorAndSize(
            water73Model.size * 10F, water73Model.textColor,
            addressText, authorText, remarkText
        )
        // These run only once every view is bound. They set application-wide and model state, not
        // the view.
        MyApplication.isFirstStart = false
        water73Model.setWatermark(false)
    }

    /**
     * Sets all four margins to value × size, converted by SizeUtils.dp2px. Throws ClassCastException if the
     * view's layout params are not ConstraintLayout.LayoutParams. Assigning layoutParams back is
     * what makes the change take effect.
     */
    private fun setMargins(
        view: View,
        size: Float,
        top: Float,
        bottom: Float,
        left: Float,
        right: Float
    ) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.apply {
            topMargin = SizeUtils.dp2px(top * size)
            bottomMargin = SizeUtils.dp2px(bottom * size)
            leftMargin = SizeUtils.dp2px(left * size)
            rightMargin = SizeUtils.dp2px(right * size)
        }
        view.layoutParams = params
    }
}
