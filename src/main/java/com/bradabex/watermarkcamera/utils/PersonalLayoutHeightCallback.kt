/*
 * Receives a measured height, captures rlMap as a bitmap and dispatches it through
 * PaddedResultHolder.dispatchPadded with true. The padding equals the height, plus the personal
 * layout's background height when isPersonal is set.
 */
package com.bradabex.watermarkcamera.utils

import android.widget.LinearLayout
import com.bradabex.watermarkcamera.databinding.ActivityShootMainBinding
import com.bradabex.watermarkcamera.utils.CameraUtils.PaddedResultHolder

class PersonalLayoutHeightCallback(
    private val isPersonal: Boolean,
    private val binding: ActivityShootMainBinding,
    private val rlMap: LinearLayout
) : (Int) -> Unit {

    override fun invoke(height: Int) {
        PaddedResultHolder.dispatchPadded(
            true,
            BitmapUtils.captureView(rlMap),
            if (isPersonal) {
                // linearBg1's height is read at call time; for example, a height of 100 plus 50
                // dispatches 150.
                height + binding.includePersonal.linearBg1.height
            } else {
                height
            }
        )
    }

}
