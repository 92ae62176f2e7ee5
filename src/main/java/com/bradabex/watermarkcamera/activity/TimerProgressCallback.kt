/*
 * On true isAdd it shows a countdown toast built from progress; on false it clears isCountingDown
 * and calls shootWithWatermark.
 */
package com.bradabex.watermarkcamera.activity

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.ToastUtils2

class TimerProgressCallback(val activity: ShootMainActivity) : (Boolean, Long) -> Unit {
    override fun invoke(isAdd: Boolean, progress: Long) {
        if (isAdd) {
            // The result is whole units of 1040, so progress 3120 gives 3, and anything under 1040
            // gives 0, which shows no toast.
            val value = (progress / 1040f).toInt()
            if (value == 0) return
            ToastUtils2.showCustomCountdownToast(
                activity,
                R.layout.toast_timer,
                value
            )
        } else {
            // The countdown flag is cleared before the shot.
            activity.isCountingDown = false
            activity.shootWithWatermark()
        }
    }
}
