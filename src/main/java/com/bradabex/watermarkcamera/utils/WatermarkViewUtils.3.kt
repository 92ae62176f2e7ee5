package com.bradabex.watermarkcamera.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.PhotoEditMainActivity
import com.bradabex.watermarkcamera.activity.ShootMainActivity
import com.bradabex.watermarkcamera.activity.ZoomPicActivity
import com.bradabex.watermarkcamera.databinding.ActivityPhotoeditMain2Binding
import com.bradabex.watermarkcamera.databinding.ActivityPhotoeditMainBinding
import com.bradabex.watermarkcamera.databinding.LayoutIncludeMapBinding
import com.bradabex.watermarkcamera.dialog.WaterSettingDialog
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.bradabex.watermarkcamera.weight.StrokeTextView
import com.http.model.EditPhoto
import com.luck.picture.oldlib.entity.LocalMedia
import com.utils.toolbox.DateUtils
import com.yalantis.ucrop.model.CutInfo
import kotlin.math.abs

/**
 * 水印ViewBinding工具类
 */
class WatermarkViewUtils {

    class WaterViewBinder {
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
            val seting = MyApplication.getInstance().getWaterConfig().editYxwaterSeting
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
            // The same right-side layout is laid out at a fixed scale of 1.0 regardless of the
            // scale argument. The callback is only invoked when onBitmapReady is non-null.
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
            val seting = MyApplication.getInstance().getWaterConfig().editYxwaterSeting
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

            // This mirrors applyRightWater2 for the other binding type and passes the same fixed
            // 1.0 scale.
            layoutWaterView(
                mContext, rightWaterCode, rightWaterFw, rightWaterImg, linearSignName,
                linearWater, rightWaterSm, rightWaterOther, rightWaterTop1, rightWaterTop2,
                rightWaterTop3, rightWaterTop4, rightWaterBottom, rightWaterBottom1, linearRightTop,
                seting, true, 1.0f, isEdit, v,
                { bm -> onBitmapReady?.invoke(bm) }
            )
        }

        /**
         * A default mark is picked from the user's classic-mark setting. Then the four templates
         * listed below override it with their own mark. brandId is compared with layout resource
         * ids, so it must be the template's layout id.
         */
        fun setAntiFakeMark(editPhoto: EditPhoto, brandId: Int) {
            var markResId: Int
            if (MyApplication.getInstance().getUserConfig().isClassicMark()) {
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
            editPhoto.setAntiFakeId(markResId)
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
            val linearBg1 = binding.includePersonal.linearBg1
            val personalIcon = binding.includePersonal.personalIcon
            val personalName = binding.includePersonal.personalName
            val personalTeam = binding.includePersonal.personalTeam
            val personalPhone = binding.includePersonal.personalPhone
            val personalModel = binding.includePersonal.personalModel
            val linearBg2 = binding.includePersonal.linearBg2
            val linearBg3 = binding.includePersonal.linearBg3
            val linearBg4 = binding.includePersonal.linearBg4
            // Both personal-info bindings share one layout routine, always called with the flag
            // set to true.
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
            isEdit: Boolean,
            seting: Float
        ) {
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
            // In edit mode the map is hidden in full screen and otherwise follows isNewMap. When
            // shooting, it also needs either no location yet or ShootMainActivity reporting the
            // map as available.
            if (isEdit) {
                if (PhotoEditMainActivity.sFullScreen) {
                    mMapView.setVisibility(View.GONE)
                } else {
                    mMapView.setVisibility(if (baseWaterModel.isNewMap) View.VISIBLE else View.GONE)
                }
            } else {
                mMapView.setVisibility(if (baseWaterModel.isNewMap && (MyApplication.mapLocation == null || ShootMainActivity.isMapAvailable())) View.VISIBLE else View.GONE)
            }
            applyMapWaterLayout(
                baseWaterModel, liMap, linearMapJr, rlSetting1, liSetting2,
                mapRl, mapLight, mapImg, linearMapMk, linearQrcodeMake,
                linearQrcodeMake1, rlMakeMap, linearQrcodeMakeImg, mapClick, seting
            )
        }

        /**
         * 启动ZoomPicActivity的公共逻辑
         */
        fun startZoomPicActivity(
            mContext: Context,
            selectImages: List<CutInfo>,
            baseWaterModel: BaseWaterModel
        ) {
            // Only the first selected image is used. An empty selectImages list throws before
            // anything is started.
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
            var brandColor = bean.getBgColor()
            // A null background colour becomes "" so the intent extra is never null.
            if (brandColor == null) {
                brandColor = ""
            }
            media.setPictureType(com.luck.picture.oldlib.config.PictureMimeType.createImageType(bean.getPath()))
            media.setMimeType(1)
            selectList.add(media)
            // The model is pointed at index 0 to match the single entry built here.
            baseWaterModel.picPosition = 0
            var strokePath = ""
            var iconPath = ""
            // Empty or null paths are passed on as "" rather than null.
            if (!TextUtils.isEmpty(selectList.get(0).cutPath)) {
                iconPath = selectList.get(0).cutPath!!
            }
            if (!TextUtils.isEmpty(selectList.get(0).strokePath)) {
                strokePath = selectList.get(0).strokePath!!
            }
            baseWaterModel.icon = iconPath
            baseWaterModel.strokePath = strokePath
            // The model is updated before the activity starts, so the dialog's model already holds
            // the new icon and stroke paths.
            WaterSettingDialog.updateModel(baseWaterModel)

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
            // The layout params are cast to RelativeLayout.LayoutParams, so img must sit directly
            // inside a RelativeLayout.
            val ivLayoutParams = img.getLayoutParams() as RelativeLayout.LayoutParams
            // Every placement rule is removed first so the rules of an earlier position do not
            // combine with the new one.
            ivLayoutParams.removeRule(RelativeLayout.ABOVE)
            ivLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            ivLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            ivLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            ivLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
            // Margins are raw pixels, not dp.
            ivLayoutParams.setMargins(10, 10, 10, 10)
            // Position 1 and any value not listed add no rule, so the image falls back to the
            // RelativeLayout's default top-left placement with only the margins.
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
         * Everything below is skipped when item.isC is false; only the container is hidden then,
         * and the child views keep their old text.
         */
        fun bindCountdown(item: Water_Level_Model, mView: View, waterName: String){
            val countdownLL = mView.findViewById<LinearLayout>(R.id.countdownLL)
            val projectCompletion = mView.findViewById<TextView>(R.id.project_completion)
            val tvCountDown = mView.findViewById<StrokeTextView>(R.id.tv_count_down)
            val tvCountDownUnit = mView.findViewById<StrokeTextView>(R.id.tv_count_down_unit)
            val tvDayHint = mView.findViewById<TextView>(R.id.tv_day_hint)
            val tvCutOff = mView.findViewById<TextView>(R.id.tv_cut_off)
            val sdf = DateUtils.chineseDate
            countdownLL.setVisibility(if (item.isC) View.VISIBLE else View.GONE)
            if (item.isC) {
                TextDecorHelper.applyTextStyle(
                    1,
                    projectCompletion,
                    tvCutOff,
                    tvDayHint
                )
                tvCountDown.setFont(8)
                // An empty value is filled with today's date and written back into the item, so
                // the model keeps that date after this call.
                if(item.value.isEmpty()){
                    var nowTimeFormat = DateUtils.formatTime(System.currentTimeMillis(), sdf)
                    item.value = nowTimeFormat
                }
                tvCutOff.setText(item.value)
                tvDayHint.setText("截止日期")
                val endTimeStamp = DateUtils.parseTimeToMillis(item.value, sdf)
                val nowTimeFormat = DateUtils.formatTime(System.currentTimeMillis(), sdf)
                val nowTimeStamp = DateUtils.parseTimeToMillis(nowTimeFormat, sdf)
                //通过毫秒除以1000 转换成秒，然后再除以60，转换成分钟，再除以60转换成小时，再除以24 转换成天
                val daysLeft = endTimeStamp / 1000 / 3600 / 24 - (nowTimeStamp / 1000 / 3600 / 24)
                val lengthOfString = TextLengthFilter.getByteLength(waterName)
                // The byte length is halved and rounded up. Example: 9 bytes gives 5 (9f text), 12
                // gives 6 (8f), and any other result keeps 11f.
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

                val colorBeforeDeadline = ContextCompat.getColor(tvCountDown.context, R.color.color_FF7A00)
                val colorAfterDeadline2 = ContextCompat.getColor(tvCountDown.context, R.color.color_28BC80)
                // The same-day case switches to font 1, replacing the font 8 set above.
                if(daysLeft.toInt() == 0)  tvCountDown.setFont(1)
                var tvProjectCompletion = "$waterName"+"就在"
                var tvCountDownString = ""
                //未超过截止时间
                var tvCountDownUnitVisible = true
                var tvCountDownColor = colorBeforeDeadline
                // Three cases: a positive count reads "还有 N", zero reads "今天" with the unit
                // hidden, and a negative count is shown as its absolute value in the
                // after-deadline colour.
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
                    // This replaces the "截止日期" hint set earlier, because once the date has passed
                    // it is shown as a start date.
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
    }
}
