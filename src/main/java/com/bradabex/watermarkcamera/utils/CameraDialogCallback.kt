/*
 * Runs once the camera permission hint dialog answers. The dialog is always dismissed, and only on
 * success is the shooting camera started with the given controller, surface state and views.
 */
package com.bradabex.watermarkcamera.utils

import android.app.Activity
import android.widget.ImageView

import com.bradabex.watermarkcamera.utils.CameraUtils.CameraController
import com.bradabex.watermarkcamera.weight.FocalDistanceView
import com.luck.picture.oldlib.dialog.PermissionHintDialog

/**
 * 相机对话框回调
 */
internal class CameraDialogCallback(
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
            // Runs after the camera start; the listener is handed to the insert-screen check
            // wrapped in ListenerRunAction rather than being called here.
            ShootMainUtils.checkInsertScreen(
                activity,
                ListenerRunAction(listener)
            )
        }
    }
}
