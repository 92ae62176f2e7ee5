package com.bradabex.watermarkcamera.activity

/**
 * Only ends the burst screen.
 */
class FinishBurstAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.finishBurst(false)
    }
}
