/*
 * When invoked, captures a route screenshot from the GD map only, passing null for the BD map. The
 * bitmap then goes to RouteSnapshotCallback with the model, route points, route data and int
 * listener.
 */
package com.bradabex.watermarkcamera.utils

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.info.RouteDto
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel

/**
 * GD地图设置动作
 */
internal class GdMapSetupAction(
    private val activity: BaseActivity<*>,
    private val gdMapView: TextureMapView,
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
        // The map is fetched from the view when the action runs, not when it is built, so it
        // reflects the view's map at that moment.
        val gdMap = gdMapView.map
        GDMapUtils.captureRouteScreenshot(
            activity,
            gdMap,
            null,
            linearMapTitle,
            model.id,
            mBaiduImgTitle,
            mBaiduImgContent,
            rlRoute,
            RouteSnapshotCallback(model, latLngs, routeDto, listener)
        )
    }
}
