/*
 * Renders the 15 watermark family onto a view, using the layout id to choose between two model
 * types. The watermark_template_15_1 id uses Water_15_1_Model, stored under "15.1"; any other id
 * uses Water_15_Model, stored under "15". The shared part sets text and visibility for time, date,
 * address, coordinates, weather and remark from the model's toggles. A type check then applies one
 * of two stylings. The 15_1 styling uses a fixed dark time colour, 14 × size body text, background
 * alpha and margins; the other uses smaller body text, softened white, icon sizing and a
 * week-label rewrite. The date row is then built as date plus week, all body rows get
 * applyShadowLarge, and the resolved model is exposed through model.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_15_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_15_Model
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * id selects both the model type and the styling branch; setMyWeekFalse makes the plain week label
 * appear in the date row by clearing isMyWeek before that label is chosen.
 */
class Water15Template(cameraConfigModel: Any?, id: Int, view: View, isA: Boolean, setMyWeekFalse: Boolean) {
    var model: BaseWaterModel? = null

    init {
        var tempModel = cameraConfigModel
        val water15Model = if (tempModel == null) {
            if (id == R.layout.watermark_template_15_1) {
                val json15 = WaterDbManager.getInstance().getContent("15.1")
                if (json15 != null) {
                    Gson().fromJson(json15, Water_15_1_Model::class.java)
                } else {
                    Water_15_1_Model().apply { init() }
                }
            } else {
                val json15_1 = WaterDbManager.getInstance().getContent("15")
                if (json15_1 != null) {
                    Gson().fromJson(json15_1, Water_15_Model::class.java)
                } else {
                    Water_15_Model().apply { init() }
                }
            }
        } else {
            // A non-null model must match the layout id: a Water_15_Model with the 15_1 id, or the
            // reverse, throws ClassCastException.
            if (id == R.layout.watermark_template_15_1) {
                tempModel as Water_15_1_Model
            } else {
                tempModel as Water_15_Model
            }
        }
        Tools.updateVipIcon(view)
        model = water15Model
        // This writes to the model object itself, so the cleared isMyWeek stays on the caller's or
        // the loaded object, and it happens before the week is chosen at the end of init.
        if (setMyWeekFalse && water15Model != null) {
            water15Model.isMyWeek = false
        }
        val time = view.findViewById<TextView>(R.id.time)
        if (water15Model.iscTime()) {
            WatermarkUtils2.setTextAnimated(time, water15Model.time, isA)
            time.visibility = View.VISIBLE
        } else {
            time.visibility = View.GONE
        }
        val date_15 = view.findViewById<TextView>(R.id.date)
        if (water15Model.iscDate()) {
            date_15.visibility = View.VISIBLE
        } else {
            date_15.visibility = View.GONE
        }
        val address_15 = view.findViewById<TextView>(R.id.address)
        // The cap is measured from the paint before setTextColorAndSize rescales the text further
        // down, so it reflects the text size the view has at this moment; for example, a glyph 40
        // px wide limits the address to 1080 px, about 27 such glyphs.
        val mTextSize = address_15.paint.measureText("哦")
        address_15.maxWidth = (mTextSize * 27).toInt()
        if (water15Model.iscAddress()) {
            WatermarkUtils2.setTextAnimated(
                address_15,
                water15Model.address,
                isA
            )
            address_15.visibility = View.VISIBLE
        } else {
            address_15.visibility = View.GONE
        }

        val lalo_15 = view.findViewById<TextView>(R.id.lalo)
        val loLaStr = water15Model.loLa

        // Coordinates text is always set, but the row shows only when isCLoLa is on and formatting
        // produced a non-empty string.
        val loLa = DataUtils.formatLoLa(loLaStr)
        WatermarkUtils2.setTextAnimated(lalo_15, loLa, isA)
        if (water15Model.isCLoLa && loLa.isNotEmpty()) {
            lalo_15.visibility = View.VISIBLE
        } else {
            lalo_15.visibility = View.GONE
        }
        val weather_15 = view.findViewById<TextView>(R.id.weather)

        val weatherStr = water15Model.weather
        val weather2 = DataUtils.formatWeather(weatherStr)
        // An empty formatted weather hides the row even when iscWeather is on; the same two-part
        // condition then guards the text assignment.
        if (water15Model.iscWeather() && weather2.isNotEmpty()) {
            weather_15.visibility = View.VISIBLE
        } else {
            weather_15.visibility = View.GONE
        }
        if (water15Model.iscWeather() && weather2.isNotEmpty()) {
            // Raw weather that contains MyApplication's SIGN is shown as the formatted text
            // without any styling; all other weather goes through the bold-span path.
            var etString = MyApplication.init().SIGN
            if (weatherStr.contains(etString)) {
                weather_15.text = weather2
            } else {
                // bold from the first number in the weather text to the end
                val p: Pattern = Pattern.compile("\\d+")
                val m: Matcher = p.matcher(water15Model.weather)
                val found = m.find()
                etString = weather2.replace("℃", "°")
                val spannableString: Spannable = SpannableString(etString)
                // The span is set, and the text is assigned, only when a digit run was found and
                // its start lies within the formatted string.
                if (found && spannableString.length > m.start()) {
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        m.start(),
                        spannableString.length,
                        0
                    )
                    weather_15.text = spannableString
                }
            }
        }

        val remark_15 = view.findViewById<TextView>(R.id.remark)
        val mTextSize1 = remark_15.paint.measureText("哦")
        remark_15.maxWidth = (mTextSize1 * 20).toInt()
        val remarkLL = view.findViewById<LinearLayout>(R.id.remarkLL)
        // With the toggle on, a null remark is replaced by a fixed default prompt string; with it
        // off, the whole remarkLL container is hidden rather than just the text.
        if (water15Model.iscRemark()) {
            val remark = WatermarkUtils2.nullToDefault(
                water15Model.remark,
                "点击编辑本条内容"
            )
            WatermarkUtils2.setTextAnimated(remark_15, remark, isA)
            remarkLL.visibility = View.VISIBLE
        } else {
            remarkLL.visibility = View.GONE
        }
        MyApplication.watermarkChanged = false
        water15Model.isWatermark = false
        val time_name = view.findViewById<TextView>(R.id.time_name)

        // time_name is scaled through setViewSizeScaled with 0 and 28 and padded on both sides by
        // 8 × size through dp2px, which is 12 at size 1.5.
        val paddingLeft_15_1_name = SizeUtils.dp2px(8 * water15Model.size)
        Tools.setViewSizeScaled(time_name, water15Model.size, 0, 28)
        time_name.setPadding(paddingLeft_15_1_name, 0, paddingLeft_15_1_name, 0)
        // The runtime model type picks the styling, and it always agrees with the id-based choice
        // above, because a mismatched cast would already have thrown.
        if (water15Model is Water_15_1_Model) {
            WatermarkUtils2.applyShadowLight(
                address_15
            )
            WatermarkUtils2.applyFont(
                13,
                time,
                date_15,
                lalo_15,
                weather_15,
                remark_15,
                address_15
            )

            // In this branch the time is 28.5 × size in a fixed "#1B3862", the time label is 14.5
            // × size in white, and the other five rows are 14 × size in textColor; at size 2 these
            // are 57, 29 and 28.
            var mTextSize1511 = 28.5f
            mTextSize1511 = water15Model.size * mTextSize1511
            WatermarkUtils2.setTextColorAndSize(
                mTextSize1511,
                "#1B3862",
                time
            ) //时间
            mTextSize1511 = 14.5f
            mTextSize1511 = water15Model.size * mTextSize1511
            WatermarkUtils2.setTextColorAndSize(
                mTextSize1511,
                "#FFFFFF",
                time_name
            ) //时间
            val mTextSize151 = water15Model.size * 14
            val mTextColor15_1 = water15Model.textColor
            WatermarkUtils2.setTextColorAndSize(
                mTextSize151,
                mTextColor15_1,
                date_15,
                address_15,
                lalo_15,
                weather_15,
                remark_15
            )

            val linear_bg_15_1 = view.findViewById<LinearLayout>(R.id.linear_bg_15_1)
            // Background transparency is applied both to the background layout and to the time
            // view.
            Tools.setAlpha(water15Model.bgTransparency, linear_bg_15_1, time)
            val imgBg_15 = view.findViewById<ImageView>(R.id.img_15)
            Tools.setViewSizeScaled(imgBg_15, water15Model.size, 10, 8)
            Tools.setMarginsByType(date_15, water15Model.size, false, 4f)
            Tools.setMarginsByType(address_15, water15Model.size, false, 3f)
            Tools.setMarginsByType(lalo_15, water15Model.size, false, 3f)
            Tools.setMarginsByType(weather_15, water15Model.size, false, 3f)
            Tools.setMarginsByType(remarkLL, water15Model.size, false, 3f)
        } else {
            // Only time_name gets a font here (group 0); the other rows are not passed to
            // applyFont in this branch.
            WatermarkUtils2.applyFont(
                0,
                time_name
            )
            WatermarkUtils2.applyShadowSmall(
                date_15,
                address_15,
                lalo_15,
                weather_15,
                remark_15
            )
            // Sizes here are 25, 16 and 12 × size. "#E6FFFFFF" is white with alpha 0xE6 in
            // Android's #AARRGGBB form; it is used for the time label and in place of a pure-white
            // textColor.
            val mTextSize150 = 25f
            val mTextSize1500 = 16f
            val mTextColor150 = "#E6FFFFFF"
            WatermarkUtils2.setTextColorAndSize(
                mTextSize150 * water15Model.size,
                "#1B3862",
                time
            ) //时间
            WatermarkUtils2.setTextColorAndSize(
                mTextSize1500 * water15Model.size,
                "#E6FFFFFF",
                time_name
            ) //时间
            val textColor = if (water15Model.textColor == "#FFFFFF") {
                mTextColor150
            } else {
                water15Model.textColor
            }
            WatermarkUtils2.setTextColorAndSize(
                12 * water15Model.size,
                textColor,
                date_15,
                address_15,
                lalo_15,
                weather_15,
                remark_15
            )
            val iconId = view.findViewById<ImageView>(R.id.icon_1)
            Tools.setImageSize(water15Model.bgTransparency / 100, 158 * water15Model.size, 17 * water15Model.size, iconId)
            // The rewrite is stored in the model and runs before the week is read below, so the
            // replaced label is the one shown in the date row; it happens only for the non-15_1
            // model.
            if ("星期日" == water15Model.week) {
                water15Model.week = "星期天"
            }
            // The bottom padding under time is 2.5 × size, passed through SizeUtils.dp2px.
            val left_name = SizeUtils.dp2px(water15Model.size * 2.5f)
            time.setPadding(0, 0, 0, left_name)
            Tools.setMarginsByType(date_15, water15Model.size, false, 6f)
            Tools.setMarginsByType(iconId, water15Model.size, false, 6f)
        }

        var dateS = water15Model.date
        val week: String
        // isMyWeek chooses the custom myWeek over week, and the date row becomes the date and that
        // label joined by one space, so date "X" and week "Y" give "X Y".
        week = if (water15Model.isMyWeek) {
            water15Model.myWeek
        } else {
            water15Model.week
        }
        dateS = "$dateS $week"

        WatermarkUtils2.setTextAnimated(date_15, dateS, isA) //add week
        // This runs after the branch-specific shadow calls, so in both branches it is the last
        // shadow setting applied to these five rows.
        WatermarkUtils2.applyShadowLarge(
            date_15,
            address_15,
            lalo_15,
            weather_15,
            remark_15
        )
    }
}
