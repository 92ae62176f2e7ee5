/*
 * An activity that shows a camera preview on a GL surface, takes photos, switches lenses, zooms
 * and shows the last saved image as a thumbnail. initView runs setupCamera before setupListeners,
 * so myCamera exists before any surface or click callback can use it. The surfaceReady flag is set
 * by the surface callback and passed to the ShootMainUtils start, capture and restart calls.
 * Camera permission is checked when the surface becomes ready, on each tap and on each resume.
 * Saved results arrive through the CaptureCallback methods, after
 * ImageResultNotifier.register(this) runs in onResume.
 */
package com.bradabex.watermarkcamera.activity

import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.databinding.ActivityBasicsPhotoBinding
import com.bradabex.watermarkcamera.fragment.ImagePreviewFragment
import com.bradabex.watermarkcamera.listener.CaptureCallback
import com.bradabex.watermarkcamera.n.ImageResultNotifier
import com.bradabex.watermarkcamera.utils.CameraGLSurfaceView
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraController
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraLayoutUtils
import com.bradabex.watermarkcamera.utils.PreviewSizes
import com.bradabex.watermarkcamera.utils.ShootMainUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.weight.FocalDistanceView
import com.luck.picture.oldlib.permission.DoubleUtils
import com.luck.picture.oldlib.permission.PermissionUtils
import com.utils.toolbox.DensityUtil
import com.utils.toolbox.image.ImageUtils

import com.hjq.permissions.XXPermissions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BasicsPhotoMainActivity : BaseActivity<ActivityBasicsPhotoBinding>(),CaptureCallback {

    /**
     * Assigned only in setupCamera; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myCamera: CameraController
    /**
     * Only the surface callback sets this, and nothing here sets it back to false after a pause.
     */
    private var surfaceReady=false

    private fun setupCamera(){
        // The selection is reset before the screen width is stored and before aspectRatio is read
        // below.
        PreviewSizes.resetSelection()
        PreviewSizes.screenSize = DensityUtil.getScreenWidth(this)
        myCamera= CameraController.create()
        myCamera.setGLSurfaceView(binding.glSurfaceView)
        // Sizes the preview surface and its surrounding group from the shared aspect ratio.
        CameraLayoutUtils.layoutPreviewAndBarAlt(
            binding.glSurfaceView, binding.textureGroup, PreviewSizes.aspectRatio
        )
        ShootMainUtils.addSensitometryView(this, myCamera, binding.sensitometryGroup) { }
        binding.focalView.setCallback(object : FocalDistanceView.ScaleCallback {
            override fun onValueChanged(value: Float) {
                // Each slider change is passed through with a fixed first argument, so only the
                // second one varies.
                myCamera.setZoom(10f, value)
            }

            override fun onTouchEnd() {
            }
        })
    }

    private fun setupListeners(){
        binding.glSurfaceView.setCallback(object : CameraGLSurfaceView.SurfaceCallback {
            // If permission is missing here, no preview starts now; onResume starts it later
            // through restartPreview once permission is granted.
            override fun onSurfaceTextureReady(surfaceTexture: SurfaceTexture?) {
                surfaceReady = true
                if(PermissionUtils.hasCameraPermission(this@BasicsPhotoMainActivity)){
                    // The first two elements of the returned array are passed in order to
                    // startPreview.
                    val previewSize = CameraLayoutUtils.applyProportionWidth(
                        binding.glSurfaceView, PreviewSizes.aspectRatio
                    )
                    myCamera.startPreview(previewSize[0], previewSize[1])
                }
            }
            override fun onSurfaceSizeChanged(width: Int, height: Int) { }
        })

        binding.linearPhoto.setOnClickListener {
            GroupActivity.start(this, ImagePreviewFragment::class.java, Bundle())
        }

        binding.lensFacing.setOnClickListener {
            /*需要自己检查是否有权限*/
            handleCapture(false)
        }
        binding.button.setOnClickListener {
            /*需要自己检查是否有权限*/
            handleCapture(true)
        }

        binding.includeOpen.basicGoOpen.setOnClickListener {
            //开启权限
            XXPermissions.startPermissionActivity(this, PermissionUtils.getCameraPermissions())
        }

        //全能版
        binding.basicFullFunctionality.setOnClickListener {
            // When a pending notice exists the page opens at once; otherwise it opens only from
            // the VIP dialog's callback.
            if (Tools.hasPendingNotice(this)) {
                openStartUpPage()
            } else {
                Tools.showVipDialog(this) {
                    openStartUpPage()
                }
            }
        }
    }

    /**
     * The current activity is finished, so going back does not return to it.
     */
    private fun openStartUpPage() {
        startActivity(Intent(this, StartUpPageActivity::class.java).also {
            it.putExtra("IS_BASIC","IS_BASIC")
        })
        finish()
    }

    /**
     * isPhoto true takes a photo, and false switches the lens.
     */
    private fun handleCapture(isPhoto:Boolean) {
        val hasPermission = PermissionUtils.hasCameraPermission(this)
        if (hasPermission) {
            // When DoubleUtils.isFastDoubleClick() returns true, the tap is ignored and neither capture nor switch runs.
            if (DoubleUtils.isFastDoubleClick()) return
            if(isPhoto){//点击照相
                // The trailing lambda releases the GL surface's camera; when it runs is decided
                // inside checkPermissionsAndStart.
                ShootMainUtils.checkPermissionsAndStart(
                    this,myCamera,surfaceReady,
                    binding.glSurfaceView,binding.focalView,
                    binding.mImage
                ) { binding.glSurfaceView.releaseCamera() }
            }else{//切换摄像头
                ShootMainUtils.switchCamera(this, myCamera, binding.glSurfaceView)
            }
        } else {
            // When PermissionUtils.hasCameraPermission is false, the permission panel's visibility follows the callback
            // result: shown on false, hidden on true.
            ShootMainUtils.startBasicsCamera(this, myCamera, surfaceReady, binding) { hasPermission ->
                binding.includeOpen.linearPermission.visibility = if(!hasPermission) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * setupCamera must run first, because the listeners call myCamera.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupCamera()
        setupListeners()
        binding.focalView.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // The camera is released on every pause. onResume restarts the preview only when PermissionUtils.hasCameraPermission
        // returns true.
        myCamera.release()
    }

    override fun onResume() {
        super.onResume()
        // Registration happens on every resume, so results are delivered to this instance.
        ImageResultNotifier.register(this)
        val hasPermissions = PermissionUtils.hasCameraPermission(this)
        if (hasPermissions) {
            ShootMainUtils.restartPreview(this, myCamera, surfaceReady, binding.glSurfaceView, binding.focalView)
        }
        // The permission panel is shown exactly when permission is missing.
        binding.includeOpen.linearPermission.visibility = if (hasPermissions) View.GONE else View.VISIBLE
    }

    override fun onCameraStart() {

    }

    /**
     * isVideo is only logged; the thumbnail is loaded from path alone.
     */
    override fun onCameraComplete(path: String, isVideo: Int) {
        LogUtils.e("保存成功：$path > $isVideo")
        // The view update runs on the main dispatcher, so it stays on the UI thread whichever
        // thread delivers the callback.
        GlobalScope.launch(Dispatchers.Main) {
            ImageUtils.setRoundedImagePath(binding.mImage, path, 3)
        }
    }

    override fun onCameraFailed(clazz: Any?, bottom: Int, top: Int, type: String?) {

    }

}
