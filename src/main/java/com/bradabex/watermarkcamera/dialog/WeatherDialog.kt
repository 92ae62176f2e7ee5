/*
 * Builds a bottom-sheet dialog for editing a weather watermark value, then reports the chosen
 * text, icon position, highlight flag and display mode through the callback. The init block parses
 * the incoming value into the phenomenon and temperature views, and may request live weather. When
 * the title bar's submit action fires, submitChoice reassembles the string from those views plus
 * buildSuffix. The fields selectedPosition, checked and displayMode are shared by the icon grid,
 * the checkbox, the choice dialog and every callback path. dialog stays null until show is called,
 * so any dismiss made before that does nothing.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.http.model.WeatherInfo
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

class WeatherDialog(
    mContext: Context,
    title: String,
    value: String,
    selectIndex: Int = 0,
    highlighted: Boolean = false,
    mode: Int = 0,
    back: (String, Int, Boolean, Int) -> Unit
) : View.OnClickListener {

    /**
     * The layout is inflated lazily on first use, which is the first findViewById below. That
     * happens after context is assigned, because the property initializers run in declaration
     * order.
     */
    private val mView: View by lazy { LayoutInflater.from(context).inflate(R.layout.weather_dialog, null) }

    var dialog: DialogBuilder? = null
    var selectedPosition = selectIndex
    var checked = highlighted
    var displayMode = mode
    var context: Context = mContext
    var title: String = title
    var value: String = value
    var callback: (String, Int, Boolean, Int) -> Unit = back
    /**
     * Neither extra nor unit is read or written anywhere in this class.
     */
    var extra: String = ""
    var unit: String = ""

    private var rebuildView = mView.findViewById<TextView>(R.id.rebuild)
    private var titleView = mView.findViewById<TextView>(R.id.weather_title)
    private var phenomenonView = mView.findViewById<TextView>(R.id.phenomenon)
    private var temperatureView = mView.findViewById<TextView>(R.id.temperature)
    private var divView = mView.findViewById<TextView>(R.id.tv_div)
    private var iconRecycler = mView.findViewById<RecyclerView>(R.id.imgRc)
    private var highlightLayout = mView.findViewById<LinearLayout>(R.id.linear_highlight)
    private var checkBox = mView.findViewById<CheckBox>(R.id.check_box)
    private var hintView = mView.findViewById<TextView>(R.id.weather_hint)
    private var backView = mView.findViewById<ImageView>(R.id.weather_back)
    private var nextView = mView.findViewById<TextView>(R.id.weather_next)
    private var infoLayout = mView.findViewById<LinearLayout>(R.id.weather_info_linear)
    private var weatherLayout = mView.findViewById<LinearLayout>(R.id.weather_linear)
    private var info1View = mView.findViewById<TextView>(R.id.weather_info1)
    private var info2View = mView.findViewById<TextView>(R.id.weather_info2)
    private var weatherList = ArrayList<String>()
    /**
     * This is 1 only when the title equals "天气 " exactly, trailing space included, and 0
     * otherwise. It chooses how fetchWeather fills the views and which string format submitChoice
     * builds.
     */
    private var dialogType = 0

    init {
        var temp = ""
        // The current value is split into phenomenon, temperature and optional extra fields
        val array = value.replace(MyApplication.init().SIGN, "").split(" ")
        // For example, "Sunny 25℃" splits into ["Sunny", "25℃"]. Because the first token has no ℃,
        // the else branch sets the phenomenon to "Sunny" and temp to "25". The input "25℃ Sunny"
        // takes the first branch instead.
        if (array.size == 2) {
            if (array[0].contains("℃")) {
                phenomenonView.text = array[1]
                if (Tools.isWaterId73()) temperatureView.text =
                    array[0].replace("°", "")
                temp = array[0].replace("℃", "")
            } else {
                phenomenonView.text = array[0]
                temp = array[1].replace("℃", "")
                if (Tools.isWaterId59() || Tools.isWaterId15Group()) temp =
                    array[1].replace("°", "")
            }
        } else if ((array.size == 3 && !Tools.isWaterId73()).not()) {
            if (!Tools.isWaterId52()) fetchWeather()
        } else {
            // Three-part layout: the first token is the phenomenon, the middle token goes to
            // info1View, and the last token is the temperature.
            phenomenonView.text = array[0]
            temp = array[2].replace("℃", "")
            info1View.text = array[1]
        }

        // This runs after every branch, so it replaces any temperature text set inside the
        // branches with temp. In the branch that calls fetchWeather, temp is still empty at this
        // point.
        temperatureView.text = temp
        dialogType = if (title == "天气 ") 1 else 0
        LogUtils.e("弹框类型：" + dialogType + " " + value + " " + array.size)
        titleView.text = " 选择天气格式"
        // The icon grid appears only for the dialogType 1 format, and only when the
        // isWaterIdGroup52_59 check is false.
        if (dialogType == 1 && !Tools.isWaterIdGroup52_59()) {
            setupIconList()
        }
        rebuildView.setOnClickListener(this)
        divView.setOnClickListener(this)
        backView.setOnClickListener(this)
        nextView.setOnClickListener(this)
        highlightLayout.visibility =
            if (Tools.isSpecialCardWater() || Tools.isWaterId11Group() || Tools.isWaterId16Group())
                View.VISIBLE else View.GONE
        checkBox.isChecked = checked
        // The checkbox only updates checked. The value is read when a result is delivered through
        // the callback.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            checked = isChecked
        }
        // Under isWaterId52, the weather choice layout is shown in place of the info layout, and
        // the nextView click switches back.
        infoLayout.visibility =
            if (Tools.isWaterId52()) View.GONE else View.VISIBLE
        weatherLayout.visibility =
            if (Tools.isWaterId52()) View.VISIBLE else View.GONE
        info1View.visibility =
            if (Tools.isWaterId52() || Tools.isWaterId81())
                View.VISIBLE else View.GONE
        info2View.visibility = if (Tools.isWaterId52()) View.VISIBLE else View.GONE
        if (Tools.isWaterId52()) fetchWeather()
        if (Tools.isWaterId15Group()) hintView.text = "°"
        // The title bar's confirm action submits, and any other action just dismisses.
        Tools.setRightTitleBar(context, mView, "天气") { onSubmit ->
            if (onSubmit) submitChoice()
            else dialog?.dismiss()
        }
    }

    /**
     * The adapter's items are icon resource ids. The grid has 3 columns, so position 5 is the last
     * cell of the second row.
     */
    private fun setupIconList() {
        iconRecycler.visibility = View.VISIBLE
        val adapter: BaseQuickAdapter<Int, BaseViewHolder> = object :
            BaseQuickAdapter<Int, BaseViewHolder>(
                R.layout.item_weather_icon,
                WatermarkUtils2.getWeatherIconList()
            ) {
            override fun convert(helper: BaseViewHolder, item: Int?) {
                // Each row compares its position with selectedPosition. A click therefore updates
                // selectedPosition and redraws the whole list, which moves the check mark.
                helper.setImageResource(
                    R.id.selectIv,
                    if (selectedPosition == helper.layoutPosition)
                        R.mipmap.check_on
                    else R.mipmap.check_un
                )
                // Position 5 shows a text label instead of an icon
                val selectTv = helper.getView(R.id.selectTv) as TextView
                selectTv.visibility =
                    if (helper.layoutPosition == 5) View.VISIBLE else View.GONE
                val icon = helper.getView(R.id.icon) as ImageView
                icon.setImageResource(item!!)
                icon.visibility =
                    if (helper.layoutPosition == 5) View.GONE else View.VISIBLE
            }
        }
        adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            this@WeatherDialog.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
        iconRecycler.layoutManager = GridLayoutManager(context, 3)
        iconRecycler.adapter = adapter
    }

    /**
     * When refresh is true the weather is requested again, as the rebuild button does. How the
     * callback fills the views depends on dialogType, which init sets only after its parsing step.
     */
    private fun fetchWeather(refresh: Boolean = false) {
        WatermarkViewUtils.requestWeatherInfo(refresh) { data ->
            val str = data.wind_class.replace("≤", "")
            if (dialogType == 0) {
                phenomenonView.text = data.info
                temperatureView.text = data.temperature.replace("℃", "")
                if (Tools.isWaterId81()) info1View.text = data.wind_dir
            } else {
                phenomenonView.text = data.wind_dir
                // A temperature that is not a whole number once ℃ is removed leaves the
                // temperature field as it was.
                val temp = data.temperature.replace("℃", "").toIntOrNull() ?: return@requestWeatherInfo
                if (Tools.isWaterId59()) {
                    temperatureView.text = temp.toString()
                } else if (Tools.isWaterId52()) {
                    temperatureView.text = temp.toString()
                    phenomenonView.text =
                        "${data.info} ${data.wind_dir}$str 湿度${data.humidity}"
                } else temperatureView.text =
                    if (Tools.isWaterId23()) "$temp ~ ${temp + 2}" else "$temp~${temp + 2}"
            }
            if (Tools.isWaterId52()) {
                showWeatherInfo(data)
                info1View.text = data.wind_dir + str
                info2View.text = "湿度" + data.humidity
            }
        }
    }

    /**
     * Three candidate strings are built, each one extending the previous. The user's pick becomes
     * both displayMode and value.
     */
    private fun showWeatherInfo(info: WeatherInfo) {
        LogUtils.e("数据：$info")
        weatherList.clear()
        val txt = info.info + " " + info.temperature
        val txt1 = info.wind_dir + info.wind_class.replace("≤", "")
        weatherList.add(txt)
        weatherList.add("$txt $txt1")
        weatherList.add("$txt $txt1 " + "湿度" + info.humidity)
        // The current displayMode is passed as a string, and the callback receives the index of
        // the chosen line.
        DataUtils.showChoiceDialog(
            context,
            mView,
            weatherList,
            displayMode.toString()
        ) {
            displayMode = it
            // Overwrites the value that the custom-content button later hands to
            // ItemOptionDialog.
            value = weatherList[it]
            val array = value.split(" ")
            // Without spaces inside any field, the strings split into 2, 3 and 4 tokens in turn.
            // "Sunny 25℃" gives 2 tokens, adding "NE3" gives 3, and adding a humidity token gives
            // 4. Each count decides which extra info views are visible.
            when (array.size) {
                2 -> {
                    info1View.visibility = View.GONE
                    info2View.visibility = View.GONE
                }
                3 -> {
                    info1View.text = array[2]
                    info1View.visibility = View.VISIBLE
                    info2View.visibility = View.GONE
                }
                4 -> {
                    info1View.text = array[2]
                    info2View.text = array[3]
                    info1View.visibility = View.VISIBLE
                    info2View.visibility = View.VISIBLE
                }
            }
            LogUtils.e("弹框类型：" + value + " " + array)
        }
    }

    /**
     * The icon position is stored on the application object before anything is validated, so it is
     * saved even if submission stops early.
     */
    private fun submitChoice() {
        MyApplication.init().weatherPosition = selectedPosition
        when (dialogType) {
            0 -> {
                // For example, phenomenon "Sunny", temperature "25" and displayMode 1 with info1
                // "NE3" give "Sunny 25℃", and then "Sunny 25℃ NE3" after the suffix.
                var value = phenomenonView.text.toString() + " " +
                        temperatureView.text.toString() + "℃"
                LogUtils.e("内容" + value + " " + buildSuffix())
                if (Tools.isWaterId15Group())
                    value =
                        phenomenonView.text.toString() + " " + temperatureView.text.toString() + "°"
                else if (Tools.isWaterId81())
                    value = phenomenonView.text.toString() +
                            " " + info1View.text.toString() +
                            " " + temperatureView.text.toString() + "℃"
                val temp = temperatureView.text.toString()
                // An empty temperature shows a toast and returns without calling the callback or
                // dismissing, so the dialog stays open for correction.
                if (temp.isEmpty()) {
                    ToastUtils.showShort("请输入内容")
                    return
                }
                // This branch builds temperature-first text and skips buildSuffix, so the display
                // mode adds nothing here.
                if (Tools.isWaterId73()) {
                    val result = temperatureView.text.toString() + "℃ " +
                            phenomenonView.text.toString()
                    callback(result, selectedPosition, checked, displayMode)
                } else
                    callback(value + buildSuffix(), selectedPosition, checked, displayMode)
            }
            1 -> {
                val temp = temperatureView.text.toString()
                if (temp.isEmpty()) {
                    ToastUtils.showShort("请输入内容")
                    return
                }
                if (Tools.isWaterId59()) {
                    val value =
                        phenomenonView.text.toString() + " " + temperatureView.text.toString() + "°"
                    callback(value, selectedPosition, checked, displayMode)
                } else {
                    // The dialogType 1 format puts the temperature first. For example, "20~22" and
                    // "Sunny" give "20~22℃ Sunny", and the display-mode suffix follows.
                    val value = temperatureView.text.toString() +
                            "℃ " + phenomenonView.text.toString()
                    callback(value + buildSuffix(), selectedPosition, checked, displayMode)
                }
            }
        }
        dialog?.dismiss()
    }

    // Extra fields appended according to the chosen display mode
    private fun buildSuffix() =
        if (displayMode == 1) " " + info1View.text.toString()
        else if (displayMode == 2) " " + info1View.text.toString() + " " + info2View.text.toString()
        else ""

    fun show() {
        // A new DialogBuilder is created on every call, and dialog keeps only the latest one.
        dialog = DialogBuilder(context)
        // Until show runs, dialog is null and every dialog?.dismiss() dismiss is a no-op.
        dialog!!.setView(mView).setStyle(DialogStyle.BOTTOM).show()
    }

    override fun onClick(v: View?) {
        // The clicked view is matched against the stored view references.
        when (v) {
            backView -> dialog?.dismiss()
            rebuildView -> fetchWeather(true)
            divView -> {
                dialog?.dismiss()
                // The third argument from ItemOptionDialog is ignored; this dialog's checked
                // and displayMode are passed instead.
                ItemOptionDialog(context, title, value, { content, position, _ ->
                    callback(content, position, checked, displayMode)
                }, false, checked, false, selectedPosition).show()
            }
            nextView -> {
                // Returns from the weather choice layout to the info layout. The info views follow
                // the same displayMode mapping that buildSuffix uses.
                infoLayout.visibility = View.VISIBLE
                weatherLayout.visibility = View.GONE
                when (displayMode) {
                    1 -> {
                        info1View.visibility = View.VISIBLE
                        info2View.visibility = View.GONE
                    }
                    2 -> {
                        info1View.visibility = View.VISIBLE
                        info2View.visibility = View.VISIBLE
                    }
                    else -> {
                        info1View.visibility = View.GONE
                        info2View.visibility = View.GONE
                    }
                }
            }
        }
    }

}
