/*
 * Binds one watermark layout in a single constructor pass, taking the model that was passed in or,
 * when none was, the one saved under key "39", or a fresh initialized one. The steps run in a
 * fixed order. The model is resolved and registered as the shared current model, then layout
 * metrics are set. Next come the time block and each optional info row, which is shown or hidden
 * by its flag, and then colors, sizes, fonts and shadows. Last, the global watermark flags are
 * cleared. `tintIcons` recolors and resizes the row icons from the model's text color and scale.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_39_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

/**
 * `view` must already contain every id looked up below. `animateChanges` is passed to each
 * `setTextAnimated` call, and `resetMyWeekLabel` clears the custom week label before the date line
 * is built.
 */
class Water39Binder(model: Any?, view: View, animateChanges: Boolean, resetMyWeekLabel: Boolean) {

    /**
     * Holds the model resolved in `init`, so the caller can read back the instance that was loaded
     * or created.
     */
    var model: BaseWaterModel? = null

    init {
        // The model is resolved in this order: the argument, then the stored JSON, then a new
        // `Water_39_Model` with `init()` applied.
        val waterModel = if (model == null) {
            val json = WaterDbManager.getInstance().getContent("39")
            if (json != null) {
                Gson().fromJson(json, Water_39_Model::class.java)
            } else {
                val w = Water_39_Model()
                w.init()
                w
            }
        } else {
            // A non-null model of any other type throws `ClassCastException` here.
            model as Water_39_Model
        }

        Tools.updateVipIcon(view)

        this.model = waterModel

        // Because this runs before the time block, the date line falls back to `waterModel.week`.
        // The change stays on the same model instance.
        if (resetMyWeekLabel && waterModel != null) {
            waterModel.isMyWeek = false
        }

        // The shared current model is replaced and its title list cleared only when another
        // watermark type is active. If a `Water_39_Model` is already current, that instance is
        // left in place.
        if (WatermarkUtils2.getCurrentModel() !is Water_39_Model) {
            WatermarkUtils2.setCurrentModel(waterModel)
            WatermarkUtils2.getTitleTextList().clear()
        }

        // Bind views
        val tv1 = view.findViewById<TextView>(R.id.tv_1)
        val tv2 = view.findViewById<TextView>(R.id.tv_2)
        val timeLayout = view.findViewById<LinearLayout>(R.id.layout_1)
        val hour = view.findViewById<TextView>(R.id.tv_hour)
        val minute = view.findViewById<TextView>(R.id.tv_minute)
        val second = view.findViewById<TextView>(R.id.tv_sec)
        val date = view.findViewById<TextView>(R.id.tv_week)
        val item39Img1 = view.findViewById<ImageView>(R.id.iv1)
        val item39Img2 = view.findViewById<ImageView>(R.id.iv2)
        val item39Img3 = view.findViewById<ImageView>(R.id.iv3)
        val item39Img4 = view.findViewById<ImageView>(R.id.iv4)
        val item39Img5 = view.findViewById<ImageView>(R.id.iv5)
        val item39BgView = view.findViewById<View>(R.id.view_1)
        val lineLayout = view.findViewById<LinearLayout>(R.id.linear_make)

        Tools.setMakeMark(view, waterModel.make, waterModel.isMake, waterModel.size, true)

        // Left and top padding both become `size` dp in pixels; for example, `size` 1.5 gives
        // 1.5dp converted.
        val marginStart = SizeUtils.dp2px(1.0f * waterModel.size)
        val marginEnd = SizeUtils.dp2px(1.0f * waterModel.size)
        lineLayout.setPadding(
            marginStart, marginEnd, 0, 0
        )

        Tools.setAlpha(
            waterModel.bgTransparency,
            hour,
            minute,
            second,
            item39BgView
        )

        // Time digit background and size depend on the chosen shape
        val customIcon: Int = if (waterModel.shape == 0) R.drawable.bg_change_time
        else DataUtils.shapeResIds[waterModel.shape]

        // Shape 0 uses 29×34 digit boxes and every other shape uses 35×35. Any other `shape` must
        // be a valid index into `DataUtils.shapeResIds`.
        val resizeWidth = if (waterModel.shape == 0) 29f else 35f
        val resizeHeight = if (waterModel.shape == 0) 34f else 35f

        hour.setBackgroundResource(customIcon)
        minute.setBackgroundResource(customIcon)
        second.setBackgroundResource(customIcon)

        // The three digit views get their shape background first and then their box size scaled by
        // `size`.
        WatermarkViewUtils.resizeViews(resizeWidth, resizeHeight, waterModel.size, hour, minute, second)

        val outLineView = view.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(outLineView, waterModel)

        // `time` must hold at least 8 characters in "HH:mm:ss" positions; for example, "09:05:30"
        // gives "09", "05" and "30". A shorter string throws.
        if (waterModel.iscTime()) {
            timeLayout.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(hour, waterModel.time.substring(0, 2), animateChanges)
            WatermarkUtils2.setTextAnimated(minute, waterModel.time.substring(3, 5), animateChanges)
            WatermarkUtils2.setTextAnimated(second, waterModel.time.substring(6, 8), animateChanges)

            var weekStr = if (waterModel.isMyWeek) waterModel.myWeek
            else waterModel.week

            // The date and the chosen week label are joined with two spaces.
            WatermarkUtils2.setTextAnimated(date, waterModel.date + "  " + weekStr, animateChanges)
        } else {
            timeLayout.visibility = View.GONE
        }
        // Independent Info Layouts
        val tvAddress = view.findViewById<TextView>(R.id.tv_address)
        val layoutAddress = view.findViewById<ViewGroup>(R.id.layout_address)
        if (waterModel.iscAddress()) {
            layoutAddress.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(tvAddress, waterModel.address, animateChanges)
        } else {
            layoutAddress.visibility = View.GONE
        }

        val layoutWeather = view.findViewById<ViewGroup>(R.id.layout_weather)
        val tvWeather = view.findViewById<TextView>(R.id.tv_weather)
        if (waterModel.isWeather) {
            layoutWeather.visibility = View.VISIBLE
            var weatherStr = waterModel.weather
            // Removes every occurrence of the app's `SIGN` text and rewrites the Celsius sign, so
            // "25℃" becomes "25°C".
            weatherStr = weatherStr.replace(MyApplication.init().SIGN, "", false)
                .replace("℃", "°C", false)
            WatermarkUtils2.setTextAnimated(tvWeather, weatherStr, animateChanges)
        } else {
            layoutWeather.visibility = View.GONE
        }

        val layoutLoLa = view.findViewById<ViewGroup>(R.id.layout_lola)
        val tvLoLa = view.findViewById<TextView>(R.id.tv_lola)
        if (waterModel.isCLoLa) {
            layoutLoLa.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(tvLoLa, DataUtils.formatLoLa(waterModel.loLa), animateChanges)
        } else {
            layoutLoLa.visibility = View.GONE
        }

        val tvRemark = view.findViewById<TextView>(R.id.tv_remark)
        val layoutRemark = view.findViewById<View>(R.id.layout_remark)
        if (waterModel.isRemark) {
            layoutRemark.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(tvRemark, waterModel.remark, animateChanges)
        } else {
            layoutRemark.visibility = View.GONE
        }

        val tvPeople = view.findViewById<TextView>(R.id.tv_people)
        val layoutPeople = view.findViewById<View>(R.id.layout_people)
        // The people text is set even when its row is hidden, and only `iscPeople` controls
        // visibility.
        WatermarkUtils2.setTextAnimated(tvPeople, Tools.getSignOrNick(waterModel.people), animateChanges)
        layoutPeople.visibility = if (waterModel.iscPeople) View.VISIBLE else View.GONE

        // Turns "#RRGGBB" into "#E6RRGGBB", giving the detail rows the same hue with an alpha of
        // 0xE6. This assumes a six-digit color string.
        val bgTransColor = waterModel.textColor.replace("#", "#E6", false)

        // Setup Time & Icons
        tintIcons(
            waterModel.textColor,
            waterModel.size,
            item39Img1,
            item39Img2,
            item39Img3,
            item39Img4,
            item39Img5
        )
        // Each text size is a base sp value times `size`: 19 for the digits, 24 for `tv1`/`tv2`
        // and 18 for the date.
        WatermarkUtils2.setTextColorAndSize(19f * waterModel.size, waterModel.textColor, hour, minute, second)
        WatermarkUtils2.setTextColorAndSize(24f * waterModel.size, waterModel.textColor, tv1, tv2)
        WatermarkUtils2.setTextColorAndSize(18f * waterModel.size, waterModel.textColor, date)

        // Setup Detail Text styling
        WatermarkUtils2.setTextColorAndSize(
            12f * waterModel.size,
            bgTransColor,
            tvAddress,
            tvRemark,
            tvPeople,
            tvLoLa
        )
        // Weather text is one step larger than the other detail rows, which use 12.
        WatermarkUtils2.setTextColorAndSize(13f * waterModel.size, bgTransColor, tvWeather)

        // The same font setting is applied to every text view in the layout.
        WatermarkUtils2.applyFont(
            13,
            tvRemark,
            tvPeople,
            tvAddress,
            tv1,
            tv2,
            tvLoLa,
            tvWeather,
            date,
            hour,
            minute,
            second
        )
        WatermarkUtils2.applyShadowLight(
            tvLoLa,
            tvWeather,
            tv1,
            tv2,
            date,
            hour,
            minute,
            second,
            tvAddress,
            tvRemark,
            tvPeople
        )

        // After binding, both the global `isWatermark` flag and the model's watermark flag are
        // left false.
        MyApplication.isWatermark = false
        waterModel.setWatermark(false)
        // The background bar's margins and size are set last, scaled by the same `size` factor.
        Tools.setMarginsByType(item39BgView, waterModel.size, false, 3F, 3F, 0F, 0F)
        Tools.setViewSizeScaled(item39BgView, waterModel.size, 0, 3)
        Tools.setConstraintMargins(waterModel.size, tvAddress, tvWeather, tvLoLa, tvRemark, tvPeople)
    }

    /**
     * Tints each icon with `color` (parsed by `Color.parseColor`, which throws on an invalid
     * string) and sizes it to a square of `size × 13` dp. `mutate()` keeps the tint from reaching
     * other users of the shared drawable state. Each image must already have a drawable.
     */
    private fun tintIcons(color: String, size: Float, vararg images: ImageView) {
        val baseSize = SizeUtils.dp2px(size * 13f)
        for (image in images) {
            var drawable = image.drawable.mutate()
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(color))
            image.setImageDrawable(wrappedDrawable)
            WatermarkUtils2.setSize(image, baseSize, baseSize)
        }
    }
}
