/*
 * Shows the image at a given path in a centered, non-cancelable dialog as wide as the screen. The
 * view is inflated and the image loaded once at construction, and tapping the image dismisses the
 * dialog that show creates.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bradabex.watermarkcamera.R
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle
import com.utils.toolbox.image.ImageUtils

class LookImageDialog(var mContext: Context, var path: String) {

    private var dialog: DialogBuilder? = null

    private val mView by lazy {
        LayoutInflater.from(mContext).inflate(R.layout.dialog_look_image, null)
    }

    init {
        val lookImg = mView.findViewById<ImageView>(R.id.look_img)
        // An empty path skips loading, so the ImageView keeps whatever the layout gives it.
        if (path.isNotEmpty()) {
            ImageUtils.setImagePath(lookImg, path)
        }
        lookImg.setOnClickListener {
            onCloseClick()
        }
    }

    /**
     * Does nothing before show has run, because dialog is still null.
     */
    private fun onCloseClick() {
        dialog?.dismiss()
    }

    fun show() {
        dialog = DialogBuilder(mContext)
        dialog!!.setView(mView)
            .setStyle(DialogStyle.CENTER)
            .setCancelable(false)
            .setFullScreen(false)
            .setWidth(ScreenUtils.getScreenWidth())
            .show()
    }

}
