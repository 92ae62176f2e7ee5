package com.bradabex.watermarkcamera.activity

/**
 * Forwards the Int unchanged to setCountDownTime.
 */
class LayoutChangeCallback(val activity: ShootMainActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        activity.setCountDownTime(p1)
    }
}
