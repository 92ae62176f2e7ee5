/*
 * Hosts a settings screen for the map watermark: a map view, two progress bars for scale and size,
 * and a preview image. Initial values arrive as intent extras and decide which parts of the
 * preview are shown. The map view receives each lifecycle call from the activity. Saving stores
 * scale and size as strings in AppPrefs, after an optional map screenshot, and then closes the
 * screen.
 */
package com.bradabex.watermarkcamera.activity

import com.bradabex.watermarkcamera.utils.AppPrefs
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View

import com.amap.api.maps.MapView
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.databinding.ActivityMapSettingBinding
import com.bradabex.watermarkcamera.utils.GDMapUtils
import com.bradabex.watermarkcamera.utils.ShootMainUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkOverlay
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils

/**
 * 地图设置界面
 */
class MapSettingActivity : BaseActivity<ActivityMapSettingBinding>() {

    private lateinit var mapView: MapView

    /**
     * Only set if the direction sensor is registered, so onDestroy can unregister it. The
     * null-safe call there skips this when it was never registered.
     */
    private var sensorManager: SensorManager? = null
    private var sensorListener: SensorEventListener? = null

    /**
     * Progress values are offset by 50 from the saved factor. Progress 50 gives a scale of
     * (50+50)/100 = 1.0, and progress 30 gives a size of 0.8.
     */
    private var scaleProgress = 50
    private var sizeProgress = 30
    private var mapScale = 1f     // 用于标记比例尺的大小
    /**
     * Matches the value restored by the reset button.
     */
    private var mapZoom = 14.5f       // 地图缩放级别

    override fun initView(savedInstanceState: Bundle?) {
        mapView = binding.includeSetting.mMapView
        mapView.onCreate(savedInstanceState)
        // Runs before bindListeners, so the setProgress calls made while loading happen before any
        // change listener is attached.
        loadIntentSettings()
        bindListeners()
        binding.includeTitle.rightRl.setBackgroundColor(Color.WHITE)
        binding.includeTitle.rightBack.text = ""
        binding.includeTitle.rightTitle.text = "地图设置"
        binding.includeTitle.rightTitle.setTextColor(Color.parseColor("#1B1B1B"))
        Tools.setDrawableLeft(this, binding.includeTitle.rightBack, R.drawable.ic_back_black)
        binding.mapSeekbarScale.setRange(150, 50)
        binding.mapSeekbarSize.setRange(150, 50)
    }

    private fun loadIntentSettings() {
        if (intent != null) {
            // 参数集合
            val type = intent.getIntExtra("MAP_SHOW_TYPE", 0)
            val fwj = intent.getBooleanExtra("MAP_SHOW_FWJ", false)
            val lolaLongi = intent.getIntExtra("MAP_SHOW_QRCODE", 0)
            val isLonLat = intent.getBooleanExtra("MAP_SHOW_IS_QRCODE", false)
            val scale = intent.getFloatExtra("MAP_SHOW_SCALE", 0f)
            val size = intent.getFloatExtra("MAP_SHOW_SIZE", 0f)
            val isWatermarkTopLeft = intent.getBooleanExtra("MAP_SHOW_VIS", false)
            // Inverts the save formula, so a saved 1.2 becomes progress 70. A missing extra
            // defaults to 0f, which gives progress -50.
            scaleProgress = ((scale * 100) - 50).toInt()
            sizeProgress = ((size * 100) - 50).toInt()
            binding.mapSeekbarScale.setProgress(scaleProgress)
            binding.mapSeekbarSize.setProgress(sizeProgress)
            binding.includeSetting.linearJrMap.visibility = View.VISIBLE
            mapView.map.mapType = GDMapUtils.mapTypeFor(type)
            // Only type 0 uses map_logo. Every other type uses map_logo1.
            val logoRes = if (type == 0) R.mipmap.map_logo else R.mipmap.map_logo1
            binding.includeSetting.mapLogo.setImageResource(logoRes)
            val watermarkVisibility = if (isWatermarkTopLeft) View.VISIBLE else View.GONE
            binding.includeSetting.mapRl.visibility = watermarkVisibility
            val lightVisibility = if (fwj) View.VISIBLE else View.GONE
            binding.includeSetting.mapLight.visibility = lightVisibility
            // With isLonLat set, a value of 2 shows both blocks, 1 shows only rlSetting1 and 0
            // shows only liSetting2. Any other value, or isLonLat false, hides both.
            val showLolaType1 = (lolaLongi == 1 || lolaLongi == 2) && isLonLat
            binding.includeSetting.rlSetting1.visibility = if (showLolaType1) View.VISIBLE else View.GONE
            val showMainLola = (lolaLongi == 0 || lolaLongi == 2) && isLonLat
            binding.includeSetting.liSetting2.visibility = if (showMainLola) View.VISIBLE else View.GONE
            if (fwj) {
                bindSensorRotation()
            }
            LogUtils.e("传递参数：$type > $fwj > $lolaLongi > $isLonLat > $scale > $size")
        }
        // Runs whether or not an intent is present.
        GDMapUtils.configureMap(mapView.map) {}
        val overlay = WatermarkOverlay.getInstance()
        // If getInstance returns null, the preview gets a null bitmap.
        binding.mapSettingImg.setImageBitmap(overlay?.waterImage)
        binding.mapSeekbarScale.showText()
        binding.mapSeekbarSize.showText()
    }

    private fun bindSensorRotation() {
        // The callback stores the manager and listener it is given. It also turns the direction
        // image by the parsed angle on every sensor update.
        ShootMainUtils.registerSensors(this) { sm, sl, angle ->
            sensorManager = sm
            sensorListener = sl
            binding.includeSetting.mapLight.rotation = Tools.parseScopeValue(angle)
            LogUtils.e("旋转的角度：$angle")
        }
    }

    private fun bindListeners() {
        binding.includeTitle.rightBack.setOnClickListener { finish() }
        binding.includeTitle.rightSave.setOnClickListener {
            if (binding.includeSetting.mapRl.visibility == View.VISIBLE) {
                // The screenshot is only taken while the map watermark is shown, and saving runs
                // inside the callback so MyApplication.mapImg is set before the activity finishes.
                GDMapUtils.getMapScreenshot(binding.includeSetting.mMapView.map) { bitmap ->
                    MyApplication.mapImg = bitmap
                    saveSettingsAndFinish()
                }
            } else {
                saveSettingsAndFinish()
            }
        }
        // The minus and plus buttons step the progress by one and keep it within 0..100, so the
        // saved factor stays between 0.5 and 1.5.
        binding.mapSettingMinus.setOnClickListener {
            scaleProgress--
            if (scaleProgress < 0) scaleProgress = 0
            binding.mapSeekbarScale.setProgress(scaleProgress)
        }
        binding.mapSettingAdd.setOnClickListener {
            scaleProgress++
            if (scaleProgress > 100) scaleProgress = 100
            binding.mapSeekbarScale.setProgress(scaleProgress)
        }
        binding.map1SettingMinus.setOnClickListener {
            sizeProgress--
            if (sizeProgress < 0) sizeProgress = 0
            binding.mapSeekbarSize.setProgress(sizeProgress)
        }
        binding.map1SettingAdd.setOnClickListener {
            sizeProgress++
            if (sizeProgress > 100) sizeProgress = 100
            binding.mapSeekbarSize.setProgress(sizeProgress)
        }
        // Resets the fields and the bars. The map camera moves again only through the scale
        // listener or the next onResume.
        binding.mapReset.setOnClickListener {
            scaleProgress = 50
            sizeProgress = 30
            mapScale = 1f
            mapZoom = 14.5f
            binding.mapSeekbarScale.setProgress(scaleProgress)
            binding.mapSeekbarSize.setProgress(sizeProgress)
        }
        binding.mapSeekbarScale.setOnChangeListener { progress ->
            mapScale = (progress.toFloat() / 100)
            scaleProgress = progress - 50
            applyMapZoom()
        }
        binding.mapSeekbarSize.setOnChangeListener {
            // Reads the bar's own progress, while the layout uses the callback value over 100.
            sizeProgress = binding.mapSeekbarSize.getProgress()
            WatermarkViewUtils.layoutMapView((it.toFloat() / 100), binding.includeSetting)
        }
        // The target class comes from Tools.getActivityClass(0). This screen stays open
        // underneath.
        binding.mapLola.setOnClickListener { startActivity(Intent(this, Tools.getActivityClass(0))) }
    }

    private fun applyMapZoom() {
        // Recomputes the zoom from mapScale and recentres the camera on the default location at
        // that zoom.
        mapZoom = GDMapUtils.computeZoom(mapScale)
        LogUtils.e("比例尺：$mapScale > $mapZoom > $scaleProgress")
        GDMapUtils.moveCamera(mapView.map, GDMapUtils.getDefaultLatLng(), mapZoom)
    }

    private fun saveSettingsAndFinish() {
        // Adds 50 back and divides by 100, so progress 30 is saved as 0.8.
        val scale = (binding.mapSeekbarScale.getProgress() + 50).toFloat() / 100
        val size = (binding.mapSeekbarSize.getProgress() + 50).toFloat() / 100
        // Both values are stored as strings under keys 28 and 29.
        AppPrefs.getInstance(this).saveStringValue(28, scale.toString())
        AppPrefs.getInstance(this).saveStringValue(29, size.toString())
        // finish() does not return early, so the log line after it still runs.
        finish()
        LogUtils.e("新版本地图：${scale} > ${size} > ${binding.mapSeekbarScale.getProgress()} > ${binding.mapSeekbarSize.getProgress()}")
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        // Unregisters only when a sensor was registered through bindSensorRotation.
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        // The camera is recentred each time the screen resumes, including right after creation,
        // using the current mapZoom.
        applyMapZoom()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the bundle so the map view can save its own state, alongside the other
        // lifecycle calls passed on to it.
        mapView.onSaveInstanceState(outState)
    }
}
