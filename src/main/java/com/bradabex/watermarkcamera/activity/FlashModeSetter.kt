package com.bradabex.watermarkcamera.activity

/**
 * Stores the Int unchanged as the activity's flashMode.
 */
class FlashModeSetter(val activity: ShootMainActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.flashMode = it
    }
}
