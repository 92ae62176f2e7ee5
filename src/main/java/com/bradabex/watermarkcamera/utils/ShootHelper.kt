package com.bradabex.watermarkcamera.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.activity.GroupActivity
import com.bradabex.watermarkcamera.activity.PhotoEditMainActivity2
import com.bradabex.watermarkcamera.databinding.ActivityShootMainBinding
import com.bradabex.watermarkcamera.fragment.ImagePreviewFragment
import com.bradabex.watermarkcamera.fragment.PhotoResolutionFragment
import com.bradabex.watermarkcamera.fragment.SavedSuccessfullyFragment
import com.bradabex.watermarkcamera.holder.SensitometryHolder
import com.bradabex.watermarkcamera.info.RouteDto
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.listener.ResultSender
import com.bradabex.watermarkcamera.popu.FlashPopup
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraController
import com.luck.picture.oldlib.PictureSelector
import com.luck.picture.oldlib.permission.PermissionUtils
import com.utils.toolbox.DateUtils
import com.utils.toolbox.ToastUtils2
import java.io.File
import java.util.LinkedList

/**
 * 拍照页（ShootMainActivity）的步骤：设置项、拍照前检查、拍照与保存、相册、方位与位置、画面布局。
 * Settings are the int-coded keys of AppPrefs (5 countdown, 6 ratio, 9 flash).
 */
object ShootHelper {

    private const val REQUEST_PICK = 189
    private val timerSteps = intArrayOf(0, 3, 5, 10)
    private val ratios = arrayOf("3:4", "9:16", "1:1")

    fun getSettingInt(context: Context, type: Int): Int = AppPrefs.getInstance(context).getIntValue(type)

    fun putSettingInt(context: Context, type: Int, value: Int) {
        AppPrefs.getInstance(context).saveIntValue(type, value)
    }

    /** Setting 6 (ratio) defaults to 3:4 when never set. */
    fun getSettingString(context: Context, type: Int): String {
        val value = AppPrefs.getInstance(context).getStringValue(type)
        return if (value.isNullOrEmpty() && type == 6) "3:4" else value ?: ""
    }

    /** Reads the extras the screen was opened with: is_type 2 asks for video, handled by the screen. */
    fun initExtras(activity: Activity) {
        PreviewSizes.aspectRatio = getSettingString(activity, 6)
    }

    /** Shooting needs the camera; without it the permission is asked and nothing is shot. */
    fun checkShootAllowed(activity: Activity): Boolean {
        if (PermissionUtils.hasCameraPermission(activity)) return true
        PermissionUtils.requestPermissionsForType(activity) { }
        return false
    }

    /**
     * Non-VIP users without free quota are sent to the VIP path; nothing is shot. While a video
     * runs (open) the stop press goes through, as the start already passed this check.
     */
    fun checkVipState(activity: BaseActivity<*>, open: Boolean, result: (Int) -> Unit) {
        if (open || Tools.isVipOrFree()) {
            result(1)
            return
        }
        PromptHelper.with(activity).show()
    }

    /** The preview is idle when it neither records nor is busy writing a picture. */
    fun isPreviewIdle(glSurfaceView: CameraGLSurfaceView): Boolean =
        !glSurfaceView.isCapturing() && !glSurfaceView.isBusy()

    fun resumeCamera(
        activity: Activity, myCamera: CameraController, surfaceReady: Boolean,
        glSurfaceView: CameraGLSurfaceView, focalView: com.bradabex.watermarkcamera.weight.FocalDistanceView
    ) = ShootMainUtils.restartPreview(activity, myCamera, surfaceReady, glSurfaceView, focalView)

    fun prepareCapture(
        activity: Activity, myCamera: CameraController, surfaceReady: Boolean,
        glSurfaceView: CameraGLSurfaceView, focalView: com.bradabex.watermarkcamera.weight.FocalDistanceView,
        mImage: ImageView, listener: () -> Unit
    ) {
        if (PermissionUtils.hasCameraPermission(activity)) {
            listener()
        } else {
            ShootMainUtils.requestCameraAndStart(activity, myCamera, surfaceReady, glSurfaceView, focalView, mImage) { }
        }
    }

    fun switchCameraFacing(activity: Activity, myCamera: CameraController, glSurfaceView: CameraGLSurfaceView) =
        ShootMainUtils.switchCamera(activity, myCamera, glSurfaceView)

    fun clearPictures(photos: MutableList<String>, redo: MutableList<String>) =
        ShootMainUtils.deletePictures(photos, redo)

    fun registerCompass(context: Context, callback: (android.hardware.SensorManager, android.hardware.SensorEventListener, String) -> Unit) =
        ShootMainUtils.registerSensors(context, callback)

    fun initSensitometry(activity: BaseActivity<*>, myCamera: CameraController, group: ViewGroup, listener: (SensitometryHolder) -> Unit) {
        ShootMainUtils.addSensitometryView(activity, myCamera, group) { }
        val view = group.getChildAt(group.childCount - 1)
        listener(SensitometryHolder(view))
    }

    /** Counts down with the timer toast each second, then runs action. */
    fun startCountdown(activity: Activity, seconds: Int, action: () -> Unit) {
        if (seconds <= 0) {
            action()
            return
        }
        object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val left = ((millisUntilFinished + 999) / 1000).toInt()
                if (left > 0) ToastUtils2.showCountdown(activity, left)
            }

            override fun onFinish() {
                if (!activity.isFinishing) action()
            }
        }.start()
    }

    /**
     * Takes one frame (single) or a burst frame, whose file name the saver adds to photos; a burst
     * frame then runs listener. The camera's shutter callback asks the preview to save its next
     * frame; the saver lays the overlay's full watermark picture (theme style 3, else none) over it.
     */
    fun capturePhotos(
        activity: Activity, myCamera: CameraController, photos: LinkedList<String>, glSurfaceView: CameraGLSurfaceView,
        single: Boolean, listener: () -> Unit
    ) {
        MyApplication.watermarkBitmap = MyApplication.fullWaterBitmap
        myCamera.setEmptyCallback {
            if (single) glSurfaceView.startPreview() else glSurfaceView.setWatermarks(photos)
            glSurfaceView.requestRender()
        }
        myCamera.takePicture()
        if (!single) listener()
    }

    /** Starts or stops recording; listener learns whether it has just stopped (true) or started. */
    fun toggleVideoRecord(activity: Activity, binding: ActivityShootMainBinding, listener: (Boolean) -> Unit) {
        val glSurfaceView = binding.glSurfaceView
        if (glSurfaceView.isCapturing()) {
            glSurfaceView.stopPreview()
            binding.videoTime.visibility = View.GONE
            binding.mIvPauseOrStart.visibility = View.GONE
            binding.includeBottom.linearBottom.visibility = View.VISIBLE
            listener(true)
        } else {
            PermissionUtils.requestPermissions(activity, arrayOf(android.Manifest.permission.RECORD_AUDIO)) { granted ->
                if (granted) {
                    glSurfaceView.startCapture()
                    binding.videoTime.visibility = View.VISIBLE
                    binding.mIvPauseOrStart.visibility = View.VISIBLE
                    binding.includeBottom.linearBottom.visibility = View.GONE
                    listener(false)
                }
            }
        }
    }

    /** The file is added to the gallery; the preview and the watermark layer are ready for the next shot. */
    fun onPictureSaved(activity: Activity, overlay: WatermarkOverlay, path: String, glSurfaceView: CameraGLSurfaceView) {
        MediaScannerConnection.scanFile(activity, arrayOf(path), null, null)
        glSurfaceView.stopPreview()
        overlay.resetFlags()
    }

    /**
     * Opens the saved-successfully screen (status 0 photo, 1 video); for non-VIP users the
     * interstitial goes first through checkInsertScreen.
     */
    fun savePhoto(
        activity: BaseActivity<*>, tag: Int, path: String?, savedPath: String,
        binding: ActivityShootMainBinding, zeroWaterDialog: android.app.Dialog?
    ) {
        if (path.isNullOrEmpty()) return
        zeroWaterDialog?.dismiss()
        (binding.image as? ImageView)?.setImageBitmap(android.graphics.BitmapFactory.decodeFile(path, android.graphics.BitmapFactory.Options().apply { inSampleSize = 8 }))
        val bundle = Bundle()
        bundle.putInt("status", if (tag == 1) 1 else 0)
        bundle.putString("path", path)
        val open = SavedSuccessfullyLauncher(activity, bundle)
        if (Tools.isNotVip()) ShootMainUtils.checkInsertScreen(activity) { open() } else open()
    }

    fun openAlbum(activity: BaseActivity<*>, listener: () -> Unit) {
        GroupActivity.start(activity, ImagePreviewFragment::class.java, Bundle())
        listener()
    }

    fun pickAlbumImages(activity: Activity, max: Int, listener: () -> Unit) {
        ShootMainUtils.requestMediaPermission(activity, -1) {
            MediaUtils.startPickerWithOptions(activity, max, false, false, REQUEST_PICK,
                com.luck.picture.oldlib.config.PictureMimeType.ofImage())
            listener()
        }
    }

    /** Picks from the album: one photo opens the single editor, several the batch editor. */
    fun handleActivityResult(activity: Activity, requestCode: Int, data: Intent?) {
        // The open watermark editor's address (12) and map point (13) rows get what the picker returned.
        if (requestCode == 12 && data != null) ResultSender.sendAddress(data.getStringExtra("address"),
            data.getStringExtra("lo"), data.getStringExtra("la"), data.getBooleanExtra("lock", false), data.getBooleanExtra("isShootLaLo", false))
        if (requestCode == 13 && data != null) ResultSender.sendLoLa(data.getStringExtra("lo"), data.getStringExtra("la"), data.getBooleanExtra("lock", false))
        // The signature board's PNG goes to the open watermark editor, as the photo editor hands it on.
        if (requestCode == 512) ResultSender.sendImage(data?.getStringExtra("SIGN_PATH"))
        if (requestCode != REQUEST_PICK || data == null) return
        val medias = PictureSelector.obtainMultipleResult(data)
        if (medias.size == 1) {
            val intent = Intent(activity, com.bradabex.watermarkcamera.activity.PhotoEditMainActivity::class.java)
            intent.putExtra("imagePath", File(medias[0].path).absolutePath)
            activity.startActivity(intent)
        } else if (medias.size > 1) {
            val intent = Intent(activity, PhotoEditMainActivity2::class.java)
            intent.putStringArrayListExtra("paths", ArrayList(medias.map { it.path }))
            activity.startActivity(intent)
        }
    }

    /** The help page (web). */
    fun openTeach(activity: Activity) {
        com.bradabex.watermarkcamera.dialog.WatermarkDialog(activity).show()
    }

    fun openMapSetting(activity: androidx.appcompat.app.AppCompatActivity) {
        val model = WatermarkOverlay.getInstance()?.waterData ?: return
        com.bradabex.watermarkcamera.dialog.MapSettingDialog(activity, model) { _, _ -> }.show()
    }

    fun requestLocationPermission(activity: Activity, listener: () -> Unit) {
        if (PermissionUtils.hasLocationPermission(activity)) {
            listener()
        } else {
            PermissionUtils.requestPermissionsForType(activity, 2) { if (it) listener() }
        }
    }

    fun dismissPopup(activity: Activity, type: Int, popupWindow: PopupWindow?) {
        if (popupWindow?.isShowing == true) popupWindow.dismiss()
    }

    /**
     * kind 0 flash (pref 9, FlashPopup), 1 self-timer (pref 5: 0, 3, 5, 10 s), 2 ratio
     * (pref 6: 3:4, 9:16, 1:1). listener gets the new value.
     */
    fun showSettingPopup(
        activity: Activity, anchor: View, current: Int, myCamera: CameraController, kind: Int,
        listener: (Int) -> Unit
    ) {
        when (kind) {
            0 -> {
                val popup = FlashPopup(activity)
                val pick: (Int) -> ((Boolean) -> Unit) = { mode ->
                    { _ ->
                        putSettingInt(activity, 9, mode)
                        myCamera.setFlashType(mode)
                        anchor.isSelected = mode != 2
                        listener(mode)
                    }
                }
                popup.setListeners(pick(1), pick(2), pick(3), pick(4))
                popup.show(anchor)
            }
            1 -> {
                val next = timerSteps[(timerSteps.indexOf(current) + 1) % timerSteps.size]
                putSettingInt(activity, 5, next)
                ToastUtils2.show(activity, if (next == 0) "关闭倒计时" else "倒计时${next}秒")
                anchor.isSelected = next != 0
                listener(next)
            }
            else -> {
                val ratio = ratios[(ratios.indexOf(getSettingString(activity, 6)) + 1) % ratios.size]
                AppPrefs.getInstance(activity).saveStringValue(6, ratio)
                PreviewSizes.aspectRatio = ratio
                listener(0)
            }
        }
    }

    fun initRatioImage(activity: Activity, view: View) {
        PreviewSizes.aspectRatio = getSettingString(activity, 6)
    }

    fun initTopBar(binding: ActivityShootMainBinding, flashMode: Int, countDownTime: Int, myCamera: CameraController) {
        if (flashMode != 0) myCamera.setFlashType(flashMode)
        binding.ivCountDown.isSelected = countDownTime != 0
        binding.ivFlash.isSelected = flashMode != 0 && flashMode != 2
    }

    fun initWorkViews(activity: Activity, workTime: TextView, workNumber: TextView) {
        workTime.text = DateUtils.formatNow(DateUtils.time)
        val model = WatermarkOverlay.getInstance()?.waterData ?: return
        workNumber.text = model.workNumber.toString()
    }

    fun resetPreviewLayout(binding: ActivityShootMainBinding) {
        com.bradabex.watermarkcamera.utils.CameraUtils.CameraLayoutUtils
            .setViewProportion(binding.glSurfaceView, PreviewSizes.aspectRatio)
    }

    /** The resolution tip shows until closed once (config.isToResolution). */
    fun updateResolutionTip(activity: Activity, view: View) {
        view.visibility = if (MyApplication.getInstance().getConfigInfo().isToResolution) View.GONE else View.VISIBLE
    }

    /** The right-corner entry shows while the right-corner watermark is switched on. */
    fun updateRightCorner(activity: Activity, view: View) {
        view.visibility = if (MyApplication.getInstance().getConfigInfo().isOpenYouXia) View.VISIBLE else View.GONE
    }

    fun rotateSignWater(degrees: Int, view: View) {
        view.rotation = (360 - degrees) % 360f
    }

    fun rotateBeatMode(degrees: Int, view: View) {
        view.rotation = (360 - degrees) % 360f
    }

    fun rotateMain(degrees: Int, view: View, glSurfaceView: CameraGLSurfaceView) {
        view.rotation = (360 - degrees) % 360f
    }

    /** Puts a caption at the preview's bottom edge, offset px higher. */
    fun layoutCaption(glSurfaceView: CameraGLSurfaceView, view: View, offset: Int) {
        view.visibility = View.VISIBLE
        view.translationY = -offset.toFloat()
    }

    fun hasMap(model: BaseWaterModel): Boolean = model.isMap || model.isNewMap

    fun layoutMap(binding: ActivityShootMainBinding, workOpen: Boolean, personalOpen: Boolean) {
        updateCaptionLayout(binding, workOpen, personalOpen)
    }

    /** Stacks the work, personal and map captions upwards from the preview's bottom. */
    fun updateCaptionLayout(binding: ActivityShootMainBinding, workOpen: Boolean, personalOpen: Boolean) {
        val personal = if (personalOpen) binding.includePersonal.linearBg1.height else 0
        val work = if (workOpen) binding.includeWork.rlWorkNumber.height else 0
        binding.includeMap.liMap.translationY = -(personal + work).toFloat()
    }

    fun refreshMapCapture(binding: ActivityShootMainBinding, send: Boolean, listener: () -> Unit) {
        if (binding.includeMap.liMap.visibility == View.VISIBLE) {
            MapCaptureHelper.captureView(binding.includeMap.liMap)
        }
        listener()
    }

    fun onWatermarkSwitched(model: BaseWaterModel) {
        MyApplication.getInstance().getPrefs().saveWaterId(model.id)
    }

    fun loadQrCode(activity: Activity, model: BaseWaterModel, view: ImageView, listener: () -> Unit) {
        ShootMainUtils.showQrCode(activity, model) { listener() }
    }

    /** The server's QR of the QR settings goes on the map widget; it is captured, then listener gets the QR id. */
    fun loadQrCodeText(activity: Activity, binding: ActivityShootMainBinding, model: BaseWaterModel, listener: (String) -> Unit) {
        val map = binding.includeMap.includeMapJr
        val capture = MainQrcodeCallback(model, binding.includeWork.rlWorkNumber, binding, binding.includeMap.liMap,
            binding.includePersonal.linearBg1, map.mapQrcode1, map.mapQrcode2, listener)
        val load = QrcodeLoadCallback(model, map.mapQrcode1, map.mapQrcode2, capture, activity as BaseActivity<*>)
        ShootMainUtils.showQrCode(activity, model) { path ->
            WaterApiClient.queryQrCode(File(path).readText()) { img, imgZg, id -> load(img, imgZg, id ?: "") }
        }
    }

    /** Puts time and date into the model, kept at the offsets the user set. */
    fun updateWaterTime(model: BaseWaterModel, timeMillis: Long, dateMillis: Long) {
        if (model.time != null) model.time = DateUtils.formatTime(timeMillis, model.formateTime)
        if (model.date != null) model.date = DateUtils.formatTime(dateMillis, model.formateDate)
    }

    fun updateWaterInfo(activity: Activity, glSurfaceView: CameraGLSurfaceView, model: BaseWaterModel, angle: String) {
        if (angle.isNotEmpty()) model.chooseFw = angle
    }

    /** Fills the address and coordinates from the last location fix unless it is locked. */
    fun fillAddress(activity: Activity, model: BaseWaterModel) {
        if (model.isMapLock) return
        val location = MyApplication.getInstance().location ?: return
        model.address = location.address ?: model.address
        model.loLa = DataUtils.getLoLa(model.id)
    }

    /** The work location refreshes once refreshDelay has passed since lastTime. */
    fun refreshWorkLocation(
        model: BaseWaterModel, lastTime: Long, refreshDelay: Int, latitude: Double, longitude: Double,
        listener: (Long, Boolean, String) -> Unit
    ) {
        val now = System.currentTimeMillis()
        if (model.isOpenWork && now - lastTime >= refreshDelay) {
            listener(now, true, "$longitude,$latitude")
        } else {
            listener(lastTime, false, "")
        }
    }

    fun focusAt(
        activity: Activity, holder: SensitometryHolder, myCamera: CameraController, x: Int, y: Int,
        focusView: View, glSurfaceView: CameraGLSurfaceView
    ) {
        if (myCamera.focusAt(x, y, glSurfaceView.width, glSurfaceView.height)) {
            focusView.x = x - focusView.width / 2f
            focusView.y = y - focusView.height / 2f
            focusView.visibility = View.VISIBLE
        }
    }

    fun onLocated(binding: ActivityShootMainBinding) {
        binding.includeAddress.getAddress.visibility = View.GONE
    }

    /**
     * The route panel's map draws the model's route, as the route dialog does (the shot's place joins an empty
     * route, or one whose address changed while 更新定位 is on); its snapshot saves the route and counts the
     * photo, then listener gets the QR/work code 0-3.
     */
    fun loadRouteMap(
        activity: BaseActivity<*>, binding: ActivityShootMainBinding, data: RouteDto, mapView: TextureMapView,
        baiduMapView: com.baidu.mapapi.map.TextureMapView?, listener: (Int) -> Unit
    ) {
        val model = WatermarkOverlay.instance?.waterData ?: return
        val latLngs = GDMapUtils.parseRouteLatLngs(model.routeAllLalo)
        val moved = model.isRouteUpdateLocation && model.routeAddress != data.routeAddress
        if ((latLngs.isEmpty() || moved) && data.latitude > 0 && data.longitude > 0) latLngs.add(LatLng(data.latitude, data.longitude))
        val dialog = binding.includeRoute.includeDialog
        GDMapUtils.drawRoutePolyline(mapView.map, baiduMapView?.map, latLngs, model.id)
        GDMapUtils.addMarkerXY(activity, mapView.map, baiduMapView?.map, latLngs, model.routePhotoTime, model.id) {
            activity.runOnUiThread(
                if (baiduMapView != null) GdBdMapSetupAction(activity, mapView, baiduMapView, dialog.includeRoute.linearMapTitle,
                    model, dialog.mBaiduImgTitle, dialog.mBaiduImgContent, dialog.rlRoute, latLngs, data, listener)
                else GdMapSetupAction(activity, mapView, dialog.includeRoute.linearMapTitle, model, dialog.mBaiduImgTitle,
                    dialog.mBaiduImgContent, dialog.rlRoute, latLngs, data, listener)
            )
        }
    }
}
