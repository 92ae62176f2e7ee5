/*
 * Runs the watermark camera screen: a GL preview fed by a camera controller, a live watermark
 * overlay, map and location views, and shutter handling for photo, video, burst and two-lens beat
 * shots. A coroutine started in initView ticks every 900 ms on an IO thread, recomputing watermark
 * time and address and updating visibility on the main thread, while location, watermark-edit and
 * camera callbacks write the same fields it reads. Setup order matters: initMaps creates
 * waterEditPopup, which initCamera then loads, and initCamera creates myCamera and watermarkHelp,
 * which initTopUi, initListeners and onResume use. Shutter presses pass through guards, VIP and
 * countdown into shootWithWatermark, which prepares map or QR content before takePicture.
 */
package com.bradabex.watermarkcamera.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.annotation.RequiresApi
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapView
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.base.BaseDialog
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.constants.AppConstants
import com.bradabex.watermarkcamera.databinding.ActivityShootMainBinding
import com.bradabex.watermarkcamera.dialog.ActivityDialog
import com.bradabex.watermarkcamera.dialog.StoreNameDialog
import com.bradabex.watermarkcamera.dialog.WaterSettingDialog
import com.bradabex.watermarkcamera.dialog.ZeroWaterDialog
import com.bradabex.watermarkcamera.fragment.PhotoResolutionFragment
import com.bradabex.watermarkcamera.holder.SensitometryHolder
import com.bradabex.watermarkcamera.info.RecognizeInfo
import com.bradabex.watermarkcamera.info.RouteDto
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_108_Model
import com.bradabex.watermarkcamera.listener.CameraCallback
import com.bradabex.watermarkcamera.listener.OrientationCallback
import com.bradabex.watermarkcamera.listener.WaterLayoutListener
import com.bradabex.watermarkcamera.n.ImageResultNotifier
import com.bradabex.watermarkcamera.popu.WaterEditPopup
import com.bradabex.watermarkcamera.popup.ArrangementPopup
import com.bradabex.watermarkcamera.utils.CameraGLSurfaceView
import com.bradabex.watermarkcamera.utils.CameraUtils.BitmapHub
import com.bradabex.watermarkcamera.utils.CameraUtils.BitmapRegion
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraController
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraLayoutUtils
import com.bradabex.watermarkcamera.utils.BitmapUtils
import com.bradabex.watermarkcamera.utils.CameraUtils.FocusDispatcher
import com.bradabex.watermarkcamera.utils.CameraUtils.PaddedResultHolder
import com.bradabex.watermarkcamera.utils.CameraUtils.RotationBitmapHub
import com.bradabex.watermarkcamera.utils.ApiHelper
import com.bradabex.watermarkcamera.utils.CheckVersionCallback
import com.bradabex.watermarkcamera.utils.WaterApiClient
import com.bradabex.watermarkcamera.utils.PreviewSizes
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.AnalyticsEvents
import com.bradabex.watermarkcamera.utils.MapServiceUtils
import com.bradabex.watermarkcamera.utils.MapCaptureHelper
import com.bradabex.watermarkcamera.utils.MapHelper
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.utils.OrientationWatcher
import com.bradabex.watermarkcamera.utils.ShootHelper
import com.bradabex.watermarkcamera.utils.AppPrefs
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.VersionCheckHandler
import com.bradabex.watermarkcamera.utils.WaterStyles
import com.bradabex.watermarkcamera.utils.WatermarkOverlay
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.weight.FocalDistanceView
import com.google.gson.GsonBuilder
import com.http.httputils.ApiRequest
import com.http.httputils.ApiUrls
import com.http.model.RecognizeDto
import com.luck.picture.oldlib.permission.DoubleUtils
import com.luck.picture.oldlib.permission.PermissionUtils
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationRequest
import com.utils.toolbox.DateUtils
import com.utils.toolbox.NetworkUtils
import com.utils.toolbox.ToastUtils2
import com.utils.toolbox.callbacks.DataEventDispatcher
import com.utils.toolbox.callbacks.DataEventListener
import com.utils.toolbox.callbacks.StringProvider
import com.utils.toolbox.callbacks.StringProviderHolder
import java.util.LinkedList
import java.util.Stack
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers itself with DataEventDispatcher in initView and removes itself in onDestroy. It is the
 * StringProvider only between onResume and onDestroy, and the location listener passed to every
 * requestLocationUpdates call.
 */
open class ShootMainActivity : BaseActivity<ActivityShootMainBinding>(),
    DataEventListener, StringProvider,
    WaterLayoutListener,
    OrientationCallback, CameraCallback,
    WaterSettingDialog.VipListener,
    WaterSettingDialog.DismissListener,
    TencentLocationListener {

    /**
     * Assigned only inside the createLocationRequest callback in initLocation, then reused by
     * relocate and startRightWater to request updates again with the same settings.
     */
    private lateinit var locationRequest: TencentLocationRequest
    /**
     * applyLocation writes latitude and longitude only when the new value is positive. A fix
     * reporting 0 or a negative coordinate therefore keeps the previous value.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Position at which the map was last refreshed. While either value is 0.0, updateMap treats
     * the map as never refreshed and refreshes it.
     */
    private var lastLatitude = 0.0
    private var lastLongitude = 0.0
    /**
     * While true, and while a location is known and the map is not locked, each tick calls
     * fillAddress and then clears the flag. relocate sets it back to true.
     */
    private var firstLocation = true
    private var address = ""
    private lateinit var gdJRMapView: TextureMapView
    private lateinit var mMapViewNew: MapView
    private lateinit var mkBDMapView: com.baidu.mapapi.map.TextureMapView
    private lateinit var baiDuMapView: com.baidu.mapapi.map.TextureMapView
    /**
     * Set when showWaterEdit gets location permission. The next onResume then either waits for a
     * fix or opens the edit popup.
     */
    private var waitingLocation: Boolean = false

    /**
     * 指南针
     */
    private var sensorManager: SensorManager? = null
    private var sensorListener: SensorEventListener? = null
    /**
     * Seconds left for an activity banner, supplied by loadActivityInfo. Each background tick
     * takes one off, so it counts down once per 900 ms tick.
     */
    internal var activityCountdown: Long = 0
    private var angle: String = ""

    /**
     * 地图刷新标志
     */
    private var mapRefresh = false
    /**
     * Self-timer length and flash choice. initCamera loads them from settings slots 5 and 9, and
     * the settings popups replace them when the user picks a value.
     */
    internal var countDownTime = 0
    internal var flashMode = 0
    private var activityPopup: ActivityDialog? = null
    private var zeroWaterDialog: ZeroWaterDialog? = null
    private lateinit var myCamera: CameraController
    /**
     * Becomes true once the GL surface texture exists. resumeCamera and prepareCapture receive it
     * so they can tell whether the preview can start yet.
     */
    private var isSurfaceCreated = false
    /**
     * True while the shutter self-timer runs. checkVip ignores VIP results during that time, so a
     * late dialog answer cannot fire a second shot.
     */
    internal var isCountingDown = false
    private lateinit var holder: SensitometryHolder
    /**
     * Copied from Tools.isStoreNameEnabled on every tick. When true, a saved photo goes to store
     * recognition in onCameraComplete instead of the tag handling, and the shutter is refused in
     * selectedModeIndex 1.
     */
    private var multiCapture = false
    private lateinit var waterEditPopup: WaterEditPopup
    private var qrCodeType = 0
    private var popupWindow: PopupWindow? = null
    /**
     * Once set, the GPS prompt stays hidden for the rest of this activity's life, because the tick
     * only shows it when this flag is false.
     */
    private var gpsIgnored = false
    private lateinit var watermarkHelp: WatermarkOverlay
    /**
     * Set when the corner watermark needs location permission first. startRightWater completes the
     * open after the permission result or after a location fix arrives.
     */
    private var waitingRightWater = false
    private var detailDialog: WaterSettingDialog? = null
    /**
     * Burst frame paths in capture order. Undo moves the last path onto redoStack and redo moves
     * it back, so together they hold every frame shot since the burst was last cleared.
     */
    internal val photoList: LinkedList<String> by lazy { LinkedList<String>() }
    internal val redoStack: Stack<String> by lazy { Stack<String>() }
    /**
     * waterTimeMillis is the time shown on the watermark, and elapsedTime is how far real time is
     * ahead of it. Each tick sets waterTimeMillis to now minus elapsedTime, so an edited time
     * keeps running. Example: the user sets 10:00 at a real 10:05, giving an offset of 5 min; one
     * minute later the watermark reads 10:01.
     */
    private var waterTimeMillis = System.currentTimeMillis()
    private var dateTimeMillis = System.currentTimeMillis()
    private var elapsedTime: Long = 0
    private var dateElapsedTime: Long = 0
    /**
     * A java.util.Timer cannot be scheduled again after cancel, so controlVideoTimer(0) replaces
     * it with a new Timer on every start.
     */
    private var videoTimer = Timer()
    private var videoSeconds: Int = 0
    /**
     * Reset to 60 s here and in switchBurst. The recording callback in takePicture sets it to
     * 60000 or 3000.
     */
    private var refreshDelay = 60 * 1000
    private lateinit var orientationEventListener: OrientationWatcher
    private var dispatcherJob: Job? = null
    /**
     * Minimum interval passed to refreshWorkLocation. It is shortened to 5000 while recording.
     */
    private var mapRefreshDelay = 60 * 1000
    /**
     * Time of the last work-location refresh. The refreshWorkLocation callback updates it, and
     * takePicture resets it when recording toggles.
     */
    private var lastTickTime = System.currentTimeMillis()
    private var locationEnabled = true
    /**
     * Id of the watermark the tick last processed. A different id triggers the one-time switch
     * handling, and showZeroWater and the burst button both read it.
     */
    private var lastModelId: String = ""
    /**
     * File path produced by loadQrCodeText. savePhoto receives it alongside the captured image.
     */
    private var savedPath: String = ""
    /**
     * Bottom mode: 1 (photo) at start. updateBottomButtons checks the one button whose index
     * matches, and the shutter refuses to shoot when it is 0.
     */
    private var shootMode = 1

    /**
     * mMapRefresh is stored on the class, so every instance of this screen shares it. While it is
     * true, updateMap refreshes the live map on each call, and onWaterRefresh updates the click
     * image instead of capturing the map view.
     */
    companion object {
        /**
         * 地图刷新标志
         */
        private var mMapRefresh = false

        fun getMapRefresh(): Boolean {
            return mMapRefresh
        }

        fun setMapRefresh(value: Boolean) {
            mMapRefresh = value
        }
    }

    /**
     * Map views get onCreate with the saved bundle before the helper init calls use their map
     * objects. The tick loop starts after the views are bound and before initExtras runs.
     */
    override fun initView(bundle: Bundle?) {
        DataEventDispatcher.addListener(this)
        WaterEditPopup.currentTabIndex = 0
        gdJRMapView = binding.includeRoute.includeDialog.mGaoDeMapView
        mkBDMapView = binding.includeRoute.includeDialog.mBaiduMapView
        mMapViewNew = binding.includeMap.includeMapJr.mMapView
        baiDuMapView = binding.baiduMapview
        gdJRMapView.onCreate(bundle) // 地图
        mMapViewNew.onCreate(bundle) // 地图
        AnalyticsEvents.logEventByIndex(this, 2)
        initLocation()
        initMaps()
        initCamera()
        initTopUi()
        initListeners()
        // 检查新版本：无新版本或已选不再提醒时不弹框
        ApiRequest.post(ApiUrls.CHECK_VERSION, null, CheckVersionCallback(VersionCheckHandler(this, {}, false)))
        val workTime = binding.includeWork.workTime
        val workNumber = binding.includeWork.workNumber
        ShootHelper.initWorkViews(this, workTime, workNumber)
        dispatcherWithLock()
        ShootHelper.initExtras(this)
        Tools.checkPermission(this, false) { }
    }

    /**
     * Only index 0 is handled. Its data is treated as a watermark model with type 0, which sets up
     * the edit popup for that model.
     */
    override fun onDataLoaded(data: Any?, index: Int) {
        if (index == 0) {
            onWaterChanged(0, data)
        }
    }

    /**
     * Index 0 carries an edited watermark model, which saveWater applies to the overlay and
     * stores.
     */
    override fun onDataChanged(data: Any, index: Int) {
        if (index == 0) saveWater(data)
    }

    /**
     * Supplies the current network type string to StringProviderHolder consumers while this screen
     * is registered.
     */
    override fun getText(): String = NetworkUtils.GetNetworkType(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            ShootHelper.handleActivityResult(this, requestCode, data)
        }
    }

    /**
     * Drops any burst frames and redo history before leaving, so they are not kept after the
     * screen closes.
     */
    override fun onBackPressed() {
        ShootHelper.clearPictures(photoList, redoStack)
        super.onBackPressed()
    }

    /**
     * Stops the tick loop and location updates, and unregisters the compass listener. When no
     * compass was registered, the safe call on a null sensorManager does nothing.
     */
    override fun onDestroy() {
        baiDuMapView.onDestroy()
        gdJRMapView.onDestroy()
        mMapViewNew.onDestroy()
        mkBDMapView.onDestroy()
        MapServiceUtils.stopLocationUpdates(this)
        dispatcherJob?.cancel()
        StringProviderHolder.clearProvider()
        DataEventDispatcher.removeListener(this)
        sensorManager?.unregisterListener(sensorListener)
        super.onDestroy()
    }

    /**
     * Either volume key presses the on-screen shutter, so the same double-click, permission, mode
     * and VIP checks apply. Returning true consumes the key, so the volume does not change.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val flag = when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                binding.button.performClick()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
        return flag
    }

    /**
     * Success requires both ERROR_OK and a non-null location. Any other result is reported with
     * null province and city, and the previous coordinates stay unchanged.
     */
    override fun onLocationChanged(locContent: TencentLocation?, error: Int, reason: String?) {
        if (error == TencentLocation.ERROR_OK && locContent != null) {
            // 定位成功
            MyApplication.getInstance().location = locContent
            applyLocation(locContent)
        } else {
            // 定位失败
            MapServiceUtils.reportEvent(null, null)
        }
        LogUtils.e("地址信息：$locContent")
    }

    /**
     * When a recording is running it is stopped and the normal bottom bar comes back. The shutter
     * icon follows the saved ratio in settings slot 6: "9:16" selects the ic_c_1 image. The camera
     * is released here with flash type 2 set first, and it is reopened in onResume.
     */
    override fun onPause() {
        super.onPause()
        baiDuMapView.onPause()
        gdJRMapView.onPause()
        mMapViewNew.onPause()
        mkBDMapView.onPause()
        if (binding.glSurfaceView.isCapturing()) {
            binding.videoTime.visibility = View.GONE
            binding.includeBottom.linearBottom.visibility = View.VISIBLE
            val flag = ShootHelper.getSettingString(this, 6) == "9:16"
            binding.button.setImageResource(
                if (flag) {
                    R.mipmap.ic_c_1
                } else {
                    R.mipmap.ic_b_1
                }
            )
            binding.glSurfaceView.stopPreview()
        }
        orientationEventListener.disable()
        if (::myCamera.isInitialized) {
            myCamera.setFlashType(2)
            myCamera.release()
        }
    }

    /**
     * Maps resume first. Watermark, VIP and pages are then refreshed, and the camera restarts only
     * with camera permission. startRightWater(true) finishes any permission flow that was waiting
     * on this return to the screen.
     */
    override fun onResume() {
        super.onResume()
        baiDuMapView.onResume()
        gdJRMapView.onResume()
        mMapViewNew.onResume()
        mkBDMapView.onResume()
        StringProviderHolder.setProvider(this)
        ImageResultNotifier.register(this)
        zeroWaterDialog?.refresh()
        ShootHelper.updateRightCorner(this, binding.viewRightCorner)
        watermarkHelp.updateVipVisibility()
        // The camera resumes only when PermissionUtils.hasCameraPermission(this) is true. Otherwise the permission view below
        // stays visible.
        if (PermissionUtils.hasCameraPermission(this)) {
            ShootHelper.resumeCamera(this, myCamera, isSurfaceCreated, binding.glSurfaceView, binding.focalView)
        }
        loadUserInfo()
        waterEditPopup.refreshPages()
        orientationEventListener.enable()
        ShootHelper.updateResolutionTip(this, binding.includeResolution.getResolution)
        binding.linearPermission.visibility =
            if (!PermissionUtils.hasCameraPermission(this)) View.VISIBLE else View.GONE
        startRightWater(true)
    }

    /**
     * Only mMapViewNew saves map state. The other map views got no saved bundle at creation,
     * except gdJRMapView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapViewNew.onSaveInstanceState(outState)
    }

    /**
     * Stores the location status description in AppConstants for other screens to read.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        // 定位状态回调
        AppConstants.locationStatus = desc
        LogUtils.e("地址信息：$name > $status > $desc")
    }

    /**
     * Only index 0 reaches onWaterChanged. A style change passes null data, so the popup switches
     * template by type instead of loading a model.
     */
    override fun onWaterStyleChanged(type: Int, index: Int) {
        if (index == 0) onWaterChanged(type, null)
    }

    /** The template library tells a picked layout through DataEventDispatcher.dispatchLayoutChanged. */
    override fun onLayoutChanged(type: Int, direction: Int) = onWaterStyleChanged(type, direction)

    /**
     * The overlay receives 90 and 270 swapped: a device reading of 90 turns the watermark 270,
     * while 0 and 180 pass through unchanged. PreviewSizes.rotation keeps the raw value for
     * onWaterRefresh to read.
     */
    override fun onLayoutChanged(degrees: Int) {
        PreviewSizes.rotation = degrees
        watermarkHelp.applyRotation(
            when (degrees) {
                90 -> 270
                270 -> 90
                else -> degrees
            }
        )
        ShootHelper.rotateSignWater(degrees, binding.rlSignWater)
        ShootHelper.rotateBeatMode(degrees, binding.beatMode)
        ShootHelper.rotateMain(degrees, binding.linearMain, binding.glSurfaceView)
    }

    override fun onDismiss2() {
        waterEditPopup.resetSecondPage()
    }

    /**
     * Lays out the work and personal captions over the preview. In portrait it also refreshes map,
     * QR, personal info, store and top-right image. Hidden captions send false or null to their
     * bitmap hubs so the renderer stops drawing them.
     */
    override fun onWaterRefresh(open: Boolean, model: BaseWaterModel) {
        val rlWorkNumber = binding.includeWork.rlWorkNumber
        val linearBg1 = binding.includePersonal.linearBg1
        val isWorkOpen = model.isOpenWork
        val degrees = PreviewSizes.rotation
        // 180 counts as landscape here too. For 90, 180 or 270 the map and top-right image are
        // hidden and the method returns before any map, QR or personal binding.
        val isLandscape = degrees == 90 || degrees == 180 || degrees == 270
        val height = binding.includePersonal.linearBg1.height

        // work caption
        if (isWorkOpen) {
            // With the personal card shown, the work caption is offset by the card's current
            // height so the two do not overlap. With the card hidden the offset is 0.
            val offset = if (!Tools.isPersonalCardEnabled(model)) 0 else height
            ShootHelper.layoutCaption(binding.glSurfaceView, rlWorkNumber, offset)
        } else {
            rlWorkNumber.visibility = View.GONE
            RotationBitmapHub.notifyBitmap(false, null, 0)
        }

        // personal caption
        val showPersonal = Tools.isPersonalCardEnabled(model)
        if (showPersonal) {
            ShootHelper.layoutCaption(binding.glSurfaceView, linearBg1, 0)
        } else {
            linearBg1.visibility = View.GONE
            BitmapHub.notifyBitmap(false, null)
        }

        if (isLandscape) {
            // 横屏隐藏
            binding.includeMap.liMap.visibility = View.GONE
            binding.homeRightTop.visibility = View.GONE
            return
        }

        // map
        WatermarkViewUtils.applyMapWater(model, binding.includeMap)
        val currentQrCode = AppPrefs.getInstance(this).getQrCodeInfo()
        // With no saved QR info, the map view is laid out at size 1f.
        val currentSize = if (currentQrCode != null) currentQrCode.size else 1f
        WatermarkViewUtils.layoutMapView(currentSize, binding.includeMap.includeMapJr)
        if (ShootHelper.hasMap(model)) {
            updateMap(model)
            // When the map is not open and no forced refresh is pending, the map view is captured
            // into a bitmap and the captions are laid out around it. Otherwise only the click
            // image is updated.
            if (!open && !mMapRefresh) {
                MapCaptureHelper.captureView(binding.includeMap.liMap)
                ShootHelper.layoutMap(binding, isWorkOpen, Tools.isPersonalCardEnabled(model))
            } else {
                updateMapClickImage(model)
            }
        } else {
            // Without a map, false goes to the padded-result hub together with the last captured
            // map bitmap.
            PaddedResultHolder.dispatchPadded(false, MapCaptureHelper.getMapBitmap(), 0)
        }

        // Work caption, new-map and QR watermarks need a fresh map capture. The true flag asks
        // refreshMapCapture to send the result.
        if (isWorkOpen || model.isNewMap || model.isQrCode) {
            requestWithCallback(true) {}
        }
        WatermarkViewUtils.bindPersonalInfo(this, binding, Tools.isPersonalCardEnabled(model))
        WatermarkViewUtils.updateRecognizeView(this, binding.includeStore, Tools.isStoreNameEnabled(model))
        WatermarkViewUtils.loadModelImage(this, model, binding.homeRightTop)
    }

    /**
     * Acts only when the preview is idle. It closes the settings dialog and opens the edit popup
     * on page 1.
     */
    override fun onVip() {
        if (ShootHelper.isPreviewIdle(binding.glSurfaceView)) {
            detailDialog?.dismiss()
            waterEditPopupShow(1)
        }
    }

    private fun waterEditPopupShow(index: Int) {
        AnalyticsEvents.logEventByIndex(this, 6)
        waterEditPopup.show(0, null, binding.group, index)
    }

    /**
     * The settings dialog opens only when the model's template layout equals the state passed in.
     * On a mismatch a save dialog is shown, and its callback finishes the activity. An empty or
     * null loLa is filled from DataUtils first.
     */
    override fun onWaterSelected(any: Any, state: Int, record: Int, tid: String) {
        val model = any as BaseWaterModel
        if (WatermarkUtils2.getTemplateLayout(model.id) == state) {
            if (model.loLa == null || model.loLa.length == 0) {
                model.loLa = DataUtils.getLoLa(model.id)
            }
            val dialog = WaterSettingDialog(this, any, state, 0)
            dialog.show()
            dialog.setVipListener(this)
            dialog.setDismissListener(this)
            detailDialog = dialog
        } else {
            Tools.showSaveDialog(this, 13) { this.finish() }
        }
    }

    /**
     * With store recognition on, every saved photo goes to recognizeDoor and the tag is ignored.
     * Tag 1283 starts the second beat shot, tag 1284 merges the two beat images, and any other tag
     * stops the video timer and saves the photo; tag 1 also dismisses the loading view.
     */
    @RequiresApi(24)
    override fun onCameraComplete(path: String, tag: Int) {
        ShootHelper.onPictureSaved(this, watermarkHelp, path, binding.glSurfaceView)
        LogUtils.e("保存成功：$path > $tag > $multiCapture ${AppPrefs.getInstance(this).recognizeInfo?.isShowRecognize}")
        if (multiCapture && AppPrefs.getInstance(this).recognizeInfo?.isShowRecognize == true) {
            recognizeDoor(path)
            return
        }
        when (tag) {
            1283 -> beatMode()
            1284 -> {
                // The two beat images are merged into one picture in the photo directory. Waits
                // 500 ms before reading the newest file there, then clears both beat images so
                // they are not reused.
                BitmapUtils.helper.saveJpeg(BitmapUtils.helper.composeBeatBitmap(this))
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    val file = MapCaptureHelper
                        .getLatestFile(MapCaptureHelper.getPhotoDir(this@ShootMainActivity))
                    ShootHelper.savePhoto(this@ShootMainActivity, 0, file, savedPath, binding, zeroWaterDialog)
                    MyApplication.firstBeatBitmap = null
                    MyApplication.secondBeatBitmap = null
                }
            }
            else -> {
                if (tag == 1) {
                    dismissLoading()
                }
                controlVideoTimer(2)

                ShootHelper.savePhoto(this, tag, path, savedPath, binding, zeroWaterDialog)
            }
        }
    }

    /**
     * 0 starts a new timer that first fires after 500 ms and then every 1 s, adding one to
     * videoSeconds on the timer thread and posting the clock text to the UI. 1 cancels the timer
     * and keeps the count, so a resume continues from it. 2 cancels, purges and zeroes the count.
     * Example: 65 ticks show formatSecondsAsClock(65).
     */
    private fun controlVideoTimer(i: Int) {
        when (i) {
            0 -> {
                videoTimer = Timer()
                videoTimer.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        videoSeconds += 1
                        val seconds = videoSeconds.toLong()
                        runOnUiThread {
                            binding.videoTime.text = DateUtils.formatSecondsAsClock(seconds)
                        }
                    }
                }, 500, 1000)
            }
            1 -> videoTimer.cancel()
            2 -> {
                videoSeconds = 0
                videoTimer.cancel()
                videoTimer.purge()
            }
        }
    }

    /**
     * Location updates begin only after the request object arrives in the callback, which is also
     * where locationRequest is first set.
     */
    private fun initLocation() {
        MapServiceUtils.createLocationRequest {
            locationRequest = it
            MapServiceUtils.requestLocationUpdates(this, it, this)
        }
    }

    /**
     * Creates waterEditPopup through initViews, which initCamera needs next. The compass callback
     * keeps the sensor manager and listener for onDestroy and stores the angle for the watermark
     * tick. The map arrow turns only while it is visible.
     */
    private fun initMaps() {
        initViews()
        ShootHelper.initRatioImage(this, binding.hfImage)
        MapHelper.initAMap(gdJRMapView.map) {
            // 高德
        }
        MapHelper.initAMap(mMapViewNew.map) {
            // 高德
        }
        MapHelper.initBaiduMap(mkBDMapView)
        orientationEventListener = OrientationWatcher(this, this)
        ShootHelper.registerCompass(this) { manager, listener, angle ->
            sensorManager = manager
            sensorListener = listener
            this.angle = angle
            val mapLight = binding.includeMap.includeMapJr.mapLight
            if (mapLight.visibility == View.VISIBLE) {
                mapLight.rotation = Tools.parseScopeValue(angle)
            }
        }
        Tools.setWorkViews(binding.includeWork.workTime, binding.includeWork.workNumber)
        WaterStyles.applyTextStyle(
            11,
            binding.photo,
            binding.tvWater,
            binding.llBrush,
            binding.llRotate,
            binding.homeActivityTime
        )
    }

    private fun initViews() {
        waterEditPopup = WaterEditPopup(this)
        activityPopup = ActivityDialog(this)
    }

    /**
     * Attaches every click handler. Most actions check ShootHelper.isPreviewIdle first, so taps
     * are ignored while a capture or recording is in progress.
     */
    private fun initListeners() {
        binding.glSurfaceView.setCallback(object : CameraGLSurfaceView.SurfaceCallback {
            override fun onSurfaceSizeChanged(width: Int, height: Int) {
                watermarkHelp.postWater()
            }

            // The preview starts only with camera permission. Its size comes from fitting the view
            // to PreviewSizes.aspectRatio, and isSurfaceCreated is set either way so onResume can
            // start the camera later.
            override fun onSurfaceTextureReady(surfaceTexture: SurfaceTexture?) {
                isSurfaceCreated = true
                if (PermissionUtils.hasCameraPermission(this@ShootMainActivity)) {
                    val size =
                        CameraLayoutUtils.applyProportionWidth(binding.glSurfaceView, PreviewSizes.aspectRatio)
                    myCamera.startPreview(size[0], size[1])
                }
            }
        })
        binding.llTypesetting.setOnClickListener {
            ArrangementPopup(
                this@ShootMainActivity
            ).show(binding.group)
        }
        binding.homeActivityTime.setOnClickListener {
            val activityDialog: BaseDialog = ActivityDialog(this@ShootMainActivity)
            activityDialog.show(supportFragmentManager, "activityDialog")
        }
        binding.includeResolution.getResolution.setOnClickListener {
            GroupActivity.start(
                this@ShootMainActivity,
                PhotoResolutionFragment::class.java, Bundle()
            )
        }
        // Records that the resolution tip was closed in the saved config, so it is not shown
        // again.
        binding.includeResolution.resolutionClose.setOnClickListener {
            MyApplication.getInstance().getConfigInfo().isToResolution = true
            MyApplication.getInstance().saveConfigInfo(MyApplication.getInstance().getConfigInfo())
            binding.includeResolution.getResolution.visibility = View.GONE
        }
        binding.tvWater.setOnClickListener { showWaterEdit(false) }
        binding.image.setOnClickListener {
            if (ShootHelper.isPreviewIdle(binding.glSurfaceView)) {
                ShootHelper.openAlbum(this) { }
            }
        }
        binding.hfImage.setOnClickListener {
            AnalyticsEvents.logEventByIndex(this, 8)
            ShootHelper.showSettingPopup(this, binding.hfImage, 0, myCamera, 2) { restartCamera() }
        }
        binding.ivFlash.setOnClickListener {
            ShootHelper.showSettingPopup(this, binding.ivFlash, flashMode, myCamera, 0)
            { flashMode = it }
        }
        binding.ivCountDown.setOnClickListener {
            ShootHelper.showSettingPopup(this, binding.ivCountDown, countDownTime, myCamera, 1) {
                countDownTime = it
            }
        }
        binding.lensFacing.setOnClickListener { switchFacing() }
        binding.llRotate.setOnClickListener { showWaterEdit(true) }
        binding.llBrush.setOnClickListener {
            if (ShootHelper.isPreviewIdle(binding.glSurfaceView)) {
                AnalyticsEvents.logEventByIndex(this, 1)
                refreshWater()
            }
        }
        binding.viewRightCorner.setOnClickListener { openRightWater() }
        // With frames taken, a confirm dialog must return true before the burst ends and the
        // frames are dropped. With no frames, both happen at once.
        binding.tvCancelPicture.setOnClickListener {
            if (photoList.size > 0) {
                Tools.showSaveDialog(
                    this@ShootMainActivity,
                    12
                ) {
                    if (it) {
                        finishBurst(false)
                        ShootHelper.clearPictures(photoList, redoStack)
                    }
                }
            } else {
                finishBurst(false)
                ShootHelper.clearPictures(photoList, redoStack)
            }
        }
        // Undo: the newest frame path moves onto redoStack. Nothing happens when photoList is
        // empty.
        binding.ivCancel.setOnClickListener {
            if (photoList.size > 0) {
                val popArray = photoList[photoList.size - 1]
                photoList.removeAt(photoList.size - 1)
                redoStack.push(popArray)
                updateBurstUi(false, true, true)
            }
        }
        // Redo puts the frame popped from redoStack back at the end of photoList, in reverse order
        // of the undos.
        binding.ivRedo.setOnClickListener {
            //重做
            if (!redoStack.isEmpty()) {
                val popArray = redoStack.pop()
                photoList.add(popArray)
                updateBurstUi(false, false, true)
            }
        }
        // With the combine box checked, finishing runs the VIP check and then takePicture.
        // Unchecked, it shows a toast and ends the burst.
        binding.tvFinish.setOnClickListener {
            if (binding.cbTogether.isChecked) {
                checkVip { takePicture() }
            } else {
                ToastUtils2.showLayoutToast(
                    this@ShootMainActivity,
                    R.layout.toast_finish_picture
                )
                finishBurst(false)
            }
        }
        // Checks run in order: double-click, shooting allowed, mode permits shooting, then VIP.
        // The VIP check is skipped only when vipState is 1 or freeMode is 1.
        binding.button.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (!ShootHelper.checkShootAllowed(this)) {
                return@setOnClickListener
            }
            // && binds first: blocked when multiCapture holds with PreviewSizes.selectedModeIndex 1, or
            // whenever shootMode is 0.
            if (multiCapture && PreviewSizes.selectedModeIndex == 1 || shootMode == 0) {
                ToastUtils2.show(
                    this@ShootMainActivity,
                    this@ShootMainActivity.getString(R.string.no_take_picture_type)
                )
                return@setOnClickListener
            }
            if (MyApplication.getInstance().vipState != 1 && MyApplication.getInstance().freeMode != 1) {
                checkVip { prepareShoot() }
            } else {
                prepareShoot()
            }
        }
        binding.basicGoOpen.setOnClickListener {
            PermissionUtils.requestPermissionsForType(this) {}
        }
        binding.tvTeach.setOnClickListener {
            if (ShootHelper.isPreviewIdle(binding.glSurfaceView)) {
                ShootHelper.openTeach(this)
            }
        }
        binding.includeMap.liMap.setOnClickListener { ShootHelper.openMapSetting(this) }
        binding.includeMap.includeMapMk.mapClick.setOnClickListener { ShootHelper.openMapSetting(this) }
        binding.llLocation.setOnClickListener { relocate() }
        // The icon is chosen from the paused state read before the toggle: resuming shows
        // icon_start and pausing shows icon_pause. The video timer stops and starts along with
        // capture.
        binding.mIvPauseOrStart.setOnClickListener {
            val paused = binding.glSurfaceView.isPaused()
            if (paused) {
                binding.glSurfaceView.resumeCapture()
                controlVideoTimer(0)
            } else {
                controlVideoTimer(1)
                binding.glSurfaceView.pauseCapture()
            }

            binding.mIvPauseOrStart.setImageResource(
                if (paused) {
                    R.mipmap.icon_start
                } else {
                    R.mipmap.icon_pause
                }
            )
        }
        // shootMode becomes 0 even when the preview is busy and the album does not open.
        binding.includeBottom.button1.setOnClickListener {
            if (ShootHelper.isPreviewIdle(binding.glSurfaceView)) {
                com.luck.picture.oldlib.config.PictureConfig.clickType = 9
                ShootHelper.pickAlbumImages(this, 9) { }
            }
            shootMode = 0
            updateBottomButtons()
        }
        binding.includeBottom.button2.setOnClickListener {
            switchBurst(false)
            shootMode = 1
            updateBottomButtons()
        }
        binding.includeBottom.button3.setOnClickListener {
            switchVideoMode()
            shootMode = 2
            updateBottomButtons()
        }
        // Burst is refused when the last watermark id matches the 101 check or the watermark has a
        // route. The hint names the route when one is set. Nothing happens while there is no
        // watermark data.
        binding.includeBottom.button4.setOnClickListener {
            watermarkHelp.waterData?.let {
                val twoPosition = Tools.isOpenRouteEnabled(it)
                if (!(Tools.isWaterId101(lastModelId) || twoPosition)) {
                    switchBurst(true)
                    shootMode = 3
                    updateBottomButtons()
                } else {
                    ToastUtils2.showLong(
                        this@ShootMainActivity, getString(
                            if (twoPosition) {
                                R.string.rout_photo_hint
                            } else {
                                R.string.beat_photo_hint
                            }

                        )
                    )
                }
            }

        }
        binding.includeAddress.openGps.setOnClickListener {
            PermissionUtils.openLocationSettings(this)
        }
        binding.includeAddress.gpsIgnore.setOnClickListener {
            // Prevent the address popup displaying
            gpsIgnored = true
            binding.includeAddress.getAddress.visibility = View.GONE
        }
        binding.lookMore.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            startActivity(Intent(this, MineActivity::class.java))
        }

    }

    /**
     * Exactly one bottom button ends up checked when shootMode is 0 to 3. Any other value leaves
     * all four unchecked.
     */
    private fun updateBottomButtons() {
        binding.includeBottom.button1.isChecked = shootMode == 0
        binding.includeBottom.button2.isChecked = shootMode == 1
        binding.includeBottom.button3.isChecked = shootMode == 2
        binding.includeBottom.button4.isChecked = shootMode == 3
    }

    /**
     * Reopens the settings dialog for the overlay's current watermark. The state passed in comes
     * from the same getTemplateLayout lookup that onWaterSelected compares it against.
     */
    internal fun refreshWater() {
        WatermarkOverlay.getInstance()
            ?.let { engine -> engine.waterData?.let { onWaterSelected(it, WatermarkUtils2.getTemplateLayout(it.id), 0, "") } }
    }

    /**
     * The VIP result is used only outside a countdown. 0 reopens the watermark settings and 1 runs
     * the given action. The open flag tells the check whether a recording timer is visible.
     */
    private fun checkVip(a: () -> Unit) {
        val open = binding.videoTime.visibility == View.VISIBLE
        ShootHelper.checkVipState(this, open) {
            if (!isCountingDown) {
                when (it) {
                    0 -> {
                        refreshWater()
                    }
                    1 -> {
                        a.invoke()
                    }
                }
            }
        }
    }

    /**
     * Without location permission the request is made first. A granted result shows loading and
     * waits for a fix, which startRightWater handles; a denied one opens the corner watermark at
     * once.
     */
    private fun openRightWater() {
        AnalyticsEvents.logEventByIndex(this, 11)
        if (ShootHelper.checkShootAllowed(this)) {
            if (ShootHelper.isPreviewIdle(binding.glSurfaceView)) {
                if (PermissionUtils.hasLocationPermission(this)) Tools.startRightWaterMark(
                    this
                )
                else {
                    waitingRightWater = true
                    PermissionUtils.requestPermissionsForType(this, 2) {
                        if (it) {
                            showLoading()
                        } else {
                            waitingRightWater = false
                            Tools.startRightWaterMark(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Preview sizes are reset and flash and timer are read before the overlay is built. The
     * map-change listener forwards only non-null models to onWaterRefresh. The camera gets its
     * frame and picture callbacks before its GL view.
     */
    private fun initCamera() {
        PreviewSizes.resetSelection()
        PreviewSizes.screenSize = ScreenUtils.getScreenWidth()
        flashMode = ShootHelper.getSettingInt(this, 9)
        countDownTime = ShootHelper.getSettingInt(this, 5)
        watermarkHelp = WatermarkOverlay(
            this,
            binding.textureGroup
        )
        watermarkHelp.setMapChange { open, model -> if (model != null) onWaterRefresh(open, model) }
        waterEditPopup.loadWaterView(
            watermarkHelp.templateId,
            watermarkHelp.waterData
        )
        myCamera = CameraController.create()
        myCamera.setOnFrameAvailable { onFrameAvailable() }
        myCamera.setTakePictureCallback { onCameraOpened() }
        myCamera.setGLSurfaceView(binding.glSurfaceView)
        ShootHelper.resetPreviewLayout(binding)
        setupPreview()
    }

    /**
     * Taps in the texture group focus at the touch point, and the focal slider zooms with a fixed
     * ratio of 10f. The holder from initSensitometry is needed by focusAt. An intent extra is_type
     * of 2 starts in video mode.
     */
    private fun setupPreview() {
        binding.focalView.setupZoomTouch(binding.textureGroup) {
            ShootHelper.focusAt(this, holder, myCamera, it.x.toInt(), it.y.toInt(), binding.focusView, binding.glSurfaceView)
        }
        binding.focalView.setCallback(object : FocalDistanceView.ScaleCallback {
            override fun onValueChanged(distance: Float) {
                val horizontalRatio = 10f
                myCamera.setZoom(horizontalRatio, distance)
            }

            override fun onTouchEnd() {
            }
        })
        ShootHelper.initSensitometry(this, myCamera, binding.textureGroup) {
            holder = it
        }
        if (intent.getIntExtra("is_type", 0) == 2) {
            switchVideoMode()
        }
    }

    /**
     * The texture must be updated before render is requested, or the frame drawn would still be
     * the previous one.
     */
    private fun onFrameAvailable() {
        binding.glSurfaceView.updateTexture()
        binding.glSurfaceView.requestRender()
    }

    /**
     * 相机打开后的回调
     * */
    private fun onCameraOpened() {
        ShootHelper.updateResolutionTip(this, binding.includeResolution.getResolution)
    }

    /**
     * The shutter icon follows selectedModeIndex. The bottom bar is translucent in 9:16 and opaque
     * black in other ratios.
     */
    private fun initTopUi() {
        binding.focalView.resetValue()
        ShootHelper.initTopBar(binding, flashMode, countDownTime, myCamera)
        val flag = PreviewSizes.aspectRatio == "9:16"
        val id = if (PreviewSizes.selectedModeIndex == 0) R.mipmap.ic_b_0 else R.mipmap.ic_c_1
        Tools.setDrawableTop(this, binding.tvWater, R.mipmap.home_icon_water)
        Tools.setDrawableTop(this, binding.llBrush, R.mipmap.home_icon_edit)
        Tools.setDrawableTop(this, binding.llRotate, R.mipmap.home_icon_rotate)
        val measuringRatio = ScreenUtils.getScreenHeight() / 1f / ScreenUtils.getAppScreenWidth()
        binding.button.setImageResource(id)
        // The top bar is opaque black only when the ratio is not 9:16 and ScreenUtils.getScreenHeight() / ScreenUtils.getAppScreenWidth() exceeds
        // 2.1. A ratio of 2.22 gives black, 2.0 gives transparent.
        val colorStr = if (!flag && !((measuringRatio <= 2.1))) {
            "#000000"
        } else {
            "#00000000"
        }
        val vertical = if (flag) {
            "#50000000"
        } else {
            "#000000"
        }
        binding.tLayout.setBackgroundColor(Color.parseColor(colorStr))
        binding.clBottom.setBackgroundColor(Color.parseColor(vertical))
    }

    /**
     * The zero-water bitmap goes to the renderer every time. The dialog only appears for a
     * zero-water id when PreviewSizes.selectedModeIndex is 0.
     */
    private fun showZeroWater() {
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.zero_water)
        FocusDispatcher.dispatchFaceInfo(BitmapRegion(bitmap, Rect()))
        if (Tools.isWaterId108Or118(lastModelId) && PreviewSizes.selectedModeIndex == 0) {
            zeroWaterDialog = ZeroWaterDialog(this)
            zeroWaterDialog?.showDialog()
        }
    }

    /**
     * 切换镜头后倒计时再拍
     */
    private fun beatMode() {
        ShootHelper.switchCameraFacing(this, myCamera, binding.glSurfaceView)
        GlobalScope.launch(Dispatchers.Main) {
            val watermark = watermarkHelp.waterData
            if (watermark != null) {
                ShootHelper.startCountdown(this@ShootMainActivity, watermark.beatModeTime) {
                    shootWithWatermark()
                }
            }
        }
    }

    /**
     * Loading shows before the network call. A non-empty result lets the user pick a store name,
     * saved with the door picture. An empty or null result saves only the picture. A fresh
     * RecognizeInfo is used when none is stored.
     */
    private fun recognizeDoor(imgPath: String) {
        val recognizeInfo = AppPrefs.getInstance(this).getRecognizeInfo() ?: RecognizeInfo()
        runOnUiThread {
            showLoading()
        }
        ApiHelper.recognizeStore(imgPath) { list: List<RecognizeDto>? ->
            runOnUiThread {
                if (!list.isNullOrEmpty()) {
                    dismissLoading()
                    StoreNameDialog(this@ShootMainActivity, list.toMutableList()) { recognize ->
                        recognizeInfo.storeName = recognize
                        recognizeInfo.doorPicture = imgPath
                        AppPrefs.getInstance(this@ShootMainActivity)
                            .saveRecognizeInfo(recognizeInfo)
                    }.show()
                } else {
                    //缓存自拍杆照片
                    recognizeInfo.doorPicture = imgPath
                    AppPrefs.getInstance(this@ShootMainActivity)
                        .saveRecognizeInfo(recognizeInfo)
                    dismissLoading()
                }
            }
        }
    }

    /**
     * Without camera permission, a tap asks for it instead of switching. With permission, the
     * switch happens only while the preview is idle.
     */
    private fun switchFacing() {
        if (PermissionUtils.hasCameraPermission(this)) {
            if (ShootHelper.isPreviewIdle(binding.glSurfaceView)) {
                ShootHelper.switchCameraFacing(this, myCamera, binding.glSurfaceView)
            }
            LogUtils.e("打开A")
        } else {
            LogUtils.e("打开B")
            PermissionUtils.requestPermissionsForType(this) { }
        }
    }

    /**
     * 重新打开相机
     */
    private fun restartCamera() {
        initTopUi()
        val textureView = binding.glSurfaceView

        if (PermissionUtils.hasCameraPermission(this)) {
            ShootHelper.resetPreviewLayout(binding)
            myCamera.setFlashType(2)
            ShootHelper.putSettingInt(this, 5, 0)
            myCamera.release()
            myCamera.startPreview(textureView.layoutParams.width, textureView.layoutParams.height)
        }
        binding.textureGroup.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    watermarkHelp.postWater()
                    watermarkHelp.restoreWaterPosition()
                    FocusDispatcher.dispatchFocusRect(watermarkHelp.computeDragRect())
                    binding.textureGroup.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }

    /**
     * A true showOpenVip skips QR loading and runs back at once. Otherwise watermark 108 shows
     * loading and forces qrCodeType 3 before loading. The path produced goes to savedPath before
     * back runs.
     */
    private fun loadQrCodeThen(
        showOpenVip: Boolean,
        model: BaseWaterModel,
        back: () -> Unit
    ) {
        if (showOpenVip) {
            back.invoke()
        } else {
            if (model.id == "108") {
                showLoading()
                model.qrCodeType = 3
            }
            ShootHelper.loadQrCodeText(this, binding, model) {
                savedPath = it
                back.invoke()
            }
        }
    }

    /**
     * 切换连拍模式
     */
    private fun switchBurst(isFinish: Boolean) {
        // Ignored unless the preview is idle. The camera restarts only when PreviewSizes.selectedModeIndex is
        // not 0: burst forces 3:4, and leaving burst restores the saved ratio.
        if (!ShootHelper.isPreviewIdle(binding.glSurfaceView)) return
        // Both refresh intervals return to 60 s whenever the mode changes, undoing the shorter
        // values a recording sets.
        refreshDelay = 60 * 1000
        mapRefreshDelay = 60 * 1000
        ToastUtils2.show(this, if (isFinish) "连拍模式" else "拍照模式")
        binding.llTypesetting.visibility = if (isFinish) View.VISIBLE else View.GONE
        binding.hfImage.visibility = if (isFinish) View.GONE else View.VISIBLE

        if (PreviewSizes.selectedModeIndex != 0) {
            myCamera.setFlashType(2)
            myCamera.setCameraTypeZero()
            PreviewSizes.aspectRatio = if (isFinish) {
                "3:4"
            } else {
                ShootHelper.getSettingString(this, 6)
            }
            restartCamera()
        }
    }

    /**
     * UI更新
     */
    private fun updateBurstUi(isFinish: Boolean, isUndo: Boolean, isRedo: Boolean) {
        val array = photoList
        binding.ivRedo.isEnabled = !redoStack.empty()
        val resolutionString: String

        if (!isFinish) {
            binding.ivCancel.isEnabled = photoList.size > 1
            binding.cbTogether.isEnabled =
                array.size < 2
            resolutionString = "已拍" + array.size + "张"
            binding.tvFinish.isEnabled = array.size > 1
        } else {
            binding.ivCancel.isEnabled = array.size + 1 > 1
            binding.cbTogether.isEnabled =
                array.size + 1 < 2
            resolutionString = "已拍" + (array.size + 1) + "张"
            binding.tvFinish.isEnabled = array.size + 1 > 1
            ToastUtils2.show(this@ShootMainActivity, "已拍" + (array.size + 1) + "张")
        }

        binding.shootMainNumber.text = resolutionString
        binding.tvWater.visibility = View.GONE
        Tools.setWaterOrRotateTab(this, binding.llRotate, true)
        if (isRedo) {
            ToastUtils2.showLong(
                this@ShootMainActivity,
                if (isUndo) "已撤销上一张拍照,需要恢复请点击重做" else "已恢复上张照片"
            )
        }
    }

    /**
     * Both clock offsets are recomputed from the model's time and date. Overlay errors are
     * swallowed so the model is still stored. Gson is allowed to write NaN and infinite floats,
     * and the JSON is saved under the model id.
     */
    private fun saveWater(data: Any) {
        val model = data as BaseWaterModel
        if (model.time != null) {
            waterTimeMillis = DateUtils.parseTimeToMillis(model.time, model.formateTime)
        }
        if (model.date != null) {
            dateTimeMillis = Tools.getTimeMillis(model)
        }
        elapsedTime = System.currentTimeMillis() - waterTimeMillis
        dateElapsedTime = System.currentTimeMillis() - dateTimeMillis
        try {
            watermarkHelp.changeWater(model)
        } catch (e: Exception) {
        }
        val gson = GsonBuilder().serializeSpecialFloatingPointValues().create()
        WaterDbManager.getInstance().saveWater(model.id, gson.toJson(data))
        LogUtils.e("保存成功：" + model.id)
    }

    /**
     * 结束拍照
     */
    internal fun finishBurst(showShoot: Boolean) {
        binding.ivRedo.isEnabled = false //是否可以重做
        binding.ivCancel.isEnabled = false //是否可以撤销
        binding.includeBottom.button4.isChecked = true
        binding.button.setImageResource(R.mipmap.ic_b_0)
        PreviewSizes.aspectRatio = "3:4"
        myCamera.setCameraTypeZero()
        binding.hfImage.visibility = if (showShoot) View.GONE else View.VISIBLE
        binding.tvPictures.visibility = if (showShoot) View.VISIBLE else View.GONE
        binding.layoutXPicture.visibility = if (showShoot) View.VISIBLE else View.GONE
        binding.layoutCbPicture.visibility = if (showShoot) View.VISIBLE else View.GONE
        binding.includeBottom.linearBottom.visibility = if (showShoot) View.GONE else View.VISIBLE
        binding.image.visibility = if (showShoot) View.GONE else View.VISIBLE
        binding.llBrush.visibility = if (showShoot) View.GONE else View.VISIBLE
        redoStack.clear()
        photoList.clear()
        binding.tvPictures.text = ""
        restartCamera()
        binding.tvWater.visibility = View.VISIBLE
        Tools.setWaterOrRotateTab(this, binding.llRotate, false)
    }

    /**
     * When the watermark tab is visible, the rotate button flips the camera instead of opening the
     * editor. Without location permission, a granted result waits for a fix and a denied one opens
     * the editor.
     */
    private fun showWaterEdit(intent: Boolean) {
        if (intent && binding.tvWater.visibility == View.VISIBLE) {
            switchFacing()
            return
        }
        ShootHelper.dismissPopup(this, 7, popupWindow)
        if (!ShootHelper.isPreviewIdle(binding.glSurfaceView)) return
        if (PermissionUtils.hasLocationPermission(this)) {
            waterEditPopup.show(0, null, binding.group, 0)
        } else {
            PermissionUtils.requestPermissionsForType(this, 2) {
                if (it) {
                    waitingLocation = true
                    showLoading()
                } else {
                    waterEditPopup.show(0, null, binding.group, 0)
                }
            }
        }
    }

    /**
     * The first tick runs after 900 ms, then every 900 ms until onDestroy cancels the job. An
     * exception from a tick is logged and ends the loop for good. Clock offsets are applied before
     * each realTimeWaterData call.
     */
    private fun dispatcherWithLock() {
        dispatcherJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                delay(900)
                while (true) {
                    waterTimeMillis = System.currentTimeMillis() - elapsedTime
                    dateTimeMillis = System.currentTimeMillis() - dateElapsedTime
                    realTimeWaterData()
                    delay(900)
                }
            } catch (ex: Exception) {
                LogUtils.e("水印异常：${ex.message}")
            }
        }
    }

    /**
     * 实时刷新水印
     */
    private suspend fun realTimeWaterData() {
        val watermark = watermarkHelp.waterData ?: return
        qrCodeType = watermark.qrCodeType
        mapRefresh = Tools.supportsNewMap(watermark)
        multiCapture = Tools.isStoreNameEnabled(watermark)
        if (lastModelId != watermark.id) {
            lastModelId = watermark.id
            ShootHelper.onWatermarkSwitched(watermark)
            if (Tools.isWaterId13Group(watermark.id)) {
                ShootHelper.loadQrCode(
                    this,
                    watermark,
                    binding.includeMap.includeMapMk.qrCodeImgTopMake
                ) { }
            }
            if (lastModelId == "111") {
                val info = MyApplication.getInstance().getConfigInfo()
                info.isOpenYouXia = false
                MyApplication.getInstance().saveConfigInfo(info)
            }
        }
        Tools.saveSignature(this, watermark)
        ShootHelper.updateWaterTime(watermark, waterTimeMillis, dateTimeMillis)
        ShootHelper.updateWaterInfo(this, binding.glSurfaceView, watermark, angle)
        // The address is filled when this is the first location, a location is known and the map
        // is unlocked. In every other case it is filled only when the address text contains
        // "null", and an empty one gets a placeholder. Example: a locked map whose address
        // contains "null" is still filled.
        if (!firstLocation || MyApplication.getInstance().location == null || watermark.isMapLock) {
            val waterAddress = watermark.address
            if (!waterAddress.contains("null")) {
                if (watermark.address.isNullOrEmpty()) {
                    watermark.address = "定位服务未初始化"
                }
            } else {
                ShootHelper.fillAddress(this, watermark)
                firstLocation = false
            }
        } else {
            ShootHelper.fillAddress(this, watermark)
            firstLocation = false
        }
        ShootHelper.refreshWorkLocation(watermark, lastTickTime, mapRefreshDelay, latitude, longitude) { time, refreshed, _ ->
            lastTickTime = time
            if (refreshed) {
                ShootHelper.updateCaptionLayout(binding, watermark.isOpenWork, Tools.isPersonalCardEnabled(watermark))
            }
        }
        // View changes must run on the main thread. The activity countdown is decremented here, so
        // it advances once per tick.
        withContext(Dispatchers.Main) {
            val cameraGranted = PermissionUtils.hasCameraPermission(this@ShootMainActivity)
            val gpsOpened = PermissionUtils.isGpsEnabled(this@ShootMainActivity)
            if (!cameraGranted && MyApplication.homeBitmap != null) {
                binding.homeImg.setImageBitmap(MyApplication.homeBitmap)
            }
            binding.homeImg.visibility = if (!cameraGranted) View.VISIBLE else View.GONE
            binding.includeAddress.getAddress.visibility =
                if (!gpsOpened && !gpsIgnored) View.VISIBLE else View.GONE
            binding.beatMode.visibility = if (Tools.isBeatMode(watermark)) View.VISIBLE else View.GONE
            binding.includeRoute.rlRouteDialog.visibility =
                if (Tools.isOpenRouteEnabled(watermark) || Tools.isWaterId108Or118(watermark.id)) View.VISIBLE else View.GONE
            if (binding.includeRoute.rlRouteDialog.visibility == View.VISIBLE) binding.includeRoute.includeDialog.includeRoute.let {
                com.bradabex.watermarkcamera.utils.GDMapUtils.fillMapInfo(this@ShootMainActivity, watermark, it.mapNumber, it.mapDistance, it.mapSheets,
                    "${watermark.routeLocationNumber}", watermark.routeDistance, "${watermark.routePhotoSheets + 1}")
            }
            tickActivityCountdown()
        }
        // The overlay is left alone while the edit popup is open or a watermark is being edited,
        // so the user's unsaved changes are not overwritten.
        if (!waterEditPopup.isPopupShowing() && !MyApplication.isEditing) {
            watermarkHelp.refreshWater(watermark)
        }
    }

    /**
     * Used before captures that include map content. listener runs after refreshMapCapture reports
     * back.
     */
    internal fun requestWithCallback(send: Boolean = false, listener: () -> Unit) {
        ShootHelper.refreshMapCapture(binding, send) { listener.invoke() }
    }

    /**
     * @param send 是否发送
     * */
    private fun startRightWater(send: Boolean) {
        // send is true from onResume and false from applyLocation. With location permission during
        // onResume, a wait requests location again. Otherwise, or once a fix arrives, the pending
        // popup or corner watermark opens and its flag is cleared.
        LogUtils.e("startRightWater：$send > $waitingRightWater > $waitingLocation")
        val wl = PermissionUtils.hasLocationPermission(this) && send
        // From onResume, when PermissionUtils.hasLocationPermission(this) is true, location is requested again and the popup waits
        // for the fix. Otherwise the popup opens now and the flag is cleared.
        if (waitingLocation) {
            if (wl) {
                MapServiceUtils.requestLocationUpdates(this, locationRequest, this)
            } else {
                dismissLoading()
                waitingLocation = false
                waterEditPopup.refreshPages()
                AnalyticsEvents.logEventByIndex(this, 6)
                waterEditPopup.show(0, null, binding.group, 0)
            }
        } else if (waitingRightWater) {
            if (send) {
                if (wl) {
                    MapServiceUtils.requestLocationUpdates(this, locationRequest, this)
                } else {
                    dismissLoading()
                    waitingRightWater = false
                    Tools.startRightWaterMark(this)
                }
            } else {
                waitingRightWater = false
                dismissLoading()
                // After a fix, the corner watermark opens 500 ms later on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    Tools.startRightWaterMark(this@ShootMainActivity)
                }
            }
        }
    }

    /**
     * Example: a value of 3 becomes 2 and the banner shows the formatted 2. At 0 or below the
     * banner is hidden and stays hidden.
     */
    private fun tickActivityCountdown() {
        if (activityCountdown > 0) {
            activityCountdown--
            binding.homeActivityTime.text = Tools.formatDuration(activityCountdown)
            LogUtils.e("倒计时：$activityCountdown")
        }
        binding.homeActivityTime.visibility = if (activityCountdown <= 0) View.GONE else View.VISIBLE
    }

    /**
     * A logged-in user gets a VIP refresh and activity info, whose countdown seconds replace
     * activityCountdown. Otherwise a login dialog appears.
     */
    private fun loadUserInfo() {
        WaterApiClient.checkWaterAuth { isLogin ->
            if (isLogin) {
                watermarkHelp.updateVipVisibility()
                ApiHelper.loadActivityInfo(this) { activityCountdown = it }
            } else {
                Tools.showLoginDialog(this, 15, false) { }
            }
        }
    }

    /**
     * A locked address only shows a toast. Otherwise firstLocation is set so the next tick fills
     * the address, and a location update is requested.
     */
    private fun relocate() {
        if (ShootHelper.isPreviewIdle(binding.glSurfaceView)) {
            ShootHelper.requestLocationPermission(this) {
                val model = watermarkHelp.waterData
                if (model != null) {
                    if (model.isMapLock) {
                        ToastUtils.showShort("地址已锁定,请先点击解锁地址")
                    } else {
                        firstLocation = true
                        locationEnabled = true
                        ToastUtils2.showLayoutToast(this, R.layout.toast_location_loading)
                        ToastUtils2.showLayoutToast(this, R.layout.toast_location_success)
                        MapServiceUtils.requestLocationUpdates(this, locationRequest, this)
                    }
                }
            }
        }
    }

    /**
     * Video when shootMode is not 3 and PreviewSizes.selectedModeIndex is not 0. Photos otherwise. The
     * recording callback sets refreshDelay to 60000 or 3000 and mapRefreshDelay to 5000.
     * switchBurst puts both back to 60 s.
     */
    internal fun takePicture() {
        val mode = shootMode
        if (mode != 3 && PreviewSizes.selectedModeIndex != 0) {
            // When recording starts the loading view shows. When it stops a map capture is
            // requested and controlVideoTimer(0) runs. Both cases reset lastTickTime and the
            // refresh intervals.
            ShootHelper.toggleVideoRecord(this, binding) { started ->
                lastTickTime = System.currentTimeMillis()
                refreshDelay = if (started) 60000 else 3000
                mapRefreshDelay = 5000
                if (started) {
                    showLoading()
                } else {
                    requestWithCallback { }
                    controlVideoTimer(0)
                }
            }
        } else {
            // One frame only when PreviewSizes.selectedModeIndex is 0 and not in burst (shootMode 3). Burst
            // frames go into photoList.
            val single = PreviewSizes.selectedModeIndex == 0 && mode != 3
            ShootHelper.capturePhotos(this, myCamera, photoList, binding.glSurfaceView, single) {
                // A new capture clears redo history. When photoList is empty after the capture,
                // finishBurst(true) switches to the burst controls before the counter updates.
                redoStack.clear()
                if (photoList.size == 0) {
                    finishBurst(true)
                }
                updateBurstUi(true, true, false)
            }
        }
    }

    /**
     * Branches run in order: route, map only, QR only, map plus QR, then plain. direct is true for
     * map watermarks without QR and tells loadQrCodeThen to skip QR loading. Example: map and QR
     * both on loads the QR, then captures the map, then shoots.
     */
    internal fun shootWithWatermark() {
        val watermark = watermarkHelp.waterData ?: return
        val isQrCode = Tools.isQrCodeEnabled(watermark)
        val needMap = Tools.supportsNewMap(watermark)
        val isRoute = Tools.isOpenRouteEnabled(watermark)
        val direct = watermark.isMap && !isQrCode
        val rightBottomPath = if (watermark.id == "108") {
            (watermark as Water_108_Model).iscRightBottomPath
        } else {
            false
        }
        val needQr = Tools.isQrCodeEnabled(watermark)
        LogUtils.e(
            "状态：" + Tools.isModelGroup61_115(watermark) + " > " + Tools.isWaterId108Or118(watermark.id) +
                " > " + isRoute + " > " + needMap + " > " + isQrCode + " > " + rightBottomPath
        )
        // The zero-water bitmap is dispatched for every model in the 61 to 115 group, and for
        // models outside it only when the id matches 108 or 118.
        if (!Tools.isModelGroup61_115(watermark)) {
            if (Tools.isWaterId108Or118(watermark.id)) {
                showZeroWater()
            }
        } else {
            showZeroWater()
        }
        if (isRoute) {
            updateRouteMap(watermark)
            return
        }
        if (needMap && !isRoute && !isQrCode) {
            requestWithCallback { takePicture() }
            return
        }
        if ((isQrCode || rightBottomPath || needQr) && !isRoute && !needMap) {
            loadQrCodeThen(direct, watermark) { takePicture() }
            return
        }
        if (needMap && isQrCode && !isRoute) {
            loadQrCodeThen(direct, watermark) {
                requestWithCallback { takePicture() }
            }
            return
        }
        takePicture()
    }

    /**
     * After prepareCapture, photo mode (index 0) reads self-timer slot 5: 0 shoots at once,
     * otherwise a countdown runs with isCountingDown set. Any other mode calls takePicture, which
     * toggles recording.
     */
    private fun prepareShoot() {
        ShootHelper.prepareCapture(
            this,
            myCamera,
            isSurfaceCreated,
            binding.glSurfaceView,
            binding.focalView,
            binding.mImage
        ) {
            if (PreviewSizes.selectedModeIndex == 0) {
                val seconds = ShootHelper.getSettingInt(this, 5)
                if (seconds == 0) {
                    shootWithWatermark()
                } else {
                    isCountingDown = true
                    ShootHelper.startCountdown(this, seconds) {
                        isCountingDown = false
                        shootWithWatermark()
                    }
                }
            } else {
                takePicture()
            }
        }
    }

    /**
     * Null data means a template change: both clocks return to live time and a weather view is
     * added for the type. With a model, the time is parsed and the date reset to now. The dismiss
     * listener is replaced on every call and applies the model when type is 0, or the template
     * otherwise.
     */
    private fun onWaterChanged(type: Int, data: Any?) {
        LogUtils.e("水印变化：$type $data")
        AnalyticsEvents.logEventByIndex(this, 18)
        if (data == null) {
            waterTimeMillis = System.currentTimeMillis()
            dateTimeMillis = System.currentTimeMillis()
            elapsedTime = 0
            dateElapsedTime = 0
            waterEditPopup.addWeatherView(this, type)
        } else {
            val model = data as BaseWaterModel
            if (model.time != null) {
                waterTimeMillis = DateUtils.parseTimeToMillis(model.time, model.formateTime)
            }
            if (model.date != null) {
                dateTimeMillis = System.currentTimeMillis()
                model.date = DateUtils.formatNow(model.formateDate)
            }
            elapsedTime = System.currentTimeMillis() - waterTimeMillis
            dateElapsedTime = System.currentTimeMillis() - dateTimeMillis
            waterEditPopup.loadWaterView(WatermarkUtils2.getTemplateLayout(model.id, true), model)
        }
        waterEditPopup.setDismissListener(object : WaterEditPopup.WaterEditListener {
            override fun onDismiss() {
                watermarkHelp.resetFlags()
                if (type == 0) {
                    watermarkHelp.changeWaterModel(data as BaseWaterModel)
                } else {
                    watermarkHelp.changeTemplate(type)
                }
            }

            override fun onShow() {}
        })
    }

    /**
     * 更新实时高德地图位置
     * @param watermark 当前水印数据model
     * */
    private fun updateMap(watermark: BaseWaterModel) {
        if (watermark.isNewMap) {
            val newMapView = binding.includeMap.includeMapJr.mMapView

            MapHelper.updateMapLayout(binding.includeMap, watermark, 1f)

            val real: Float =
                AMapUtils.calculateLineDistance(
                    LatLng(
                        latitude,
                        longitude
                    ), LatLng(
                        lastLatitude,
                        lastLongitude
                    )
                )
            //间距>100||lat、lon任一个=0||地图刷新 那么刷新地图
            if (real > 100 || lastLatitude == 0.0 || lastLongitude == 0.0 || mMapRefresh) {
                lastLatitude = latitude
                lastLongitude = longitude
                if (newMapView.visibility == View.VISIBLE && latitude > 0 && longitude > 0) {
                    GlobalScope.launch {
                        newMapView.postInvalidate()
                    }
                }
            }
            LogUtils.e("地图状态：$real > $lastLatitude > $lastLongitude > $mMapRefresh")
        }
    }

    /**
     * @param watermark 当前水印数据model
     * */
    private fun updateMapClickImage(watermark: BaseWaterModel) {
        val isShare = Tools.isWaterIdGroup11_13_16_17(watermark.id)
        if (isShare && MyApplication.mapBitmap != null) {
            binding.includeMap.includeMapMk.mapClick.setImageBitmap(MyApplication.mapBitmap)

            ShootHelper.updateCaptionLayout(
                binding,
                watermark.isOpenWork,
                Tools.isPersonalCardEnabled(watermark)
            )
        }

    }

    /**
     * 变为视频模式
     * */
    private fun switchVideoMode() {
        // shootMode is set even if the camera is already in PreviewSizes.selectedModeIndex 1. Only then is the
        // restart skipped.
        shootMode = 2
        ToastUtils2.show(
            this@ShootMainActivity,
            "视频模式"
        )
        binding.llTypesetting.visibility = View.GONE
        watermarkHelp.waterData?.let {
            if (Tools.isModelGroup61_115(it)) {
                ToastUtils2.showLong(
                    this@ShootMainActivity,
                    this@ShootMainActivity.getString(R.string.not_support_watermark_style)
                )
            }
        }
        if (PreviewSizes.selectedModeIndex != 1) {
            binding.hfImage.visibility = View.GONE
            myCamera.setFlashType(2)
            myCamera.setCameraTypeOne()
            PreviewSizes.aspectRatio = "9:16"
            restartCamera()
        }
    }

    /**
     * Province and city are reported on every success. Only positive coordinates and a non-null
     * address replace the stored values. startRightWater(false) then completes any popup waiting
     * for a fix.
     */
    private fun applyLocation(location: TencentLocation) {
        MapServiceUtils.reportEvent(location.province, location.city)
        ShootHelper.onLocated(binding)
        if (location.latitude > 0) latitude = location.latitude
        if (location.longitude > 0) longitude = location.longitude
        if (location.address != null) address = location.address
        startRightWater(false)
    }

    /**
     * Clears the reference to the settings dialog so onVip does not dismiss one that is already
     * closed.
     */
    protected open fun onDialogClosed() {
        detailDialog = null
    }

    /** Scope for the subclass's delayed work, tied to this screen. */
    protected var mScope: CoroutineScope? = CoroutineScope(Dispatchers.Main)
    protected var isBusy = false
    protected val waterView: View get() = binding.textureGroup
    protected val waterModel: BaseWaterModel? get() = watermarkHelp.waterData

    protected open fun onCountdownFinished() = shootWithWatermark()

    protected open fun shootPressed() {
        binding.button.performClick()
    }

    internal open fun prepareMap(showMap: Boolean, model: BaseWaterModel, next: () -> Unit) {
        if (showMap) requestWithCallback { next() } else next()
    }

    /**
     * Without watermark data, next is never called. Otherwise the QR is loaded first because
     * showOpenVip is false.
     */
    internal open fun prepareWatermark(next: () -> Unit) {
        val model = watermarkHelp.waterData ?: return
        loadQrCodeThen(false, model, next)
    }

    /** An edited watermark time: it keeps ticking from there. */
    protected open fun onTimeUpdate(time: Long) {
        waterTimeMillis = time
        elapsedTime = System.currentTimeMillis() - time
    }

    /** Bottom modes: 0 album, 1 photo, 2 video, 3 burst. */
    protected open fun onOptionSelected(index: Int) {
        when (index) {
            0 -> binding.includeBottom.button1.performClick()
            1 -> binding.includeBottom.button2.performClick()
            2 -> binding.includeBottom.button3.performClick()
            else -> binding.includeBottom.button4.performClick()
        }
    }

    /** Top settings: 0 flash, 1 self-timer, 2 ratio. */
    protected open fun onMenuSelected(index: Int) {
        when (index) {
            0 -> binding.ivFlash.performClick()
            1 -> binding.ivCountDown.performClick()
            else -> binding.hfImage.performClick()
        }
    }

    /**
     * The route map is loaded with the current coordinates and address, then the QR, then the
     * photo is taken.
     */
    private fun updateRouteMap(model: BaseWaterModel) {
        val data = RouteDto(latitude, longitude, address)
        ShootHelper.loadRouteMap(this, binding, data, gdJRMapView, mkBDMapView) {
            loadQrCodeThen(false, model) { takePicture() }
        }
    }
}
