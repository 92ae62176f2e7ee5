/*
 * Shows a permission usage explanation whose title and text are chosen by an integer type while
 * the object is built. show creates a DialogBuilder in the PERMISSION style around the inflated
 * view and displays it, and dismiss closes it. Types 0 to 5 cover camera, storage, location,
 * audio, phone and install. Any other value keeps the layout's own texts.
 */
package com.luck.picture.oldlib.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.luck.picture.oldlib.R
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

/**
 * 权限说明
 */
class PermissionHintDialog(var type:Int,var context:Context, var callback: (w: Float) -> Unit) {

    var dialog: DialogBuilder? = null
    private val view: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.permission_dialog, null)
    }

    /**
     * These initializers run before init because Kotlin runs them in textual order, and reading
     * view here triggers its lazy inflation. Moving them below init would leave them unassigned
     * when init writes to them.
     */
    private val titleView = view.findViewById<TextView>(R.id.hint_title)
    private val contentView = view.findViewById<TextView>(R.id.hint_content)

    init {
        when (type) {
            0 -> {
                titleView.text = "相机权限使用说明"
                contentView.text = "在您使用拍摄照片的功能时，需您同意授权相机权限"
            }
            1 -> {
                titleView.text = "存储权限使用说明"
                contentView.text = "为了让您从系统相册选择照片 / 视频进行编辑，同时将编辑完成的内容保存回相册、以及相机拍照或摄像完成保存到系统相册、或更改头像，我们需要获取您的存储权限。"
            }
            2 -> {
                titleView.text = "地理位置权限使用说明"
                contentView.text = "在您使用添加含有地理位置水印的功能时，需您同意授权地理位置权限"
            }
            3 -> {
                titleView.text = "录音权限使用说明"
                contentView.text = "在您录制视频的功能时，需您同意授权录音权限"
            }
            4 -> {
                titleView.text = "电话权限使用说明"
                contentView.text = "在您使用水印及地址信息的功能时，需您同意授权电话权限"
            }

            5 ->{
                titleView.text = "安装权限使用说明"
                contentView.text = "在您使用应用更新功能时，需您同意授权安装权限"
            }
        }
    }

    /**
     * Does nothing if show was never called, because dialog is still null then.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * No cancel or width options are set here, so DialogBuilder's defaults apply, and each call
     * replaces dialog with a new builder.
     */
    fun show() {
        dialog = DialogBuilder(context)
        dialog?.setView(view)
            ?.setStyle(DialogStyle.PERMISSION)
            ?.show()
    }

}
