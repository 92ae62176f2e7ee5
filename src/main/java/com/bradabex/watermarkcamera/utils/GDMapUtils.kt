/*
 * Holds shared map helpers for the watermark camera, covering AMap (3D and 2D), Baidu
 * TextureMapView/BaiduMap and Tencent reverse geocoding. Route points pass through three forms.
 * saveRouteLocations flattens them into a "lat/lng,lat/lng" string on a BaseWaterModel and stores
 * it as JSON through WaterDbManager, and parseRouteLatLngs turns that string back into LatLng
 * lists. drawRoutePolyline, addMarkerXY and captureRouteScreenshot then draw and capture them.
 * Route-group water ids go to AMap, other ids go to BaiduMap, and per-marker drawing uses
 * Tools.isGaodeMapEnabled(). Beyond the maps themselves, the only shared state touched is
 * MyApplication.mapImg, AppPrefs and the water database.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps2d.AMap as AMap2d
import com.amap.api.maps2d.CameraUpdateFactory as CameraUpdateFactory2d
import com.amap.api.maps2d.model.BitmapDescriptorFactory as BitmapDescriptorFactory2d
import com.amap.api.maps2d.model.LatLng as LatLng2d
import com.amap.api.maps2d.model.MarkerOptions as MarkerOptions2d
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.PolylineDottedLineType
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLngBounds
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.constants.AppConstants
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.databinding.LayoutIncludeMapBinding
import com.bradabex.watermarkcamera.info.ReverseDto
import com.bradabex.watermarkcamera.info.ReverseGeographyDto
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description: 高德地图帮助类
 */
class GDMapUtils {
    /**
     * All helpers are static-style members. Nothing here keeps per-call state except the log TAG.
     */
    companion object{
        private const val TAG="GDMapUtils"
        /**
         * 地图视图截图
         */
        fun captureMapSnapshot(mMapView: TextureMapView?,latitude:Double,longitude:Double,listener: (Bitmap) -> Unit) {
            // A null view returns at once, and the listener is never called.
            if (mMapView == null) return
            // Centres the map, sets the zoom animation going and disables gestures before the
            // delayed snapshot, so the capture shows the requested point.
            showLocation(mMapView,latitude,longitude)
            // The view is made visible only when both coordinates are strictly greater than zero.
            // Otherwise its visibility is left as it was.
            if (latitude>0 && longitude>0){
                mMapView.visibility=View.VISIBLE
            }
            // Waits 1000 ms after showLocation, whose zoom change is animated, before asking the
            // map for a snapshot.
            mMapView.postDelayed({
                mMapView.map.snapshot { snapshot ->
                    // 百度地图获取截图并返回
                    mMapView.visibility = View.GONE
                    MyApplication.mapImg = snapshot
                    listener(snapshot)

                    LogUtils.e("地图图片：${snapshot.width} > ${snapshot.height}")
                }
            }, 1000)
        }
        fun addStartMarker2d(mContext: Context, aMap: AMap2d, latLng: LatLng2d) {
            // Removes every existing overlay first, so the map ends up with only this one start
            // marker.
            aMap.clear()
            // 使用起点图片作为标记
            val markerOptions=MarkerOptions2d().icon(
                BitmapDescriptorFactory2d.fromBitmap(loadRouteStartBitmap(mContext))
            ).position(latLng)
            aMap.addMarker(markerOptions)
        }
        fun addStartMarker(mContext: Context, aMap: AMap, latLng: LatLng) {
            // Same as addStartMarker2d but for the 3D AMap. Clearing first leaves a single start
            // marker.
            aMap.clear()
            val markerOptions =MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        loadRouteStartBitmap(
                            mContext
                        )
                    )
                ).position(latLng)
            aMap.addMarker(markerOptions)
        }
        private fun loadRouteStartBitmap(mContext: Context): Bitmap {
            // The start icon is decoded from resources again on every call, not cached.
            return BitmapFactory.decodeResource(mContext.resources, R.mipmap.route_start_img)
        }

      fun moveToLatLng2d(aMap: AMap2d, latLng: LatLng2d) {
            // Two separate camera moves: first the centre changes, then the zoom is set to 16.
            aMap.moveCamera(CameraUpdateFactory2d.changeLatLng(latLng))
            // 设置缩放级别
            aMap.moveCamera(CameraUpdateFactory2d.zoomTo(16.0f))
        }
     fun moveCamera(aMap: AMap, latLng: LatLng, zoom: Float = 16.0f) {
            // Builds a full camera position with tilt 0 and bearing 0, so any previous tilt or
            // rotation is reset as well as centre and zoom.
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    latLng,
                    zoom,
                    0f,
                    0f
                )
            )
            aMap.moveCamera(cameraUpdate)
        }
        fun geocodeReverse(mContext: Context,latitude: Double, longitude: Double, listener: (String, String) -> Unit) {
            // A new TencentSearch client is created on each call.
            val mSearch = TencentSearch(mContext)
            //请求参数
            val latLng = com.tencent.tencentmap.mapsdk.maps.model.LatLng(latitude, longitude)
            // Asks for POIs within a 200 radius using policy 2, along with the address itself.
            val param = Geo2AddressParam(latLng)
                .getPoi(true)
                .setPoiOptions(Geo2AddressParam.PoiOptions().setRadius(200).setPolicy(2))
            //请求服务
            mSearch.geo2address(param, object : HttpResponseListener<BaseObject?> {
                override fun onSuccess(arg0: Int, arg1: BaseObject?) {
                    // A null result returns silently, so the listener is not called in this case.
                    if (arg1 == null) {
                        return
                    }
                    val res = arg1 as Geo2AddressResultObject
                    // The SDK result is serialized to JSON and read back into ReverseGeographyDto.
                    // Any missing result, address, ad_info, city or province becomes an empty
                    // string.
                    val requestData = res.toJson()
                    val infoData=requestData.toString()
                    val reverseGeographyDto = Gson().fromJson(infoData, ReverseGeographyDto::class.java)
                    val reverseDto=ReverseDto()
                    val reverseAddress = reverseGeographyDto.result?.address ?: ""
                    val reverseCity = reverseGeographyDto.result?.ad_info?.city ?: ""
                    val reverseProvince = reverseGeographyDto.result?.ad_info?.province ?: ""
                    // The saved DTO keeps the coordinates that were requested, not any coordinates
                    // in the response.
                    reverseDto.la = latitude
                    reverseDto.lo = longitude
                    reverseDto.address = reverseAddress
                    reverseDto.city = reverseCity
                    reverseDto.province = reverseProvince
                    // Persists the latest reverse-geocode result before reporting and calling
                    // back, so prefs are updated even if the listener throws.
                    AppPrefs.getInstance(mContext).saveReverseDto(reverseDto)
                    MapServiceUtils.reportEvent(reverseProvince, reverseCity)
                    // The callback gets address and city only. Province is used only for saving
                    // and reporting.
                    listener(reverseAddress, reverseCity)

                    LogUtils.e("逆地理成功：${reverseAddress} > $reverseCity > $reverseProvince")
                    LogUtils.e("逆地理成功：${infoData}")
                    Log.d(TAG, "onSuccess: $infoData")
                }

                override fun onFailure(arg0: Int, arg1: String, arg2: Throwable?) {
                    // On failure the listener gets a fixed error text and an empty city. Nothing
                    // is written to prefs or reported.
                    listener("获取位置信息失败", "")
                    LogUtils.e("逆地理失败：error code:" + arg0 + ", msg:" + arg1)
                }
            })
        }

/****************************************** 高德地图 参数应用 ***************************************************/
        // 配置高德地图并禁用手势
        fun configureMap(aMap: AMap, listener: (AMap) -> Unit) {
            // setLogoBottomMargin(-100) moves the logo below the visible area. Disabling all
            // gestures keeps the map fixed for watermark rendering.
            aMap.uiSettings.apply {
                // 隐藏缩放控件
                isZoomControlsEnabled = false
                // 隐藏logo
                setLogoBottomMargin(-100)
                // 禁止滑动控件
                setAllGesturesEnabled(false)
            }

            // The listener runs synchronously with the same AMap instance once settings are
            // applied.
            listener(aMap)
        }
        // 保存路线位置信息到模型
        fun saveRouteLocations(model: BaseWaterModel, latLngs: List<LatLng>, routeAddress: String) {
            // Example: points (23.1,113.2) and (23.2,113.3) become "23.1/113.2" and "23.2/113.3".
            // The list prints as "[23.1/113.2, 23.2/113.3]", and the next lines strip the brackets
            // and spaces to give "23.1/113.2,23.2/113.3", the format parseRouteLatLngs reads.
            val latloList=ArrayList<String>()
            for (i in latLngs.indices){
                latloList.add("${latLngs[i].latitude}/${latLngs[i].longitude}")
            }
            // An empty list prints as "[]", and substring(1, 1) gives an empty string.
            var latlo=latloList.toString().substring(1, latloList.toString().length - 1)
            model.setRouteAllLalo(latlo.replace(" ",""))
            // 设置路线位置数量
            model.setRouteLocationNumber(latloList.size)
            model.setRouteAddress(routeAddress)
            // Every call counts as one more photo sheet, whatever the points are.
            model.setRoutePhotoSheets(model.getRoutePhotoSheets()+1)
            // Writes the model straight away, so each save reaches the database.
            persistModel(model)

        }
        fun persistModel(model: BaseWaterModel) {
            // 将更新后的模型转换为 JSON 字符串并保存
            val gson = GsonBuilder().serializeSpecialFloatingPointValues().create()
            val modelId = model.getId()
            val json = gson.toJson(model)

            // The JSON is stored under the model's id.
            WaterDbManager.getInstance().saveWater(modelId,json)
        }
        @SuppressLint("SetTextI18n")
        fun fillMapInfo(context: Context,model: BaseWaterModel,mapNumber: TextView, mapDistance: TextView, mapSheets: TextView, numberStr:String, distanceStr:String, sheetsStr:String) {
            val waterId = model.getId()
            // Route-group ids get formatted text with the map_* strings, with an extra argument of
            // 2 for distance, plus a font. All other ids get black text from the map_mk_* format
            // strings.
            if (Tools.isWaterIdGroupX0(waterId)) {  // 路线
                Tools.setFormattedText(context,mapNumber, R.string.map_number,numberStr)
                Tools.setFormattedText(context,mapDistance, R.string.map_distance,distanceStr, 2)
                Tools.setFormattedText(context,mapSheets, R.string.map_sheets,sheetsStr)
                WatermarkUtils2.applyFont(14, mapNumber, mapDistance, mapSheets)
            }else{
                mapNumber.setTextColor(Color.BLACK)
                mapDistance.setTextColor(Color.BLACK)
                mapSheets.setTextColor(Color.BLACK)
                mapNumber.text = String.format(context.getString(R.string.map_mk_number), numberStr)
                mapDistance.text = String.format(context.getString(R.string.map_mk_distance), distanceStr)
                mapSheets.text = String.format(context.getString(R.string.map_mk_sheets), sheetsStr)
            }
            // Logs the model's stored counters, which may differ from the strings just displayed.
            LogUtils.e("数据：${model.getRouteLocationNumber()} ${model.getRouteDistance()} ${model.getRoutePhotoSheets()}")
        }
        // 按转角度设置地图
        fun applyMapConfig(
            binding: LayoutIncludeMapBinding,
            model: BaseWaterModel,
            scale: Float
        ) {
            // The light indicator is rotated only when angle display is on. Otherwise its rotation
            // is left unchanged.
            if (model.isShowMapAngle()){
                binding.includeMapJr.mapLight.rotation = Tools.parseScopeValue(model.getChooseFw())
            }
            val zoomLevel = computeZoom(model.getMapScale())   //用于控制地图的缩放级别
            val mapType = mapTypeFor(model.getMapType())    //设置地图的显示类型
            val aMap = binding.includeMapJr.mMapView.map
            // Model map type 0 gives the normal map; any other value gives satellite (see
            // mapTypeFor).
            aMap.setMapType(mapType)
            // 设置地图 Logo
            val mapLogo =
                if (model.getMapType() == 0) R.mipmap.map_logo else R.mipmap.map_logo1
            binding.includeMapJr.mapLogo.setImageResource(mapLogo)
            // Centres on the stored shooting position, or else the last location, at the zoom
            // derived from the model's scale.
            moveCamera(aMap, getDefaultLatLng(), zoomLevel)
            // 根据比例调整地图大小
            val adjustedMapSize = model.getMapSize() * scale
            WatermarkViewUtils.layoutMapView(adjustedMapSize, binding.includeMapJr)

            LogUtils.e("loadNewMap：${zoomLevel} > ${model.getMapType()} > ${model.getMapSize()} > $scale")
        }
        // 计算地图缩放级别
        fun computeZoom(mapScale: Float): Float {
            // All branches equal 14.5 + (mapScale - 1) * 8, for example 1.25 gives 16.5 and 0.75
            // gives 12.5. There is no clamping, so 0 gives 6.5 and 2 gives 22.5.
            return when {
                mapScale > 1.0f -> 14.5f + (mapScale - 1.0f) * 8.0f
                mapScale < 1.0f -> 14.5f - (1.0f - mapScale) * 8.0f
                else -> 14.5f
            }
        }
        // 设置地图类型
        fun mapTypeFor(mapType: Int): Int {
            // Only 0 selects the normal map; every other value selects satellite.
            return if (mapType == 0) AMap.MAP_TYPE_NORMAL else AMap.MAP_TYPE_SATELLITE
        }
        // 获取默认经纬度
        fun getDefaultLatLng(): LatLng {
            // Preference 30 is expected to hold "lat,lng".
            val shootSetString = AppPrefs.getInstance(MyApplication.sContext).getStringValue(30)
            // Parsed only when longer than 10 characters, for example "23.12,113.26" (12
            // characters). Shorter strings fall back to the location.
            return if (shootSetString.isNotEmpty() && shootSetString.length > 10) {
                val latLng = shootSetString.split(",")
                LatLng(latLng[0].toDouble(), latLng[1].toDouble())
            } else {
                // Uses the app's last Tencent location if there is one, otherwise the fixed
                // coordinate 23.0, 116.0.
                val location = MyApplication.getInstance().tencentLocation
                location?.let {
                    LatLng(it.latitude, it.longitude)
                } ?: LatLng(23.000000, 116.000000)
            }
        }

        /********************************* 路线打卡模板 ***********************************/
        // 添加标记点
        fun addMarkerXY(mContext:Context,gdMap: AMap,map: BaiduMap?, latLng: List<LatLng>, time: String,waterId:String,listener: () -> Unit) {
           // Runs on the main thread in GlobalScope, so the work is not tied to any screen's
           // lifecycle.
           GlobalScope.launch(Dispatchers.Main) {
                // Waits one second before reading projections and adding markers.
                delay(1000)
                // The Baidu copy of the points is built once up front and used only by the Baidu
                // branch.
                val latLngLsBaidu = convertToBaiduLatLngs(latLng)
                // 遍历经纬度点列表
                for (index in latLng.indices) {
                    // Screen position is always taken from the AMap projection, even when the
                    // Baidu branch is used for this point.
                    val mPoint = gdMap.projection.toScreenLocation(latLng[index])
                    // 创建标记点位图
                    val markerBitmap = buildRouteBitmap(mContext,time, latLng.size, index,waterId)
                    // The map choice is made by Tools.isGaodeMapEnabled() for each point, not by
                    // waterId as in drawRoutePolyline.
                    if (Tools.isGaodeMapEnabled()){
                        // 添加标记点到地图
                        val markerOptions=MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                        val mMarker = gdMap.addMarker(markerOptions)
                        // 起点和终点标记置顶
                        if (index == 0 || index == latLng.size - 1) {
                            mMarker.setToTop()
                        }
                        // The marker is placed by screen pixels from the projection rather than by
                        // LatLng, shifted down by SizeUtils.dp2px(10f).
                        mMarker.setPositionByPixels(mPoint.x, mPoint.y+SizeUtils.dp2px(10f))
                        LogUtils.e("addRouteMarker：${mPoint.x} > ${mPoint.y}")
                    }else{
                        val icon= com.baidu.mapapi.map.BitmapDescriptorFactory.fromBitmap(markerBitmap)
                        // 设置Marker覆盖物
                        val mIndex=when(index){
                            0->100
                            latLng.size - 1->101
                            else->index
                        }
                        val point = map?.projection?.toScreenLocation(latLngLsBaidu[index])
                        map?.projection?.fromScreenLocation(point)
                        val option = com.baidu.mapapi.map.MarkerOptions()
                            .icon(icon)
                            .position(latLngLsBaidu[index])
                            .zIndex(mIndex)
                            .yOffset(30)
                        map?.addOverlay(option)
                    }

                }
                // Runs once all markers are added, still on the main thread.
                listener()
            }
        }
        @SuppressLint("SetTextI18n")
        private fun buildRouteBitmap(
            context: Context,
            time: String,
            size: Int,
            index: Int,
            waterId: String
        ): Bitmap {
            // Inflated without a parent, so the view is laid out standalone below and never
            // attached.
            val view = LayoutInflater.from(context).inflate(R.layout.item_model_route, null)
            val windowTitle = view.findViewById<TextView>(R.id.window_title)
            val windowContent = view.findViewById<TextView>(R.id.window_content)
            val linearRoute=view.findViewById<LinearLayout>(R.id.linear_route)

            // Tools.isLegacyWaterId selects the "make" resource set and colours for every branch
            // below.
            val making = Tools.isLegacyWaterId(waterId)
            // A colour string, parsed with Color.parseColor further down.
            val colorResId = if (making) "#4d5d80" else "#2B2B2B"
            val startBgRes = if (making) R.mipmap.route_make_start_img else R.mipmap.route_start_img
            val titleBgRes = if (making) R.mipmap.start_make_route_img else R.mipmap.start_route_img
            val contentBgRes =
                if (making) R.mipmap.route_make_start else R.mipmap.route_start
            val endTitleBgRes = if (making) R.mipmap.end_make_route_img else R.mipmap.end_route_img
            val endContentBgRes =
                if (making) R.drawable.route_make_blue_number_shape else R.drawable.route_blue_number_shape
            val greenContentBgRes =
                if (making) R.drawable.route_make_green_number_shape else R.drawable.route_green_number_shape

            if (making) {
                // Only the "make" style pins the title to the top-start with 5dp left and 2dp top
                // padding.
                windowTitle.gravity = Gravity.TOP or Gravity.START
                windowTitle.setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(2f), 0, 0)
                Tools.setMarginsByType(windowTitle, 1f, top = 0f)
            }
            windowTitle.setTextColor(Color.parseColor(colorResId))

            // Order matters: a one-point route matches size == 1 before index == 0, so it shows
            // only the start background. Example with size 3: index 0 shows the time, index 1
            // shows a green "2", and index 2 shows the end style with "3".
            when {
                size == 1 -> {
                    windowTitle.visibility = View.GONE
                    windowContent.visibility = View.GONE
                    linearRoute.setBackgroundResource(startBgRes)
                }
                index == 0 -> {
                    windowTitle.textSize = 12f
                    windowTitle.text = time
                    windowTitle.setBackgroundResource(titleBgRes)
                    windowContent.setBackgroundResource(contentBgRes)
                    windowTitle.visibility = View.VISIBLE
                    windowContent.visibility = View.VISIBLE
                }
                index == size - 1 -> {
                    windowTitle.text = ""
                    windowContent.text = (index + 1).toString()
                    windowContent.textSize = 13f
                    windowTitle.setBackgroundResource(endTitleBgRes)
                    windowContent.setBackgroundResource(endContentBgRes)
                    windowTitle.visibility = View.VISIBLE
                    windowContent.visibility = View.VISIBLE
                }
                else -> {
                    windowContent.textSize = 12f
                    windowContent.text = (index + 1).toString()
                    windowContent.setBackgroundResource(greenContentBgRes)
                    windowTitle.visibility = View.GONE
                    windowContent.visibility = View.VISIBLE
                }
            }
            // The font is applied only in the non-"make" style. The content gets it only for the
            // start marker.
            if (!making) {
                WatermarkUtils2.applyFont(1, windowTitle)
                if (index == 0) {
                    WatermarkUtils2.applyFont(1, windowContent)
                }
            }
            // Measuring with UNSPECIFIED then laying out at 0,0 gives the detached view its
            // natural size, so captureView gets a bitmap with real width and height.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            LogUtils.e("marketBitmap：${view.height}${view.width}")
            return BitmapUtils.captureView(view)
        }
        // 绘制路线
        fun drawRoutePolyline(gdMap: AMap,map: BaiduMap?, latLng: List<LatLng>,waterId:String) {
            // Route-group ids draw on AMap. Other ids draw on Baidu only when map is non-null;
            // otherwise nothing happens.
            if (Tools.isWaterIdGroupX0(waterId)){
                val customTextureList: MutableList<BitmapDescriptor> = ArrayList()
                customTextureList.add(BitmapDescriptorFactory.fromResource(R.mipmap.texture_img))
                // 设置多段纹理索引，将在每一段中选择对应的纹理
                val textureIndex: MutableList<Int> = ArrayList()
                textureIndex.add(0)

                val polylineOptions = PolylineOptions()
                // 创建合集对象
                val latLngBounds: com.amap.api.maps.model.LatLngBounds.Builder = com.amap.api.maps.model.LatLngBounds.builder()
                // 创建一个用于存储经纬度点的列表
                val pointList: MutableList<LatLng> = mutableListOf()
                for (latLngItem in latLng) {
                    // Every point extends the bounds used later for framing the camera.
                    latLngBounds.include(latLngItem) //只包含地图缩放时的位置
                    pointList.add(LatLng(latLngItem.latitude, latLngItem.longitude))

                    LogUtils.e("原始值：${latLngItem.latitude}")
                }
                // 将经纬度点列表添加到 PolylineOptions
                polylineOptions.addAll(pointList)
                polylineOptions.setUseTexture(false) //是否使用纹理资源
                polylineOptions.setCustomTextureIndex(textureIndex) //设置纹理索引
                polylineOptions.setCustomTextureList(customTextureList) //设置显示自定义纹理列表
                polylineOptions.setDottedLineType(1) //设置虚线类型
                // The line is 25 px wide, with dotted type 1.
                polylineOptions.width(25f)

                // Clearing removes earlier polylines and markers too, so markers from addMarkerXY
                // must be added after this call.
                gdMap.clear()
                gdMap.addPolyline(polylineOptions)
                // A single point gives bounds with no extent, so the camera centers on it at
                // moveCamera's default zoom of 16 instead; no point (before the first fix) leaves it.
                if (latLng.size == 1) {
                    moveCamera(gdMap, latLng[0])
                } else if (latLng.size > 1) {
                    // Pixel padding around the route bounds, with the widest margin on the right.
                    val left = 80
                    val top = 80
                    val right = 180
                    val bottom = 50
                    gdMap.animateCamera(
                        CameraUpdateFactory.newLatLngBoundsRect(latLngBounds.build(), left, top, right, bottom)
                    )
                }
            }else if (map != null){
                // Clears all Baidu overlays before redrawing.
                map.clear()
                val latLngLsBaidu = convertToBaiduLatLngs(latLng)
                // 构建一个多点集合的overlay对象
                if (latLng.size > 1) {
                    val overlay = com.baidu.mapapi.map.PolylineOptions()
                    overlay.width(18)
                    overlay.points(latLngLsBaidu)
                    overlay.color(Color.parseColor("#1790FF"))
                    overlay.dottedLineType(PolylineDottedLineType.DOTTED_LINE_CIRCLE) //设置圆点虚线

                    map.addOverlay(overlay)
                }
                // 设置多个点经纬度范围
                fitBaiduBounds(map,latLngLsBaidu)
            }

        }
        fun calculateDistance(latLngStart: LatLng, latLngEnd: LatLng, decimals: Int=1): String {
            // calculateLineDistance returns metres; dividing by 1000 gives kilometres. Example:
            // 1234 m becomes 1.234, which formats as "1.2" with the default 1 decimal.
            val distance = AMapUtils.calculateLineDistance(latLngStart, latLngEnd) / 1000
            val distanceStr = Tools.formatDecimal(distance.toDouble(), decimals)
            // Only the exact string "0.0" becomes "0". With decimals = 2, "0.00" is returned
            // unchanged.
            return if (distanceStr == "0.0") "0" else distanceStr
        }

        fun parseRouteLatLngs(routeAllLalo: String): MutableList<LatLng> {
            val listLaLo: ArrayList<LatLng> = arrayListOf()
            // Reads the format written by saveRouteLocations, for example "23.1/113.2,23.2/113.3"
            // gives two points. Entries without "/" are skipped.
            if (routeAllLalo.contains(",")) {
                val listTemp = routeAllLalo.split(",")
                for (idx in listTemp.indices) {
                    if (listTemp[idx].contains("/")) {
                        val la = listTemp[idx].split("/")[0]
                        val lo = listTemp[idx].split("/")[1]
                        listLaLo.add(LatLng(la.toDouble(), lo.toDouble()))
                    }
                }
            } else if (routeAllLalo.contains("/")) {
                val la = routeAllLalo.split("/")[0]
                val lo = routeAllLalo.split("/")[1]
                listLaLo.add(LatLng(la.toDouble(), lo.toDouble()))
            }
            return listLaLo
        }
        // 工具方法：转换高德地图经纬度列表为百度地图经纬度列表
        private fun convertToBaiduLatLngs(tencentLatLngs: List<LatLng>): ArrayList<com.baidu.mapapi.model.LatLng> {
            val baiduLatLngs = ArrayList<com.baidu.mapapi.model.LatLng>()
            for (tencentLatLng in tencentLatLngs) {
                // Numbers are copied unchanged, with no datum or coordinate-system conversion
                // between the two SDKs.
                baiduLatLngs.add(com.baidu.mapapi.model.LatLng(tencentLatLng.latitude, tencentLatLng.longitude))
            }
            return baiduLatLngs
        }
        // 锁定地图地址
        fun showLocation(mMapView: TextureMapView, latitude: Double, longitude: Double,level:Float=14.5f) {
            //去掉缩放控件
            mMapView.showZoomControls(false)
            //去掉比例尺
            mMapView.showScaleControl(false)
            //            去掉百度logo
            val child = mMapView.getChildAt(1)
            // The child at index 1 is hidden only if it is an ImageView or LinearLayout.
            if ((child is ImageView || child is LinearLayout)) {
                child.visibility = View.GONE
            }
            val map = mMapView.map
            map.setMapType(BaiduMap.MAP_TYPE_NORMAL)
            // 设置缩放级别和中心点
            val mapStatusUpdate = MapStatusUpdateFactory.zoomTo(level)
            // The zoom is animated while the centre below is set immediately, so both changes
            // apply together.
            map.animateMapStatus(mapStatusUpdate)
            val mapStatusUpdate2 = MapStatusUpdateFactory.newLatLng(com.baidu.mapapi.model.LatLng(latitude, longitude))
            // 更新地图状态为新的中心位置
            map.setMapStatus(mapStatusUpdate2)
            LogUtils.e("定位：${latitude} > ${longitude}")
            val uiSettings = map.uiSettings
            // 禁用所有手势
            uiSettings.setAllGesturesEnabled(false)
        }
        // 保存图片时设置地图表示的部分位置
        private fun fitBaiduBounds(map: BaiduMap?,latLngLsBaidu:List<com.baidu.mapapi.model.LatLng>,) {
            // Bounds span every point in the list.
            val builder = LatLngBounds.Builder()
            builder.include(latLngLsBaidu) //只包含地图缩放时的位置
            // One point gets 10 px top padding and zoom 16.5. Two or more get 25 px and zoom 15.
            val top = if (latLngLsBaidu.size == 1) 10 else 25
            val level=if (latLngLsBaidu.size == 1) 16.5f else 15f
            map?.setMapStatus(
                MapStatusUpdateFactory.newLatLngBounds(
                    builder.build(),
                    0,
                    top,
                    0,
                    0
                )
            )
            // 设置缩放级别
            map?.animateMapStatus(MapStatusUpdateFactory.zoomTo(level))
        }
        /**
         * 隐藏地图所有控件，通常用于试用版处理水印图片处理
         */
        fun hideMapControls(mMapView: TextureMapView?) {
            // Does nothing unless the app is a trial build and the view is non-null.
            if (AppConstants.IS_TRIAL && mMapView != null) {
                // 隐藏缩放控件
                mMapView.showZoomControls(false)
                // 隐藏比例尺
                mMapView.showScaleControl(false)
                // 隐藏百度地图logo（如果存在）
                val child = mMapView.getChildAt(1)
                // Same child-1 rule as showLocation, with an added null check.
                if (child != null && (child is ImageView || child is LinearLayout)) {
                    child.visibility = View.GONE
                }
                val map=mMapView.map
                val uiSettings = map.uiSettings
                uiSettings.setAllGesturesEnabled(false)
            }
        }

        /**
         * 获取路线地点完整图（裁剪合并）
         */
        // 根据水印类型选择高德或百度地图截图
        fun captureRouteScreenshot(activity: AppCompatActivity,gdMap: AMap,map: BaiduMap?, view: View,waterId:String, imgTitle: ImageView, imgContent: ImageView, rlRoute: RelativeLayout, listener: (Bitmap) -> Unit) {
            // The overlay view is captured first, synchronously, before any map snapshot is
            // requested.
            val bitmap = BitmapUtils.captureView(view)
            if (Tools.isWaterIdGroupX0(waterId)){
                // A null AMap screenshot still calls the listener, with the view bitmap alone.
                getMapScreenshot(gdMap) { mapBitmap ->
                    if (mapBitmap==null){
                        listener(bitmap)
                    }else{
                        // For AMap the view bitmap is passed first and the map second.
                        val screenshot = BitmapUtils.stackPair(bitmap,mapBitmap)!!
                        listener(screenshot)
                    }

                }
            }else{
                // The Baidu snapshot is requested on the UI thread. If map is null, nothing
                // happens and the listener is never called.
                activity.runOnUiThread {
                    map?.snapshot { mapBitmap ->
                        if (mapBitmap != null) {
                            // 创建一个新的 Bitmap，用于合并两个图像
                            val screenshot = BitmapUtils.combineBitmaps(mapBitmap, bitmap)
                            listener(screenshot)
                        } else {
                            // On a null Baidu snapshot the user sees a toast and the listener is
                            // not called.
                            ToastUtils.showShort("获取地图失败。请稍后再试")
                        }
                    }
                }
            }
        }

        /**
         * 获取地图图像
         */
        fun getMapScreenshot(
            aMap: AMap, listener: (Bitmap?) -> Unit
        ) {
            aMap.getMapScreenShot(object : AMap.OnMapScreenShotListener {
                override fun onMapScreenShot(bitmap: Bitmap?) {
                    // Only this single-argument callback forwards the bitmap, which may be null.
                    listener(bitmap)
                    LogUtils.e("截图：getMapBitmapA：${bitmap?.width} > ${bitmap?.height}")
                }

                override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
                    // The callback variant that carries a status only logs, so the caller's
                    // listener is not called from it.
                    LogUtils.e("截图：getMapBitmapB：${bitmap?.width} > ${bitmap?.height} > $status")
                }
            })
        }
    }
}
