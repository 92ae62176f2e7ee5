/*
 * Starts capture on the given activity every time it is invoked.
 */
package com.bradabex.watermarkcamera.activity

class CaptureAfterMapAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.takePicture()
    }
}
