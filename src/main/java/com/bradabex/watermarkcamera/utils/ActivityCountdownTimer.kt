/*
 * Counts down in one-second ticks, passing (true, remaining millis) to the callback on each tick
 * and (false, 0) at the end.
 */
package com.bradabex.watermarkcamera.utils

import android.os.CountDownTimer

import com.bradabex.watermarkcamera.activity.BaseActivity

/**
 * 活动倒计时器
 */
class ActivityCountdownTimer internal constructor(
    private val activity: BaseActivity<*>,
    private val callback: (Boolean, Long) -> Unit,
    millis: Long
) : CountDownTimer(millis, 1000L) {

    override fun onFinish() {
        callback(false, 0L)
    }

    override fun onTick(millisUntilFinished: Long) {
        // A finishing activity cancels the timer, so no later ticks or onFinish call follow.
        if (activity.isFinishing) {
            cancel()
            callback(false, 0L)
        } else {
            callback(true, millisUntilFinished)
        }
    }
}
