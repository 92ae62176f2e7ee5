/*
 * Wraps ShootMainActivity.takePicture as a no-argument function value that can be passed around.
 */
package com.bradabex.watermarkcamera.activity

class TakePictureAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.takePicture()
    }
}
