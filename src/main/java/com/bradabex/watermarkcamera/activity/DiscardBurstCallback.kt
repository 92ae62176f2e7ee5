/*
 * Reacts to a Boolean answer about the burst: only false ends the burst screen, removes its
 * pictures and shows tvWater again, while true does nothing.
 */
package com.bradabex.watermarkcamera.activity

import android.view.View
import com.bradabex.watermarkcamera.utils.ShootMainUtils

class DiscardBurstCallback(val activity: ShootMainActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) {
            activity.finishBurst(false)
            // Deletes the pictures held in photoList and redoStack.
            ShootMainUtils.deletePictures(activity.photoList, activity.redoStack)
            activity.binding.tvWater.visibility = View.VISIBLE
        }
    }
}
