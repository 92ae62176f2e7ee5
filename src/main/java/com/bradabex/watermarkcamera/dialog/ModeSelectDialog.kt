package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.constants.AppConstants
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

/**
 * 模式选择弹窗
 * 用于用户在时间地址模式和图片模式之间进行选择
 */
class ModeSelectDialog(
    var mContext: Context, // 上下文，用于创建弹窗和显示界面
    var listener: (kind: Int) -> Unit // 监听器，当用户选择模式后通过回调返回选择结果
) {

    // 对话框构建器，用于显示和管理弹窗的UI
    private var dialog: DialogBuilder? = null

    // 使用延迟初始化定义内容视图，用于显示弹窗的布局
    private val mView: View by lazy {
        // 使用LayoutInflater.from()来从XML文件中加载布局
        LayoutInflater.from(mContext).inflate(R.layout.dialog_have_number, null)
    }

    /**
     * DRAFT_COUNT is read once, at construction, so a later change shows only in a new
     * ModeSelectDialog; using mView here also inflates the lazy layout at once.
     */
    init {
        // 设置显示从AppConstants中获取的DRAFT_COUNT值到TextView
        mView.findViewById<TextView>(R.id.tv_number).text = AppConstants.DRAFT_COUNT.toString()

        // 设置"btn_change_time_address"按钮的点击事件，选择模式为0
        mView.findViewById<ImageView>(R.id.btn_change_time_address).setOnClickListener(::onTimeAddressClick)

        // 设置"btn_picture"按钮的点击事件，选择模式为1
        mView.findViewById<ImageView>(R.id.btn_picture).setOnClickListener(::onPictureClick)

        // 设置"iv_close"按钮的点击事件，关闭弹窗
        mView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(::onCloseClick)
    }

    /**
     * 选择"时间地址"模式按钮的点击回调
     * @param view 被点击的视图
     */
    private fun onTimeAddressClick(view: View) {
        // 调用监听器，并传入0表示“时间地址”模式
        listener.invoke(0)
        // 关闭弹窗
        dialog?.dismiss()
    }

    /**
     * 选择"图片"模式按钮的点击回调
     * @param view 被点击的视图
     */
    private fun onPictureClick(view: View) {
        // 调用监听器，并传入1表示“图片”模式
        listener.invoke(1)
        // 关闭弹窗
        dialog?.dismiss()
    }

    /**
     * 关闭弹窗按钮的点击回调
     * @param view 被点击的视图
     */
    private fun onCloseClick(view: View) {
        // 关闭弹窗
        dialog?.dismiss()
    }

    /**
     * 显示弹窗方法
     * 创建和展示弹窗
     */
    fun show() {
        // Each call builds a new DialogBuilder and keeps only the latest in dialog, so the click handlers
        // act on that one, while the same mView goes to every instance.
        dialog = DialogBuilder(mContext)
        dialog?.apply {
            // The value passed to setWidth is ScreenUtils.getScreenWidth() times 0.8, truncated to Int: 1080 gives 864.
            setView(mView) // 设置弹窗的内容视图
                .setStyle(DialogStyle.CENTER)
                .setCancelable(false)
                .setFullScreen(false)
                .setWidth((ScreenUtils.getScreenWidth() * 0.8f).toInt())
                .show()
        }
    }

}
