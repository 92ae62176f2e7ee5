/*
 * Receives the route screenshot and saves the route points with the route address. It then stores
 * the bitmap in MyApplication.bitmap and reports a code built from the QR-code and open-work
 * flags.
 */
package com.bradabex.watermarkcamera.utils

import android.graphics.Bitmap

import com.amap.api.maps.model.LatLng
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.info.RouteDto
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel

/**
 * 路线地图快照回调
 */
internal class RouteMapSnapshotCallback(
    private val model: BaseWaterModel,
    private val latLngs: List<LatLng>,
    private val routeDto: RouteDto,
    private val listener: (Int) -> Unit
) : (Bitmap) -> Unit {
    override fun invoke(bit: Bitmap) {
        GDMapUtils.saveRouteLocations(model, latLngs, routeDto.routeAddress)
        MyApplication.bitmap = bit
        val isQrCode = Tools.isQrCodeEnabled(model)
        val isOpenWork = Tools.isOpenWorkEnabled(model)
        // Codes: QR only gives 0, both give 1, open-work only gives 2, neither gives 3.
        if (isQrCode && !isOpenWork) {
            listener(0)
        } else if (isOpenWork && isQrCode) {
            listener(1)
        } else if (isOpenWork && !isQrCode) {
            listener(2)
        } else {
            listener(3)
        }
    }
}
