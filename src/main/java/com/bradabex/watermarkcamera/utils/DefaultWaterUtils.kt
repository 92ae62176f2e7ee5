/*
 * Previews reach the template binders by three paths, each starting with
 * WatermarkModelFactory.createWatermarkModel called with a null model. The plain entry points hand
 * the caller's root straight to the binder and ignore the model it returns. The
 * watermark_default_N fillers inflate a detached copy of the template only to run its binder, take
 * the returned model, and copy a few of its fields into their own binding. showTemplate inflates
 * and binds a real template, then replaces the default view's children with it. No state is kept
 * between calls, so every preview runs its template's binder again.
 */
package com.bradabex.watermarkcamera.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.databinding.WatermarkDefault103Binding
import com.bradabex.watermarkcamera.databinding.WatermarkDefault110Binding
import com.bradabex.watermarkcamera.databinding.WatermarkDefault11Binding
import com.bradabex.watermarkcamera.databinding.WatermarkDefault14Binding
import com.bradabex.watermarkcamera.databinding.WatermarkDefault16Binding
import com.bradabex.watermarkcamera.databinding.WatermarkDefault17Binding
import com.bradabex.watermarkcamera.databinding.WatermarkDefault20Binding
import com.bradabex.watermarkcamera.databinding.WatermarkDefault22Binding
import com.bradabex.watermarkcamera.databinding.WatermarkDefault95Binding
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.utils.waterSetting.WatermarkModelFactory
import com.bradabex.watermarkcamera.weight.LineTextView

/**
 * Fills the template previews of WatermarkViewUtils.inflateTemplate. A template layout is bound by
 * its own binder with no model passed, so it shows the model saved for that template or, when none
 * is saved, a fresh default one. The templates previewed through a watermark_default_N layout get
 * that same model's date, time, address, coordinates and weather written into its views; a default
 * layout without views of its own holds the bound template itself.
 */
object DefaultWaterUtils {

    /**
     * layoutId picks the binder and root is the view it fills. The model the factory returns is
     * dropped here, so fillers that need it call templateModel instead.
     */
    private fun bind(root: View, layoutId: Int) {
        WatermarkModelFactory.createWatermarkModel(null, layoutId, root)
    }

    /** The model the template's binder settles on, read from a template view made only for that. */
    private fun templateModel(view: View, layoutId: Int): BaseWaterModel? {
        // The copy is inflated with no parent and never attached, so its root layout params are
        // not applied. It is thrown away once the binder has run on it.
        val template = LayoutInflater.from(view.context).inflate(layoutId, null)
        // A null model makes every caller return early, which leaves the default view's texts as
        // they were.
        return WatermarkModelFactory.createWatermarkModel(null, layoutId, template)
    }

    /**
     * Used for default layouts that have no views of their own. Their preview is the real template
     * itself.
     */
    private fun showTemplate(defaultView: View, layoutId: Int) {
        val template = LayoutInflater.from(defaultView.context).inflate(layoutId, null)
        // The template is bound before it is attached, so it joins the default view with its texts
        // already set.
        bind(template, layoutId)
        (defaultView as ViewGroup).removeAllViews()
        // Removing the old children first keeps repeated calls from stacking previews. The cast
        // throws ClassCastException if defaultView is not a ViewGroup.
        defaultView.addView(template)
    }

    /**
     * Empty parts are dropped before joining, so there is never a stray leading or trailing space.
     * Date "D" with time "T" gives "D T", and an empty date with time "T" gives just "T".
     */
    private fun dateTime(model: BaseWaterModel): String =
        listOf(model.date, model.time).filter { it.isNotEmpty() }.joinToString(" ")

    /**
     * Sizes a justified label to four full-width characters at its current text size (or to its
     * own length when longer), so the titles of a list line up in one column whatever their
     * length.
     */
    fun fitLabelWidth(label: LineTextView, title: String) {
        // The sample character is measured with the label's own paint, so the width follows
        // whatever text size the label has at the time of the call.
        val charWidth = label.paint.measureText("\u6c49")
        // This is 2dp in pixels, doubled, and it is added once whatever the title's length.
        val spacing = LineTextView.dpToPx(label.context, 2f) * 2
        // The character count is raised to at least 4 before scaling. With charWidth 42.5 and
        // "天气", the width is 42.5 × 4 = 170 plus spacing; a 6-character title gives 255 plus
        // spacing. The truncation to Int happens before spacing is added.
        label.setWidth((charWidth * maxOf(title.length, 4)).toInt() + spacing)
    }

    /** The indent between the two characters of a two-character title such as 天气. */
    fun getIndent2(): String = "\u3000\u3000"

    /**
     * Each one-line entry point binds the caller's root directly. Its name only picks the template
     * layout.
     */
    fun populateTemplate2(root: View) = bind(root, R.layout.watermark_template_2)
    fun bindTemplate3(root: View) = bind(root, R.layout.watermark_template_3)
    fun bindTemplate4(root: View) = bind(root, R.layout.watermark_template_4)
    fun bindTemplate5(root: View) = bind(root, R.layout.watermark_template_5)
    fun applyTemplate6(root: View) = bind(root, R.layout.watermark_template_6)
    fun populateTemplate7(root: View) = bind(root, R.layout.watermark_template_7)
    fun bindTemplate8(root: View) = bind(root, R.layout.watermark_template_8)
    fun bindTemplate9(root: View) = bind(root, R.layout.watermark_template_9)
    fun bindTemplate10(root: View) = bind(root, R.layout.watermark_template_10)
    fun applyTemplate12(root: View) = bind(root, R.layout.watermark_template_12)
    /**
     * Entry points that take layoutResId serve templates with several variant layouts. The caller
     * passes the variant, and it goes to the binder unchanged.
     */
    fun populateTemplate13(root: View, layoutResId: Int) = bind(root, layoutResId)
    fun applyTemplate13Alt(root: View) = bind(root, R.layout.watermark_template_13_1)
    fun populateTemplate15(root: View, layoutResId: Int) = bind(root, layoutResId)
    fun populateTemplate18(root: View) = bind(root, R.layout.watermark_template_18)
    fun populateTemplate19(root: View) = bind(root, R.layout.watermark_template_19)
    fun populateTemplate21(root: View) = bind(root, R.layout.watermark_template_21)
    fun populateTemplate23(root: View) = bind(root, R.layout.watermark_template_23)
    fun populateTemplate24(root: View, layoutResId: Int) = bind(root, layoutResId)
    fun bindTemplate26(root: View) = bind(root, R.layout.watermark_template_26)
    fun bindTemplate30(root: View) = bind(root, R.layout.watermark_template_30)
    fun bindTemplate31(root: View) = bind(root, R.layout.watermark_template_31)
    fun bindTemplate32(root: View) = bind(root, R.layout.watermark_template_32)
    fun getWater34(root: View) = bind(root, R.layout.watermark_template_34)
    fun getWater35(root: View) = bind(root, R.layout.watermark_template_35)
    fun getWater37(root: View) = bind(root, R.layout.watermark_template_37)
    fun getWater38(root: View) = bind(root, R.layout.watermark_template_38)
    fun getWater39(root: View) = bind(root, R.layout.watermark_template_39)
    fun bindTemplate40(root: View) = bind(root, R.layout.watermark_template_40)
    fun bindTemplate41(root: View, layoutResId: Int) = bind(root, layoutResId)
    fun bindTemplate42(root: View) = bind(root, R.layout.watermark_template_42)
    fun bindTemplate43(root: View) = bind(root, R.layout.watermark_template_43)
    fun bindWater44(root: View) = bind(root, R.layout.watermark_template_44)
    fun bindWater45(root: View) = bind(root, R.layout.watermark_template_45)
    fun bindWater46(root: View) = bind(root, R.layout.watermark_template_46)
    fun bindWater47(root: View) = bind(root, R.layout.watermark_template_47)
    fun bindWater49(root: View) = bind(root, R.layout.watermark_template_49)
    fun bindWater50(root: View) = bind(root, R.layout.watermark_template_50)
    fun bindWater51(root: View) = bind(root, R.layout.watermark_template_51)
    fun bindWater52(root: View) = bind(root, R.layout.watermark_template_52)
    fun fillWater53(root: View) = bind(root, R.layout.watermark_template_53)
    fun fillWater54(root: View) = bind(root, R.layout.watermark_template_54)
    fun fillWater55(root: View) = bind(root, R.layout.watermark_template_55)
    fun fillWater56(root: View) = bind(root, R.layout.watermark_template_56)
    fun fillWater57(root: View, layoutResId: Int) = bind(root, layoutResId)
    fun fillWater58(root: View, layoutResId: Int) = bind(root, layoutResId)
    fun fillWater59(root: View) = bind(root, R.layout.watermark_template_59)
    fun applyTemplate60(root: View) = bind(root, R.layout.watermark_template_60)
    fun applyTemplate62(root: View) = bind(root, R.layout.watermark_template_62)
    fun applyTemplate63(root: View) = bind(root, R.layout.watermark_template_63)
    fun applyTemplate64(root: View) = bind(root, R.layout.watermark_template_64)
    fun applyTemplate65(root: View) = bind(root, R.layout.watermark_template_65)
    fun populateTemplate66(root: View) = bind(root, R.layout.watermark_template_66)
    fun populateTemplate67(root: View) = bind(root, R.layout.watermark_template_67)
    fun populateTemplate68(root: View) = bind(root, R.layout.watermark_template_68)
    fun populateTemplate69(root: View) = bind(root, R.layout.watermark_template_69)
    fun populateTemplate70(root: View) = bind(root, R.layout.watermark_template_70)
    fun populateTemplate71(root: View) = bind(root, R.layout.watermark_template_71)
    fun populateTemplate72(root: View) = bind(root, R.layout.watermark_template_72)
    fun populateTemplate73(root: View) = bind(root, R.layout.watermark_template_73)
    fun bindTemplate74(root: View) = bind(root, R.layout.watermark_template_74)
    fun bindTemplate75(root: View) = bind(root, R.layout.watermark_template_75)
    fun bindTemplate76(root: View) = bind(root, R.layout.watermark_template_76)
    fun bindTemplate77(root: View) = bind(root, R.layout.watermark_template_77)
    fun bindTemplate78(root: View) = bind(root, R.layout.watermark_template_78)
    fun bindTemplate79(root: View) = bind(root, R.layout.watermark_template_79)
    fun bindTemplate80(root: View) = bind(root, R.layout.watermark_template_80)
    fun getWater81(root: View) = bind(root, R.layout.watermark_template_81)
    fun getWater82(root: View) = bind(root, R.layout.watermark_template_82)
    fun getWater83(root: View) = bind(root, R.layout.watermark_template_83)
    fun getWater84(root: View) = bind(root, R.layout.watermark_template_84)
    fun getWater85(root: View) = bind(root, R.layout.watermark_template_85)
    fun getWater86(root: View) = bind(root, R.layout.watermark_template_86)
    fun bindTemplate87(root: View) = bind(root, R.layout.watermark_template_87)
    fun bindTemplate88(root: View) = bind(root, R.layout.watermark_template_88)
    fun bindTemplate89(root: View) = bind(root, R.layout.watermark_template_89)
    fun bindTemplate90(root: View) = bind(root, R.layout.watermark_template_90)
    fun bindItem91(root: View) = bind(root, R.layout.watermark_template_91)
    fun bindItem92(root: View) = bind(root, R.layout.watermark_template_92)
    fun bindItem93(root: View) = bind(root, R.layout.watermark_template_93)
    fun bindItem94(root: View) = bind(root, R.layout.watermark_template_94)
    fun bindItem96(root: View) = bind(root, R.layout.watermark_template_96)
    fun bindItem97(root: View) = bind(root, R.layout.watermark_template_97)
    fun bindItem98(root: View) = bind(root, R.layout.watermark_template_98)
    fun bindItem99(root: View) = bind(root, R.layout.watermark_template_99)
    fun bindTemplate100(root: View) = bind(root, R.layout.watermark_template_100)
    fun bindItem101(root: View) = bind(root, R.layout.watermark_template_101)
    fun bindWater102(root: View) = bind(root, R.layout.watermark_template_102)
    fun bindItem104(root: View) = bind(root, R.layout.watermark_template_104)
    fun bindItem105(root: View) = bind(root, R.layout.watermark_template_105)
    fun bindItem106(root: View) = bind(root, R.layout.watermark_template_106)
    fun bindItem107(root: View) = bind(root, R.layout.watermark_template_107)
    fun bindItem108(root: View) = bind(root, R.layout.watermark_template_108)
    fun bindItem109(root: View) = bind(root, R.layout.watermark_template_109)
    fun fillWater111(root: View) = bind(root, R.layout.watermark_template_111)
    fun fillWater112(root: View) = bind(root, R.layout.watermark_template_112)
    fun fillWater113(root: View) = bind(root, R.layout.watermark_template_113)
    fun fillWater114(root: View) = bind(root, R.layout.watermark_template_114)
    fun fillWater115(root: View) = bind(root, R.layout.watermark_template_115)
    fun applyTemplate116(root: View) = bind(root, R.layout.watermark_template_116)

    /**
     * defaultView must be the root of the watermark_default_11 layout, because the binding is made
     * from it. The model comes from the detached copy of the chosen variant.
     */
    fun bindTemplate11(defaultView: View, layoutResId: Int) {
        val model = templateModel(defaultView, layoutResId) ?: return
        val binding = WatermarkDefault11Binding.bind(defaultView)
        // 11.5 shows its own time row; the other variants share the common one.
        val is115 = layoutResId == R.layout.watermark_template_11_5
        binding.default115Linear.visibility = if (is115) View.VISIBLE else View.GONE
        binding.default11Linear.visibility = if (is115) View.GONE else View.VISIBLE
        // Both time views get the time, so whichever row the visibility above leaves shown
        // displays it.
        binding.default115Time.text = model.time
        binding.default11Time.text = model.time
        // Address, coordinates and weather are written exactly as the model holds them, with no
        // DataUtils formatting.
        binding.default11Address.text = model.address
        binding.default11Lola.text = model.loLa
        binding.default11Weather.text = model.weather
    }

    /**
     * This preview splits the stored coordinate into two views instead of showing it on one line.
     */
    fun applyTemplate14(defaultView: View) {
        val model = templateModel(defaultView, R.layout.watermark_template_14) ?: return
        val binding = WatermarkDefault14Binding.bind(defaultView)
        binding.default14Time.text = dateTime(model)
        binding.default14Address.text = model.address
        // The first part of the stored "longitude,latitude" goes to default14La and the second to
        // default14Lo, each with the edit marker taken off. A value with no comma leaves the
        // second view empty.
        binding.default14La.text = DataUtils.getLoLaPart(model.loLa, true)
        binding.default14Lo.text = DataUtils.getLoLaPart(model.loLa, false)
    }

    /**
     * The variant layout chosen by the caller only decides which binder produces the model. The
     * default views filled are the same for every variant.
     */
    fun populateTemplate16(defaultView: View, layoutResId: Int) {
        val model = templateModel(defaultView, layoutResId) ?: return
        val binding = WatermarkDefault16Binding.bind(defaultView)
        binding.default16Time.text = dateTime(model)
        binding.default16Address.text = model.address
        binding.default16Lola.text = model.loLa
    }

    /**
     * Like template 14, the coordinate is split across two views, and the weather is added after
     * them.
     */
    fun populateTemplate17(defaultView: View, layoutResId: Int) {
        val model = templateModel(defaultView, layoutResId) ?: return
        val binding = WatermarkDefault17Binding.bind(defaultView)
        binding.default17Time.text = dateTime(model)
        binding.default17Address.text = model.address
        // A missing latitude part gives an empty default17Lo rather than an error, because
        // getLoLaPart falls back to "".
        binding.default17La.text = DataUtils.getLoLaPart(model.loLa, true)
        binding.default17Lo.text = DataUtils.getLoLaPart(model.loLa, false)
        binding.default17Weather.text = model.weather
    }

    /**
     * This is a single-line preview of time, address and the whole stored coordinate.
     */
    fun populateTemplate20(defaultView: View) {
        val model = templateModel(defaultView, R.layout.watermark_template_20) ?: return
        val binding = WatermarkDefault20Binding.bind(defaultView)
        binding.default20Time.text = dateTime(model)
        binding.default20Address.text = model.address
        binding.default20Lola.text = model.loLa
    }

    /**
     * Same fields as template 20, read from template 22's own binder and model.
     */
    fun populateTemplate22(defaultView: View) {
        val model = templateModel(defaultView, R.layout.watermark_template_22) ?: return
        val binding = WatermarkDefault22Binding.bind(defaultView)
        binding.default22Time.text = dateTime(model)
        binding.default22Address.text = model.address
        binding.default22Lola.text = model.loLa
    }

    /**
     * This preview is the real template 25, rebuilt on every call.
     */
    fun bindTemplate25(defaultView: View) = showTemplate(defaultView, R.layout.watermark_template_25)

    /** Templates 27 and 28 share one default layout; the flag says 28 was asked for. */
    fun bindTemplate27(defaultView: View, needRecycle28: Boolean) =
        showTemplate(defaultView, if (needRecycle28) R.layout.watermark_template_28 else R.layout.watermark_template_27)

    /**
     * Template 29 is previewed the same way, by swapping in the bound template.
     */
    fun bindTemplate29(defaultView: View) = showTemplate(defaultView, R.layout.watermark_template_29)

    /** id is the template number, "33" or "36". */
    fun getWater36(defaultView: View, id: String) =
        showTemplate(defaultView, if (id == "33") R.layout.watermark_template_33 else R.layout.watermark_template_36)

    /**
     * Template 48 is previewed the same way.
     */
    fun bindWater48(defaultView: View) = showTemplate(defaultView, R.layout.watermark_template_48)

    /**
     * Template 61 is previewed the same way.
     */
    fun applyTemplate61(defaultView: View) = showTemplate(defaultView, R.layout.watermark_template_61)

    /**
     * The third row shows the model's aiNumber as stored, in place of coordinates.
     */
    fun bindItem95(defaultView: View) {
        val model = templateModel(defaultView, R.layout.watermark_template_95) ?: return
        val binding = WatermarkDefault95Binding.bind(defaultView)
        binding.default95Time.text = dateTime(model)
        binding.default95Address.text = model.address
        binding.default95Ai.text = model.aiNumber
    }

    /**
     * Only time and address are copied. The template's other fields do not appear in this preview.
     */
    fun bindItem103(defaultView: View) {
        val model = templateModel(defaultView, R.layout.watermark_template_103) ?: return
        val binding = WatermarkDefault103Binding.bind(defaultView)
        binding.default103Time.text = dateTime(model)
        binding.default103Address.text = model.address
    }

    /**
     * The altitude is written as stored. Unlike DataUtils.getTitleTextList, nothing strips or
     * appends "米" here.
     */
    fun fillWater110(defaultView: View) {
        val model = templateModel(defaultView, R.layout.watermark_template_110) ?: return
        val binding = WatermarkDefault110Binding.bind(defaultView)
        binding.default110Time.text = dateTime(model)
        binding.default110Address.text = model.address
        binding.default110Hb.text = model.altitude
    }
}
