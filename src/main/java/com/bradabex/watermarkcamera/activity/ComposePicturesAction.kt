package com.bradabex.watermarkcamera.activity

import com.bradabex.watermarkcamera.utils.ShootMainUtils

/**
 * Composes photoList. The burst screen ends when composePictures invokes the nested action.
 */
class ComposePicturesAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        ShootMainUtils.composePictures(
            activity,
            activity.photoList,
            FinishBurstAction(activity)
        )
    }
}
