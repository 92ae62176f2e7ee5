/*
 * Edits a title and a three-part number in a bottom dialog and hands them back through back. show
 * fills the three fields from any, sets the title to key, toggles the highlight row and sets both
 * check boxes. The title bar's confirm path joins the parts with hyphens and calls back only when
 * all three are filled, while its other path just dismisses. The rebuild button refills the fields
 * from a newly built number.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

class NumberDialog(
    var mContext: Context,
    var key: String,
    var any: String,
    var highlight: Boolean,
    var autoChecked: Boolean,
    var back: (key: String, value: String, highlight: Boolean, autoChecked: Boolean) -> Unit
) {

    private var dialog: DialogBuilder? = null

    private val mView by lazy {
        LayoutInflater.from(mContext).inflate(R.layout.number_dialog, null)
    }

    /**
     * These initializers run during construction and force the lazy mView, so the layout is
     * inflated as soon as the object is built.
     */
    private val titleEdit = mView.findViewById<AppCompatEditText>(R.id.title)

    private val edit1 = mView.findViewById<AppCompatEditText>(R.id.tv1)
    private val edit2 = mView.findViewById<AppCompatEditText>(R.id.tv2)
    private val edit3 = mView.findViewById<AppCompatEditText>(R.id.tv3)

    private val rebuildView = mView.findViewById<TextView>(R.id.rebuild)

    private val highlightLayout = mView.findViewById<LinearLayout>(R.id.linear_highlight)
    private val highlightCheckBox = mView.findViewById<CheckBox>(R.id.check_box)
    private val autoCheckBox = mView.findViewById<CheckBox>(R.id.cb_auto)

    init {
        rebuildView.setOnClickListener {
            onRebuildClick()
        }
        // The callback flag picks the action: false dismisses without calling back, and true
        // validates the fields first.
        Tools.setRightTitleBar(mContext, mView, key) {
            if (!it) dialog?.dismiss()
            if (it) {
                val t1 = edit1.text.toString()
                val t2 = edit2.text.toString()
                val t3 = edit3.text.toString()
                if (t1.isNotEmpty() && t2.isNotEmpty() && t3.isNotEmpty()) {
                    // For example, fields "12", "34" and "5" give the value "12-34-5". highlight
                    // comes from the field kept by the check box listener, while the auto state is
                    // read straight from its box.
                    back(titleEdit.text.toString(), "$t1-$t2-$t3", highlight,autoCheckBox.isChecked)
                    dialog?.dismiss()
                } else {
                    // Any empty field keeps the dialog open and shows a short toast instead.
                    ToastUtils.showShort("请输入编号")
                }
            }
        }
    }

    private fun onRebuildClick() {
        fillEdits(DataUtils.buildNumber())
    }

    private fun onHighlightChecked(checked: Boolean) {
        highlight = checked
    }

    /**
     * A null buildNo throws here. Only a split that yields exactly three parts updates the fields;
     * otherwise they keep their current text.
     */
    private fun fillEdits(buildNo: String?) {
        LogUtils.e("数据：" + buildNo)
        if (buildNo!!.isNotEmpty()) {
            val cNo = DataUtils.splitNumber(buildNo)
            if (cNo.size == 3) {
                edit1.setText(cNo[0])
                edit2.setText(cNo[1])
                edit3.setText(cNo[2])
            }
        }
    }

    fun show() {
        dialog = DialogBuilder(mContext)
        fillEdits(any)
        titleEdit.setText(key)
        if (Tools.isWaterId11Group() || Tools.isWaterId16Group()) {
            highlightLayout.visibility = View.VISIBLE
        } else {
            highlightLayout.visibility = View.GONE
        }
        autoCheckBox.isChecked = autoChecked
        highlightCheckBox.isChecked = highlight
        // The listener is attached after isChecked is assigned, so the initial value is not routed
        // through onHighlightChecked.
        highlightCheckBox.setOnCheckedChangeListener { _, isChecked ->
            onHighlightChecked(isChecked)
        }
        dialog!!.setView(mView).setStyle(DialogStyle.BOTTOM).show()
    }
}
