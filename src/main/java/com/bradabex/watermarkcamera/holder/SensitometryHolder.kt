/*
 * Maps vertical seek bar progress to a Double in 0.1 steps, with zero at progress 15, and passes
 * it to valueListener. placeAt moves the inflated view beside a point using offsetPx and
 * screenWidth from init, and resetProgress restores the zero step.
 */
package com.bradabex.watermarkcamera.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.weight.VerticalSeekBar
import com.utils.toolbox.DensityUtil

@SuppressLint("ClickableViewAccessibility")
class SensitometryHolder(view: View) : BaseViewHolder(view) {

    private val seekBar: VerticalSeekBar = getView(R.id.vSeekBar)
    private val label: TextView = getView(R.id.tv)
    var valueListener: ((value: Double) -> Unit)? = null
    var offsetPx: Int = 0
    var screenWidth = 0

    init {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // progress 15 maps to 0
                val value = progress * 0.1 - 1.5
                // Progress 20 gives 0.5 and progress 0 gives -1.5; programmatic changes also
                // arrive here because fromUser is ignored.
                valueListener?.invoke(value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        offsetPx = DensityUtil.dp2px(itemView.context, 50f)
        screenWidth = DensityUtil.getScreenWidth(itemView.context)
    }

    companion object {
        fun create(context: Context?): SensitometryHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.sensitometry_layout, null)
            return SensitometryHolder(view)
        }
    }

    fun placeAt(x: Int, y: Int) {
        // Requires itemView to already sit in a RelativeLayout parent, because create inflates it
        // with no root.
        val layoutParams = (itemView.layoutParams as RelativeLayout.LayoutParams)
        // Right of centre puts the view 2 * offsetPx left of x, otherwise offsetPx right of it;
        // offsetPx 150 and x 900 give a left margin of 600.
        if (x > screenWidth / 2) {
            layoutParams.setMargins(x - (offsetPx * 2), y - itemView.height / 2, 0, 0)
        } else {
            layoutParams.setMargins(x + offsetPx, y - itemView.height / 2, 0, 0)
        }
        itemView.layoutParams = layoutParams
    }

    fun setOnChangeListener(onChang: (value: Double) -> Unit) {
        valueListener = onChang
    }

    fun resetProgress() {
        // Step 15 is the zero point of onProgressChanged.
        seekBar.progress = 15
    }
}
