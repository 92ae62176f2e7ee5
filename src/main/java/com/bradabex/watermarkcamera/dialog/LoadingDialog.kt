/*
 * Centered, non-cancelable dialog showing a loading image, which Glide loads into the view at
 * construction before the dialog is first shown.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bradabex.watermarkcamera.R
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

class LoadingDialog(var context: Context) {

    private val mView: View by lazy { LayoutInflater.from(context).inflate(R.layout.ailoading_dialog, null) }
    var dialog: DialogBuilder? = null

    /**
     * False before the first show(), since no dialog exists yet.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    init {
        val img = mView.findViewById<ImageView>(R.id.ai_loading)
        Glide.with(context).load(R.mipmap.ai_loading_img).into(img)
    }

    /**
     * Each call builds a new dialog, and dismiss() closes only the latest one; before any show()
     * it does nothing.
     */
    fun show() {
        dialog = DialogBuilder(context)
        dialog!!
            .setView(mView)
            .setStyle(DialogStyle.CENTER)
            .setCancelable(false)
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

}
