package com.bradabex.watermarkcamera.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.PreviewSizes

/**
 * The notice shown while a zero-water template is picked in photo mode: the photo carries the
 * zero-water mark instead of a visible watermark. A tap closes it; it is closed before a saved photo
 * is shown, and on resume once the camera has left photo mode.
 */
class ZeroWaterDialog(private val activity: Activity) : Dialog(activity, R.style.style_dialog) {

    init {
        val image = ImageView(activity)
        image.setImageResource(R.mipmap.zero_water)
        image.setOnClickListener { dismiss() }
        setContentView(image)
        setCanceledOnTouchOutside(true)
    }

    fun showDialog() {
        if (!activity.isFinishing && !isShowing) show()
    }

    fun refresh() {
        if (isShowing && PreviewSizes.selectedModeIndex != 0) dismiss()
    }
}
