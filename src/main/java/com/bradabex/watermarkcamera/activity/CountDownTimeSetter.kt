package com.bradabex.watermarkcamera.activity

/**
 * Stores the Int unchanged as the activity's countDownTime.
 */
class CountDownTimeSetter(val activity: ShootMainActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        activity.countDownTime = p1
    }
}
