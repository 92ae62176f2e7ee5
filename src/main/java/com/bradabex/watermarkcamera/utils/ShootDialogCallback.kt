/*
 * Handles the answer from a permission hint dialog: it closes the dialog, stores the inverse of
 * the answer under preference key 0, starts the shooting camera on the given views when granted,
 * and forwards the answer to the listener.
 */
package com.bradabex.watermarkcamera.utils

import android.app.Activity
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraController
import com.bradabex.watermarkcamera.weight.FocalDistanceView
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView
import com.luck.picture.oldlib.dialog.PermissionHintDialog

class ShootDialogCallback(
    private val hintDialog: PermissionHintDialog,
    private val activity: Activity,
    private val myCamera: CameraController,
    private val surfaceIsCreate: Boolean,
    private val glSurfaceView: CameraGLSurfaceView,
    private val focalView: FocalDistanceView,
    private val mImage: RoundedImageView,
    private val listener: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isGrant: Boolean) {
        hintDialog.dismiss()
        // Key 0 becomes true on denial and false on grant.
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
        }
        // Runs for both outcomes, after any camera start.
        listener(isGrant)
    }
}
