/*
 * Builds a bottom dialog for editing a watermark's quick remark text and its colour, with a second
 * weather mode chosen by style 1. The constructor inflates the layout and fills the preview,
 * colour grid and edit fields from the incoming content and colour. It also wires listeners that
 * keep the preview and the chosen colour in step with taps and typing. show() must be called to
 * display it; saving from the title bar dismisses it and passes the trimmed preview text and
 * current colour to back.
 */
package com.bradabex.watermarkcamera.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

/**
 * The meaning of color depends on style: with style 1 it is a decimal index into the weather
 * backgrounds, otherwise it is a hex colour string that Color.parseColor can read.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class RemarkColorDialog(
    mContext: AppCompatActivity,
    cont: String,
    color: String,
    var style: Int = 0,
    back: (Content: String, Color: String) -> Unit,
) {

    var activity: AppCompatActivity = mContext
    var content: String = cont
    /**
     * Holds the latest selection and is what gets passed to back on save; inside init the bare
     * name color means the constructor parameter, so updates there go through this.color.
     */
    var color: String = color

    /**
     * Although lazy, the layout is inflated during construction because init reads it at once.
     */
    private val rootView: View by lazy {
        LayoutInflater.from(activity).inflate(
            R.layout.remark_color_dialog,
            null
        )
    }

    /**
     * Stays null until show() runs, so dismiss() before show() does nothing.
     */
    private var dialog: DialogBuilder? = null

    init {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_color)
        val colorEdit = rootView.findViewById<EditText>(R.id.color_edit)
        val colorEdit1 = rootView.findViewById<EditText>(R.id.color_edit1)
        val colorText = rootView.findViewById<TextView>(R.id.color_text)
        val colorRl = rootView.findViewById<RelativeLayout>(R.id.color_rl)
        val colorTv = rootView.findViewById<TextView>(R.id.color_tv)
        WatermarkUtils2.applyFont(1, colorText)
        val title: String
        colorEdit.hint = "请输入快速备注内容"
        if (style == 1) {
            colorEdit.hint = "请输入天气"
            colorEdit1.hint = "请输入温度"
            colorText.textSize = 21F
            WatermarkUtils2.applyShadowLarge(colorText)
            // Only content longer than four characters that contains a space is split; otherwise
            // both fields stay empty while the preview still shows the full content.
            if (content.length > 4 && content.contains(" ")) {
                val sub1 = content.subSequence(0, content.indexOf(" "))
                // Splits the saved "weather temperature°C" text back into its two fields: for "晴
                // 25°C", sub1 is "晴" and sub2 is "25", because the last two characters ("°C") are
                // dropped.
                val sub2 = content.subSequence(content.indexOf(" ") + 1, content.length - 2)
                colorEdit.setText(sub1)
                colorEdit1.setText(sub2)
            }
            colorText.text = content
            // color.toInt() requires a numeric index within the weather background array; a hex
            // colour here would throw.
            colorText.setBackgroundResource(DataUtils.getWeatherBgResources()[color.toInt()])
            colorRl.setBackgroundResource(R.mipmap.dialog_weather_bg)
            val data = DataUtils.getWeatherColorList(color.toInt())
            val colorInfoAdapter = Tools.getWeatherAdapter(data)
            recyclerView.layoutManager = GridLayoutManager(activity, 2)
            recyclerView.adapter = colorInfoAdapter
            // Marks the tapped item by storing its own position in oldColor and resetting every
            // other item to "-1", then uses that position as both the background index and the new
            // saved colour; tapping the third item stores "2".
            colorInfoAdapter.setOnItemClickListener { _, _, position ->
                for (i in colorInfoAdapter.data) {
                    i.oldColor = "-1"
                }
                val item = colorInfoAdapter.data[position]
                item.oldColor = position.toString()
                colorInfoAdapter.notifyDataSetChanged()
                colorText.setBackgroundResource(DataUtils.getWeatherBgResources()[position])
                this.color = position.toString()
            }
            title = "选择天气"
        } else {
            // Remark mode has one input, so the temperature field and its label are hidden.
            colorEdit1.visibility = View.GONE
            colorTv.visibility = View.GONE
            val data = WatermarkUtils2.getColorList(color, 0)
            val colorInfoAdapter = Tools.getColorAdapter(data)
            recyclerView.layoutManager = GridLayoutManager(activity, 6)
            recyclerView.adapter = colorInfoAdapter
            colorInfoAdapter.setOnItemClickListener { _, _, position ->
                for (i in colorInfoAdapter.data) {
                    i.select = false
                }
                colorInfoAdapter.data[position].select = true
                colorInfoAdapter.notifyDataSetChanged()
                // Reads the colour from the list the adapter was built from, so position must
                // index that same list; the chosen hex string restyles the preview and becomes the
                // saved colour.
                val colorString = data[position].color
                applyColorStyle(colorEdit, colorText, colorString)
                this.color = colorString
                LogUtils.e("颜色：$colorString")
            }
            colorEdit.setText(content)
            colorText.text = content
            // Applied after the text is set so the initial preview already has its background and
            // a readable text colour.
            applyColorStyle(colorEdit, colorText, color)
            title = "快速备注"
        }


        //监听文字更改
        Tools.addTextChangedListener(colorEdit) { str ->
            if (style == 0) {
                colorText.text = str.trim()
                colorText.hint = if (str.isEmpty()) "请输入..." else ""
            } else {
                val string = str.trim() + " " + colorEdit1.text.trim() + "°C"
                colorText.text = string
            }
        }
        // Builds the same weather format from the temperature field's side, so editing either
        // field keeps the preview consistent.
        Tools.addTextChangedListener(colorEdit1) { str ->
            val string = colorEdit.text.trim().toString() + " " + str + "°C"
            colorText.text = string
        }

        // The dialog closes on either title-bar action; only when isSv is true does back receive
        // the preview's trimmed text, which is what gets saved rather than the raw field input.
        Tools.setRightTitleBar(mContext, rootView, title) { isSv ->
            dismiss()
            if (isSv) {
                back(colorText.text.toString().trim(), this.color)
            }
        }
    }

    private fun applyColorStyle(colorEdit: EditText, colorText: TextView, colorString: String) {
        // Only the exact string "#FFFFFF" gets black text; every other colour, including lowercase
        // "#ffffff", gets white text.
        val colorTextString = if (colorString == "#FFFFFF") {
            "#000000"
        } else {
            "#FFFFFF"
        }
        colorText.hint = "请输入..."
        colorText.setTextColor(Color.parseColor(colorTextString))
        colorText.setHintTextColor(Color.parseColor(colorTextString))
        colorText.background = Tools.createGradientDrawable(colorString, 1f, 1f, 1f, 1f)
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun show() {
        // A new builder is made on every call, and the reference is kept so dismiss() closes the
        // latest one.
        dialog = DialogBuilder(activity)
        dialog!!.setView(rootView)
            .setStyle(DialogStyle.BOTTOM)
            .setCancelable(false)
            .show()
    }

}
