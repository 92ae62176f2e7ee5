/*
 * Stores each Long it receives, unchanged, as the activity's activityCountdown.
 */
package com.bradabex.watermarkcamera.activity

class ActivityCountdownSetter(val activity: ShootMainActivity) : (Long) -> Unit {
    override fun invoke(it: Long) {
        activity.activityCountdown = it
    }
}
