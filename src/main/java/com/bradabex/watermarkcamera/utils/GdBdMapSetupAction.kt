/*
 * When invoked, captures a route screenshot from the GD map and, if present, the BD map, then
 * hands the bitmap to RouteMapSnapshotCallback. The views and model id go to
 * GDMapUtils.captureRouteScreenshot. The route points, route data and int listener go on to the
 * snapshot callback.
 */
package com.bradabex.watermarkcamera.utils

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.baidu.mapapi.map.BaiduMap
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.info.RouteDto
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel

/**
 * GD/BD 地图设置动作
 */
internal class GdBdMapSetupAction(
    private val activity: BaseActivity<*>,
    private val gdMapView: TextureMapView,
    private val bdMapView: com.baidu.mapapi.map.TextureMapView?,
    private val linearMapTitle: LinearLayout,
    private val model: BaseWaterModel,
    private val mBaiduImgTitle: ImageView,
    private val mBaiduImgContent: ImageView,
    private val rlRoute: RelativeLayout,
    private val latLngs: List<LatLng>,
    private val routeDto: RouteDto,
    private val listener: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        val gdMap = gdMapView.map
        // bdMapView may be null; in that case null is passed as the BD map.
        val bdMap: BaiduMap? = bdMapView?.map
        GDMapUtils.captureRouteScreenshot(
            activity,
            gdMap,
            bdMap,
            linearMapTitle,
            model.id,
            mBaiduImgTitle,
            mBaiduImgContent,
            rlRoute,
            RouteMapSnapshotCallback(model, latLngs, routeDto, listener)
        )
    }
}
