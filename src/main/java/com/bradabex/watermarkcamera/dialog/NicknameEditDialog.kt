package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bradabex.watermarkcamera.R
import com.luck.picture.oldlib.dialog.h.b_2

class NicknameEditDialog(
    var context: Context,
    var back: (String) -> Unit
) {
    /**
     * The field starts empty; nothing is prefilled.
     */
    fun show(){
        val dialog = b_2(context)
        val view =
            LayoutInflater.from(context).inflate(R.layout.edit_user_name_dialog, null)
        val editContent: EditText = view.findViewById(R.id.edit_content)

        val sure: TextView = view.findViewById(R.id.sure)
        sure.setOnClickListener {
            // Trimmed, so blank input gets the toast and back only ever receives non-empty text.
            val tempC = editContent.text.trim().toString()
            if (tempC.isEmpty()) {
                ToastUtils.showShort("请输入昵称")
                return@setOnClickListener
            }
            dialog.b()
            back(tempC)
        }
        val cancel: TextView = view.findViewById(R.id.cancel)
        // Cancel never calls back.
        cancel.setOnClickListener {
            dialog.b()
        }
        dialog.n(view)
            .o(300)
            .p()
    }
}
