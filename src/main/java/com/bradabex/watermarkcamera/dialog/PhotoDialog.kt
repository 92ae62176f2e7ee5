/*
 * Lets the user adjust a scale with a seek bar in a bottom dialog. In mode 1, each settled change
 * goes to back at once and the preview is hidden. In other modes, the preview image is redrawn at
 * the new scale and back is called only on confirm. Cancel reports the constructor's scale, reset
 * moves the seek bar back, and seek bar changes are debounced by 100 ms on the main thread.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.weight.TextSeekBar
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

class PhotoDialog(
    var context: Context,
    var scale: Float,
    var mode: Int = 0,
    var back: (scale: Float) -> Unit
) : View.OnClickListener {

    private var dialog: DialogBuilder? = null
    /**
     * Holds the constructor's scale so that cancel and the mode-1 reset can return to it.
     */
    private var defaultScale: Float = scale; //重置默认大小

    private val mView by lazy {
        LayoutInflater.from(context).inflate(R.layout.photographed_dialog, null)
    }

    private val photo_cancel = mView.findViewById<TextView>(R.id.photo_cancel)
    private val photo_sure = mView.findViewById<TextView>(R.id.photo_sure)
    private val photo_reset_size = mView.findViewById<TextView>(R.id.photo_reset_size)
    private val photo_reset_img = mView.findViewById<ImageView>(R.id.photo_reset_img)

    private val size_seekBar = mView.findViewById<TextSeekBar>(R.id.photo_size_seekBar)
    private val dialog_hint = mView.findViewById<TextView>(R.id.dialog_hint)

    init {
        photo_sure.setOnClickListener(this)
        photo_cancel.setOnClickListener(this)
        photo_reset_size.setOnClickListener(this)
    }

    fun show() {
        size_seekBar.setRange(150, 50)
        // For example, scale 1.2 gives progress 70. toInt truncates, so scale 1.234 gives 73.
        size_seekBar.setProgress((scale * 100).toInt() - 50)
        if (mode == 1) {
            photo_reset_img.setVisibility(View.GONE)
            dialog_hint.setText("工时、拍照张数大小")
        } else {
            photo_reset_img.setImageBitmap(Tools.getScaledWaterBitmap(context, scale))

            // Only these watermark checks give the preview padding, a grey backdrop and the logo
            // hint; other watermarks keep the layout's look.
            if (Tools.isWaterId77() || Tools.isWaterId58() || Tools.isWaterId58_1()) {
                photo_reset_img.setPadding(5, 5, 5, 5)
                photo_reset_img.setBackgroundColor(Color.parseColor("#999999"))
                dialog_hint.setText("Logo大小调整")
            }
        }

        val mHandler = Handler(Looper.getMainLooper())
        size_seekBar.setOnChangeListener {
            // Clearing pending posts drops earlier updates, so only the last change within 100 ms
            // is applied. For example, a value of 120 sets scale to 1.2.
            mHandler.removeCallbacksAndMessages(null)
            mHandler.postDelayed({
                scale = it.toFloat() / 100
                if (mode == 1) {
                    back(scale)
                } else {
                    photo_reset_img.setImageBitmap(Tools.getScaledWaterBitmap(context, scale))
                }
                LogUtils.e("大小：" + scale)
            }, 100)
        }

        dialog = DialogBuilder(context)
        dialog!!.setView(mView)
            .setStyle(if (mode == 1) DialogStyle.BOTTOM else DialogStyle.BOTTOM_DIM)
            .show()
    }

    /**
     * Confirm and cancel both dismiss before calling back. Cancel reports defaultScale but leaves
     * the scale field as edited.
     */
    override fun onClick(v: View?) {
        if (v == photo_sure) {
            dialog?.dismiss()
            back(scale)
        } else if (v == photo_cancel) {
            dialog?.dismiss()
            back(defaultScale)
        } else if (v == photo_reset_size) {
            // Mode 0 sets progress 50, while other modes return to the constructor's scale. The
            // preview is redrawn at scale 1 in every mode, even in mode 1 where it is hidden.
            if (mode == 0) {
                size_seekBar.setProgress(50)
            } else {
                size_seekBar.setProgress((defaultScale * 100).toInt() - 50)
            }
            photo_reset_img.setImageBitmap(Tools.getScaledWaterBitmap(context, 1f))
        }
    }

}
