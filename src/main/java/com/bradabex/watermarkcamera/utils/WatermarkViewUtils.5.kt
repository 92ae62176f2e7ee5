package com.bradabex.watermarkcamera.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.databinding.ActivityShootMainBinding
import com.bradabex.watermarkcamera.databinding.ActivityShootNoMainBinding
import com.bradabex.watermarkcamera.databinding.LayoutIncludeMkMapBinding
import com.bradabex.watermarkcamera.databinding.LayoutIncludeStoreBinding
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_15_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_19_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_23_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_81_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.bradabex.watermarkcamera.utils.CameraUtils.ShotBitmapHub
import com.http.model.WeatherInfo
import com.utils.toolbox.DateUtils
import com.google.gson.GsonBuilder
import java.util.ArrayList
import java.util.Date

/**
 * Callers use the companion WaterViewBinder; the class itself holds no state.
 */
class WatermarkViewUtils {
    /**
     * 水印视图绑定器
     * 负责处理各种水印视图的绑定和更新逻辑
     */
    companion object WaterViewBinder {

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
                // The time must be exactly 10 characters, with digits at indices 0-3, 5-6 and 8-9.
                // Indices 4 and 7 are separators and are not parsed. A non-digit throws from
                // toInt(). A string of any other length leaves the views unchanged.
                val num01 = time.subSequence(1, 2).toString().toInt()
                val num02 = time.subSequence(2, 3).toString().toInt()
                val num03 = time.subSequence(3, 4).toString().toInt()

                // 设置各个位置的图片
                itemDate1.setImageResource(DataUtils.dateDigitImages[num00])
                // Each array is indexed by the digit's value, so it needs at least ten entries.
                itemDate2.setImageResource(DataUtils.dateDigitImages[num01])
                itemDate3.setImageResource(DataUtils.dateDigitImages[num02])
                itemDate4.setImageResource(DataUtils.dateDigitImages[num03])
                // itemDate5 and itemDate8 sit at the separator positions and get no digit image
                // here. Only their offsets are set below.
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
                    // Both branches call setViewOffset, so the offset is set on every bind and a
                    // reused view does not keep a shift from an earlier "1".
                    Tools.setViewMargins(itemDate5, bottom = -1.5f)
                } else {
                    Tools.setViewMargins(itemDate5)
                }

                // 调整特定位置的偏移
                if (num08 == 1) {
                    // num08 is the first day digit. When it is 1, the separator before the day
                    // moves 3.5 down instead of 1.5.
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
            val itemTime2 = mView.findViewById<ImageView>(R.id.item_13_2_tim2)
            val itemTime3 = mView.findViewById<ImageView>(R.id.item_13_2_tim3)
            val itemTime4 = mView.findViewById<ImageView>(R.id.item_13_2_tim4)
            val itemTime5 = mView.findViewById<ImageView>(R.id.item_13_2_tim5)

            // 确保时间字符串有效
            if (time.isNotEmpty() && time.length == 5) {
                // 提取并转换数字
                val num00 = time.subSequence(0, 1).toString().toInt()
                // The time must be 5 characters in the form dd:dd. Index 2 is the colon shown by
                // itemTime3, so it is not parsed.
                val num01 = time.subSequence(1, 2).toString().toInt()
                val num03 = time.subSequence(3, 4).toString().toInt()
                val num04 = time.subSequence(4, 5).toString().toInt()

                // 设置各个位置的图片
                itemTime1.setImageResource(DataUtils.hourTensImages[num00])
                // Each digit position uses its own image array rather than one shared digit table.
                itemTime2.setImageResource(DataUtils.hourOnesImages[num01])
                itemTime4.setImageResource(DataUtils.minuteTensImages[num03])
                itemTime5.setImageResource(DataUtils.minuteOnesImages[num04])

                // 设置图片大小
                Tools.setImageSize(
                    size, 19f, 31f,
                    itemTime1, itemTime2, itemTime4, itemTime5
                )

                // 特殊处理冒号图片
                Tools.setImageSize(size, 6f, 14.5f, itemTime3)

                // 对特定数字(1)的图片进行特殊大小设置
                if (num00 == 1) Tools.setImageSize(size, 13.5f, 30f, itemTime1)
                // These calls must stay after the general setImageSize call. They override it with
                // the narrower 13.5×30 size for any digit 1.
                if (num01 == 1) Tools.setImageSize(size, 13.5f, 30f, itemTime2)
                if (num03 == 1) Tools.setImageSize(size, 13.5f, 30f, itemTime4)
                if (num04 == 1) Tools.setImageSize(size, 13.5f, 30f, itemTime5)
            }
        }
        /**
         * When the style is not visible, the view is left as it was rather than hidden.
         */
        fun setWeatherStyle(
            data: BaseWaterModel,
            isInfoSelected: Boolean,
            helper: BaseViewHolder,
            size: Float,
        ) {
            val isVisible = isInfoSelected && data.isWeatherStyle
            if (isVisible) {
                val weatherStyleView = helper.getView<TextView>(R.id.weather_style)
                weatherStyleView.visibility = if (isVisible) View.VISIBLE else View.GONE

                // 设置文本颜色和大小
                val fontSize = data.size * size
                // The font scales with both factors. For example, data.size 1.2 and size 10 give
                // 12.
                WatermarkUtils2.setTextColorAndSize(fontSize, "#FFFFFF", weatherStyleView)
                
                if (isVisible) {
                    weatherStyleView.text = data.weatherStyle
                    // weatherStyleIndex must be a valid index into weatherStyleBackgrounds.
                    weatherStyleView.setBackgroundResource(DataUtils.weatherStyleBackgrounds[data.weatherStyleIndex])
                    WatermarkUtils2.applyFont(1, weatherStyleView)
                    val layoutParams = weatherStyleView.layoutParams
                    // Height depends on data.size only, not size. For example, data.size 1.5
                    // passes 27f.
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
                // count is the number of '1' characters, found as the length lost by removing
                // them. For "11:15", count is 3, giving 0.085. Zero, or five or more, falls back
                // to 0.04.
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
            val rlMakeMap = map.rlMakeMap

            // 设置视图尺寸
            Tools.setViewSizeScaled(linearQrcodeMake, size, 70, 90)
            // Base sizes are 70×90 and 70×70, scaled by size. Padding below is size × 2 on all
            // sides.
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
            val personalIcon = binding.includePersonal.personalIcon
            val personalName = binding.includePersonal.personalName
            val personalTeam = binding.includePersonal.personalTeam
            val personalPhone = binding.includePersonal.personalPhone
            val personalModel = binding.includePersonal.personalModel
            val linearBg2 = binding.includePersonal.linearBg2
            val linearBg3 = binding.includePersonal.linearBg3
            val linearBg4 = binding.includePersonal.linearBg4

            // 调用通用方法
            bindPersonalInfoCommon(
                this,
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
                // Each codeType fills one title: 0 and 3 fill 拍摄时间, 4 fills 日期, 5 fills 时间 and 8
                // fills 结束时间. Every matching item is marked auto and gets title as its value.
                0, 3, 4, 5, 8 -> {
                    // 统一处理拍摄时间相关逻辑（包含日期、时间、结束时间）
                    for (item in list) {
                        val shouldUpdate = item.title == "拍摄时间" && (codeType == 3 || codeType == 0)

                        val isDateItem = item.title == "日期" && codeType == 4
                        val isTimeItem = item.title == "时间" && codeType == 5
                        val isEndTimeItem = item.title == "结束时间" && codeType == 8
                        // Highlight changes only for codeType 0, and only for VIP or logged-in
                        // users. codeType 3 writes the 拍摄时间 value but leaves its highlight
                        // unchanged.
                        val shouldHighLight = (Tools.isVipOrFree() ||
                                Tools.isLoggedIn()) &&
                            item.title == "拍摄时间" &&
                            codeType == 0

                        // 设置自动时间标记和值
                        if (shouldUpdate || isDateItem || isTimeItem || isEndTimeItem) {
                            item.setAuto(true)
                            item.value = title
                        }

                        // 处理拍摄时间高亮显示
                        if (shouldHighLight) {
                            // 水印拍摄时间高亮
                            item.setHighlighted(markDetail)
                        }
                    }
                }
                // Every item whose title equals type is updated, duplicates included.
                // setAuto(false) marks the value as entered by hand, unlike the auto group above.
                1 -> {
                    list.forEach { item ->
                        if (item.title == type) {
                            item.value = title
                            item.setAuto(false)
                            item.setHighlighted(markDetail)
                        }
                    }
                }
                2 -> {
                    // 竣工倒计时处理
                    list.forEach { item ->
                        if (item.title == "竣工倒计时") {
                            item.value = title
                        }
                    }
                }
                6 -> {
                    // When weatherInfo is null, the string template prints "null null" rather than
                    // skipping the update. The models handled below build their own text and don't
                    // use this value.
                    val value = "${weatherInfo?.info} ${weatherInfo?.temperature}"
                    list.forEach { item ->
                        if (item.title == "天气") {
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
                // title is parsed only for items titled 抗疫标题, 分类管理 or 时间标题, because &&
                // short-circuits. A non-numeric title then throws NumberFormatException. Numbers
                // other than 0, 1 and 2 write nothing, and the written value is address, not
                // title.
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

            // Runs once for every codeType, including values with no branch, and only after the
            // list has been updated.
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
            val personalIcon = binding.includePersonal.personalIcon
            val personalName = binding.includePersonal.personalName
            val personalTeam = binding.includePersonal.personalTeam
            val personalPhone = binding.includePersonal.personalPhone
            val personalModel = binding.includePersonal.personalModel
            val linearBg2 = binding.includePersonal.linearBg2
            val linearBg3 = binding.includePersonal.linearBg3
            val linearBg4 = binding.includePersonal.linearBg4

            // 调用通用方法
            bindPersonalInfoCommon(
                this,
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
            val gson = GsonBuilder().serializeSpecialFloatingPointValues().create()
            // Dots in the id become underscores. For example, "a.b.c" becomes "a_b_c".
            val uniqueName: String = baseWaterModel.id.replace(".", "_")
            // Falls back to date when time is null or empty.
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
            recognizeBinding.linearRecognize.setBackgroundResource(0)
            
            // Hiding the view also sends false with no bitmap to ShotBitmapHub, then returns
            // before prefs are read or the view is captured.
            if (!visible) {
                ShotBitmapHub.notifyBitmap(false,null)
                return
            }

            // When no recognize info is stored, the views keep their earlier content, and the
            // capture below still runs.
            val info = AppPrefs.getInstance(context).recognizeInfo
            info?.let { recognize ->
                Glide.with(context).load(recognize.doorPicture).into(recognizeBinding.recognizeImg)
                recognizeBinding.linearRecognizeImg.visibility = if (recognize.isDoorPicture) View.VISIBLE else View.GONE
                recognizeBinding.recognizeTitle.text = recognize.storeName
                recognizeBinding.recognizeDisplayShop.visibility = if (recognize.isDisplayShop) View.VISIBLE else View.GONE
                recognizeBinding.recognizePhotographer.text = "拍照人：${recognize.photographer}"
                recognizeBinding.recognizePhotographer.visibility = if (recognize.isPhotographer) View.VISIBLE else View.GONE
            }
            
            // The view is captured right after the setters above, and the capture is passed on
            // with true.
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
            // time is parsed with the given format into millis, then turned into a weekday name.
            return DateUtils.dateToWeek(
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
            // The image is hidden first, so it stays hidden when the activity is finishing or
            // destroyed, or when there is no path.
            img.visibility = View.GONE
            val rightPath = Tools.getRightPath(baseWaterModel, true)
            // Glide.with rejects a destroyed activity, so this check must come before the load.
            if (!mActivity.isFinishing && !mActivity.isDestroyed && rightPath.isNotEmpty()) {
                // The image is loaded even when the mark is disabled. Only its visibility depends
                // on isRightMarkEnabled.
                img.visibility = if (Tools.isRightMarkEnabled(baseWaterModel, true)) View.VISIBLE else View.GONE
                Glide.with(mActivity).load(rightPath).into(img)
            }
        }
    }
}
