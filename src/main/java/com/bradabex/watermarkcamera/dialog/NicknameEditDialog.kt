/*
 * Shows a nickname entry dialog and passes the trimmed text to back on confirm. Empty input shows
 * a toast and keeps the dialog open, and cancel closes it without calling back.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bradabex.watermarkcamera.R
import com.luck.picture.oldlib.dialog.h.DialogBuilder

class NicknameEditDialog(
    var context: Context,
    var back: (String) -> Unit
) {
    fun show(){
        // A new builder and view are made on every show(), so the field starts empty each time.
        val dialog = DialogBuilder(context)
        val view =
            LayoutInflater.from(context).inflate(R.layout.edit_user_name_dialog, null)
        val editContent: EditText = view.findViewById(R.id.edit_content)

        val sure: TextView = view.findViewById(R.id.sure)
        sure.setOnClickListener {
            val tempC = editContent.text.trim().toString()
            if (tempC.isEmpty()) {
                ToastUtils.showShort("请输入昵称")
                return@setOnClickListener
            }
            // The dialog is closed before back runs, matching EditTextDialog.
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
