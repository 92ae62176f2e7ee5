package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.hardware.SensorManager
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.CollectDto
import com.bradabex.watermarkcamera.info.ColorInfo
import com.bradabex.watermarkcamera.info.PersonalDto
import com.bradabex.watermarkcamera.info.PersonalInfo
import com.bradabex.watermarkcamera.info.RouteMapNumberDto
import com.bradabex.watermarkcamera.info.TabInfo
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * 水印数据：经纬度、海拔、天气等字段的显示格式，设置项的固定列表，以及编辑行写回模型。
 *
 * Coordinates are stored as "longitude,latitude" in the format the user picked (loLaIndex, the
 * seven forms of getLaloList). Values the user typed carry MyApplication's SIGN marker, which is
 * taken off for display.
 */
class DataUtils {

    companion object {

        private const val HISTORY_SIZE = 20

        /** 底部工具栏图标：水印、编辑、翻转 */
        fun getToolIcons(): IntArray {
            return intArrayOf(R.mipmap.home_icon_water, R.mipmap.home_icon_edit, R.mipmap.home_icon_rotate)
        }

        /** 数字时钟模板的 0–9 图片 */
        val dateDigitImages = intArrayOf(
            R.mipmap.clock_0, R.mipmap.clock_1, R.mipmap.clock_2, R.mipmap.clock_3, R.mipmap.clock_4,
            R.mipmap.clock_5, R.mipmap.clock_6, R.mipmap.clock_7, R.mipmap.clock_8, R.mipmap.clock_9
        )

        /** 形状：0 为默认时间底，其余为圆角底 */
        val shapeResIds = intArrayOf(
            R.drawable.bg_change_time, R.drawable.bg_rounded_rectangle_red, R.drawable.bg_rounded_rectangle_theme
        )

        /** Pictures looked up by name, so a missing one gives 0 (nothing drawn) instead of a crash. */
        private fun mipmaps(vararg names: String): IntArray {
            val context = MyApplication.getContext()
            return IntArray(names.size) { context.resources.getIdentifier(names[it], "mipmap", context.packageName) }
        }

        /** 天气样式背景 */
        fun getWeatherBgResources(): IntArray {
            return mipmaps("weather_style_bg_0", "weather_style_bg_1", "weather_style_bg_2", "weather_style_bg_3", "weather_style_bg_4", "weather_style_bg_5")
        }

        /** 天气样式的选择列表，selected 行带选中框 */
        fun getWeatherColorList(selected: Int): List<ColorInfo> {
            return getWeatherBgResources().map { ColorInfo(it.toString(), selected.toString()) }
        }

        /** 底纹（波浪线）上下两张 */
        fun getWavyLineRes(): IntArray = mipmaps("wavyline1", "wavyline2", "wavyline3", "wavyline4", "wavyline5")

        fun getWavyLineResB(): IntArray = mipmaps("wavyline1b", "wavyline2b", "wavyline3b", "wavyline4b", "wavyline5b")

        /** 底纹（直线）上下两张 */
        fun getLineRes(): IntArray = mipmaps("line1", "line2", "line3", "line4", "line5")

        fun getLineResB(): IntArray = mipmaps("line1b", "line2b", "line3b", "line4b", "line5b")

        /** 自绘底纹的五组渐变色，与 shadingColors 的预览一一对应 */
        fun getFirstShadingColors(): IntArray = intArrayOf(Color.parseColor("#FF6A00"), Color.parseColor("#FFD200"))

        fun getSecondShadingColors(): IntArray = intArrayOf(Color.parseColor("#00C6FF"), Color.parseColor("#0072FF"))

        fun getThirdShadingColors(): IntArray = intArrayOf(Color.parseColor("#F857A6"), Color.parseColor("#FF5858"))

        fun getFourthShadingColors(): IntArray = intArrayOf(Color.parseColor("#43E97B"), Color.parseColor("#38F9D7"))

        fun getFifthShadingColors(): IntArray = intArrayOf(Color.parseColor("#A18CD1"), Color.parseColor("#FBC2EB"))

        val shadingColors: IntArray
            get() = mipmaps("shading_bg_1", "shading_bg_2", "shading_bg_3", "shading_bg_4", "shading_bg_5")

        /** 垃圾分类管理的类别与对应标题底 */
        fun getManagePropertyList(): List<String> = listOf("五星级标准", "四星级标准", "三星级标准", "二星级标准", "一星级标准")

        fun getManagePropertyBgList(): IntArray = mipmaps("manage_bg_5", "manage_bg_4", "manage_bg_3", "manage_bg_2", "manage_bg_1")

        /** 抗疫标题 */
        fun defaultPickerItems(): List<String> = listOf("同心战疫", "核酸检测", "消毒消杀", "体温检测")

        /** 时间标题 */
        fun secondaryPickerItems(): List<String> = listOf("拍摄时间", "打卡时间", "巡检时间", "施工时间", "检查时间")

        /** 模板 49 的抗疫标题，与 titleIcons 一一对应 */
        fun titleList(): List<String> = defaultPickerItems()

        fun titleIcons(): IntArray = mipmaps("water_49_title_1", "water_49_title_2", "water_49_title_3", "water_49_title_4")

        /** 模板 100 的底，按行数 1–5 取 */
        fun getBackgroundResList(): IntArray = mipmaps("water_100_bg_1", "water_100_bg_2", "water_100_bg_3", "water_100_bg_4", "water_100_bg_5")

        /**
         * 透明度 0–100 对应的两位十六进制 alpha（0 为 00，100 为 FF），用来插入 "#RRGGBB" 的 # 之后。
         */
        fun getTransparencyList(): List<String> {
            return (0..100).map { String.format(Locale.ROOT, "%02X", Math.round(it * 2.55f)) }
        }

        /** 空值的占位文字 */
        fun getPlaceholderText(): String = "点击编辑本条内容"

        /** 我的：设置格子的标题与图标 */
        fun getMineTitles(): List<String> = listOf("照片分辨率", "视频分辨率", "保存设置", "右下角水印", "镜像", "原图", "拍照声音", "账号登录", "其他设置")

        fun getMineIcons(): IntArray = mipmaps(
            "mine_ico_0", "mine_ico_1", "mine_ico_2", "mine_ico_3", "mine_ico_4", "mine_ico_5", "mine_ico_6", "mine_ico_7", "mine_ico_8"
        )

        /**
         * 我的：各格子的当前值。3–6 为开关，写作"已开启"/"已关闭"，MineActivity 依此恢复开关状态。
         */
        fun getMineSettings(context: Context): MutableList<String> {
            val config = MyApplication.getInstance().getConfigInfo()
            val prefs = AppPrefs.getInstance(context)
            val sizes = PreviewSizes.getSizesForRatio(PreviewSizes.aspectRatio, true)
            val style = PreviewSizes.watermarkStyle
            val photo = if (style > 0 && sizes != null && style <= sizes.size) {
                val size = sizes[style - 1]
                "${size.width}x${size.height}"
            } else {
                "默认"
            }
            val saveModes = listOf("每次询问", "另存为", "覆盖原图")
            val save = saveModes[prefs.settingSave.coerceIn(0, saveModes.size - 1)]
            fun onOff(on: Boolean) = if (on) "已开启" else "已关闭"
            return mutableListOf(
                photo, config.resolution, save, onOff(config.isOpenYouXia), onOff(config.isMirror),
                onOff(config.originalPhoto), onOff(config.openSound),
                if (MyApplication.getInstance().isLogin()) "已登录" else "未登录", ""
            )
        }

        /** 模板反馈的原因 */
        fun getFeedbackReasons(): List<String> = listOf("水印显示错误", "内容无法修改", "样式不好看", "缺少想要的字段", "其他问题")

        /** 右下角水印编辑页的分页：水印、大小、防伪、署名、位置 */
        fun getTabList(): ArrayList<TabInfo> {
            return arrayListOf(TabInfo("水印", true), TabInfo("大小"), TabInfo("防伪"), TabInfo("署名"), TabInfo("位置"))
        }

        /** 收藏水印时可勾选保存的内容 */
        fun getCollectList(): ArrayList<CollectDto> {
            return arrayListOf(
                CollectDto("时间", "date"), CollectDto("地点", "address"), CollectDto("经纬度", "loLa"),
                CollectDto("天气", "weather"), CollectDto("海拔", "altitude"), CollectDto("备注", "remark")
            )
        }

        /**
         * 个人名片的七行，顺序固定：头像、姓名、电话、机型、班组、公司、标段（PersonalCardDialog 按序号 0–6 读写）。
         * 内容取自保存过的名片；没有时姓名、电话取自登录用户，机型取自本机。
         */
        fun getPersonalList(activity: Activity): ArrayList<PersonalDto> {
            val user = MyApplication.getInstance().getUserInfo()
            val info = AppPrefs.getInstance(activity).getPersonalInfo() ?: PersonalInfo().apply {
                name = user?.nick ?: ""
                isName = true
                phone = user?.phone ?: ""
                isPhone = true
                model = android.os.Build.MODEL ?: ""
            }
            return arrayListOf(
                PersonalDto("头像", info.avatar, info.isAvatar),
                PersonalDto("姓名", info.name, info.isName),
                PersonalDto("电话", info.phone, info.isPhone),
                PersonalDto("机型", info.model, info.isModel),
                PersonalDto("班组", info.team, info.isTeam),
                PersonalDto("公司", info.company, info.isCompany),
                PersonalDto("标段", info.section, info.isSection)
            )
        }

        /** 速度：第一行为实时速度，其余为固定值 */
        fun getSpeedList(): List<String> = listOf("实时速度", "5km/h", "10km/h", "20km/h", "30km/h", "40km/h", "60km/h", "80km/h", "100km/h", "120km/h")

        fun getSpeedValue(index: Int): String = getSpeedList()[index]

        /** 速度的刷新频率；行的默认序号 (Water_Level_Model.position3) 是 5，即 "10秒" */
        fun getRefreshRateList(): List<String> = listOf("1秒", "2秒", "3秒", "4秒", "5秒", "10秒", "15秒", "30秒", "60秒")

        /** 移动水印的幅度 */
        fun getRangeOptions(): List<String> = listOf("1", "2", "5", "10", "20", "50")

        /** 工时（小时:分钟），每半小时一档 */
        fun getHourMinuteList(): List<String> {
            val list = ArrayList<String>()
            for (half in 1..48) {
                list.add(String.format(Locale.ROOT, "%02d:%02d", half / 2, half % 2 * 30))
            }
            return list
        }

        /** 时间选择器显示的列：年、月、日、时、分、秒 */
        fun getTimeYMD(): BooleanArray = booleanArrayOf(true, true, true, false, false, false)

        fun getTimePickerType(): BooleanArray = booleanArrayOf(true, true, true, true, true, false)

        fun getDateChecked(): BooleanArray = booleanArrayOf(true, true, true, false, false, false)

        /** 日期格式的选项：当天日期按几种写法排列 */
        fun getDateFormatList(date: String): List<String> {
            val parts = date.split(Regex("[^0-9]+")).filter { it.isNotEmpty() }
            if (parts.size < 3) return listOf(date)
            val (y, m, d) = parts
            return listOf("$y-$m-$d", "$y.$m.$d", "$y/$m/$d", "${y}年${m}月${d}日", "$m-$d", "${m}月${d}日")
        }

        /**
         * Fills the dialog's choice list (weather_recycler in view) with list, marks the row whose
         * index equals selected, and reports the tapped index.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun showChoiceDialog(context: Context, view: View, list: List<String>, selected: String, listener: (Int) -> Unit) {
            val recyclerView = view.findViewById<RecyclerView>(R.id.weather_recycler)
            var current = selected.toIntOrNull() ?: -1
            recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_save, list) {
                override fun convert(helper: BaseViewHolder, item: String) {
                    helper.setText(R.id.title, item)
                    helper.getView<View>(R.id.icon_gou).visibility =
                        if (helper.adapterPosition == current) View.VISIBLE else View.INVISIBLE
                }
            }
            adapter.setOnItemClickListener { _, _, position ->
                current = position
                adapter.notifyDataSetChanged()
                listener(position)
            }
            recyclerView.adapter = adapter
        }

        // ---------- 经纬度 ----------

        /**
         * The seven coordinate forms, in loLaIndex order, each as "longitude,latitude":
         * 0 decimal, 1 decimal with °E/°N, 2 degrees and decimal minutes (6 digits),
         * 3 degrees minutes seconds, 4 the same with E/N, 5 东经/北纬 with whole minutes,
         * 6 东经/北纬 with decimal minutes (2 digits).
         */
        fun getLaloList(latitude: Double, longitude: Double): ArrayList<String> {
            fun dm(value: Double, digits: Int): String {
                val deg = value.toInt()
                val scale = Math.pow(10.0, digits.toDouble()).toLong()
                val units = Math.round((value - deg) * 60 * scale)
                val whole = units / scale % 60
                val fraction = units % scale
                return String.format(Locale.ROOT, "%d°%02d.%0${digits}d%s", deg + units / scale / 60, whole, fraction, getDirection(0))
            }
            fun dms(value: Double): String {
                val deg = value.toInt()
                val minutes = (value - deg) * 60
                val seconds = Math.round((minutes - minutes.toInt()) * 60).coerceAtMost(59)
                return String.format(Locale.ROOT, "%d°%02d%s%02d%s", deg, minutes.toInt(), getDirection(0), seconds, getDirection(1))
            }
            fun wholeMinutes(value: Double): String {
                val deg = value.toInt()
                return String.format(Locale.ROOT, "%d°%02d%s", deg, ((value - deg) * 60).toInt(), getDirection(0))
            }
            val lo = Math.abs(longitude)
            val la = Math.abs(latitude)
            return arrayListOf(
                String.format(Locale.ROOT, "%.6f,%.6f", lo, la),
                String.format(Locale.ROOT, "%.6f°E,%.6f°N", lo, la),
                dm(lo, 6) + "," + dm(la, 6),
                dms(lo) + "," + dms(la),
                dms(lo) + "E," + dms(la) + "N",
                "东经" + wholeMinutes(lo) + ",北纬" + wholeMinutes(la),
                "东经" + dm(lo, 2) + ",北纬" + dm(la, 2)
            )
        }

        /** 0 is the minute mark, 1 the second mark. */
        fun getDirection(index: Int): String = if (index == 0) "′" else "″"

        /**
         * The coordinate a template starts with: the current location in form 1, or form 0 for the
         * templates that print longitude and latitude on separate rows.
         */
        fun getLoLa(id: String): String {
            val location = MyApplication.getInstance().currentLocation ?: return ""
            val index = if (Tools.isWaterIdGroup17_27_28(id)) 0 else 1
            return getLaloList(location.latitude, location.longitude)[index]
        }

        /**
         * The longitude part (isLola) or the latitude part of a stored "longitude,latitude" value.
         * display takes the edit marker off; without it the part comes back exactly as stored.
         */
        fun getLoLaPart(loLa: String, isLola: Boolean, display: Boolean = true): String {
            val parts = loLa.split(",")
            val part = if (isLola) parts[0] else if (parts.size > 1) parts[1] else ""
            return if (display) formatValue(part) else part
        }

        /** The whole coordinate on one line, longitude first. */
        fun formatLoLa(loLa: String): String {
            return formatValue(loLa).replace(",", " ")
        }

        /** The number groups of a coordinate: 4 for the forms without seconds, 6 for the others. */
        fun splitLalo(loLa: String): List<String> {
            return loLa.split(Regex("[^0-9]+")).filter { it.isNotEmpty() }
        }

        /** Shows the longitude part in loView and the latitude part in laView while on is set. */
        fun bindLoLa(loView: TextView, laView: TextView, loLa: String, on: Boolean) {
            loView.text = getLoLaPart(loLa, true)
            laView.text = getLoLaPart(loLa, false)
            loView.visibility = if (on) View.VISIBLE else View.GONE
            laView.visibility = if (on) View.VISIBLE else View.GONE
        }

        /** An address entry of the map screen: address, longitude and latitude joined by SIGN. */
        fun joinAddressLalo(address: String, longitude: Double, latitude: Double): String {
            val sign = MyApplication.init().SIGN
            return address + sign + longitude + sign + latitude
        }

        /** Puts entry first in the map history (once), keeps the newest 20 and stores them. */
        fun addHistory(entry: String, list: MutableList<String>) {
            list.remove(entry)
            list.add(0, entry)
            while (list.size > HISTORY_SIZE) {
                list.removeAt(list.size - 1)
            }
            MyApplication.init().getPrefs().saveMapHistory(list)
        }

        /**
         * Compass heading from the two sensor readings, as the 方位角 text ("东北 45°"); empty until
         * both readings are there.
         */
        fun calculateOrientation(accelerometer: FloatArray?, magnetic: FloatArray?): String {
            if (accelerometer == null || magnetic == null) return ""
            val rotation = FloatArray(9)
            if (!SensorManager.getRotationMatrix(rotation, null, accelerometer, magnetic)) return ""
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotation, orientation)
            val degrees = ((Math.toDegrees(orientation[0].toDouble()) + 360) % 360).toInt()
            val names = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")
            return names[((degrees + 22) % 360) / 45] + " " + degrees + "°"
        }

        // ---------- 文字 ----------

        /** A stored value for display: the edit marker taken off. */
        fun formatValue(value: String?): String {
            if (value == null) return ""
            return value.replace(MyApplication.init().SIGN, "")
        }

        /** Altitude number for display; callers add "米" themselves. */
        fun formatAltitude(altitude: String?): String {
            return formatValue(altitude).replace("米", "").trim()
        }

        /**
         * Weather for display. With the weather style on, the picture shows the phenomenon, so only
         * the temperature is kept ("晴 25℃" gives "25℃").
         */
        fun formatWeather(weather: String?, weatherStyle: Boolean = false): String {
            val text = formatValue(weather)
            if (!weatherStyle) return text
            return text.split(" ").firstOrNull { it.contains("℃") } ?: text
        }

        /** 双拍模式的间隔 */
        fun formatTime(seconds: Int): String = "${seconds}秒"

        /** Date followed by the weekday text, as the templates print them. */
        fun getDateWithWeek(date: String?, week: String?): String {
            return formatValue(date) + " " + formatValue(week)
        }

        fun isNumeric(text: String?): Boolean {
            return text != null && text.trim().toDoubleOrNull() != null
        }

        /** The day of a date as yyyyMMdd (DateUtils.getDaysBetween reads that form). */
        fun parseDayIndex(date: String): Int {
            val digits = date.filter { it.isDigit() }
            return if (digits.length >= 8) digits.substring(0, 8).toInt() else 0
        }

        /** Shows the time, and the time-selection label beside it while that is switched on. */
        fun setTimeText(model: BaseWaterModel, timeView: TextView, horizonView: TextView, on: Boolean, selection: String) {
            timeView.text = model.time
            horizonView.text = selection
            horizonView.visibility = if (on) View.VISIBLE else View.GONE
        }

        /** A fresh 编号 in three parts: date, time and a random tail. */
        fun buildNumber(): String {
            val now = Date()
            val day = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now)
            val time = SimpleDateFormat("HHmm", Locale.CHINA).format(now)
            return day + "-" + time + "-" + (Random().nextInt(900) + 100)
        }

        fun splitNumber(number: String): List<String> = number.split("-")

        /**
         * The 编号 after number, for the next photo saved with an auto number: its last run of
         * digits goes up by one and keeps its width ("A009" gives "A010", "0999" gives "1000"); a
         * number without digits gets "1" appended. The rule is the same for every template (waterId).
         */
        fun nextWaterNumber(number: String, waterId: String): String {
            val match = Regex("\\d+").findAll(number).lastOrNull() ?: return number + "1"
            val next = (match.value.toBigInteger() + java.math.BigInteger.ONE).toString().padStart(match.value.length, '0')
            return number.replaceRange(match.range, next)
        }

        /** The route's photo points as JSON, as the model stores them. */
        fun getMapString(list: List<RouteMapNumberDto>): String = Gson().toJson(list)

        // ---------- 水印行 ----------

        /**
         * The fixed rows of a model that are switched on, in template order: time, place,
         * coordinates, altitude and azimuth. Templates add their own custom rows after these.
         */
        fun getTitleTextList(model: BaseWaterModel?): ArrayList<TitleTextInfo> {
            val list = ArrayList<TitleTextInfo>()
            if (model == null) return list
            if (model.cDate) {
                list.add(TitleTextInfo("时间", formatValue(model.date), highlighted = false))
            }
            if (model.iscAddress()) {
                list.add(TitleTextInfo("地点", formatValue(model.getAddress())))
            }
            if (model.isCLoLa) {
                list.add(TitleTextInfo("经纬度", formatLoLa(model.getLoLa()), highlighted = model.loLaHighlighted))
            }
            if (model.iscAltitude) {
                val altitude = formatAltitude(model.altitude)
                list.add(TitleTextInfo("海拔", if (altitude.isEmpty()) "" else altitude + "米", highlighted = model.iscAlHighlighted))
            }
            if (model.isChooseFw) {
                list.add(TitleTextInfo("方位角", formatValue(model.chooseFw), highlighted = model.iscChooseFwHighlighted))
            }
            return list
        }

        /** 经纬度 row back into the model. */
        fun applyLatLng(model: BaseWaterModel, level: Water_Level_Model) {
            model.loLa = level.value
            model.isCLoLa = level.isC
            model.loLaIndex = level.loLaIndex
            model.isShootLaLo = level.isShootLaLo
            model.loLaHighlighted = level.isHighlighted
        }

        /** 海拔 row back into the model. */
        fun applyAltitude(model: BaseWaterModel, level: Water_Level_Model) {
            model.altitude = level.value
            model.iscAltitude = level.isC
            model.iscAlHighlighted = level.isHighlighted
        }

        /** 方位角 row back into the model. */
        fun applyAzimuth(model: BaseWaterModel, level: Water_Level_Model) {
            model.chooseFw = level.value
            model.isChooseFw = level.isC
            model.isAutoFW = level.isAuto
            model.iscChooseFwHighlighted = level.isHighlighted
        }

        /**
         * 地图 row: with the map on and not locked, the map layout as shown now becomes the model's
         * map picture; a locked map keeps the picture it was locked with.
         */
        fun applyMap(level: Water_Level_Model, model: BaseWaterModel, mapLayout: RelativeLayout) {
            if (level.isC && !level.mapLock && mapLayout.width > 0 && mapLayout.height > 0) {
                model.setMapBitmap(BitmapUtils.encodeBase64(BitmapUtils.captureView(mapLayout)))
            }
        }

        /** 天气样式 row back into the model; the style index comes from the caller. */
        fun applyWeatherStyle(model: BaseWaterModel, level: Water_Level_Model, styleIndex: Int) {
            model.setWeatherStyle(level.value)
            model.setWeatherStyle(level.isC)
            model.setWeatherStyleIndex(styleIndex)
        }
    }
}
