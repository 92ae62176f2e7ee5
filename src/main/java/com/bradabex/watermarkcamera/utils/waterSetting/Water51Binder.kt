/*
 * Shows watermark template 51 in a ConstraintLayout-based view. It resolves a Water_51_Model,
 * scales image sizes, margins and text sizes by the model's size factor, and splits the date and
 * time strings into three TextViews each. It then shows or hides groups of views according to the
 * model's flags. The private margin helpers cast layoutParams to ConstraintLayout.LayoutParams, so
 * every view passed to them must be a direct child of a ConstraintLayout, or a ClassCastException
 * follows. Each helper assigns the params back to the view so the change takes effect.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_51_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

class Water51Binder(data: Any?, view: View, isPreview: Boolean) {
    /**
     * Holds the model that the init block resolved, for callers that read or edit it after
     * binding.
     */
    var model: BaseWaterModel? = null

    init {
        // A passed model wins, then the string stored under "51" passed through Gson().fromJson, then a
        // new model with init(). A non-null data of another type fails the cast.
        val waterModel =
            data as Water_51_Model?
                ?: run {
                    val json = WaterDbManager.getInstance().getContent("51")
                    if (json != null)
                        Gson().fromJson(json, Water_51_Model::class.java)
                    else Water_51_Model().also { it.init() }
                }

        Tools.updateVipIcon(view)
        model = waterModel

        val textTitle = view.findViewById<TextView>(R.id.tv_title)
        val textLocation = view.findViewById<TextView>(R.id.tv_location)
        val ivLoc = view.findViewById<ImageView>(R.id.iv_loc)
        val ivL = view.findViewById<ImageView>(R.id.iv_l)
        val ivR = view.findViewById<ImageView>(R.id.iv_r)

        val tvYears = view.findViewById<TextView>(R.id.tv_years)
        val tvMonth = view.findViewById<TextView>(R.id.tv_month)
        val tvDay = view.findViewById<TextView>(R.id.tv_day)
        val tvHours = view.findViewById<TextView>(R.id.tv_hours)
        val tvMil = view.findViewById<TextView>(R.id.tv_mil)
        val tvSeconds = view.findViewById<TextView>(R.id.tv_seconds)

        val ivBoard = view.findViewById<ImageView>(R.id.iv_board)
        val ivA = view.findViewById<ImageView>(R.id.iv_do_a)
        val ivB = view.findViewById<ImageView>(R.id.iv_do_b)
        val ivC = view.findViewById<ImageView>(R.id.iv_do_c)
        val ivD = view.findViewById<ImageView>(R.id.iv_do_d)
        val ivE = view.findViewById<ImageView>(R.id.iv_do_e)
        val ivF = view.findViewById<ImageView>(R.id.iv_do_f)

        Tools.setViewSizeScaled(ivBoard, waterModel.size, 213, 76)
        Tools.setViewSizeScaled(ivL, waterModel.size,16,16)
        Tools.setViewSizeScaled(ivR, waterModel.size,16, 16)
        Tools.setViewSizeScaled(ivLoc, waterModel.size,18,20)

        // The left margin of tvMil is fixed at 3dp times size. For example, size 1.5 passes 4.5 to
        // dp2px.
        applyLeftMargin(waterModel.size, tvMil)
        applyLeftRightMargins(waterModel.size, tvSeconds)

        // The left and top margins scale together. With size 2, tvHours gets 28dp left and 36dp
        // top, converted to pixels.
        applyLeftTopMargins(waterModel.size, 14f, 18f, tvHours)
        applyLeftTopMargins(waterModel.size, 69f, 6f, tvYears)
        applyLeftTopMargins(waterModel.size, 3f, 6f, ivB)

        // Views here are offset from the left and the bottom, unlike the top-anchored group above.
        applyLeftBottomMargins(waterModel.size, 4f, 6f, ivA)

        applyLeftBottomMargins(waterModel.size, 2f, 6f, ivC)
        applyLeftBottomMargins(waterModel.size, 0f, 3f, ivE, ivF)

        applyTopMargin(waterModel.size,2f, ivL)
        applyTopMargin(waterModel.size,6f, tvMonth, tvDay, ivLoc, textLocation,ivD)

        // Makes each view a square whose side is the multiplier times size, in dp. With size 1.5,
        // ivA to ivD get 6dp and ivE and ivF get 3dp.
        applySquareSize(waterModel.size, 4f, ivA, ivB, ivC, ivD)
        applySquareSize(waterModel.size, 2f, ivE, ivF)

        // The TextView textSize setter takes sp, so 56 times size gives 28sp at size 0.5. The
        // digit views are sized directly here, while the title and location go through
        // setTextColorAndSize.
        tvHours.textSize = 56f * waterModel.size
        tvMil.textSize = 56f * waterModel.size
        tvSeconds.textSize = 56f * waterModel.size
        tvYears.textSize = 20f * waterModel.size
        tvMonth.textSize = 20f * waterModel.size
        tvDay.textSize = 20f * waterModel.size

        WatermarkUtils2.setTextColorAndSize(19f * waterModel.size, waterModel.textColor, textTitle)
        WatermarkUtils2.setTextColorAndSize(16f * waterModel.size, waterModel.textColor, textLocation)

        WatermarkUtils2.applyFont(2, tvYears, tvMonth, tvDay, tvSeconds, tvMil, tvHours)
        WatermarkUtils2.applyFont(1, textLocation, textTitle)

        if (waterModel.iscDate()) {
            // The date must contain at least two dots. With fewer, indexing strings[1] or
            // strings[2] throws, and any parts beyond the third are ignored. For example, "a.b.c"
            // fills the year, month and day views with "a", "b" and "c".
            val strings = waterModel.date.split(".")
            tvYears.text = strings[0]
            tvMonth.text = strings[1]
            tvDay.text = strings[2]
            tvYears.visibility = View.VISIBLE
            tvMonth.visibility = View.VISIBLE
            tvDay.visibility = View.VISIBLE
        } else {
            tvYears.visibility = View.GONE
            tvMonth.visibility = View.GONE
            tvDay.visibility = View.GONE
        }
        if (waterModel.iscTime()) {
            // The time is split on ":" under the same three-part rule. For example, "08:30:15"
            // fills the hours, tvMil and seconds views in that order.
            val strings = waterModel.time.split(":")
            tvHours.text = strings[0]
            tvMil.text = strings[1]
            tvSeconds.text = strings[2]
            tvHours.visibility = View.VISIBLE
            tvMil.visibility = View.VISIBLE
            tvSeconds.visibility = View.VISIBLE
        } else {
            tvHours.visibility = View.GONE
            tvMil.visibility = View.GONE
            tvSeconds.visibility = View.GONE
        }

        // The remark text, ivL and ivR are shown or hidden together. isPreview is forwarded to
        // setTextAnimated.
        if (waterModel.isRemark) {
            WatermarkUtils2.setTextAnimated(textTitle, waterModel.remark, isPreview)
            textTitle.visibility = View.VISIBLE
            ivL.visibility = View.VISIBLE
            ivR.visibility = View.VISIBLE
        } else {
            textTitle.visibility = View.GONE
            ivL.visibility = View.GONE
            ivR.visibility = View.GONE
        }

        // The address text and ivLoc are shown or hidden together.
        if (waterModel.iscAddress()) {
            WatermarkUtils2.setTextAnimated(textLocation, waterModel.address, isPreview)
            textLocation.visibility = View.VISIBLE
            ivLoc.visibility = View.VISIBLE
        } else {
            textLocation.visibility = View.GONE
            ivLoc.visibility = View.GONE
        }

        // Only the title and location get the large shadow; the date and time digits do not.
        WatermarkUtils2.applyShadowLarge(textTitle, textLocation)
        MyApplication.needRefreshWatermark = false
        waterModel.watermark = false
    }

    /**
     * Uses a fixed 3dp base, scaled by size.
     */
    private fun applyLeftMargin(size: Float, view: View) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = SizeUtils.dp2px(3 * size)
        view.layoutParams = params
    }

    /**
     * Applies the same left and bottom margins to every view given.
     */
    private fun applyLeftBottomMargins(
        size: Float,
        left: Float,
        bottom: Float,
        vararg views: View
    ) {
        for (view in views) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.leftMargin = SizeUtils.dp2px(left * size)
            params.bottomMargin = SizeUtils.dp2px(bottom * size)
            view.layoutParams = params
        }
    }

    /**
     * Uses fixed bases of 12dp left and 8dp right, both scaled by size.
     */
    private fun applyLeftRightMargins(
        size: Float,
        view: View,
    ) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = SizeUtils.dp2px(12 * size)
        params.rightMargin = SizeUtils.dp2px(8 * size)
        view.layoutParams = params
    }

    private fun applyLeftTopMargins(size: Float, left: Float, top: Float, view: View) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = SizeUtils.dp2px(left * size)
        params.topMargin = SizeUtils.dp2px(top * size)
        view.layoutParams = params
    }

    /**
     * Sets only the top margin; any left or bottom margins set earlier are kept.
     */
    private fun applyTopMargin(size: Float, top: Float, vararg views: View) {
        for (view in views) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = SizeUtils.dp2px(top * size)
            view.layoutParams = params
        }
    }

    /**
     * Reads the generic layoutParams without a cast, so it works under any parent. The width and
     * height receive the same pixel value.
     */
    private fun applySquareSize(size: Float, multiplier: Float, vararg views: View) {
        for (view in views) {
            val params = view.layoutParams
            val px = SizeUtils.dp2px(multiplier * size)
            params.width = px
            params.height = px
            view.layoutParams = params
        }
    }
}
