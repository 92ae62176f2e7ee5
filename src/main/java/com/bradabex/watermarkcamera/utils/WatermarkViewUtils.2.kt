package com.bradabex.watermarkcamera.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.adapter.WaterSettingAdapter
import com.bradabex.watermarkcamera.databinding.ActivityShootMainBinding
import com.bradabex.watermarkcamera.databinding.ActivityShootNoMainBinding
import com.bradabex.watermarkcamera.dialog.DialogTypeSelectDialog
import com.bradabex.watermarkcamera.dialog.ItemOptionDialog
import com.bradabex.watermarkcamera.dialog.LongitudeDialog
import com.bradabex.watermarkcamera.dialog.NumberDialog
import com.bradabex.watermarkcamera.dialog.SpeedDialog
import com.bradabex.watermarkcamera.dialog.WeatherDialog
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.bradabex.watermarkcamera.popup.LocationEditPopup
import com.bradabex.watermarkcamera.popup.SpinnerEditPopup
import com.bradabex.watermarkcamera.popup.WatermarkEditPopup
import com.bradabex.watermarkcamera.view.ShadowTextView
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView
import com.http.model.YXWaterSeting
import com.utils.toolbox.FileUtils
import com.utils.toolbox.DateUtils

import java.io.File
import java.util.Date

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object WatermarkViewUtils {

    object WaterViewBinder {

        private fun resetScroll(
            waterLayout: RelativeLayout,
        ) {
            waterLayout.scrollTo(0, 0)
        }

        private fun applyScale(
            view: View,
            scaleFactor: Float
        ) {
            // Scaling only ever shrinks the view, anchored at its bottom-left corner. Factors
            // above 1 reset it to natural size instead of enlarging it.
            if (scaleFactor <= 1f) {
                view.pivotX = 0f
                // The pivot uses the height at call time, so it reflects the last layout pass.
                view.pivotY = view.height.toFloat()
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            } else {
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }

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
            // When hidden, the method returns before touching any child visibility, so children
            // keep their previous state.
            val showWater = ShootMainUtils.shouldShowWaterLayout(data)
            waterLayout.visibility = if (showWater) View.VISIBLE else View.GONE
            if (!showWater) {
                return
            }
            val hasMap = Tools.isMapWaterId(data.id)
            val isLegacy = Tools.isLegacyWaterId(data.id)
            codeView.visibility = if (hasMap) View.VISIBLE else View.GONE
            logoGp.visibility = if (isLegacy) View.VISIBLE else View.GONE
            // qrCodeType 1 shows only this layout, 0 shows only imageView, and 2 shows both. Any
            // other value shows neither, and every case also requires isQrCode().
            fangweiLayout.visibility = if (((data.qrCodeType == 1 || data.qrCodeType == 2)) && data.isQrCode()) View.VISIBLE else View.GONE
            imageView.visibility = if (((data.qrCodeType == 0 || data.qrCodeType == 2)) && data.isQrCode()) View.VISIBLE else View.GONE
            mapView.visibility = if (data.isNewMap()) View.VISIBLE else View.GONE
            weatherInfoLayout.visibility = if (data.isQrCode()) View.VISIBLE else View.GONE
            selectLayout.visibility = if (data.isMap()) View.VISIBLE else View.GONE
            // The map branch needs both a map watermark id and the new-map flag.
            if (hasMap && data.isNewMap()){
                // 是否显示地图方向
                mapE.visibility = if (data.isShowMapAngle) View.VISIBLE else View.GONE
                val fw = Tools.directionToDegrees(data.chooseFw)
                mapE.rotation = fw
                // Strict zoom decodes a fresh bitmap on every call: mapType 0 selects the standard
                // map and any other value the satellite map.
                if (isStrictZoom) {
                    val resId = if (data.mapType == 0) R.mipmap.standard_map else R.mipmap.satellite_map
                    val bitmap: Bitmap = BitmapFactory.decodeResource(MyApplication.T, resId)
                    mapImg.setImageBitmap(bitmap)
                } else {
                    // When no cached bitmap is present, mapImg keeps whatever image it already
                    // had.
                    MyApplication.S?.let { mapImg.setImageBitmap(it) }
                }
            }
            if (isLegacy) {
                val defaultr = SizeUtils.dp2px(2 * scale).toFloat()
                val alpha = if (Tools.isTitleTransparent()) data.titleTransparency else data.bgTransparency
                val alphaPercent = alpha.toInt()
                // Each layer uses the chosen transparency shifted by its own offset. Before
                // clamping, a value of 50 looks up entries 40, 15 and 60.
                var hex: String? = DataUtils.alphaHexTable()[clampPercent(alphaPercent - 10)] as String?
                var hex1: String? = DataUtils.alphaHexTable()[clampPercent(alphaPercent - 35)] as String?
                var hex2: String? = DataUtils.alphaHexTable()[clampPercent(alphaPercent + 10)] as String?
                if (alphaPercent == 100) {
                    // At 100 all three layers are forced to FF, whatever the offset lookups
                    // returned.
                    hex2 = "FF"
                    hex = "FF"
                    hex1 = "FF"
                }
                val dp1 = SizeUtils.dp2px(1 * scale)
                val dp7 = SizeUtils.dp2px(7 * scale)
                val dp20 = SizeUtils.dp2px(20 * scale)
                val dp62 = SizeUtils.dp2px(62 * scale)
                // The string is an ARGB color: the looked-up alpha hex followed by white.
                weatherInfoLayout.setBackground(Tools.createSolidRoundDrawable("#${hex}FFFFFF", scale))
                weatherIcon.setBackground(Tools.createStrokeDrawable("#${hex1}FFFFFF", scale, true))
                selectLayout.setBackground(Tools.createWhiteRoundDrawable(scale))
                biliImg.setBackground(Tools.createGradientDrawable("#${hex2}FFFFFF", 0f, 0f, defaultr, defaultr))
                biliImg.setPadding(0, dp7, 0, dp1)
                // The size is only set when this flag is on; otherwise biliImg keeps its layout
                // size.
                if (MyApplication.H().M0)
                    TextDecorHelper.setSize(biliImg, dp62, dp20)
                // If no bitmap is present, bili keeps its previous image and corner radii.
                MyApplication.x?.let{
                    bili.setImageBitmap(it)
                    bili.setCornerRadii(dp7.toFloat(), dp7.toFloat(), dp7.toFloat(), dp7.toFloat())
                }
            }
        }

        private fun updateCountdownText(project: Ref.ObjectRef<TextView?>, date: Date) {
            // Both instants are floored to whole days since the epoch in UTC, so this counts UTC
            // midnights crossed rather than 24-hour spans. For example, 23:00 UTC today to 01:00
            // UTC tomorrow gives 1.
            val daysUntil = (date.time / 1000 / 3600 / 24) - (System.currentTimeMillis() / 1000 / 3600 / 24)
            // A positive value means a future date, a negative value a past date, and zero means
            // today.
            if (daysUntil > 0) {
                project.element?.text = "还有" + daysUntil + "天"
            } else if (daysUntil < 0) {
                project.element?.text = "已经" + abs(daysUntil) + "天"
            } else {
                project.element?.text = "就在今天"
            }
        }

        private fun showDateDialog(
            activity: BaseActivity<*>,
            data: BaseWaterModel,
            model: Water_Level_Model,
            tag: String,
            listener: (Int, String, Boolean, Int, String) -> Unit
        ) {
            // Only the listed watermark ids get the date-type dialog. All others get the time-unit
            // picker with the fixed format.
            if (Tools.isDateDialogWaterId(data.id)) {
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

        fun showSettingDialog(mContext: AppCompatActivity, data: Int, position: Int, model: Water_Level_Model, adapter: WaterSettingAdapter, weatherAdapterPosition: String, tabPosition: Int, listener: (String) -> Unit){
            // Any position not listed, including negative values, falls back to the generic edit
            // popup.
            when (position) {
                0 -> {
                    ItemOptionDialog(
                        mContext,
                        model.title,
                        model.value,
                        WaterLevelSelectListener(weatherAdapterPosition, adapter, data, model),
                        false,
                        model.isHighlighted,
                    ).show()
                }
                1 -> { // 天气
                    // An empty position means 0. Any other non-numeric text makes toInt() throw
                    // NumberFormatException.
                    val weatherPosition = if (weatherAdapterPosition.isEmpty()) 0 else weatherAdapterPosition.toInt()
                    WeatherDialog(
                        mContext,
                        model.title,
                        model.value,
                        model.position,
                        model.isHighlighted,
                        weatherPosition,
                        WaterLevelApplyListener(adapter, data, model, listener, weatherAdapterPosition)
                    ).show()
                }
                2 -> { // 经纬度
                    LongitudeDialog(
                        mContext,
                        model.title,
                        model.value,
                        tabPosition,
                        model.isHighlighted,
                        model.isShootLaLo,
                        WaterLevelTextListener(listener, adapter, data, model)
                    ).checkPermissionAndShow()
                }
                3 -> {
                    NumberDialog(
                        mContext,
                        model.title,
                        model.value,
                        model.isHighlighted(),
                        model.isAuto(),
                        WaterLevelPositionListener(adapter, data)
                    ).show()
                }

                4 -> {
                    LocationEditPopup(
                        mContext,
                        model.title,
                        model.value,
                        model.isHighlighted(),
                        SettingValueCallback(adapter, data, model)
                    ).show()
                }

                5 -> {
                    SpinnerEditPopup(
                        mContext,
                        model.title,
                        model.value,
                        model.isAuto(),
                        model.isHighlighted(),
                        WaterSettingAdapterCallback(adapter, data, model)
                    ).show()
                }

                6 -> { // 速度弹窗
                    // The speed dialog always uses this fixed title rather than model.title.
                    val base = "速度"
                    SpeedDialog(mContext, base, model.isHighlighted, model.position2, model.position3,
                        WaterSettingAdapterRangeCallback(adapter, data, model)).show()
                }

                else -> {
                    WatermarkEditPopup(
                        mContext,
                        model.title,
                        model.value,
                        model.isAuto(),
                        model.isHighlighted(),
                        WaterValueChangeHandler(model, listener, adapter, data)
                    ).show()
                }
            }
        }

        fun refreshMainWater(mContext: Context, binding: ActivityShootMainBinding, listener: (Bitmap) -> Unit) {
            val mWaterSign = MyApplication.H().B()
            // The right-side watermark is only drawn when the water id is non-zero, the flag is
            // set and the watermark image file exists on disk. The file check runs on every
            // refresh.
            val isOpenCode = Tools.getWaterIdFromSetting() != 0 && MyApplication.H().b() && File(FileUtils.getWatermarkImagePath(mContext)).exists()
            LogUtils.e("refreshCodeMain：${isOpenCode} > ${mWaterSign.isOpenYouXia}")
            // When any condition fails, nothing is laid out and the listener is never called.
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
         * Same gating as refreshMainWater; only the binding type and the listener wrapper differ.
         */
        fun refreshNoMainWater(mContext: Context, binding: ActivityShootNoMainBinding, listener: (Bitmap) -> Unit) {
            val mWaterSign = MyApplication.H().B()
            val isOpenCode = Tools.getWaterIdFromSetting() != 0 && MyApplication.H().b() && File(FileUtils.getWatermarkImagePath(mContext)).exists()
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
                    mWaterSign.mainYxwaterSeting, listener = BitmapPassThroughAlt(listener))
        }

        private fun bindWaterInfo(
            smTv: ShadowTextView, logoImg: ImageView, rightWaterFw: ImageView, rightWaterCode: LinearLayout, 
            watermarkView: LinearLayout, waterSignName: TextView, settingData: YXWaterSeting, isSelect: Boolean = false, scaleValue: Float = 1f, isLogoAndChineseFormat: Boolean = false, isSettingList: Boolean = false, listener: (Bitmap) -> Unit){
            // The settings list uses the vertical zoom and other callers the horizontal one. A
            // selected item multiplies it further, for example 1.2 × 0.5 = 0.6.
            var fwZoom = if (isSettingList) settingData.fwZoomV else settingData.fwZoomH
            if (isSelect)
                fwZoom = fwZoom * scaleValue
            waterSignName.visibility = if (settingData.isSignCheck) View.VISIBLE else View.GONE
            waterSignName.text = settingData.waterSignature
            rightWaterCode.visibility = if (settingData.isSec) View.VISIBLE else View.GONE
            var num = RandomStrings.randomSecureCode()
            // 防伪码
            val waterSec = settingData.waterSec
            var num1 = ""
            // For rotated types with a stored code longer than 2 characters, the last two
            // characters are replaced by two random digits. For example, "AB1234" becomes "AB12"
            // plus two random digits. Shorter stored codes keep the generated code.
            if (RightWaterUtils.isRotatedType(settingData.waterId)) {
                if (waterSec.length > 2) {
                    num = waterSec.subSequence(0, waterSec.length - 2).toString()
                    num1 = RandomStrings.randomDigits(2)
                }
            }
            // A stored code is shown only when requested; otherwise a generated one is used
            smTv.text = if (waterSec.isNotEmpty() && isLogoAndChineseFormat) waterSec else "$num$num1"
            LogUtils.e("防伪码：${waterSec} > $isLogoAndChineseFormat")
            RightWaterUtils.updateWaterScale(logoImg, smTv, fwZoom, settingData.waterId)
            RightWaterUtils.setMargins(rightWaterCode, false, settingData.leftFwMargin, settingData.topFwMargin, settingData.rightFwMargin, settingData.bottomFwMargin)
            // The same alpha is applied to the code text, the logo and the fw image so they fade
            // together.
            smTv.alpha = settingData.alpha
            logoImg.alpha = settingData.alpha
            rightWaterFw.alpha = settingData.alpha
            RightWaterUtils.applyFwStyle(settingData.waterId, rightWaterCode, logoImg, smTv)
            // The listener receives its bitmap from a GlobalScope coroutine, which is not tied to
            // any view or activity lifecycle.
            GlobalScope.launch(Dispatchers.Main){
                if (FormatType.FORMAT_IMAGE == watermarkView.matchFormatType()) {
                    // A failed capture is swallowed and the listener is not called. The
                    // transparent-background branch below has no such guard.
                    kotlin.runCatching {
                        listener(watermarkView.viewToBitmap())
                    }
                } else {
                    // Non-image formats get a transparent placeholder bitmap instead of a capture
                    // of the view.
                    listener(BitmapFactory.decodeResource(MyApplication.T, R.mipmap.transparent_background))
                }
            }
        }
    }
}
