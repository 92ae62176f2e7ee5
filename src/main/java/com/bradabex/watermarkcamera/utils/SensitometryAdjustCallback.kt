/*
 * Applies an exposure value chosen by the user. It checks feature 2 and hides the holder's item
 * when the feature is not shown.
 */
package com.bradabex.watermarkcamera.utils

import android.view.View
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.holder.SensitometryHolder
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraController

class SensitometryAdjustCallback(
    private val activity: BaseActivity<*>,
    private val myCamera: CameraController,
    private val holder: SensitometryHolder
) : (Double) -> Unit {

    override fun invoke(s: Double) {
        ShootMainUtils.checkFeature(activity, 2) { isShow, _ ->
            if (!isShow) {
                holder.itemView.visibility = View.GONE
            }
        }
        // Exposure is set whatever the feature check decides, with s converted to float.
        myCamera.setExposure(1.5f, s.toFloat())
    }

}
