/*
 * Shows a non-fullscreen dialog where the user edits watermark text, and hands the text to back
 * when it has exactly requiredLength characters. fillText is the entry point: it calls showDialog,
 * which builds a new dialog and rebinds editText, and then it fills that field. The keyboard is
 * opened from a one-time layout listener.
 */
package com.bradabex.watermarkcamera.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.utils.toolbox.ToastUtils2

class WatermarkCopyDialog(var context: Context, var back: (String) -> Unit) {
    var editText: EditText? = null
    /**
     * Callers must set this before saving; at the default 0, only empty text passes the check in
     * onSaveClick.
     */
    var requiredLength = 0
    var currentText = ""

    private fun showKeyboard() {
        editText?.let {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // 显示键盘
            imm.showSoftInput(it, InputMethodManager.SHOW_FORCED);
        }

    }

    private fun onSaveClick(dialogStyle: DialogBuilder, view: View) {
        // The length must match exactly, so text that is longer or shorter shows a toast and
        // leaves the dialog open.
        if (editText?.text.toString().length != requiredLength) {
            ToastUtils2.show(
                context,
                "该水印需要${requiredLength}个字才可正常保存"
            )
        } else {
            back.invoke(editText?.text.toString())
            dialogStyle.dismiss()
        }
    }

    private fun onCancelClick(dialogStyle: DialogBuilder, view: View) {
        dialogStyle.dismiss()
    }

    @SuppressLint("SetTextI18n")
    fun fillText(text: String?) {
        showDialog()
        editText?.let {
            // The cap comes from the field's configured max length. Only a cap of 4 changes the
            // text; the 6 branch and the other branch set it unchanged.
            when (WatermarkUtils2.getMaxLength(it)) {
                4 -> {
                    // A 6-character text is cut to its first two and last two characters, e.g.
                    // "ABCDEF" becomes "ABEF". Other lengths, or null, are set as given.
                    if (text != null && text.length == 6) {
                        val x = text.substring(0, 2)
                        val y = text.substring(4, text.length)
                        val r = "$x$y"
                        editText?.setText(r)
                    } else {
                        editText?.setText(text)
                    }
                }
                6 -> {
                    editText?.setText(text)
                }
                else -> {
                    editText?.setText(text)
                }
            }

            if (!TextUtils.isEmpty(editText?.text)) {
                editText?.let {
                    // Places the cursor after the second character, and only when there are more
                    // than two characters.
                    if (it.text.length > 2) {
                        it.setSelection(2)
                    }
                }

            }
            editText?.requestFocus()


        }
    }

    fun showDialog() {
        val dialogStyle = DialogBuilder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.watermark_copy_layout, null)
        editText = view.findViewById(R.id.content)
        // The listener removes itself, so showKeyboard runs on the first layout pass only.
        val input = editText
        input?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                input.viewTreeObserver.removeOnGlobalLayoutListener(this)
                showKeyboard()
            }
        })
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val sure = view.findViewById<TextView>(R.id.sure)
        sure.setOnClickListener { onSaveClick(dialogStyle, it) }
        cancel.setOnClickListener { onCancelClick(dialogStyle, it) }
        dialogStyle.setView(view)
            .setFullScreen(false)
            .setWidth((ScreenUtils.getScreenWidth() * 0.8f).toInt())
            .show()

    }
}
