package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.databinding.LayoutIncludeJrMapBinding
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.view.ShadowTextView
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView
import com.http.model.YXWaterSeting

/**
 * 水印视图工具类
 * 负责设置各视图参数、缩放、文字、颜色、图片加载等
 */
class WatermarkViewUtils {

    companion object {

        /**
         * 更新设置项（标题/日期/时间等标签）
         * @param hideIcon 为 true 时不按设置项显示打卡图标
         * @param showTag 是否需要显示标签
         * @param type 类型
         * @param title 显示文字
         * @param scale 缩放比例
         * @param themeColor 主题色
         */
        fun updateSettingItem(
            view: View,
            hideIcon: Boolean,
            showTag: Boolean,
            type: String,
            title: String,
            scale: Float,
            themeColor: String
        ) {
            val setRl = view.findViewById<RelativeLayout>(R.id.set_rl)
            val setTv = view.findViewById<TextView>(R.id.set_tv)
            val setImg = view.findViewById<ImageView>(R.id.set_img)
            val t=Tools
            // Watermarks 11_6 to 11_10 use the alternate check-in image and a filled theme
            // background instead of an outline.
            var showSpecialRl = t.isWaterId11_6() || t.isWaterId11_8() || t.isWaterId11_10()
            showSpecialRl = showSpecialRl || t.isWaterId11_7() || t.isWaterId11_9()

            // The tag layout shows only when showTag is set and type is exactly "打卡标题".
            val showLayout = showTag && type == "打卡标题"
            setRl.visibility = if (showLayout) View.VISIBLE else View.GONE

            // These two titles show the image instead of text. The text view and image view are
            // never both visible.
            val showIcon = title == "打卡" || title == "随心"

            setTv.text = title
            setImg.visibility = if (showIcon) View.VISIBLE else View.GONE
            setTv.visibility = if (showIcon) View.GONE else View.VISIBLE
            TextDecorHelper.applyFont(19, setTv)
            TextDecorHelper.setTextColorAndSize(18f * scale, "#111111", setTv)
            val baseImg = if (showSpecialRl) R.mipmap.daka2_img else R.mipmap.daka1_img
            val settingImgEnabled = AppPrefs.getInstance(MyApplication.getAppContext()).getBooleanValue(14)
            if (settingImgEnabled && !hideIcon) {
                setImg.setImageResource(baseImg)
            } else {
                // Without the enabled setting, or when hideIcon is true, only the "打卡" title keeps
                // the check-in image. Every other title falls back to wn_img.
                setImg.setImageResource(if (title == "打卡") baseImg else R.mipmap.wn_img)
            }

            if (showSpecialRl) {
                t.applyThemeBackground(setRl, scale, themeColor,3f)
            }
            if (t.isWaterId11() || t.isWaterId11_5()) {
                t.applyThemeOutline(setRl, scale, themeColor)
            }
        }

        /**
         * 设置品牌图标视图
         */
        fun applyBrandView(model: BaseWaterModel?, imgBrand: ImageView, brandImg: ImageView, scale:Float) {

            // A null model returns without changing either view's visibility.
            if (model == null) return
            val hasIcon = model.icon.isNotEmpty()
            // Both a non-empty icon and isShowPic are required. Otherwise both brand views are
            // hidden.
            if (hasIcon && model.isShowPic) {

                // For brand-hidden watermarks only imgBrand is hidden. brandImg keeps its current
                // visibility and still gets the margins below.
                if (Tools.isBrandHiddenWater(model.id)){
                    imgBrand.visibility = View.GONE
                }else {
                    // picPosition 0 shows the decoded Base64 icon in brandImg. Any other value
                    // hands the icon to imgBrand, and the two visibilities below stay mutually
                    // exclusive.
                    if (model.picPosition == 0) {
                        val bmp = ViewCaptureUtils.decodeBase64(model.icon)
                        // trans is multiplied by 255 and truncated to an alpha value. For example,
                        // 0.5 gives 127.
                        brandImg.setImageBitmap(ViewCaptureUtils.applyAlpha(bmp, (model.trans * 255).toInt()))
                    } else {
                        applyBrandIcon(model, imgBrand)
                    }
                    brandImg.visibility = if (model.picPosition == 0) View.VISIBLE else View.GONE
                    imgBrand.visibility = if (model.picPosition == 0) View.GONE else View.VISIBLE
                }
                Tools.setMargins(brandImg, scale, left = 5f, right = 5f, bottom = 5f)
                LogUtils.e("设置边距：" + scale)
            }else{
                imgBrand.visibility = View.GONE
                brandImg.visibility = View.GONE
            }
        }

        /**
         * 布局右侧水印视图（图片/文字）
         */
        @SuppressLint("SetTextI18n")
        fun layoutWaterView(
            mContext: Context,
            fwTv: ShadowTextView, fwImg: ImageView, waterImg: ImageView, linearFw: LinearLayout,
            linear: LinearLayout, sm: TextView,
            custom: TextView, custom1: TextView, custom2: TextView, custom3: TextView,
            custom4: TextView, custom5: TextView, custom6: TextView, linearRightTop: LinearLayout,
            config: YXWaterSeting, isPreview: Boolean, scale: Float, darkBg: Boolean, isVertical: Boolean,
            listener: (Bitmap) -> Unit
        ) {

            var yz_top = if (isVertical) config.waterZoomV else config.waterZoomH
            var fw_top = if (isVertical) config.fwZoomV else config.fwZoomH
            // Zoom and margins are scaled only in preview. The integer margins are truncated, so
            // with scale 0.5 a margin of 15 becomes 7.
            if (isPreview) yz_top *= scale
            if (isPreview) fw_top = fw_top * scale


            var marginLR = config.marginHorizontal
            if (isPreview) marginLR = (marginLR * scale).toInt()
            var marginTB = config.marginVertical
            if (isPreview) marginTB = (marginTB * scale).toInt()
            //间距
            RightWaterUtils.setMargins(linear, true, marginLR, marginTB, marginLR, marginTB)
            LogUtils.e("间距：" + marginLR + " > " + marginTB + " > " + yz_top + " > " + fw_top)

            linear.visibility = View.VISIBLE
            // The result picks one of two exclusive paths. Text mode hides waterImg and styles the
            // custom text views. Image mode loads config.waterPath at yz_top before the generator
            // runs. Both paths pass the listener on.
            val isTextMode = RightWaterUtils.isUnmatchedCustomText(config.waterId, config.waterText)

            waterImg.visibility = if (!isTextMode) View.VISIBLE else View.GONE
            RightWaterUtils.updateTextVisibility(config.waterId, isTextMode, linearRightTop, custom, custom5, custom6)

            if (isTextMode) {
                RightWaterUtils.applyWaterStyle(mContext, config.waterId, config.waterText, custom, custom1, custom2, custom3, custom4, custom5, custom6)
                bindWaterInfo(fwTv, fwImg, waterImg, linearFw, linear, sm, config, isPreview, scale, darkBg, isVertical, BitmapPassThroughThird(listener))
            } else {

                RightWaterUtils.loadWaterImage(mContext, config.waterPath, waterImg, yz_top,
                    WatermarkBitmapGenerator(fwTv, fwImg, waterImg, linearFw, linear, sm, config, isPreview, scale, darkBg, isVertical, listener))
            }
        }

        /**
         * 布局地图信息视图
         */
        fun layoutMapView(scale: Float, binding: LayoutIncludeJrMapBinding) {

            val t = Tools
            t.resizeView(binding.mapRl, scale, 85, 85)

            t.resizeView(binding.rlSetting1, scale, 60, 75)
            t.resizeView(binding.mapQrcode1, scale, 52, 52)
            t.resizeView(binding.mapQrcode2, scale, 45, 45)

            val div = SizeUtils.dp2px(2 * scale)
            binding.mapQrcode2.setPadding(div, div, div, div)

            t.resizeView(binding.mapQrcode3, scale, 58, 16)

            t.resizeView(binding.mapLight, scale, 50, 50)
            t.resizeView(binding.mapLogo, scale, 35, 15)
            t.resizeView(binding.mapLocation, scale, 18, 29)

            // Negative top margins pull the light and location views upward by 5 scaled units.
            t.setMargins(binding.mapLight, scale, false, top = -5f)
            t.setMargins(binding.mapLocation, scale, false, top = -5f)
            t.setMargins(binding.mapQrcode1, scale, false, 4f)
            t.setMargins(binding.mapQrcode3, scale, left = 3f)
            binding.mapRl.background = t.createOutlineDrawable(scale)
            t.setMargins(binding.mapRl, scale, right = 5f)
            t.setMargins(binding.liSetting2, scale, right = 5f)
            binding.mapImg.setCornerRadius(10f * scale)
            val p = (8f * scale).toInt()
            binding.mapRl.setPadding(p, p, p, p)
        }

        /**
         * 绑定快速备注颜色
         */
        fun bindQuickRemarkColor(colorText: TextView, data: BaseWaterModel) {

            val str = StringBuffer(data.quickRemarkColor)
            // Only the exact upper-case string "#FFFFFF" gets black text. Any other value,
            // including "#ffffff", gets white text.
            val txColor = if (data.quickRemarkColor == "#FFFFFF") "#000000" else "#FFFFFF"
            // Inserting "CC" after the leading '#' turns "#RRGGBB" into the ARGB form "#CCRRGGBB",
            // so the background is drawn partly transparent. For example, "#FF0000" becomes
            // "#CCFF0000".
            str.insert(1, "CC")
            colorText.background = Tools.createRoundedDrawable(str.toString(), 2f, 2f, 2f, 2f)
            colorText.text = data.quickRemarks
            colorText.visibility = if (data.quickRemarks.isNotEmpty() && data.isQuickRemarks) View.VISIBLE else View.GONE
            colorText.setTextColor(Color.parseColor(txColor))
        }

        /**
         * 布局标题视图
         */
        fun layoutTitleView(view: View, scale: Float) {

            val linear_11_title_bg = view.findViewById<LinearLayout>(R.id.linear_11_title_bg)
            val title_rl = view.findViewById<RelativeLayout>(R.id.set_rl)
            val title_img = view.findViewById<ImageView>(R.id.set_img)
            val time_tv = view.findViewById<TextView>(R.id.time)
            val titlePaddingLeftRight = SizeUtils.dp2px(3f * scale)
            val linear11PaddingLeft = SizeUtils.dp2px(4f * scale)
            val linear11PaddingRight = SizeUtils.dp2px(4f * scale)
            // The default bottom gap is 6. Watermark 11 uses 3 because its outline already
            // separates the views.
            var interval = 6f
            val t = Tools
            if (t.isWaterId11() ) {
                t.applyThemeOutline(linear_11_title_bg, scale)
                interval = 3f
            }else if (t.isWaterId11_6()) {
                linear_11_title_bg.setBackgroundResource(R.mipmap.water_11_6_bg)
                // These bitmap backgrounds are scaled with the view, unlike the outline drawn for
                // watermark 11.
                applyScale(linear_11_title_bg, scale)
            } else if (t.isWaterId11_10()) {
                linear_11_title_bg.setBackgroundResource(R.mipmap.img_sy_11_10_time_bg)
                applyScale(linear_11_title_bg, scale)
            } else if (t.isWaterId11_8()) {
                linear_11_title_bg.setBackgroundResource(R.mipmap.water_11_8_bg)
                applyScale(linear_11_title_bg, scale)

            }
            // Watermark 11_10 uses a smaller base time size, 20 instead of 25.
            time_tv.textSize = (if (t.isWaterId11_10()) 20f else 25f) * scale.coerceAtLeast(1f)
            linear_11_title_bg.setPadding(linear11PaddingLeft, 0, linear11PaddingRight, 0)
            title_rl.setPadding(titlePaddingLeftRight, 0, titlePaddingLeftRight, 0)
            //间隔
            t.setMargins(title_rl, scale, left = 4f, top = 4f, bottom = interval)
            setViewSizeDp(title_img, 28f * scale, 14f * scale)
        }

        /**
         * 布局品牌视图
         */
        fun layoutBrandView(view: View, scale: Float,brandColor:String) {

            val linear_11_title_bg = view.findViewById<LinearLayout>(R.id.linear_11_title_bg)
            val image_view = view.findViewById<RoundedImageView>(R.id.image_view)
            val set_rl = view.findViewById<RelativeLayout>(R.id.set_rl)
            val set_img = view.findViewById<ImageView>(R.id.set_img)
            val setting_water_brand = view.findViewById<ImageView>(R.id.setting_water_brand)
            val time = view.findViewById<TextView>(R.id.time)

            val linear11PaddingLeft = SizeUtils.dp2px(4f * scale)
            val tvPaddingRight = SizeUtils.dp2px(3f * scale)
            // These defaults cover 11_5 and any unmatched id. Only 11_9 uses the smaller 72x42
            // brand image.
            var settingImgWidth = 75
            var settingImgHeight = 45
            var brandDrawableRes = R.mipmap.water_11_5_brand_bg
            val t=Tools
            if (t.isWaterId11_5()) {
                t.applyThemeOutline(linear_11_title_bg, scale)

            }  else if (t.isWaterId11_7()) {
                applyScale(linear_11_title_bg, scale)
                linear_11_title_bg.setBackgroundResource(R.mipmap.water_11_7_bg)
                brandDrawableRes = R.mipmap.water_11_7_brand_bg
                settingImgWidth = 75
                settingImgHeight = 45
            }  else if (t.isWaterId11_9()) {
                applyScale(linear_11_title_bg, scale)
                linear_11_title_bg.setBackgroundResource(R.mipmap.water_11_9_bg)
                brandDrawableRes = R.mipmap.water_11_9_brand_bg
                settingImgWidth = 72
                settingImgHeight = 42
            }

            // At scale 1 or below the time size stays at 28.5. Only larger scales enlarge it, so
            // 2.0 gives 57.
            time.textSize = if (scale <= 1) 28.5f else 28.5f * scale
            setting_water_brand.setImageResource(brandDrawableRes)
            // Color.parseColor throws IllegalArgumentException for an unparseable non-empty color.
            // An empty color leaves the image's existing filter unchanged.
            if (!TextUtils.isEmpty(brandColor)) {
                setting_water_brand.setColorFilter(Color.parseColor(brandColor))
            }
            linear_11_title_bg.setPadding(linear11PaddingLeft, 0, 0, 0)
            set_rl.setPadding(tvPaddingRight, 0, tvPaddingRight, 0)
            t.setMargins(image_view, scale, false, right = 8f)
            t.setMargins(set_rl, scale, left = 3f, top = 3f)
            t.setMargins(time, scale, right = 5f, bottom = 0f)
            setViewSizeDp(set_img, 30f * scale, 15f * scale)
            setViewSizeDp(setting_water_brand, settingImgWidth * scale, settingImgHeight * scale)
        }
    }
}
