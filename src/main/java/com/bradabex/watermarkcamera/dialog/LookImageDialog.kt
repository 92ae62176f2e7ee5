package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bradabex.watermarkcamera.R
import com.luck.picture.oldlib.dialog.h.b_2
import com.luck.picture.oldlib.dialog.h.d_2
import com.utils.toolbox.image.ImageUtils

class LookImageDialog(var mContext: Context, var path: String) {

    private var dialog: b_2? = null

    /**
     * Inflated on first access, which happens in init, so building this object needs a context
     * that can inflate layouts.
     */
    private val mView by lazy {
        LayoutInflater.from(mContext).inflate(R.layout.dialog_look_image, null)
    }

    init {
        val lookImg = mView.findViewById<ImageView>(R.id.look_img)
        // With an empty path the image view keeps whatever the layout gives it.
        if (path.isNotEmpty()) {
            ImageUtils.setImagePath(lookImg, path)
        }
        // A tap on the image is the only close action wired here.
        lookImg.setOnClickListener {
            onCloseClick()
        }
    }

    private fun onCloseClick() {
        dialog?.b()
    }

    fun show() {
        dialog = b_2(mContext)
        dialog!!.n(mView)
            .j(d_2.d)
            .e(false)
            .g(false)
            .o(ScreenUtils.getScreenWidth())
            .p()
    }

}
