/*
 * Edits one photo with a watermark template and writes a full-resolution result. The photo is
 * decoded and fitted after imageGroup is measured. Template changes then flow through setWater
 * into layoutPhoto. A worker thread scales the watermark, and applyPhotoLayout places it back on
 * the UI thread. Each layer records its preview position on the EditPhoto through view.post
 * callbacks. Saving runs checkSavePermission, then startSaving, then captureLayers (optionally
 * after a QR code is fetched), then savePhoto on a worker thread, then onSaveFinished. savePhoto
 * redraws every recorded layer onto the decoded original at saveScale. The companion's static
 * fields share the current watermark, its scale and the save flags with other classes.
 */
package com.bradabex.watermarkcamera.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.databinding.ActivityPhotoeditMainBinding
import com.bradabex.watermarkcamera.dialog.PhotoDialog
import com.bradabex.watermarkcamera.dialog.VipHintDialog
import com.bradabex.watermarkcamera.dialog.WaterSettingDialog
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_11_Model
import com.bradabex.watermarkcamera.listener.CurrentWaterProvider
import com.bradabex.watermarkcamera.listener.StatusListener
import com.bradabex.watermarkcamera.n.DefaultWaterModelProvider
import com.bradabex.watermarkcamera.n.ImageResultNotifier
import com.bradabex.watermarkcamera.popu.WaterEditPopup
import com.bradabex.watermarkcamera.popup.SaveImagePopup
import com.bradabex.watermarkcamera.utils.AnalyticsEvents
import com.bradabex.watermarkcamera.utils.AppPrefs
import com.bradabex.watermarkcamera.utils.BitmapUtils
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.GDMapUtils
import com.bradabex.watermarkcamera.utils.MapServiceUtils
import com.bradabex.watermarkcamera.utils.MediaUtils
import com.bradabex.watermarkcamera.utils.NavigationUtils
import com.bradabex.watermarkcamera.utils.ShootHelper
import com.bradabex.watermarkcamera.utils.ShootMainUtils
import com.bradabex.watermarkcamera.utils.StatusCodes
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.ViewCapture
import com.bradabex.watermarkcamera.utils.WaterApiClient
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.utils.waterSetting.WatermarkModelFactory
import com.google.gson.GsonBuilder
import com.http.model.EditPhoto
import com.luck.picture.oldlib.permission.PermissionUtils
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationRequest
import com.utils.toolbox.DateUtils
import com.utils.toolbox.DensityUtil
import com.utils.toolbox.FileUtils
import com.utils.toolbox.ToastUtils2
import com.utils.toolbox.callbacks.DataEventDispatcher
import com.utils.toolbox.callbacks.DataEventListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import net.api.ApiService

/**
 * Puts a watermark on one photo (extra "imagePath") and saves a full-resolution copy. The photo
 * opens with the template last used; the template list, the watermark editor, dragging (place) and
 * the corner handle (size) change it, and the photo can be rotated or cropped. Saving draws every
 * layer the template has (anti-fake mark, tiled declaration, brand, personal card, work number,
 * map or QR code, closeout stamp, signature, the watermark itself and the bottom-right mark) into
 * the photo, at the place and size they have on screen. PhotoEditMainActivity2 does the same for
 * several photos.
 *
 * Layer positions are kept in preview pixels on the EditPhoto (-1: no such layer); the preview is
 * the photo fitted into imageGroup, and saving multiplies by the ratio of the two widths.
 */
class PhotoEditMainActivity : BaseActivity<ActivityPhotoeditMainBinding>(), View.OnClickListener,
    DataEventListener, CurrentWaterProvider, StatusListener, WaterEditPopup.WaterEditListener,
    View.OnTouchListener, WaterSettingDialog.VipListener, WaterSettingDialog.DismissListener,
    TencentLocationListener {

    companion object {
        /** True while a save lays the templates out for the full picture (maps hidden and so on). */
        @JvmField
        var sFullScreen = false

        /** True while a save of a sunscreen template captures its full-screen layout. */
        @JvmField
        var isSunFullScreen = false

        /** The watermark's scale on the photo; full-frame templates size text and padding with it. */
        @JvmField
        var sScale = 1.0f

        /** The watermark being edited, which the watermark editor opens ("WATER_0X100"). */
        @JvmField
        var sWaterModel: BaseWaterModel? = null

        /**
         * Weak, so a finished editor can still be collected. onDestroy clears it only while it
         * still points at that instance, so an older editor's destroy does not drop a newer
         * editor.
         */
        private var current: WeakReference<PhotoEditMainActivity>? = null

        /** The bottom-right mark as last laid out; drawn into the photo on saving. */
        private var rightWaterBitmap: Bitmap? = null

        @JvmStatic
        fun onBitmapSaved(bitmap: Bitmap) {
            // Kept statically and drawn by savePhoto only while the bottom-right mark's view is
            // visible; updateRightWater sets it back to null when the mark is switched off.
            rightWaterBitmap = bitmap
        }

        /**
         * The watermark with an AI count filled in (the rebar and face templates), at the size it is
         * drawn into the photo; null while no editor has a watermark.
         */
        @JvmStatic
        fun createWaterBitmap(number: String): Bitmap? {
            // Any missing piece (no live editor, no watermark model or no inflated template view)
            // gives null before anything is touched.
            val editor = current?.get() ?: return null
            val water = sWaterModel ?: return null
            val view = editor.waterView ?: return null
            // Writes onto the shared model, so the number also stays in every later capture of
            // this watermark.
            water.aiNumber = number
            // Binds the model to the view again, so the capture below already shows the new
            // number.
            WatermarkModelFactory.createWatermarkModel(water, editor.waterLayoutId, view)
            val bitmap = ViewCapture.captureWatermarkedView(
                view, editor.waterLayoutId, water.themeStyle, editor.photo.size[0], editor.photo.size[1]
            )
            // nowScale × saveScale turns the preview-size capture into output pixels. For example,
            // 0.5 × 4 = 2.0. saveScale is still 1 until savePhoto has run once, so the picture is
            // then at preview scale; the capture is recycled unless the product is exactly 1.
            return editor.scaleBitmap(bitmap, editor.photo.nowScale * editor.saveScale)
        }

        /** The configured map starts where the photos are taken. */
        @JvmStatic
        fun onMapReady(map: AMap) {
            GDMapUtils.moveCamera(map, GDMapUtils.getDefaultLatLng(), 14.5f)
        }

        /** The save is over once its dialog is closed. */
        @JvmStatic
        fun endSave(closed: Boolean) {
            // Both flags go back to false, so later layouts are laid out for the preview again
            // rather than for the full picture.
            sFullScreen = false
            isSunFullScreen = false
        }

        /** A photo that cannot be read closes the editor once the user has seen why. */
        @JvmStatic
        fun closeEditor(closed: Boolean) {
            // Does nothing once the editor is destroyed, because the weak reference is then empty
            // or cleared.
            current?.get()?.finish()
        }
    }

    private lateinit var mapView: MapView
    private lateinit var layoutHelper: WaterEditPopup
    private lateinit var photo: EditPhoto
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The layout resource of the current template; with no model on the photo, layoutPhoto hides
     * every layer whatever this holds.
     */
    private var waterLayoutId = 0
    /**
     * The inflated template view. It is re-bound and captured for every watermark picture, and for
     * signature templates it is moved into fullScreen itself.
     */
    private var waterView: View? = null
    private var waterIconView: ImageView? = null
    /**
     * The watermark captured at scale 1. Each resize and render scales from this copy, so repeated
     * drags do not compound the loss of quality.
     */
    private var sourceBitmap: Bitmap? = null
    private val scaleMatrix = Matrix()
    /**
     * The live on-screen scale. A resize drag changes it freely and commitScale clamps it to
     * minScaleLimit.
     */
    private var waterScale = 1.0f
    private var minScaleLimit = 0.3f
    private var brandScale = 1.0f
    private val brandMinScale = 0.6f
    /**
     * 0 means not yet computed; computeAntiFakeScale fills it once per activity.
     */
    private var antiFakeScale = 0f
    private val antiFakeMinScale = 0.3f
    /**
     * 0 means not yet computed; computeMinZoom fills it once from the first fitted size.
     */
    private var closeoutScale = 0f
    /**
     * 0 means the user has not picked a size in PhotoDialog, so the watermark scale is used
     * instead.
     */
    private var workScale = 0f
    private var isPortrait = true
    private var isSpecialWater = false
    private var isSignatureWater = false
    /**
     * Committed scroll offsets of waterLayout in preview pixels; a drag only adds to them on
     * release.
     */
    private var moveX = 0f
    private var moveY = 0f
    private var touchStartX = 0f
    private var touchStartY = 0f
    /**
     * The live offset of the current drag; both still 0 on release means the gesture was a tap.
     */
    private var touchDeltaX = 0f
    private var touchDeltaY = 0f
    private var touchDownTime = 0L
    /**
     * Margins of the bottom-right mark from the config, in preview pixels; savePhoto multiplies
     * them by saveScale.
     */
    private var marginHorizontal = 0
    private var marginVertical = 0
    private var sensorManager: SensorManager? = null
    private var sensorListener: SensorEventListener? = null
    /**
     * The heading text from the sensor callback, copied into a new map's chooseFw.
     */
    private var lastWaterText = ""

    /** Output pixels per preview pixel; set when saving starts. */
    private var saveScale = 1f

    /**
     * Captured before saving: the map or QR block, the personal card, the work number, the
     * full-screen template.
     */
    private var mapBitmap: Bitmap? = null
    private var workBitmap: Bitmap? = null
    /**
     * The top of rlMapQrcode at capture time; savePhoto uses it instead of mapT while the work
     * number block is visible.
     */
    private var mapTop = 0
    private var personalBitmap: Bitmap? = null
    private var fullScreenBitmap: Bitmap? = null
    /**
     * The QR text; while it is non-empty after a save, the saved picture is registered with it.
     * onSaveFinished empties it.
     */
    private var waterText = ""
    /**
     * The option picked in SaveImagePopup; 0 writes beside the original, anything else writes to
     * the camera folder.
     */
    private var saveMode = 0

    override fun initView(savedInstanceState: Bundle?) {
        // mapView.onCreate must run before any other use of the map, including configureMap
        // further down.
        mapView = binding.includeMap.includeMapJr.mMapView
        mapView.onCreate(savedInstanceState)
        // Set early, so the static callbacks (closeEditor, createWaterBitmap) already find this
        // editor.
        current = WeakReference(this)
        val app = MyApplication.getInstance()
        app.isPhotoEditOpen = true
        app.isPhotoEditMap = true
        app.isPhotoEditWater = true
        // A missing extra becomes an empty path, which is passed on as it is.
        val path = intent.getStringExtra("imagePath") ?: ""
        MyApplication.currentPath = path
        val size = AppPrefs.getInstance(this).getWaterSize(isPortrait)
        // The only IntArray argument is the fitted size pair. It starts at 0,0, which keeps
        // setWater from laying out before loadPhoto has fitted the photo.
        photo = EditPhoto(
            "", null, 0, 0f, 0, 1f, intArrayOf(0, 0), size?.width?.toFloat() ?: 0f,
            size?.height?.toFloat() ?: 0f, 0f, 0f, 0f, path,
            -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 0
        )
        DataEventDispatcher.addListener(this)
        ImageResultNotifier.register(this)
        DefaultWaterModelProvider.register(this)
        WaterEditPopup.currentTabIndex = -1
        // Cleared so that a flag left from an earlier crop is not taken as this photo's crop in
        // onActivityResult.
        ImageCropActivity.cropped = false
        layoutHelper = WaterEditPopup(this, 1, true)
        layoutHelper.setDismissListener(this)
        if (!app.getConfigInfo().isOpenYouXia) {
            // Without the feature in the config, the entry to the bottom-right mark is hidden.
            binding.llRightCorner.visibility = View.GONE
        }
        binding.rlVideo.visibility = View.GONE
        binding.rlVideoEdit.visibility = View.GONE
        initListeners()
        Tools.setWorkViews(binding.includeWork.workTime, binding.includeWork.workNumber)
        // The answer for permission type 2 comes back through onToggleResult.
        PermissionUtils.requestPermissionsForType(this, 2, PhotoEditToggleCallback(this))
        GDMapUtils.configureMap(mapView.map, PhotoEditMapCallback.INSTANCE)
        // The sensor manager and listener come back through onSensorReady, so onDestroy can
        // unregister them.
        ShootMainUtils.registerSensors(this, PhotoEditSensorCallback(this))
        // imageGroup is measured by then, which the fitting of the photo needs.
        binding.imageGroup.post { loadPhoto() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        // Every one of these views goes through onClick, which picks the action by identity.
        listOf(
            binding.includeTop.rightBack, binding.includeTop.rightSave, binding.tvBackBottom, binding.tvSaveBottom,
            binding.llBackBottom, binding.llSaveBottom, binding.llPaster, binding.llRotate, binding.llRightCorner,
            binding.llClip, binding.llMove1, binding.llLola, binding.imageDelete
        ).forEach { it.setOnClickListener(this) }
        binding.includeTop.rightTitle.text = "图片编辑"
        // Both views share onTouch. The corner handle resizes, and the watermark picture drags or,
        // on a short tap, opens the editor.
        binding.imageScale.setOnTouchListener(this)
        binding.waterImage.setOnTouchListener(this)
        binding.includeWork.rlWorkNumber.setOnClickListener {
            // The dialog opens at the size the user picked last, or at the watermark's scale when
            // none was picked; the new value comes back in onScaleChanged.
            val scale = if (workScale > 0f) workScale else waterScale
            PhotoDialog(this, scale, 1, PhotoEditFloatCallback(this)).show()
        }
        binding.imageVip.setOnClickListener { Tools.openVipWeb(this, true) }
    }

    /** Location is asked for once permission 2 (location) is answered. */
    fun onToggleResult(granted: Boolean) {
        // When permission is refused, no location is requested, and the application keeps whatever
        // location it already holds.
        if (granted) {
            MapServiceUtils.createLocationRequest(PhotoEditLocationCallback(this))
        }
    }

    fun onLocationRequest(request: TencentLocationRequest) {
        // Updates arrive in onLocationChanged, and onDestroy stops them.
        MapServiceUtils.requestLocationUpdates(this, request, this)
    }

    fun onSensorReady(manager: SensorManager, listener: SensorEventListener, heading: String) {
        // Kept only so that onDestroy can unregister the listener.
        sensorManager = manager
        sensorListener = listener
        lastWaterText = heading
    }

    /**
     * Decodes the photo upright (EXIF and the user's turns), fits it into imageGroup and shows the
     * last used template on it, or the one already chosen.
     */
    private fun loadPhoto() {
        val decoded = MediaUtils.decodeRotatedBitmap(photo.path)
        // An unreadable photo or one with no pixels shows dialog 13 and stops. The preview and
        // size stay unset, so layoutPhoto will return early.
        if (decoded == null || decoded.width == 0 || decoded.height == 0) {
            Tools.showSaveDialog(this, 13, false, PhotoEditFlagSinkTwo.INSTANCE)
            return
        }
        // The user's own turns are applied on top of the upright decode. Each turn recycles the
        // previous bitmap.
        val rotated = if (photo.rotate != 0) rotateBitmap(photo.rotate, decoded) else decoded
        var groupWidth = binding.imageGroup.width
        var groupHeight = binding.imageGroup.height
        // Before imageGroup is measured, the screen size stands in, so the fit never divides into
        // zero.
        if (groupWidth == 0 || groupHeight == 0) {
            groupWidth = DensityUtil.getScreenWidth(this)
            groupHeight = DensityUtil.getScreenHeight(this)
        }
        // The smaller ratio keeps the whole photo inside the group. For example, a 4000x3000 photo
        // in a 1080x1600 group gives min(0.27, 0.533) = 0.27, which shows it at 1080x810.
        val fit = minOf(groupWidth.toFloat() / rotated.width, groupHeight.toFloat() / rotated.height)
        // At least 1 px on each side, because createScaledBitmap refuses a zero size.
        val width = maxOf(1, (rotated.width * fit).toInt())
        val height = maxOf(1, (rotated.height * fit).toInt())
        val shown = Bitmap.createScaledBitmap(rotated, width, height, true)
        binding.imageView.setImageBitmap(shown)
        setViewSize(binding.imageView, width, height)
        photo.size = intArrayOf(width, height)
        // A square photo counts as portrait, both here and in the orientation-keyed preferences.
        isPortrait = height >= width
        MyApplication.editPageBitmap = shown
        // With no model yet, the last used template id picks the layout, and showPage builds and
        // lays it out. After a rotate or crop, the current template is only laid out again.
        if (photo.mode == null) {
            showPage(WatermarkUtils2.getTemplateLayout(MyApplication.getInstance().getPrefs().getWaterId(), true), 1)
        } else {
            layoutPhoto(waterLayoutId)
        }
    }

    private fun setViewSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    /**
     * Sizes the overlay frames like the photo, so all preview positions share its origin, builds the
     * watermark picture at scale 1 and places the layers; the scaled picture follows on a worker
     * thread.
     */
    private fun layoutPhoto(waterId: Int) {
        val width = photo.size[0]
        val height = photo.size[1]
        // Nothing is laid out until loadPhoto has fitted the photo.
        if (width == 0 || height == 0) return
        // Runs before any layer is placed, because applyCloseout scales the stamp by its result.
        computeMinZoom(width, height)
        // All overlay frames take the photo's size, so every left and top recorded from them is
        // measured from the photo's top-left corner.
        listOf(binding.bitmapGroup, binding.rlEdit, binding.waterLayout, binding.textLayout)
            .forEach { setViewSize(it, width, height) }
        val water = photo.mode as BaseWaterModel?
        val view = waterView
        // All three are needed to show a watermark: a model on the photo, a layout and an inflated
        // view.
        if (water != null && waterId != 0 && view != null) {
            layoutHelper.loadWaterView(waterId, water)
            // The capture is made at scale 1, and renderPhoto scales it afterwards.
            sourceBitmap = ViewCapture.captureWatermarkedView(view, waterId, water.themeStyle, width, height)
            // Each apply step records its layer's left and top in a view.post, after the next
            // layout pass.
            applyWorkNumber(water)
            applyCloseout(water)
            applySignature(water)
            applyDiagram(water)
            applyBrand(water)
            binding.waterLayout.visibility = View.VISIBLE
            // The anti-fake decode and the scaling happen off the UI thread. Each call starts its
            // own thread.
            Thread { renderPhoto(water, waterId) }.start()
        } else {
            // Without a watermark, every layer is hidden.
            listOf(
                binding.waterLayout, binding.includeWork.rlWorkNumber, binding.imgCloseout, binding.imgSign,
                binding.imgDiagram, binding.imgBrand, binding.antiFake, binding.fullScreen,
                binding.includeMap.liMap, binding.includePersonal.linearBg1
            ).forEach { it.visibility = View.GONE }
        }
    }

    /**
     * Worker thread. The scale is the photo's own, else the one kept for its orientation, else one
     * computed from its shape.
     */
    private fun renderPhoto(water: BaseWaterModel, waterId: Int) {
        // When no capture exists yet, there is nothing to render, and the previous picture stays.
        val source = sourceBitmap ?: return
        val markBitmap = renderAntiFakeBitmap(water)
        var scale = photo.nowScale
        // A nowScale of 0 means this photo has not been sized yet. Only a photo wider than tall
        // uses the landscape key.
        if (scale == 0f) {
            val key = if (photo.size[0] > photo.size[1]) AppPrefs.photoEditHo else AppPrefs.photoEditVe
            // The stored default of -1 means nothing is kept for this orientation, so the scale is
            // computed from the photo's shape.
            scale = AppPrefs.getInstance(this).getValue(key, -1f) as Float
            if (scale < 0) scale = computeScale(photo.size[0], photo.size[1])
        }
        // Written back so that later layouts of the same photo reuse the scale instead of
        // computing it again.
        photo.nowScale = scale
        waterScale = scale
        sScale = scale
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        val scaled = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        // Views may only be changed on the UI thread, so the placement continues there.
        runOnUiThread {
            applyMapWater(water)
            applyPersonal(water)
            applyPhotoLayout(water, waterId, markBitmap, scaled)
        }
    }

    private fun applyPhotoLayout(water: BaseWaterModel, waterId: Int, markBitmap: Bitmap, scaled: Bitmap) {
        // A layout id of 0 means there is no template, so nothing is placed.
        if (waterId == 0) return
        if (MyApplication.showAntiFake) {
            binding.antiFake.visibility = View.VISIBLE
            binding.antiFake.setImageBitmap(markBitmap)
        } else {
            binding.antiFake.visibility = View.GONE
        }
        // Theme-style-3 templates and signature templates cannot be dragged; onTouch and this
        // method skip the scroll for them.
        isSpecialWater = Tools.isThemeStyle3(water)
        isSignatureWater = Tools.isSignatureEnabled(water)
        WatermarkViewUtils.updateWaterViews(
            isSpecialWater || isSignatureWater, binding.imageScale, binding.waterImage, binding.waterLayout,
            binding.imageDelete, binding.imageVip
        )
        if (!isSpecialWater && !isSignatureWater) {
            // The saved offsets are restored and then checked against the newly scaled size. For a
            // 400x100 mark on a 1080x810 preview, x may range from -960 to 280 and y from -70 to
            // 780.
            moveX = photo.moveX
            moveY = photo.moveY
            // At most 70 % of the watermark may leave the photo; beyond that it goes back to the corner.
            if (isOutside(moveX, moveY, scaled.width, scaled.height)) {
                moveX = 0f
                moveY = 0f
            }
            binding.waterLayout.scrollTo(moveX.toInt(), moveY.toInt())
        }
        // Written back even after a reset, so savePhoto draws the watermark where it is shown.
        photo.moveX = moveX
        photo.moveY = moveY
        // The layout behind the watermark takes the scaled picture's size.
        Tools.setWorkItemLayoutSize(binding.linearWater, water, scaled.width, scaled.height)
        showBitmap(scaled)
        updateRightWater(false)
    }

    private fun isOutside(x: Float, y: Float, waterWidth: Int, waterHeight: Int): Boolean {
        // Positive scroll values move the content left and up. So x above 0.7 of the width pushes
        // more than 70 % off the left edge, and y below -0.7 of the height pushes it off the
        // bottom edge.
        return x > waterWidth * 0.7 || x < -(photo.size[0] - waterWidth + waterWidth * 0.7) ||
            y > photo.size[1] - waterHeight * 0.3 || y < -waterHeight * 0.7
    }

    /** The anti-fake mark: its longest side 54 % of the screen width times the scene size. */
    private fun renderAntiFakeBitmap(water: BaseWaterModel): Bitmap {
        // Runs before the size formula below, because that formula reads antiFakeScale.
        computeAntiFakeScale()
        val mark = WatermarkViewUtils.decodeWaterMarkBitmap(this, "", waterLayoutId)
        // Records on the photo which mark resource savePhoto decodes again at full size.
        WatermarkViewUtils.setAntiFakeMark(photo, waterLayoutId)
        val maxWidth = DensityUtil.getScreenWidth(this) * 0.54f
        // For example, on a 1080 px screen the limit is 583.2. With a scene size of 1, a 600 px
        // longest side and antiFakeScale 1.0, the scale is 0.972. The decoded mark is recycled
        // afterwards.
        return scaleBitmap(
            mark, maxWidth * Tools.getSceneWaterSize(water) / maxOf(mark.width, mark.height) * antiFakeScale
        )
    }

    /**
     * Shows the scaled watermark: as a picture that can be dragged, or, for the full-screen
     * templates, as the template view itself with an icon that removes it.
     */
    private fun showBitmap(bitmap: Bitmap) {
        // Kept globally as the last shown watermark picture; the bottom-right page checks it.
        MyApplication.waterBitmap = bitmap
        // Cleared each time, so a template view or icon left from an earlier call never stays
        // behind.
        binding.fullScreen.removeAllViews()
        val water = sWaterModel
        // Decided from the shared model rather than from isSignatureWater, which is only set in
        // applyPhotoLayout.
        val signature = water != null && Tools.isSignatureEnabled(water)
        val icon = ImageView(this)
        waterIconView = icon
        if (signature) {
            icon.setImageResource(R.mipmap.pic_ico1)
            waterView?.let { view ->
                (view.parent as? android.view.ViewGroup)?.removeView(view)
                binding.fullScreen.addView(view)
            }
            // The remove icon is 54x26 dp and sits over the template.
            binding.fullScreen.addView(icon, DensityUtil.dp2px(this, 54f), DensityUtil.dp2px(this, 26f))
        } else {
            binding.waterImage.setImageBitmap(bitmap)
            // The brand margins follow the watermark's scale.
            Tools.setMarginsByType(binding.brandImage, waterScale, true, 3f, 0f, 3f, 3f)
            MyApplication.previewBitmap = bitmap
        }
        val visibility = if (signature) View.VISIBLE else View.GONE
        binding.fullScreen.visibility = visibility
        icon.visibility = visibility
        // waterLayout stays hidden only for signature templates, whose view is in fullScreen
        // instead.
        binding.waterLayout.visibility = if (!isSignatureWater) View.VISIBLE else View.GONE
        icon.setOnClickListener { confirmRemoveWater() }
    }

    private fun applyMapWater(water: BaseWaterModel) {
        val liMap = binding.includeMap.liMap
        // Map and QR code share the one block and its placement.
        if (water.isMap || water.isQrCode) {
            WatermarkViewUtils.applyMapWater(water, binding.includeMap, true, photo.nowScale)
            // A 10 × scale margin on the start and bottom edges. For example, scale 0.8 gives 8
            // px.
            var startMargin = photo.nowScale * 10
            // Group-11 templates with the work block on start the map at the edge, with no start
            // margin.
            if (Tools.isWaterId11Group(water.id) && (water as Water_11_Model).isOpenWork) {
                startMargin = 0f
            }
            Tools.setRelativeMarginScale(liMap, startMargin, 0f, 0f, photo.nowScale * 10)
            // Read after layout, once the margins have taken effect.
            liMap.post {
                photo.mapL = liMap.left
                photo.mapT = liMap.top
            }
            if (Tools.isLegacyWaterId(water.id)) {
                WatermarkViewUtils.adjustMapLayout(photo.nowScale, binding.includeMap.includeMapMk)
            }
            val mapImg = binding.includeMap.includeMapJr.mapImg
            // The live map shows until a still replaces it; onSaveFinished switches back to the
            // live map.
            mapImg.visibility = View.GONE
            mapView.visibility = View.VISIBLE
            if (water.isNewMap) {
                water.chooseFw = lastWaterText
                // The sensor heading is passed to the new map style.
                GDMapUtils.applyMapConfig(binding.includeMap, water, photo.nowScale)
                // The live map is replaced by a still of it, which is what gets captured.
                handler.postDelayed({
                    // The half-second wait gives the map time to draw; onDestroy removes a wait
                    // that is still pending.
                    GDMapUtils.getMapScreenshot(mapView.map, PhotoEditImageBitmapCallback(this, mapImg))
                }, 500)
            }
        } else {
            liMap.visibility = View.GONE
            // -1 tells savePhoto to skip the map.
            photo.mapL = -1
            photo.mapT = -1
        }
    }

    fun onImageReady(imageView: ImageView, bitmap: Bitmap?) {
        // Without a screenshot, the live map stays, and that is what captureLayers captures.
        if (bitmap == null) return
        imageView.setImageBitmap(bitmap)
        imageView.visibility = View.VISIBLE
        // The still is shown and the live map hidden, so captureView picks up the still.
        mapView.visibility = View.GONE
    }

    private fun applyPersonal(water: BaseWaterModel) {
        val card = binding.includePersonal.linearBg1
        if (Tools.isPersonalCardEnabled(water)) {
            // The card is sized by the photo's watermark scale.
            WatermarkViewUtils.applyPersonalInfo(this, binding, true, photo.nowScale)
            card.post {
                photo.personalL = card.left
                photo.personalT = card.top
            }
        } else {
            // -1 tells savePhoto to skip the card.
            card.visibility = View.GONE
            photo.personalL = -1
            photo.personalT = -1
        }
    }

    /** The work number block belongs to the group-11 templates that have it switched on. */
    private fun applyWorkNumber(water: BaseWaterModel) {
        val workNumber = binding.includeWork.rlWorkNumber
        // The group check comes first, so the cast only runs on group-11 models.
        if (Tools.isWaterId11Group(water.id) && (water as Water_11_Model).isOpenWork) {
            // The position is taken and the sizes are applied after layout, when left and top are
            // valid.
            workNumber.post {
                photo.workNumberL = workNumber.left
                photo.workNumberT = workNumber.top
                applyWorkTime(water, photo.nowScale, false)
            }
            // The size control appears only together with the work block.
            binding.updateSize.visibility = View.VISIBLE
        } else {
            photo.workNumberL = -1
            photo.workNumberT = -1
            workNumber.visibility = View.GONE
            binding.updateSize.visibility = View.GONE
        }
    }

    /** Text is 14 × the scale and the icons 18 × 18 × the scale; a size the user set wins. */
    private fun applyWorkTime(water: Water_11_Model, scale: Float, isAdd: Boolean) {
        val work = binding.includeWork
        Tools.setWorkInfo(
            water, work.workTime, work.workNumber, work.rlWorkNumber, work.linearNumber,
            water.isOpenWork, water.isPersonalCard, scale, isAdd
        )
        // For example, scale 0.8 with nothing picked gives 11.2 text and 14.4 px icons; a picked
        // size of 1.2 gives 16.8 text.
        val textScale = if (workScale > 0f) workScale else scale
        Tools.setImageSize(textScale, 18f, 18f, work.workTimeImg)
        Tools.setImageSize(textScale, 18f, 18f, work.workPhotoImg)
        work.workTime.textSize = textScale * 14f
        work.workNumber.textSize = textScale * 14f
    }

    /** The size picked for the work number block in PhotoDialog. */
    fun onScaleChanged(value: Float) {
        workScale = value
        // The value is kept even when the template is not group 11; the block is sized again only
        // while it is switched on.
        val water = photo.mode as? Water_11_Model ?: return
        if (water.isOpenWork) applyWorkTime(water, photo.nowScale, false)
    }

    private fun applyCloseout(water: BaseWaterModel) {
        // -1 tells savePhoto to skip the stamp.
        if (!water.isProjectCloseout) {
            binding.imgCloseout.visibility = View.GONE
            photo.closeL = -1
            photo.closeT = -1
            return
        }
        binding.imgCloseout.visibility = View.VISIBLE
        val stamp = water.projectCloseoutBitmap
        if (!stamp.isNullOrEmpty()) {
            // The decoded stamp is scaled by closeoutScale and then recycled, so a 1080x810
            // preview shows it at 0.75.
            binding.imgCloseout.setImageBitmap(scaleBitmap(BitmapUtils.decodeBase64(stamp), closeoutScale))
        }
        binding.imgCloseout.post {
            photo.closeL = binding.imgCloseout.left
            photo.closeT = binding.imgCloseout.top
        }
    }

    private fun applySignature(water: BaseWaterModel) {
        if (water.isSignature && !water.signatureIcon.isNullOrEmpty()) {
            binding.imgSign.visibility = View.VISIBLE
            // Shown at its own size on the preview, while savePhoto draws it at half size in the
            // bottom-right corner.
            binding.imgSign.setImageBitmap(BitmapUtils.decodeBase64(water.signatureIcon))
        } else {
            binding.imgSign.visibility = View.GONE
        }
    }

    /** The declaration templates tile their text over the whole photo. */
    private fun applyDiagram(water: BaseWaterModel) {
        val diagram = binding.imgDiagram
        // A view with no size yet, or no longer a size, counts as no declaration and is hidden.
        if (!(Tools.isModelGroup22_59(water) && water.iscDeclare()) || diagram.width == 0 || diagram.height == 0) {
            diagram.visibility = View.GONE
            return
        }
        diagram.visibility = View.VISIBLE
        // One tile is made from the template at the photo's preview height.
        val tile = BitmapUtils.captureView(Tools.createWaterView(this, water, photo.size[1]))
        val tiled = Bitmap.createBitmap(diagram.width, diagram.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        // The shader repeats the tile in both directions, so one rectangle fill covers the whole
        // view.
        paint.shader = BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        Canvas(tiled).drawRect(0f, 0f, diagram.width.toFloat(), diagram.height.toFloat(), paint)
        diagram.setImageBitmap(tiled)
        diagram.post {
            photo.diagramL = diagram.left
            photo.diagramT = diagram.top
        }
    }

    /** picPosition 0 draws the brand with the watermark, so it has no place of its own. */
    private fun applyBrand(water: BaseWaterModel) {
        // -1 keeps savePhoto's separate brand step from drawing the icon; the watermark step draws
        // it above the watermark instead.
        if (water.picPosition == 0) {
            photo.brandL = -1
            photo.brandT = -1
        } else {
            // The brand is sized from the photo's shape before its view is laid out.
            computeBrandScale()
            binding.imgBrand.post {
                photo.brandL = binding.imgBrand.left
                photo.brandT = binding.imgBrand.top
            }
        }
        // The brand view is configured in both cases, including for picPosition 0.
        WatermarkViewUtils.applyBrandView(water, binding.imgBrand, binding.brandImage, waterScale)
    }

    /** The bottom-right mark shows when it is switched on and made for this orientation. */
    private fun updateRightWater(showRight: Boolean) {
        val config = MyApplication.getInstance().getConfigInfo()
        val setting = config.editYxwaterSeting
        val file = File(FileUtils.getWatermarkVideoPath(this, isPortrait))
        // All three are needed: the feature in the config, a setting for it, and a mark file for
        // this orientation.
        if (config.isOpenYouXia && setting != null && file.exists()) {
            binding.includeRightWater.linearWater.visibility = View.VISIBLE
            // The mark laid out here is handed to the callback; the companion's onBitmapSaved is
            // the member shown that stores such a picture for savePhoto.
            WatermarkViewUtils.applyRightWater(this, brandScale, showRight, binding, isPortrait, BitmapSaveCallback.INSTANCE)
            marginHorizontal = setting.marginHorizontal
            marginVertical = setting.marginVertical
        } else {
            binding.includeRightWater.linearWater.visibility = View.GONE
            // Dropped so that a mark from earlier is not drawn into the saved photo.
            rightWaterBitmap = null
        }
    }

    override fun onClick(v: View) {
        when (v) {
            // Leaving discards the edits; nothing is saved.
            binding.includeTop.rightBack, binding.tvBackBottom, binding.llBackBottom -> finish()
            binding.includeTop.rightSave, binding.tvSaveBottom, binding.llSaveBottom -> {
                AnalyticsEvents.Logger.logEvent(this, "album_preservation")
                checkSavePermission()
            }
            // Opens the template popup on its first tab for the current template.
            binding.llPaster -> layoutHelper.show(waterLayoutId, sWaterModel, binding.rlParent, 0)
            binding.imageDelete -> confirmRemoveWater()
            binding.llRotate -> {
                // Turns clockwise by 90; the watermark goes back to the corner of the turned photo.
                photo.rotate = (photo.rotate + 90) % 360
                photo.moveX = 0f
                photo.moveY = 0f
                // Decodes and fits again, and then lays out the current template on the new shape.
                loadPhoto()
            }
            binding.llRightCorner -> {
                // Without a watermark, the global picture is cleared, so the next page does not
                // show an old one.
                if (sWaterModel == null) MyApplication.waterBitmap = null
                Tools.startRightWaterMark(this, false, true, photo.path, getBaseScale(), isPortrait)
            }
            binding.llClip -> {
                // The crop works on the full-resolution upright photo; an unreadable photo simply
                // does nothing.
                val full = decodeForSaving() ?: return
                // Handed over through MyApplication; onActivityResult reads it back and clears it.
                MyApplication.editImage = full
                startActivityForResult(Intent(this, ImageCropActivity::class.java), REQUEST_CROP)
            }
            binding.llMove1 -> {
                val water = sWaterModel
                // Only these two template ids open the fine-position page.
                if (water != null && (water.id == "61" || water.id == "77")) {
                    startActivityForResult(
                        Intent(this, WaterMoveActivity::class.java)
                            .putExtra("image_path", photo.path).putExtra("OBJECTID", water), REQUEST_MOVE
                    )
                } else {
                    ToastUtils2.show(this, "当前水印不支持微调位置")
                }
            }
            binding.llLola -> startActivity(
                Intent(this, SettingLoLaActivity::class.java).putExtra(
                    "openLoLa", AppPrefs.getInstance(this).getValue(AppPrefs.settingLoLaSwitch, false) as Boolean
                )
            )
        }
    }

    private fun confirmRemoveWater() {
        // The answer from dialog 6 arrives in onFlagResult.
        Tools.showSaveDialog(this, 6, true, PhotoEditFlagCallback(this))
    }

    /** Either answer of "删除水印" takes the watermark off this photo. */
    fun onFlagResult(all: Boolean) {
        photo.mode = null
        photo.id = ""
        sWaterModel = null
        // waterLayoutId is left as it is, but with no model on the photo, layoutPhoto hides every
        // layer.
        layoutPhoto(waterLayoutId)
    }

    /** Checks in order: all-files access, signed in, VIP; then the save popup. */
    private fun checkSavePermission() {
        // On Android 11 and later, the app first sends the user to all-files access. The save
        // stops here, so the user has to tap save again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            ToastUtils2.showNotice(this, "保存图片需要获取SD卡权限")
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.data = Uri.fromParts("package", packageName, null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            return
        }
        // isDarkModeEnabled serves as the signed-in test here, as it does in reportWaterUse.
        if (!isDarkModeEnabled()) {
            NavigationUtils.startLoginActivity(this)
            return
        }
        if (Tools.isNotVipAndNotFree()) {
            MyApplication.vipSource = StatusCodes.getCodeTwo()
            VipHintDialog(this).show()
            return
        }
        // The use report runs on its own thread, in parallel with the save.
        Thread { reportWaterUse() }.start()
        val popup = SaveImagePopup(this)
        popup.setListener(object : SaveImagePopup.SaveImageClickListener {
            override fun onSelected(index: Int) {
                popup.dismiss()
                // The picked index becomes saveMode.
                startSaving(index)
            }

            override fun onContactClicked() {
                Tools.openPushChat(this@PhotoEditMainActivity)
            }

            override fun onCancel() {}
        })
        popup.show(binding.rlParent)
    }

    private fun reportWaterUse() {
        val water = sWaterModel ?: return
        val app = MyApplication.getInstance()
        // A user who is not signed in is reported as 0.
        val uid = if (isDarkModeEnabled()) app.userInfo.userId else 0
        ApiService.getInstance().reportWaterUse(uid, water.id, water.iconId, app.waterUseSource)
    }

    /**
     * Mode 0 saves beside the original keeping its EXIF, any other mode into the camera folder.
     * The blocks drawn from views are captured first; a QR code watermark loads its code before.
     */
    private fun startSaving(mode: Int) {
        saveMode = mode
        // Set before any capture, so the templates lay out for the full picture; endSave clears
        // both flags.
        sFullScreen = true
        isSunFullScreen = MyApplication.getInstance().isSunscreenMode()
        showLoading()
        // The remove icon is hidden so it is not captured into the photo.
        waterIconView?.visibility = View.GONE
        val water = sWaterModel
        if (water != null && water.isQrCode) {
            // The code comes back through onImageResult or onTextResult, and only then are the
            // layers captured.
            ShootMainUtils.showQrCode(this, water, PhotoEditStringCallback(this, 0))
        } else {
            captureLayers()
        }
    }

    /** The QR text of the watermark, handed over as the file showQrCode wrote it to. */
    fun onTextResult(index: Int, textFile: String) {
        val file = File(textFile)
        // The result is either a path to a file holding the text or the text itself.
        waterText = if (file.exists()) file.readText() else textFile
        captureLayers()
    }

    fun onImageResult(index: Int, bitmap: Bitmap, text: String) {
        // The code image is placed before captureLayers runs, so the map/QR capture contains it.
        binding.includeMap.includeMapMk.qrCodeImgTopMake.setImageBitmap(bitmap)
        onTextResult(index, text)
    }

    private fun captureLayers() {
        // Views can only be captured on the UI thread, so every view-based layer is captured here
        // before the worker starts.
        mapBitmap = BitmapUtils.captureView(binding.includeMap.liMap)
        mapTop = binding.rlMapQrcode.top
        personalBitmap = BitmapUtils.captureView(binding.includePersonal.linearBg1)
        // The work block is captured only when it has a position.
        workBitmap = if (photo.workNumberL != -1) BitmapUtils.captureView(binding.includeWork.rlWorkNumber) else null
        fullScreenBitmap = if (isSignatureWater) BitmapUtils.captureView(binding.fullScreen) else null
        // Only signature templates get their remove icon back after the capture.
        waterIconView?.visibility = if (isSignatureWater) View.VISIBLE else View.GONE
        Thread { savePhoto() }.start()
    }

    /** The photo as stored, upright and mutable; null when it cannot be read. */
    private fun decodeForSaving(): Bitmap? {
        // A fresh full-resolution decode. copy makes it mutable, because a Canvas can only draw
        // into a mutable bitmap.
        val decoded = BitmapFactory.decodeFile(photo.path) ?: return null
        // EXIF and the user's turns add up. For example, 90 + 270 = 360, which leaves the bitmap
        // as it is.
        return rotateBitmap(readExifRotation(photo.path) + photo.rotate, decoded.copy(Bitmap.Config.ARGB_8888, true))
    }

    /** Worker thread: draws each layer over the earlier ones, then stores the picture. */
    private fun savePhoto() {
        var bmp = decodeForSaving()
        val water = photo.mode as BaseWaterModel?
        if (bmp == null) {
            runOnUiThread {
                dismissLoading()
                Tools.showSaveDialog(this, 13, false, PhotoEditFlagSinkTwo.INSTANCE)
            }
            return
        }
        val width = bmp.width
        val height = bmp.height
        // Output pixels per preview pixel. For example, 4000 decoded across a 1000 px wide preview
        // gives 4.
        saveScale = width * 1f / photo.size[0]
        val scale = saveScale
        var canvas = Canvas(bmp)
        val p = Paint()
        // Without a watermark id, only the bottom-right mark can be drawn.
        if (water != null && photo.id.isNotEmpty()) {
            // The same size formula as on the preview, times saveScale, drawn at the centre; id
            // "35" never gets it.
            if (water.isWatermark && water.id != "35") {
                val mark = BitmapFactory.decodeResource(resources, photo.antiFakeId)
                if (mark != null) {
                    val size = DensityUtil.getScreenWidth(this) * 0.54f * Tools.getSceneWaterSize(water) /
                        maxOf(mark.width, mark.height) * antiFakeScale * scale
                    val resized = scaleBitmap(mark, size)
                    canvas.drawBitmap(resized, (width - resized.width) / 2f, (height - resized.height) / 2f, p)
                }
            }
            if (Tools.isModelGroup22_59(water) && water.iscDeclare()) {
                // The tiles are built at preview size and then scaled up, so their spacing matches
                // the preview.
                canvas.drawBitmap(scaleBitmap(BitmapUtils.buildTiledWatermark(water, this, photo.size[0], photo.size[1]), scale), 0f, 0f, p)
            }
            if (photo.brandL != -1 && photo.brandT != -1 && water.icon.isNotEmpty()) {
                // Computed again from the photo's shape; the icon size is brandScale × saveScale.
                computeBrandScale()
                val brand = scaleBitmap(BitmapUtils.decodeBase64(water.icon), brandScale * scale)
                canvas.drawBitmap(brand, photo.brandL * scale, photo.brandT * scale, p)
            }
            val personal = personalBitmap
            // The card is drawn only while the template still has it switched on.
            if (photo.personalL != -1 && photo.personalT != -1 && personal != null && Tools.isPersonalCardEnabled(water)) {
                canvas.drawBitmap(scaleCopy(personal, scale), photo.personalL * scale, photo.personalT * scale, p)
            }
            val work = workBitmap
            if (photo.workNumberL != -1 && photo.workNumberT != -1 && work != null) {
                canvas.drawBitmap(scaleCopy(work, scale), photo.workNumberL * scale, photo.workNumberT * scale, p)
            }
            val map = mapBitmap
            if (photo.mapL != -1 && photo.mapT != -1 && map != null) {
                // While the work block is visible, the map top taken at capture time is used
                // instead of the top recorded at layout.
                val top = if (binding.includeWork.rlWorkNumber.visibility == View.VISIBLE) mapTop else photo.mapT
                canvas.drawBitmap(scaleCopy(map, scale), photo.mapL * scale, top * scale, p)
            }
            if (photo.closeL != -1 && photo.closeT != -1 && !water.projectCloseoutBitmap.isNullOrEmpty()) {
                // The stamp goes to closeoutScale × saveScale at its recorded place.
                val stamp = scaleBitmap(BitmapUtils.decodeBase64(water.projectCloseoutBitmap), closeoutScale * scale)
                canvas.drawBitmap(stamp, photo.closeL * scale, photo.closeT * scale, p)
            }
            if (Tools.isSignatureEnabled(water) && !water.signatureIcon.isNullOrEmpty()) {
                val sign = BitmapUtils.decodeBase64(water.signatureIcon)
                // The signature is halved and placed flush in the bottom-right corner, without the
                // saveScale factor.
                val half = Bitmap.createScaledBitmap(sign, maxOf(1, sign.width / 2), maxOf(1, sign.height / 2), true)
                canvas.drawBitmap(half, (width - half.width).toFloat(), (height - half.height).toFloat(), p)
            }
            if (water.themeStyle != 3) {
                val full = fullScreenBitmap
                if (isSignatureWater && full != null) {
                    // The full-screen capture has the preview's shape, so it is stretched onto the
                    // whole photo.
                    canvas.drawBitmap(Bitmap.createScaledBitmap(full, width, height, true), 0f, 0f, p)
                } else {
                    // The picture is built at scale 1 and then scaled by the watermark scale times
                    // saveScale.
                    val mark = scaleCopy(buildWaterBitmap(water), photo.nowScale * scale)
                    // scrollTo moves the content the other way, hence the minus: the watermark's
                    // bottom-left is at (-moveX, height - moveY) in preview pixels.
                    val left = -photo.moveX * scale
                    // For example, with moveX -100, moveY 50, a preview height of 810, scale 4 and
                    // a mark 400 high, the left is 400 and the top is 760 × 4 − 400 = 2640.
                    val top = (photo.size[1] - photo.moveY) * scale - mark.height
                    canvas.drawBitmap(mark, left, top, p)
                    if (water.icon.isNotEmpty() && water.picPosition == 0 && binding.brandImage.visibility == View.VISIBLE) {
                        // The brand view is captured at preview size and set directly above the
                        // watermark's top-left corner.
                        val icon = scaleBitmap(BitmapUtils.captureView(binding.brandImage), scale)
                        canvas.drawBitmap(icon, left, top - icon.height, p)
                    }
                }
            } else {
                val view = waterView
                if (view != null) {
                    WatermarkModelFactory.createWatermarkModel(water, waterLayoutId, view, false, true, false)
                    val styled = ViewCapture.captureWatermarkedView(view, waterLayoutId, water.themeStyle, photo.size[0], photo.size[1])
                    // Theme-style-3 templates join the photo and the template into a new picture,
                    // so the canvas is rebuilt for the drawing that follows.
                    bmp = BitmapUtils.stackWithBackground(bmp, styled, water.textColor)
                    canvas = Canvas(bmp)
                }
            }
        }
        val right = rightWaterBitmap
        if (binding.includeRightWater.linearWater.visibility == View.VISIBLE && right != null) {
            val mark = scaleCopy(right, scale)
            // The mark is inset from the bottom-right corner by its margins times saveScale. For
            // example, margins of 10 and scale 4 leave 40 px.
            canvas.drawBitmap(mark, width - mark.width - marginHorizontal * scale, height - mark.height - marginVertical * scale, p)
        }
        // Beside the original, also after a crop (whose file is in the cache).
        val original = intent.getStringExtra("imagePath") ?: photo.path
        // Mode 0 writes beside the original with its EXIF kept; other modes write to the camera
        // folder.
        val savePath = if (saveMode == 0) FileUtils.saveBitmapKeepingExif(original, bmp) else FileUtils.saveBitmapToCameraDir(bmp)
        MediaUtils.scanMediaFile(savePath)
        runOnUiThread {
            dismissLoading()
            // Only a QR template with QR text waits for the registration to finish.
            if (water != null && Tools.isQrCodeEnabled(water) && waterText.isNotEmpty()) {
                // The QR code on the photo is registered with the picture it is on.
                val dialog = ProgressDialog(this)
                dialog.setMessage("正在处理中...")
                dialog.setCancelable(false)
                dialog.show()
                WaterApiClient.queryQrCode(this, savePath, waterText, SaveFinishedCallback(this, savePath, dialog))
            } else {
                onSaveFinished(savePath, null, true)
            }
        }
    }

    /**
     * success is false only when the QR code could not be registered; the photo is saved either
     * way, and the live map comes back for further editing.
     */
    fun onSaveFinished(path: String, dialog: ProgressDialog?, success: Boolean) {
        // The captures and the QR text are dropped, so the next save starts from new ones.
        dialog?.dismiss()
        mapBitmap = null
        workBitmap = null
        personalBitmap = null
        fullScreenBitmap = null
        waterText = ""
        // The live map comes back in place of the still taken for the capture.
        mapView.visibility = View.VISIBLE
        binding.includeMap.includeMapJr.mapImg.visibility = View.GONE
        // Listeners are told about the new file whether or not the QR code was registered.
        ImageResultNotifier.notifyResult(path, 0)
        if (success) {
            // Dialog 8's answer goes to onVisibilityResult.
            Tools.showSaveDialog(this, 8, true, PhotoEditVisibilityCallback(this))
        } else {
            Tools.showSaveDialog(this, 14, false, PhotoEditFlagSink.INSTANCE)
        }
    }

    /**
     * The watermark picture for the photo: the auto number moves on by one for each save and the
     * coordinates take their live digits, then the template is drawn again.
     */
    private fun buildWaterBitmap(water: BaseWaterModel): Bitmap {
        if (water.isWaterNumberIsAuto) {
            // The number is advanced before the capture, so each saved photo carries the next one.
            water.waterNumber = DataUtils.nextWaterNumber(water.waterNumber, water.id)
        }
        if (!water.loLa.isNullOrEmpty() && !MyApplication.lockLoLa) {
            // An index of -1 falls back to 0.
            val index = if (water.loLaIndex == -1) 0 else water.loLaIndex
            val lo = ShootMainUtils.addRandomDigits(DataUtils.getLoLaPart(water.loLa, true, false), index, 0)
            val la = ShootMainUtils.addRandomDigits(DataUtils.getLoLaPart(water.loLa, false, false), index, 1)
            // The live digits are written back to the model, so the preview also shows them later.
            water.loLa = "$lo,$la"
        }
        // Without a template view, the scale-1 capture made at layout time is used.
        val view = waterView ?: return sourceBitmap!!
        WatermarkModelFactory.createWatermarkModel(water, waterLayoutId, view, false, false, false)
        // Captured at preview size and scale 1; savePhoto does the scaling.
        return ViewCapture.captureWatermarkedView(view, waterLayoutId, water.themeStyle, photo.size[0], photo.size[1])
    }

    /** After the "保存成功" dialog the user goes back or keeps editing. */
    fun onVisibilityResult(back: Boolean) {
        // The save flags are cleared whether the user leaves or stays.
        endSave(back)
        if (back) finish()
    }

    // --- the watermark chosen, edited or opened elsewhere ---

    override fun showPage(layoutId: Int, source: Int) {
        AnalyticsEvents.Logger.logEvent(this, "album_Left_success")
        waterLayoutId = layoutId
        // Each pick inflates a new view for its layout.
        val view = LayoutInflater.from(this).inflate(layoutId, null)
        waterView = view
        // With no model to start from, a default model is built. If none comes back, the layout id
        // and view have already changed, but the photo keeps its old model.
        val water = WatermarkModelFactory.createWatermarkModel(null, layoutId, view, false, false, true) ?: return
        setWater(water)
    }

    /** The template library tells a picked layout through DataEventDispatcher.dispatchLayoutChanged. */
    override fun onLayoutChanged(type: Int, direction: Int) = showPage(type, direction)

    override fun onDataLoaded(bean: Any, position: Int) {
        val water = bean as BaseWaterModel
        // A template from the list starts at the current time, in its own date format.
        water.date = DateUtils.formatNow(water.formateDate)
        AnalyticsEvents.Logger.logEvent(this, "album_Left_success")
        // The layout is looked up from the picked template's id.
        waterLayoutId = WatermarkUtils2.getTemplateLayout(water.id, false)
        val view = LayoutInflater.from(this).inflate(waterLayoutId, null)
        waterView = view
        WatermarkModelFactory.createWatermarkModel(water, waterLayoutId, view, false, false, true)
        setWater(water)
    }

    override fun onDataChanged(bean: Any, position: Int) {
        val water = bean as BaseWaterModel
        // Lets NaN and infinite floats in the model serialize instead of failing.
        val gson = GsonBuilder().serializeSpecialFloatingPointValues().create()
        // Stored by template id, so the edited values are used again the next time.
        WaterDbManager.getInstance().saveWater(water.id, gson.toJson(water))
        // The model is saved even when there is no view to show it on.
        val view = waterView ?: return
        WatermarkModelFactory.createWatermarkModel(water, waterLayoutId, view, false, false, false)
        setWater(water)
    }

    private fun setWater(water: BaseWaterModel) {
        // Sets the shared model that the editor, the callbacks and savePhoto read.
        sWaterModel = water
        photo.mode = water
        photo.id = water.id
        // Before the photo is fitted, there is nothing to lay out on.
        if (photo.size[0] != 0 && photo.size[1] != 0) {
            layoutPhoto(waterLayoutId)
        }
    }

    override fun onShowWaterDialog(water: Any, layoutId: Int, source: Int, tId: String) {
        // The dialog reports back through this activity's popup, VIP and dismiss listeners.
        val dialog = WaterSettingDialog(this, water, layoutId, 1)
        dialog.setPopupListener(this)
        dialog.setVipListener(this)
        dialog.setDismissListener(this)
        dialog.show()
    }

    private fun showWaterSettingDialog() {
        val bundle = Bundle()
        bundle.putInt("source", 1)
        // Source 1 and the "WATER_0X100" key are passed with the current layout id.
        WatermarkModelFactory.applyWaterData(waterLayoutId, bundle, 1, "", "WATER_0X100")
    }

    override fun getCurrentWater(): BaseWaterModel? = sWaterModel

    override fun onVip() {
        AnalyticsEvents.Logger.logEvent(this, "first_watermark")
        // Opens the template popup on tab 1 with no layout selected.
        layoutHelper.show(0, null, binding.rlParent, 1)
    }

    override fun onDismiss2() {
        // Resets the popup's second page when the settings dialog closes.
        layoutHelper.resetSecondPage()
    }

    override fun onShow() {}

    override fun onDismiss() {}

    override fun onStatusChanged(path: String, status: Int) {}

    override fun onStatusCleared() {}

    // --- dragging and resizing ---

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Before a watermark exists, every touch is taken and ignored.
        val source = sourceBitmap ?: return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates do not shift while waterLayout scrolls, so the drag
                // distance stays true.
                touchStartX = event.rawX
                touchStartY = event.rawY
                touchDeltaX = 0f
                touchDeltaY = 0f
                touchDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> if (v == binding.imageScale) {
                // Horizontal movement only: 40 px on a 400 px wide watermark adds 0.1.
                waterScale += (event.rawX - touchStartX) / source.width
                // The start point moves on each event, so the scale grows by the step rather than
                // by the total distance.
                touchStartX = event.rawX
                touchStartY = event.rawY
                // Below the minimum, the picture is not redrawn while the value keeps falling;
                // commitScale clamps it.
                if (waterScale >= minScaleLimit) {
                    scaleMatrix.setScale(waterScale, waterScale)
                    // Always scaled from the scale-1 capture, so the quality does not degrade.
                    val scaled = Bitmap.createBitmap(source, 0, 0, source.width, source.height, scaleMatrix, true)
                    sWaterModel?.let { Tools.setWorkItemLayoutSize(binding.linearWater, it, scaled.width, scaled.height) }
                    showBitmap(scaled)
                }
            } else if (!isSpecialWater && !isSignatureWater) {
                // Negated because scrollTo moves the content opposite to the offset, so the
                // watermark follows the finger.
                touchDeltaX = -(event.rawX - touchStartX)
                touchDeltaY = -(event.rawY - touchStartY)
                // The preview follows live, while the committed offsets change only on release.
                binding.waterLayout.scrollTo((moveX + touchDeltaX).toInt(), (moveY + touchDeltaY).toInt())
            }
            MotionEvent.ACTION_UP -> if (v == binding.imageScale) {
                commitScale()
            } else {
                if (!isSpecialWater && !isSignatureWater) commitMove()
                // A short tap that did not move opens the watermark editor.
                if (System.currentTimeMillis() - touchDownTime < 400 && touchDeltaX == 0f && touchDeltaY == 0f) {
                    showWaterSettingDialog()
                }
            }
        }
        // Returning true keeps the gesture's later events coming to these views.
        return true
    }

    /** The size is kept for the photo's orientation, as the next photos start from it. */
    private fun commitScale() {
        // For example, a drag down to 0.25 is saved as 0.3.
        if (waterScale < minScaleLimit) waterScale = minScaleLimit
        photo.nowScale = waterScale
        sScale = waterScale
        val key = if (photo.size[0] > photo.size[1]) AppPrefs.photoEditHo else AppPrefs.photoEditVe
        // Stored under the photo's orientation, and also as the general watermark scale.
        AppPrefs.getInstance(this).putValue(key, waterScale)
        AppPrefs.getInstance(this).putValue(AppPrefs.waterScaleV, waterScale)
    }

    private fun commitMove() {
        // A tap leaves the position and the stored location as they were.
        if (touchDeltaX == 0f && touchDeltaY == 0f) return
        val shown = binding.waterImage
        // Checked against the displayed picture's size. Beyond the limits, the watermark snaps
        // back to the corner.
        if (isOutside(moveX + touchDeltaX, moveY + touchDeltaY, shown.width, shown.height)) {
            moveX = 0f
            moveY = 0f
            binding.waterLayout.scrollTo(0, 0)
        } else {
            moveX += touchDeltaX
            moveY += touchDeltaY
        }
        photo.moveX = moveX
        photo.moveY = moveY
        // Stored per orientation.
        AppPrefs.getInstance(this).saveWaterLocation(moveX.toInt(), moveY.toInt(), isPortrait)
    }

    // --- scales ---

    /** Portrait: width over the group's width; otherwise height over width; 0.3 at least. */
    private fun computeScale(width: Int, height: Int): Float {
        // coerceAtLeast avoids dividing by an unmeasured zero width. For example, 810 wide in a
        // 1080 group gives 0.75, and a 1080x810 landscape gives 810/1080 = 0.75.
        val scale = if (width < height) width * 1f / binding.imageGroup.width.coerceAtLeast(1) else height * 1f / width
        return if (scale.isNaN() || scale < minScaleLimit) minScaleLimit else scale
    }

    private fun computeAntiFakeScale() {
        // Computed once, so later rotations keep the first value. For example, 810 wide in a 1080
        // group gives 0.85, and a 1080x810 landscape gives 0.75.
        if (antiFakeScale == 0f || antiFakeScale.isNaN()) {
            antiFakeScale = if (photo.size[0] < photo.size[1]) {
                photo.size[0] * 1f / binding.imageGroup.width.coerceAtLeast(1) + 0.1f
            } else {
                photo.size[1] * 1f / photo.size[0]
            }
            if (antiFakeScale.isNaN()) antiFakeScale = 1f
            if (antiFakeScale < antiFakeMinScale) antiFakeScale = antiFakeMinScale
        }
        // Stored on the photo as well.
        photo.antiFakeS = antiFakeScale
    }

    /** Landscape photos: height over width, 0.6 at least; others 1. */
    private fun computeBrandScale() {
        if (photo.size[0] == 0 || photo.size[1] == 0) return
        // For example, 1080x600 gives 0.556, which becomes 0.6.
        brandScale = if (photo.size[0] > photo.size[1]) photo.size[1] * 1f / photo.size[0] else 1f
        if (brandScale < brandMinScale) brandScale = brandMinScale
    }

    /** The closeout stamp follows landscape frames down: 1080x810 gives 0.75. */
    private fun computeMinZoom(width: Int, height: Int) {
        if (closeoutScale == 0f || closeoutScale.isNaN()) {
            // Computed only once per activity.
            closeoutScale = if (width > height && height != 0) height * 1f / width else 1f
        }
    }

    /** 1 when this orientation's bottom-right mark exists, else the brand scale. */
    private fun getBaseScale(): Float {
        // An existing mark file for this orientation makes the base scale 1.
        if (File(FileUtils.getWatermarkVideoPath(this, isPortrait)).exists()) return 1f
        computeBrandScale()
        return brandScale
    }

    /** Scales a bitmap; the source is recycled unless the scale is 1. */
    private fun scaleBitmap(bitmap: Bitmap, scale: Float): Bitmap {
        val scaled = scaleCopy(bitmap, scale)
        // Bitmap.createBitmap can return the source itself, which is why the source is recycled
        // only when a different bitmap came back.
        if (scale != 1f && scaled != bitmap) bitmap.recycle()
        return scaled
    }

    private fun scaleCopy(bitmap: Bitmap, scale: Float): Bitmap {
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        // The source is kept, for bitmaps that are used again, such as the captures and the stored
        // marks.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Rotates a bitmap; the source is recycled. */
    private fun rotateBitmap(angle: Int, bitmap: Bitmap): Bitmap {
        // Multiples of 360 return the same bitmap, unrotated.
        if (angle % 360 == 0) return bitmap
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        if (rotated != bitmap) bitmap.recycle()
        return rotated
    }

    private fun readExifRotation(path: String): Int {
        return try {
            // Normal, missing and mirrored orientations all count as 0.
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            // An unreadable file is treated as upright.
            0
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The watermark dialog's address (12), map point (13) and signature (512) rows, as on the camera.
        if (resultCode == RESULT_OK) ShootHelper.handleActivityResult(this, requestCode, data)
        when (requestCode) {
            REQUEST_CROP -> {
                val cropped = MyApplication.editImage
                // The result must be OK, the crop page must have set its flag, and a bitmap must
                // be present.
                if (resultCode == RESULT_OK && ImageCropActivity.cropped && cropped != null) {
                    // The crop replaces the photo; it is kept upright in the cache.
                    val file = File(cacheDir, "crop_" + System.currentTimeMillis() + ".jpg")
                    // JPEG quality 95.
                    FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                    photo.path = file.absolutePath
                    // The crop is already upright, so the user's turns are dropped along with the
                    // watermark offset.
                    photo.rotate = 0
                    photo.moveX = 0f
                    photo.moveY = 0f
                    loadPhoto()
                }
                // Cleared whatever the outcome, so an old crop is never reused.
                MyApplication.editImage = null
                ImageCropActivity.cropped = false
            }
            // The move page answers with its request code as the result code.
            REQUEST_MOVE -> if (resultCode == REQUEST_MOVE) {
                // WaterMoveActivity's offsets are read when template 61/77 is bound.
                waterView?.let { WatermarkModelFactory.createWatermarkModel(sWaterModel, waterLayoutId, it, false, false, false) }
                layoutPhoto(waterLayoutId)
            }
            // The mark is refreshed after any return from the bottom-right page.
            REQUEST_RIGHT_WATER -> updateRightWater(true)
        }
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // Stored globally as it arrives, including null.
        MyApplication.getInstance().location = location
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}

    override fun onResume() {
        // The VIP badge hides as soon as the user is VIP.
        binding.imageVip.visibility = if (MyApplication.getInstance().isVip()) View.GONE else View.VISIBLE
        // MapView needs every lifecycle call passed on to it.
        mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        val app = MyApplication.getInstance()
        // The application-wide flags and statics are reset, so other screens no longer see an open
        // editor.
        MyApplication.currentPath = ""
        app.isPhotoEditOpen = false
        app.isPhotoEditMap = false
        app.isPhotoEditWater = false
        sFullScreen = false
        isSunFullScreen = false
        sScale = 1f
        sWaterModel = null
        rightWaterBitmap = null
        // Cleared only if the reference still points at this editor.
        if (current?.get() == this) current = null
        DefaultWaterModelProvider.unregister()
        DataEventDispatcher.removeListener(this)
        WaterEditPopup.currentTabIndex = -1
        // Drops a pending map screenshot, so it does not run after the map is destroyed.
        handler.removeCallbacksAndMessages(null)
        mapView.onDestroy()
        // Stops the sensor and location updates started during setup.
        sensorManager?.unregisterListener(sensorListener)
        MapServiceUtils.stopLocationUpdates(this)
    }

    /**
     * The three request codes are distinct, and onActivityResult routes by them.
     */
    private val REQUEST_CROP = 0x502
    private val REQUEST_MOVE = 1281
    private val REQUEST_RIGHT_WATER = 1124
}
