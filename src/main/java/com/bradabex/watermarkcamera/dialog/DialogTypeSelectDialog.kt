/*
 * Builds and shows a bottom-sheet dialog as soon as the object is created, so constructing it is
 * enough to display it. The choice list holds entries that DataUtils.getDateFormatList derives
 * from the current time, formatted with Tools.getDateFormat(). Picking an entry updates the local
 * selectedValue and the clickPosition property, and the confirm button reads both. Confirm sends
 * the chosen value, its index and the checkbox state with chooseCustomMode false. The custom-mode
 * button skips the selection entirely.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle
import com.utils.toolbox.DateUtils

class DialogTypeSelectDialog(
    var mContext: Context,
    var value: String,
    var checked: Boolean,
    var clickPosition: String="",
    var listener: (value: String,position:Int,isChecked:Boolean,chooseCustomMode: Boolean) -> Unit
) {

    init {
        // Stays empty until the user picks an entry, so confirming without a pick sends "" to
        // listener.
        var selectedValue = ""

        val view =
            LayoutInflater.from(mContext).inflate(R.layout.include_customize, null)
        val builder = DialogBuilder(mContext)
        val linearHighlight = view.findViewById<LinearLayout>(R.id.linear_highlight)
        val checkBox = view.findViewById<CheckBox>(R.id.check_box)
        val linearCustom = view.findViewById<LinearLayout>(R.id.linear_dialog_custom)

        linearHighlight.visibility = if (Tools.isWaterId11Group() || Tools.isWaterId16Group()) View.VISIBLE else View.GONE//任一开启时才显示高亮选项
        linearCustom.visibility = View.VISIBLE
        builder.setView(view)
            .setStyle(DialogStyle.BOTTOM)
            .show()

        checkBox.isChecked = checked
        // Writes back into the constructor property checked, which the confirm handler reads when
        // it calls listener.
        checkBox.setOnCheckedChangeListener { _, isSelect ->
            checked = isSelect
        }
        val weatherNext: TextView = view.findViewById(R.id.weather_next)
        weatherNext.setOnClickListener {
            // clickPosition holds the index as a string: "" becomes 0, "3" becomes 3, and text
            // that is not a number makes toInt() throw.
            val item = if (clickPosition.isNotEmpty()) {
                clickPosition.toInt()
            } else {
                0
            }
            listener(selectedValue,item,checked,false)
            builder.dismiss()
        }
        val weatherBack: ImageView = view.findViewById(R.id.weather_back)
        weatherBack.setOnClickListener {
            builder.dismiss()
        }
        val format: String = DateUtils.formatNow(Tools.getDateFormat())
        val list = DataUtils.getDateFormatList(format)

        LogUtils.e("弹框类型：$value > $clickPosition")
        // The callback gets the picked index, and storing it in clickPosition keeps the confirm
        // button on the latest choice.
        DataUtils.showChoiceDialog(mContext, view, list,clickPosition) {
            selectedValue = list[it]
            clickPosition = it.toString()
            LogUtils.e("弹框类型：${list[it]}")
        }

        val dialogCustomMode: TextView = view.findViewById(R.id.dialog_custom_mode)
        dialogCustomMode.setOnClickListener {
            // Ignores the list choice and the checkbox, always sending "", 0 and false with
            // chooseCustomMode true.
            listener("",0,false,true)
            builder.dismiss()
        }
    }

}
