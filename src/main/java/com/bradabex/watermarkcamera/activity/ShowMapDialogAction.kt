package com.bradabex.watermarkcamera.activity

import com.bradabex.watermarkcamera.utils.ShootMainUtils

/**
 * Composes photoListOf. Preview is turned off when composePictures invokes the nested action.
 */
class ShowMapDialogAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        ShootMainUtils.composePictures(
            activity,
            activity.photoListOf,
            ShowDialogNestedAction(activity)
        )
    }
}
