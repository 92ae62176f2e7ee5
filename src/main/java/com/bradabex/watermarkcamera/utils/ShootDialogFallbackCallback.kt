/*
 * Closes a permission hint dialog and stores the inverse of the answer under preference key 0; a
 * grant starts the shooting camera on the given views, while a denial asks the WatermarkOverlay
 * instance to restore its watermark position. Unlike ShootDialogCallback it notifies no listener
 * and takes any ImageView.
 */
package com.bradabex.watermarkcamera.utils

import android.app.Activity
import android.widget.ImageView
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraController
import com.bradabex.watermarkcamera.weight.FocalDistanceView
import com.luck.picture.oldlib.dialog.PermissionHintDialog

class ShootDialogFallbackCallback(
    private val hintDialog: PermissionHintDialog,
    private val activity: Activity,
    private val myCamera: CameraController,
    private val surfaceIsCreate: Boolean,
    private val glSurfaceView: CameraGLSurfaceView,
    private val focalView: FocalDistanceView,
    private val mImage: ImageView
) : (Boolean) -> Unit {

    override fun invoke(isGrant: Boolean) {
        hintDialog.dismiss()
        AppPrefs.getInstance(activity).saveBooleanValue(0, !isGrant)
        if (isGrant) {
            ShootMainUtils.startShootCamera(
                activity,
                myCamera,
                surfaceIsCreate,
                glSurfaceView,
                focalView,
                mImage
            )
        } else {
            // If getInstance returns null, nothing is restored.
            WatermarkOverlay.getInstance()?.restoreWaterPosition()
        }
    }
}
