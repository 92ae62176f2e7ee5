/*
 * Shows the current watermark's route on a map, with the counts of places and photos and the
 * distance beneath, then captures that panel as a bitmap and closes. initView takes the stored
 * route from the overlay's watermark model, may add the position from the intent, fills the
 * summary, and waits for the visible map to be ready. bindRouteView then styles the panel, draws
 * the line and markers, and starts the capture. When the bitmap arrives, the model is updated and
 * saved, the bitmap is left on MyApplication.captureBitmap, and the activity finishes with result
 * 1282.
 */
package com.bradabex.watermarkcamera.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.databinding.ActivityRouteDialogBinding
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.utils.GDMapUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkOverlay

/**
 * 路线水印底部信息弹出层, with the Baidu map on (AppConstants.IS_TRIAL): routes the AMap does not
 * draw (Tools.usesGaodeMap false) are drawn and captured on the Baidu view.
 */
class RouteDialogActivity : BaseActivity<ActivityRouteDialogBinding>() {
    private lateinit var gdMapView: TextureMapView
    private lateinit var baiduMapView: com.baidu.mapapi.map.TextureMapView
    /**
     * Points in drawing order. They are set in initView before any map callback runs, then read
     * when the route is drawn and again when it is saved.
     */
    private var routePoints: MutableList<LatLng> = mutableListOf()
    /**
     * The address from the intent, or empty when none is given. It is compared with the model's
     * address to decide whether a new point is added, and written to the model on capture.
     */
    private var routeAddress = ""

    /** 刷新路线地图标记绘制与截图流程 */
    private fun bindRouteView(waterModel: BaseWaterModel) {
        val includeRoute = binding.includeDialog
        // Only one map is visible: the Gaode view for ids that Tools.usesGaodeMap accepts, the
        // Baidu view otherwise. Both maps and the id are passed to each GDMapUtils call below.
        gdMapView.visibility =
            if (Tools.usesGaodeMap(waterModel.id)) View.VISIBLE else View.GONE
        baiduMapView.visibility = if (Tools.usesGaodeMap(waterModel.id)) View.GONE else View.VISIBLE
        // Legacy ids get their own labels, 13sp text, bottom margins on both dividers and a
        // raised, padded title card. Other ids get a plain white title. All of this is set before
        // drawing starts, so the captured views already carry it.
        if (Tools.isLegacyWaterId(waterModel.id)) {
            includeRoute.includeRoute.mapNumberHint.text = "地点数"
            includeRoute.includeRoute.mapDistanceHint.text = "距离"
            includeRoute.includeRoute.mapSheetsHint.text = "照片数"
            includeRoute.includeRoute.mapNumberHint.textSize = 13f
            includeRoute.includeRoute.mapDistanceHint.textSize = 13f
            includeRoute.includeRoute.mapSheetsHint.textSize = 13f
            includeRoute.includeRoute.mapNumber.textSize = 13f
            includeRoute.includeRoute.mapDistance.textSize = 13f
            includeRoute.includeRoute.mapSheets.textSize = 13f
            Tools.setMarginsByType(
                includeRoute.includeRoute.routeView1,
                1f,
                bottom = 10f
            )
            Tools.setMarginsByType(
                includeRoute.includeRoute.routeView2,
                1f,
                bottom = 10f
            )
            includeRoute.rlRoute.setBackgroundResource(0)
            val dp = SizeUtils.dp2px(12.5f)
            includeRoute.includeRoute.linearMapTitle.setPadding(0, dp, 0, dp)
            includeRoute.includeRoute.linearMapTitle.setBackgroundResource(R.drawable.mk_route_shape)
            includeRoute.includeRoute.linearMapTitle.elevation = 3f
        } else {
            includeRoute.includeRoute.linearMapTitle.setBackgroundResource(0)
            includeRoute.includeRoute.linearMapTitle.setBackgroundColor(Color.WHITE)
        }
        // The line is drawn first. The screenshot starts only from addMarkerXY's callback, which
        // is given the photo time to use for the markers.
        GDMapUtils.drawRoutePolyline(gdMapView.map, baiduMapView.map, routePoints, waterModel.id)

        GDMapUtils.addMarkerXY(
            this,
            gdMapView.map,
            baiduMapView.map,
            routePoints,
            waterModel.routePhotoTime,
            waterModel.id
        ) {
            GDMapUtils.captureRouteScreenshot(
                this,
                gdMapView.map,
                baiduMapView.map,
                includeRoute.includeRoute.linearMapTitle,
                waterModel.id,
                includeRoute.mBaiduImgTitle,
                includeRoute.mBaiduImgContent,
                includeRoute.rlRoute
            ) { captureBitmap: Bitmap ->
                //保存照片信息
                recordRoutePhoto(waterModel)
                //设置图片
                MyApplication.captureBitmap = captureBitmap
                // This result is set only after a capture, and by then the bitmap is already on
                // MyApplication.captureBitmap and the model has been saved.
                setResult(1282)
                finish()
                //取消界面切换动画
                overridePendingTransition(0, 0)
            }
        }
    }

    /** 将当前路线结果回写到水印模型 */
    private fun recordRoutePhoto(waterModel: BaseWaterModel) {
        // Each point becomes "lat/lon". For example, (30.1, 120.2) gives "30.1/120.2".
        val locationList = mutableListOf<String>()
        for (i in routePoints.indices) {
            locationList.add("${routePoints[i].latitude}/${routePoints[i].longitude}")
        }
        // The list's toString is "[30.1/120.2, 30.3/120.4]". Dropping the brackets and spaces
        // stores "30.1/120.2,30.3/120.4". An empty list gives "[]", so the stored value is "".
        waterModel.routeAllLalo =
            locationList.toString().substring(1, (locationList.toString().length - 1))
                .replace(" ", "")
        waterModel.routeLocationNumber = locationList.size
        waterModel.routeAddress = routeAddress
        // Counts this photo. updateRouteStats already showed routePhotoSheets + 1, so the number
        // shown and the number saved match.
        waterModel.routePhotoSheets++
        GDMapUtils.persistModel(waterModel)
    }

    /** 刷新底部路线摘要信息 */
    private fun updateRouteStats(waterModel: BaseWaterModel) {
        // Shows the numbers as they will be once this photo is taken: at least one place even with
        // no points, and one photo more than stored.
        GDMapUtils.fillMapInfo(
            context = this,
            model = waterModel,
            mapNumber = binding.includeDialog.includeRoute.mapNumber,
            mapDistance = binding.includeDialog.includeRoute.mapDistance,
            mapSheets = binding.includeDialog.includeRoute.mapSheets,
            numberStr = if (routePoints.isEmpty()) "1" else "${routePoints.size}",
            distanceStr = waterModel.routeDistance,
            sheetsStr = "${waterModel.routePhotoSheets + 1}"
        )
        LogUtils.e("数据：${waterModel.routeLocationNumber} ${waterModel.routeDistance} ${waterModel.routePhotoSheets}")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Cleared first so that a bitmap from an earlier run is not mistaken for this run's
        // capture.
        MyApplication.captureBitmap = null
        gdMapView = binding.includeDialog.mGaoDeMapView
        baiduMapView = binding.includeDialog.mBaiduMapView
        // The map views must receive onCreate before their maps are used. The pause, resume and
        // destroy overrides forward the rest of the lifecycle.
        gdMapView.onCreate(savedInstanceState)
        // A missing extra gives 0.0, which the check below treats as no position.
        val la = intent.getDoubleExtra("la", 0.0)
        val lo = intent.getDoubleExtra("lo", 0.0)
        // With no address extra, routeAddress stays "".
        routeAddress = intent.getStringExtra("address") ?: routeAddress

        // The loading picture stays visible while the maps load and draw.
        Glide.with(this)
            .load(R.mipmap.route_loading_img)
            .into(binding.imageView)

        // With no overlay instance or no watermark data, nothing is drawn or captured, and the
        // dialog stays open on its loading picture.
        WatermarkOverlay.instance?.waterData?.let { waterModel ->
            val addAddress = waterModel.isRouteUpdateLocation && waterModel.routeAddress != routeAddress
            routePoints = GDMapUtils.parseRouteLatLngs(waterModel.routeAllLalo).toMutableList()
            // The intent's position is added when there is no route yet or the address changed,
            // and only when both coordinates are above zero.
            if ((routePoints.isEmpty() || addAddress) && la > 0 && lo > 0) {
                routePoints.add(LatLng(la, lo))
            }
            updateRouteStats(waterModel)
            LogUtils.e("路线经纬度：${addAddress} $routePoints $la $lo")

            if (Tools.usesGaodeMap(waterModel.id)) {
                // Drawing waits until the Gaode map is configured, on Baidu until its map is loaded.
                GDMapUtils.configureMap(gdMapView.map) {
                    bindRouteView(waterModel)
                }
            } else {
                GDMapUtils.hideMapControls(baiduMapView)
                baiduMapView.map.setOnMapLoadedCallback { bindRouteView(waterModel) }
            }
        }
        // Centred, as wide as the screen and as tall as its content.
        window.setGravity(Gravity.CENTER)
        window.setLayout(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        gdMapView.onDestroy()
        baiduMapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        gdMapView.onPause()
        baiduMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        gdMapView.onResume()
        baiduMapView.onResume()
    }
}
