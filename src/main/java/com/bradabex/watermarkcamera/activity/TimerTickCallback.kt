package com.bradabex.watermarkcamera.activity

import com.utils.toolbox.ToastUtils2

class TimerTickCallback(val activity: ShootMainActivity) : (Boolean, Long) -> Unit {
    override fun invoke(isDelay: Boolean, duration: Long) {
        if (isDelay) {
            // Integer division truncates. For example, 3000 gives 2 and 1039 gives 0, so durations
            // under 1040 show no toast.
            val value = (duration / 1040).toInt()
            if (value == 0) return
            ToastUtils2.showCountdownToast(activity, value)
        } else {
            // A false isDelay skips the toast and shoots at once.
            activity.shootWithWatermark()
        }
    }
}
