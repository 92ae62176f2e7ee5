/*
 * Shows a full-width drop-down of four radio buttons for picking the flash mode, with values
 * matching the FlashMode constants 1 to 4. Construction inflates the layout, checks the button for
 * the mode saved in AppPrefs, then wires each button to its handler. Callers supply the four
 * callbacks through setListeners, and each callback fires only when its button becomes checked.
 * The show method anchors the popup below a view.
 */
package com.bradabex.watermarkcamera.popu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.RadioButton
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.AppPrefs

class FlashPopup(val context: Context) {

    /**
     * Inflated with no parent; the button fields below force this inflation during construction.
     */
    private val view by lazy { LayoutInflater.from(context).inflate(R.layout.layout_flash, null) }

    /**
     * 主体浮窗
     */
    private val popupWindow by lazy {
        val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.contentView = view
        popupWindow.isOutsideTouchable = true
        popupWindow
    }

    /**
     * 关闭
     */
    private val closeButton = view.findViewById<RadioButton>(R.id.rd_close)

    /**
     * 自动
     */
    private val autoButton = view.findViewById<RadioButton>(R.id.rd_auto)

    /**
     * 打开
     */
    private val openButton = view.findViewById<RadioButton>(R.id.rd_open)

    /**
     * 长亮
     */
    private val keepButton = view.findViewById<RadioButton>(R.id.rd_keep)

    init {
        // The stored mode (setting 9; never set counts as off) shows checked before any listener is set.
        val mode = AppPrefs.getInstance(context).getIntValue(9).let { if (it == 0) FlashMode.CLOSE else it }
        // The array order matches FlashMode, so the index is the mode minus one: a saved 0 becomes
        // CLOSE (2) and checks closeButton at index 1, while values outside 1 to 4 check nothing.
        arrayOf(autoButton, closeButton, openButton, keepButton).getOrNull(mode - 1)?.isChecked = true
        closeButton.setOnCheckedChangeListener(this::onCloseChecked)
        autoButton.setOnCheckedChangeListener(this::onAutoChecked)
        openButton.setOnCheckedChangeListener(this::onOpenChecked)
        keepButton.setOnCheckedChangeListener(this::onKeepChecked)
    }

    private fun onCloseChecked(buttonView: CompoundButton, isChecked: Boolean) {
        // Ignoring unchecks means a switch reports only the newly chosen mode, so the callback
        // always receives true.
        if (isChecked) {
            closeChangeListener?.invoke(isChecked)
        }
    }
    private fun onAutoChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            autoChangeListener?.invoke(isChecked)
        }
    }
    private fun onOpenChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            openChangeListener?.invoke(isChecked)
        }
    }
    private fun onKeepChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            keepChangeListener?.invoke(isChecked)
        }
    }

    private var autoChangeListener: ((Boolean) -> Unit)? = null
    private var closeChangeListener: ((Boolean) -> Unit)? = null
    private var openChangeListener: ((Boolean) -> Unit)? = null
    private var keepChangeListener: ((Boolean) -> Unit)? = null

    /**
     * 切换到关闭状态
     */
    fun selectClose() {
        // Notifies the close callback, if set, only when close was not already checked, because
        // the checked-change listener fires only on a change.
        closeButton.isChecked = true
    }

    /**
     * 设置监听
     */
    fun setListeners(autoChange: ((Boolean) -> Unit), closeChange: ((Boolean) -> Unit), openChange: ((Boolean) -> Unit), keepChange: ((Boolean) -> Unit)) {
        // Until this runs, checking a button changes it but notifies no one.
        this.autoChangeListener = autoChange
        this.closeChangeListener = closeChange
        this.openChangeListener = openChange
        this.keepChangeListener = keepChange
    }

    /**
     * 展示浮窗
     */
    fun show(view: View) {
        popupWindow.showAsDropDown(view)
    }

    /**
     * 闪光灯模式
     */
    class FlashMode {
        companion object {
            /**
             * 自动
             */
            const val AUTO = 1
            /**
             * 关闭
             */
            const val CLOSE = 2
            /**
             * 打开
             */
            const val OPEN = 3
            /**
             * 常亮
             */
            const val KEEP = 4
        }
    }
}
