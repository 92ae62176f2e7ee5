package com.bradabex.watermarkcamera.utils

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.utils.CameraUtils.BitmapHub
import com.utils.toolbox.DateUtils
import com.utils.toolbox.KeyboardHelper

import kotlin.jvm.internal.Ref

class WatermarkViewUtils {
    companion object {

        private fun showOptionPicker(activity: BaseActivity<*>, type: Int, callback: (String) -> Unit) {
            // Types other than 1–3 keep the default list. Type 3 builds "1" to "50", since the
            // upper bound 51 is excluded.
            var items: List<String> = DataUtils.defaultPickerItems()
            when (type) {
                1 -> items = DataUtils.primaryPickerItems()
                2 -> items = DataUtils.secondaryPickerItems()
                3 -> items = mutableListOf<String>().apply {
                    for (i in 1 until 51) {
                        add(i.toString())
                    }
                }
            }

            // Show the option picker with the selected items and callback
            Tools.showOptionsPicker(activity, items, type) { text, _ -> callback(text) }
        }

        private fun showTimeUnitPicker(activity: BaseActivity<*>, currentValue: String, mode: Int = -1, callback: (String) -> Unit) {
            // Determine the selection mode
            val booleans = when (mode) {
                // Each array holds six flags. Any mode other than 0–3, including the default -1,
                // enables all six.
                0 -> booleanArrayOf(false, false, false, true, true, false)
                1 -> booleanArrayOf(true, true, true, false, false, false)
                2 -> booleanArrayOf(true, true, true, true, true, false)
                3 -> booleanArrayOf(false, false, false, true, true, true)
                else -> booleanArrayOf(true, true, true, true, true, true)
            }

            // Show the time unit picker with selected options
            Tools.showTimePicker(activity, booleans, currentValue) { callback(it) }
        }

        private fun applyPersonalInfoLayout(context: Context, isPersonal: Boolean, llayoutPersonal: LinearLayout, imageViewAvatar: ImageView, textViewName: TextView, textViewCompanyTeam: TextView, textViewPhoneModel: TextView, textViewData: TextView, llayoutTwo: LinearLayout, llayoutThree: LinearLayout, llayoutFour: LinearLayout, saveBitmapOnly: Boolean = false, scaleFactor: Float = 1.0f) {
            // 设置个人信息布局可见性
            llayoutPersonal.visibility = if (isPersonal) View.VISIBLE else View.GONE
            // When the block is hidden, listeners still get a (false, null) notification, and the
            // stored info is never read.
            if (!isPersonal) {
                // 不显示个人信息时通知并返回
                BitmapHub.notifyBitmap(false, null)
                return
            }

            // 获取 AppPrefs 中的个人信息
            val personalInfo = AppPrefs.getInstance(context).getPersonalInfo()
            // With no stored info the block stays visible and no notification is sent.
            if (personalInfo != null) {
                // 初始设置所有布局组件为不可见
                imageViewAvatar.visibility = View.GONE
                textViewName.visibility = View.GONE
                textViewCompanyTeam.visibility = View.GONE
                textViewPhoneModel.visibility = View.GONE
                textViewData.visibility = View.GONE

                // 设置文本大小
                textViewName.setTextSize(13f * scaleFactor)
                textViewCompanyTeam.setTextSize(10f * scaleFactor)
                textViewPhoneModel.setTextSize(11f * scaleFactor)
                textViewData.setTextSize(11f * scaleFactor)

                // 如果头像存在且需要显示头像
                if (personalInfo.avatar.isNotEmpty() && personalInfo.isAvatar) {
                    // Avatar strings longer than 100 characters are decoded as Base64 image data;
                    // shorter ones are handed to Glide as a path or URL to load.
                    if (personalInfo.avatar.length > 100) {
                        imageViewAvatar.setImageBitmap(BitmapUtils.decodeBase64(personalInfo.avatar))
                    } else {
                        Glide.with(context).load(personalInfo.avatar).into(imageViewAvatar)
                    }
                    // Square avatar: 25 units times scaleFactor, e.g. 50 at scaleFactor 2.0.
                    val avatarSize = (25 * scaleFactor)
                    resizeViews(avatarSize, avatarSize, scaleFactor, imageViewAvatar)
                    imageViewAvatar.visibility = View.VISIBLE
                    LogUtils.e("updatePersonalUi：$scaleFactor > $saveBitmapOnly")
                }

                // 设置外边距
                val margin = SizeUtils.dp2px(2.5f * scaleFactor).toFloat()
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

                // Branches put the background on either llayoutTwo or llayoutPersonal, so both are
                // cleared first; otherwise a background from a previous call would stay behind.
                llayoutPersonal.setBackgroundResource(0)
                llayoutTwo.setBackgroundResource(0)

                when {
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

                    isNamePhoneModel || isNamePhoneCompany || isNamePhoneTeam -> {
                        // For name+phone+model the lines read name, phone, model. For
                        // name+phone+company or team they read name, company or team, then phone.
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
                        // With all five switches on, or an unnamed combination, company and team
                        // are joined, e.g. "A" and "B" give "A-B".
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
                textViewPhoneModel.setTypeface(null, Typeface.BOLD)

                // In this mode the views are updated but nothing is captured or notified.
                if (saveBitmapOnly) return

                // 捕获视图的位图并通知
                val capturedBitmap = BitmapUtils.captureView(llayoutPersonal)
                BitmapHub.notifyBitmap(true, capturedBitmap)
            }
        }

        /**
         * 设置品牌view
         */
        private fun applyBrandIcon(model: BaseWaterModel, imageView: ImageView) {
            val iconBitmap = BitmapUtils.decodeBase64(model.icon)
            // trans is a 0–1 fraction mapped to alpha 0–255 and truncated, e.g. 0.5 gives 127.
            imageView.setImageBitmap(BitmapUtils.toTransparentBitmap(iconBitmap, (model.trans * 255).toInt()))
            LogUtils.e("setBrandViewDoTu：${iconBitmap.width} > ${iconBitmap.height} > ${model.picPosition}")

            val layoutParams = imageView.layoutParams as RelativeLayout.LayoutParams
            // The same LayoutParams object is reused across calls, so all alignment rules are
            // dropped first; otherwise an old rule would combine with the new one.
            layoutParams.run {
                removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                removeRule(RelativeLayout.CENTER_IN_PARENT)
            }

            // x and y are truncated toward zero, e.g. 12.9 becomes 12.
            val marginX = model.x.toInt()
            val marginY = model.y.toInt()

            // Only position 1 uses margins; the others use parent alignment. An unlisted position
            // leaves no rules, and RelativeLayout then places the view at the top-left.
            when (model.picPosition) {
                1 -> {
                    layoutParams.setMargins(marginX, marginY, 0, 0)
                    LogUtils.e("位置比例：${model.x} > ${model.y}")
                }

                // Positions 2 and 3 set only a horizontal rule, so the view stays at the top.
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

            imageView.layoutParams = layoutParams
        }


        private fun setViewSizeDp(imageView: ImageView, widthDp: Float, heightDp: Float) {
            val scaleFactor = MyApplication.appResources.getDisplayMetrics().density

            // Converts dp to px and truncates, e.g. 25dp at density 2.75 is 68.75, which gives
            // 68px.
            imageView.getLayoutParams().width = (widthDp * scaleFactor).toInt()
            imageView.getLayoutParams().height = (heightDp * scaleFactor).toInt()
        }

        private fun showDatePickerDialog(activity: BaseActivity<*>, title: String, onDateSelected: (String, String) -> Unit) {
            KeyboardHelper.hideKeyboard(activity)

            // These holders let the lambdas below, created before the picker and its views exist,
            // read values assigned later by the layout callback.
            val projectTitleView = Ref.ObjectRef<TextView?>()
            val projectHintTextView = Ref.ObjectRef<TextView?>()
            val timeView = Ref.ObjectRef<TimePickerView>()

            timeView.element = TimePickerBuilder(activity) { date, _ ->
                val formattedDate = DateUtils.formatTime(date.time, DateUtils.chineseDate)
                // The title is read when a date is selected, so edits made in the dialog are
                // passed back. This throws if the custom layout has no projectTitle view.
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
                    projectHintTextView.element?.text = days.toString()
                }
                .build()
            // The dialog window is pinned to the bottom edge, and the content gets full width, its
            // own height and bottom gravity.
            val dialogWindow: Window? = timeView.element.getDialog().getWindow()
            dialogWindow?.setGravity(Gravity.BOTTOM)
            val layoutParams: ViewGroup.LayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            timeView.element.getDialogContainerLayout().setLayoutParams(layoutParams)

            timeView.element.show()
        }
    }
}
