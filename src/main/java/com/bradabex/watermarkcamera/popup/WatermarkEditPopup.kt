/*
 * Shows a bottom-sheet dialog for editing one watermark field, picked by titleInfo, and returns
 * the edited text and two checkbox states through the back callback. The init block inflates the
 * layout and fills the inputs from the current value any. It also uses titleInfo and the active
 * Tools watermark group to choose which inputs, unit labels and length limits appear. show() wraps
 * that same view in a new DialogBuilder; the title bar's confirm runs submit(), its cancel
 * dismisses, and every dismissal runs onConfirm(). The submitted flag, reset in show() and set in
 * submit(), is how onConfirm() tells a confirmed close from any other close.
 */
package com.bradabex.watermarkcamera.popup

import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.utils.AppPrefs
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.RandomStrings
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkOverlay
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

class WatermarkEditPopup(
    val activity: AppCompatActivity,
    var titleInfo: String,
    var any: String,
    var autoCheck: Boolean,
    var textHightLightCheckBoxChecked: Boolean,
    var back: (text: String, selected: Boolean, textHightLightCheckBoxChecked: Boolean) -> Unit
) : View.OnClickListener {
    /**
     * Replaced with a new builder on each show(); submit(), onConfirm() and the title-bar cancel
     * all dismiss through it, so before the first show() those dismiss calls do nothing.
     */
    private var dialogBuilder: DialogBuilder? = null
    fun getDialogBuilder(): DialogBuilder? {
        return dialogBuilder
    }

    fun setDialogBuilder(dialogBuilder: DialogBuilder?) {
        this.dialogBuilder = dialogBuilder
    }

    /**
     * Lazy, but the init block reads it at once, so the layout is inflated during construction and
     * the same view instance is reused by every show().
     */
    private val mView: View by lazy {
        LayoutInflater.from(activity).inflate(com.bradabex.watermarkcamera.R.layout.popup_edit_style, null)
    }

    private val checkBox: CheckBox
    private val valueEt: AppCompatEditText
    private val value1Et: AppCompatEditText
    private val typeText: TextView
    private val checkBoxLayout: LinearLayout
    private val textHightLightCheckBox: CheckBox
    private val tipText: TextView
    private val workLayout: LinearLayout
    private val workReset: TextView
    private val workHourMinute: TextView
    private val workNumber: EditText
    private val fwRandom: TextView
    /**
     * Fixed in init; when true, submit() ignores valueEt and builds the value from the hour picker
     * and photo-count inputs instead.
     */
    private var flag: Boolean // true 编辑工时与拍照张数
    /**
     * False from show() until submit() succeeds; onConfirm() reads it so one close does not call
     * back twice.
     */
    private var submitted = false

    // 监听高亮checkBox
    private val onCheckBoxCheckedChangeListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            // 这里是checkBox状态改变的回调
            textHightLightCheckBoxChecked = isChecked
        }

    // 监听自动选择checkBox
    private val mOnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> valueEt.isEnabled = !isChecked }

    // 加载布局文件
    init {
        checkBox = mView.findViewById(com.bradabex.watermarkcamera.R.id.cb_auto)
        valueEt = mView.findViewById(com.bradabex.watermarkcamera.R.id.value)
        value1Et = mView.findViewById(com.bradabex.watermarkcamera.R.id.value1)
        typeText = mView.findViewById(com.bradabex.watermarkcamera.R.id.unit)
        checkBoxLayout = mView.findViewById(com.bradabex.watermarkcamera.R.id.linear_highlight)
        textHightLightCheckBox = mView.findViewById(com.bradabex.watermarkcamera.R.id.check_box)
        tipText = mView.findViewById(com.bradabex.watermarkcamera.R.id.edit_hint)
        workLayout = mView.findViewById(com.bradabex.watermarkcamera.R.id.linear_work)
        workReset = mView.findViewById(com.bradabex.watermarkcamera.R.id.work_reset)
        workHourMinute = mView.findViewById(com.bradabex.watermarkcamera.R.id.work_hour_minute)
        workNumber = mView.findViewById(com.bradabex.watermarkcamera.R.id.work_number)
        fwRandom = mView.findViewById(com.bradabex.watermarkcamera.R.id.fw_random)
        // Both clicks go to onClick(), which tells them apart by view identity.
        workHourMinute.setOnClickListener(this)
        workReset.setOnClickListener(this)

        // Group 90 keeps two parts in one string, split at the last space: "a b c" gives "a b" in
        // valueEt and "c" in value1Et. Without a space, both inputs get the whole value. submit()
        // rejoins them with one space.
        if (Tools.isWaterId90()) {
            var date = any
            var date1 = any
            if (any.contains(" ")) {
                date = any.substring(0, any.lastIndexOf(" "))
                date1 = any.substring(any.lastIndexOf(" ") + 1, any.length)
            }
            valueEt.setText(date)
            value1Et.setText(date1)
        } else {
            val date = WatermarkUtils2.nullToEmpty(any)
            // The 11 group shows "打卡" in place of a stored "今天"; otherwise the value from
            // WatermarkUtils2.nullToEmpty is shown.
            valueEt.setText(if (Tools.isWaterId11Group() && date == "今天") "打卡" else date)
        }
        typeText.visibility = View.VISIBLE
        checkBoxLayout.visibility = View.GONE
        // && binds tighter than ||, so the hint shows for the 77 group's Logo field or the 11
        // group's 打卡标题 field; only the latter gets new hint text here.
        tipText.visibility =
            if (Tools.isWaterId77() && titleInfo == "Logo" || Tools.isWaterId11Group() && titleInfo == "打卡标题") View.VISIBLE else View.GONE
        if (Tools.isWaterId11Group() && titleInfo == "打卡标题") {
            tipText.setText("点击内容可输入自定义修改")
        }
        // value1Et is visible only for group 90 and never for 日期参数, the same condition under which
        // submit() appends its text.
        if ("日期参数" == titleInfo) {
            value1Et.visibility = View.GONE
        } else {
            value1Et.visibility = if (Tools.isWaterId90()) View.VISIBLE else View.GONE
        }

        flag = Tools.isWaterId11Group() && titleInfo == "显示工时、拍照张数"
        // Two U+2000 characters separate the parts: "10:00", the separator, then "5" fills the
        // hour picker with 10:00 and the count with 5. Parts after the second are ignored, and a
        // value without the separator leaves both inputs as they were.
        if (flag && any.contains("\u2000\u2000")) {
            workHourMinute.setText(any.split("\u2000\u2000")[0])
            workNumber.setText(any.split("\u2000\u2000")[1])
        }
        workLayout.visibility = if (flag) View.VISIBLE else View.GONE
        workReset.visibility = if (flag) View.VISIBLE else View.GONE
        // In work mode valueEt is hidden, and submit() discards its text.
        valueEt.visibility = if (flag) View.GONE else View.VISIBLE

        fwRandom.visibility =
            if (titleInfo == "防伪码" && (Tools.isWaterId110() || Tools.isWaterId111())) View.VISIBLE else View.GONE

        // 根据标题设置单位与输入限制
        when (titleInfo) {
            "海拔" -> {
                typeText.setText("")
            }
            "计数" -> {
                // checkBoxLayout was hidden above for every title; only some branches show it
                // again.
                checkBoxLayout.visibility =
                    if (Tools.isSpecialCardWater() || Tools.isWaterId16Group()) View.VISIBLE else View.GONE
                if (Tools.isWaterIdGroup16_44_52()) {
                    valueEt.inputType = InputType.TYPE_CLASS_NUMBER
                    // A one-slot array holding a single LengthFilter; assigning it replaces any
                    // filters valueEt had, here capping input at 6 characters.
                    val filters: Array<InputFilter?> =
                        arrayOfNulls(1)
                    for (i in filters.indices) {
                        filters[i] = InputFilter.LengthFilter(6)
                    }
                    valueEt.filters = filters
                }
            }
            "方位角" -> {
                typeText.setText("°")
            }
            "速度" -> {
                // Only this branch shows checkBox; through mOnCheckedChangeListener its state
                // decides whether valueEt can be edited.
                checkBox.visibility = View.VISIBLE
                typeText.setText("公里/小时")
                checkBoxLayout.visibility =
                    if (Tools.isSpecialCardWater() || Tools.isWaterId11Group() || Tools.isWaterId16Group()) View.VISIBLE else View.GONE
            }
            "备注" -> {
                checkBoxLayout.visibility = if (Tools.isWaterId11Group()) View.VISIBLE else View.GONE
            }
            "分贝" -> {
                typeText.setText("分贝")
            }
            "标题高度" -> {
                // Digits only, at most 2 characters; the same one-filter pattern caps 指南针 at 3,
                // the two titles at 6 and 手机号码 at 11.
                valueEt.inputType = InputType.TYPE_CLASS_NUMBER
                val filters: Array<InputFilter?> =
                    arrayOfNulls(1)
                for (i in filters.indices) {
                    filters[i] = InputFilter.LengthFilter(2)
                }
                valueEt.filters = filters
            }
            "自定义文字" -> {
                checkBoxLayout.visibility = if (Tools.isWaterId16Group()) View.VISIBLE else View.GONE
            }
            "检测人数" -> {
                // The text is a fixed notice, input is blocked, and submit() closes the dialog
                // without calling back.
                valueEt.setText("拍照后自动识别人数")
                valueEt.isFocusable = false
            }
            "指南针" -> {
                valueEt.inputType = InputType.TYPE_CLASS_NUMBER
                val filters: Array<InputFilter?> =
                    arrayOfNulls(1)
                for (i in filters.indices) {
                    filters[i] = InputFilter.LengthFilter(3)
                }
                valueEt.filters = filters
            }
            "标题",
            "竣工标题" -> {
                if (Tools.isWaterIdGroup17_27_103()) {
                    val filters: Array<InputFilter?> =
                        arrayOfNulls(1)
                    for (i in filters.indices) {
                        filters[i] = InputFilter.LengthFilter(6)
                    }
                    valueEt.filters = filters
                }
            }
            "手机号码" -> {
                valueEt.inputType = InputType.TYPE_CLASS_NUMBER
                val filters: Array<InputFilter?> =
                    arrayOfNulls(1)
                for (i in filters.indices) {
                    filters[i] = InputFilter.LengthFilter(11)
                }
                valueEt.filters = filters
            }
            else -> {
                // Titles not listed above get no unit label.
                typeText.visibility = View.GONE
            }
        }
        LogUtils.e("弹框类型：" + titleInfo + " " + textHightLightCheckBoxChecked)
        // The box is set before its listener is attached, so this initial value fires no callback;
        // later toggles update textHightLightCheckBoxChecked, which back receives.
        textHightLightCheckBox.isChecked = textHightLightCheckBoxChecked
        textHightLightCheckBox.setOnCheckedChangeListener(onCheckBoxCheckedChangeListener)
        checkBox.setOnCheckedChangeListener(mOnCheckedChangeListener)
        fwRandom.setOnClickListener { v -> fwRandom(v) }
        // Set after its listener is attached, so a change here updates whether valueEt is enabled.
        checkBox.isChecked = autoCheck
        // The title bar's flag chooses between committing through submit() and a plain dismissal;
        // a plain dismissal still runs onConfirm() through the dismiss listener.
        Tools.setRightTitleBar(activity, mView, titleInfo) {
            if (it) {
                submit()
            } else {
                dialogBuilder?.dismiss()
            }
        }
    }

    private fun fwRandom(v: View) {
        // Overwrites the typed text; the button is only visible for 防伪码 in groups 110 and 111.
        valueEt.setText(RandomStrings.randomSecureCode())
    }

    fun show() {
        // 导航二维码 never opens this dialog, so back is never called for it.
        if (titleInfo == "导航二维码") {
            return
        }
        // Reset so that a confirm from an earlier opening does not suppress onConfirm() this time.
        submitted = false
        dialogBuilder = DialogBuilder(activity)
        dialogBuilder!!.setView(
            mView
        )
            .setStyle(DialogStyle.BOTTOM)
            .setOnDismissListener { onConfirm() }
            .show()
    }

    private fun onConfirm() {
        val shootFlag = Tools.isWaterId11Group() && titleInfo == "打卡标题"
        // For the 11 group's 打卡标题, closing without confirm still reports the current text, so any
        // close commits it; for other fields an unconfirmed close drops the edits.
        if (shootFlag && !submitted) {
            back(
                valueEt.text.toString(),
                checkBox.isChecked,
                textHightLightCheckBoxChecked
            )
            dialogBuilder?.dismiss()
        }
        val todayFlag = shootFlag && valueEt.text.toString() == "今天"
        // Boolean slot 14 is rewritten on every dismissal: it is true only for the 11 group's 打卡标题
        // whose text reads "今天".
        AppPrefs.getInstance(activity).saveBooleanValue(
            14,
            shootFlag && todayFlag
        )
    }

    /**
     * 提交时回调给调用者
     *
     */
    private fun submit() {
        // Confirm only closes the dialog here; onConfirm() still runs on dismissal and writes slot
        // 14 as false.
        if ("检测人数" == titleInfo) {
            dialogBuilder?.dismiss()
            return
        }
        val sb = StringBuffer(valueEt.text.toString())
        // Rejoins the group 90 pair with a single space, reversing the split in init.
        if (Tools.isWaterId90() && "日期参数" != titleInfo) {
            sb.append(" " + value1Et.text)
        }

        if (flag) {
            val trim = workNumber.text.trim()
            // An empty count shows a toast, keeps the dialog open and calls nothing.
            if (trim.isEmpty()) {
                ToastUtils.showShort("请输入已拍张数")
                return
            }
            // The whole buffer, including any appended value1Et text, becomes hour + separator +
            // count.
            sb.replace(
                0,
                sb.length,
                workHourMinute.text.toString() + "\u2000\u2000" + workNumber.text.toString()
            )
        }
        back(
            sb.toString(),
            checkBox.isChecked,
            textHightLightCheckBoxChecked
        )
        // Set before dismissing so the dismiss listener's onConfirm() sees a confirmed close and
        // does not call back again.
        submitted = true
        dialogBuilder?.dismiss()
        val flag =
            Tools.isWaterId11Group() && titleInfo == "打卡标题" && valueEt.text.toString() == "今天"
        // Same slot-14 rule as onConfirm(); for the same text both write the same value.
        AppPrefs.getInstance(activity).saveBooleanValue(14, flag)
        if (Tools.isWaterId58Group()) {
            // The 58 group also stores the submitted string in string slot 27.
            AppPrefs.getInstance(activity).saveStringValue(27, sb.toString())
        }
    }

    override fun onClick(v: View) {
        // Only these two views register this listener.
        if (v == workHourMinute) {
            Tools.showOptionsPicker(
                activity,
                DataUtils.getHourMinuteList()
            ) { text, _ -> workHourMinute.text = text }
        } else if (v == workReset) {
            // Reset takes the time from the current WatermarkOverlay instance's data and sets the
            // count to 0.
            workHourMinute.text = WatermarkOverlay.instance?.waterData?.time
            workNumber.setText("0")
        }
    }
}
