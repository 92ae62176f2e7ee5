/*
 * Keeps process-wide watermark state (the current model, a title text list and the measured screen
 * size) and the helpers that turn a template id string into its model, layout resource, width and
 * height. An id such as "11.1" or "11_1" goes to createWaterModel or parseWaterModel for a model
 * instance and to getTemplateLayout for its layout. scaleWidth and getTemplateHeight then size
 * that layout from the widthInfoList in MyApplication.init().configInfo and from the screen
 * height. The other functions restyle TextViews and ImageViews, build color lists and drawables,
 * and normalize short strings. initScreenSize must run before getDisplayState or
 * isCurrentScreenSize, which otherwise compare against a width and height of 0.
 */
package com.bradabex.watermarkcamera.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bradabex.watermarkcamera.FontLibrary
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.ColorInfo
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_100_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_101_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_102_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_103_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_104_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_105_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_106_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_107_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_108_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_109_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_10_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_110_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_111_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_112_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_113_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_114_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_115_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_116_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_10_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_2_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_3_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_4_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_5_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_6_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_7_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_8_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_9_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_12_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_2_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_3_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_14_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_15_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_15_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_16_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_16_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_17_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_17_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_18_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_19_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_20_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_21_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_22_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_23_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_24_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_24_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_25_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_26_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_27_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_28_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_29_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_2_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_30_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_31_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_32_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_33_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_34_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_35_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_35_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_36_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_37_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_38_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_39_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_3_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_40_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_41_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_41_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_42_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_43_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_44_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_45_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_46_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_47_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_48_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_49_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_4_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_50_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_51_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_52_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_53_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_54_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_55_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_56_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_57_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_57_2_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_57_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_58_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_58_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_59_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_5_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_60_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_61_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_62_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_63_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_64_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_65_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_66_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_67_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_68_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_69_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_6_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_70_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_71_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_72_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_73_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_74_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_75_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_76_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_77_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_78_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_79_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_7_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_80_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_81_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_82_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_83_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_84_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_85_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_86_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_87_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_88_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_89_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_8_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_90_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_91_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_92_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_93_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_94_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_95_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_96_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_97_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_98_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_99_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_9_Model
import com.http.model.WaterTextInfo
import com.http.model.WaterWidthInfo
import com.http.model.WatermarkLibraryModel
import com.utils.toolbox.DensityUtil

import com.google.gson.GsonBuilder

/**
 * A Kotlin object, so every field below is one instance shared by all callers in the process.
 * Nothing here synchronizes reads or writes of that state.
 */
object WatermarkUtils2 {

    /**
     * The JVM names are changed because the property's default accessors would be getCurrentModel
     * and setCurrentModel, which clash with the explicit functions below. Kotlin code reading
     * currentModel uses the property, while Java sees both the explicit methods and
     * currentModelValue. The field starts null.
     */
    @get:JvmName("currentModelValue") @set:JvmName("currentModelValue")
    var currentModel: BaseWaterModel? = null

    /**
     * Returns the same reference the property holds, and null until some caller has stored a
     * model.
     */
    fun getCurrentModel(): BaseWaterModel? {
        return currentModel
    }

    /**
     * Overwrites the shared model for every reader of this object, and passing null clears it.
     */
    fun setCurrentModel(currentModel: BaseWaterModel?) {
        this.currentModel = currentModel
    }


    /**
     * Renamed for the same JVM clash as currentModel. It starts as an empty list owned by this
     * object, and callers that get it can change it in place.
     */
    @get:JvmName("titleTextListValue") @set:JvmName("titleTextListValue")
    var titleTextList = ArrayList<TitleTextInfo>()

    fun getTitleTextList(): ArrayList<TitleTextInfo> {
        return titleTextList
    }

    /**
     * Stores the caller's list itself rather than copying its items, so later changes to that list
     * show up here. A reference taken from getTitleTextList before this call still points at the
     * old list.
     */
    fun setTitleTextList(titleTextList: ArrayList<TitleTextInfo>) {
        this.titleTextList = titleTextList
    }


    /**
     * colorRes is resolved with each view's own context, so a themed color can resolve differently
     * per view. All views get the same radius and offsets, which setShadowLayer reads as pixels.
     */
    fun applyShadowRes(radius: Float, dx: Float, dy: Float, colorRes: Int, vararg textViews: TextView) {
        textViews.forEach {
            it.setShadowLayer(
                radius, dx, dy, ContextCompat.getColor(
                    it.context, colorRes
                )
            )
        }
    }

    /**
     * Color.parseColor runs once per view and accepts forms like #RRGGBB or #AARRGGBB. A string it
     * cannot parse throws IllegalArgumentException at the first view, so no view in the call gets
     * the shadow. With no views nothing is parsed.
     */
    fun applyShadowColor(radius: Float, dx: Float, dy: Float, color: String, vararg textViews: TextView) {
        textViews.forEach {
            it.setShadowLayer(radius, dx, dy, Color.parseColor(color))
        }
    }

    /**
     * Fixed preset with blur radius 2, no horizontal shift, 2 pixels down and
     * R.color.color_8C8D8E. It has the widest blur of the presets here.
     */
    fun applyShadowLarge(vararg textViews: TextView) {
        textViews.forEach {
            it.setShadowLayer(
                2f, 0f, 2f, ContextCompat.getColor(
                    it.context, R.color.color_8C8D8E
                )
            )
        }
    }

    /**
     * Blur 1 with a 3-pixel shift to the right and 1 down. It is the only preset here with a
     * horizontal offset, so its shadow falls beside the glyphs as well as under them.
     */
    fun applyShadowMedium(vararg textViews: TextView) {
        textViews.forEach {
            it.setShadowLayer(
                1f, 3f, 1f, ContextCompat.getColor(
                    it.context, R.color.color_8C8D8E
                )
            )
        }
    }

    /**
     * Same gray as applyShadowLarge with half its blur and downward offset: radius 1, 1 pixel
     * down, no horizontal shift.
     */
    fun applyShadowSmall(vararg textViews: TextView) {
        textViews.forEach {
            it.setShadowLayer(
                1f, 0f, 1f, ContextCompat.getColor(
                    it.context, R.color.color_8C8D8E
                )
            )
        }
    }

    /**
     * The faintest preset, using 0.6 for both blur and downward offset. Its color comes from
     * R.color.gray_9 instead of the gray the other presets share.
     */
    fun applyShadowLight(vararg textViews: TextView) {
        textViews.forEach {
            it.setShadowLayer(
                0.6f, 0f, 0.6f, ContextCompat.getColor(
                    it.context, R.color.gray_9
                )
            )
        }
    }

    /**
     * setShadowLayer with radius 0 removes the shadow layer, so the transparent color only fills
     * the required argument. Calling this undoes any of the presets above.
     */
    fun clearShadow(vararg textViews: TextView) {
        textViews.forEach {
            it.setShadowLayer(
                0f, 0f, 0f, ContextCompat.getColor(
                    it.context, R.color.transparent
                )
            )
        }
    }


    /**
     * Sets the same asset font on every view. When FontLibrary.getFontInfo returns null the views
     * keep their current typefaces and nothing is reported. The asset path is "font/" plus
     * fontInfo.content, so content has to name a file under the assets font folder.
     */
    fun applyFont(id: Int, vararg textViews: TextView) {
        textViews.forEach {
            // Looked up again for each view, so a call with several views does the same lookup
            // several times and each view gets its own Typeface.
            val fontInfo = FontLibrary.getFontInfo(id)
            if (fontInfo != null) {
                it.typeface = Typeface.createFromAsset(
                    it.context.resources.assets,
                    "font/${fontInfo.content}"
                )
            }
        }
    }

    /**
     * Same lookup and asset path as applyFont, but it returns the Typeface instead of applying it,
     * or null when styleId has no font info. Each call creates a new Typeface and nothing is
     * cached here.
     */
    fun loadTypeface(styleId: Int, context: Context): Typeface? {
        val fontInfo = FontLibrary.getFontInfo(styleId)
        return fontInfo?.let {
            Typeface.createFromAsset(
                context.resources.assets,
                "font/${fontInfo.content}"
            )
        }
    }


    /**
     * Can only narrow the view. If the current width is larger than the measured text, the width
     * is set to the measurement truncated to an Int: width 300 with text measuring 212.7 gives
     * 212. Padding is not added to the measurement. A view not laid out yet reports width 0 and is
     * left alone. The text measured is content, not the view's current text.
     */
    fun fitWidthToText(textView: TextView, content: String) {
        val contentWidth = textView.paint.measureText(content)
        if (textView.width > contentWidth) {
            textView.width = contentWidth.toInt()
        }
    }


    /**
     * Private and 0 until initScreenSize or setScreenWidth fills it. getDisplayState and
     * isCurrentScreenSize read it.
     */
    private var screenWidth = 0

    fun getScreenWidth(): Int {
        return screenWidth
    }

    /**
     * Writes the same field initScreenSize fills, so whichever of the two runs last decides the
     * value.
     */
    fun setScreenWidth(screenWidth: Int) {
        WatermarkUtils2.screenWidth = screenWidth
    }


    /**
     * Height counterpart of screenWidth, also 0 until set.
     */
    private var screenHeight = 0

    fun getScreenHeight(): Int {
        return screenHeight
    }

    fun setScreenHeight(screenHeight: Int) {
        this.screenHeight = screenHeight
    }

    /**
     * Reads the real size of the activity's default display in pixels, including system bar areas
     * and not just the app's usable area, and stores both sides. The orientation at call time
     * decides which side counts as width, so a landscape call swaps the values that
     * isCurrentScreenSize compares against.
     */
    fun initScreenSize(activity: Activity) {
        val display = activity.windowManager.defaultDisplay
        val point = Point()
        display.getRealSize(point)
        screenWidth = point.x
        screenHeight = point.y
        // Logs the stored size at error level under a fixed tag. The values themselves are not
        // changed.
        Log.e("DispDispDisp", "\u5f53\u524d\u624b\u673a\u5206\u8fa9\u7387\uff1a" + screenWidth + "----" + screenHeight)
    }

    /**
     * Exact match on both sides in the stored orientation, so 1080 by 2400 does not match a stored
     * 2400 by 1080. Before any size is stored, only 0 and 0 match.
     */
    fun isCurrentScreenSize(width: Int, height: Int): Boolean {
        return width == screenWidth && height == screenHeight
    }


    /**
     * Reapplies each view's current typeface with the given style flag, such as Typeface.BOLD. The
     * font family set by applyFont is kept while the weight or slant changes.
     */
    fun setTypeface(style: Int, vararg textViews: TextView) {
        textViews.forEach {
            it.setTypeface(it.typeface, style)
        }
    }

    /**
     * Parses str once per image and applies it as a color filter that tints the drawable. An
     * unparsable string throws IllegalArgumentException at the first image.
     */
    fun tintImages(str: String, vararg img: ImageView) {
        img.forEach {
            it.setColorFilter(Color.parseColor(str))
        }
    }


    /**
     * Sets the text and blinks the view only when isAnim is true. Equal text returns at once, so
     * repeating the same value neither restyles nor animates. A null text compares as the string
     * "null".
     */
    fun setTextAnimated(textView: TextView, text: CharSequence?, isAnim: Boolean) {
        // Compares string forms, so differences in spans or styling are ignored. A plain string
        // and a styled CharSequence with the same characters count as equal, and nothing is
        // updated.
        if (textView.text.toString() == text.toString()) {
            return
        }
        textView.text = text
        // When the new text equals DataUtils.getPlaceholderText(), it is shown in gray with font
        // 1. Other text does not reset color or font, so a view that once showed the placeholder
        // keeps that styling until something else changes it.
        if (text.toString() == DataUtils.getPlaceholderText()) {
            textView.setTextColor(Color.parseColor("#949494"))
            // Goes through applyFont, so if FontLibrary has no entry for id 1 the placeholder
            // still turns gray but keeps its previous typeface.
            applyFont(1, textView)
        }
        if (!isAnim) {
            return
        }
        // Captured after the placeholder styling above, so when that branch ran the listener
        // restores the gray. If an earlier blink is still running, this reads its teal color, and
        // teal is what this blink puts back when it ends.
        val textColors = textView.textColors
        // Teal is shown for the length of the blink, and the end listener below restores the
        // captured colors.
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.teal_200))
        AnimatorSet().apply {
            // The four alpha keyframes 0.5, 1, 0.5 and 1 make two pulses that end fully opaque.
            // Over the 2000 ms set below, each of the three segments takes about 667 ms.
            play(
                ObjectAnimator.ofFloat(textView, "alpha", 0.5f, 1f, 0.5f, 1f)
                    .apply {
                        // Restores the original text colors once the blink finishes
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                textView.setTextColor(textColors)
                            }
                        })
                    }
            )
            // A duration set on an AnimatorSet is applied to every child animator, so this
            // replaces the alpha animator's own default duration.
            setDuration(2000)
            start()
        }
    }

    /**
     * A 0 for either side means leave that side unchanged, so this cannot set a size of exactly 0.
     * Negative constants such as ViewGroup.LayoutParams.MATCH_PARENT pass through. The view must
     * already have layout params, since they are read and changed before being set back.
     */
    fun setSize(view: View, width: Int = 0, height: Int = 0) {
        val layoutParams = view.layoutParams
        if (height != 0) {
            layoutParams.height = height
        }
        if (width != 0) {
            layoutParams.width = width
        }
        // Setting the params back goes through setLayoutParams, which requests a new layout.
        // Changing the fields alone would not make the view re-measure.
        view.layoutParams = layoutParams
    }

    /**
     * The color is parsed once per view. The size goes through TextView.setTextSize(float), which
     * reads it as scaled pixels (sp), not pixels.
     */
    fun setTextColorAndSize(size: Float, color: String, vararg textViews: TextView) {
        textViews.forEach {
            it.setTextColor(Color.parseColor(color))
            it.textSize = size
        }
    }

    /**
     * Same color parsing as setTextColorAndSize without touching the size. An invalid string
     * throws at the first view.
     */
    fun setTextColor(color: String, vararg textViews: TextView) {
        textViews.forEach {
            it.setTextColor(Color.parseColor(color))
        }
    }

    /**
     * Size is read as sp, as in setTextColorAndSize.
     */
    fun setTextSize(size: Float, vararg textViews: TextView) {
        textViews.forEach {
            it.textSize = size
        }
    }

    /**
     * Adds or updates the text for a water id in the shared config and saves it. The first entry
     * whose waterId matches gets the new content and the config is saved at once. If no entry
     * matches, a new WaterTextInfo is appended and then saved. Later entries with the same id are
     * never reached.
     */
    fun updateTextInfo(id: Int, content: String) {
        MyApplication.init().configInfo.textInfoList.forEach {
            if (it.waterId == id) {
                it.text = content
                MyApplication.init().saveConfigInfo(MyApplication.init().configInfo)
                // return inside the inline forEach leaves updateTextInfo itself, not just the
                // lambda, so the append below runs only when no entry matched.
                return
            }
        }
        // Reached only when the loop found no match, so the list keeps at most one entry per id as
        // long as every write goes through this method.
        MyApplication.init().configInfo.textInfoList.add(WaterTextInfo(id, content))
        MyApplication.init().saveConfigInfo(MyApplication.init().configInfo)
    }


    /**
     * Builds a rectangle with the given corner radii and a solid fill. A non-empty strokeColor
     * does not add a stroke. Instead it turns the fill into a left-to-right gradient between two
     * alpha variants of that color.
     */
    fun createCornerDrawable(
        backgroundColor: Int,
        cornerRadii: FloatArray?,
        strokeColor: String = ""
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        // A null array sets no per-corner radii. Otherwise GradientDrawable reads eight values, an
        // x and y radius for each corner, in the order top-left, top-right, bottom-right,
        // bottom-left.
        gradientDrawable.cornerRadii = cornerRadii
        gradientDrawable.setColor(backgroundColor)
        if (strokeColor.isNotEmpty()) {
            val before = StringBuffer(strokeColor)
            val after = StringBuffer(strokeColor)
            // Inserting at index 1 places an alpha byte right after the #. For example #1E88E5
            // becomes #8C1E88E5 here and #261E88E5 below, the first more opaque than the second.
            // The input must be #RRGGBB, because an eight-digit #AARRGGBB would grow to ten hex
            // digits, which Color.parseColor rejects with IllegalArgumentException.
            before.insert(1, "8C")
            after.insert(1, "26")
            // colors is assigned after setColor, so the gradient takes over the fill. LEFT_RIGHT
            // puts the more opaque variant at the left edge.
            gradientDrawable.colors = intArrayOf(Color.parseColor(before.toString()),Color.parseColor(after.toString()))
            gradientDrawable.orientation  = GradientDrawable.Orientation.LEFT_RIGHT
        }
        return gradientDrawable
    }


    /**
     * Returns a palette of ColorInfo entries that all share the same color argument. The list
     * starts with #AAAAAA and ends with the same 19 fixed colors. Between them at most one accent
     * is chosen from type and the Tools checks, so the result has 20 or 21 entries. Some accents
     * repeat a fixed color, such as #00a80d or #FF8E59, so duplicates can appear.
     */
    fun getColorList(color: String, type: Int): List<ColorInfo> {
        val list = ArrayList<ColorInfo>()
        // Precomputed conditions for the #0050F1 branch: type 0 with Tools.isWaterId17() or
        // isWaterId19(), or type 1 or 3 with Tools.isWaterId33().
        val isBlueForFirstGroup = type == 0 && (Tools.isWaterId17() || Tools.isWaterId19())
        val isBlueForSecondGroup = (type == 1 || type == 3) && Tools.isWaterId33()
        list.add(ColorInfo("#AAAAAA", color))
        // At most one accent color is inserted after the first entry
        if (type == 1 && (Tools.isWaterId11Group() || Tools.isWaterId16Group())) {
            list.add(ColorInfo("#fec432", color))
        } else if (type == 0 && Tools.isWaterId17_1()) {
            list.add(ColorInfo("#525D95", color))
        } else if (isBlueForFirstGroup || isBlueForSecondGroup) {
            list.add(ColorInfo("#0050F1", color))
        } else if ((type == 1 && Tools.isWaterId25()) || Tools.isWaterId98()) {
            list.add(ColorInfo("#0340F8", color))
        } else if (type == 0 && Tools.isWaterId26()) {
            list.add(ColorInfo("#1734BD", color))
        } else if ((type == 0 && Tools.isWaterId27()) || Tools.isWaterId28()) {
            list.add(ColorInfo("#00a80d", color))
        } else if (type == 0 && Tools.isWaterId31()) {
            list.add(ColorInfo("#151D4E", color))
        } else if ((type == 1 || type == 3) && Tools.isWaterId36()) {
            list.add(ColorInfo("#FF8E59", color))
        } else if (type == 2 && (Tools.isWaterId41() || Tools.isWaterId41_1())) {
            list.add(ColorInfo("#2888A6", color))
        } else if (type == 1 && Tools.isWaterId44()) {
            list.add(ColorInfo("#046561", color))
        } else if (type == 0 && Tools.isWaterId87()) {
            list.add(ColorInfo("#E1E7FD", color))
        } else if (type == 0 && Tools.isWaterId50()) {
            list.add(ColorInfo("#28478E", color))
        } else if (type == 1 && Tools.isWaterId52()) {
            list.add(ColorInfo("#1331E4", color))
        } else if (type == 0 && Tools.isWaterId62()) {
            list.add(ColorInfo("#273456", color))
        } else if (type == 1 && Tools.isWaterId74()) {
            list.add(ColorInfo("#304FC3", color))
        } else if (type == 1 && Tools.isWaterId75()) {
            list.add(ColorInfo("#3b84f3", color))
        } else if (type == 1 && Tools.isWaterId91()) {
            list.add(ColorInfo("#005EFB", color))
        } else if (type == 0 && Tools.isWaterId100()) {
            list.add(ColorInfo("#151D4E", color))
        }
        // The fixed tail is added in this order no matter which branch ran, so every index from
        // here on shifts by one when an accent was inserted.
        list.add(ColorInfo("#FFFFFF", color))
        list.add(ColorInfo("#000000", color))
        list.add(ColorInfo("#19c1bf", color))
        list.add(ColorInfo("#00a80d", color))
        list.add(ColorInfo("#FF8E59", color))
        list.add(ColorInfo("#d70106", color))
        list.add(ColorInfo("#a903ac", color))
        list.add(ColorInfo("#00a3ff", color))
        list.add(ColorInfo("#1ce9b5", color))
        list.add(ColorInfo("#64de16", color))
        list.add(ColorInfo("#fec432", color))
        list.add(ColorInfo("#fe5352", color))
        list.add(ColorInfo("#cd49ff", color))
        list.add(ColorInfo("#43e8fe", color))
        list.add(ColorInfo("#64ffda", color))
        list.add(ColorInfo("#75ff02", color))
        list.add(ColorInfo("#fef040", color))
        list.add(ColorInfo("#feac91", color))
        list.add(ColorInfo("#eb85fe", color))
        return list
    }

    /**
     * Three colors in #AARRGGBB form, so each carries its own alpha byte before the RGB digits,
     * and Color.parseColor accepts that form. A new list is built on each call.
     */
    fun getTagColorList(color: String): List<ColorInfo> {
        val list = ArrayList<ColorInfo>()
        list.add(ColorInfo("#E61C8AFF", color))
        list.add(ColorInfo("#D9E55555", color))
        list.add(ColorInfo("#CC4EC173", color))
        return list
    }

    /**
     * Two semi-transparent colors in the same eight-digit form, paired with color like the other
     * list builders.
     */
    fun getTranslucentColorList(color: String): List<ColorInfo> {
        val list = ArrayList<ColorInfo>()
        list.add(ColorInfo("#66D1E1FA", color))
        list.add(ColorInfo("#4DFFFFFF", color))
        return list
    }


    /**
     * Inserts space between the two characters of a two-character string: "AB" with " " gives "A
     * B". Any other length, including empty, comes back unchanged. The local StringBuffer shadows
     * the parameter of the same name.
     */
    fun insertSpace(content: String, space: String): String {
        val content = StringBuffer(content)
        if (content.length == 2) {
            content.insert(1, space)
        }
        return content.toString()
    }

    /**
     * Only null is replaced, by the empty string. Unlike nullToDefault, an empty input stays as it
     * is.
     */
    fun nullToEmpty(content: String?): String {
        return if (content == null) {
            ""
        } else {
            content
        }
    }

    @JvmStatic
    fun formatRate(rate: String): String {
        // Pads the fraction to at least two digits and cuts it to at most four, keeping the
        // integer part, without rounding. Traces: "3.5" gives "3.50", "12.34567" gives "12.3456",
        // and "3." gives "3.0" because only one zero is appended. "7" has no dot and is returned
        // as is.
        var time = rate
        if (rate.contains(".")) {
            val index = rate.indexOf(".")
            val temp1 = rate.substring(0, index + 1)
            // replace removes every occurrence of the integer part plus dot, not just the leading
            // one. Any later text in the string that repeats that prefix is stripped too before
            // the length check.
            var temp2 = rate.replace(temp1, "")
            if (temp2.length < 2) {
                temp2 += "0"
            }
            time = rate.substring(0, index) + "." + temp2.take(4)
        }
        return time
    }

    /**
     * Pulls a template id out of an image name: the text between the first underscore and the last
     * ".png", with one inner underscore turned into a dot. "tpl_57.png" gives "57" and
     * "tpl_11_2.png" gives "11.2". Three or more parts, or a name lacking an underscore or "png",
     * give the empty string. The guard only tests for "png" anywhere, so the name must also have
     * ".png" after its first underscore, or substring throws StringIndexOutOfBoundsException.
     */
    fun getTemplateIdFromImageName(xmlName: String): String {
        var tempId = ""
        if (xmlName.contains("_") && xmlName.contains("png")) {
            val id = xmlName.substring(xmlName.indexOf("_") + 1, xmlName.lastIndexOf(".png"))
            val parts = id.split("_").toTypedArray()
            if (parts.size == 1) {
                tempId = parts[0]
            } else if (parts.size == 2) {
                tempId = parts[0] + "." + parts[1]
            }
        }
        return tempId
    }

    /**
     * True for each template layout listed. That covers every layout getTemplateLayout returns
     * except R.layout.watermark_template_1, which is not listed and answers false here, as do 0
     * and any other resource.
     */
    fun isKnownLayout(layoutResID: Int): Boolean {
        return when (layoutResID) {
            R.layout.watermark_template_2 -> true
            R.layout.watermark_template_3 -> true
            R.layout.watermark_template_4 -> true
            R.layout.watermark_template_5 -> true
            R.layout.watermark_template_6 -> true
            R.layout.watermark_template_7 -> true
            R.layout.watermark_template_8 -> true
            R.layout.watermark_template_9 -> true
            R.layout.watermark_template_10 -> true
            R.layout.watermark_template_11 -> true
            R.layout.watermark_template_12 -> true
            R.layout.watermark_template_13 -> true
            R.layout.watermark_template_14 -> true
            R.layout.watermark_template_15 -> true
            R.layout.watermark_template_16 -> true
            R.layout.watermark_template_17 -> true
            R.layout.watermark_template_18 -> true
            R.layout.watermark_template_19 -> true

            R.layout.watermark_template_100 -> true
            R.layout.watermark_template_101 -> true
            R.layout.watermark_template_102 -> true
            R.layout.watermark_template_103 -> true
            R.layout.watermark_template_104 -> true
            R.layout.watermark_template_105 -> true
            R.layout.watermark_template_106 -> true
            R.layout.watermark_template_107 -> true
            R.layout.watermark_template_108 -> true
            R.layout.watermark_template_109 -> true
            R.layout.watermark_template_110 -> true
            R.layout.watermark_template_111 -> true
            R.layout.watermark_template_112 -> true
            R.layout.watermark_template_113 -> true
            R.layout.watermark_template_114 -> true
            R.layout.watermark_template_115 -> true
            R.layout.watermark_template_116 -> true

            R.layout.watermark_template_11_1 -> true
            R.layout.watermark_template_11_2 -> true
            R.layout.watermark_template_11_3 -> true
            R.layout.watermark_template_11_4 -> true
            R.layout.watermark_template_11_5 -> true
            R.layout.watermark_template_11_6 -> true
            R.layout.watermark_template_11_7 -> true
            R.layout.watermark_template_11_8 -> true
            R.layout.watermark_template_11_9 -> true

            R.layout.watermark_template_13_1 -> true
            R.layout.watermark_template_13_2 -> true
            R.layout.watermark_template_13_3 -> true

            R.layout.watermark_template_15_1 -> true

            R.layout.watermark_template_16_1 -> true
            R.layout.watermark_template_17_1 -> true

            R.layout.watermark_template_24_1 -> true
            R.layout.watermark_template_35_1 -> true
            R.layout.watermark_template_41_1 -> true

            R.layout.watermark_template_57_1 -> true
            R.layout.watermark_template_57_2 -> true
            R.layout.watermark_template_58_1 -> true

            R.layout.watermark_template_11_10 -> true
            R.layout.watermark_template_20 -> true
            R.layout.watermark_template_21 -> true
            R.layout.watermark_template_22 -> true
            R.layout.watermark_template_23 -> true
            R.layout.watermark_template_24 -> true
            R.layout.watermark_template_25 -> true
            R.layout.watermark_template_26 -> true
            R.layout.watermark_template_27 -> true
            R.layout.watermark_template_28 -> true
            R.layout.watermark_template_29 -> true
            R.layout.watermark_template_30 -> true
            R.layout.watermark_template_31 -> true
            R.layout.watermark_template_32 -> true
            R.layout.watermark_template_33 -> true
            R.layout.watermark_template_34 -> true
            R.layout.watermark_template_35 -> true
            R.layout.watermark_template_36 -> true
            R.layout.watermark_template_37 -> true
            R.layout.watermark_template_38 -> true
            R.layout.watermark_template_39 -> true
            R.layout.watermark_template_40 -> true
            R.layout.watermark_template_41 -> true
            R.layout.watermark_template_42 -> true
            R.layout.watermark_template_43 -> true
            R.layout.watermark_template_44 -> true
            R.layout.watermark_template_45 -> true
            R.layout.watermark_template_46 -> true
            R.layout.watermark_template_47 -> true
            R.layout.watermark_template_48 -> true
            R.layout.watermark_template_49 -> true
            R.layout.watermark_template_50 -> true
            R.layout.watermark_template_51 -> true
            R.layout.watermark_template_52 -> true
            R.layout.watermark_template_53 -> true
            R.layout.watermark_template_54 -> true
            R.layout.watermark_template_55 -> true
            R.layout.watermark_template_56 -> true
            R.layout.watermark_template_57 -> true
            R.layout.watermark_template_58 -> true
            R.layout.watermark_template_59 -> true
            R.layout.watermark_template_60 -> true
            R.layout.watermark_template_61 -> true
            R.layout.watermark_template_62 -> true
            R.layout.watermark_template_63 -> true
            R.layout.watermark_template_64 -> true
            R.layout.watermark_template_65 -> true
            R.layout.watermark_template_66 -> true
            R.layout.watermark_template_67 -> true
            R.layout.watermark_template_68 -> true
            R.layout.watermark_template_69 -> true
            R.layout.watermark_template_70 -> true
            R.layout.watermark_template_71 -> true
            R.layout.watermark_template_72 -> true
            R.layout.watermark_template_73 -> true
            R.layout.watermark_template_74 -> true
            R.layout.watermark_template_75 -> true
            R.layout.watermark_template_76 -> true
            R.layout.watermark_template_77 -> true
            R.layout.watermark_template_78 -> true
            R.layout.watermark_template_79 -> true
            R.layout.watermark_template_80 -> true
            R.layout.watermark_template_81 -> true
            R.layout.watermark_template_82 -> true
            R.layout.watermark_template_83 -> true
            R.layout.watermark_template_84 -> true
            R.layout.watermark_template_85 -> true
            R.layout.watermark_template_86 -> true
            R.layout.watermark_template_87 -> true
            R.layout.watermark_template_88 -> true
            R.layout.watermark_template_89 -> true
            R.layout.watermark_template_90 -> true
            R.layout.watermark_template_91 -> true
            R.layout.watermark_template_92 -> true
            R.layout.watermark_template_93 -> true
            R.layout.watermark_template_94 -> true
            R.layout.watermark_template_95 -> true
            R.layout.watermark_template_96 -> true
            R.layout.watermark_template_97 -> true
            R.layout.watermark_template_98 -> true
            R.layout.watermark_template_99 -> true
            else -> false
        }
    }

    /**
     * Falls back to defaultStr for both null and empty input, so nullToDefault("", "-") gives "-".
     * A string of spaces counts as present and is returned unchanged.
     */
    fun nullToDefault(content: String?, defaultStr: String): String {
        return if (!content.isNullOrEmpty()) {
            content
        } else {
            defaultStr
        }
    }

    /**
     * True for the two template 24 layouts and for template 43. Any other id, including 0, gives
     * false.
     */
    fun isLayout24Or43(layoutResID: Int): Boolean {
        return when (layoutResID) {
            R.layout.watermark_template_24 -> true
            R.layout.watermark_template_24_1 -> true
            R.layout.watermark_template_43 -> true
            else -> false
        }
    }

    /**
     * Uses is checks, so instances of these three model classes or of any subclass of them match.
     */
    fun isWaterId17OrId27OrId103(model: BaseWaterModel): Boolean {
        if (model is Water_17_Model || model is Water_27_Model || model is Water_103_Model) {
            return true
        }
        return false
    }

    /**
     * Same kind of is check as above, for the 56 and 57 model classes and any subclasses.
     */
    fun isWaterId56OrId57(model: BaseWaterModel): Boolean {
        if (model is Water_56_Model || model is Water_57_Model) {
            return true
        }
        return false
    }


    /**
     * Covers template 58 and its 58_1 variant only.
     */
    fun isLayout58(layoutResID: Int): Boolean {
        return when (layoutResID) {
            R.layout.watermark_template_58 -> true
            R.layout.watermark_template_58_1 -> true
            else -> false
        }
    }


    /**
     * Builds a new list on each call, so callers may change it freely. The index order matters
     * because getWeatherIcon reads it by weather type: 0 is sunny through 4 snow_icon, and 5 is
     * placeholder_img.
     */
    fun getWeatherIconList(): MutableList<Int> {
        return mutableListOf(
            R.mipmap.sunny,
            R.mipmap.overcast,
            R.mipmap.ella,
            R.mipmap.mist,
            R.mipmap.snow_icon,
            R.mipmap.placeholder_img
        )
    }


    /**
     * Maps the stored screen area to a display state. A width times height of 2073600 gives 0, and
     * every other product gives 1, including 2409480 and the 0 seen before initScreenSize has run.
     * Only the product is compared, so swapping width and height gives the same answer.
     */
    fun getDisplayState(): Int {
        return when(screenWidth*screenHeight){
            2409480 ->{
                1
            }
            2073600 -> {
                0
            }
            else->{
                1
            }
        }
    }

    /**
     * Returns a new, default-constructed model for the id. Dots become underscores first, so
     * "11.1" and "11_1" both give Water_11_1_Model. An id with an extra part such as "11.1.2"
     * becomes "11_1_2" and gives null.
     */
    fun createWaterModel(waterId:String):BaseWaterModel?{
        when (waterId.replace(".", "_")) {
            "1" -> {
                return Water_1_Model()
            }
            "2" -> {
                return Water_2_Model()
            }
            "3" -> {
                return Water_3_Model()
            }
            "4" -> {
                return Water_4_Model()
            }
            "5" -> {
                return Water_5_Model()
            }
            "6" -> {
                return Water_6_Model()
            }
            "7" -> {
                return Water_7_Model()
            }
            "8" -> {
                return Water_8_Model()
            }
            "9" -> {
                return Water_9_Model()
            }
            "10" -> {
                return Water_10_Model()
            }
            "11" -> {
                return Water_11_Model()
            }
            "12" -> {
                return Water_12_Model()
            }
            "13" -> {
                return Water_13_Model()
            }
            "14" -> {
                return Water_14_Model()
            }
            "15" -> {
                return Water_15_Model()
            }
            "16" -> {
                return Water_16_Model()
            }
            "17" -> {
                return Water_17_Model()
            }
            "18" -> {
                return Water_18_Model()
            }
            "19" -> {
                return Water_19_Model()
            }

            "100" -> {
                return Water_100_Model()
            }
            "101" -> {
                return Water_101_Model()
            }
            "102" -> {
                return Water_102_Model()
            }
            "103" -> {
                return Water_103_Model()
            }
            "104" -> {
                return Water_104_Model()
            }
            "105" -> {
                return Water_105_Model()
            }
            "106" -> {
                return Water_106_Model()
            }
            "107" -> {
                return Water_107_Model()
            }
            "108" -> {
                return Water_108_Model()
            }
            "109" -> {
                return Water_109_Model()
            }
            "110" -> {
                return Water_110_Model()
            }
            "111" -> {
                return Water_111_Model()
            }
            "112" -> {
                return Water_112_Model()
            }
            "113" -> {
                return Water_113_Model()
            }
            "114" -> {
                return Water_114_Model()
            }
            "115" -> {
                return Water_115_Model()
            }
            "116" -> {
                return Water_116_Model()
            }

            "11_1" -> {
                return Water_11_1_Model()
            }
            "11_2" -> {
                return Water_11_2_Model()
            }
            "11_3" -> {
                return Water_11_3_Model()
            }
            "11_4" -> {
                return Water_11_4_Model()
            }
            "11_5" -> {
                return Water_11_5_Model()
            }
            "11_6" -> {
                return Water_11_6_Model()
            }
            "11_7" -> {
                return Water_11_7_Model()
            }
            "11_8" -> {
                return Water_11_8_Model()
            }
            "11_9" -> {
                return Water_11_9_Model()
            }
            "13_1" -> {
                return Water_13_1_Model()
            }
            "13_2" -> {
                return Water_13_2_Model()
            }
            "13_3" -> {
                return Water_13_3_Model()
            }
            "15_1" -> {
                return Water_15_1_Model()
            }
            "16_1" -> {
                return Water_16_1_Model()
            }
            "17_1" -> {
                return Water_17_1_Model()
            }
            "24_1" -> {
                return Water_24_1_Model()
            }
            "35_1" -> {
                return Water_35_1_Model()
            }
            "41_1" -> {
                return Water_41_1_Model()
            }
            "57_1" -> {
                return Water_57_1_Model()
            }
            "57_2" -> {
                return Water_57_2_Model()
            }
            "58_1" -> {
                return Water_58_1_Model()
            }
            "11_10" -> {
                return Water_11_10_Model()
            }
            "20" -> {
                return Water_20_Model()
            }
            "21" -> {
                return Water_21_Model()
            }
            "22" -> {
                return Water_22_Model()
            }
            "23" -> {
                return Water_23_Model()
            }
            "24" -> {
                return Water_24_Model()
            }
            "25" -> {
                return Water_25_Model()
            }
            "26" -> {
                return Water_26_Model()
            }
            "27" -> {
                return Water_27_Model()
            }
            "28" -> {
                return Water_28_Model()
            }
            "29" -> {
                return Water_29_Model()
            }
            "30" -> {
                return Water_30_Model()
            }
            "31" -> {
                return Water_31_Model()
            }
            "32" -> {
                return Water_32_Model()
            }
            "33" -> {
                return Water_33_Model()
            }
            "34" -> {
                return Water_34_Model()
            }
            "35" -> {
                return Water_35_Model()
            }
            "36" -> {
                return Water_36_Model()
            }
            "37" -> {
                return Water_37_Model()
            }
            "38" -> {
                return Water_38_Model()
            }
            "39" -> {
                return Water_39_Model()
            }
            "40" -> {
                return Water_40_Model()
            }
            "41" -> {
                return Water_41_Model()
            }
            "42" -> {
                return Water_42_Model()
            }
            "43" -> {
                return Water_43_Model()
            }
            "44" -> {
                return Water_44_Model()
            }
            "45" -> {
                return Water_45_Model()
            }
            "46" -> {
                return Water_46_Model()
            }
            "47" -> {
                return Water_47_Model()
            }
            "48" -> {
                return Water_48_Model()
            }
            "49" -> {
                return Water_49_Model()
            }
            "50" -> {
                return Water_50_Model()
            }
            "51" -> {
                return Water_51_Model()
            }
            "52" -> {
                return Water_52_Model()
            }
            "53" -> {
                return Water_53_Model()
            }
            "54" -> {
                return Water_54_Model()
            }
            "55" -> {
                return Water_55_Model()
            }
            "56" -> {
                return Water_56_Model()
            }
            "57" -> {
                return Water_57_Model()
            }
            "58" -> {
                return Water_58_Model()
            }
            "59" -> {
                return Water_59_Model()
            }
            "60" -> {
                return Water_60_Model()
            }
            "61" -> {
                return Water_61_Model()
            }
            "62" -> {
                return Water_62_Model()
            }
            "63" -> {
                return Water_63_Model()
            }
            "64" -> {
                return Water_64_Model()
            }
            "65" -> {
                return Water_65_Model()
            }
            "66" -> {
                return Water_66_Model()
            }
            "67" -> {
                return Water_67_Model()
            }
            "68" -> {
                return Water_68_Model()
            }
            "69" -> {
                return Water_69_Model()
            }
            "70" -> {
                return Water_70_Model()
            }
            "71" -> {
                return Water_71_Model()
            }
            "72" -> {
                return Water_72_Model()
            }
            "73" -> {
                return Water_73_Model()
            }
            "74" -> {
                return Water_74_Model()
            }
            "75" -> {
                return Water_75_Model()
            }
            "76" -> {
                return Water_76_Model()
            }
            "77" -> {
                return Water_77_Model()
            }
            "78" -> {
                return Water_78_Model()
            }
            "79" -> {
                return Water_79_Model()
            }
            "80" -> {
                return Water_80_Model()
            }
            "81" -> {
                return Water_81_Model()
            }
            "82" -> {
                return Water_82_Model()
            }
            "83" -> {
                return Water_83_Model()
            }
            "84" -> {
                return Water_84_Model()
            }
            "85" -> {
                return Water_85_Model()
            }
            "86" -> {
                return Water_86_Model()
            }
            "87" -> {
                return Water_87_Model()
            }
            "88" -> {
                return Water_88_Model()
            }
            "89" -> {
                return Water_89_Model()
            }
            "90" -> {
                return Water_90_Model()
            }
            "91" -> {
                return Water_91_Model()
            }
            "92" -> {
                return Water_92_Model()
            }
            "93" -> {
                return Water_93_Model()
            }
            "94" -> {
                return Water_94_Model()
            }
            "95" -> {
                return Water_95_Model()
            }
            "96" -> {
                return Water_96_Model()
            }
            "97" -> {
                return Water_97_Model()
            }
            "98" -> {
                return Water_98_Model()
            }
            "99" -> {
                return Water_99_Model()
            }
            else -> {
                // Any unmatched id, for example "1.1" after it becomes "1_1", gives null, so
                // callers have to handle a missing model.
                return null
            }
        }
    }

    /**
     * Deserializes a stored model string into the model class chosen by id, using the same id
     * normalization as createWaterModel and returning null for unknown ids. Malformed JSON raises
     * Gson's JsonSyntaxException to the caller, since nothing here catches it.
     */
    fun parseWaterModel(id: String, modelString: String): BaseWaterModel? {
        // Removes one level of escaping before parsing: backslash-backslash-quote becomes
        // backslash-quote and backslash-backslash-n becomes backslash-n. The text {"t":"a\\"b"}
        // becomes {"t":"a\"b"}, which Gson reads as a, quote, b. Without this step the doubled
        // backslash would close the JSON string early at that quote.
        val tempModelString = modelString.replace("\\\\\"","\\\"").replace("\\\\n","\\n")
        // serializeSpecialFloatingPointValues affects how NaN and infinities are written, while
        // this instance only reads. A new Gson instance is built on every call.
        val parser = GsonBuilder().serializeSpecialFloatingPointValues().create()
        when (id.replace(".", "_")) {
            "1" -> {
                return parser.fromJson(tempModelString, Water_1_Model::class.java)
            }
            "2" -> {
                return parser.fromJson(tempModelString, Water_2_Model::class.java)
            }
            "3" -> {
                return parser.fromJson(tempModelString, Water_3_Model::class.java)
            }
            "4" -> {
                return parser.fromJson(tempModelString, Water_4_Model::class.java)
            }
            "5" -> {
                return parser.fromJson(tempModelString, Water_5_Model::class.java)
            }
            "6" -> {
                return parser.fromJson(tempModelString, Water_6_Model::class.java)
            }
            "7" -> {
                return parser.fromJson(tempModelString, Water_7_Model::class.java)
            }
            "8" -> {
                return parser.fromJson(tempModelString, Water_8_Model::class.java)
            }
            "9" -> {
                return parser.fromJson(tempModelString, Water_9_Model::class.java)
            }
            "10" -> {
                return parser.fromJson(tempModelString, Water_10_Model::class.java)
            }
            "11" -> {
                return parser.fromJson(tempModelString, Water_11_Model::class.java)
            }
            "12" -> {
                return parser.fromJson(tempModelString, Water_12_Model::class.java)
            }
            "13" -> {
                return parser.fromJson(tempModelString, Water_13_Model::class.java)
            }
            "14" -> {
                return parser.fromJson(tempModelString, Water_14_Model::class.java)
            }
            "15" -> {
                return parser.fromJson(tempModelString, Water_15_Model::class.java)
            }
            "16" -> {
                return parser.fromJson(tempModelString, Water_16_Model::class.java)
            }
            "17" -> {
                return parser.fromJson(tempModelString, Water_17_Model::class.java)
            }
            "18" -> {
                return parser.fromJson(tempModelString, Water_18_Model::class.java)
            }
            "19" -> {
                return parser.fromJson(tempModelString, Water_19_Model::class.java)
            }
            "100" -> {
                return parser.fromJson(tempModelString, Water_100_Model::class.java)
            }
            "101" -> {
                return parser.fromJson(tempModelString, Water_101_Model::class.java)
            }
            "102" -> {
                return parser.fromJson(tempModelString, Water_102_Model::class.java)
            }
            "103" -> {
                return parser.fromJson(tempModelString, Water_103_Model::class.java)
            }
            "104" -> {
                return parser.fromJson(tempModelString, Water_104_Model::class.java)
            }
            "105" -> {
                return parser.fromJson(tempModelString, Water_105_Model::class.java)
            }
            "106" -> {
                return parser.fromJson(tempModelString, Water_106_Model::class.java)
            }
            "107" -> {
                return parser.fromJson(tempModelString, Water_107_Model::class.java)
            }
            "108" -> {
                return parser.fromJson(tempModelString, Water_108_Model::class.java)
            }
            "109" -> {
                return parser.fromJson(tempModelString, Water_109_Model::class.java)
            }
            "110" -> {
                return parser.fromJson(tempModelString, Water_110_Model::class.java)
            }
            "111" -> {
                return parser.fromJson(tempModelString, Water_111_Model::class.java)
            }
            "112" -> {
                return parser.fromJson(tempModelString, Water_112_Model::class.java)
            }
            "113" -> {
                return parser.fromJson(tempModelString, Water_113_Model::class.java)
            }
            "114" -> {
                return parser.fromJson(tempModelString, Water_114_Model::class.java)
            }
            "115" -> {
                return parser.fromJson(tempModelString, Water_115_Model::class.java)
            }
            "116" -> {
                return parser.fromJson(tempModelString, Water_116_Model::class.java)
            }

            "11_1" -> {
                return parser.fromJson(tempModelString, Water_11_1_Model::class.java)
            }
            "11_2" -> {
                return parser.fromJson(tempModelString, Water_11_2_Model::class.java)
            }
            "11_3" -> {
                return parser.fromJson(tempModelString, Water_11_3_Model::class.java)
            }
            "11_4" -> {
                return parser.fromJson(tempModelString, Water_11_4_Model::class.java)
            }
            "11_5" -> {
                return parser.fromJson(tempModelString, Water_11_5_Model::class.java)
            }
            "11_6" -> {
                return parser.fromJson(tempModelString, Water_11_6_Model::class.java)
            }
            "11_7" -> {
                return parser.fromJson(tempModelString, Water_11_7_Model::class.java)
            }
            "11_8" -> {
                return parser.fromJson(tempModelString, Water_11_8_Model::class.java)
            }
            "11_9" -> {
                return parser.fromJson(tempModelString, Water_11_9_Model::class.java)
            }
            "13_1" -> {
                return parser.fromJson(tempModelString, Water_13_1_Model::class.java) }
            "13_2" -> {
               return parser.fromJson(tempModelString, Water_13_2_Model::class.java)
            }
            "13_3" -> {
                return parser.fromJson(tempModelString, Water_13_3_Model::class.java)
            }
            "15_1" -> {
                return parser.fromJson(tempModelString, Water_15_1_Model::class.java)
            }
            "16_1" -> {
                return parser.fromJson(tempModelString, Water_16_1_Model::class.java)
            }
            "17_1" -> {
                return parser.fromJson(tempModelString, Water_17_1_Model::class.java)
            }
            "24_1" -> {
                return parser.fromJson(tempModelString, Water_24_1_Model::class.java)
            }
            "35_1" -> {
                return parser.fromJson(tempModelString, Water_35_1_Model::class.java)
            }
            "41_1" -> {
                return parser.fromJson(tempModelString, Water_41_1_Model::class.java)
            }
            "57_1" -> {
                return parser.fromJson(tempModelString, Water_57_1_Model::class.java)
            }
            "57_2" -> {
                return parser.fromJson(tempModelString, Water_57_2_Model::class.java)
            }
            "58_1" -> {
                return parser.fromJson(tempModelString, Water_58_1_Model::class.java)
            }
            "11_10" -> {
                return parser.fromJson(tempModelString, Water_11_10_Model::class.java)
            }

            "20" -> {
                return parser.fromJson(tempModelString, Water_20_Model::class.java)
            }
            "21" -> {
                return parser.fromJson(tempModelString, Water_21_Model::class.java)
            }
            "22" -> {
                return parser.fromJson(tempModelString, Water_22_Model::class.java)
            }
            "23" -> {
                return parser.fromJson(tempModelString, Water_23_Model::class.java)
            }
            "24" -> {
                return parser.fromJson(tempModelString, Water_24_Model::class.java)
            }
            "25" -> {
                return parser.fromJson(tempModelString, Water_25_Model::class.java)
            }
            "26" -> {
                return parser.fromJson(tempModelString, Water_26_Model::class.java)
            }
            "27" -> {
                return parser.fromJson(tempModelString, Water_27_Model::class.java)
            }
            "28" -> {
                return parser.fromJson(tempModelString, Water_28_Model::class.java)
            }
            "29" -> {
                return parser.fromJson(tempModelString, Water_29_Model::class.java)
            }
            "30" -> {
                return parser.fromJson(tempModelString, Water_30_Model::class.java)
            }
            "31" -> {
                return parser.fromJson(tempModelString, Water_31_Model::class.java)
            }
            "32" -> {
                return parser.fromJson(tempModelString, Water_32_Model::class.java)
            }
            "33" -> {
                return parser.fromJson(tempModelString, Water_33_Model::class.java)
            }
            "34" -> {
                return parser.fromJson(tempModelString, Water_34_Model::class.java)
            }
            "35" -> {
                return parser.fromJson(tempModelString, Water_35_Model::class.java)
            }
            "36" -> {
                return parser.fromJson(tempModelString, Water_36_Model::class.java)
            }
            "37" -> {
                return parser.fromJson(tempModelString, Water_37_Model::class.java)
            }
            "38" -> {
                return parser.fromJson(tempModelString, Water_38_Model::class.java)
            }
            "39" -> {
                return parser.fromJson(tempModelString, Water_39_Model::class.java)
            }
            "40" -> {
                return parser.fromJson(tempModelString, Water_40_Model::class.java)
            }
            "41" -> {
                return parser.fromJson(tempModelString, Water_41_Model::class.java)
            }
            "42" -> {
                return parser.fromJson(tempModelString, Water_42_Model::class.java)
            }
            "43" -> {
                return parser.fromJson(tempModelString, Water_43_Model::class.java)
            }
            "44" -> {
                return parser.fromJson(tempModelString, Water_44_Model::class.java)
            }
            "45" -> {
                return parser.fromJson(tempModelString, Water_45_Model::class.java)
            }
            "46" -> {
                return parser.fromJson(tempModelString, Water_46_Model::class.java)
            }
            "47" -> {
                return parser.fromJson(tempModelString, Water_47_Model::class.java)
            }
            "48" -> {
                return parser.fromJson(tempModelString, Water_48_Model::class.java)
            }
            "49" -> {
                return parser.fromJson(tempModelString, Water_49_Model::class.java)
            }
            "50" -> {
                return parser.fromJson(tempModelString, Water_50_Model::class.java)
            }
            "51" -> {
                return parser.fromJson(tempModelString, Water_51_Model::class.java)
            }
            "52" -> {
                return parser.fromJson(tempModelString, Water_52_Model::class.java)
            }
            "53" -> {
                return parser.fromJson(tempModelString, Water_53_Model::class.java)
            }
            "54" -> {
                return parser.fromJson(tempModelString, Water_54_Model::class.java)
            }
            "55" -> {
                return parser.fromJson(tempModelString, Water_55_Model::class.java)
            }
            "56" -> {
                return parser.fromJson(tempModelString, Water_56_Model::class.java)
            }
            "57" -> {
                return parser.fromJson(tempModelString, Water_57_Model::class.java)
            }
            "58" -> {
                return parser.fromJson(tempModelString, Water_58_Model::class.java)
            }
            "59" -> {
                return parser.fromJson(tempModelString, Water_59_Model::class.java)
            }
            "60" -> {
                return parser.fromJson(tempModelString, Water_60_Model::class.java)
            }
            "61" -> {
                return parser.fromJson(tempModelString, Water_61_Model::class.java)
            }
            "62" -> {
                return parser.fromJson(tempModelString, Water_62_Model::class.java)
            }
            "63" -> {
                return parser.fromJson(tempModelString, Water_63_Model::class.java)
            }
            "64" -> {
                return parser.fromJson(tempModelString, Water_64_Model::class.java)
            }
            "65" -> {
                return parser.fromJson(tempModelString, Water_65_Model::class.java)
            }
            "66" -> {
                return parser.fromJson(tempModelString, Water_66_Model::class.java)
            }
            "67" -> {
                return parser.fromJson(tempModelString, Water_67_Model::class.java)
            }
            "68" -> {
                return parser.fromJson(tempModelString, Water_68_Model::class.java)
            }
            "69" -> {
                return parser.fromJson(tempModelString, Water_69_Model::class.java)
            }
            "70" -> {
                return parser.fromJson(tempModelString, Water_70_Model::class.java)
            }
            "71" -> {
                return parser.fromJson(tempModelString, Water_71_Model::class.java)
            }
            "72" -> {
                return parser.fromJson(tempModelString, Water_72_Model::class.java)
            }
            "73" -> {
                return parser.fromJson(tempModelString, Water_73_Model::class.java)
            }
            "74" -> {
                return parser.fromJson(tempModelString, Water_74_Model::class.java)
            }
            "75" -> {
                return parser.fromJson(tempModelString, Water_75_Model::class.java)
            }
            "76" -> {
                return parser.fromJson(tempModelString, Water_76_Model::class.java)
            }
            "77" -> {
                return parser.fromJson(tempModelString, Water_77_Model::class.java)
            }
            "78" -> {
                return parser.fromJson(tempModelString, Water_78_Model::class.java)
            }
            "79" -> {
                return parser.fromJson(tempModelString, Water_79_Model::class.java)
            }
            "80" -> {
                return parser.fromJson(tempModelString, Water_80_Model::class.java)
            }
            "81" -> {
                return parser.fromJson(tempModelString, Water_81_Model::class.java)
            }
            "82" -> {
                return parser.fromJson(tempModelString, Water_82_Model::class.java)
            }
            "83" -> {
                return parser.fromJson(tempModelString, Water_83_Model::class.java)
            }
            "84" -> {
                return parser.fromJson(tempModelString, Water_84_Model::class.java)
            }
            "85" -> {
                return parser.fromJson(tempModelString, Water_85_Model::class.java)
            }
            "86" -> {
                return parser.fromJson(tempModelString, Water_86_Model::class.java)
            }
            "87" -> {
                return parser.fromJson(tempModelString, Water_87_Model::class.java)
            }
            "88" -> {
                return parser.fromJson(tempModelString, Water_88_Model::class.java)
            }
            "89" -> {
                return parser.fromJson(tempModelString, Water_89_Model::class.java)
            }
            "90" -> {
                return parser.fromJson(tempModelString, Water_90_Model::class.java)
            }
            "91" -> {
                return parser.fromJson(tempModelString, Water_91_Model::class.java)
            }
            "92" -> {
                return parser.fromJson(tempModelString, Water_92_Model::class.java)
            }
            "93" -> {
                return parser.fromJson(tempModelString, Water_93_Model::class.java)
            }
            "94" -> {
                return parser.fromJson(tempModelString, Water_94_Model::class.java)
            }
            "95" -> {
                return parser.fromJson(tempModelString, Water_95_Model::class.java)
            }
            "96" -> {
                return parser.fromJson(tempModelString, Water_96_Model::class.java)
            }
            "97" -> {
                return parser.fromJson(tempModelString, Water_97_Model::class.java)
            }
            "98" -> {
                return parser.fromJson(tempModelString, Water_98_Model::class.java)
            }
            "99" -> {
                return parser.fromJson(tempModelString, Water_99_Model::class.java)
            }
            else -> {
                // Unknown ids return null without reading the string at all.
                return null
            }
        }

    }


    /**
     * Replaces the scale of the first entry with this id, or appends a new entry. Unlike
     * updateTextInfo, this does not call saveConfigInfo, so only the in-memory config changes here.
     */
    fun updateWidthScale(id: String, widthScale: Float) {
        MyApplication.init().configInfo.widthInfoList.forEach {
            if (it.waterId == id) {
                it.widthScale = widthScale
                // Leaves updateWidthScale itself, so only the first matching entry changes and no
                // duplicate is appended.
                return
            }
        }
        MyApplication.init().configInfo.widthInfoList.add(WaterWidthInfo(id, widthScale))
    }

    /**
     * Multiplies width by the widthScale of every stored entry whose id maps to layoutId,
     * truncating after each step. For 1000 with one matching scale of 0.8 the result is 800, and a
     * second matching entry of 0.9 then gives 720. With no matching entry, width comes back
     * unchanged.
     */
    fun scaleWidth(width: Int,layoutId:Int):Int {
        var temp = width
        val widthInfoList = MyApplication.init().configInfo.widthInfoList
        widthInfoList.forEach {
            // Uses the default scale = true, so an entry whose id getTemplateLayout does not know
            // maps to R.layout.watermark_template_15 and scales that layout's width. The ids
            // "11.10" and "11_10" reach the same layout, so one entry of each would compound.
            val layout = getTemplateLayout(it.waterId)
            if (layout == layoutId) {
                temp = (temp * it.widthScale).toInt()
            }
        }
        return temp
    }


    /**
     * Maps a template id in dotted form, like "11.1", to its layout resource. Underscore spellings
     * work only for "13_3" and "11_10". Any other underscore id, such as "11_1", goes to the
     * fallback at the end, unlike createWaterModel and parseWaterModel, which accept both
     * spellings for every variant.
     */
    fun getTemplateLayout(waterId: String, scale: Boolean = true): Int {
        when (waterId) {
            "1" -> {
                return R.layout.watermark_template_1
            }
            "2" -> {
                return R.layout.watermark_template_2
            }
            "3" -> {
                return R.layout.watermark_template_3
            }
            "4" -> {
                return R.layout.watermark_template_4
            }
            "5" -> {
                return R.layout.watermark_template_5
            }
            "6" -> {
                return R.layout.watermark_template_6
            }
            "7" -> {
                return R.layout.watermark_template_7
            }
            "8" -> {
                return R.layout.watermark_template_8
            }
            "9" -> {
                return R.layout.watermark_template_9
            }
            "10" -> {
                return R.layout.watermark_template_10
            }
            "11" -> {
                return R.layout.watermark_template_11
            }
            "12" -> {
                return R.layout.watermark_template_12
            }
            "13" -> {
                return R.layout.watermark_template_13
            }
            "14" -> {
                return R.layout.watermark_template_14
            }
            "15" -> {
                return R.layout.watermark_template_15
            }
            "16" -> {
                return R.layout.watermark_template_16
            }
            "17" -> {
                return R.layout.watermark_template_17
            }
            "18" -> {
                return R.layout.watermark_template_18
            }
            "19" -> {
                return R.layout.watermark_template_19
            }

            "100" -> {
                return R.layout.watermark_template_100
            }
            "101" -> {
                return R.layout.watermark_template_101
            }
            "102" -> {
                return R.layout.watermark_template_102
            }
            "103" -> {
                return R.layout.watermark_template_103
            }
            "104" -> {
                return R.layout.watermark_template_104
            }
            "105" -> {
                return R.layout.watermark_template_105
            }
            "106" -> {
                return R.layout.watermark_template_106
            }
            "107" -> {
                return R.layout.watermark_template_107
            }
            "108" -> {
                return R.layout.watermark_template_108
            }
            "109" -> {
                return R.layout.watermark_template_109
            }
            "110" -> {
                return R.layout.watermark_template_110
            }
            "111" -> {
                return R.layout.watermark_template_111
            }
            "112" -> {
                return R.layout.watermark_template_112
            }
            "113" -> {
                return R.layout.watermark_template_113
            }
            "114" -> {
                return R.layout.watermark_template_114
            }
            "115" -> {
                return R.layout.watermark_template_115
            }
            "116" -> {
                return R.layout.watermark_template_116
            }

            "11.1" -> {
                return R.layout.watermark_template_11_1
            }
            "11.2" -> {
                return R.layout.watermark_template_11_2
            }
            "11.3" -> {
                return R.layout.watermark_template_11_3
            }
            "11.4" -> {
                return R.layout.watermark_template_11_4
            }
            "11.5" -> {
                return R.layout.watermark_template_11_5
            }
            "11.6" -> {
                return R.layout.watermark_template_11_6
            }
            "11.7" -> {
                return R.layout.watermark_template_11_7
            }
            "11.8" -> {
                return R.layout.watermark_template_11_8
            }
            "11.9" -> {
                return R.layout.watermark_template_11_9
            }
            "13.1" -> {
                return R.layout.watermark_template_13_1
            }
            "13.2" -> {
                return R.layout.watermark_template_13_2
            }
            "13.3" -> {
                return R.layout.watermark_template_13_3
            }
            "13_3" -> {
                return R.layout.watermark_template_13_3
            }
            "15.1" -> {
                return R.layout.watermark_template_15_1
            }
            "16.1" -> {
                return R.layout.watermark_template_16_1
            }
            "17.1" -> {
                return R.layout.watermark_template_17_1
            }
            "24.1" -> {
                return R.layout.watermark_template_24_1
            }
            "35.1" -> {
                return R.layout.watermark_template_35_1
            }
            "41.1" -> {
                return R.layout.watermark_template_41_1
            }
            "57.1" -> {
                return R.layout.watermark_template_57_1
            }
            "57.2" -> {
                return R.layout.watermark_template_57_2
            }
            "58.1" -> {
                return R.layout.watermark_template_58_1
            }
            "11.10", "11_10" -> {
                return R.layout.watermark_template_11_10
            }

            "20" -> {
                return R.layout.watermark_template_20
            }
            "21" -> {
                return R.layout.watermark_template_21
            }
            "22" -> {
                return R.layout.watermark_template_22
            }
            "23" -> {
                return R.layout.watermark_template_23
            }
            "24" -> {
                return R.layout.watermark_template_24
            }
            "25" -> {
                return R.layout.watermark_template_25
            }
            "26" -> {
                return R.layout.watermark_template_26
            }
            "27" -> {
                return R.layout.watermark_template_27
            }
            "28" -> {
                return R.layout.watermark_template_28
            }
            "29" -> {
                return R.layout.watermark_template_29
            }
            "30" -> {
                return R.layout.watermark_template_30
            }
            "31" -> {
                return R.layout.watermark_template_31
            }
            "32" -> {
                return R.layout.watermark_template_32
            }
            "33" -> {
                return R.layout.watermark_template_33
            }
            "34" -> {
                return R.layout.watermark_template_34
            }
            "35" -> {
                return R.layout.watermark_template_35
            }
            "36" -> {
                return R.layout.watermark_template_36
            }
            "37" -> {
                return R.layout.watermark_template_37
            }
            "38" -> {
                return R.layout.watermark_template_38
            }
            "39" -> {
                return R.layout.watermark_template_39
            }
            "40" -> {
                return R.layout.watermark_template_40
            }
            "41" -> {
                return R.layout.watermark_template_41
            }
            "42" -> {
                return R.layout.watermark_template_42
            }
            "43" -> {
                return R.layout.watermark_template_43
            }
            "44" -> {
                return R.layout.watermark_template_44
            }
            "45" -> {
                return R.layout.watermark_template_45
            }
            "46" -> {
                return R.layout.watermark_template_46
            }
            "47" -> {
                return R.layout.watermark_template_47
            }
            "48" -> {
                return R.layout.watermark_template_48
            }
            "49" -> {
                return R.layout.watermark_template_49
            }
            "50" -> {
                return R.layout.watermark_template_50
            }
            "51" -> {
                return R.layout.watermark_template_51
            }
            "52" -> {
                return R.layout.watermark_template_52
            }
            "53" -> {
                return R.layout.watermark_template_53
            }
            "54" -> {
                return R.layout.watermark_template_54
            }
            "55" -> {
                return R.layout.watermark_template_55
            }
            "56" -> {
                return R.layout.watermark_template_56
            }
            "57" -> {
                return R.layout.watermark_template_57
            }
            "58" -> {
                return R.layout.watermark_template_58
            }
            "59" -> {
                return R.layout.watermark_template_59
            }
            "60" -> {
                return R.layout.watermark_template_60
            }
            "61" -> {
                return R.layout.watermark_template_61
            }
            "62" -> {
                return R.layout.watermark_template_62
            }
            "63" -> {
                return R.layout.watermark_template_63
            }
            "64" -> {
                return R.layout.watermark_template_64
            }
            "65" -> {
                return R.layout.watermark_template_65
            }
            "66" -> {
                return R.layout.watermark_template_66
            }
            "67" -> {
                return R.layout.watermark_template_67
            }
            "68" -> {
                return R.layout.watermark_template_68
            }
            "69" -> {
                return R.layout.watermark_template_69
            }
            "70" -> {
                return R.layout.watermark_template_70
            }
            "71" -> {
                return R.layout.watermark_template_71
            }
            "72" -> {
                return R.layout.watermark_template_72
            }
            "73" -> {
                return R.layout.watermark_template_73
            }
            "74" -> {
                return R.layout.watermark_template_74
            }
            "75" -> {
                return R.layout.watermark_template_75
            }
            "76" -> {
                return R.layout.watermark_template_76
            }
            "77" -> {
                return R.layout.watermark_template_77
            }
            "78" -> {
                return R.layout.watermark_template_78
            }
            "79" -> {
                return R.layout.watermark_template_79
            }
            "80" -> {
                return R.layout.watermark_template_80
            }
            "81" -> {
                return R.layout.watermark_template_81
            }
            "82" -> {
                return R.layout.watermark_template_82
            }
            "83" -> {
                return R.layout.watermark_template_83
            }
            "84" -> {
                return R.layout.watermark_template_84
            }
            "85" -> {
                return R.layout.watermark_template_85
            }
            "86" -> {
                return R.layout.watermark_template_86
            }
            "87" -> {
                return R.layout.watermark_template_87
            }
            "88" -> {
                return R.layout.watermark_template_88
            }
            "89" -> {
                return R.layout.watermark_template_89
            }
            "90" -> {
                return R.layout.watermark_template_90
            }
            "91" -> {
                return R.layout.watermark_template_91
            }
            "92" -> {
                return R.layout.watermark_template_92
            }
            "93" -> {
                return R.layout.watermark_template_93
            }
            "94" -> {
                return R.layout.watermark_template_94
            }
            "95" -> {
                return R.layout.watermark_template_95
            }
            "96" -> {
                return R.layout.watermark_template_96
            }
            "97" -> {
                return R.layout.watermark_template_97
            }
            "98" -> {
                return R.layout.watermark_template_98
            }
            "99" -> {
                return R.layout.watermark_template_99
            }
            else ->{
                // Unknown ids fall back to template 15, or 0 when no fallback is wanted
                return if (scale) R.layout.watermark_template_15 else 0
            }
        }
    }


    /**
     * True only for the template 63 and template 104 layouts.
     */
    fun isLayout63Or104(layoutId:Int):Boolean{
        return layoutId == R.layout.watermark_template_63 || layoutId == R.layout.watermark_template_104
    }


    /**
     * Returns 2 when any of Tools.isWaterId38(), isWaterId91() or isWaterId63() is true, otherwise
     * 1. No other value is produced.
     */
    fun getLayoutType():Int{
        var type = 1
        if (Tools.isWaterId38() || Tools.isWaterId91() || Tools.isWaterId63()) {
            type = 2
        }
        return type
    }

    /**
     * 2 when Tools.isWaterId52() is true, otherwise 1.
     */
    fun getStyleType(): Int {
        return if (Tools.isWaterId52()) 2 else 1
    }

    /**
     * Any weatherType other than -1 is used directly as an index into getWeatherIconList. So 0 to
     * 5 are valid, and values like 6 or -2 throw IndexOutOfBoundsException. Only -1 derives the
     * icon from the stored weather data.
     */
    fun getWeatherIcon(weatherType: Int):Int{
        if (weatherType != -1) {
            return WatermarkUtils2.getWeatherIconList()[weatherType]
        } else {
            // Sunny is the result when MyApplication.init().weatherData is null or when its info
            // text contains none of the characters checked below.
            var weatherIconRes = R.mipmap.sunny
            val weatherData = MyApplication.init().weatherData
            if (weatherData != null) {
                // Checks run in order and the first character found wins, so info containing both
                // the overcast and the cloud characters gives overcast, and snow is tested last.
                // Matching is by substring, so the character can sit anywhere in the text.
                when {
                    weatherData.info.contains("阴") -> {
                        weatherIconRes = R.mipmap.overcast
                    }
                    weatherData.info.contains("云") -> {
                        weatherIconRes = R.mipmap.ella
                    }
                    weatherData.info.contains("雨") -> {
                        weatherIconRes = R.mipmap.mist
                    }
                    weatherData.info.contains("雪") -> {
                        weatherIconRes = R.mipmap.snow_icon
                    }
                }
            }
            return weatherIconRes
        }
    }

    /**
     * Derives a template id from modelData.img in the same way as getTemplateIdFromImageName and
     * compares it with item.id. An img of "tpl_11_2.png" matches an item whose id is "11.2". There
     * is no png guard here, so img must contain ".png", or substring throws. With no underscore,
     * startIndex is -1 and the id starts at index 0, so "57.png" gives "57".
     */
    fun matchesLibraryModel(item:BaseWaterModel,modelData:WatermarkLibraryModel):Boolean{
        val path = modelData.img
        val startIndex = path.indexOf("_")
        val endIndex = path.lastIndexOf(".png")
        // For "tpl_11_2.png", startIndex is 3 and endIndex is 8, so the substring from 4 to 8 is
        // "11_2".
        val id = path.substring(startIndex + 1, endIndex)
        var tempId = ""
        // More than two parts leave tempId empty.
        id.split("_").apply {
            when (size) {
                1 -> {
                    tempId = get(0)
                }
                2 -> {
                    tempId = "${get(0)}.${get(1)}"
                }
            }
        }
        return item.id == tempId
    }

    /**
     * Reads the limit of a LengthFilter on the view through reflection on its private mMax field.
     * With several LengthFilters the last one wins, and with none the result is -1. An exception
     * other than the three caught per filter makes the whole call return 6.
     */
    fun getMaxLength(textView: TextView): Int {
        return try {
            var maxLength = -1
            for (filter in textView.filters) {
                if (filter is InputFilter.LengthFilter) {
                    try {
                        // getDeclaredField looks only at the filter's exact class. A subclass of
                        // LengthFilter has no mMax of its own, so it throws NoSuchFieldException,
                        // which is logged, and maxLength stays as it was.
                        val f = filter.javaClass.getDeclaredField("mMax")
                        f.isAccessible = true
                        if (f.isAccessible) {
                            maxLength = f.getInt(filter)
                        }
                    } catch (e: IllegalAccessException) {
                        Log.w(filter.javaClass.name, e)
                    } catch (e: IllegalArgumentException) {
                        Log.w(filter.javaClass.name, e)
                    } catch (e: NoSuchFieldException) {
                        Log.w(filter.javaClass.name, e)
                    }
                }
            }
            maxLength
        } catch (e: Exception) {
            // Covers any exception that gets past the inner catches, such as a SecurityException
            // from setting the field accessible.
            6
        }
    }

    /**
     * Returns a pixel height for a template layout as a fraction of the screen height, with the
     * fraction chosen by layout group and the result truncated to an Int. With a height of 2400:
     * template_12 gives 1560, template_2 1080, template_100 1320 and template_13 1800. A height of
     * 2401 in a half-height group gives 1200, because 1200.5 is truncated.
     */
    fun getTemplateHeight(
        layoutId:Int,
        context: Context,
        type:Int = 0
    ):Int{
        // Comes from DensityUtil.getScreenHeight(context) and shadows the object's screenHeight
        // field, so initScreenSize has no effect on this method.
        val screenHeight = DensityUtil.getScreenHeight(context)
        var isXiaomi13Pro = false
        // The full-height flag is set only when type is 3 and PreviewSizes.displayMode is 0. With
        // the default type 0 it is always false.
        if (type == 3) {
            if (PreviewSizes.displayMode == 0 ) {
                isXiaomi13Pro = true
            }
        }
        // A layout belongs to exactly one group below, and each Int can match only one branch of
        // the when.
        var templateHeight = when(layoutId ){
            R.layout.watermark_template_12,
            R.layout.watermark_template_30,
            R.layout.watermark_template_37,
            R.layout.watermark_template_50,
            R.layout.watermark_template_53,
            R.layout.watermark_template_56,
            R.layout.watermark_template_72,
            R.layout.watermark_template_80,
            R.layout.watermark_template_99->{
                (screenHeight*0.65).toInt()
            }

            R.layout.watermark_template_2,
            R.layout.watermark_template_29,
            R.layout.watermark_template_63,
            R.layout.watermark_template_70,
            R.layout.watermark_template_73,
            R.layout.watermark_template_93->{
                (screenHeight*0.45).toInt()
            }
            R.layout.watermark_template_100,
            R.layout.watermark_template_106,
            R.layout.watermark_template_107,
            R.layout.watermark_template_25,
            R.layout.watermark_template_26,
            R.layout.watermark_template_34,
            R.layout.watermark_template_38,
            R.layout.watermark_template_39,
            R.layout.watermark_template_41,
            R.layout.watermark_template_41_1,
            R.layout.watermark_template_42,
            R.layout.watermark_template_48,
            R.layout.watermark_template_49,
            R.layout.watermark_template_57,
            R.layout.watermark_template_57_1,
            R.layout.watermark_template_57_2,
            R.layout.watermark_template_68,
            R.layout.watermark_template_81,
            R.layout.watermark_template_85,
            R.layout.watermark_template_98->{
                (screenHeight*0.55).toInt()
            }

            // The template 11 family uses the Float 0.9f, so this product is computed in Float
            // arithmetic, unlike the Double constants elsewhere. With 2400 it still gives 2160.
            R.layout.watermark_template_11,
            R.layout.watermark_template_11_1,
            R.layout.watermark_template_11_10,
            R.layout.watermark_template_11_2,
            R.layout.watermark_template_11_3,
            R.layout.watermark_template_11_4,
            R.layout.watermark_template_11_5,
            R.layout.watermark_template_11_6,
            R.layout.watermark_template_11_7,
            R.layout.watermark_template_11_8,
            R.layout.watermark_template_11_9->{
                (screenHeight*0.9f).toInt()
            }

            // Six-tenths of the height, so 2400 gives 1440.
            R.layout.watermark_template_18,
            R.layout.watermark_template_19,
            R.layout.watermark_template_27,
            R.layout.watermark_template_46,
            R.layout.watermark_template_14,
            R.layout.watermark_template_31,
            R.layout.watermark_template_103,
            R.layout.watermark_template_84,
            R.layout.watermark_template_28,
            R.layout.watermark_template_15_1,
            R.layout.watermark_template_21,
            R.layout.watermark_template_69,
            R.layout.watermark_template_54,
            R.layout.watermark_template_97,
            R.layout.watermark_template_62,
            R.layout.watermark_template_52->{
                (screenHeight*0.6).toInt()
            }

            R.layout.watermark_template_13,
            R.layout.watermark_template_13_2,
            R.layout.watermark_template_13_3,
            R.layout.watermark_template_102->{
                (screenHeight*0.75).toInt()
            }

            R.layout.watermark_template_10,
            R.layout.watermark_template_101,
            R.layout.watermark_template_105,
            R.layout.watermark_template_110,
            R.layout.watermark_template_22,
            R.layout.watermark_template_51,
            R.layout.watermark_template_23,
            R.layout.watermark_template_9,
            R.layout.watermark_template_6,
            R.layout.watermark_template_55->{
                (screenHeight*0.7).toInt()
            }

            // Four-fifths of the height, so 2400 gives 1920.
            R.layout.watermark_template_32,
            R.layout.watermark_template_7,
            R.layout.watermark_template_8,
            R.layout.watermark_template_47,
            R.layout.watermark_template_90,
            R.layout.watermark_template_16,
            R.layout.watermark_template_16_1->{
                (screenHeight*0.8).toInt()
            }

            // With the full-height flag set, these four layouts get the whole screen height
            // instead of 0.58 of it. With 2400 that is 2400 rather than 1392.
            R.layout.watermark_template_17,
            R.layout.watermark_template_17_1,
            R.layout.watermark_template_40,
            R.layout.watermark_template_64->{
                if (isXiaomi13Pro) {
                    screenHeight
                } else {
                    (screenHeight*0.58).toInt()
                }
            }

            // The smallest fraction here, so 2400 gives 960.
            R.layout.watermark_template_104,
            R.layout.watermark_template_79,
            R.layout.watermark_template_67->{
                (screenHeight*0.4).toInt()
            }

            // Template 91 alone takes half the height normally and the full height when the flag
            // is set, so 2400 gives 1200 or 2400.
            R.layout.watermark_template_91->{
                if (isXiaomi13Pro) {
                    screenHeight
                } else {
                    (screenHeight*0.5).toInt()
                }
            }

            // Half height with no full-height case, so 2400 gives 1200. template_15 in this group
            // is also the layout getTemplateLayout falls back to for unknown ids.
            R.layout.watermark_template_114,
            R.layout.watermark_template_3,
            R.layout.watermark_template_35,
            R.layout.watermark_template_36,
            R.layout.watermark_template_20,
            R.layout.watermark_template_65,
            R.layout.watermark_template_60,
            R.layout.watermark_template_15,
            R.layout.watermark_template_74,
            R.layout.watermark_template_92,
            R.layout.watermark_template_33,
            R.layout.watermark_template_89,
            R.layout.watermark_template_87,
            R.layout.watermark_template_95,
            R.layout.watermark_template_76,
            R.layout.watermark_template_83,
            R.layout.watermark_template_13_1,
            R.layout.watermark_template_86,
            R.layout.watermark_template_71,
            R.layout.watermark_template_44,
            R.layout.watermark_template_5,
            R.layout.watermark_template_59,
            R.layout.watermark_template_45,
            R.layout.watermark_template_75,
            R.layout.watermark_template_66,
            R.layout.watermark_template_4->{
                (screenHeight*0.5).toInt()
            }
            else->{
                // Every layout not named above, including 0, template_1 and template_58, gets the
                // full screen height.
                screenHeight
            }
        }
        return templateHeight
    }

}
