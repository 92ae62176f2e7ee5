/*
 * Builds a bottom dialog where the user sets an initiator and a launch date and toggles two QR
 * code type images, then saves the result through AppPrefs and passes the chosen type to the
 * callback. The init block reads any saved QrCodeInfo, fills both labels, wires the click handlers
 * and restores the toggles from qrCodeType. show() must run afterwards, because it creates the
 * DialogBuilder that the confirm and cancel handlers dismiss. Each label keeps a fixed prefix
 * ("发起人：" is 4 characters, "发起日期：" is 5), and values are read back by cutting at those indices.
 */
package com.bradabex.watermarkcamera.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.QrCodeInfo
import com.bradabex.watermarkcamera.utils.AppPrefs
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle
import com.utils.toolbox.DateUtils

/**
 * 二维码类型选择对话框。负责设置发起人/时间、勾选二维码类型，
 * 并在确认后把配置写入 [AppPrefs]。
 *
 * @param mActivity 宿主 Activity（用于 inflate 视图、时间选择器等）。
 * @param lola 当前拍摄点的经纬度，随二维码信息一起保存。
 * @param address 当前位置的地址，随二维码信息一起保存。
 * @param back 用户点击确定后回调，入参是选定的二维码类型（0 / 1 / 2）。
 */
@SuppressLint("SetTextI18n")
class QrCodeDialog(
    mActivity: AppCompatActivity,
    lola: String,
    address: String,
    back: (type: Int) -> Unit
) {

    /**
     * Is 0 unless a saved type replaces it in init, so with nothing saved restoreSelection ticks
     * type1 only.
     */
    private var qrCodeType = 0

    /**
     * Stays null until show() runs, so before that the dismiss calls in the title-bar handler do
     * nothing.
     */
    private var dialog: DialogBuilder? = null
    var activity: AppCompatActivity = mActivity
    private val dialogView by lazy {
        LayoutInflater.from(activity).inflate(R.layout.dialog_qrcode_type, null)
    }
    /**
     * Property initializers run in order, so reading dialogView here inflates the layout during
     * construction, after activity is set.
     */
    private val type1Image = dialogView.findViewById<ImageView>(R.id.qrcode_type1)
    private val type2Image = dialogView.findViewById<ImageView>(R.id.qrcode_type2)

    /**
     * Both start false, and restoreSelection always sets at least one to true, so confirm only
     * rejects the selection when the user has cleared both.
     */
    private var type1Selected = false
    private var type2Selected = false

    init {
        val initiator = dialogView.findViewById<TextView>(R.id.qrcode_initiator)
        val time = dialogView.findViewById<TextView>(R.id.qrcode_time)
        val initiatorHint = dialogView.findViewById<TextView>(R.id.qrcode_initiator_hint)
        val timeHint = dialogView.findViewById<TextView>(R.id.qrcode_time_hint)
        val pre = AppPrefs.getInstance(activity).getQrCodeInfo()
        // A saved initiator wins even when it is empty; the user's nick is used only when no
        // QrCodeInfo has been saved.
        var initiatorStr = pre?.initiator ?: ""
        if (pre == null) {
            val userInfo = MyApplication.getInstance().getUserInfo()
            if (userInfo != null) {
                initiatorStr = userInfo.nick
            }
        } else {
            qrCodeType = pre.type
        }
        LogUtils.e("内容：$pre")
        setHighlightedText(initiator, "发起人：$initiatorStr", 4)
        // With nothing saved the label is just the 5-character prefix, which fails the length < 6
        // check on confirm and shows timeHint.
        setHighlightedText(time, "发起日期：${pre?.launchDate ?: ""}", 5)
        initiator.setOnClickListener {
            val content = initiator.text.toString()
            // Strips the 4-character prefix so HintDialog opens with the bare name, e.g. "发起人：Li"
            // gives "Li".
            val contentItem = content.subSequence(4, content.length).toString()
            val dialog = HintDialog(
                activity, 2,
                contentItem, InitiatorListener(initiator, initiatorHint)
            )
            dialog.show()
        }

        time.setOnClickListener {
            val checkedDate = DataUtils.getDateChecked()
            val format = DateUtils.WATER_82_DATE_FORMAT
            // The picker returns the date already formatted, which replaces the label text and
            // hides the missing-date hint.
            Tools.showTimePicker(activity, checkedDate, format) {
                setHighlightedText(time, "发起日期：$it", 5)
                timeHint.visibility = View.GONE
            }
        }

        // 两个类型各自独立切换勾选状态
        type1Image.setOnClickListener {
            type1Selected = !type1Selected
            type1Image.setImageResource(if (type1Selected) R.mipmap.qrcode_choiceb_p else R.mipmap.qrcode_choiceb_n)
        }
        type2Image.setOnClickListener {
            type2Selected = !type2Selected
            type2Image.setImageResource(if (type2Selected) R.mipmap.qrcode_choice_p else R.mipmap.qrcode_choice_n)
        }

        restoreSelection()

        // isClickRight is true for the confirm button; the checks run in order and stop at the
        // first failure, leaving the dialog open.
        Tools.setRightTitleBar(activity, dialogView, "请选择二维码类型") { isClickRight ->
            if (isClickRight) {
                if (!type1Selected && !type2Selected) {
                    ToastUtils.showShort("请选择二维码类型")
                    return@setRightTitleBar
                }
                // The prefix alone is 4 characters, so a length below 5 means the name is empty;
                // "发起人：A" (length 5) passes.
                if (initiator.text.toString().length < 5) {
                    initiatorHint.visibility = View.VISIBLE
                    return@setRightTitleBar
                }
                if (time.text.toString().length < 6) {
                    timeHint.visibility = View.VISIBLE
                    return@setRightTitleBar
                }

                // 仅 type1 为 0，仅 type2 为 1，两者都勾选为 2
                qrCodeType = when {
                    // Both-unselected was rejected above, so an unticked type1 here means type2
                    // alone is ticked.
                    !type1Selected -> 1
                    !type2Selected -> 0
                    else -> 2
                }

                var qrCodeInfo: QrCodeInfo? = null
                // Reuses the saved object, so any QrCodeInfo fields not set below keep their
                // stored values.
                if (pre != null) {
                    qrCodeInfo = pre
                } else {
                    qrCodeInfo = QrCodeInfo()
                }

                // Trims the text before cutting the prefix, so trailing spaces are not saved.
                qrCodeInfo.initiator = initiator.text.toString().trim().subSequence(4, initiator.text.toString().trim().length).toString()
                qrCodeInfo.launchDate = time.text.toString().trim().subSequence(5, time.text.toString().trim().length).toString()
                qrCodeInfo.address = address
                qrCodeInfo.lola = lola
                qrCodeInfo.type = qrCodeType
                LogUtils.e("保存的数据：$pre")
                AppPrefs.getInstance(activity).saveQrCodeInfo(qrCodeInfo)
                // The callback runs before the dialog is dismissed.
                back(qrCodeType)

                dialog?.dismiss()
            } else {
                dialog?.dismiss()
            }
        }
    }

    /**
     * Passed to HintDialog; it ignores isClickRight and always writes the returned text and hides
     * the hint.
     */
    inner class InitiatorListener(private val initiator: TextView, private val initiatorHint: TextView) : (Boolean, String) -> Unit {
        override fun invoke(isClickRight: Boolean, text: String) {
            setHighlightedText(initiator, "发起人：$text", 4)
            initiatorHint.visibility = View.GONE
        }
    }

    /**
     * Greys the text from colonIndex to the end, so only the value after the prefix is recoloured,
     * e.g. indices 4 to 6 of "发起人：Li".
     */
    private fun setHighlightedText(text: TextView, value: String, colonIndex: Int) {
        text.text = value
        Tools.setForegroundColor(text, "#666666", colonIndex, text.text.toString().length)
    }

    /**
     * 进入对话框时按已保存的 [qrCodeType] 还原勾选状态：
     * - 0：勾选 type1
     * - 1：勾选 type2
     * - 其他：两个都勾选
     */
    private fun restoreSelection() {
        // Only sets flags to true; it is called once from init while both flags are still false.
        when (qrCodeType) {
            0 -> {
                type1Selected = true
                type1Image.setImageResource(R.mipmap.qrcode_choiceb_p)
            }
            1 -> {
                type2Selected = true
                type2Image.setImageResource(R.mipmap.qrcode_choice_p)
            }
            else -> {
                type1Selected = true
                type2Selected = true
                type1Image.setImageResource(R.mipmap.qrcode_choiceb_p)
                type2Image.setImageResource(R.mipmap.qrcode_choice_p)
            }
        }
    }

    fun show() {
        // A new DialogBuilder is made on each call. Because it cannot be cancelled or closed by an
        // outside touch, only the title-bar buttons close it.
        dialog = DialogBuilder(activity)
        dialog?.setView(dialogView)!!
            .setStyle(DialogStyle.BOTTOM)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }
}
