/*
 * Binds another watermark layout in one constructor pass, following the same model-resolution
 * order as the other binders with key "75". Text is assigned directly, with no animation and no
 * registration as the shared current model. The steps are view lookup, scaled sizes and margins,
 * background alpha, and a header gradient built from the theme color. Then the outline image is
 * set, followed by each info row, whose text view and background container share one visibility
 * flag. Last, fonts and sizes are applied and the watermark flags are cleared.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_75_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

/**
 * `resetMyWeekLabel` clears the custom week label before the date text is built. A non-null
 * `model` must be a `Water_75_Model`.
 */
@SuppressLint("SetTextI18n")
class Water75Binder(model: Any?, view: View, resetMyWeekLabel: Boolean) {

    /**
     * Exposes the model resolved in `init` to the caller.
     */
    var model: BaseWaterModel? = null

    init {
        // The argument is used first, then the stored JSON, then a fresh initialized
        // `Water_75_Model`.
        val waterModel = if (model == null) {
            val json = WaterDbManager.getInstance().getContent("75")
            if (json != null) {
                Gson().fromJson(json, Water_75_Model::class.java)
            } else {
                val w = Water_75_Model()
                w.init()
                w
            }
        } else {
            model as Water_75_Model
        }

        Tools.updateVipIcon(view)

        this.model = waterModel

        // Clearing this before the date step makes the date text the plain `waterModel.date`.
        if (resetMyWeekLabel && waterModel != null) {
            waterModel.isMyWeek = false
        }

        // 1. initialization baseline components
        val title = view.findViewById<TextView>(R.id.item_75_title)
        val date = view.findViewById<TextView>(R.id.item_75_time)
        val address = view.findViewById<TextView>(R.id.item_75_address)
        val addressImg = view.findViewById<ImageView>(R.id.item_75_address_img)
        val lololaTv = view.findViewById<TextView>(R.id.item_75_lalo)
        val lololaImg = view.findViewById<ImageView>(R.id.item_75_lalo_img)
        val sign = view.findViewById<TextView>(R.id.item_75_operator)
        val signImg = view.findViewById<ImageView>(R.id.item_75_operator_img)
        val production = view.findViewById<TextView>(R.id.item_75_remark)
        val productionImg = view.findViewById<ImageView>(R.id.item_75_remark_img)
        val linearTitle: View = view.findViewById<LinearLayout>(R.id.item_75_linear)
        val bjLinear = view.findViewById<LinearLayout>(R.id.linear_75_width)
        val item75Line = view.findViewById<ImageView>(R.id.item_75_line)
        val item75Img = view.findViewById<ImageView>(R.id.img_75)

        val item75LinearBg1: View = view.findViewById<LinearLayout>(R.id.linear_75_bg_1)
        val item75LinearBg2: View = view.findViewById<LinearLayout>(R.id.linear_75_bg_2)
        val item75LinearBg3: View = view.findViewById<LinearLayout>(R.id.linear_75_bg_3)
        val item75LinearBg4: View = view.findViewById<LinearLayout>(R.id.linear_75_bg_4)

        // 2. canvas scale and layout metrics
        Tools.setViewSizeScaled(item75Img, waterModel.size, 24, 24)
        // The divider line scales with `waterModel.width`, not `size`, from a 165×4 base.
        Tools.setViewSizeScaled(item75Line, waterModel.width, 165, 4)

        // Every margin below is a base value scaled by `waterModel.size`.
        Tools.setMarginsByType(item75Img, waterModel.size, false, 0f, 0f, 12f, 12f)
        Tools.setMarginsByType(date, waterModel.size, false, 3f, 0f, 8f, 0f)
        Tools.setMarginsByType(item75Line, waterModel.size, false, 5f, 0f, 0f, 0f)
        Tools.setMarginsByType(item75LinearBg1, waterModel.size, false, 4f, 0f, 0f, 0f)
        Tools.setMarginsByType(item75LinearBg2, waterModel.size, false, 4f, 0f, 0f, 0f)
        Tools.setMarginsByType(item75LinearBg3, waterModel.size, false, 4f, 0f, 0f, 0f)
        Tools.setMarginsByType(item75LinearBg4, waterModel.size, false, 4f, 0f, 0f, 0f)
        Tools.setMarginsByType(address, waterModel.size, false, 0f, 0f, 5f, 0f)
        Tools.setMarginsByType(lololaTv, waterModel.size, false, 0f, 0f, 5f, 0f)
        Tools.setMarginsByType(sign, waterModel.size, false, 0f, 0f, 5f, 0f)
        Tools.setMarginsByType(production, waterModel.size, false, 0f, 0f, 5f, 0f)

        // 3. background opacity and theme color
        Tools.setAlpha(waterModel.bgTransparency, bjLinear, item75Line)

        // Inserts "D9" after '#', so "#3366FF" becomes "#D93366FF", the theme color with an alpha
        // of 0xD9. This expects a '#'-prefixed six-digit color.
        val headerBg = StringBuffer(waterModel.themeColor)
        headerBg.insert(1, "D9")
        bjLinear.background = Tools.createGradientDrawable(
            headerBg.toString(),
            0f, 0f, 5f, 5f,
            false
        )

        // 4. outline image
        val imageView = view.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, waterModel)

        // 5. inject text attributes, content, and magnitude variables
        title.text = waterModel.title
        // The title flag hides or shows the whole `linearTitle` container, not just the text view.
        linearTitle.visibility = if (waterModel.iscTitle) View.VISIBLE else View.GONE
        title.textSize = waterModel.size * 14f
        // Only an exact "#FFFFFF" text color is swapped, and only for the title, which then uses
        // "#3E9CFE".
        title.setTextColor(
            Color.parseColor(
                if (waterModel.textColor == "#FFFFFF") "#3E9CFE"
                else waterModel.textColor
            )
        )
        WatermarkUtils2.applyShadowColor(1f, 1f, 1f, "#999999", title)

        // With a custom week label, the date is rebuilt by `DataUtils.getDateWithWeek` from the
        // date and `myWeek`.
        val dateText = if (waterModel.isMyWeek)
            DataUtils.getDateWithWeek(waterModel.date, waterModel.myWeek)
        else waterModel.date

        date.text = dateText
        date.visibility = if (waterModel.iscDate()) View.VISIBLE else View.GONE
        date.textSize = waterModel.size * 14f
        // For a "#FFFFFF" text color, the date shows white with 0xCC alpha; otherwise it uses the
        // text color as is.
        date.setTextColor(
            Color.parseColor(
                if (waterModel.textColor == "#FFFFFF") "#CCFFFFFF"
                else waterModel.textColor
            )
        )

        address.text = waterModel.address
        address.visibility =
            if (waterModel.iscAddress()) View.VISIBLE else View.GONE
        // Each info row's background container follows the same flag as its text, so a hidden row
        // leaves no empty background.
        item75LinearBg1.visibility =
            if (waterModel.iscAddress()) View.VISIBLE else View.GONE

        // Latitude and longitude text is set even when the row is hidden.
        lololaTv.text =
            DataUtils.formatLoLa(waterModel.loLa)
        lololaTv.visibility = if (waterModel.isCLoLa) View.VISIBLE else View.GONE
        item75LinearBg2.visibility =
            if (waterModel.isCLoLa) View.VISIBLE else View.GONE

        sign.text = waterModel.operator
        sign.visibility =
            if (waterModel.iscOperator) View.VISIBLE else View.GONE
        item75LinearBg3.visibility =
            if (waterModel.iscOperator) View.VISIBLE else View.GONE

        production.text = waterModel.remark
        production.visibility = if (waterModel.iscRemark) View.VISIBLE else View.GONE
        item75LinearBg4.visibility =
            if (waterModel.iscRemark) View.VISIBLE else View.GONE

        // All four row icons share one 12×12 base size, scaled by `size`.
        Tools.setImageSize(
            waterModel.size, 12f, 12f,
            addressImg, lololaImg, signImg, productionImg
        )

        WatermarkUtils2.applyFont(13, address, sign, production, lololaTv, date)
        // Longitude and latitude text uses size 13, and the other rows use 12. The date keeps the
        // 14 set earlier, and its color is not overwritten here.
        WatermarkUtils2.setTextColorAndSize(
            13f * waterModel.size,
            waterModel.textColor,
            lololaTv
        )
        WatermarkUtils2.setTextColorAndSize(
            12f * waterModel.size,
            waterModel.textColor,
            address, sign, production
        )

        // Both watermark flags are cleared only after all binding is done.
        MyApplication.isWatermark = false
        waterModel.setWatermark(false)
    }
}
