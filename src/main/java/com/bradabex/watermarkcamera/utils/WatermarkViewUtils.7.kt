package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bradabex.watermarkcamera.R

/**
 * Holds only the nested WaterViewBinder and keeps no state of its own.
 */
class WatermarkViewUtils {

    /**
     * Has no fields, so one instance can serve any number of inflateTemplate calls; each call
     * returns its own new view.
     */
    class WaterViewBinder {

        /**
         * 处理图片默认布局
         */
        @SuppressLint("SetTextI18n")
        fun inflateTemplate(mContext: Context, layoutResId: Int): View {
            // Computed before the dispatch because templates 27 and 28 share one branch and one
            // default layout. This flag is the only thing that tells bindTemplate27 which of the
            // two was requested.
            val needRecycle28 = layoutResId == R.layout.watermark_template_28
            // Inflated with a null parent, so the layout_* attributes on the layout's root element
            // are not applied and the caller must supply layout params when attaching. This
            // happens for every id, including those whose branch returns a default layout instead.
            val root = LayoutInflater.from(mContext).inflate(layoutResId, null)
            // Each branch either binds root in place and falls through to the final return, or
            // inflates its own default layout, binds that and returns early. The first matching
            // branch wins, so an id listed twice would never reach its later branch.
            when (layoutResId) {
                R.layout.watermark_template_2 -> {
                    DefaultWaterUtils.populateTemplate2(root)
                }
                R.layout.watermark_template_3 -> {
                    DefaultWaterUtils.bindTemplate3(root)
                }
                R.layout.watermark_template_4 -> {
                    DefaultWaterUtils.bindTemplate4(root)
                }
                R.layout.watermark_template_5 -> {
                    DefaultWaterUtils.bindTemplate5(root)
                }
                R.layout.watermark_template_6 -> {
                    DefaultWaterUtils.applyTemplate6(root)
                }
                R.layout.watermark_template_7 -> {
                    DefaultWaterUtils.populateTemplate7(root)
                }
                R.layout.watermark_template_8 -> {
                    DefaultWaterUtils.bindTemplate8(root)
                }
                R.layout.watermark_template_9 -> {
                    DefaultWaterUtils.bindTemplate9(root)
                }
                R.layout.watermark_template_10 -> {
                    DefaultWaterUtils.bindTemplate10(root)
                }
                // All seven template 11 variants render through one shared default layout. The id
                // is passed so bindTemplate11 can tell the variants apart.
                R.layout.watermark_template_11,
                R.layout.watermark_template_11_5,
                R.layout.watermark_template_11_6,
                R.layout.watermark_template_11_7,
                R.layout.watermark_template_11_8,
                R.layout.watermark_template_11_10,
                R.layout.watermark_template_11_9 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_11, null)
                    DefaultWaterUtils.bindTemplate11(defaultView, layoutResId)
                    // Early return: root is dropped and the shared default view is what the caller
                    // receives.
                    return defaultView
                }
                R.layout.watermark_template_12 -> {
                    DefaultWaterUtils.applyTemplate12(root)
                }
                // 13_1 is left out of this group and has its own handler. The other three share
                // one binder keyed by the id.
                R.layout.watermark_template_13,
                R.layout.watermark_template_13_2,
                R.layout.watermark_template_13_3 -> {
                    DefaultWaterUtils.populateTemplate13(root, layoutResId)
                }
                R.layout.watermark_template_13_1 -> {
                    DefaultWaterUtils.applyTemplate13Alt(root)
                }
                R.layout.watermark_template_14 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_14, null)
                    DefaultWaterUtils.applyTemplate14(defaultView)
                    return defaultView
                }
                // Both variants bind into their own inflated layout, and the id lets the binder
                // tell them apart. The other grouped ids that bind root (24, 41, 57, 58) follow
                // the same pattern.
                R.layout.watermark_template_15,
                R.layout.watermark_template_15_1 -> {
                    DefaultWaterUtils.populateTemplate15(root, layoutResId)
                }
                // Unlike 15, the 16 variants share watermark_default_16 instead of their own
                // layouts, so the id is the only thing keeping them distinct.
                R.layout.watermark_template_16,
                R.layout.watermark_template_16_1 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_16, null)
                    DefaultWaterUtils.populateTemplate16(defaultView, layoutResId)
                    return defaultView
                }
                R.layout.watermark_template_17,
                R.layout.watermark_template_17_1 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_17, null)
                    DefaultWaterUtils.populateTemplate17(defaultView, layoutResId)
                    return defaultView
                }
                R.layout.watermark_template_18 -> {
                    DefaultWaterUtils.populateTemplate18(root)
                }
                R.layout.watermark_template_19 -> {
                    DefaultWaterUtils.populateTemplate19(root)
                }
                R.layout.watermark_template_20 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_20, null)
                    DefaultWaterUtils.populateTemplate20(defaultView)
                    return defaultView
                }
                R.layout.watermark_template_21 -> {
                    DefaultWaterUtils.populateTemplate21(root)
                }
                R.layout.watermark_template_22 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_22, null)
                    DefaultWaterUtils.populateTemplate22(defaultView)
                    return defaultView
                }
                R.layout.watermark_template_23 -> {
                    DefaultWaterUtils.populateTemplate23(root)
                }
                R.layout.watermark_template_24,
                R.layout.watermark_template_24_1 -> {
                    DefaultWaterUtils.populateTemplate24(root, layoutResId)
                }
                R.layout.watermark_template_25 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_25, null)
                    DefaultWaterUtils.bindTemplate25(defaultView)
                    return defaultView
                }
                R.layout.watermark_template_26 -> {
                    DefaultWaterUtils.bindTemplate26(root)
                }
                // Templates 27 and 28 both use watermark_default_27, and needRecycle28 is true
                // only for 28.
                R.layout.watermark_template_27,
                R.layout.watermark_template_28 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_27, null)
                    DefaultWaterUtils.bindTemplate27(defaultView, needRecycle28)
                    return defaultView
                }
                R.layout.watermark_template_29 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_29, null)
                    DefaultWaterUtils.bindTemplate29(defaultView)
                    return defaultView
                }
                R.layout.watermark_template_30 -> {
                    DefaultWaterUtils.bindTemplate30(root)
                }
                R.layout.watermark_template_31 -> {
                    DefaultWaterUtils.bindTemplate31(root)
                }
                R.layout.watermark_template_32 -> {
                    DefaultWaterUtils.bindTemplate32(root)
                }
                R.layout.watermark_template_34 -> {
                    DefaultWaterUtils.getWater34(root)
                }
                // No id is passed here, so 35 and 35_1 receive the same default content and differ
                // only in their own layouts.
                R.layout.watermark_template_35,
                R.layout.watermark_template_35_1 -> {
                    DefaultWaterUtils.getWater35(root)
                }
                // Template 33 is grouped with 36 because both render through watermark_default_36.
                R.layout.watermark_template_33,
                R.layout.watermark_template_36 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_36, null)
                    // The binder takes the template number as a string, "33" or "36", not the
                    // resource id. No other id can reach this branch, so the else value always
                    // means 36.
                    DefaultWaterUtils.getWater36(defaultView, if (layoutResId == R.layout.watermark_template_33) "33" else "36")
                    return defaultView
                }
                R.layout.watermark_template_37 -> {
                    DefaultWaterUtils.getWater37(root)
                }
                R.layout.watermark_template_38 -> {
                    DefaultWaterUtils.getWater38(root)
                }
                R.layout.watermark_template_39 -> {
                    DefaultWaterUtils.getWater39(root)
                }
                R.layout.watermark_template_40 -> {
                    DefaultWaterUtils.bindTemplate40(root)
                }
                R.layout.watermark_template_41,
                R.layout.watermark_template_41_1 -> {
                    DefaultWaterUtils.bindTemplate41(root, layoutResId)
                }
                R.layout.watermark_template_42 -> {
                    DefaultWaterUtils.bindTemplate42(root)
                }
                R.layout.watermark_template_43 -> {
                    DefaultWaterUtils.bindTemplate43(root)
                }
                R.layout.watermark_template_44 -> {
                    DefaultWaterUtils.bindWater44(root)
                }
                R.layout.watermark_template_45 -> {
                    DefaultWaterUtils.bindWater45(root)
                }
                R.layout.watermark_template_46 -> {
                    DefaultWaterUtils.bindWater46(root)
                }
                R.layout.watermark_template_47 -> {
                    DefaultWaterUtils.bindWater47(root)
                }
                R.layout.watermark_template_48 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_48, null)
                    DefaultWaterUtils.bindWater48(defaultView)
                    return defaultView
                }
                R.layout.watermark_template_49 -> {
                    DefaultWaterUtils.bindWater49(root)
                }
                R.layout.watermark_template_50 -> {
                    DefaultWaterUtils.bindWater50(root)
                }
                R.layout.watermark_template_51 -> {
                    DefaultWaterUtils.bindWater51(root)
                }
                R.layout.watermark_template_52 -> {
                    DefaultWaterUtils.bindWater52(root)
                }
                R.layout.watermark_template_53 -> {
                    DefaultWaterUtils.fillWater53(root)
                }
                R.layout.watermark_template_54 -> {
                    DefaultWaterUtils.fillWater54(root)
                }
                R.layout.watermark_template_55 -> {
                    DefaultWaterUtils.fillWater55(root)
                }
                R.layout.watermark_template_56 -> {
                    DefaultWaterUtils.fillWater56(root)
                }
                R.layout.watermark_template_57,
                R.layout.watermark_template_57_1,
                R.layout.watermark_template_57_2 -> {
                    DefaultWaterUtils.fillWater57(root, layoutResId)
                }
                R.layout.watermark_template_58,
                R.layout.watermark_template_58_1 -> {
                    DefaultWaterUtils.fillWater58(root, layoutResId)
                }
                R.layout.watermark_template_59 -> {
                    DefaultWaterUtils.fillWater59(root)
                }
                R.layout.watermark_template_60 -> {
                    DefaultWaterUtils.applyTemplate60(root)
                }
                R.layout.watermark_template_61 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_61, null)
                    DefaultWaterUtils.applyTemplate61(defaultView)
                    return defaultView
                }
                R.layout.watermark_template_62 -> {
                    DefaultWaterUtils.applyTemplate62(root)
                }
                R.layout.watermark_template_63 -> {
                    DefaultWaterUtils.applyTemplate63(root)
                }
                R.layout.watermark_template_64 -> {
                    DefaultWaterUtils.applyTemplate64(root)
                }
                R.layout.watermark_template_65 -> {
                    DefaultWaterUtils.applyTemplate65(root)
                }
                R.layout.watermark_template_66 -> {
                    DefaultWaterUtils.populateTemplate66(root)
                }
                R.layout.watermark_template_67 -> {
                    DefaultWaterUtils.populateTemplate67(root)
                }
                R.layout.watermark_template_68 -> {
                    DefaultWaterUtils.populateTemplate68(root)
                }
                R.layout.watermark_template_69 -> {
                    DefaultWaterUtils.populateTemplate69(root)
                }
                R.layout.watermark_template_70 -> {
                    DefaultWaterUtils.populateTemplate70(root)
                }
                R.layout.watermark_template_71 -> {
                    DefaultWaterUtils.populateTemplate71(root)
                }
                R.layout.watermark_template_72 -> {
                    DefaultWaterUtils.populateTemplate72(root)
                }
                R.layout.watermark_template_73 -> {
                    DefaultWaterUtils.populateTemplate73(root)
                }
                R.layout.watermark_template_74 -> {
                    DefaultWaterUtils.bindTemplate74(root)
                }
                R.layout.watermark_template_75 -> {
                    DefaultWaterUtils.bindTemplate75(root)
                }
                R.layout.watermark_template_76 -> {
                    DefaultWaterUtils.bindTemplate76(root)
                }
                R.layout.watermark_template_77 -> {
                    DefaultWaterUtils.bindTemplate77(root)
                }
                R.layout.watermark_template_78 -> {
                    DefaultWaterUtils.bindTemplate78(root)
                }
                R.layout.watermark_template_79 -> {
                    DefaultWaterUtils.bindTemplate79(root)
                }
                R.layout.watermark_template_80 -> {
                    DefaultWaterUtils.bindTemplate80(root)
                }
                R.layout.watermark_template_81 -> {
                    DefaultWaterUtils.getWater81(root)
                }
                R.layout.watermark_template_82 -> {
                    DefaultWaterUtils.getWater82(root)
                }
                R.layout.watermark_template_83 -> {
                    DefaultWaterUtils.getWater83(root)
                }
                R.layout.watermark_template_84 -> {
                    DefaultWaterUtils.getWater84(root)
                }
                R.layout.watermark_template_85 -> {
                    DefaultWaterUtils.getWater85(root)
                }
                R.layout.watermark_template_86 -> {
                    DefaultWaterUtils.getWater86(root)
                }
                R.layout.watermark_template_87 -> {
                    DefaultWaterUtils.bindTemplate87(root)
                }
                R.layout.watermark_template_88 -> {
                    DefaultWaterUtils.bindTemplate88(root)
                }
                R.layout.watermark_template_89 -> {
                    DefaultWaterUtils.bindTemplate89(root)
                }
                R.layout.watermark_template_90 -> {
                    DefaultWaterUtils.bindTemplate90(root)
                }
                R.layout.watermark_template_91 -> {
                    DefaultWaterUtils.bindItem91(root)
                }
                R.layout.watermark_template_92 -> {
                    DefaultWaterUtils.bindItem92(root)
                }
                R.layout.watermark_template_93 -> {
                    DefaultWaterUtils.bindItem93(root)
                }
                R.layout.watermark_template_94 -> {
                    DefaultWaterUtils.bindItem94(root)
                }
                R.layout.watermark_template_95 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_95, null)
                    DefaultWaterUtils.bindItem95(defaultView)
                    return defaultView
                }
                R.layout.watermark_template_96 -> {
                    DefaultWaterUtils.bindItem96(root)
                }
                R.layout.watermark_template_97 -> {
                    DefaultWaterUtils.bindItem97(root)
                }
                R.layout.watermark_template_98 -> {
                    DefaultWaterUtils.bindItem98(root)
                }
                R.layout.watermark_template_99 -> {
                    DefaultWaterUtils.bindItem99(root)
                }
                R.layout.watermark_template_100 -> {
                    DefaultWaterUtils.bindTemplate100(root)
                }
                R.layout.watermark_template_101 -> {
                    DefaultWaterUtils.bindItem101(root)
                }
                R.layout.watermark_template_102 -> {
                    DefaultWaterUtils.bindWater102(root)
                }
                R.layout.watermark_template_103 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_103, null)
                    DefaultWaterUtils.bindItem103(defaultView)
                    return defaultView
                }
                R.layout.watermark_template_104 -> {
                    DefaultWaterUtils.bindItem104(root)
                }
                R.layout.watermark_template_105 -> {
                    DefaultWaterUtils.bindItem105(root)
                }
                R.layout.watermark_template_106 -> {
                    DefaultWaterUtils.bindItem106(root)
                }
                R.layout.watermark_template_107 -> {
                    DefaultWaterUtils.bindItem107(root)
                }
                R.layout.watermark_template_108 -> {
                    DefaultWaterUtils.bindItem108(root)
                }
                R.layout.watermark_template_109 -> {
                    DefaultWaterUtils.bindItem109(root)
                }
                R.layout.watermark_template_110 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_110, null)
                    DefaultWaterUtils.fillWater110(defaultView)
                    return defaultView
                }
                R.layout.watermark_template_111 -> {
                    DefaultWaterUtils.fillWater111(root)
                }
                R.layout.watermark_template_112 -> {
                    DefaultWaterUtils.fillWater112(root)
                }
                R.layout.watermark_template_113 -> {
                    DefaultWaterUtils.fillWater113(root)
                }
                R.layout.watermark_template_114 -> {
                    DefaultWaterUtils.fillWater114(root)
                }
                R.layout.watermark_template_115 -> {
                    DefaultWaterUtils.fillWater115(root)
                }
                R.layout.watermark_template_116 -> {
                    DefaultWaterUtils.applyTemplate116(root)
                }
            }
            // Reached by every branch that bound root in place. It is also reached by any id that
            // no branch matches, which comes back inflated but with no default content bound.
            return root
        }
    }
}
