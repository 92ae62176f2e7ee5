/*
 * Bottom dialog that returns a color string to back, chosen either with the color picker or typed
 * as hex. The picker callback keeps hexColor current. On save, when the hex input row is visible,
 * the typed value is checked and replaces hexColor. The back arrow closes the dialog without
 * calling back, and outside taps do not cancel it.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.Tools
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

class ColorHexDialog(var mContext: Context, back: (String) -> Unit) {

    private val mView: View by lazy { LayoutInflater.from(mContext).inflate(R.layout.color_hex_dialog, null) }
    private var dialog: DialogBuilder? = null
    /**
     * Returned unchanged if save is tapped before the picker or the hex input sets a color.
     */
    private var hexColor: String = "#FFFFFF"
    private var alphaEnabled: Boolean = true

    init {
        mView.findViewById<ImageView>(R.id.mixer_back_img).setOnClickListener {
            dialog?.dismiss()
        }

        val linearPopHex = mView.findViewById<LinearLayout>(R.id.linear_pop_hex)

        val mixerEdit = mView.findViewById<EditText>(R.id.mixer_edit)

        mView.findViewById<TextView>(R.id.mixer_save).setOnClickListener {
            // Invalid input shows a toast and keeps the dialog open without calling back. Valid
            // input such as FF0000 is returned with a leading '#', as #FF0000.
            if (linearPopHex.visibility == View.VISIBLE) {
                val string = mixerEdit.text.toString().trim()
                if (!Tools.isValidHexColor(string)) {
                    ToastUtils.showShort("请输入正确的Hex值")
                    return@setOnClickListener
                }
                hexColor = "#${mixerEdit.text.trim()}"
                LogUtils.e("类型：$hexColor")
            }
            back.invoke(hexColor)
            dialog?.dismiss()
        }

        // alphaEnabled is passed in only here, so its later updates do not reconfigure this
        // picker.
        Tools.setupColorPicker(mContext, mView, alphaEnabled) { color, alpha ->
            alphaEnabled = alpha
            hexColor = color
            LogUtils.e("的卡拉反馈：$color")
        }
    }

    fun show() {
        dialog = DialogBuilder(mContext)
        dialog!!
            .setView(mView)
            .setStyle(DialogStyle.BOTTOM)
            .setCancelable(false)
            .show()
    }

}
