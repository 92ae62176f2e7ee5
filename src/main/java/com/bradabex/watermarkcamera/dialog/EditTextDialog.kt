/*
 * Shows a dialog titled with title whose field starts as cont, and hands the trimmed text to back
 * on confirm. Cancel closes it without calling back.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bradabex.watermarkcamera.R
import com.luck.picture.oldlib.dialog.h.DialogBuilder

class EditTextDialog(
    var context: Context,
    var title: String,
    var cont: String,
    var back: (String) -> Unit
) {
    fun show(){
        val dialog = DialogBuilder(context)
        val view =
            LayoutInflater.from(context).inflate(R.layout.edit_dialog, null)
        val editTitle: TextView = view.findViewById(R.id.edit_title)
        val editContent: EditText = view.findViewById(R.id.edit_content)
        editTitle.text = title
        editContent.setText(cont)
        // The match is on the visible title text, so only the start-to-end distance title gets
        // decimal-number input limited to 6 characters.
        if (title == context.getString(R.string.distance_start_end)){
            editContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            editContent.hint = "公里数"
            editContent.filters = arrayOf(InputFilter.LengthFilter(6))//限制字数
        }

        val sure: TextView = view.findViewById(R.id.sure)
        sure.setOnClickListener {
            val tempC = editContent.text.trim().toString()
            // Trimmed empty input shows a toast and leaves the dialog open, so back never receives
            // a blank string.
            if (tempC.isEmpty()) {
                ToastUtils.showShort("请输入$title")
                return@setOnClickListener
            }
            // The dialog is closed before back runs, so back sees it already dismissed.
            dialog.dismiss()
            back(tempC)
        }
        val cancel: TextView = view.findViewById(R.id.cancel)
        cancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setView(view)
            .setWidth(300)
            .show()
    }
}
