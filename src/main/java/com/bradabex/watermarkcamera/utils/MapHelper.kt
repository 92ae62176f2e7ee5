package com.bradabex.watermarkcamera.utils

import android.view.View
import com.amap.api.maps.AMap
import com.bradabex.watermarkcamera.databinding.LayoutIncludeMapBinding
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel

/**
 * 拍照页地图：AMap and Baidu views set up for the watermark's map widget.
 */
object MapHelper {

    fun initAMap(map: AMap, listener: () -> Unit) {
        GDMapUtils.configureMap(map) { listener() }
    }

    fun initBaiduMap(mapView: com.baidu.mapapi.map.TextureMapView) {
        mapView.showZoomControls(false)
        mapView.showScaleControl(false)
    }

    /** The live map shows only for the new-map widget, scaled by scale. */
    fun updateMapLayout(binding: LayoutIncludeMapBinding, model: BaseWaterModel, scale: Float) {
        binding.includeMapJr.root.visibility = if (model.isNewMap) View.VISIBLE else View.GONE
        binding.includeMapJr.root.scaleX = scale
        binding.includeMapJr.root.scaleY = scale
    }
}
