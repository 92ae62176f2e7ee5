/*
 * Shows a dialog that compares a stored coordinate string with a new latitude and longitude, and
 * reports the user's choice through back. The init block inflates the layout, sets how the dialog
 * may be closed, fills the views and sizes the window. bindViews writes both texts and links the
 * two buttons. Each button dismisses the dialog first, then calls back with false or true.
 */
package com.bradabex.watermarkcamera.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools

/**
 * 经纬度更改对话框类
 * 继承自 Dialog，用于展示经纬度更改前后的信息，并提供是否更新的选项
 */
class LolaChangeDialog(
    context: Context,
    private val startLola: String, // 初始经纬度
    private val longitude: Double, // 需要更新的经度
    private val latitude: Double,  // 需要更新的纬度
    private val index: Int,        // 索引位置，用于获取经纬度的特定值
    private val back: (update: Boolean) -> Unit // 回调函数，返回更新状态
) : Dialog(context, R.style.style_dialog_40) {

    /**
     * Inside apply, this is the inflated View, so setContentView, setCancelable and window all
     * belong to the enclosing Dialog.
     */
    init {
        // 初始化对话框的内容视图
        LayoutInflater.from(context).inflate(R.layout.lola_change_dialog, null).apply {
            // 设置对话框的内容视图
            setContentView(this)

            // 对话框配置
            setCancelable(true) // 设置对话框可以通过返回键取消
            // The back key still closes the dialog, but that path goes through neither button
            // handler, so back is not called.
            setCanceledOnTouchOutside(false) // 设置对话框外触摸不可关闭

            // 初始化并绑定视图控件
            bindViews(this)

            // 设置对话框的宽度
            window?.let {
                // 0.85 times ScreenUtils.getScreenWidth(), truncated: 1080 gives 918.
                it.attributes.width = (ScreenUtils.getScreenWidth() * 0.85).toInt()
                // Assigning attributes back goes through Window.setAttributes, which applies the
                // new width; changing the returned object alone does not update the window.
                it.attributes = it.attributes
            }
        }
    }

    /**
     * 初始化并绑定视图控件
     * @param view 当前对话框的内容视图
     */
    @SuppressLint("SetTextI18n")
    private fun bindViews(view: View) {

        // 查找界面中的两个TextView，用于显示“修改前”和“修改后”的经纬度信息
        val lolaStartTv = view.findViewById<TextView>(R.id.lola_start)
        // The new value is getLaloList(latitude, longitude) indexed by index, with latitude passed
        // first; an index outside its range throws while the dialog is being built.
        val lolaEndTv = view.findViewById<TextView>(R.id.lola_end)

        // 获取初始经纬度值，如果为空则使用默认值“0.0,0.0”
        val originPosition = startLola.ifEmpty { "0.0,0.0" }
        // 设置“修改前”的经纬度信息，格式化显示
        lolaStartTv.text = "修改前:${DataUtils.formatLoLa(originPosition)}"
        // 获取并显示“修改后”的经纬度信息，使用传入的纬度和经度进行格式化
        lolaEndTv.text = "修改后:${Tools.encodeLocation(DataUtils.getLaloList(latitude, longitude)[index])}"

        // 查找界面中的两个按钮控件，用于“未更新”和“已更新”选项
        val notUpdate = view.findViewById<TextView>(R.id.lola_not_update)
        val hasUpdate = view.findViewById<TextView>(R.id.lola_has_update)

        // 为“未更新”和“已更新”按钮设置点击监听器
        notUpdate.setOnClickListener(::onNotUpdateClick)
        // The view parameter of both handlers is unused; it is there so the function reference
        // fits OnClickListener.
        hasUpdate.setOnClickListener(::onHasUpdateClick)
    }

    /**
     * “未更新”按钮的点击事件
     * 当点击“未更新”时，调用回调并传递false表示没有进行更新
     * @param view 当前点击的视图
     */
    private fun onNotUpdateClick(view: View) {
        // 关闭当前对话框
        dismiss()
        // 调用回调函数传递更新状态为false
        back.invoke(false)
    }

    /**
     * “已更新”按钮的点击事件
     * 当点击“已更新”时，调用回调并传递true表示已经进行了更新
     * @param view 当前点击的视图
     */
    private fun onHasUpdateClick(view: View) {
        // 关闭当前对话框
        dismiss()
        // 调用回调函数传递更新状态为true
        back.invoke(true)
    }

}
