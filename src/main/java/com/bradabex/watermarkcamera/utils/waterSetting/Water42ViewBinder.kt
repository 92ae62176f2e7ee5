/*
 * Fills the style 42 watermark view from a Water_42_Model. The model comes from the passed data,
 * from JSON stored under "42", or from a new instance prepared by init(). The time, date and week,
 * address, weather and title views are each shown or hidden by a flag on the model, and
 * isAnimationChange decides whether their text changes are animated. The custom info rows are
 * rebuilt from the JSON list in customList. Padding, view sizes, margins and text sizes all scale
 * with models.size. The refresh flag and setWatermark(false) are applied last.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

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
import com.bradabex.watermarkcamera.info.waterModel.Water_42_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.ItemViewFactory
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Water42ViewBinder constructor(
    data: Any?,
    view: View,
    isAnimationChange: Boolean,
    removeLayoutListener: Boolean
) {

    var model: BaseWaterModel? = null

    init {
        // Use the saved settings of style 42, or defaults when none are stored
        val models = if (data == null) {
            val waterModel = WaterDbManager.getInstance().getContent("42")
            if (waterModel != null) {
                Gson().fromJson(waterModel, Water_42_Model::class.java)
            } else {
                val t = Water_42_Model()
                t.init()
                t
            }
        } else {
            data as Water_42_Model
        }
        Tools.updateVipIcon(view)
        model = models
        // `model` and `models` refer to the same object, so clearing isMyWeek here makes the date
        // branch below use week instead of myWeek.
        if (removeLayoutListener && model != null) {
            (model!! as Water_42_Model).isMyWeek = false
        }
        val time: TextView = view.findViewById(R.id.time)
        val horizon: TextView = view.findViewById(R.id.horizon)
        // Both time and horizon are filled by DataUtils.setTimeText from the model and its
        // time-selection flag and value.
        DataUtils.setTimeText(model!!, time, horizon, models.iscTimeSelection, models.timeSelection)
        val date: TextView = view.findViewById(R.id.date)
        if (models.iscDate()) {
            date.visibility = View.VISIBLE
            if (models.isMyWeek) {
                // Both date branches put a space between the date and the week and add a trailing
                // space after the week.
                WatermarkUtils2.setTextAnimated(
                    textView = date,
                    text = "${models.date} ${models.myWeek} ",
                    isAnim = isAnimationChange
                )
            } else {
                WatermarkUtils2.setTextAnimated(
                    textView = date,
                    text = "${models.date} ${models.week} ",
                    isAnim = isAnimationChange
                )
            }
        } else {
            date.visibility = View.GONE
        }
        val address: TextView = view.findViewById(R.id.address)
        if (models.iscAddress()) {
            address.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(
                textView = address,
                text = models.address,
                isAnim = isAnimationChange
            )
        } else {
            address.visibility = View.GONE
        }
        val weatherTv: TextView = view.findViewById(R.id.weather)
        if (models.isWeather) {
            weatherTv.visibility = View.VISIBLE
            // String.replace removes every occurrence of the application's SIGN value before the
            // weather text is shown.
            val weather = models.weather
            WatermarkUtils2.setTextAnimated(
                textView = weatherTv,
                text = weather.replace(
                    MyApplication.init().SIGN,
                    ""
                ),
                isAnim = isAnimationChange
            )
        } else {
            weatherTv.visibility = View.GONE
        }
        val title: TextView = view.findViewById(R.id.title)
        val titleLayout: LinearLayout = view.findViewById(R.id.titleLL)
        val line: LinearLayout = view.findViewById(R.id.line)
        // The title block and the line background change together: a visible title uses
        // shape_line_42, and a hidden title switches the line to shape_line_top_42.
        if (models.isTitle) {
            titleLayout.visibility = View.VISIBLE
            line.setBackgroundResource(R.drawable.shape_line_42)
            WatermarkUtils2.setTextAnimated(
                textView = title,
                text = models.title,
                isAnim = isAnimationChange
            )
        } else {
            titleLayout.visibility = View.GONE
            line.setBackgroundResource(R.drawable.shape_line_top_42)
        }
        val customLayout: LinearLayout = view.findViewById(R.id.shootingLL)
        val imageView: ImageView = view.findViewById(R.id.image_42)
        val bg: LinearLayout = view.findViewById(R.id.linear_42)
        val bottomBg: LinearLayout = view.findViewById(R.id.linear_42_bottom)
        val division: View = view.findViewById(R.id.view_division)
        // Padding scales with size. For example, size 1.2 passes 6.0f to SizeUtils.sp2px, and the result is
        // used on all four sides.
        val n = SizeUtils.sp2px(5.0f * models.size)
        titleLayout.setPadding(n, n, n, n)
        bg.setPadding(n, n, n, n)
        customLayout.setPadding(n, n, n, n)
        // The bottom strip gets only horizontal padding, with 0 at the top and bottom.
        bottomBg.setPadding(n, 0, n, 0)
        Tools.setViewSizeScaled(imageView, models.size, 21, 23)
        Tools.setViewSizeScaled(division, models.size, 3)
        Tools.setMarginsByType(division, models.size, false, 7f, 5f, 7.5f, 7.5f)
        Tools.setMarginsByType(time, models.size, false, 2f)
        Tools.setMarginsByType(address, models.size, false, 5f, 5f, 5f, 5f)
        // The TitleListTypeToken subclass keeps the List<TitleTextInfo> element type, so Gson
        // builds TitleTextInfo objects rather than untyped maps.
        val infos = Gson().fromJson<List<TitleTextInfo>>(
            models.customList,
            TitleListTypeToken().type
        )
        // Old rows are cleared first, so binding the same view again does not duplicate the custom
        // entries.
        customLayout.removeAllViews()
        for (t in infos) {
            // Only selected entries become rows, each shown as title, a full-width colon and
            // value. For example, title "Site" with value "A" shows "Site：A" in #333333.
            if (t.isSelect) {
                val tv = ItemViewFactory.createTextViewWithLayout(
                    view.context,
                    t.title + "：" + t.value,
                    models.size,
                    "#333333"
                )
                customLayout.addView(tv)
            }
        }
        // The custom block is hidden when no entry is selected, because it then has no child rows.
        customLayout.visibility =
            if (customLayout.childCount > 0) View.VISIBLE else View.GONE

        WatermarkUtils2.applyFont(4, time)
        WatermarkUtils2.applyFont(1, horizon, title, date, weatherTv, weatherTv, address)
        // Text sizes are multiples of models.size: title 13, horizon 24, time 28, and date,
        // weather and address 12.5. At size 2, for example, the time gets 56 and the date gets 25.
        WatermarkUtils2.setTextSize(models.size * 13, title)
        WatermarkUtils2.setTextColorAndSize(
            models.size * 24,
            models.textColor,
            horizon
        )
        WatermarkUtils2.setTextColorAndSize(
            models.size * 28,
            models.textColor,
            time
        )
        WatermarkUtils2.setTextColorAndSize(
            models.size * 12.5f,
            models.textColor,
            date,
            weatherTv,
            address
        )
        MyApplication.needRefreshWater = false
        models.setWatermark(false)
    }

    /**
     * An empty subclass whose only job is to capture the generic list type for Gson at runtime.
     */
    class TitleListTypeToken : TypeToken<List<TitleTextInfo>>()
}
