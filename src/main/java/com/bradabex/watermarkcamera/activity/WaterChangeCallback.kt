package com.bradabex.watermarkcamera.activity

/**
 * Forwards the Int unchanged to setFlashMode.
 */
class WaterChangeCallback(val activity: ShootMainActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.setFlashMode(it)
    }
}
