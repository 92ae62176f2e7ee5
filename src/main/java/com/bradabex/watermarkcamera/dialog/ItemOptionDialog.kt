/*
 * Shows an item's value in a bottom-sheet dialog with a highlight checkbox and an optional rebuild
 * button. On confirm the value goes to back, with MyApplication.init().SIGN added in front when
 * the rebuild button is shown or customizable is true. Rebuild opens a weather dialog or a
 * coordinate dialog and passes their result straight to back. The layout is inflated and wired in
 * init, but nothing is displayed until show() creates the DialogBuilder.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.Tools
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

class ItemOptionDialog(
    var mContext: Context,
    var title: String,
    var value: String,
    var back: (String,Int, Boolean) -> Unit,
    val hideRebuild:Boolean = true,
    var checked: Boolean,
    val customizable:Boolean = false,
    val selectedIndex: Int = 0
) {
    var dialog: DialogBuilder? = null
    var label = ""

    /**
     * Inflated on first access, which happens in the property initializers below, so the view
     * exists before init runs.
     */
    private val view: View by lazy {
        LayoutInflater.from(mContext).inflate(R.layout.div_dialog, null)
    }

    private var rebuild: TextView = view.findViewById(R.id.rebuild)
    private var temperature: TextView = view.findViewById(R.id.temperature)
    private var checkBox: CheckBox = view.findViewById(R.id.check_box)
    private var linearHighlight: LinearLayout = view.findViewById(R.id.linear_highlight)

    init {
        // SIGN is removed only for display, and the confirm path adds it back when required.
        temperature.text = value.replace(MyApplication.init().SIGN,"")
        if (hideRebuild) rebuild.visibility = View.GONE
        // The highlight row shows for weather and date, for shooting time on special-card
        // watermarks, and for time in the WaterId16 group.
        linearHighlight.visibility = if (title != "天气" && !(title == "拍摄时间" && Tools.isSpecialCardWater())
            && title != "日期" && !(title == "时间" && Tools.isWaterId16Group())
        ) View.GONE else View.VISIBLE//天气、日期等才显示高亮选项
        LogUtils.e("弹框类型：${title} >>> $value")
        checkBox.isChecked = checked
        checkBox.setOnCheckedChangeListener { _, isSelect ->
            checked = isSelect
        }
        rebuild.setOnClickListener {
            showTypeDialog()
        }
        // The callback flag is true on confirm, and both confirm and the other action close the
        // dialog first.
        Tools.setRightTitleBar(mContext, view, title) {
            dialog?.dismiss()
            if (it) {
                LogUtils.e("选中的：${temperature.text} >>> $selectedIndex >>> $hideRebuild")
                MyApplication.init().selectedIndex = selectedIndex
                // With defaults (hideRebuild true, customizable false) the plain text is sent;
                // otherwise SIGN is prepended.
                if (hideRebuild && !customizable) {
                    back(temperature.text.toString(),selectedIndex, checked)
                } else {
                    back(MyApplication.init().SIGN + temperature.text,selectedIndex, checked)
                }
            }
        }
    }


    /**
     * Titles containing "天气" (weather) open WeatherDialog, and every other title opens
     * LongitudeDialog.
     */
    private fun showTypeDialog() {
        if (title.contains("天气")) {
            val weatherDialog = WeatherDialog(
                mContext, title, value,
                selectIndex = selectedIndex
            ) { weather, picId, _,_ ->
                back(weather,selectedIndex, checked)
            }
            weatherDialog.show()
        } else {
            // In this path the callback's mode value takes the place of the index when back is
            // called.
            val dialog = LongitudeDialog(mContext, title, value,0, false, false) { coordinate, _, mode, _ ->
                back(coordinate,mode,checked)
            }
            dialog.checkPermissionAndShow()

        }
        // show() must have run first, because dialog is null until then and the !! would throw.
        dialog!!.dismiss()
    }

    /**
     * Each call makes a new DialogBuilder and replaces dialog, so later dismiss calls act on the
     * newest one.
     */
    fun show(){
        dialog = DialogBuilder(mContext)
        dialog!!
            .setView(view)
            .setStyle(DialogStyle.BOTTOM)
            .show()
    }
}
