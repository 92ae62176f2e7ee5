/*
 * Binds watermark settings onto Android views. It toggles which watermark blocks are visible,
 * sizes and spaces them by a scale factor, fills texts, colors and pictures, and opens the pickers
 * and dialogs behind each editable watermark item. Data comes from the models (BaseWaterModel,
 * Water_Level_Model, YXWaterSeting), from stored preferences and from MyApplication globals such
 * as map snapshots, the ratio bitmap, configuration and location. Several paths end by rendering a
 * view to a bitmap and handing it on, either to BitmapHub or ShotBitmapHub or to a caller's
 * listener. Taps on items go through onWaterItemClick, which reports picked values through a
 * listener as an index plus strings; updateLevelModels writes such values back into
 * Water_Level_Model lists by codeType and item title.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.activity.BrandActivity
import com.bradabex.watermarkcamera.activity.PhotoEditMainActivity
import com.bradabex.watermarkcamera.activity.ShootMainActivity
import com.bradabex.watermarkcamera.activity.SignBoardActivity
import com.bradabex.watermarkcamera.activity.WaterMapActivity
import com.bradabex.watermarkcamera.activity.WatermarkCameraActivity
import com.bradabex.watermarkcamera.activity.ZoomPicActivity
import com.bradabex.watermarkcamera.adapter.WaterSettingAdapter
import com.bradabex.watermarkcamera.databinding.ActivityPhotoeditMain2Binding
import com.bradabex.watermarkcamera.databinding.ActivityPhotoeditMainBinding
import com.bradabex.watermarkcamera.databinding.ActivityShootMainBinding
import com.bradabex.watermarkcamera.databinding.ActivityShootNoMainBinding
import com.bradabex.watermarkcamera.databinding.LayoutIncludeJrMapBinding
import com.bradabex.watermarkcamera.databinding.LayoutIncludeMapBinding
import com.bradabex.watermarkcamera.databinding.LayoutIncludeMkMapBinding
import com.bradabex.watermarkcamera.databinding.LayoutIncludeStoreBinding
import com.bradabex.watermarkcamera.dialog.DialogTypeSelectDialog
import com.bradabex.watermarkcamera.dialog.ItemOptionDialog
import com.bradabex.watermarkcamera.dialog.LongitudeDialog
import com.bradabex.watermarkcamera.dialog.NumberDialog
import com.bradabex.watermarkcamera.dialog.SpeedDialog
import com.bradabex.watermarkcamera.dialog.WaterSettingDialog
import com.bradabex.watermarkcamera.dialog.WeatherDialog
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_100_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_102_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_103_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_105_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_107_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_108_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_110_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_111_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_112_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_113_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_114_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_115_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_116_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_12_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_14_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_15_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_18_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_19_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_20_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_23_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_25_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_26_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_2_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_30_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_31_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_32_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_37_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_38_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_39_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_3_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_40_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_41_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_41_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_42_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_43_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_45_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_46_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_47_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_48_Model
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
import com.bradabex.watermarkcamera.info.waterModel.Water_64_Model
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
import com.bradabex.watermarkcamera.info.waterModel.Water_79_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_7_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_80_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_81_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_82_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_84_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_85_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_86_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_87_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_8_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_90_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_91_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_92_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_94_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_95_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_96_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_97_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_98_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_99_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_9_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.bradabex.watermarkcamera.popup.LocationEditPopup
import com.bradabex.watermarkcamera.popup.SpinnerEditPopup
import com.bradabex.watermarkcamera.popup.WatermarkEditPopup
import com.bradabex.watermarkcamera.utils.CameraUtils.BitmapHub
import com.bradabex.watermarkcamera.utils.CameraUtils.ShotBitmapHub
import com.bradabex.watermarkcamera.utils.WaterEditUtils.Companion.WaterLevelApplyListener
import com.bradabex.watermarkcamera.utils.WaterEditUtils.Companion.WaterLevelPositionListener
import com.bradabex.watermarkcamera.utils.WaterEditUtils.Companion.WaterLevelSelectListener
import com.bradabex.watermarkcamera.utils.WaterEditUtils.Companion.WaterLevelTextListener
import com.bradabex.watermarkcamera.utils.waterSetting.WatermarkModelFactory
import com.bradabex.watermarkcamera.view.OutLineView
import com.bradabex.watermarkcamera.view.ShadowTextView
import com.bradabex.watermarkcamera.weight.StrokeTextView
import com.bradabex.watermarkcamera.weight.TextSeekBar
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.GsonBuilder
import com.http.model.EditPhoto
import com.http.model.WeatherInfo
import com.http.model.YXWaterSeting
import com.luck.picture.oldlib.config.PictureConfig
import com.luck.picture.oldlib.entity.LocalMedia
import com.tencent.map.geolocation.TencentLocation
import com.utils.toolbox.DateUtils
import com.utils.toolbox.FileUtils
import com.utils.toolbox.KeyboardHelper
import com.yalantis.ucrop.model.CutInfo
import java.io.File
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.api.ApiClient

/**
 * 水印视图工具类
 * 负责设置各视图参数、缩放、文字、颜色、图片加载等
 */
class WatermarkViewUtils {
    /**
     * 水印视图绑定器
     * 负责处理各种水印视图的绑定和更新逻辑
     */
    companion object {

        /**
         * Picks the option list by type. 1 reads DataUtils.getManagePropertyList, 2 the secondary
         * items, and 3 builds a list of numbers. Any other type keeps the default list, including
         * 0, which the 抗疫标题 item sends. The type is also passed on to Tools.showOptionsPicker.
         * Only the picked text reaches callback; the second value of the picker result is dropped.
         */
        private fun showOptionPicker(activity: BaseActivity<*>, type: Int, callback: (String) -> Unit) {
            var items: List<String> = DataUtils.defaultPickerItems()
            when (type) {
                1 -> items = DataUtils.getManagePropertyList()
                2 -> items = DataUtils.secondaryPickerItems()
                3 -> items = mutableListOf<String>().apply {
                    // 1 until 51 stops before 51, so the list holds the 50 strings "1" through
                    // "50".
                    for (i in 1 until 51) {
                        add(i.toString())
                    }
                }
            }

            // Show the option picker with the selected items and callback
            Tools.showOptionsPicker(activity, items, type) { text, _ -> callback(text) }
        }

        /**
         * Opens the time picker with six unit flags chosen by mode. The flags follow the order of
         * the setType array in showDatePickerDialog, where the first three are year, month and
         * day. Mode 0 turns on only the fourth and fifth flags, 1 the first three, 2 the first
         * five and 3 the last three. The default -1, or any other value, turns on all six. Callers
         * in this file pass a DateUtils constant as currentValue, and the picked text goes
         * straight to callback.
         */
        fun showTimeUnitPicker(activity: BaseActivity<*>, currentValue: String, mode: Int = -1, callback: (String) -> Unit) {
            // Determine the selection mode
            val booleans = when (mode) {
                0 -> booleanArrayOf(false, false, false, true, true, false)
                1 -> booleanArrayOf(true, true, true, false, false, false)
                2 -> booleanArrayOf(true, true, true, true, true, false)
                3 -> booleanArrayOf(false, false, false, true, true, true)
                else -> booleanArrayOf(true, true, true, true, true, true)
            }

            // Show the time unit picker with selected options
            Tools.showTimePicker(activity, booleans, currentValue) { callback(it) }
        }

        /**
         * Fills the personal-info block from the stored personal info and, unless saveBitmapOnly
         * is set, captures it as a bitmap for BitmapHub. Hiding the block reports (false, null) to
         * BitmapHub at once. A null stored record leaves the block visible with its old content
         * and reports nothing. Text sizes, avatar size, margins and block height all scale with
         * scaleFactor. The record's five show flags choose which of the four text views are filled
         * and which background picture is used.
         */
        private fun applyPersonalInfoLayout(context: Context, isPersonal: Boolean, llayoutPersonal: LinearLayout, imageViewAvatar: ImageView, textViewName: TextView, textViewCompanyTeam: TextView, textViewPhoneModel: TextView, textViewData: TextView, llayoutTwo: LinearLayout, llayoutThree: LinearLayout, llayoutFour: LinearLayout, saveBitmapOnly: Boolean = false, scaleFactor: Float = 1.0f) {
            // 设置个人信息布局可见性
            llayoutPersonal.visibility = if (isPersonal) View.VISIBLE else View.GONE
            if (!isPersonal) {
                // 不显示个人信息时通知并返回
                BitmapHub.notifyBitmap(false, null)
                return
            }

            // 获取 AppPrefs 中的个人信息
            val personalInfo = AppPrefs.getInstance(context).getPersonalInfo()
            if (personalInfo != null) {
                // 初始设置所有布局组件为不可见
                imageViewAvatar.visibility = View.GONE
                textViewName.visibility = View.GONE
                textViewCompanyTeam.visibility = View.GONE
                textViewPhoneModel.visibility = View.GONE
                textViewData.visibility = View.GONE

                // 设置文本大小
                textViewName.setTextSize(13f * scaleFactor)
                // The base sizes are 13 for the name, 10 for company/team and 11 for the other
                // two, each times scaleFactor. At 1.5 they become 19.5, 15, 16.5 and 16.5.
                textViewCompanyTeam.setTextSize(10f * scaleFactor)
                textViewPhoneModel.setTextSize(11f * scaleFactor)
                textViewData.setTextSize(11f * scaleFactor)

                // 如果头像存在且需要显示头像
                if (personalInfo.avatar.isNotEmpty() && personalInfo.isAvatar) {
                    // An avatar string longer than 100 characters is decoded as Base64 image data.
                    // A shorter one goes to Glide as a path or address, and Glide loads it
                    // asynchronously.
                    if (personalInfo.avatar.length > 100) {
                        imageViewAvatar.setImageBitmap(BitmapUtils.decodeBase64(personalInfo.avatar))
                    } else {
                        Glide.with(context).load(personalInfo.avatar).into(imageViewAvatar)
                    }
                    // avatarSize already includes scaleFactor, so resizeViews gets a scale of 1 to
                    // avoid applying it twice. For example, scaleFactor 2 gives 50 dp on both
                    // sides.
                    val avatarSize = (25 * scaleFactor)
                    resizeViews(avatarSize, avatarSize, 1f, imageViewAvatar)
                    imageViewAvatar.visibility = View.VISIBLE
                    LogUtils.e("updatePersonalUi：$scaleFactor > $saveBitmapOnly")
                }

                // 设置外边距
                val margin = SizeUtils.dp2px(2.5f * scaleFactor).toFloat()
                // One margin value, 2.5 dp times scaleFactor in pixels, is used on the avatar's
                // right, the right of the third and fourth rows, and the bottom of the fourth row.
                Tools.setMargin(imageViewAvatar, right = margin)
                Tools.setMargin(llayoutThree, right = margin)
                Tools.setMargin(llayoutFour, right = margin, bottom = margin)

                // 动态调整布局高度
                llayoutPersonal.layoutParams.apply {
                    // Height scales with scaleFactor, e.g. 40 becomes 80 at 2.0 before SizeUtils.dp2px.
                    height = SizeUtils.dp2px(40f * scaleFactor)
                }.also { llayoutPersonal.layoutParams = it }

                // 根据个人信息字段设置文本和背景
                val isNameOnly = personalInfo.isName && !personalInfo.isPhone && !personalInfo.isModel && !personalInfo.isCompany && !personalInfo.isTeam
                // The five show flags give 32 combinations, and 15 are named here, each needing an
                // exact on/off pattern across all five flags. Any other pattern, such as phone and
                // model without name or all flags off, falls through to the last branch of the
                // when below.
                val isPhoneOnly = !personalInfo.isName && personalInfo.isPhone && !personalInfo.isModel && !personalInfo.isCompany && !personalInfo.isTeam
                val isModelOnly = !personalInfo.isName && !personalInfo.isPhone && personalInfo.isModel && !personalInfo.isCompany && !personalInfo.isTeam
                val isCompanyOnly = !personalInfo.isName && !personalInfo.isPhone && !personalInfo.isModel && personalInfo.isCompany && !personalInfo.isTeam
                val isTeamOnly = !personalInfo.isName && !personalInfo.isPhone && !personalInfo.isModel && !personalInfo.isCompany && personalInfo.isTeam
                val isNamePhone = personalInfo.isName && personalInfo.isPhone && !personalInfo.isModel && !personalInfo.isCompany && !personalInfo.isTeam
                val isNameModel = personalInfo.isName && !personalInfo.isPhone && personalInfo.isModel && !personalInfo.isCompany && !personalInfo.isTeam
                val isNameCompany = personalInfo.isName && !personalInfo.isPhone && !personalInfo.isModel && personalInfo.isCompany && !personalInfo.isTeam
                val isNameTeam = personalInfo.isName && !personalInfo.isPhone && !personalInfo.isModel && !personalInfo.isCompany && personalInfo.isTeam
                val isNamePhoneModel = personalInfo.isName && personalInfo.isPhone && personalInfo.isModel && !personalInfo.isCompany && !personalInfo.isTeam
                val isNamePhoneCompany = personalInfo.isName && personalInfo.isPhone && !personalInfo.isModel && personalInfo.isCompany && !personalInfo.isTeam
                val isNamePhoneTeam = personalInfo.isName && personalInfo.isPhone && !personalInfo.isModel && !personalInfo.isCompany && personalInfo.isTeam
                val isNamePhoneModelCompany = personalInfo.isName && personalInfo.isPhone && personalInfo.isModel && personalInfo.isCompany && !personalInfo.isTeam
                val isNamePhoneModelTeam = personalInfo.isName && personalInfo.isPhone && personalInfo.isModel && !personalInfo.isCompany && personalInfo.isTeam
                val isNamePhoneModelCompanyTeam = personalInfo.isName && personalInfo.isPhone && personalInfo.isModel && personalInfo.isCompany && personalInfo.isTeam

                // Both backgrounds are cleared first because each branch sets only one of them.
                // The small picture goes on llayoutTwo and the larger one on llayoutPersonal, so a
                // background from an earlier call never stays beside the new one.
                llayoutPersonal.setBackgroundResource(0)
                llayoutTwo.setBackgroundResource(0)

                when {
                    // A single field goes into the name view. For example, with only the phone
                    // flag on, the phone number shows there and every other text view stays
                    // hidden.
                    isNameOnly || isPhoneOnly || isModelOnly || isCompanyOnly || isTeamOnly -> {
                        val infoText = when {
                            isPhoneOnly -> personalInfo.phone
                            isModelOnly -> personalInfo.model
                            isCompanyOnly -> personalInfo.company
                            isTeamOnly -> personalInfo.team
                            else -> personalInfo.name
                        }
                        textViewName.text = infoText
                        textViewName.visibility = View.VISIBLE
                        llayoutTwo.setBackgroundResource(R.mipmap.personal_bg)
                    }

                    // Name plus one field: the second field goes into the company/team view. Phone
                    // is the fallback when the name-model, name-company and name-team checks all
                    // fail.
                    isNamePhone || isNameModel || isNameCompany || isNameTeam -> {
                        val secondaryText = when {
                            isNameModel -> personalInfo.model
                            isNameCompany -> personalInfo.company
                            isNameTeam -> personalInfo.team
                            else -> personalInfo.phone
                        }
                        textViewName.text = personalInfo.name
                        textViewCompanyTeam.text = secondaryText
                        textViewName.visibility = View.VISIBLE
                        textViewCompanyTeam.visibility = View.VISIBLE
                        llayoutTwo.setBackgroundResource(R.mipmap.personal_bg)
                    }

                    // Three fields: the name comes first. For name-phone-company and
                    // name-phone-team, the company or team follows, then the phone. For
                    // name-phone-model, the phone follows, then the model.
                    isNamePhoneModel || isNamePhoneCompany || isNamePhoneTeam -> {
                        val phoneText = when {
                            isNamePhoneCompany -> personalInfo.company
                            isNamePhoneTeam -> personalInfo.team
                            else -> personalInfo.phone
                        }
                        val modelText = if (isNamePhoneCompany || isNamePhoneTeam) personalInfo.phone else personalInfo.model
                        textViewName.text = personalInfo.name
                        textViewCompanyTeam.text = phoneText
                        textViewPhoneModel.text = modelText
                        textViewName.visibility = View.VISIBLE
                        textViewCompanyTeam.visibility = View.VISIBLE
                        textViewPhoneModel.visibility = View.VISIBLE
                        llayoutPersonal.setBackgroundResource(R.mipmap.personal_bg1)
                    }

                    else -> {
                        // Four or more fields, or any unnamed pattern, show name, then company,
                        // team or both joined by a dash, then phone, then model. With all five
                        // flags on, company A and team B, the second row reads A-B. With all flags
                        // off, the same four views are shown with the stored strings.
                        val companyTeamText = when {
                            isNamePhoneModelCompany -> personalInfo.company
                            isNamePhoneModelTeam -> personalInfo.team
                            else -> "${personalInfo.company}-${personalInfo.team}"
                        }
                        textViewName.text = personalInfo.name
                        textViewCompanyTeam.text = companyTeamText
                        textViewPhoneModel.text = personalInfo.phone
                        textViewData.text = personalInfo.model
                        textViewName.visibility = View.VISIBLE
                        textViewCompanyTeam.visibility = View.VISIBLE
                        textViewPhoneModel.visibility = View.VISIBLE
                        textViewData.visibility = View.VISIBLE
                        llayoutPersonal.setBackgroundResource(R.mipmap.personal_bg1)
                    }
                }

                // 设置文本样式
                textViewName.setTypeface(null, Typeface.BOLD)
                // Bold is applied after the branch, so it holds whichever of the name and third
                // views were filled.
                textViewPhoneModel.setTypeface(null, Typeface.BOLD)

                // applyPersonalInfo and applyPersonalInfo2 pass true and stop here.
                // bindPersonalInfo and bindPersonalInfoNoMain keep the default false and go on to
                // the capture.
                if (saveBitmapOnly) return

                // 捕获视图的位图并通知
                val capturedBitmap = BitmapUtils.captureView(llayoutPersonal)
                // The capture is taken within the same call, right after the views are set, and is
                // reported to BitmapHub together with true.
                BitmapHub.notifyBitmap(true, capturedBitmap)
            }
        }

        /**
         * 设置品牌view
         */
        private fun applyBrandIcon(model: BaseWaterModel, imageView: ImageView) {
            // Draws the Base64 icon into imageView with the model's transparency and places it in
            // its RelativeLayout parent by picPosition. The layout params object is edited in
            // place, so every rule is cleared first. Otherwise a rule from an earlier position,
            // such as ALIGN_PARENT_BOTTOM, would stay after the position changes.
            val iconBitmap = BitmapUtils.decodeBase64(model.icon)
            // trans is multiplied by 255 and truncated to an alpha value. 0.5 gives 127, 1 gives
            // 255 and 0 makes the icon fully transparent.
            imageView.setImageBitmap(BitmapUtils.applyAlpha(iconBitmap, (model.trans * 255).toInt()))
            LogUtils.e("setBrandViewDoTu：${iconBitmap.width} > ${iconBitmap.height} > ${model.picPosition}")

            // The cast needs imageView to sit directly in a RelativeLayout; params of any other
            // parent type throw ClassCastException here.
            val layoutParams = imageView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.run {
                removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                removeRule(RelativeLayout.CENTER_IN_PARENT)
                setMargins(0, 0, 0, 0)
            }

            // x and y are truncated to whole pixels, so 12.8 becomes 12. They are used only for
            // position 1, as left and top margins.
            val marginX = model.x.toInt()
            val marginY = model.y.toInt()

            // 2 is the left edge, 3 the right edge, 4 bottom-left, 5 bottom-right and 6 centered.
            // Any other value, 0 included, leaves no rule and zero margins, which puts the view at
            // the parent's top-left.
            when (model.picPosition) {
                1 -> {
                    layoutParams.setMargins(marginX, marginY, 0, 0)
                    LogUtils.e("位置比例：${model.x} > ${model.y}")
                }

                2 -> layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                3 -> layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                4 -> {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }

                5 -> {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }

                6 -> layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            }

            // Assigning the params back makes the view request a new layout with the changed
            // rules.
            imageView.layoutParams = layoutParams
        }


        /**
         * Converts dp to pixels with the display density and truncates, so 28 dp at density 2.75
         * gives 77 px. The existing params object is edited without being assigned back, so the
         * new size applies the next time the view is laid out.
         */
        private fun setViewSizeDp(imageView: ImageView, widthDp: Float, heightDp: Float) {
            val scaleFactor = MyApplication.appResources.getDisplayMetrics().density

            imageView.getLayoutParams().width = (widthDp * scaleFactor).toInt()
            imageView.getLayoutParams().height = (heightDp * scaleFactor).toInt()
        }

        /**
         * Shows a bottom date picker for the 竣工倒计时 item with an editable project title. Confirming
         * reports the picked date in DateUtils.chineseDate format together with the title text.
         * The custom layout's views only exist once setLayoutRes inflates it, so they and the
         * picker are held in Ref.ObjectRef boxes. The callbacks read those boxes when they run.
         */
        private fun showDatePickerDialog(activity: BaseActivity<*>, title: String, onDateSelected: (String, String) -> Unit) {
            KeyboardHelper.hideKeyboard(activity)

            val projectTitleView = Ref.ObjectRef<TextView?>()
            val projectHintTextView = Ref.ObjectRef<TextView?>()
            val timeView = Ref.ObjectRef<TimePickerView>()

            timeView.element = TimePickerBuilder(activity) { date, _ ->
                val formattedDate = DateUtils.formatTime(date.time, DateUtils.chineseDate)
                // The !! relies on the custom layout having been inflated. This callback only
                // fires through returnData from the title bar, which lives in that layout.
                onDateSelected(formattedDate, projectTitleView.element!!.getText().toString())
            }
                .isDialog(true)
                .isCyclic(true)
                .setLayoutRes(R.layout.pickerview_custom_options) { v ->
                    v.setOnClickListener { }
                    projectTitleView.element = v.findViewById(R.id.projectTitle)
                    projectHintTextView.element = v.findViewById(R.id.projectHint)

                    projectTitleView.element?.setText(title)

                    // Limit text length
                    TextLengthFilter.limitByteLength(projectTitleView.element, 6)

                    // Confirm calls returnData, which runs the select callback above, and then
                    // dismisses. Cancel only dismisses, so onDateSelected is not called.
                    Tools.setRightTitleBar(activity, v, "竣工倒计时") { complete ->
                        if (complete) {
                            timeView.element?.returnData()
                            timeView.element?.dismiss()
                        } else {
                            timeView.element?.dismiss()
                        }
                    }
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLineSpacingMultiplier(2f)
                .setItemVisibleCount(5)
                .setTimeSelectChangeListener { date ->
                    // 显示所选日期距今的天数
                    val days = (date.time - System.currentTimeMillis()) / (24 * 60 * 60 * 1000L)
                    // days is the millisecond gap divided by one day, truncated toward zero. 36
                    // hours ahead shows 1, 12 hours ahead or behind shows 0, and 30 hours behind
                    // shows -1. Only year, month and day wheels are shown, and they wrap around
                    // because isCyclic is on.
                    projectHintTextView.element?.text = days.toString()
                }
                .build()
            // The dialog window and its content container are both pinned to the bottom; the
            // container spans the full width and wraps its height.
            val dialogWindow: Window? = timeView.element.getDialog().getWindow()
            dialogWindow?.setGravity(Gravity.BOTTOM)
            val layoutParams: ViewGroup.LayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            timeView.element.getDialogContainerLayout().setLayoutParams(layoutParams)

            timeView.element.show()
        }

        private fun resetScroll(
            waterLayout: RelativeLayout,
        ) {
            // Moves the content of waterLayout back to offset 0,0, undoing any scroll applied to
            // it.
            waterLayout.scrollTo(0, 0)
        }

        /**
         * When scaleFactor is at most 1, shrinks view around its bottom-left corner so it keeps
         * touching the left and bottom of its box. Larger factors reset the view to its natural
         * scale instead of enlarging it; layoutTitleView grows the text separately. The pivot uses
         * the current height, so a view not yet measured (height 0) shrinks toward its top-left
         * instead.
         */
        private fun applyScale(
            view: View,
            scaleFactor: Float
        ) {
            if (scaleFactor <= 1f) {
                view.pivotX = 0f
                view.pivotY = view.height.toFloat()
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            } else {
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }

        /**
         * Sets which parts of a watermark are visible for data. For the map and legacy templates,
         * it also fills the map picture and the translucent white backgrounds. When
         * ShootMainUtils.shouldShowWaterLayout is false, the whole layout is hidden and nothing
         * else is touched, so the inner views keep their previous state.
         */
        private fun updateWaterViews(data: BaseWaterModel,
                             waterLayout: LinearLayout,
                             codeView: LinearLayout,
                             fangweiLayout: RelativeLayout,
                             imageView: LinearLayout,
                             mapView: RelativeLayout,
                             mapE: ImageView,
                             mapImg: ImageView,
                             logoGp: LinearLayout,
                             weatherInfoLayout: LinearLayout,
                             weatherIcon: LinearLayout,
                             selectLayout: RelativeLayout,
                             biliImg: ImageView,
                             bili: RoundedImageView,
                             scale: Float = 1f,
                             isStrictZoom: Boolean = false
        ) {
            val showWater = ShootMainUtils.shouldShowWaterLayout(data)
            waterLayout.visibility = if (showWater) View.VISIBLE else View.GONE
            if (!showWater) {
                return
            }
            // hasMap marks the template group carrying the code and map blocks. isLegacy marks the
            // templates drawn with the logo group and the white backgrounds set further down.
            val hasMap = Tools.isWaterIdGroup18_61_87(data.id)
            val isLegacy = Tools.isLegacyWaterId(data.id)
            codeView.visibility = if (hasMap) View.VISIBLE else View.GONE
            logoGp.visibility = if (isLegacy) View.VISIBLE else View.GONE
            // qrCodeType 1 shows fangweiLayout, 0 shows imageView and 2 shows both. Both also need
            // data.isQrCode() to be true.
            fangweiLayout.visibility = if (((data.qrCodeType == 1 || data.qrCodeType == 2)) && data.isQrCode()) View.VISIBLE else View.GONE
            imageView.visibility = if (((data.qrCodeType == 0 || data.qrCodeType == 2)) && data.isQrCode()) View.VISIBLE else View.GONE
            mapView.visibility = if (data.isNewMap()) View.VISIBLE else View.GONE
            // The weather panel follows isQrCode alone and the select panel follows isMap alone,
            // whatever the template group.
            weatherInfoLayout.visibility = if (data.isQrCode()) View.VISIBLE else View.GONE
            selectLayout.visibility = if (data.isMap()) View.VISIBLE else View.GONE
            if (hasMap && data.isNewMap()){
                // 是否显示地图方向
                mapE.visibility = if (data.isShowMapAngle) View.VISIBLE else View.GONE
                val fw = Tools.parseScopeValue(data.chooseFw)
                mapE.rotation = fw
                // isStrictZoom uses a bundled map picture: mapType 0 picks the standard one and
                // any other value the satellite one. Otherwise the last map snapshot in
                // MyApplication.mapImg is used, and a null snapshot leaves the current picture.
                if (isStrictZoom) {
                    val resId = if (data.mapType == 0) R.mipmap.standard_map else R.mipmap.satellite_map
                    val bitmap: Bitmap = BitmapFactory.decodeResource(MyApplication.appResources, resId)
                    mapImg.setImageBitmap(bitmap)
                } else {
                    MyApplication.mapImg?.let { mapImg.setImageBitmap(it) }
                }
            }
            if (isLegacy) {
                val cornerRadius = SizeUtils.dp2px(2 * scale).toFloat()
                // Templates 33 and 36 take the title transparency, the others the background
                // transparency. The value is a percent from 0 to 100 and is truncated to Int.
                val alpha = if (Tools.isWaterId33_36()) data.titleTransparency else data.bgTransparency
                val alphaPercent = alpha.toInt()
                // Three alpha strings are looked up at the percent minus 10, minus 35 and plus 10,
                // each clamped to 0..100 by clampPercent. For 40 the indices are 30, 5 and 50; for
                // 20 they are 10, 0 and 30; for 95 the third clamps to 100. Because index 100 can
                // be reached, the transparency list must hold at least 101 entries.
                var hex: String? = DataUtils.getTransparencyList()[clampPercent(alphaPercent - 10)]
                var hex1: String? = DataUtils.getTransparencyList()[clampPercent(alphaPercent - 35)]
                var hex2: String? = DataUtils.getTransparencyList()[clampPercent(alphaPercent + 10)]
                // At exactly 100, all three strings become FF, fully opaque, instead of the
                // clamped list values.
                if (alphaPercent == 100) {
                    hex2 = "FF"
                    hex = "FF"
                    hex1 = "FF"
                }
                val dp1 = SizeUtils.dp2px(1 * scale)
                val dp7 = SizeUtils.dp2px(7 * scale)
                val dp20 = SizeUtils.dp2px(20 * scale)
                val dp62 = SizeUtils.dp2px(62 * scale)
                // Each alpha string goes in front of FFFFFF to form an ARGB white; alpha 4D, for
                // example, gives #4DFFFFFF. The corner radii are 10 times scale.
                weatherInfoLayout.setBackground(Tools.createGradientDrawable("#${hex}FFFFFF", 10f * scale, 10f * scale, 10f * scale, 10f * scale))
                weatherIcon.setBackground(Tools.createStrokeDrawable("#${hex1}FFFFFF", scale, true))
                selectLayout.setBackground(Tools.createWhiteRoundDrawable(scale))
                biliImg.setBackground(Tools.createGradientDrawable("#${hex2}FFFFFF", 0f, 0f, cornerRadius, cornerRadius))
                biliImg.setPadding(0, dp7, 0, dp1)
                // fixedLayoutSize pins biliImg to 62 by 20 dp times scale; otherwise it keeps the
                // size from its layout.
                if (MyApplication.getInstance().fixedLayoutSize)
                    WatermarkUtils2.setSize(biliImg, dp62, dp20)
                // A null ratio bitmap leaves bili as it was. Otherwise bili gets the bitmap and
                // corners of 7 dp times scale on all four sides.
                MyApplication.ratioBitmap?.let{
                    bili.setImageBitmap(it)
                    bili.setCornerRadii(dp7.toFloat(), dp7.toFloat(), dp7.toFloat(), dp7.toFloat())
                }
            }
        }

        /**
         * Counts days as whole day numbers since the epoch: milliseconds are divided by 1000, 3600
         * and 24, and the results are subtracted, so the time of day is ignored within each UTC
         * day. A target one UTC day ahead gives 还有1天, two days behind gives 已经2天, and the same day
         * gives 就在今天.
         */
        private fun updateCountdownText(project: Ref.ObjectRef<TextView?>, date: Date) {
            val daysUntil = (date.time / 1000 / 3600 / 24) - (System.currentTimeMillis() / 1000 / 3600 / 24)
            if (daysUntil > 0) {
                project.element?.text = "还有" + daysUntil + "天"
            } else if (daysUntil < 0) {
                project.element?.text = "已经" + abs(daysUntil) + "天"
            } else {
                project.element?.text = "就在今天"
            }
        }

        /**
         * Opens the date dialog for a 拍摄时间 item. Templates for which Tools.isPatternTimeSupported
         * is true get DialogTypeSelectDialog with the model's date, the item's highlight flag and
         * the tag, and its result goes through WaterItemClickHandler to listener. Otherwise a time
         * picker opens in mode 2 with DateUtils.WATER_82_DATE_FORMAT, and its text is forwarded
         * through ZeroIndexForwarder.
         */
        private fun showDateDialog(
            activity: BaseActivity<*>,
            data: BaseWaterModel,
            model: Water_Level_Model,
            tag: String,
            listener: (Int, String, Boolean, Int, String) -> Unit
        ) {
            if (Tools.isPatternTimeSupported(data.id)) {
                val dateModel = data.date
                DialogTypeSelectDialog(
                    activity,dateModel,
                    model.isHighlighted,
                    tag,
                    WaterItemClickHandler(activity, model, listener)
                )
            } else {
                showTimeUnitPicker(activity,
                    DateUtils.WATER_82_DATE_FORMAT,
                    2,
                    ZeroIndexForwarder(listener)
                )
            }
        }

        /**
         * Opens the edit dialog for one watermark setting row, with position choosing the kind. 0
         * is an option list, 1 weather, 2 latitude and longitude, 3 number, 4 location text, 5
         * spinner text, 6 speed, and anything else a free-text popup. Each dialog gets a wrapper
         * tied to adapter and data so the row can update. Only the weather, coordinate and
         * free-text dialogs also forward to listener.
         */
        fun showSettingDialog(mContext: AppCompatActivity, data: Int, position: Int, model: Water_Level_Model, adapter: WaterSettingAdapter, weatherAdapterPosition: String = "", index: Int = 0, listener: (String, Int) -> Unit){
            when (position) {
                0 -> {
                    // The option dialog gets false as its fourth argument. Its choice goes back
                    // through WaterLevelSelectListener, which also receives
                    // weatherAdapterPosition.
                    ItemOptionDialog(
                        mContext,
                        model.title,
                        model.value,
                        WaterLevelSelectListener(adapter, data, model, weatherAdapterPosition),
                        false,
                        model.isHighlighted,
                    ).show()
                }
                1 -> { // 天气
                    // An empty weatherAdapterPosition means row 0. A non-empty one must be a
                    // number, or toInt throws NumberFormatException.
                    val weatherPosition = if (weatherAdapterPosition.isEmpty()) 0 else weatherAdapterPosition.toInt()
                    WeatherDialog(
                        mContext,
                        model.title,
                        model.value,
                        model.position,
                        model.isHighlighted,
                        weatherPosition,
                        WaterLevelApplyListener(adapter, data, model, { listener(it, index) }, weatherAdapterPosition)
                    ).show()
                }
                2 -> { // 经纬度
                    // The coordinate dialog opens through checkPermissionAndShow rather than show.
                    // The text its listener reports needs at least two comma-separated parts with
                    // a number in the second; "1,2,x" reports index 2. Fewer parts throw
                    // IndexOutOfBoundsException.
                    LongitudeDialog(
                        mContext,
                        model.title,
                        model.value,
                        index,
                        model.isHighlighted,
                        model.isShootLaLo,
                        // The text listener reports "show,position,value"; position is the new
                        // coordinate display index.
                        WaterLevelTextListener({ listener(it, it.split(",")[1].toInt()) }, adapter, data, model)
                    ).checkPermissionAndShow()
                }
                3 -> {
                    // The number dialog reports through WaterLevelPositionListener, which receives
                    // only adapter and data, not model.
                    NumberDialog(
                        mContext,
                        model.title,
                        model.value,
                        model.isHighlighted,
                        model.isAuto,
                        WaterLevelPositionListener(adapter, data)
                    ).show()
                }

                4 -> {
                    LocationEditPopup(
                        mContext,
                        model.title,
                        model.value,
                        model.isHighlighted,
                        SettingValueCallback(adapter, data, model)
                    ).show()
                }

                5 -> {
                    SpinnerEditPopup(
                        mContext,
                        model.title,
                        model.value,
                        model.isAuto,
                        model.isHighlighted,
                        WaterSettingAdapterCallback(adapter, data, model)
                    ).show()
                }

                6 -> { // 速度弹窗
                    // The speed dialog is always titled 速度 rather than model.title. It receives
                    // the two stored positions, position2 and position3.
                    val base = "速度"
                    SpeedDialog(mContext, base, model.isHighlighted, model.position2, model.position3,
                        WaterSettingAdapterRangeCallback(adapter, data, model)).show()
                }

                else -> {
                    WatermarkEditPopup(
                        mContext,
                        model.title,
                        model.value,
                        model.isAuto,
                        model.isHighlighted,
                        WaterValueChangeHandler(model, { listener(it, index) }, adapter, data)
                    ).show()
                }
            }
        }

        /**
         * Draws the right-side watermark on the main shooting screen from mainYxwaterSeting. It
         * runs only when the watermark id setting is not 0, the user is VIP, the watermark image
         * file exists and isOpenYouXia is on; otherwise nothing is drawn and listener is never
         * called. layoutWaterView then runs with its defaults: no preview, scale 1 and horizontal
         * zoom values.
         */
        fun refreshMainWater(mContext: Context, binding: ActivityShootMainBinding, listener: (Bitmap) -> Unit) {
            val mWaterSign = MyApplication.getInstance().getConfigInfo()
            val isOpenCode = Tools.getWaterIdFromSetting() != 0 && MyApplication.getInstance().isVip() && File(FileUtils.getWatermarkImagePath(mContext)).exists()
            LogUtils.e("refreshCodeMain：${isOpenCode} > ${mWaterSign.isOpenYouXia}")
            if (isOpenCode && mWaterSign.isOpenYouXia)
                layoutWaterView(
                    mContext,
                    binding.includeRightWater.rightWaterCode, binding.includeRightWater.rightWaterFw,
                    binding.includeRightWater.rightWaterImg, binding.includeRightWater.linearSignName,
                    binding.includeRightWater.linearWater, binding.includeRightWater.rightWaterSm,
                    binding.includeRightWater.rightWaterOther, binding.includeRightWater.rightWaterTop1,
                    binding.includeRightWater.rightWaterTop2, binding.includeRightWater.rightWaterTop3,
                    binding.includeRightWater.rightWaterTop4, binding.includeRightWater.rightWaterBottom,
                    binding.includeRightWater.rightWaterBottom1, binding.includeRightWater.linearRightTop,
                    mWaterSign.mainYxwaterSeting,
                    listener = BitmapPassThrough(listener)
                )
        }

        /**
         * Same checks and call as refreshMainWater, for the screen bound through
         * ActivityShootNoMainBinding.
         */
        fun refreshNoMainWater(mContext: Context, binding: ActivityShootNoMainBinding, listener: (Bitmap) -> Unit) {
            val mWaterSign = MyApplication.getInstance().getConfigInfo()
            val isOpenCode = Tools.getWaterIdFromSetting() != 0 && MyApplication.getInstance().isVip() && File(FileUtils.getWatermarkImagePath(mContext)).exists()
            LogUtils.e("refreshCodeMain：${isOpenCode} > ${mWaterSign.isOpenYouXia}")
            if (isOpenCode && mWaterSign.isOpenYouXia)
                layoutWaterView(
                    mContext,
                    binding.includeRightWater.rightWaterCode, binding.includeRightWater.rightWaterFw,
                    binding.includeRightWater.rightWaterImg, binding.includeRightWater.linearSignName,
                    binding.includeRightWater.linearWater, binding.includeRightWater.rightWaterSm,
                    binding.includeRightWater.rightWaterOther, binding.includeRightWater.rightWaterTop1,
                    binding.includeRightWater.rightWaterTop2, binding.includeRightWater.rightWaterTop3,
                    binding.includeRightWater.rightWaterTop4, binding.includeRightWater.rightWaterBottom,
                    binding.includeRightWater.rightWaterBottom1, binding.includeRightWater.linearRightTop,
                    mWaterSign.mainYxwaterSeting, listener = BitmapPassThrough(listener))
        }

        /**
         * Fills the anti-fake code block of a right-side watermark, applies its zoom, margins and
         * alpha, then hands a bitmap of watermarkView to listener. The zoom is the vertical value
         * when isSettingList is set and the horizontal one otherwise. It is multiplied by
         * scaleValue only when isSelect is set, so fwZoomH 0.8 with scaleValue 0.5 gives 0.4.
         */
        fun bindWaterInfo(
            smTv: ShadowTextView, logoImg: ImageView, rightWaterFw: ImageView, rightWaterCode: LinearLayout, 
            watermarkView: LinearLayout, waterSignName: TextView, settingData: YXWaterSeting, isSelect: Boolean = false, scaleValue: Float = 1f, isLogoAndChineseFormat: Boolean = false, isSettingList: Boolean = false, listener: (Bitmap) -> Unit){
            var fwZoom = if (isSettingList) settingData.fwZoomV else settingData.fwZoomH
            if (isSelect)
                fwZoom = fwZoom * scaleValue
            waterSignName.visibility = if (settingData.isSignCheck) View.VISIBLE else View.GONE
            waterSignName.text = settingData.waterSignature
            rightWaterCode.visibility = if (settingData.isSec) View.VISIBLE else View.GONE
            // The code defaults to a fresh RandomStrings.randomSecureCode(), so each call without
            // a stored code can show a different value.
            var num = RandomStrings.randomSecureCode()
            // 防伪码
            val waterSec = settingData.waterSec
            var num1 = ""
            // For rotated types, a stored code longer than two characters keeps all but its last
            // two and gets two new random digits. Stored AB1234, for example, becomes AB12 plus
            // two random digits. For rotated types, shorter stored codes leave the random code in
            // place.
            if (RightWaterUtils.isRotatedType(settingData.waterId)) {
                if (waterSec.length > 2) {
                    num = waterSec.subSequence(0, waterSec.length - 2).toString()
                    num1 = RandomStrings.randomDigits(2)
                }
            }
            // A stored code is shown only when requested; otherwise a generated one is used
            smTv.text = if (waterSec.isNotEmpty() && isLogoAndChineseFormat) waterSec else "$num$num1"
            LogUtils.e("防伪码：${waterSec} > $isLogoAndChineseFormat")
            // Scale, margins, alpha and the per-type style are all applied before the capture
            // below, so the captured bitmap shows them.
            RightWaterUtils.updateWaterScale(logoImg, smTv, fwZoom, settingData.waterId)
            RightWaterUtils.setMargins(rightWaterCode, false, settingData.leftFwMargin, settingData.topFwMargin, settingData.rightFwMargin, settingData.bottomFwMargin)
            // The same alpha goes on the code text, the logo and the anti-fake picture, so the
            // three fade together.
            smTv.alpha = settingData.alpha
            logoImg.alpha = settingData.alpha
            rightWaterFw.alpha = settingData.alpha
            RightWaterUtils.applyFwStyle(settingData.waterId, rightWaterCode, logoImg, smTv)
            // Dispatchers.Main dispatches instead of running inline. The capture therefore happens
            // in a later main-thread turn, after this call has returned.
            GlobalScope.launch(Dispatchers.Main){
                // An image-format view is rendered to a bitmap. runCatching swallows any failure
                // of that rendering, and listener is then not called. Any other format reports the
                // bundled transparent background instead.
                if (FormatType.FORMAT_IMAGE == watermarkView.matchFormatType()) {
                    kotlin.runCatching {
                        listener(com.bradabex.watermarkcamera.activity.bitmap.BitmapUtils.viewToBitmap(watermarkView))
                    }
                } else {
                    listener(BitmapFactory.decodeResource(MyApplication.appResources, R.mipmap.transparent_background))
                }
            }
        }

        /**
         * 应用右侧水印布局配置到视图上
         */
        fun applyRightWater2(
            mContext: Context,
            scale: Float,
            isEdit: Boolean,
            binding: ActivityPhotoeditMain2Binding,
            v: Boolean,
            onBitmapReady: ((Bitmap) -> Unit)?
        ) {
            // Draws the photo-edit right-side watermark from editYxwaterSeting. layoutWaterView
            // gets preview mode with a fixed scale of 1, so zoom and margins are multiplied by 1.
            // isEdit fills its darkBg slot and v its isVertical slot; isVertical picks the
            // vertical zoom values, and both are passed on to bindWaterInfo.
            val seting = MyApplication.getInstance().getConfigInfo().editYxwaterSeting
            val linearWater = binding.includeRightWater.linearWater
            val rightWaterCode = binding.includeRightWater.rightWaterCode
            val rightWaterFw = binding.includeRightWater.rightWaterFw
            val rightWaterImg = binding.includeRightWater.rightWaterImg
            val linearSignName = binding.includeRightWater.linearSignName
            val rightWaterSm = binding.includeRightWater.rightWaterSm
            val rightWaterOther = binding.includeRightWater.rightWaterOther
            val rightWaterTop1 = binding.includeRightWater.rightWaterTop1
            val rightWaterTop2 = binding.includeRightWater.rightWaterTop2
            val rightWaterTop3 = binding.includeRightWater.rightWaterTop3
            val rightWaterTop4 = binding.includeRightWater.rightWaterTop4
            val rightWaterBottom = binding.includeRightWater.rightWaterBottom
            val rightWaterBottom1 = binding.includeRightWater.rightWaterBottom1
            val linearRightTop = binding.includeRightWater.linearRightTop
            // onBitmapReady may be null; the wrapping lambda then drops the bitmap.
            layoutWaterView(
                mContext, rightWaterCode, rightWaterFw, rightWaterImg, linearSignName,
                linearWater, rightWaterSm, rightWaterOther, rightWaterTop1, rightWaterTop2,
                rightWaterTop3, rightWaterTop4, rightWaterBottom, rightWaterBottom1, linearRightTop,
                seting, true, 1.0f, isEdit, v,
                { bm -> onBitmapReady?.invoke(bm) }
            )
        }

        /**
         * 应用右侧水印布局配置到视图上
         */
        fun applyRightWater(
            mContext: Context,
            scale: Float,
            isEdit: Boolean,
            binding: ActivityPhotoeditMainBinding,
            v: Boolean,
            onBitmapReady: ((Bitmap) -> Unit)?
        ) {
            // Same as applyRightWater2, for the layout bound through ActivityPhotoeditMainBinding.
            val seting = MyApplication.getInstance().getConfigInfo().editYxwaterSeting
            val linearWater = binding.includeRightWater.linearWater
            val rightWaterCode = binding.includeRightWater.rightWaterCode
            val rightWaterFw = binding.includeRightWater.rightWaterFw
            val rightWaterImg = binding.includeRightWater.rightWaterImg
            val linearSignName = binding.includeRightWater.linearSignName
            val rightWaterSm = binding.includeRightWater.rightWaterSm
            val rightWaterOther = binding.includeRightWater.rightWaterOther
            val rightWaterTop1 = binding.includeRightWater.rightWaterTop1
            val rightWaterTop2 = binding.includeRightWater.rightWaterTop2
            val rightWaterTop3 = binding.includeRightWater.rightWaterTop3
            val rightWaterTop4 = binding.includeRightWater.rightWaterTop4
            val rightWaterBottom = binding.includeRightWater.rightWaterBottom
            val rightWaterBottom1 = binding.includeRightWater.rightWaterBottom1
            val linearRightTop = binding.includeRightWater.linearRightTop

            layoutWaterView(
                mContext, rightWaterCode, rightWaterFw, rightWaterImg, linearSignName,
                linearWater, rightWaterSm, rightWaterOther, rightWaterTop1, rightWaterTop2,
                rightWaterTop3, rightWaterTop4, rightWaterBottom, rightWaterBottom1, linearRightTop,
                seting, true, 1.0f, isEdit, v,
                { bm -> onBitmapReady?.invoke(bm) }
            )
        }

        /**
         * Sets editPhoto.antiFakeId to a mark picture: mark4 or mark5_1 by the classic-mark
         * setting, replaced by a dedicated mark for templates 107, 14, 29 and 35_1. brandId is
         * compared with layout resource ids, so it has to be one. For example,
         * R.layout.watermark_template_29 gives mark_29 whatever the classic setting.
         * decodeWaterMarkBitmap applies the same four overrides by template.
         */
        fun setAntiFakeMark(editPhoto: EditPhoto, brandId: Int) {
            var markResId: Int
            if (MyApplication.getInstance().getConfigInfo().isClassicMark()) {
                markResId = R.mipmap.mark4
            } else {
                markResId = R.mipmap.mark5_1
            }
            when (brandId) {
                R.layout.watermark_template_107 -> {
                    markResId = R.mipmap.mark_107
                }
                R.layout.watermark_template_14 -> {
                    markResId = R.mipmap.mark_14
                }
                R.layout.watermark_template_29 -> {
                    markResId = R.mipmap.mark_29
                }
                R.layout.watermark_template_35_1 -> {
                    markResId = R.mipmap.mark_35
                }
            }
            editPhoto.antiFakeId = markResId
        }

        /**
         * 应用个人信息布局配置到视图上（ActivityPhotoeditMain2Binding）
         */
        fun applyPersonalInfo2(
            mContext: Context,
            binding: ActivityPhotoeditMain2Binding,
            isEdit: Boolean,
            seting: Float
        ) {
            // Binds the personal block of the photo-edit layout. isEdit decides visibility and
            // seting is the scale factor. saveBitmapOnly is true, so no bitmap is captured when
            // the block shows. When isEdit is false, BitmapHub still receives (false, null),
            // because the hide branch returns before that flag is read.
            val linearBg1 = binding.includePersonal.linearBg1
            val personalIcon = binding.includePersonal.personalIcon
            val personalName = binding.includePersonal.personalName
            val personalTeam = binding.includePersonal.personalTeam
            val personalPhone = binding.includePersonal.personalPhone
            val personalModel = binding.includePersonal.personalModel
            val linearBg2 = binding.includePersonal.linearBg2
            val linearBg3 = binding.includePersonal.linearBg3
            val linearBg4 = binding.includePersonal.linearBg4
            applyPersonalInfoLayout(
                mContext, isEdit, linearBg1, personalIcon, personalName, personalTeam, personalPhone,
                personalModel, linearBg2, linearBg3, linearBg4, true, seting
            )
        }

        /**
         * 应用个人信息布局配置到视图上（ActivityPhotoeditMainBinding）
         */
        fun applyPersonalInfo(
            mContext: Context,
            binding: ActivityPhotoeditMainBinding,
            isEdit: Boolean,
            seting: Float
        ) {
            // Same as applyPersonalInfo2, for ActivityPhotoeditMainBinding.
            val linearBg1 = binding.includePersonal.linearBg1
            val personalIcon = binding.includePersonal.personalIcon
            val personalName = binding.includePersonal.personalName
            val personalTeam = binding.includePersonal.personalTeam
            val personalPhone = binding.includePersonal.personalPhone
            val personalModel = binding.includePersonal.personalModel
            val linearBg2 = binding.includePersonal.linearBg2
            val linearBg3 = binding.includePersonal.linearBg3
            val linearBg4 = binding.includePersonal.linearBg4
            applyPersonalInfoLayout(
                mContext, isEdit, linearBg1, personalIcon, personalName, personalTeam, personalPhone,
                personalModel, linearBg2, linearBg3, linearBg4, true, seting
            )
        }

        /**
         * 应用地图水印布局配置到视图上
         */
        fun applyMapWater(
            baseWaterModel: BaseWaterModel,
            includeMapBinding: LayoutIncludeMapBinding,
            isEdit: Boolean = false,
            seting: Float = 1f
        ) {
            // Shows the map block of an included map layout and sizes it by baseWaterModel.mapSize
            // times seting; 1.2 and 0.5, for example, give 0.6.
            val liMap = includeMapBinding.liMap
            val linearMapJr = includeMapBinding.linearMapJr
            val rlSetting1 = includeMapBinding.includeMapJr.rlSetting1
            val liSetting2 = includeMapBinding.includeMapJr.liSetting2
            val mapRl = includeMapBinding.includeMapJr.mapRl
            val mapLight = includeMapBinding.includeMapJr.mapLight
            val mapImg = includeMapBinding.includeMapJr.mapImg
            val mMapView = includeMapBinding.includeMapJr.mMapView
            val linearMapMk = includeMapBinding.linearMapMk
            val linearQrcodeMake = includeMapBinding.includeMapMk.linearQrcodeMake
            val linearQrcodeMake1 = includeMapBinding.includeMapMk.linearQrcodeMake1
            val linearQrcodeMakeImg = includeMapBinding.includeMapMk.linearQrcodeMakeImg
            val rlMakeMap = includeMapBinding.includeMapMk.rlMakeMap
            val mapClick = includeMapBinding.includeMapMk.mapClick
            // In edit mode the live map view is hidden in full screen and otherwise follows
            // isNewMap. On the shooting screen it is shown only for new-map templates, and only
            // while no location has arrived yet or ShootMainActivity asks for a map refresh.
            if (isEdit) {
                if (PhotoEditMainActivity.sFullScreen) {
                    mMapView.setVisibility(View.GONE)
                } else {
                    mMapView.setVisibility(if (baseWaterModel.isNewMap) View.VISIBLE else View.GONE)
                }
            } else {
                mMapView.setVisibility(if (baseWaterModel.isNewMap && (MyApplication.getInstance().location == null || ShootMainActivity.getMapRefresh())) View.VISIBLE else View.GONE)
            }
            // isInit stays false here, so the map pictures are not replaced from
            // MyApplication.mapBitmap.
            applyMapSettings(
                baseWaterModel, liMap, linearMapJr, rlSetting1, liSetting2,
                mapRl, mapLight, mapImg, linearMapMk, linearQrcodeMake,
                linearQrcodeMake1, rlMakeMap, linearQrcodeMakeImg, mapClick
            )
            layoutMapView(baseWaterModel.mapSize * seting, includeMapBinding.includeMapJr)
        }

        /**
         * Shows the map block of a model: the marker-style map for templates 11, 13, 16 and 17, the
         * map with QR panels for the others. The panels follow the QR setting (type 0 the lower
         * one, 1 the upper one, 2 both), the direction pointer follows the angle setting. On the
         * first binding the map pictures are taken from the last map snapshot.
         */
        fun applyMapSettings(
            model: BaseWaterModel, liMap: LinearLayout, linearMapJr: LinearLayout, rlSetting: RelativeLayout,
            liSetting: LinearLayout, mapRl: RelativeLayout, mapLight: ImageView, mapImg: ImageView,
            linearMapMk: LinearLayout, linearBg1: LinearLayout, linearBg2: LinearLayout, rlMakeMap: RelativeLayout,
            qrcodeMakeImg: ImageView, mapClick: ImageView, isInit: Boolean = false
        ) {
            val isMarker = Tools.isWaterIdGroup11_13_16_17(model.id)
            // Any qrCodeType other than 0, 1 or 2, or isQrCode false, hides both panels along with
            // the upper picture.
            val upperQr = model.isQrCode && (model.qrCodeType == 1 || model.qrCodeType == 2)
            val lowerQr = model.isQrCode && (model.qrCodeType == 0 || model.qrCodeType == 2)
            // liMap, mapRl and rlMakeMap all follow isNewMap. linearMapJr and linearMapMk take
            // opposite values, so exactly one of the two map styles is laid out.
            liMap.visibility = if (model.isNewMap) View.VISIBLE else View.GONE
            linearMapJr.visibility = if (isMarker) View.GONE else View.VISIBLE
            linearMapMk.visibility = if (isMarker) View.VISIBLE else View.GONE
            mapRl.visibility = if (model.isNewMap) View.VISIBLE else View.GONE
            rlMakeMap.visibility = if (model.isNewMap) View.VISIBLE else View.GONE
            mapLight.visibility = if (model.isShowMapAngle) View.VISIBLE else View.GONE
            // The rotation is only set while the pointer is visible, so a hidden pointer keeps its
            // last angle.
            if (model.isShowMapAngle) mapLight.rotation = Tools.parseScopeValue(model.chooseFw)
            rlSetting.visibility = if (upperQr) View.VISIBLE else View.GONE
            linearBg1.visibility = if (upperQr) View.VISIBLE else View.GONE
            qrcodeMakeImg.visibility = if (upperQr) View.VISIBLE else View.GONE
            liSetting.visibility = if (lowerQr) View.VISIBLE else View.GONE
            linearBg2.visibility = if (lowerQr) View.VISIBLE else View.GONE
            // A null snapshot leaves both map pictures as they were.
            if (isInit) {
                MyApplication.mapBitmap?.let {
                    mapImg.setImageBitmap(it)
                    mapClick.setImageBitmap(it)
                }
            }
        }

        /**
         * 启动ZoomPicActivity的公共逻辑
         */
        fun startZoomPicActivity(
            mContext: Context,
            selectImages: List<CutInfo>,
            baseWaterModel: BaseWaterModel
        ) {
            // Opens ZoomPicActivity for the first cropped image only; an empty selectImages throws
            // IndexOutOfBoundsException. Before starting it, the model is reset to picPosition 0,
            // its icon is set to the crop path and strokePath to the stroke path. The model is
            // then stored in WaterSettingDialog.sharedModel, where code outside this method can
            // read it. The same values also travel as intent extras.
            val selectList = ArrayList<LocalMedia>()
            val bean = selectImages[0]
            val media = LocalMedia()
            media.setStrokePath(bean.getStrokePath())
            media.setCut(true)
            media.setPath(bean.getPath())
            media.setCutPath(bean.getCutPath())
            val brandId = bean.getId()
            val json = bean.getJson()
            val isNeedUpload = bean.isNeedUpload()
            // A null background color becomes an empty string, so the input_brand_color extra is
            // always a String.
            var brandColor = bean.getBgColor()
            if (brandColor == null) {
                brandColor = ""
            }
            media.setPictureType(com.luck.picture.oldlib.config.PictureMimeType.createImageType(bean.getPath()))
            media.setMimeType(1)
            selectList.add(media)
            baseWaterModel.picPosition = 0
            var strokePath = ""
            var iconPath = ""
            // Empty or null paths leave the icon and stroke path as empty strings. The !! are
            // reached only after TextUtils.isEmpty has ruled out null.
            if (!TextUtils.isEmpty(selectList.get(0).cutPath)) {
                iconPath = selectList.get(0).cutPath!!
            }
            if (!TextUtils.isEmpty(selectList.get(0).strokePath)) {
                strokePath = selectList.get(0).strokePath!!
            }
            baseWaterModel.icon = iconPath
            baseWaterModel.strokePath = strokePath
            WaterSettingDialog.sharedModel = baseWaterModel

            val intent = Intent(mContext, ZoomPicActivity::class.java)
            intent.putExtra("input_path", iconPath)
            intent.putExtra("input_stork_path", strokePath)
            intent.putExtra("input_need_upload", isNeedUpload)
            intent.putExtra("input_gson_data", json)
            intent.putExtra("brand_id", brandId)
            intent.putExtra("input_brand_color", brandColor)
            mContext.startActivity(intent)
        }

        /**
         * 对齐水印图片
         */
        fun alignWaterImage(position: Int, img: ImageView) {
            // Places img in its RelativeLayout parent: 0 puts it above the view with id img_water,
            // 2 left, 3 right, 4 bottom-left, 5 bottom-right and 6 centered. 1 and other values
            // add no rule. Earlier rules are removed first because the params object is reused.
            // Every side gets a 10 px margin, not scaled by density.
            val ivLayoutParams = img.getLayoutParams() as RelativeLayout.LayoutParams
            ivLayoutParams.removeRule(RelativeLayout.ABOVE)
            ivLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            ivLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            ivLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            ivLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
            ivLayoutParams.setMargins(10, 10, 10, 10)
            when (position) {
                0 -> ivLayoutParams.addRule(RelativeLayout.ABOVE, R.id.img_water)
                2 -> ivLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                3 -> ivLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                4 -> {
                    ivLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    ivLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                5 -> {
                    ivLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    ivLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                6 -> ivLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            img.setLayoutParams(ivLayoutParams)
        }

        /**
         * Fills the countdown block of a template row from item.value, a date in
         * DateUtils.chineseDate format. The block is hidden unless item.isC. An empty value is
         * first replaced by today's date, written into item so later reads see it. The remaining
         * days decide the wording, the number and the color.
         */
        fun bindCountdown(item: Water_Level_Model, mView: View, waterName: String){
            val countdownLL = mView.findViewById<LinearLayout>(R.id.countdownLL)
            val projectCompletion = mView.findViewById<TextView>(R.id.project_completion)
            val tvCountDown = mView.findViewById<StrokeTextView>(R.id.tv_count_down)
            val tvCountDownUnit = mView.findViewById<StrokeTextView>(R.id.tv_count_down_unit)
            val tvDayHint = mView.findViewById<TextView>(R.id.tv_day_hint)
            val tvCutOff = mView.findViewById<TextView>(R.id.tv_cut_off)
            // chineseDate is both the format written when the value is empty and the format parsed
            // back below, so the two always match.
            val sdf = DateUtils.chineseDate
            countdownLL.setVisibility(if (item.isC) View.VISIBLE else View.GONE)
            if (item.isC) {
                WatermarkUtils2.applyFont(
                    1,
                    projectCompletion,
                    tvCutOff,
                    tvDayHint
                )
                tvCountDown.setFont(8)
                if(item.value.isEmpty()){
                    var nowTimeFormat = DateUtils.formatTime(System.currentTimeMillis(), sdf)
                    item.value = nowTimeFormat
                }
                tvCutOff.setText(item.value)
                tvDayHint.setText("截止日期")
                // The deadline and today are both parsed from chineseDate strings, so the time of
                // day is dropped before the day numbers are subtracted.
                val endTimeStamp = DateUtils.parseTimeToMillis(item.value, sdf)
                val nowTimeFormat = DateUtils.formatTime(System.currentTimeMillis(), sdf)
                val nowTimeStamp = DateUtils.parseTimeToMillis(nowTimeFormat, sdf)
                //通过毫秒除以1000 转换成秒，然后再除以60，转换成分钟，再除以60转换成小时，再除以24 转换成天
                val daysLeft = endTimeStamp / 1000 / 3600 / 24 - (nowTimeStamp / 1000 / 3600 / 24)
                // The title size follows half the byte length of waterName, rounded up. A byte
                // length of 9 gives 5 and 9sp, 12 gives 6 and 8sp, and anything else gives 11sp.
                val lengthOfString = TextLengthFilter.getByteLength(waterName)
                val size = if(lengthOfString % 2 == 0) lengthOfString / 2 else lengthOfString / 2 + 1
                when (size) {
                    5 -> {
                        projectCompletion.setTextSize(9f)
                    }
                    6 -> {
                        projectCompletion.setTextSize(8f)
                    }
                    else -> {
                        projectCompletion.setTextSize(11f)
                    }
                }

                // Orange is used up to and including the deadline day, green after it.
                val colorBeforeDeadline = ContextCompat.getColor(tvCountDown.context, R.color.color_FF7A00)
                val colorAfterDeadline2 = ContextCompat.getColor(tvCountDown.context, R.color.color_28BC80)
                // On the deadline day the count switches from font 8 to font 1; the count then
                // shows 今天 instead of a number.
                if(daysLeft.toInt() == 0)  tvCountDown.setFont(1)
                var tvProjectCompletion = "$waterName"+"就在"
                var tvCountDownString = ""
                //未超过截止时间
                var tvCountDownUnitVisible = true
                var tvCountDownColor = colorBeforeDeadline
                // Positive days show 还有 and the number in orange. Zero shows 就在 and 今天 with the
                // unit hidden. Negative days show 已经, the absolute number in green, and switch the
                // hint to 开始日期. A deadline three days past, for example, shows 已经 and 3.
                if(daysLeft >= 0){
                    if(daysLeft > 0){
                        tvProjectCompletion = "$waterName"+"还有"
                        tvCountDownString = daysLeft.toString()
                    }else {
                        tvProjectCompletion = "$waterName"+"就在"
                        tvCountDownString = "今天"
                        tvCountDownUnitVisible = false
                    }
                }else{
                    tvCountDownColor = colorAfterDeadline2
                    tvProjectCompletion = "$waterName"+"已经"
                    tvDayHint.setText("开始日期")
                    tvCountDownString = abs(daysLeft).toString()
                }
                projectCompletion.setText(tvProjectCompletion)
                tvCountDown.setText(tvCountDownString)
                tvCountDown.setTextColor(tvCountDownColor)
                tvCountDownUnit.setTextColor(tvCountDownColor)
                tvCountDownUnit.setVisibility(if(tvCountDownUnitVisible) View.VISIBLE else View.GONE)
            }
        }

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
            // The tag views are found by id, so view must contain set_rl, set_tv and set_img.
            val setRl = view.findViewById<RelativeLayout>(R.id.set_rl)
            val setTv = view.findViewById<TextView>(R.id.set_tv)
            val setImg = view.findViewById<ImageView>(R.id.set_img)
            // The Tools template checks take no arguments, so their results depend on a current
            // template kept outside this method.
            val t=Tools
            var showSpecialRl = t.isWaterId11_6() || t.isWaterId11_8() || t.isWaterId11_10()
            showSpecialRl = showSpecialRl || t.isWaterId11_7() || t.isWaterId11_9()

            // The tag row appears only when showTag is true and type is exactly 打卡标题.
            val showLayout = showTag && type == "打卡标题"
            setRl.visibility = if (showLayout) View.VISIBLE else View.GONE

            // The titles 打卡 and 随心 show the picture in place of the text; every other title shows
            // the text only.
            val showIcon = title == "打卡" || title == "随心"

            setTv.text = title
            setImg.visibility = if (showIcon) View.VISIBLE else View.GONE
            setTv.visibility = if (showIcon) View.GONE else View.VISIBLE
            WatermarkUtils2.applyFont(19, setTv)
            WatermarkUtils2.setTextColorAndSize(18f * scale, "#111111", setTv)
            // Templates with the special background use daka2_img and all others daka1_img as
            // their base picture.
            val baseImg = if (showSpecialRl) R.mipmap.daka2_img else R.mipmap.daka1_img
            // With preference 14 on and hideIcon false, every title gets the template's base
            // picture. Otherwise 打卡 keeps the base picture and other titles, such as 随心, get
            // wn_img.
            val settingImgEnabled = AppPrefs.getInstance(MyApplication.getAppContext()).getBooleanValue(14)
            if (settingImgEnabled && !hideIcon) {
                setImg.setImageResource(baseImg)
            } else {
                setImg.setImageResource(if (title == "打卡") baseImg else R.mipmap.wn_img)
            }

            // Templates 11_6 through 11_10 get a rounded theme-colored background, and templates
            // 11 and 11_5 a theme-colored stroke. Other templates keep the background from their
            // layout.
            if (showSpecialRl) {
                t.setRoundedBackground(setRl, scale, themeColor,3f)
            }
            if (t.isWaterId11() || t.isWaterId11_5()) {
                setRl.background = t.createStrokeDrawable(themeColor, scale)
            }
        }

        /**
         * 设置品牌图标视图
         */
        fun applyBrandView(model: BaseWaterModel?, imgBrand: ImageView, brandImg: ImageView, scale:Float) {

            // A null model changes nothing and leaves both brand views as they were.
            if (model == null) return
            val hasIcon = model.icon.isNotEmpty()
            // Both a non-empty icon and isShowPic are needed; otherwise both brand views are
            // hidden.
            if (hasIcon && model.isShowPic) {

                // Templates 7, 8 and 9 hide only imgBrand, and brandImg keeps its current
                // visibility and picture.
                if (Tools.isWaterIdGroup7_8_9(model.id)){
                    imgBrand.visibility = View.GONE
                }else {
                    // picPosition 0 shows the icon inline in brandImg. Any other position shows it
                    // in imgBrand, placed by applyBrandIcon, and hides brandImg.
                    if (model.picPosition == 0) {
                        val bmp = BitmapUtils.decodeBase64(model.icon)
                        brandImg.setImageBitmap(BitmapUtils.applyAlpha(bmp, (model.trans * 255).toInt()))
                    } else {
                        applyBrandIcon(model, imgBrand)
                    }
                    brandImg.visibility = if (model.picPosition == 0) View.VISIBLE else View.GONE
                    imgBrand.visibility = if (model.picPosition == 0) View.GONE else View.VISIBLE
                }
                // The margins of 5 scaled by scale are set on brandImg in every branch that gets
                // here, the 7, 8, 9 group included.
                Tools.setMarginsByType(brandImg, scale, left = 5f, right = 5f, bottom = 5f)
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
            config: YXWaterSeting, isPreview: Boolean = false, scale: Float = 1f, darkBg: Boolean = false, isVertical: Boolean = false,
            listener: (Bitmap) -> Unit
        ) {

            // Zoom values come from the vertical or horizontal settings according to isVertical.
            // In preview mode, both zooms and both margins are multiplied by scale, and the
            // margins are truncated to Int; a margin of 15 at 0.5 gives 7. The horizontal margin
            // goes on left and right, the vertical one on top and bottom.
            var yz_top = if (isVertical) config.waterZoomV else config.waterZoomH
            var fw_top = if (isVertical) config.fwZoomV else config.fwZoomH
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
            // Text mode draws the watermark with text views; otherwise waterImg is shown and its
            // picture is loaded from config.waterPath.
            val isTextMode = RightWaterUtils.isUnmatchedCustomText(config.waterId, config.waterText)

            waterImg.visibility = if (!isTextMode) View.VISIBLE else View.GONE
            RightWaterUtils.updateTextVisibility(config.waterId, isTextMode, linearRightTop, custom, custom5, custom6)

            if (isTextMode) {
                RightWaterUtils.applyWaterStyle(mContext, config.waterId, config.waterText, custom, custom1, custom2, custom3, custom4, custom5, custom6)
                // Arguments pass by position: isPreview becomes isSelect, scale becomes
                // scaleValue, darkBg becomes isLogoAndChineseFormat and isVertical becomes
                // isSettingList in bindWaterInfo.
                bindWaterInfo(fwTv, fwImg, waterImg, linearFw, linear, sm, config, isPreview, scale, darkBg, isVertical, BitmapPassThrough(listener))
            } else {

                // The picture path passes the top zoom to the loader. The same arguments go to
                // WatermarkBitmapGenerator, given as the load callback, with listener passed
                // unwrapped.
                RightWaterUtils.loadWaterImage(mContext, config.waterPath, waterImg, yz_top,
                    WatermarkBitmapGenerator(fwTv, fwImg, waterImg, linearFw, linear, sm, config, isPreview, scale, darkBg, isVertical, listener))
            }
        }

        /**
         * 布局地图信息视图
         */
        fun layoutMapView(scale: Float, binding: LayoutIncludeJrMapBinding) {

            // Sizes the new-map block. Each Tools.setViewSizeScaled call passes a base width and
            // height with the same scale; the map frame is 85 by 85 and the lower code 45 by 45.
            val t = Tools
            t.setViewSizeScaled(binding.mapRl, scale, 85, 85)

            t.setViewSizeScaled(binding.rlSetting1, scale, 60, 75)
            t.setViewSizeScaled(binding.mapQrcode1, scale, 52, 52)
            t.setViewSizeScaled(binding.mapQrcode2, scale, 45, 45)

            // The lower code's padding is 2 dp times scale in pixels, so 4 dp at scale 2.
            val div = SizeUtils.dp2px(2 * scale)
            binding.mapQrcode2.setPadding(div, div, div, div)

            t.setViewSizeScaled(binding.mapQrcode3, scale, 58, 16)

            t.setViewSizeScaled(binding.mapLight, scale, 50, 50)
            t.setViewSizeScaled(binding.mapLogo, scale, 35, 15)
            t.setViewSizeScaled(binding.mapLocation, scale, 18, 29)

            t.setMarginsByType(binding.mapLight, scale, false, top = -5f)
            t.setMarginsByType(binding.mapLocation, scale, false, top = -5f)
            t.setMarginsByType(binding.mapQrcode1, scale, false, 4f)
            t.setMarginsByType(binding.mapQrcode3, scale, left = 3f)
            binding.mapRl.background = t.createOutlineDrawable(scale)
            t.setMarginsByType(binding.mapRl, scale, right = 5f)
            t.setMarginsByType(binding.liSetting2, scale, right = 5f)
            binding.mapImg.setCornerRadius(10f * scale)
            // This padding is 8 times scale truncated to whole pixels, with no dp conversion, so
            // scale 1.5 gives 12 px on each side.
            val p = (8f * scale).toInt()
            binding.mapRl.setPadding(p, p, p, p)
        }

        /**
         * 绑定快速备注颜色
         */
        fun bindQuickRemarkColor(colorText: TextView, data: BaseWaterModel) {

            // Builds the chip background from quickRemarkColor with CC inserted after the leading
            // #, so #RRGGBB becomes #CCRRGGBB at alpha 204 of 255. For example, #FF0000 becomes
            // #CCFF0000. The stored color therefore needs a leading # and six hex digits.
            val str = StringBuffer(data.quickRemarkColor)
            // The text is black only when the color is exactly #FFFFFF in uppercase. Every other
            // color, lowercase #ffffff included, gets white text.
            val txColor = if (data.quickRemarkColor == "#FFFFFF") "#000000" else "#FFFFFF"
            str.insert(1, "CC")
            colorText.background = Tools.createGradientDrawable(str.toString(), 2f, 2f, 2f, 2f)
            colorText.text = data.quickRemarks
            // The chip shows only when the remark text is non-empty and quick remarks are on; its
            // text and background are still set while it is hidden.
            colorText.visibility = if (data.quickRemarks.isNotEmpty() && data.isQuickRemarks) View.VISIBLE else View.GONE
            colorText.setTextColor(Color.parseColor(txColor))
        }

        /**
         * 布局标题视图
         */
        fun layoutTitleView(view: View, scale: Float) {

            // Lays out the title row of the template 11 family. Template 11 gets a white stroke,
            // while 11_6, 11_10 and 11_8 get a picture background shrunk through applyScale. Other
            // templates keep their layout background.
            val linear_11_title_bg = view.findViewById<LinearLayout>(R.id.linear_11_title_bg)
            val title_rl = view.findViewById<RelativeLayout>(R.id.set_rl)
            val title_img = view.findViewById<ImageView>(R.id.set_img)
            val time_tv = view.findViewById<TextView>(R.id.time)
            val titlePaddingLeftRight = SizeUtils.dp2px(3f * scale)
            val linear11PaddingLeft = SizeUtils.dp2px(4f * scale)
            val linear11PaddingRight = SizeUtils.dp2px(4f * scale)
            // interval becomes the bottom margin of the title row: 3 for template 11 and 6 for all
            // the others.
            var interval = 6f
            val t = Tools
            if (t.isWaterId11() ) {
                linear_11_title_bg.background = t.createStrokeDrawable("#FFFFFF", scale)
                interval = 3f
            }else if (t.isWaterId11_6()) {
                linear_11_title_bg.setBackgroundResource(R.mipmap.water_11_6_bg)
                applyScale(linear_11_title_bg, scale)
            } else if (t.isWaterId11_10()) {
                linear_11_title_bg.setBackgroundResource(R.mipmap.img_sy_11_10_time_bg)
                applyScale(linear_11_title_bg, scale)
            } else if (t.isWaterId11_8()) {
                linear_11_title_bg.setBackgroundResource(R.mipmap.water_11_8_bg)
                applyScale(linear_11_title_bg, scale)

            }
            // The time text is 20 for 11_10 and 25 otherwise, multiplied by scale only when scale
            // is above 1. Scale 0.8 keeps 25, and scale 1.4 gives 35. Together with applyScale,
            // scales below 1 shrink the whole background view while scales above 1 enlarge the
            // text instead.
            time_tv.textSize = (if (t.isWaterId11_10()) 20f else 25f) * scale.coerceAtLeast(1f)
            linear_11_title_bg.setPadding(linear11PaddingLeft, 0, linear11PaddingRight, 0)
            title_rl.setPadding(titlePaddingLeftRight, 0, titlePaddingLeftRight, 0)
            //间隔
            t.setMarginsByType(title_rl, scale, left = 4f, top = 4f, bottom = interval)
            setViewSizeDp(title_img, 28f * scale, 14f * scale)
        }

        /**
         * 布局品牌视图
         */
        fun layoutBrandView(view: View, scale: Float,brandColor:String) {

            // Lays out the brand variant of the template 11 family. 11_5 gets a white stroke. 11_7
            // and 11_9 get a picture background shrunk by applyScale, plus their own brand picture
            // and size. The default brand picture is the 11_5 one at 75 by 45.
            val linear_11_title_bg = view.findViewById<LinearLayout>(R.id.linear_11_title_bg)
            val image_view = view.findViewById<ImageView>(R.id.image_view)
            val set_rl = view.findViewById<RelativeLayout>(R.id.set_rl)
            val set_img = view.findViewById<ImageView>(R.id.set_img)
            val setting_water_brand = view.findViewById<ImageView>(R.id.setting_water_brand)
            val time = view.findViewById<TextView>(R.id.time)

            val linear11PaddingLeft = SizeUtils.dp2px(4f * scale)
            val tvPaddingRight = SizeUtils.dp2px(3f * scale)
            var settingImgWidth = 75
            var settingImgHeight = 45
            var brandDrawableRes = R.mipmap.water_11_5_brand_bg
            val t=Tools
            if (t.isWaterId11_5()) {
                linear_11_title_bg.background = t.createStrokeDrawable("#FFFFFF", scale)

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

            // At or below scale 1 the time keeps 28.5; above 1 it grows, so 1.2 gives 34.2.
            time.textSize = if (scale <= 1) 28.5f else 28.5f * scale
            setting_water_brand.setImageResource(brandDrawableRes)
            // A non-empty brandColor tints the brand picture and must be a string Color.parseColor
            // accepts, or it throws IllegalArgumentException. An empty one leaves any earlier tint
            // on the view.
            if (!TextUtils.isEmpty(brandColor)) {
                setting_water_brand.setColorFilter(Color.parseColor(brandColor))
            }
            linear_11_title_bg.setPadding(linear11PaddingLeft, 0, 0, 0)
            set_rl.setPadding(tvPaddingRight, 0, tvPaddingRight, 0)
            t.setMarginsByType(image_view, scale, false, right = 8f)
            t.setMarginsByType(set_rl, scale, left = 3f, top = 3f)
            t.setMarginsByType(time, scale, right = 5f, bottom = 0f)
            setViewSizeDp(set_img, 30f * scale, 15f * scale)
            // The brand picture size is the per-template dp values times scale; 72 by 42 at 1.5
            // gives 108 by 63 dp.
            setViewSizeDp(setting_water_brand, settingImgWidth * scale, settingImgHeight * scale)
        }

        /**
         * 设置日期显示项
         * 
         * @param mView 视图
         * @param time 时间字符串
         * @param size 尺寸
         * @param color 颜色
         */
        fun setDateItems(mView: View, time: String, size: Float, color: String) {
            // 获取各个日期组件的ImageView
            val itemDate1 = mView.findViewById<ImageView>(R.id.item_13_2_date1)
            // Ten picture slots show the date. Slots 1 to 4 hold the year digits, 6 and 7 the
            // month and 9 and 10 the day, while 5 and 8 keep their separator pictures. Only a
            // string of exactly 10 characters is drawn, read like yyyy.MM.dd. Any other length
            // leaves the slots unchanged. Afterwards all ten slots are sized 9.2 by 14.4 times
            // size. They are tinted with the transparent value #00000000 when color is #FFFFFF and
            // white otherwise.
            val itemDate2 = mView.findViewById<ImageView>(R.id.item_13_2_date2)
            val itemDate3 = mView.findViewById<ImageView>(R.id.item_13_2_date3)
            val itemDate4 = mView.findViewById<ImageView>(R.id.item_13_2_date4)
            val itemDate5 = mView.findViewById<ImageView>(R.id.item_13_2_date5)
            val itemDate6 = mView.findViewById<ImageView>(R.id.item_13_2_date6)
            val itemDate7 = mView.findViewById<ImageView>(R.id.item_13_2_date7)
            val itemDate8 = mView.findViewById<ImageView>(R.id.item_13_2_date8)
            val itemDate9 = mView.findViewById<ImageView>(R.id.item_13_2_date9)
            val itemDate10 = mView.findViewById<ImageView>(R.id.item_13_2_date10)

            // 确保时间字符串有效
            if (time.isNotEmpty() && time.length == 10) {
                // 提取并转换数字
                val num00 = time.subSequence(0, 1).toString().toInt()
                // Each digit picks its picture from DataUtils.dateDigitImages by value 0 to 9. A
                // non-digit at any read position throws NumberFormatException.
                val num01 = time.subSequence(1, 2).toString().toInt()
                val num02 = time.subSequence(2, 3).toString().toInt()
                val num03 = time.subSequence(3, 4).toString().toInt()

                // 设置各个位置的图片
                itemDate1.setImageResource(DataUtils.dateDigitImages[num00])
                itemDate2.setImageResource(DataUtils.dateDigitImages[num01])
                itemDate3.setImageResource(DataUtils.dateDigitImages[num02])
                itemDate4.setImageResource(DataUtils.dateDigitImages[num03])
                val num05 = time.subSequence(5, 6).toString().toInt()
                val num06 = time.subSequence(6, 7).toString().toInt()
                itemDate6.setImageResource(DataUtils.dateDigitImages[num05])
                itemDate7.setImageResource(DataUtils.dateDigitImages[num06])
                val num08 = time.subSequence(8, 9).toString().toInt()
                val num09 = time.subSequence(9, 10).toString().toInt()
                itemDate9.setImageResource(DataUtils.dateDigitImages[num08])
                itemDate10.setImageResource(DataUtils.dateDigitImages[num09])

                // 调整特定位置的偏移
                if (num05 == 1) {
                    // A month whose tens digit is 1 pulls the first separator down by 1.5; any
                    // other month resets that separator to default margins.
                    Tools.setViewMargins(itemDate5, bottom = -1.5f)
                } else {
                    Tools.setViewMargins(itemDate5)
                }

                // 调整特定位置的偏移
                if (num08 == 1) {
                    // A day whose tens digit is 1 gives the second separator a bottom offset of
                    // -3.5 instead of -1.5; the right offset is -1.5 either way.
                    Tools.setViewMargins(itemDate8, right = -1.5f, bottom = -3.5f)
                } else {
                    Tools.setViewMargins(itemDate8, right = -1.5f, bottom = -1.5f)
                }

                // 设置图片大小
                Tools.setImageSize(
                    size,
                    9.2f,
                    14.4f,
                    itemDate1,
                    itemDate2,
                    itemDate3,
                    itemDate4,
                    itemDate5,
                    itemDate6,
                    itemDate7,
                    itemDate8,
                    itemDate9,
                    itemDate10
                )

                // 设置图片颜色
                Tools.setColorFilters(
                    if (color == "#FFFFFF") "#00000000" else "#FFFFFF",
                    itemDate1, itemDate2, itemDate3, itemDate4,
                    itemDate5, itemDate6, itemDate7, itemDate8,
                    itemDate9, itemDate10
                )
            }
        }

        /**
         * 设置时间显示项
         * 
         * @param mView 视图
         * @param time 时间字符串
         * @param size 尺寸
         */
        fun setTimeItems(mView: View, time: String, size: Float) {
            // 获取各个时间组件的ImageView
            val itemTime1 = mView.findViewById<ImageView>(R.id.item_13_2_tim1)
            // Four digit slots and one separator slot show the time: slots 1 and 2 hold the hours,
            // 4 and 5 the minutes, and slot 3 keeps its separator picture. Only a 5-character
            // string like HH:mm is drawn, with digits read at positions 0, 1, 3 and 4. Other
            // lengths leave the slots unchanged, and a non-digit throws NumberFormatException.
            val itemTime2 = mView.findViewById<ImageView>(R.id.item_13_2_tim2)
            val itemTime3 = mView.findViewById<ImageView>(R.id.item_13_2_tim3)
            val itemTime4 = mView.findViewById<ImageView>(R.id.item_13_2_tim4)
            val itemTime5 = mView.findViewById<ImageView>(R.id.item_13_2_tim5)

            // 确保时间字符串有效
            if (time.isNotEmpty() && time.length == 5) {
                // 提取并转换数字
                val num00 = time.subSequence(0, 1).toString().toInt()
                val num01 = time.subSequence(1, 2).toString().toInt()
                val num03 = time.subSequence(3, 4).toString().toInt()
                val num04 = time.subSequence(4, 5).toString().toInt()

                // 设置各个位置的图片
                itemTime1.setImageResource(DataUtils.dateDigitImages[num00])
                itemTime2.setImageResource(DataUtils.dateDigitImages[num01])
                itemTime4.setImageResource(DataUtils.dateDigitImages[num03])
                itemTime5.setImageResource(DataUtils.dateDigitImages[num04])

                // 设置图片大小
                Tools.setImageSize(
                    size, 19f, 31f,
                    itemTime1, itemTime2, itemTime4, itemTime5
                )

                // 特殊处理冒号图片
                Tools.setImageSize(size, 6f, 14.5f, itemTime3)

                // 对特定数字(1)的图片进行特殊大小设置
                if (num00 == 1) Tools.setImageSize(size, 13.5f, 30f, itemTime1)
                // A digit 1 is narrower, 13.5 by 30 instead of 19 by 31, times size. These calls
                // come after the general sizing, so they override it; 10:21, for example, narrows
                // slots 1 and 5.
                if (num01 == 1) Tools.setImageSize(size, 13.5f, 30f, itemTime2)
                if (num03 == 1) Tools.setImageSize(size, 13.5f, 30f, itemTime4)
                if (num04 == 1) Tools.setImageSize(size, 13.5f, 30f, itemTime5)
            }
        }
        /**
         * When the style is not visible, the view is left as it was rather than hidden. Without a
         * size the tag uses 12.5, the size the list rows of the templates use for it.
         */
        fun setWeatherStyle(
            data: BaseWaterModel,
            isInfoSelected: Boolean,
            helper: BaseViewHolder,
            size: Float = 12.5f,
        ) {
            // The font size is data.size times size, so 1.2 times the default 12.5 gives 15. The
            // height is 18 dp times data.size alone, ignoring size, so 1.2 gives 21.6 dp.
            val isVisible = isInfoSelected && data.isWeatherStyle
            if (isVisible) {
                val weatherStyleView = helper.getView<TextView>(R.id.weather_style)
                weatherStyleView.visibility = if (isVisible) View.VISIBLE else View.GONE

                // 设置文本颜色和大小
                val fontSize = data.size * size
                WatermarkUtils2.setTextColorAndSize(fontSize, "#FFFFFF", weatherStyleView)
                
                if (isVisible) {
                    weatherStyleView.text = data.weatherStyle
                    // weatherStyleIndex must be a valid index into the weather background list, or
                    // the lookup throws.
                    weatherStyleView.setBackgroundResource(DataUtils.getWeatherBgResources()[data.weatherStyleIndex])
                    WatermarkUtils2.applyFont(1, weatherStyleView)
                    val layoutParams = weatherStyleView.layoutParams
                    layoutParams.height = SizeUtils.dp2px(data.size*18f)

                    weatherStyleView.layoutParams = layoutParams
                }
            }
        }
        /**
         * 应用时间字母间距
         *
         * @param tvTime 时间文本视图
         * @param time 时间字符串
         */
        fun applyTimeLetterSpacing(tvTime: TextView, time: String) {
            // 计算"1"的数量
            val count = time.length.minus(time.replace("1", "").length)

            // 根据数量设置字母间距
            tvTime.letterSpacing = when {
                // count is the number of 1 characters, found by removing them and comparing
                // lengths. One to four give 0.055 to 0.1 em in steps of 0.015, and none or five or
                // more give 0.04. The string 11:10, for example, holds three, so it gets 0.085.
                count == 1 -> 0.055F
                count == 2 -> 0.07F
                count == 3 -> 0.085F
                count == 4 -> 0.1F
                else -> 0.04F
            }
        }
        /**
         * 调整地图布局
         *
         * @param size 尺寸
         * @param map 地图绑定对象
         */
        fun adjustMapLayout(
            size: Float,
            map: LayoutIncludeMkMapBinding
        ) {
            // 获取组件
            val linearQrcodeMake = map.linearQrcodeMake
            // The QR frame is 70 by 90 and the map frame 70 by 70, passed with size to
            // Tools.setViewSizeScaled. Both get the same padding of 2 dp times size, so 3 dp at
            // 1.5.
            val rlMakeMap = map.rlMakeMap

            // 设置视图尺寸
            Tools.setViewSizeScaled(linearQrcodeMake, size, 70, 90)
            Tools.setViewSizeScaled(rlMakeMap, size, 70, 70)

            // 设置内边距
            val padding = SizeUtils.dp2px(size * 2f)
            map.linearQrcodeMake.setPadding(padding, padding, padding, padding)
            map.rlMakeMap.setPadding(padding, padding, padding, padding)
        }


        /**
         * 绑定个人信息（主预览布局）
         *
         * @param mActivity 活动
         * @param binding 主预览绑定对象
         * @param isEnableWaterStyle 是否启用水印样式
         */
        fun bindPersonalInfo(
            mActivity: AppCompatActivity,
            binding: ActivityShootMainBinding,
            isEnableWaterStyle: Boolean
        ) {
            // 获取个人信息组件
            val linearBg1 = binding.includePersonal.linearBg1
            // The shooting screen uses the defaults saveBitmapOnly false and scale 1. Whenever
            // personal info is stored, each call captures the block and sends it to BitmapHub.
            val personalIcon = binding.includePersonal.personalIcon
            val personalName = binding.includePersonal.personalName
            val personalTeam = binding.includePersonal.personalTeam
            val personalPhone = binding.includePersonal.personalPhone
            val personalModel = binding.includePersonal.personalModel
            val linearBg2 = binding.includePersonal.linearBg2
            val linearBg3 = binding.includePersonal.linearBg3
            val linearBg4 = binding.includePersonal.linearBg4

            // 调用通用方法
            applyPersonalInfoLayout(
                mActivity,
                isEnableWaterStyle,
                linearBg1,
                personalIcon,
                personalName,
                personalTeam,
                personalPhone,
                personalModel,
                linearBg2,
                linearBg3,
                linearBg4
            )
        }

        /**
         * 更新水印级别
         *
         * @param list 级别数据列表
         * @param baseWaterModel 基础水印模型
         * @param type 要匹配的条目标题
         * @param codeType 代码类型
         * @param title 写入的值
         * @param address 分类选择时写入的值
         * @param markDetail 是否高亮
         * @param weatherInfo 天气信息
         * @param callback 回调函数
         */
        fun updateLevelModels(
            list: ArrayList<Water_Level_Model>,
            baseWaterModel: BaseWaterModel,
            type: String,
            codeType: Int,
            title: String,
            address: String,
            markDetail: Boolean,
            weatherInfo: WeatherInfo?,
            callback: () -> Unit
        ) {

            when (codeType) {
                // Codes 0 and 3 update 拍摄时间, 4 updates 日期, 5 updates 时间 and 8 updates 结束时间; each
                // matching item takes title as its value and is marked automatic. Only code 0 also
                // sets the highlight of 拍摄时间, and only for VIP or logged-in users. Code 3 leaves
                // the highlight as it was.
                0, 3, 4, 5, 8 -> {
                    // 统一处理拍摄时间相关逻辑（包含日期、时间、结束时间）
                    for (item in list) {
                        val shouldUpdate = item.title == "拍摄时间" && (codeType == 3 || codeType == 0)

                        val isDateItem = item.title == "日期" && codeType == 4
                        val isTimeItem = item.title == "时间" && codeType == 5
                        val isEndTimeItem = item.title == "结束时间" && codeType == 8
                        val shouldHighLight = (MyApplication.init().isVip ||
                                Tools.isLoggedIn()) &&
                            item.title == "拍摄时间" &&
                            codeType == 0

                        // 设置自动时间标记和值
                        if (shouldUpdate || isDateItem || isTimeItem || isEndTimeItem) {
                            item.isAuto = true
                            item.value = title
                        }

                        // 处理拍摄时间高亮显示
                        if (shouldHighLight) {
                            // 水印拍摄时间高亮
                            item.isHighlighted = markDetail
                        }
                    }
                }
                // Code 1 writes title into every item whose title equals type, marks it manual and
                // sets its highlight to markDetail. Items with duplicate titles are all updated.
                1 -> {
                    list.forEach { item ->
                        if (item.title == type) {
                            item.value = title
                            item.isAuto = false
                            item.isHighlighted = markDetail
                        }
                    }
                }
                // Code 2 only changes the value of 竣工倒计时 items; isAuto and the highlight stay as
                // they were.
                2 -> {
                    // 竣工倒计时处理
                    list.forEach { item ->
                        if (item.title == "竣工倒计时") {
                            item.value = title
                        }
                    }
                }
                6 -> {
                    // A null weatherInfo makes these templates produce the text "null null",
                    // because string templates print null that way.
                    val value = "${weatherInfo?.info} ${weatherInfo?.temperature}"
                    list.forEach { item ->
                        if (item.title == "天气") {
                            // Templates 19 and 15 use info and temperature with ℃ replaced by °.
                            // 23 uses temperature and wind direction, and 81 info, wind direction
                            // and temperature. All others use info and temperature separated by a
                            // space.
                            when (baseWaterModel) {
                                is Water_19_Model, is Water_15_Model -> {
                                    item.value = value.replace("℃", "°")
                                }
                                is Water_23_Model -> {
                                    item.value = "${weatherInfo?.temperature} ${weatherInfo?.wind_dir}"
                                }
                                is Water_81_Model -> {
                                    item.value = "${weatherInfo?.info} ${weatherInfo?.wind_dir} ${weatherInfo?.temperature}"
                                }
                                else -> {
                                    item.value = value
                                }
                            }
                        }
                    }
                }
                // Code 7 reads title as a number: 0 fills 抗疫标题, 1 fills 分类管理 and 2 fills 时间标题,
                // each with address. title is only parsed for items carrying one of those three
                // titles. For those items it must be an Int, or toInt throws
                // NumberFormatException.
                7 -> {
                    list.forEach { item ->
                        if ((item.title == "抗疫标题" && title.toInt() == 0)
                            || (item.title == "分类管理" && title.toInt() == 1)
                            || (item.title == "时间标题" && title.toInt() == 2)) {
                            item.value = address
                        }
                    }
                }
            }

            // callback runs after every code, including codes that no branch handles, which leave
            // the list unchanged.
            callback.invoke()
        }


        /**
         * 绑定个人信息（无主预览布局）
         *
         * @param mActivity 活动
         * @param binding 无主预览绑定对象
         * @param isEnableWaterStyle 是否启用水印样式
         */
        fun bindPersonalInfoNoMain(
            mActivity: AppCompatActivity,
            binding: ActivityShootNoMainBinding,
            isEnableWaterStyle: Boolean
        ) {
            // 获取个人信息组件
            val linearBg1 = binding.includePersonal.linearBg1
            // Same as bindPersonalInfo for ActivityShootNoMainBinding, also capturing at scale 1
            // and sending the bitmap to BitmapHub.
            val personalIcon = binding.includePersonal.personalIcon
            val personalName = binding.includePersonal.personalName
            val personalTeam = binding.includePersonal.personalTeam
            val personalPhone = binding.includePersonal.personalPhone
            val personalModel = binding.includePersonal.personalModel
            val linearBg2 = binding.includePersonal.linearBg2
            val linearBg3 = binding.includePersonal.linearBg3
            val linearBg4 = binding.includePersonal.linearBg4

            // 调用通用方法
            applyPersonalInfoLayout(
                mActivity,
                isEnableWaterStyle,
                linearBg1,
                personalIcon,
                personalName,
                personalTeam,
                personalPhone,
                personalModel,
                linearBg2,
                linearBg3,
                linearBg4
            )
        }
        /**
         * Submits a watermark model through WaterApiClient.submitRecord, with the model serialized
         * by Gson as jsonData and imgUrl as the shared content. Without login it opens the login
         * screen and returns before loading is shown. On that path upload is not called. After a
         * submit, the loading state, jsonString and upload are all handled by CollectWaterRequest.
         */
        fun uploadWaterModel(
            mActivity: BaseActivity<*>,
            baseWaterModel: BaseWaterModel,
            imgUrl: String,
            jsonString: String,
            upload: () -> Unit
        ) {
            // 检查是否登录
            if (!MyApplication.getInstance().isLogin) {
                NavigationUtils.startLoginActivity(mActivity)
                return
            }

            // 构建请求数据
            mActivity.showLoading()
            // serializeSpecialFloatingPointValues lets NaN and infinite float fields be written
            // rather than making Gson throw on them.
            val gson = GsonBuilder().serializeSpecialFloatingPointValues().create()
            // Dots in the id become underscores for the image name, so 57.1 becomes 57_1.
            val uniqueName: String = baseWaterModel.id.replace(".", "_")
            // An empty time falls back to the model's date; TextUtils.isEmpty also treats a null
            // time as empty.
            val time = if (TextUtils.isEmpty(baseWaterModel.time)) {
                baseWaterModel.date
            } else {
                baseWaterModel.time
            }
            // 提交数据到服务器
            WaterApiClient.submitRecord(
                context = mActivity,
                shareContent = imgUrl,
                personalId = "",
                type = "1",
                imgName = uniqueName,
                uploadTime = time,
                address = baseWaterModel.address,
                jsonData = gson.toJson(baseWaterModel),
                callback = CollectWaterRequest(mActivity, jsonString, upload)
            )
        }

        /**
         * 更新识别视图
         *
         * @param context 上下文
         * @param recognizeBinding 识别绑定对象
         * @param visible 是否可见
         */
        fun updateRecognizeView(context: Context, recognizeBinding: LayoutIncludeStoreBinding, visible: Boolean) {
            recognizeBinding.linearRecognize.visibility = if (visible) View.VISIBLE else View.GONE
            // The background is cleared on every call, whether the block is shown or hidden.
            recognizeBinding.linearRecognize.setBackgroundResource(0)
            
            if (!visible) {
                ShotBitmapHub.notifyBitmap(false,null)
                return
            }

            // A null stored record skips the binding. The block is still captured and reported as
            // shown, carrying whatever it displayed before.
            val info = AppPrefs.getInstance(context).recognizeInfo
            info?.let { recognize ->
                Glide.with(context).load(recognize.doorPicture).into(recognizeBinding.recognizeImg)
                recognizeBinding.linearRecognizeImg.visibility = if (recognize.isDoorPicture) View.VISIBLE else View.GONE
                recognizeBinding.recognizeTitle.text = recognize.storeName
                recognizeBinding.recognizeDisplayShop.visibility = if (recognize.isDisplayShop) View.VISIBLE else View.GONE
                recognizeBinding.recognizePhotographer.text = recognize.photographer
                recognizeBinding.recognizePhotographer.visibility = if (recognize.isPhotographer) View.VISIBLE else View.GONE
                recognizeBinding.recognizeTime.text = recognize.visitingTime
                recognizeBinding.recognizeTime.visibility = if (recognize.isVisitingTime) View.VISIBLE else View.GONE
            }
            
            // The capture runs right after the bindings in the same call, while the door picture
            // is loaded by Glide, which completes asynchronously.
            val captureView = BitmapUtils.helper.captureView(recognizeBinding.linearRecognize)
            ShotBitmapHub.notifyBitmap(true,captureView)
        }

        /**
         * 格式化星期几
         *
         * @param time 时间字符串
         * @param format 时间格式
         * @return 星期几的名称
         */
        fun formatWeekday(time: String, format: String): String {
            // Parses time with format into milliseconds and names the weekday of that instant.
            // time must match format for the parse to give the intended day.
            return DateUtils.getWeekDayName(
                Date(
                    DateUtils.parseTimeToMillis(time, format)
                )
            )
        }

        /**
         * 加载模型图像
         *
         * @param mActivity 活动
         * @param baseWaterModel 基础水印模型
         * @param img 图像视图
         */
        fun loadModelImage(mActivity: AppCompatActivity, baseWaterModel: BaseWaterModel, img: ImageView) {
            // The picture starts hidden and stays hidden unless the activity is still alive and a
            // right-side path exists. Checking isFinishing and isDestroyed first keeps Glide.with
            // away from destroyed activities, which Glide rejects. The picture is loaded even when
            // isRightMarkEnabled keeps it hidden.
            img.visibility = View.GONE
            val rightPath = Tools.getRightPath(baseWaterModel, true)
            if (!mActivity.isFinishing && !mActivity.isDestroyed && rightPath.isNotEmpty()) {
                img.visibility = if (Tools.isRightMarkEnabled(baseWaterModel, true)) View.VISIBLE else View.GONE
                Glide.with(mActivity).load(rightPath).into(img)
            }
        }

        /**
         * Binds model again onto the template view it was drawn in, so a changed setting shows.
         */
        fun refreshWaterView(model: BaseWaterModel, view: View) {
            WatermarkModelFactory.createWatermarkModel(model, WatermarkUtils2.getTemplateLayout(model.id), view)
        }

        fun bindMapViews(model: BaseWaterModel, view: View) {
            // Looks the map views up by id inside a template view, so every one of these ids must
            // exist there. It then applies the settings with isInit true, which also puts the last
            // map snapshot into both map pictures.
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
         * Breaks value into at most three lines of maxLength characters, and whatever is left
         * after two lines stays on the third, however long. With maxLength 4, abcdefghijk gives
         * abcd, efgh, ijk, and abcdefghijklm gives abcd, efgh, ijklm. A value of maxLength
         * characters or fewer is returned unchanged.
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
            // When the watermark is shown, the scale picture hides and the layout scrolls back to
            // 0,0. post runs that reset in a later main-thread turn, once the view is attached.
            scaleImg.visibility = if (showWater) View.GONE else View.VISIBLE

            if (showWater) {
                waterLayout.post { resetScroll(waterLayout) }
            }

            // Non-VIP users get a left margin of 40 on waterImage and see the VIP badge; VIP users
            // get 0 and no badge.
            val px = if (MyApplication.getInstance().isVip()) 0f else 40f
            Tools.setMarginsByType(
                waterImage,
                1f,
                left = px
            )

            vipImg.visibility = if (MyApplication.getInstance().isVip()) View.GONE else View.VISIBLE
        }

        /**
         * Shrinks the text of each view until it fits within maxWidth less margin (in dp, scaled by
         * scale). Views whose text already fits keep their size.
         */
        fun limitTextWidth(maxWidth: Float, margin: Float, scale: Float, vararg textViews: TextView) {
            // maxWidth is in pixels, while margin is converted from dp and then multiplied by
            // scale. maxWidth 300 with a 10 dp margin at density 2 and scale 1 gives a limit of
            // 280 px.
            val limit = maxWidth - SizeUtils.dp2px(margin) * scale
            textViews.forEach {
                val textWidth = it.paint.measureText(it.text.toString())
                if (limit > 0 && textWidth > limit) {
                    // The size is cut in proportion to the overshoot: text 350 px wide at 35 px,
                    // measured against 280, shrinks to 28 px. A limit of 0 or less leaves every
                    // view unchanged.
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.textSize * limit / textWidth)
                }
            }
        }

        fun resizeViews(
            width: Float,
            height: Float,
            scale: Float,
            vararg view: View
        ) {
            // Each view gets the same width and height, converted from dp and multiplied by scale;
            // 25 dp at density 3 and scale 2 gives 150 px. Assigning the params back makes each
            // view lay out again.
            view.forEach { child ->
                with(child.layoutParams) {
                    // SizeUtils.dp2px's result is multiplied by scale and truncated toward zero by toInt.
                    this.width = (SizeUtils.dp2px(width) * scale).toInt()
                    this.height = (SizeUtils.dp2px(height) * scale).toInt()
                    child.layoutParams = this
                }
            }
        }

        fun decodeWaterMarkBitmap(
            mContext: Context,
            waterId: String,
            templateId: Int
        ): Bitmap {
            // First picks a mark by waterId. 77, 35.1, 29, 14 and 107 get fixed marks. 58 and 58.1
            // get one of two marks, depending on whether string preference 27 equals a fixed
            // string. All others get mark4 or mark5_1 by the classic-mark setting.
            val resId = when (waterId) {
                "77" -> R.mipmap.water_77_logo_zhen
                "35.1" -> R.mipmap.mark_35
                "29" -> R.mipmap.mark_29
                "14" -> R.mipmap.mark_14
                "107" -> R.mipmap.mark_107
                "58", "58.1" -> if (AppPrefs.getInstance(mContext).getStringValue(27) == "\u9489\u9489"
                ) R.mipmap.water_58_mark_true else R.mipmap.water_58_mark_false
                else -> if (MyApplication.getInstance().getConfigInfo().isClassicMark()) R.mipmap.mark4 else R.mipmap.mark5_1
            }

            // A template id of 35_1, 29, 14 or 107 wins over the waterId choice. waterId 77 with
            // template 14, for example, decodes mark_14.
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
            // Only templates 17 and 17_1 snap the value: index 0, 1 and 2 give 0, 50 and 100, and
            // any other index keeps the value. Index 1 with value 37, for example, returns 50. The
            // bar is then set to the result truncated to Int. Other templates return value
            // unchanged without touching seekBar.
            if (Tools.isWaterId17() || Tools.isWaterId17_1()) {
                finalValue = when (index) {
                    0 -> 0f
                    1 -> 50f
                    2 -> 100f
                    else -> finalValue
                }

                seekBar.setProgress(finalValue.toInt())
            }
            return finalValue
        }

        fun bindModelImage(img: ImageView, model: BaseWaterModel) {
            // isShowPicFirst means the picture is on and placed inline at position 0. It drives
            // both the placeholder and the real icon below.
            val isShowPicFirst = model.isShowPic && model.picPosition == 0
            // hidePic forces showImg to false; otherwise showImg starts from isShowPic.
            var showImg = if (MyApplication.getInstance().hidePic)
                false
            else
                model.isShowPic

            // Sign templates show img only at the inline position. The others need isShowPic and
            // position 0, with hidePic off.
            if (Tools.isWaterIdGroupSign(model.id)) {
                img.visibility = if (isShowPicFirst) View.VISIBLE else View.GONE
            } else {
                if (!MyApplication.getInstance().hidePic)
                    showImg = showImg && model.picPosition == 0
                img.visibility = if (showImg) View.VISIBLE else View.GONE
            }

            // icon?.isEmpty() != false holds for a null icon as well as an empty one. At the
            // inline position such a model shows img regardless of the checks above, hidePic
            // included.
            if (isShowPicFirst && (model.icon?.isEmpty() != false))
                img.visibility = View.VISIBLE

            val isW106 = model.id == "106"
            // Template 106 always gets its background picture here. Its branch below sets only the
            // size, so this picture stays as its placeholder.
            if (isW106) img.setImageResource(R.mipmap.water_106_bg)

            if (isShowPicFirst) {
                if (model.icon?.isEmpty() != false) {
                    // The placeholder size defaults to 65 by 21. 41.1 keeps width 65 with height
                    // 30, and 11.5, 11.7 and 11.9 use 60 by 19. 33, 36, 20 and 39 use 162 by 40
                    // with the default brand picture, and 106 uses 27 by 22. Any other id, or a
                    // null id, shows ico_add at the default size.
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

                    // Template 103 keeps its layout size; all others get the placeholder size
                    // scaled by model.size.
                    if (model.id != "103") {
                        Tools.setViewSizeScaled(
                            img,
                            model.size,
                            width,
                            height
                        )
                    }

                    val showSign = !(model.id == "52" && model.id == "27" && model.id == "28")
                    // Templates in the 11, 15, 41 and 52 group keep their margins, and the others
                    // get a top margin of 5 scaled by model.size.
                    if (!Tools.isWaterIdGroup11_15_41_52(model.id)) {
                        Tools.setMarginsByType(
                            img,
                            model.size,
                            if (model.id == "111") false else showSign,
                            top = 5f
                        )
                    }
                } else {
                    // A real icon is decoded by decodeIconBitmap and shown at its natural size
                    // through wrap-content. OutLineView instances also get the model's round flag.
                    val bitmap = decodeIconBitmap(img.context, model.icon)
                    Tools.setViewWrapContent(img)
                    img.setImageBitmap(bitmap)
                    (img as? OutLineView)?.setRound(model.isRound)
                }

                // The transparency applies to the placeholder and the real icon alike, but only at
                // the inline position.
                img.alpha = model.trans
            }
        }

        /**
         * 解码图标资源
         */
        fun decodeIconBitmap(mContext: Context, icon: String): Bitmap {
            // Strings shorter than 100 characters are treated as file paths, falling back to
            // ico_add when the file does not exist; strings of 100 or more are decoded as Base64.
            // applyPersonalInfoLayout splits at more than 100 instead, so a string of exactly 100
            // characters is Base64 here but goes to Glide there.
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
            // The remark views are found by id, so view must contain all five. The text color gets
            // CC inserted after the #, giving #CCRRGGBB for the texts, while the icon is tinted
            // with textColor unchanged.
            val groupRemark = view.findViewById<View>(R.id.group_remark)
            val remark = view.findViewById<TextView>(R.id.remark)
            val remark1 = view.findViewById<TextView>(R.id.remark1)
            val remark2 = view.findViewById<TextView>(R.id.remark2)
            val icon = view.findViewById<ImageView>(R.id.icon_2)

            groupRemark.visibility = if (showGroup) View.VISIBLE else View.GONE
            remark1.visibility = if (showSecondary) View.VISIBLE else View.GONE
            remark2.visibility = if (showSecondary) View.VISIBLE else View.GONE
            remark.text = verify

            val stringBuilder = StringBuffer(textColor)
            stringBuilder.insert(1, "CC")

            // remark and remark2 are 12 times scale and remark1 is 9.5 times scale; all three are
            // bold and carry the large shadow.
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

        /**
         * 处理图片默认布局
         */
        @SuppressLint("SetTextI18n")
        fun inflateTemplate(mContext: Context, layoutResId: Int): View {
            // needRecycle28 tells bindTemplate27 that the layout asked for was 28, since 27 and 28
            // share watermark_default_27.
            val needRecycle28 = layoutResId == R.layout.watermark_template_28
            // root is inflated for every id with no parent, so its root layout attributes do not
            // become layout params. Branches that return a watermark_default view discard it.
            val root = LayoutInflater.from(mContext).inflate(layoutResId, null)
            // Most templates fill root with sample content through DefaultWaterUtils. The 11
            // family, 14, 16, 17, 20, 22, 25, 27 and 28, 29, 33 and 36, 48, 61, 95, 103 and 110
            // return a separate default layout instead. An id with no branch returns root
            // unfilled.
            when (layoutResId) {
                R.layout.watermark_template_1 -> {
                    // Template 1 binds through WatermarkModelFactory with a null model, not
                    // through DefaultWaterUtils.
                    WatermarkModelFactory.createWatermarkModel(null, layoutResId, root)
                }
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
                R.layout.watermark_template_11,
                R.layout.watermark_template_11_5,
                R.layout.watermark_template_11_6,
                R.layout.watermark_template_11_7,
                R.layout.watermark_template_11_8,
                R.layout.watermark_template_11_10,
                R.layout.watermark_template_11_9 -> {
                    // Every variant of template 11 shares watermark_default_11, and the requested
                    // id tells bindTemplate11 which variant to draw.
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_11, null)
                    DefaultWaterUtils.bindTemplate11(defaultView, layoutResId)
                    return defaultView
                }
                R.layout.watermark_template_12 -> {
                    DefaultWaterUtils.applyTemplate12(root)
                }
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
                R.layout.watermark_template_15,
                R.layout.watermark_template_15_1 -> {
                    DefaultWaterUtils.populateTemplate15(root, layoutResId)
                }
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
                R.layout.watermark_template_35,
                R.layout.watermark_template_35_1 -> {
                    DefaultWaterUtils.getWater35(root)
                }
                R.layout.watermark_template_33,
                R.layout.watermark_template_36 -> {
                    val defaultView = LayoutInflater.from(mContext).inflate(R.layout.watermark_default_36, null)
                    // 33 and 36 share one default layout and differ only by the id string passed
                    // on.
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
            return root
        }

        /**
         * 请求天气信息
         */
        fun requestWeatherInfo(force:Boolean = false, listener : (WeatherInfo)->Unit) {
            // A missing location or city gives an empty string, which shows a toast and returns
            // without calling listener.
            val city = MyApplication.getInstance().tencentLocation?.city?:""
            if (city.isEmpty()) {
                ToastUtils.showShort("未获取到城市信息")
                return
            }
            // The success result is cast to WeatherInfo, so any other type throws
            // ClassCastException there.
            WaterApiClient.fetchWeather(city, object : ApiClient.ResultHandler() {
                override fun onSuccess(result: Any?) {
                    val model = result as WeatherInfo
                    // The weather is stored on the application, where the templates read it,
                    // before the broadcast. That way receivers of the broadcast read the new
                    // temperature and weather values.
                    WeatherInfoUpdater(model, city)
                    // force picks BROADCAST_WEATHER_FORCE instead of BROADCAST_WEATHER. The
                    // broadcast is sent before listener runs.
                    MyApplication.getInstance().sendBroadcast(Intent(if (force)
                        WatermarkCameraActivity.BROADCAST_WEATHER_FORCE else WatermarkCameraActivity.BROADCAST_WEATHER))
                    listener(model)
                }

                // A failure only shows the error message; listener is not called.
                override fun onFault(error: ApiClient.ApiError) {
                    ToastUtils.showShort(error.errorMessage)
                }
            })
        }

        fun showWaterFwImage(mView: View) {
            // Shows the saved watermark picture file in water_bottom_fw when it exists. Visibility
            // follows isOpenYouXia alone, so the view can show its previous picture when no file
            // exists.
            val bottomFw = mView.findViewById<ImageView>(R.id.water_bottom_fw)
            val file = File(FileUtils.getWatermarkImagePath(bottomFw.context))
            if (file.exists() && file.path.isNotEmpty()) {
                val myBitmap = BitmapFactory.decodeFile(file.path)
                bottomFw.setImageBitmap(myBitmap)
            }
            bottomFw.visibility = if (MyApplication.getInstance().configInfo.isOpenYouXia) View.VISIBLE else View.GONE
        }

        /**
         * 配置 天气样式
         */
        fun bindWeatherStyle(data: BaseWaterModel, tv: TextView, title: String) {
            val isShow = data.isWeatherStyle && title == "天　气" && data.weatherStyle.isNotEmpty()
            tv.visibility = if (isShow) View.VISIBLE else View.GONE
            if (isShow) {
                tv.text = data.weatherStyle
                WatermarkUtils2.clearShadow(tv)
                tv.setBackgroundResource(DataUtils.getWeatherBgResources()[data.weatherStyleIndex])
                WatermarkUtils2.applyFont(1, tv)
                WatermarkUtils2.setTextColorAndSize(14.5f * data.size, data.textColor, tv)
            }
        }

        fun bindWeatherText(data: BaseWaterModel, weather: String, tv1: TextView, tv2: TextView) {
            // When the style badge will show and weather contains a space, tv1 keeps only the part
            // before the first space, so A B C gives A. Otherwise tv1 shows weather whole. tv2 is
            // first shown whenever isWeatherStyle is on, and bindWeatherStyle then hides it again
            // when the style text is empty.
            val isWeatherStyleShow = data.isWeatherStyle && data.weatherStyle.isNotEmpty()
            val isShowPre = weather.isNotEmpty() && weather.contains(" ")
            tv1.text = if (isWeatherStyleShow && isShowPre) weather.substring(0, weather.indexOf(" ")) else weather
            tv2.visibility = if (data.isWeatherStyle) View.VISIBLE else View.GONE
            bindWeatherStyle(data, tv2, "天　气")
        }

        fun addScrollLayoutListener(weatherLL: LinearLayout, scrollView: ScrollView) {
            // Global layout listeners run after every layout pass of the view tree, and each call
            // here adds one more ScrollHeightLimiter.
            weatherLL.viewTreeObserver.addOnGlobalLayoutListener(ScrollHeightLimiter(weatherLL, scrollView))
        }

        fun onWaterItemClick(mActivity: BaseActivity<*>, model: BaseWaterModel, item: Water_Level_Model, title: String, dateIndex: String, source: Int, lock: Boolean, lola: String, lolaIndex: Int, listener: (index: Int, title: String, subTitle: String, show: Boolean, data: WeatherInfo?, location: String) -> Unit) {
            // Routes a tap on a watermark item to a screen or picker by the item's title. Screens
            // start for result with request codes 12 for 地点, 123 for 品牌图片, 13 for 地图 and 512 for
            // 签名, and the picture picker uses 1297. Pickers report through listener: index 3 for
            // 拍摄时间, 1 for 日期 and 天气, 2 for 竣工倒计时, 4 for 时间, 9 for 结束时间 and 7 for the option items.
            // Titles not listed do nothing.
            when (item.title) {
                "地点" -> {
                    val intent = Intent(mActivity, WaterMapActivity::class.java)
                    intent.putExtra("waterModel", model.layoutId)
                    intent.putExtra("OBJECTID", model.id)
                    intent.putExtra("source", source)
                    intent.putExtra("lock", lock)
                    intent.putExtra("address", item.value)
                    intent.putExtra("map_lola", Tools.getLatLng(lola))
                    intent.putExtra("map_lola_index", lolaIndex)
                    mActivity.startActivityForResult(intent, 12)
                }

                "品牌图片" -> {
                    // When checkAccess returns false, the brand screen is not opened.
                    if (!ShootMainUtils.checkAccess(mActivity)) {
                        return
                    }
                    mActivity.startActivityForResult(Intent(mActivity, BrandActivity::class.java), 123)
                }

                "拍摄时间" -> {
                    // The default is dashDateTime with mode 2, the first five units. Formats with
                    // seconds switch to -1, all six units, and template 96 switches to mode 1,
                    // date units only.
                    var showConfig = DateUtils.dashDateTime
                    var showType = 2
                    if (model is Water_18_Model || model is Water_19_Model || model is Water_86_Model || model is Water_103_Model) {
                        showConfig = DateUtils.dotDateTime
                    } else if (
                        model is Water_9_Model ||
                        model is Water_14_Model ||
                        model is Water_23_Model ||
                        model is Water_46_Model ||
                        model is Water_47_Model ||
                        model is Water_52_Model ||
                        model is Water_53_Model ||
                        model is Water_54_Model ||
                        model is Water_94_Model
                    ) {
                        showConfig = DateUtils.dashDateTimeSeconds
                        showType = -1
                    } else if (model is Water_48_Model || model is Water_75_Model || model is Water_76_Model || model is Water_84_Model || model is Water_107_Model || model is Water_114_Model || model is Water_115_Model) {
                        showConfig = DateUtils.slashDateWeekTime
                    } else if (model is Water_91_Model ||
                        model is Water_110_Model ||
                        model is Water_111_Model ||
                        model is Water_112_Model ||
                        model is Water_116_Model
                    ) {
                        showConfig = DateUtils.dashDateWeekTime
                    } else if (model is Water_92_Model) {
                        showConfig = DateUtils.dotDateWeekTime
                    } else if (model is Water_96_Model) {
                        showType = 1
                        showConfig = DateUtils.dashDateWeek
                    } else if (model is Water_97_Model || model is Water_102_Model) {
                        showConfig = DateUtils.slashDateTimeSeconds
                        showType = -1
                    } else if (model is Water_105_Model) {
                        showConfig = DateUtils.dashDateTimeSecondsWeek
                        showType = -1
                    }
                    // Templates with pattern-time support use showDateDialog instead and report
                    // its index, date, show flag and location. The format chosen above is then not
                    // used.
                    if (Tools.isPatternTimeSupported(model.id)) {
                        showDateDialog(mActivity, model, item, dateIndex) { index, date, show, _, location ->
                            listener(index, date, "", show, null, location)
                        }
                        return
                    }
                    showTimeUnitPicker(mActivity, showConfig, showType) { date ->
                        listener(3, date, "", false, null, "")
                    }
                }

                "天气" -> {
                    // Weather goes through requestWeatherInfo, so nothing is reported when no city
                    // is known or the request fails. On success, index 1 carries weatherLifes,
                    // liveTemperatureMax and the whole WeatherInfo.
                    requestWeatherInfo { data ->
                        listener(1, data.weatherLifes, data.liveTemperatureMax, false, data, "")
                    }
                }

                "日期" -> {
                    // Dates default to dashDate with mode 1: year, month and day. Template 81
                    // switches to a seconds format with all six units, and 82 and 95 to
                    // dotDateTime with the first five.
                    var showType = 1
                    var showConfig = DateUtils.dashDate
                    if (model is Water_41_Model || model is Water_41_1_Model || model is Water_42_Model) {
                        showConfig = DateUtils.dotShortDate
                    } else if (model is Water_25_Model || model is Water_43_Model || model is Water_85_Model || model is Water_90_Model || model is Water_98_Model) {
                        showConfig = DateUtils.chineseDate
                    } else if (model is Water_56_Model) {
                        showConfig = DateUtils.chineseShortDate
                    } else if (model is Water_58_Model || model is Water_58_1_Model) {
                        showConfig = DateUtils.dotShortDate
                    } else if (model is Water_7_Model || model is Water_12_Model || model is Water_13_1_Model || model is Water_20_Model || model is Water_45_Model || model is Water_66_Model || model is Water_73_Model || model is Water_74_Model || model is Water_100_Model) {
                        showConfig = DateUtils.slashDate
                    } else if (
                        model is Water_2_Model ||
                        model is Water_99_Model ||
                        model is Water_3_Model ||
                        model is Water_26_Model ||
                        model is Water_5_Model ||
                        model is Water_30_Model ||
                        model is Water_37_Model ||
                        model is Water_11_Model ||
                        model is Water_15_Model ||
                        model is Water_31_Model ||
                        model is Water_32_Model ||
                        model is Water_38_Model ||
                        model is Water_40_Model ||
                        model is Water_51_Model ||
                        model is Water_55_Model ||
                        model is Water_57_Model ||
                        model is Water_57_1_Model ||
                        model is Water_57_2_Model ||
                        model is Water_59_Model ||
                        model is Water_60_Model ||
                        model is Water_61_Model ||
                        model is Water_62_Model ||
                        model is Water_67_Model ||
                        model is Water_68_Model ||
                        model is Water_69_Model ||
                        model is Water_70_Model ||
                        model is Water_71_Model ||
                        model is Water_72_Model ||
                        model is Water_77_Model ||
                        model is Water_79_Model ||
                        model is Water_80_Model ||
                        model is Water_108_Model
                    ) {
                        showConfig = DateUtils.dotDate
                    } else if (model is Water_81_Model) {
                        showConfig = DateUtils.dashDateTimeSeconds
                        showType = -1
                    } else if (model is Water_82_Model || model is Water_95_Model) {
                        showConfig = DateUtils.dotDateTime
                        showType = 2
                    } else if (model is Water_87_Model) {
                        showConfig = DateUtils.slashDateWeek
                    } else if (model is Water_113_Model) {
                        showConfig = DateUtils.dashDateShortWeekDay
                    }
                    showTimeUnitPicker(mActivity, showConfig, showType) { date ->
                        listener(1, date, "", false, null, "")
                    }
                }

                "竣工倒计时" -> {
                    showDatePickerDialog(mActivity, title) { date, subTitle ->
                        listener(2, date, subTitle, false, null, "")
                    }
                }

                "地图" -> {
                    // Tools.getActivityClass(0) gives the map screen to open; the item value and
                    // its map lock travel as extras.
                    val intent = Intent(mActivity, Tools.getActivityClass(0))
                    intent.putExtra("location", item.value)
                    intent.putExtra("lock", item.mapLock)
                    mActivity.startActivityForResult(intent, 13)
                }

                "时间" -> {
                    // Time defaults to DateUtils.time with mode 0, the fourth and fifth units. The
                    // templates listed below use a format with seconds and mode 3, the last three
                    // units.
                    var mTimeValue = DateUtils.time
                    var type = 0
                    if (
                        model is Water_8_Model ||
                        model is Water_37_Model ||
                        model is Water_6_Model ||
                        model is Water_14_Model ||
                        model is Water_30_Model ||
                        model is Water_39_Model ||
                        model is Water_51_Model ||
                        model is Water_64_Model || model is Water_99_Model
                    ) {
                        type = 3
                        mTimeValue = DateUtils.timeWithSeconds
                    }

                    showTimeUnitPicker(mActivity, mTimeValue, type) { time -> listener(4, time, "", false, null, "") }
                }

                "右上角标志", "上传右下角" -> {
                    // clickType is a shared static on PictureConfig, set to 8 before the picker
                    // opens. 右上角标志 and 上传右下角 both use that value and the same request code.
                    PictureConfig.clickType = 8
                    MediaUtils.startPicker(mActivity, 1297)
                }

                "结束时间" -> {
                    // The end time uses chineseDate with mode 1, year, month and day, and reports
                    // index 9.
                    showTimeUnitPicker(mActivity, DateUtils.chineseDate, 1) { date -> listener(9, date, "", false, null, "") }
                }

                "签名" -> {
                    mActivity.startActivityForResult(Intent(mActivity, SignBoardActivity::class.java), 512)
                }

                "分类管理", "抗疫标题", "时间标题" -> {
                    val typeRef = Ref.IntRef()
                    // 抗疫标题 keeps the IntRef default of 0, which showOptionPicker treats as the
                    // default option list.
                    if (item.title == "分类管理") {
                        typeRef.element = 1
                    } else if (item.title == "时间标题") {
                        typeRef.element = 2
                    }
                    // The lambda reads typeRef when it runs, so it matches the type given to the
                    // picker. Every type is reported as index 7, with the type as its title and the
                    // picked option as its sub-title, as updateLevelModels reads them.
                    showOptionPicker(mActivity, typeRef.element) { mTitle ->
                        listener(7, typeRef.element.toString(), mTitle, false, null, "")
                    }
                }
            }
        }

        /**
         * Clamps to 0..100: -25 gives 0, 110 gives 100 and 45 stays 45.
         */
        fun clampPercent(value: Int): Int {
            return if (value < 0) 0 else value.coerceAtMost(100)
        }
    }
}
