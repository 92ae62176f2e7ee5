/*
 * Builds the template 23 watermark inside the given root view. The Water_23_Model comes from the
 * caller, from JSON stored under key "23", or from a new initialised default. A list of labelled
 * rows is assembled from the model's flags, followed by the selected entries of its JSON
 * customList, and shown through a BaseQuickAdapter styled by getSize() and getTextColor().
 * Animation uses the same WatermarkUtils2 currentModel and titleTextList snapshot as the other
 * templates, refreshed by a one-shot layout listener. Depending on the model's pos, a weather row
 * either gets an icon span or has its spaces stripped.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_23_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.DrawableSpanUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * All work happens in init; afterwards the instance keeps only the resolved model.
 */
class WatermarkTemplate23(obj: Any?, root: View, isAnimation: Boolean) {

    var model: BaseWaterModel? = null

    init {
        // A non-null obj must be a Water_23_Model, or the cast throws. A null obj loads the JSON
        // under "23" and falls back to a default with init() applied.
        val water23Model: Water_23_Model = if (obj == null) {
            val jsonStr23 = WaterDbManager.getInstance().getContent("23")
            if (jsonStr23 != null) {
                Gson().fromJson(jsonStr23, Water_23_Model::class.java)
            } else {
                Water_23_Model().apply { init() }
            }
        } else {
            obj as Water_23_Model
        }

        Tools.updateVipIcon(root)
        model = water23Model

        // 2. 状态监听与安全清除
        if (WatermarkUtils2.currentModel !is Water_23_Model) {
            // The snapshot is reset only when switching from another model type, so re-rendering
            // the same template keeps the previous rows for comparison.
            WatermarkUtils2.currentModel = water23Model
            WatermarkUtils2.titleTextList.clear()
        }

        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)

        // 3. 构建 RecyclerView 数据
        val titleTextInfoList = ArrayList<TitleTextInfo>()

        // 添加数据
        if (water23Model.isPhone) {
            val text = "手机号：${water23Model.phone}"
            titleTextInfoList.add(TitleTextInfo("", text))
        }

        if (water23Model.isCLoLa) {
            // Longitude and latitude become two separate rows. getLoLa() is read once for each
            // part, and the first getLoLaPart flag is true for the first row and false for the
            // second.
            val loLa = water23Model.getLoLa()
            val loLatStr1 = DataUtils.getLoLaPart(loLa, true, false)

            val loLa2 = water23Model.getLoLa()
            val loLatStr2 = DataUtils.getLoLaPart(loLa2, false, false)

            val loLa1 = "经度：$loLatStr1"
            val loLa2str = "纬度：$loLatStr2"
            titleTextInfoList.add(TitleTextInfo("", loLa1))
            titleTextInfoList.add(TitleTextInfo("", loLa2str))
        }

        if (water23Model.isCoordinate) {
            val coordinate = "坐标系：${water23Model.coordinate}"
            titleTextInfoList.add(TitleTextInfo("", coordinate))
        }

        if (water23Model.iscAddress()) {
            val address = "地址：${water23Model.getAddress()}"
            titleTextInfoList.add(TitleTextInfo("", address))
        }

        if (water23Model.iscDate()) {
            val date = "时间：${water23Model.getDate()}"
            titleTextInfoList.add(TitleTextInfo("", date))
        }

        if (water23Model.iscAltitude) {
            val altitude = water23Model.altitude
            val text = "海拔：${DataUtils.formatAltitude(altitude)}米"
            titleTextInfoList.add(TitleTextInfo("", text))
        }

        if (water23Model.isWeather) {
            // The label is followed by two spaces. drawWeatherText later covers the first space
            // with an icon, or strips every space, so this text must keep exactly that shape.
            val weather = "天气：  ${
                water23Model.weather.replace(MyApplication.init().SIGN, "")
            }"
            titleTextInfoList.add(TitleTextInfo("", weather))
        }

        if (water23Model.isIMEI) {
            val IMEI = "IMEI：${water23Model.IMEI}"
            titleTextInfoList.add(TitleTextInfo("", IMEI))
        }

        if (water23Model.isRemark) {
            // The row title comes from getRemarkTitle() rather than a fixed label, unlike the
            // other built-in rows.
            val IMEI = "${water23Model.getRemarkTitle()}：${water23Model.remark}"
            titleTextInfoList.add(TitleTextInfo("", IMEI))
        }

        if (water23Model.isClassify) {
            val classify = "分类：${water23Model.classify}"
            titleTextInfoList.add(TitleTextInfo("", classify))
        }

        // Copies the model's watermark flag into the global MyApplication.isWatermark, whereas
        // template 22 always resets it to false.
        MyApplication.isWatermark = water23Model.isWatermark()

        // 添加自定义标签数据
        val listType: Type = object : TypeToken<List<TitleTextInfo>>() {}.type
        // Custom rows follow all built-in rows. Only entries with isSelect set are shown, each
        // flattened into a single "title：value" string with an empty title.
        val listTextInfo: List<TitleTextInfo> =
            Gson().fromJson(water23Model.customList, listType)

        for (info in listTextInfo) {
            if (info.isSelect) {
                val text = "${info.title}：${info.value}"
                titleTextInfoList.add(TitleTextInfo("", text))
            }
        }

        // 6. 设置 Adapter
        recyclerView.adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
            R.layout.item_water_new_title_text,
            titleTextInfoList
        ) {
            @SuppressLint("ResourceAsColor")
            override fun convert(
                helper: BaseViewHolder,
                item: TitleTextInfo?
            ) {
                // Runs for each bound row; the whole style is reset because holders are recycled.
                val tvTitle = helper.getView<TextView>(R.id.title)

                // 动态设置样式
                WatermarkUtils2.setTextColorAndSize(14f * water23Model.getSize(), water23Model.getTextColor(), tvTitle)
                // Adds 4 px of extra line spacing with a multiplier of 1.
                tvTitle.setLineSpacing(4f, 1f)

                // A negative dp value gives each row a negative top padding, which pulls it up. If
                // dp2px(-1.8f) returned -5 and the size were 1.2, the padding would be -6.0, and
                // toInt gives -6.
                val padding = SizeUtils.dp2px(-1.8f) * water23Model.getSize()

                helper.itemView.setPadding(0, padding.toInt(), 0, 0)

                WatermarkUtils2.applyShadowRes(
                    5f,
                    1f,
                    1f,
                    R.color.color_8C8D8E,
                    tvTitle
                )

                // 动画逻辑
                if (isAnimation) {
                    // Same rule as template 22: a row animates only when no snapshot entry has an
                    // identical value.
                    var isExist = false
                    for (entity in WatermarkUtils2.titleTextList) {
                        if (item!!.value == entity.value) {
                            isExist = true
                            break
                        }
                    }
                    if (!isExist) {
                        WatermarkUtils2.setTextAnimated(tvTitle, item!!.value, isAnimation)
                    } else {
                        WatermarkUtils2.setTextAnimated(tvTitle, item!!.value, false)
                    }
                } else {
                    WatermarkUtils2.setTextAnimated(tvTitle, item!!.value, isAnimation)
                }

                // Runs after the text is set, so for a weather row it replaces what
                // setTextAnimated just wrote with either the icon-span version or the
                // space-stripped text.
                drawWeatherText(item!!, tvTitle, water23Model.pos, isAnimation, water23Model.getSize())
            }
        }

        // 监听布局完成，保存当前 List 状态以供下次比较
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Fires once after the rows are laid out, stores this build's rows as the snapshot for
            // the next comparison, and unregisters itself.
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(titleTextInfoList)
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    // 天气行：非位置 5 时配上天气图标，位置 5 时去掉空格
    private fun drawWeatherText(
        info: TitleTextInfo,
        title: TextView,
        pos: Int,
        isAnimation: Boolean,
        wSize: Float
    ) {
        // Weather rows are recognised only by the label prefix at the start of value; every other
        // row passes through untouched.
        if (info.value.startsWith("天气")) {
            if (pos != 5) {
                // The icon is square: SizeUtils.dp2px(15f) scaled by wSize on both sides. Indices 3–4 lie
                // just after "天气：" and cover the first of the two spaces.
                val it = SizeUtils.dp2px(15f) * wSize
                // The icon size is truncated by toInt; for example, 39 × 1.3 = 50.7 gives a 50 px
                // square icon.
                DrawableSpanUtils.setSpanDrawable(
                    title,
                    it.toInt(), it.toInt(), 3, 4, info.value,
                    WatermarkUtils2.getWeatherIcon(pos)
                )
            } else {
                // Removes every space, including any inside the weather value itself, then sets
                // the text again, animated according to isAnimation.
                val value = info.value.replace(" ", "")
                WatermarkUtils2.setTextAnimated(title, value, isAnimation)
            }
        }
    }

}
