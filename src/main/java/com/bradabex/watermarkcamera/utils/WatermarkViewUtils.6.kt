package com.bradabex.watermarkcamera.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.view.OutLineView
import com.bradabex.watermarkcamera.weight.TextSeekBar
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView
import java.io.File

class WatermarkViewUtils {
    class WaterViewBinder {
        fun bindMapViews(model: BaseWaterModel, view: View) {
            val liMap = view.findViewById<LinearLayout>(R.id.li_map)
            val linearMapJr = view.findViewById<LinearLayout>(R.id.linear_map_jr)
            val rlSetting = view.findViewById<RelativeLayout>(R.id.rl_setting1)
            val liSetting = view.findViewById<LinearLayout>(R.id.li_setting2)
            val mapRl = view.findViewById<RelativeLayout>(R.id.map_rl)
            val mapLight = view.findViewById<ImageView>(R.id.map_light)
            val mapImg = view.findViewById<ImageView>(R.id.map_img)
            val linearMapMk = view.findViewById<LinearLayout>(R.id.linear_map_mk)
            val linearBg1 = view.findViewById<LinearLayout>(R.id.linear_qrcode_make)
            val linearBg2 = view.findViewById<LinearLayout>(R.id.linear_qrcode_make1)
            val qrcodeMakeImg = view.findViewById<ImageView>(R.id.linear_qrcode_make_img)
            val rlMakeMap = view.findViewById<RelativeLayout>(R.id.rl_make_map)
            val mapClick = view.findViewById<RoundedImageView>(R.id.map_click)

            // isInit = true marks this as the first binding of the map views.
            applyMapSettings(
                model,
                liMap,
                linearMapJr,
                rlSetting,
                liSetting,
                mapRl,
                mapLight,
                mapImg,
                linearMapMk,
                linearBg1,
                linearBg2,
                rlMakeMap,
                qrcodeMakeImg,
                mapClick,
                isInit = true
            )
        }

        /**
         * Splits into at most three lines, and only the first two are capped. With maxLength 4,
         * "abcdefghij" gives "abcd\nefgh\nij" and "abcdefghijklmn" gives "abcd\nefgh\nijklmn".
         */
        fun wrapText(value: String, maxLength: Int): String =
            if (value.length > maxLength)
                "${value.subSequence(0, maxLength)}\n" +
                        value.subSequence(maxLength, value.length).let {
                            if (it.length > maxLength)
                                "${it.subSequence(0, maxLength)}\n" +
                                        it.subSequence(maxLength, it.length)
                            else
                                it
                        }
            else
                value

        fun updateWaterViews(
            showWater: Boolean,
            scaleImg: ImageView,
            waterImage: ImageView,
            waterLayout: RelativeLayout,
            deleteImg: ImageView,
            vipImg: ImageView,
        ) {
            scaleImg.visibility = if (showWater) View.GONE else View.VISIBLE

            if (showWater) {
                // Posted so the reset runs after the layout has been laid out with its new
                // visibility.
                waterLayout.post { resetScroll(waterLayout) }
            }

            // Non-VIP users get 40 of left margin, matching vipImg being shown below.
            val px = if (MyApplication.getInstance().isVip()) 0f else 40f
            Tools.setMarginsByType(
                waterImage,
                1f,
                left = px
            )

            vipImg.visibility = if (MyApplication.getInstance().isVip()) View.GONE else View.VISIBLE
        }

        fun resizeViews(
            width: Float,
            height: Float,
            scale: Float,
            vararg view: View
        ) {
            view.forEach { child ->
                with(child.layoutParams) {
                    // SizeUtils.dp2px's result is multiplied by scale and truncated toward zero by toInt.
                    this.width = (SizeUtils.dp2px(width) * scale).toInt()
                    this.height = (SizeUtils.dp2px(height) * scale).toInt()
                    // Reassigning layoutParams makes the view request a new layout with the
                    // changed size.
                    child.layoutParams = this
                }
            }
        }

        fun decodeWaterMarkBitmap(
            mContext: Context,
            waterId: String,
            templateId: Int
        ): Bitmap {
            // For "58" and "58.1", the image depends on whether stored preference 27 equals this
            // exact string. Unlisted ids fall back to the mark4 or mark5_1 style setting.
            val resId = when (waterId) {
                "77" -> R.mipmap.water_77_logo_zhen
                "35.1" -> R.mipmap.mark_35
                "29" -> R.mipmap.mark_29
                "14" -> R.mipmap.mark_14
                "107" -> R.mipmap.mark_107
                "58", "58.1" -> if (PreferenceStore.getString(
                        mContext,
                        27
                    ) == "\u9489\u9489"
                ) R.mipmap.water_58_mark_true else R.mipmap.water_58_mark_false
                else -> if (MyApplication.getInstance().getSettings().isMark4Style()) R.mipmap.mark4 else R.mipmap.mark5_1
            }

            // These four templates pick their mark from the layout, overriding whatever waterId
            // chose. Any other template keeps resId.
            val finalResId = when (templateId) {
                R.layout.watermark_template_35_1 -> R.mipmap.mark_35
                R.layout.watermark_template_29 -> R.mipmap.mark_29
                R.layout.watermark_template_14 -> R.mipmap.mark_14
                R.layout.watermark_template_107 -> R.mipmap.mark_107
                else -> resId
            }

            return BitmapFactory.decodeResource(mContext.resources, finalResId)
        }

        fun applySeekBarProgress(
            index: Int,
            value: Float,
            seekBar: TextSeekBar
        ): Float {
            var finalValue = value
            // Fixed-position watermarks snap indexes 0, 1 and 2 to 0, 50 and 100, and any other
            // index keeps the value. The seek bar is moved only in this branch.
            if (Tools.isWaterId17() || Tools.isWaterId17_1()) {
                finalValue = when (index) {
                    0 -> 0f
                    1 -> 50f
                    2 -> 100f
                    else -> finalValue
                }

                seekBar.progress = finalValue.toInt()
            }
            return finalValue
        }

        fun bindModelImage(img: ImageView, model: BaseWaterModel) {
            val isShowPicFirst = model.isShowPic && model.picPosition == 0
            var showImg = if (MyApplication.getInstance().hidePic)
                false
            else
                model.isShowPic

            if (Tools.isWaterIdGroupSign(model.id)) {
                img.visibility = if (isShowPicFirst) View.VISIBLE else View.GONE
            } else {
                // When hidePic is set, showImg is already false, so the position check only
                // matters otherwise.
                if (!MyApplication.getInstance().hidePic)
                    showImg = showImg && model.picPosition == 0
                img.visibility = if (showImg) View.VISIBLE else View.GONE
            }

            // With the picture in first position and no icon, the placeholder is forced visible,
            // even when hidePic or the group rule above hid it.
            if (isShowPicFirst && (model.icon?.isEmpty() != false))
                img.visibility = View.VISIBLE

            // For "106" the background set here stays in place, because the "106" branch below
            // changes only the size.
            val isW106 = model.id == "106"
            if (isW106) img.setImageResource(R.mipmap.water_106_bg)

            if (isShowPicFirst) {
                if (model.icon?.isEmpty() != false) {
                    // Default placeholder size, used unless an id below overrides it.
                    var width = 65
                    var height = 21

                    model.id?.let {
                        when (it) {
                            "41.1" -> {
                                img.setImageResource(R.mipmap.water_41_add)
                                height = 30
                            }
                            "11.5" -> {
                                width = 60
                                height = 19
                                img.setImageResource(R.mipmap.ico_add)
                            }
                            "11.7" -> {
                                width = 60
                                height = 19
                                img.setImageResource(R.mipmap.ico_add)
                            }
                            "11.9" -> {
                                width = 60
                                height = 19
                                img.setImageResource(R.mipmap.ico_add)
                            }
                            "33" -> {
                                img.setImageResource(R.mipmap.default_brand_img)
                                width = 162
                                height = 40
                            }
                            "36" -> {
                                img.setImageResource(R.mipmap.default_brand_img)
                                width = 162
                                height = 40
                            }
                            "20" -> {
                                img.setImageResource(R.mipmap.default_brand_img)
                                width = 162
                                height = 40
                            }
                            "39" -> {
                                img.setImageResource(R.mipmap.default_brand_img)
                                width = 162
                                height = 40
                            }
                            "106" -> {
                                width = 27
                                height = 22
                            }
                            else -> img.setImageResource(R.mipmap.ico_add)
                        }
                    } ?: img.setImageResource(R.mipmap.ico_add)

                    // Id "103" keeps its layout size for the placeholder.
                    if (model.id != "103") {
                        Tools.setViewSizeScaled(
                            img,
                            model.size,
                            width,
                            height
                        )
                    }

                    val showSign = !(model.id == "52" && model.id == "27" && model.id == "28")
                    if (!Tools.isWaterIdGroup11_15_41_52(model.id)) {
                        Tools.setMarginsByType(
                            img,
                            model.size,
                            if (model.id == "111") false else showSign,
                            top = 5f
                        )
                    }
                } else {
                    // A real icon uses wrap content so the bitmap's own size applies instead of
                    // the placeholder size.
                    val bitmap = decodeIconBitmap(img.context, model.icon)
                    Tools.setViewWrapContent(img)
                    img.setImageBitmap(bitmap)
                    (img as? OutLineView)?.isRound = model.isRound
                }

                // Transparency is applied only when the picture is in first position.
                img.alpha = model.trans
            }
        }

        /**
         * 解码图标资源
         */
        fun decodeIconBitmap(mContext: Context, icon: String): Bitmap {
            // Strings under 100 characters are treated as file paths, and a missing file falls
            // back to ico_add. Longer strings go to BitmapUtils.stringToBitmap.
            return if (icon.length < 100) {
                if (File(icon).exists()) {
                    BitmapFactory.decodeFile(icon)
                } else {
                    BitmapFactory.decodeResource(mContext.resources, R.mipmap.ico_add)
                }
            } else {
                BitmapUtils.decodeBase64(icon)
            }
        }

        fun bindRemarkViews(
            view: View,
            showGroup: Boolean,
            showSecondary: Boolean,
            scale: Float,
            textColor: String,
            verify: String
        ) {
            val groupRemark = view.findViewById<View>(R.id.group_remark)
            val remark = view.findViewById<TextView>(R.id.remark)
            val remark1 = view.findViewById<TextView>(R.id.remark1)
            val remark2 = view.findViewById<TextView>(R.id.remark2)
            val icon = view.findViewById<ImageView>(R.id.icon_2)

            groupRemark.visibility = if (showGroup) View.VISIBLE else View.GONE
            remark1.visibility = if (showSecondary) View.VISIBLE else View.GONE
            remark2.visibility = if (showSecondary) View.VISIBLE else View.GONE
            remark.text = verify

            // Inserting "CC" after the first character turns "#RRGGBB" into "#CCRRGGBB", e.g.
            // "#FFFFFF" becomes "#CCFFFFFF". The remark texts get this alpha prefix, but the icon
            // below keeps the unmodified textColor.
            val stringBuilder = StringBuffer(textColor)
            stringBuilder.insert(1, "CC")

            // remark and remark2 use 12 × scale and remark1 uses 9.5 × scale, e.g. 24 and 19 at
            // scale 2.
            WatermarkUtils2.setTextColorAndSize(12f * scale, stringBuilder.toString(), remark, remark2)
            WatermarkUtils2.setTextColorAndSize(9.5f * scale, stringBuilder.toString(), remark1)
            WatermarkUtils2.setTypeface(Typeface.BOLD, remark, remark1, remark2)

            WatermarkUtils2.applyShadowLarge(remark, remark1, remark2)
            Tools.setColorFilterAndSize(textColor, scale, 15f, 15f, icon)
            Tools.setMarginsByType(
                remark1,
                scale,
                right = 3.5f,
                bottom = 3.5f
            )
        }
    }
}
