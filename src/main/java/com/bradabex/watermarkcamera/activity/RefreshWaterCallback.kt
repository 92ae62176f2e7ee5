/*
 * Ignores the Int it receives and calls the activity's refreshWater.
 */
package com.bradabex.watermarkcamera.activity

class RefreshWaterCallback(val activity: ShootMainActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        activity.refreshWater()
    }
}
