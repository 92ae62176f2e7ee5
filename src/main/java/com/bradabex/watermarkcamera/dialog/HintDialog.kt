/*
 * Builds a small confirmation dialog whose layout and wording depend on type: 0 shows a single
 * acknowledge button, 1 adds a cancel button with close wording, and 2 swaps the message for an
 * editable name prefilled from cont. The init block wires the inflated view, and show() must be
 * called afterwards to create the DialogBuilder. Both buttons report back(confirmed, current name
 * text).
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradabex.watermarkcamera.R
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

class HintDialog(var context: Context, var type : Int = 0, var cont : String = "", back : (Boolean, String) -> Unit) {
    /**
     * Created only in show(), so the click handlers reach it through safe calls.
     */
    private var dialog : DialogBuilder? = null
    private val mView by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_recognize_hint, null) }
    init {
        val tv = mView.findViewById<TextView>(R.id.recognize_tv)
        val cancel = mView.findViewById<TextView>(R.id.know_cancel)
        val know_sure = mView.findViewById<TextView>(R.id.know_sure)
        val title: View = mView.findViewById<TextView>(R.id.recognize_title)
        val name = mView.findViewById<EditText>(R.id.recognize_name)

        // Only type 0 hides cancel. Any value other than 0 or 2 gets the same visibility as type
        // 1.
        val isCancelGone = type == 0
        cancel.visibility = if (isCancelGone) View.GONE else View.VISIBLE
        title.visibility = if (type==2) View.VISIBLE else View.GONE
        name.visibility = if (type==2) View.VISIBLE else View.GONE
        tv.visibility = if (type==2) View.GONE else View.VISIBLE

        cancel.setOnClickListener {
            dialog?.dismiss()
            back(false, name.text.toString())
        }
        know_sure.setOnClickListener {
            if (type==2) {
                // For type 2, an empty name keeps the dialog open and skips the callback.
                // Whitespace-only text still passes, since nothing is trimmed.
                if (name.text.toString().isEmpty()) return@setOnClickListener
            }
            dialog?.dismiss()
            back(true, name.text.toString())
        }
        var messageRes = R.string.recognize_hint
        var buttonRes = R.string.save_i_know
        // The background depends only on whether cancel is hidden: type 0 gets next_15_shape, and
        // every other type gets next_5_shape.
        val resId = if (isCancelGone) R.drawable.next_15_shape else R.drawable.next_5_shape
        if (type == 1) {
            messageRes = R.string.close_store
            buttonRes = R.string.close
        }
        if (type==2) {
            buttonRes = R.string.sure
            cancel.text = context.getString(R.string.cancel)
            // The cancel callback also passes this text, so callers must check the boolean before
            // using the name.
            name.setText(cont)
        }
        tv.text = context.getString(messageRes)
        know_sure.text = context.getString(buttonRes)
        know_sure.setBackgroundResource(resId)
    }

    fun show() {
        // Type 2 uses style DialogStyle.BOTTOM and passes true to setFullScreen(). Other types use DialogStyle.CENTER and false.
        val style = if (type==2) DialogStyle.BOTTOM else DialogStyle.CENTER
        dialog = DialogBuilder(context)
        dialog?.setView(mView)!!
            .setStyle(style)
            .setCancelable(false)
            .setFullScreen(type==2)
            .setCanceledOnTouchOutside(false)
            .show()
    }
}
