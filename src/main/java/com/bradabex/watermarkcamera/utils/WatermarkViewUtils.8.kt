package com.bradabex.watermarkcamera.utils

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.activity.BrandActivity
import com.bradabex.watermarkcamera.activity.SignBoardActivity
import com.bradabex.watermarkcamera.activity.WaterMapActivity
import com.bradabex.watermarkcamera.activity.WatermarkCameraActivity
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
import com.http.model.WeatherInfo
import com.luck.picture.oldlib.config.PictureConfig
import com.tencent.map.geolocation.TencentLocation
import com.utils.toolbox.DateUtils
import com.utils.toolbox.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref

class WatermarkViewUtils {

    companion object WaterViewBinder {

        /**
         * 请求天气信息
         */
        fun requestWeatherInfo(force:Boolean = false, listener : (WeatherInfo)->Unit) {
            // A missing location and a missing city both become "" and take the early return
            // below.
            val city = MyApplication.getInstance().tencentLocation?.city?:""
            if (city.isEmpty()) {
                ToastUtils.W("未获取到城市信息")
                return
            }
            // The listener runs only on success. An empty city or a fault shows a toast and leaves
            // the caller's callback uncalled.
            WaterApiClient.fetchWeather(city, object : ApiClient.ResultHandler() {
                override fun onSuccess(result: Any?) {
                    // The handler must deliver a WeatherInfo for this call. Any other type fails
                    // the cast and throws.
                    val model = result as WeatherInfo
                    SharePreferencesUtils.getInstance().waterCityCurrenTemperature =
                        model.temperature + "℃"
                    val code = model.weatherCode
                    SharePreferencesUtils.getInstance().waterCityCurrenWeatherCode =
                        WatermarkUtils.toEmoji(code).toString()
                    SharePreferencesUtils.getInstance().waterCityCurrenWeatherCodeStr =
                        WeatherUtils.STR_WEATHER(code)
                    SharePreferencesUtils.getInstance().WaterWarInfo = model
                    // Preferences are written before completionWatermarkInformation and before the
                    // broadcast. That way receivers of the broadcast read the new temperature and
                    // weather values.
                    DataValueUtils.getInstance().completionWatermarkInformation()
                    // force only chooses which broadcast action is sent. The request and the
                    // stored values are the same either way.
                    MyApplication.getInstance().sendBroadcast(Intent(if (force)
                        WatermarkCameraActivity.BROADCAST_WEATHER_FORCE else WatermarkCameraActivity.BROADCAST_WEATHER))
                    listener(model)
                }

                override fun onFault(error: ApiClient.ApiError) {
                    ToastUtils.W(error.errorMessage)
                }
            })
        }

        fun showWaterFwImage(mView: View) {
            val bottomFw = mView.findViewById<ImageView>(R.id.water_bottom_fw)
            val file = File(FileUtils.getWatermarkImagePath(bottomFw.context))
            if (file.exists() && file.path.isNotEmpty()) {
                // decodeFile returns null for an unreadable file, and setting null clears the
                // image.
                val myBitmap = BitmapFactory.decodeFile(file.path)
                bottomFw.setImageBitmap(myBitmap)
            }
            // Visibility depends only on the config flag. The view can be shown with no new image
            // if the file is missing, and then it keeps whatever bitmap it had before.
            bottomFw.visibility = if (MyApplication.getInstance().config.isOpenYouXia) View.VISIBLE else View.GONE
        }

        /**
         * 配置 天气样式
         */
        fun bindWeatherStyle(data: BaseWaterModel, tv: TextView, title: String) {
            // The title must match exactly, including the full-width space between the two
            // characters. A title written with an ASCII space or with no space keeps the view
            // hidden.
            val isShow = data.isWeatherStyle && title == "天　气" && data.weatherStyle.isNotEmpty()
            tv.visibility = if (isShow) View.VISIBLE else View.GONE
            if (isShow) {
                tv.text = data.weatherStyle
                WatermarkUtils2.prepareTextView(tv)
                // weatherStyleIndex must be a valid index into the array from
                // getWeatherStyleBackgrounds(). An out-of-range index throws
                // ArrayIndexOutOfBoundsException instead of falling back to a default background.
                tv.setBackgroundResource(DataUtils.getWeatherStyleBackgrounds()[data.weatherStyleIndex])
                WatermarkUtils2.applyTextStyle(1, tv)
                // The base size of 14.5 is scaled by the model's size factor. For example, a size
                // of 1.2 gives 17.4.
                WatermarkUtils2.setTextSizeAndColor(14.5f * data.size, data.textColor, tv)
            }
        }

        fun bindWeatherText(data: BaseWaterModel, weather: String, tv1: TextView, tv2: TextView) {
            val isWeatherStyleShow = data.isWeatherStyle && data.weatherStyle.isNotEmpty()
            val isShowPre = weather.isNotEmpty() && weather.contains(" ")
            // The text is cut at the first space only when the style badge will also show. For
            // example, "Sunny 25℃" becomes "Sunny", because the badge carries the rest. Otherwise
            // the full string is kept.
            tv1.text = if (isWeatherStyleShow && isShowPre) weather.substring(0, weather.indexOf(" ")) else weather
            tv2.visibility = if (data.isWeatherStyle) View.VISIBLE else View.GONE
            // bindWeatherStyle sets tv2's visibility again. Its rule also needs a non-empty
            // weatherStyle, so that rule decides whether tv2 is finally shown.
            bindWeatherStyle(data, tv2, "天　气")
        }

        fun addScrollLayoutListener(weatherLL: LinearLayout, scrollView: ScrollView) {
            // Each call adds another listener to the tree observer, and nothing here removes it.
            // Calling this twice for the same layout registers two limiters.
            weatherLL.viewTreeObserver.addOnGlobalLayoutListener(ScrollHeightLimiter(weatherLL, scrollView))
        }

        fun onWaterItemClick(mActivity: BaseActivity<*>, model: BaseWaterModel, item: Water_Level_Model, title: String, dateIndex: String, source: Int, lock: Boolean, lola: String, lolaIndex: Int, listener: (index: Int, title: String, subTitle: String, show: Boolean, data: WeatherInfo?, location: String) -> Unit) {
            // Items are routed by their exact title text. A title that matches no branch does
            // nothing.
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
                    // The request codes 12, 123, 13, 512 and 1297 used in this method must match
                    // the handling in the calling activity's result callback.
                    mActivity.startActivityForResult(intent, 12)
                }

                "品牌图片" -> {
                    // If checkAccess returns false, the brand screen is not opened and the
                    // listener is not called.
                    if (!ShootMainUtils.checkAccess(mActivity)) {
                        return
                    }
                    mActivity.startActivityForResult(Intent(mActivity, BrandActivity::class.java), 123)
                }

                "拍摄时间" -> {
                    var showConfig = DateUtils.dashDateTime
                    // showType goes with the format. -1 is used with formats that include seconds,
                    // 1 with date-only formats, and the default 2 with date plus minutes.
                    var showType = 2
                    // The first matching branch wins. Because "is" also matches subclasses, a
                    // model type that extends a listed one takes that branch.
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
                    // Custom-date models return here, so the showConfig and showType chosen above
                    // apply only to the picker path.
                    if (Tools.isCustomDate(model)) {
                        showDateDialog(mActivity, model, item, dateIndex) { index, date, show, _, location ->
                            listener(index, date, "", show, null, location)
                        }
                        return
                    }
                    showDatePickerDialog(mActivity, showConfig, showType) { date ->
                        listener(3, date, "", false, null, "")
                    }
                }

                "天气" -> {
                    // This call omits force, so the plain weather broadcast is sent.
                    requestWeatherInfo { data ->
                        listener(1, data.weatherLifes, data.liveTemperatureMax, false, data, "")
                    }
                }

                "日期" -> {
                    // The date picker defaults to type 1 with dashed dates. Only the models listed
                    // below change the format.
                    var showType = 1
                    var showConfig = DateUtils.dashDate
                    if (model is Water_41_Model || model is Water_41_1_Model || model is Water_42_Model) {
                        showConfig = DateUtils.dotShortDate
                    } else if (model is Water_25_Model || model is Water_43_Model || model is Water_85_Model || model is Water_90_Model || model is Water_98_Model) {
                        showConfig = DateUtils.chineseDate
                    } else if (model is Water_56_Model) {
                        showConfig = DateUtils.chineseYearMonthDay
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
                        // Water_81 shows seconds in its date field, so it uses type -1 like the
                        // time formats with seconds.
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
                    showDatePickerDialog(mActivity, showConfig, showType) { date ->
                        listener(1, date, "", false, null, "")
                    }
                }

                "竣工倒计时" -> {
                    showCountdownDialog(mActivity, title) { date, subTitle ->
                        listener(2, date, subTitle, false, null, "")
                    }
                }

                "地图" -> {
                    val intent = Intent(mActivity, Tools.getMapActivity(0))
                    intent.putExtra("location", item.value)
                    intent.putExtra("lock", item.mapLock)
                    mActivity.startActivityForResult(intent, 13)
                }

                "时间" -> {
                    var mTimeValue = DateUtils.time
                    // Type 0 uses the plain time format. The listed models switch to type 3
                    // together with the format that shows seconds.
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

                    showDatePickerDialog(mActivity, mTimeValue, type) { time -> listener(4, time, "", false, null, "") }
                }

                "右上角标志", "上传右下角" -> {
                    PictureConfig.clickType = 8
                    MediaUtils.startPicker(mActivity, 1297)
                }

                "结束时间" -> {
                    showDatePickerDialog(mActivity, DateUtils.chineseDate, 1) { date -> listener(9, date, "", false, null, "") }
                }

                "签名" -> {
                    mActivity.startActivityForResult(Intent(mActivity, SignBoardActivity::class.java), 512)
                }

                "分类管理", "抗疫标题", "时间标题" -> {
                    // Ref.IntRef starts at 0, so "抗疫标题" passes type 0 to the picker.
                    val typeRef = Ref.IntRef()
                    if (item.title == "分类管理") {
                        typeRef.element = 1
                    } else if (item.title == "时间标题") {
                        typeRef.element = 2
                    }
                    // The lambda reads typeRef when it runs, so it matches the type given to the
                    // picker. Type 1 is reported as index 6 and type 2 as index 7.
                    showOptionPicker(mActivity, typeRef.element) { mTitle ->
                        if (typeRef.element == 1) {
                            listener(6, mTitle, "", false, null, "")
                        } else if (typeRef.element == 2) {
                            listener(7, mTitle, "", false, null, "")
                        }
                    }
                }
            }
        }

        fun clampPercent(value: Int): Int {
            // Limits the value to 0..100. For example, -5 gives 0, 150 gives 100, and 42 stays 42.
            return if (value < 0) 0 else value.coerceAtMost(100)
        }
    }
}
