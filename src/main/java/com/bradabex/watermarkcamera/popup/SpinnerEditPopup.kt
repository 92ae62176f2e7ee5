/*
 * Shows a bottom-sheet dialog for picking a value from a spinner whose entries come from
 * WatermarkAddressHelper for the given title. It returns the chosen value, the auto checkbox state
 * and the special-tag flag through back. The auto checkbox disables the spinner while it is
 * checked. On confirm, the selected entry is cut at its first "-". For the azimuth title, "°" is
 * appended. show() displays the prepared view.
 */
package com.bradabex.watermarkcamera.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkAddressHelper
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

class SpinnerEditPopup(val mContext: Context, var titleInfo: String, var any: String, var isCheck: Boolean, var isSpecialTag: Boolean,
                       var back: ((content: String, isCheck: Boolean, isSpecialTag: Boolean) -> Unit)) {

    private val mView by lazy {
        LayoutInflater.from(mContext).inflate(R.layout.popup_edit_style2, null)
    }
    private val checkBox: CheckBox
    private val editView: Spinner
    private val title2: TextView
    private val linearSpecialTag: LinearLayout
    private val checkBoxSpecialTag: CheckBox
    private var dialog: DialogBuilder? = null
    /**
     * This list backs the adapter and is filled once in init.
     */
    private var spinnerList = ArrayList<String>()
    private val adapter: ArrayAdapter<String>
    init {
        checkBox = mView.findViewById(R.id.cb_auto)
        editView = mView.findViewById(R.id.value)
        title2 = mView.findViewById(R.id.unit)
        linearSpecialTag = mView.findViewById(R.id.linear_highlight)
        checkBoxSpecialTag = mView.findViewById(R.id.check_box)

        title2.visibility = View.VISIBLE
        // 特殊打卡水印等模式下支持有标记开关
        linearSpecialTag.visibility = if(Tools.isSpecialCardWater() || Tools.isWaterId116()){
            View.VISIBLE
        }else{
            View.GONE
        }
        // This sets the unit label to "°" for the azimuth title or "分贝" for the decibel title. Any
        // other title keeps the layout's text.
        if("方位角" == titleInfo){
            title2.text = "°"
        }else if("分贝" == titleInfo){
            title2.text = "分贝"
        }

        checkBoxSpecialTag.setChecked(isSpecialTag)
        checkBoxSpecialTag.setOnCheckedChangeListener { compoundButton, isChecked ->
            this@SpinnerEditPopup.isSpecialTag = isChecked
        }

        LogUtils.e("弹框类型："+titleInfo)
        spinnerList.addAll(WatermarkAddressHelper.getListByTitle(titleInfo))
        adapter = ArrayAdapter(mContext, R.layout.item_select, spinnerList)
        editView.adapter = adapter
        // The initial selection is the index that indexOfValue reports for any under this title.
        editView.setSelection(WatermarkAddressHelper.indexOfValue(titleInfo, any))
        checkBox.setOnCheckedChangeListener { buttonView, isChecked -> editView.isEnabled = !isChecked}
        checkBox.isChecked = isCheck
        editView.isEnabled = !isCheck
        Tools.setRightTitleBar(mContext, mView, titleInfo) { state ->
            if(state) {
                var content = ""
                if("方位角" == titleInfo){
                    content = "°"
                }
                var text: CharSequence = editView.selectedItem.toString()
                // An empty selection shows a toast and keeps the dialog open.
                if(text.isEmpty()){
                    ToastUtils.showShort("请输入内容")
                    return@setRightTitleBar
                }
                // Keeps the text before the first "-". For example, "90-x" under the azimuth title
                // is returned as "90°".
                text = text.subSequence(0, text.indexOf("-"))
                back.invoke(text.toString() + content, checkBox.isChecked, isSpecialTag)
                dialog?.dismiss()
            }else{
                dialog?.dismiss()
            }
        }
    }

    /**
     * Each call creates a new DialogBuilder. The dismiss calls only act once this has run.
     */
    fun show(){
        dialog = DialogBuilder(mContext)
        dialog!!.setView(mView).setStyle(DialogStyle.BOTTOM).show()
    }

}
