/*
 * Closes the camera permission hint dialog and, only when the result is success, starts the
 * shooting camera with the given controller, surface flag and views, then calls the listener.
 */
package com.bradabex.watermarkcamera.utils

import android.app.Activity
import android.widget.ImageView

import com.bradabex.watermarkcamera.utils.CameraUtils.CameraController
import com.bradabex.watermarkcamera.weight.FocalDistanceView
import com.luck.picture.oldlib.dialog.PermissionHintDialog

internal class CameraDialogDismissCallback(
    private val cameraDialog: PermissionHintDialog,
    private val activity: Activity,
    private val myCamera: CameraController,
    private val surfaceIsCreate: Boolean,
    private val glSurfaceView: CameraGLSurfaceView,
    private val focalView: FocalDistanceView,
    private val mImage: ImageView,
    private val listener: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        cameraDialog.dismiss()
        if (success) {
            ShootMainUtils.startShootCamera(
                activity,
                myCamera,
                surfaceIsCreate,
                glSurfaceView,
                focalView,
                mImage
            )
            // Unlike CameraDialogCallback, this calls the listener directly after the camera
            // start; on failure it never runs.
            listener()
        }
    }
}
