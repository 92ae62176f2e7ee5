/*
 * Edits a photo route as an ordered list of map points, starting from the route stored in the
 * shared watermark model, and draws it on an AMap view as a polyline with markers. Points come
 * from the first location fix or from GD3DMapActivity results, and the numbered list, the form
 * fields and the map title overlay are all rebuilt from latLngs after every change. When
 * MyApplication.ROUTE_COMBINED is set, the user also assigns the photos in ROUTE_IMG to points.
 * Saving then collects map screenshots in ROUTE_MAP_BITMAPS and one title capture per assigned
 * photo in ROUTE_TITLE_BITMAPS before writing the model and finishing. Those application-level
 * lists are shared with the rest of the app and are cleared when this screen starts.
 */
package com.bradabex.watermarkcamera.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.adapter.RouteMapAdapter
import com.bradabex.watermarkcamera.adapter.RouteNumberAdapter
import com.bradabex.watermarkcamera.databinding.ActivityPhotoNoRouteBinding
import com.bradabex.watermarkcamera.databinding.LayoutMapRouteBinding
import com.bradabex.watermarkcamera.dialog.EditTextDialog
import com.bradabex.watermarkcamera.info.NumberInfoDto
import com.bradabex.watermarkcamera.info.RouteImgDto
import com.bradabex.watermarkcamera.info.RouteMapNumberDto
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.utils.AppPrefs
import com.bradabex.watermarkcamera.utils.BitmapUtils
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.GDMapUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkOverlay
import com.luck.picture.oldlib.permission.PermissionUtils
import com.utils.toolbox.ToastUtils2

/**
 * The photo route screen when the Baidu map is off (AppConstants.IS_TRIAL false): the same route
 * editing as PhotoRouteActivity, with every route drawn and captured on the AMap view.
 */
class PhotoNoRouteActivity : BaseActivity<ActivityPhotoNoRouteBinding>(), AMapLocationListener {

    /**
     * Created from the binding in initView; its onCreate, onPause, onResume and onDestroy must be
     * forwarded from this activity's lifecycle.
     */
    private lateinit var gdMapView: TextureMapView
    /**
     * The overlay's watermark data, used as both the source and the target of every route field;
     * saveRouteModel writes into it and persists it.
     */
    private lateinit var model: BaseWaterModel

    /**
     * Stays null unless startLocation gets past its LOCATION_TYPE check, which is why onDestroy
     * uses safe calls.
     */
    private var locationClient: AMapLocationClient? = null

    private lateinit var routeNumberAdapter: RouteNumberAdapter
    private lateinit var selectAdapter: RouteMapAdapter
    private lateinit var addAdapter: RouteMapAdapter

    private var currentLatitude = 0.0
    private var currentLongitude = 0.0
    /**
     * Added to mapIndex + 1 to form the sheet number shown on each captured title; nothing in this
     * class changes it from 0, so titles are numbered 1, 2, 3 in routeMapNumbers order.
     */
    private var sheetOffset = 0
    /**
     * Position in routeMapNumbers of the next title to capture; onTitleLaidOut advances it and
     * captureRouteMapImages stops once it reaches the list size.
     */
    private var mapIndex = 0
    /**
     * Index into latLngs of the point being edited; new photo assignments are tagged with it and
     * refreshSelectImages filters on it.
     */
    private var selectedIndex = 0
    /**
     * Records which button opened GD3DMapActivity, so onActivityResult knows whether to append a
     * point or replace the selected one.
     */
    private var adding = false
    private var firstLocation = true
    /**
     * Makes the first map load in combined mode draw only the start point; later loads draw the
     * whole route.
     */
    private var firstRouteSetup = true
    /**
     * True while the all-select button would move every unassigned photo to the selected point,
     * false while it would release that point's photos; updateAllSelectState flips it.
     */
    private var selectAllMode = true
    /**
     * Set when the map loaded in combined mode before the start point existed.
     */
    private var routeDrawPending = false

    /**
     * A var because initView replaces it with the list parsed from the model.
     */
    private var latLngs = mutableListOf<LatLng>()
    /**
     * One entry per point, rebuilt from latLngs by refreshNumberAdapter and shown by
     * routeNumberAdapter.
     */
    private val numberInfos = mutableListOf<NumberInfoDto>()
    /**
     * Slot 0 always holds an empty RouteImgDto that acts as the add slot; the rest are the photos
     * assigned to selectedIndex, rebuilt from routeMapNumbers.
     */
    private val selectImages = mutableListOf<RouteImgDto>()
    /**
     * Photos not yet assigned to any point; ids are 1-based positions in ROUTE_IMG, set in
     * initAdapters.
     */
    private val addImages = mutableListOf<RouteImgDto>()
    /**
     * Every photo assignment: point index, path, id as a string and the distance text at the time
     * of assignment. Its order sets the order of the captured titles.
     */
    private val routeMapNumbers = mutableListOf<RouteMapNumberDto>()
    /**
     * Address of the start point only; set by the first location fix or by replacing point 0.
     */
    private var routeAddress: String = ""

    companion object {
        /**
         * Request code shared by the map-click and add-point launches of GD3DMapActivity.
         */
        private const val ADD_LOCATION_REQUEST = 291
    }

    /**
     * Sets up the map, reads the stored route from the watermark model and then takes one of two
     * paths: with no stored points it shows the saved info and asks for a location fix, which
     * supplies the start point, and with stored points it selects the last one and sets up the map
     * directly.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // 初始化地图
        gdMapView = binding.includeMap.mGaoDeMapView
        // The Gaode view needs onCreate with the saved state before use. Pause, resume and
        // destroy are forwarded below.
        gdMapView.onCreate(savedInstanceState)

        // Throws if the overlay or its data is null; the screen cannot run without a model.
        model = WatermarkOverlay.getInstance()?.waterData!!
        latLngs = GDMapUtils.parseRouteLatLngs(model.routeAllLalo)
        routeAddress = model.routeAddress

        // initAdapters has to run before the branch below, because refreshNumberAdapter writes
        // into routeNumberAdapter.
        updateViewState()
        setupListeners()
        initAdapters()

        if (latLngs.isEmpty()) {
            // Case 0 reads only the model and the form, never latLngs, so it can run while the
            // route is still empty.
            refreshRouteInfo(0)
            if (PermissionUtils.hasLocationPermission(this)) {
                if (PermissionUtils.isGpsEnabled(this)) {
                    startLocation()
                } else {
                    ToastUtils2.showTipToast(this, "请开启GPS开关")
                }
            } else {
                // The second argument is true until preference flag 3 has been stored, and that
                // flag is stored only once the permission is actually held.
                PermissionUtils.requestLocationPermission(
                    this,
                    !AppPrefs.getInstance(this).getBooleanValue(3)
                ) { isOk ->
                    if (PermissionUtils.hasLocationPermissionInActivity(this)) {
                        AppPrefs.getInstance(this).saveBooleanValue(3, true)
                    }
                    // Location starts only when the request reports success; otherwise the route
                    // stays empty until a point is added by hand.
                    if (isOk) {
                        startLocation()
                    }
                }
            }
        } else {
            // With a stored route the first point is taken as the current position and the last
            // point is selected; refreshNumberAdapter gets a non-empty argument, so in combined
            // mode the list highlights item 0 instead.
            currentLatitude = latLngs[0].latitude
            currentLongitude = latLngs[0].longitude
            selectedIndex = latLngs.size - 1
            refreshNumberAdapter("0")
            setupMap()
        }

        LogUtils.e("拍照路线：${model.routeAddress} > ${model.routeAllLalo} > ${model.id} > ${MyApplication.init().ROUTE_COMBINED.not()}")
    }

    /**
     * AMap delivers every fix here; the listener was registered in startLocation.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            handleLocation(location)
        } else {
            LogUtils.e("定位失败：")
        }
    }

    /**
     * Handles the point picked in GD3DMapActivity. The extras are numeric strings, and a missing
     * extra or a non-numeric value throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("resultCode：$requestCode")
        if (Activity.RESULT_OK == resultCode && requestCode == ADD_LOCATION_REQUEST && data != null) {
            val lat = data.getStringExtra("la")!!.toDouble()
            val lng = data.getStringExtra("lo")!!.toDouble()
            val address = data.getStringExtra("address")!!

            // Adding appends the point, selects it and redraws the whole route with clickType 1
            // (point count and distance over the full route); otherwise the selected point is
            // replaced and the route is redrawn up to it.
            if (adding) {
                latLngs.add(LatLng(lat, lng))
                selectedIndex = latLngs.size - 1
                refreshNumberAdapter("")
                drawRouteMap(latLngs, 1)
            } else {
                updateRoutePoint(selectedIndex, lat, lng)
                // Only a replaced start point changes routeAddress, which is the address saved
                // with the route.
                if (selectedIndex == 0) {
                    routeAddress = address
                }
            }
            LogUtils.e("latLngs：${latLngs.size} > $adding > $latLngs")
        }
    }

    /**
     * The location client is stopped and then released before the map view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        gdMapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        gdMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        gdMapView.onResume()
    }

    /**
     * Sets visibility and styling from ROUTE_COMBINED and the watermark id. It clears the shared
     * bitmap lists first, because saveScreenshot and onTitleLaidOut append to them and would
     * otherwise mix in captures from an earlier visit.
     */
    private fun updateViewState() {
        MyApplication.init().ROUTE_MAP_BITMAPS.clear()
        MyApplication.init().ROUTE_TITLE_BITMAPS.clear()

        if (!MyApplication.init().ROUTE_COMBINED) {
            binding.linearRouteBg.setBackgroundColor(Color.WHITE)
        }

        binding.routeEdit.isVisible = false
        // Combined mode shows the photo-assignment views and hides the single-route controls; all
        // of these follow the same flag.
        binding.linearRouteAgain.isVisible = !MyApplication.init().ROUTE_COMBINED
        binding.routeCombinedMap.isVisible = MyApplication.init().ROUTE_COMBINED
        binding.recyclerAdd.isVisible = MyApplication.init().ROUTE_COMBINED
        binding.routeClickPhoto.isVisible = MyApplication.init().ROUTE_COMBINED
        binding.routeAllSelect.isVisible = MyApplication.init().ROUTE_COMBINED
        binding.rlRouteBg.isVisible = MyApplication.init().ROUTE_COMBINED

        // For ids 108 and 118 the title overlay gets its own labels, sizes, colours, card
        // background and elevation, and the map is pinned to the top of its parent.
        if (Tools.isWaterId108Or118(model.id)) {
            binding.includeMap.includeRoute.apply {
                mapNumberHint.text = "地点数"
                mapDistanceHint.text = "距离"
                mapSheetsHint.text = "照片数"
                mapNumberHint.textSize = 13f
                mapDistanceHint.textSize = 13f
                mapSheetsHint.textSize = 13f
                mapNumber.textSize = 13f
                mapDistance.textSize = 13f
                mapSheets.textSize = 13f

                Tools.setMarginsByType(routeView1, 1f, bottom = 10f)
                Tools.setMarginsByType(routeView2, 1f, bottom = 10f)

                val color = Color.parseColor("#adafbd")
                mapNumberHint.setTextColor(color)
                mapDistanceHint.setTextColor(color)
                mapSheetsHint.setTextColor(color)

                linearMapTitle.setBackgroundResource(R.drawable.mk_route_shape)
                Tools.setMarginsByType(linearMapTitle, 1f, false, 10f, 0f, 10f, 10f)
                val padding = SizeUtils.dp2px(12.5f)
                linearMapTitle.setPadding(0, padding, 0, padding)
                linearMapTitle.elevation = 3f

                gdMapView.apply {
                    (layoutParams as RelativeLayout.LayoutParams).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        // Assigning layoutParams back is what makes the view apply the new rule.
                        layoutParams = this
                    }
                }
            }
        }
    }

    /**
     * Enables the my-location layer with the dot hidden, registers the map-loaded drawing through
     * setupMap and starts a high-accuracy AMap client. When LOCATION_TYPE is 1 none of this
     * happens, neither the map setup nor the client.
     */
    private fun startLocation() {
        if (MyApplication.init().LOCATION_TYPE == 1) return

        gdMapView.map.apply {
            myLocationStyle = MyLocationStyle().apply {
                showMyLocation(false)
                myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            }
            isMyLocationEnabled = true
        }

        // The map-loaded listener can fire before the first fix; drawInitialRoute then sets
        // routeDrawPending and handleLocation finishes the draw.
        setupMap()

        locationClient = AMapLocationClient(this).apply {
            setLocationListener(this@PhotoNoRouteActivity)
            setLocationOption(AMapLocationClientOption().apply {
                setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            })
            startLocation()
        }
    }

    /**
     * Asks for confirmation before a delete (0), reset (1) or save (2), which is then carried out
     * by RouteClickCallback. A delete is refused with a toast while the route has one point or
     * none, so the start point can never be removed.
     */
    private fun showConfirmDialog(clickType: Int, title: Int, content: Int, sure: Int) {
        if (clickType == 0 && latLngs.size <= 1) {
            ToastUtils2.showLayoutToast(this, R.layout.layout_delete_route)
            return
        }
        Tools.showConfirmDialog(
            this, clickType, title, content, sure, RouteClickCallback(clickType)
        )
    }

    /**
     * Moves every unassigned photo to the selected point, or releases all of the selected point's
     * photos back to the unassigned list, depending on selectAllMode. If there is nothing to move
     * it shows a toast and returns without flipping the mode.
     */
    private fun toggleAllPhotos() {
        if (selectAllMode) {
            if (addImages.isNotEmpty()) {
                // Each photo is tagged with selectedIndex and the current distance field text, so
                // a later distance edit does not change assignments made earlier.
                addImages.indices.forEach { index ->
                    val dto = RouteMapNumberDto(
                        selectedIndex,
                        addImages[index].path,
                        addImages[index].id.toString(),
                        binding.routeKm.text.toString()
                    )
                    routeMapNumbers.add(dto)
                }
                refreshSelectImages()
                addImages.clear()
                addAdapter.setNewData(addImages)
            } else {
                ToastUtils2.showToast(this, "没有图片可供选择")
                return
            }
        } else {
            // A size of 1 means only the add slot is present, so the point has no photos to
            // release.
            if (selectImages.size != 1) {
                routeMapNumbers.removeAll(routeMapNumbers.filter { it.index == selectedIndex })
                selectImages.indices.forEach { index ->
                    if (selectImages[index].path.isNotEmpty()) {
                        addImages.add(RouteImgDto(selectImages[index].path, selectImages[index].id))
                    }
                }
                addAdapter.setNewData(addImages)

                selectImages.clear()
                selectImages.add(RouteImgDto())
                selectAdapter.setNewData(selectImages)
            } else {
                ToastUtils2.showToast(this, "没有图片可供选择")
                return
            }
        }

        LogUtils.e("总集合：" + routeMapNumbers.size)
        // Passing the old mode flips it, so for example true becomes false and the button switches
        // to deselect-all.
        updateAllSelectState(selectAllMode)
    }

    /**
     * Runs when the map has loaded. In combined mode the first load draws only the start point
     * with clickType 3 and selects it; if no point exists yet, the draw is deferred until the
     * first location fix. Every other call draws the whole route with clickType 0, which restores
     * the saved info.
     */
    private fun drawInitialRoute() {
        if (MyApplication.init().ROUTE_COMBINED && firstRouteSetup) {
            if (latLngs.isEmpty()) {
                routeDrawPending = true
                return
            }
            firstRouteSetup = false
            selectedIndex = 0
            val list = mutableListOf<LatLng>().apply { add(latLngs[0]) }
            drawRouteMap(list, 3)
        } else {
            drawRouteMap(latLngs, 0)
        }
    }

    /**
     * Writes route data into the model for one of three cases, persists it and closes the screen
     * for every case except 0. Case 2 copies the whole form, case 1 stores the photo-assignment
     * string in both routeMapRoute and routeTitleRoute, and case 0 stores only the start address
     * from the first fix.
     */
    private fun saveRouteModel(clickType: Int, address: String) {
        when (clickType) {
            2 -> {
                model.apply {
                    isRouteUpdateLocation = binding.routeCbBox.isChecked
                    routeLocationNumber = latLngs.size
                    // Throws if the sheets field is not an integer; the dialog callback stores any
                    // text typed into it.
                    routePhotoSheets = binding.routeSheets.text.toString().toInt()
                    routePhotoTime = binding.routePhotoTime.text.toString()

                    val strList = mutableListOf<String>()
                    for (lat in latLngs.indices) {
                        strList.add(latLngs[lat].latitude.toString() + "/" + latLngs[lat].longitude)
                    }
                    // Produces comma-separated lat/lng pairs without brackets or spaces: points
                    // (30.1,120.2) and (30.3,120.4) become "30.1/120.2,30.3/120.4", the form
                    // initView parses back.
                    routeAllLalo =
                        strList.toString().substring(1, strList.toString().length - 1)
                            .replace(" ", "")
                    routeDistance = binding.routeKm.text.toString()
                    routeAddress = address
                }
            }

            1 -> {
                model.apply {
                    routeMapRoute = address
                    routeTitleRoute = DataUtils.getMapString(routeMapNumbers)
                }
            }

            0 -> {
                model.routeAddress = address
            }
        }

        GDMapUtils.persistModel(model)
        // Case 0 runs on the first location fix and must not close the screen.
        if (clickType != 0) finish()
        LogUtils.e("保存的信息：" + model.routeTitleRoute + " > " + clickType + " > " + address + " > " + model.id)
    }

    /**
     * Takes the defaults from the form and the model, lets clickType override some of them and
     * writes the result to the form and to the map title overlay. The cases are: 3 for the route
     * up to the selected point, 1 for the whole route, 2 for a reset to one point and zero sheets,
     * and 0 for the values saved in the model.
     */
    private fun refreshRouteInfo(clickType: Int) {
        var location = model.routeLocationNumber
        // parseInt throws if the sheets field holds anything other than an integer.
        var sheets = Integer.parseInt(binding.routeSheets.text.toString())
        var cbBox = binding.routeCbBox.isChecked
        var time = model.routePhotoTime.let {
            if (it.isNullOrEmpty()) model.time else model.routePhotoTime
        }
        var distance = binding.routeKm.text.toString()

        when (clickType) {
            3 -> {
                // With selectedIndex 2 the count shows 3 and the distance runs from point 0 to
                // point 2. Cases 3 and 1 index latLngs, so they need at least one point.
                location = selectedIndex + 1
                time = binding.routePhotoTime.text.toString()
                distance = GDMapUtils.calculateDistance(
                    latLngs[0], latLngs[selectedIndex]
                )
            }

            1 -> {
                location = latLngs.size
                time = binding.routePhotoTime.text.toString()
                distance = GDMapUtils.calculateDistance(
                    latLngs[0], latLngs[latLngs.size - 1]
                )
            }

            2 -> {
                time = model.time
                // A reset makes earlier screenshots stale, so the shared bitmap lists are emptied
                // in combined mode.
                if (MyApplication.init().ROUTE_COMBINED) {
                    MyApplication.init().ROUTE_MAP_BITMAPS.clear()
                    MyApplication.init().ROUTE_TITLE_BITMAPS.clear()
                }
                distance = "0"
                location = 1
                sheets = 0
            }

            0 -> {
                sheets = model.routePhotoSheets
                distance = model.routeDistance
                cbBox = model.isRouteUpdateLocation
            }
        }

        binding.apply {
            routeCbBox.isChecked = cbBox
            routeLocationNumber.text = String.format(
                getString(R.string.location_number_size), location
            )
            routeSheets.text = sheets.toString()
            routeKm.text = distance
            routePhotoTime.text = time
        }

        GDMapUtils.fillMapInfo(
            this,
            model,
            binding.includeMap.includeRoute.mapNumber,
            binding.includeMap.includeRoute.mapDistance,
            binding.includeMap.includeRoute.mapSheets,
            location.toString(),
            distance,
            sheets.toString()
        )
    }

    /**
     * The argument says whether every photo is now assigned: true turns the button into
     * deselect-all in red, and false turns it into select-all in blue.
     */
    private fun updateAllSelectState(isSelect: Boolean) {
        selectAllMode = !isSelect
        val text =
            if (selectAllMode) R.string.all_select else R.string.all_not_select
        val color = if (selectAllMode) "#136CFE" else "#DC4646"

        binding.routeAllSelect.setText(this@PhotoNoRouteActivity.getString(text))
        binding.routeAllSelect.setTextColor(Color.parseColor(color))

        updateClickPhotoText(addImages.size)
    }

    /**
     * Ignores fixes whose error code is not success. The first good fix becomes point 0, runs any
     * deferred initial draw, moves the camera for id group X0 and persists the address through
     * saveRouteModel(0), which does not finish the activity.
     */
    private fun handleLocation(location: AMapLocation?) {
        if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            LogUtils.e("定位成功路线图：" + location.toStr() + " " + location)
            currentLatitude = location.latitude
            currentLongitude = location.longitude

            // Only the first successful fix adds the start point and persists its address. Later
            // fixes update only the current position.
            if (firstLocation) {
                firstLocation = false
                routeAddress = location.address
                val latLng = LatLng(currentLatitude, currentLongitude)
                latLngs.add(latLng)
                refreshNumberAdapter("")
                // The deferred draw has to come after the point is added, because drawInitialRoute
                // reads latLngs[0].
                if (routeDrawPending) {
                    routeDrawPending = false
                    drawInitialRoute()
                }
                if (Tools.isWaterIdGroupX0(model.id)) {
                    GDMapUtils.moveCamera(gdMapView.map, latLngs[0])
                }
                saveRouteModel(0, location.address)
            }
        } else {
            LogUtils.e("定位失败：${location?.errorCode} > ${location?.errorInfo}")
        }
    }

    /**
     * Draws the polyline and markers for the given points, then refreshes the info for clickType.
     * Only clickType 0 uses the model's saved time on the markers; every other type uses the
     * form's time field.
     */
    private fun drawRouteMap(list: MutableList<LatLng>, clickType: Int) {
        // For ids 108 and 118 an empty list gets the application's tencentLocation when one
        // exists; the point goes into the passed list itself, so when that list is latLngs it
        // becomes part of the route.
        if (Tools.isWaterId108Or118(model.id) && list.isEmpty()) {
            MyApplication.init().tencentLocation?.let { list.add(LatLng(it.latitude, it.longitude)) }
        }

        LogUtils.e("setRouteMap：" + list.size)
        LogUtils.e("setRouteMap：" + Tools.isWaterId108Or118(model.id))

        GDMapUtils.drawRoutePolyline(gdMapView.map, null, list, model.id)
        val time = if (clickType == 0) {
            model.time
        } else {
            binding.routePhotoTime.text.toString()
        }

        // The loading indicator is cleared from the marker callback: in combined mode only after
        // the map screenshot arrives, otherwise straight away.
        showLoading()
        GDMapUtils.addMarkerXY(
            this, gdMapView.map, null, list, time, model.id
        ) {
            if (MyApplication.init().ROUTE_COMBINED) {
                captureMapScreenshot()
            } else {
                dismissLoading()
            }
        }

        // Runs right after addMarkerXY returns, not from its callback.
        refreshRouteInfo(clickType)
    }

    /**
     * With select true, index points into addImages and that photo is assigned to the selected
     * point. With select false, index points into selectImages, where slot 0 is the add slot, and
     * the photo goes back to addImages, with its assignments removed by id.
     */
    private fun toggleImageSelection(index: Int, select: Boolean) {
        if (select) {
            val path = addImages[index].path
            val id = addImages[index].id
            val dto = RouteMapNumberDto(selectedIndex, path, id.toString(), binding.routeKm.text.toString())
            routeMapNumbers.add(dto)
            refreshSelectImages()

            addImages.removeAt(index)
            addAdapter.setNewData(addImages)
        } else {
            // 2、已选择图片 -> 添加图片
            // 2.1 更新图片
            addImages.add(RouteImgDto(selectImages[index].path, selectImages[index].id))
            addAdapter.setNewData(addImages)

            // 2.2 更新地图集合
            routeMapNumbers.removeAll(routeMapNumbers.filter { it.id == selectImages[index].id.toString() })
            selectImages.removeAt(index)
            selectAdapter.setNewData(selectImages)
        }

        updateClickPhotoText(addImages.size)
        updateAllSelectState(addImages.isEmpty())

        LogUtils.e("选择的lit：$routeMapNumbers \n ${routeMapNumbers.size}")
    }

    /**
     * Replaces point index only when both coordinates are positive; onNumberItemClick passes zeros
     * to redraw without changing anything. It then draws the prefix up to the point, so index 2
     * draws points 0, 1 and 2 with clickType 3.
     */
    private fun updateRoutePoint(index: Int, lat: Double, lng: Double) {
        if (index >= latLngs.size) return
        val list = mutableListOf<LatLng>()
        if (lat > 0 && lng > 0) {
            val latLng = LatLng(lat, lng)
            latLngs[index] = latLng
        }
        for (i in 0..index) {
            list.add(latLngs[i])
        }
        drawRouteMap(list, 3)
    }

    /**
     * Shows the number of unassigned photos against the total in ROUTE_IMG; the all-assigned hint
     * is visible only when none remain.
     */
    private fun updateClickPhotoText(size: Int) {
        binding.routeClickPhoto.text =
            String.format(getString(R.string.click_photo), size, MyApplication.init().ROUTE_IMG.size)
        binding.routePhotosSelected.isVisible = addImages.isEmpty()
        LogUtils.e("数据：" + size + " " + MyApplication.init().ROUTE_IMG.size)
    }

    /**
     * Appends while there are fewer stored screenshots than points; otherwise it replaces the one
     * for the selected point. For example, with 3 points and 3 screenshots, a capture while point
     * 1 is selected overwrites slot 1.
     */
    private fun saveScreenshot(bitmap: Bitmap) {
        dismissLoading()
        val size = MyApplication.init().ROUTE_MAP_BITMAPS.size
        if (latLngs.size > size) {
            MyApplication.init().ROUTE_MAP_BITMAPS.add(bitmap)
        } else {
            MyApplication.init().ROUTE_MAP_BITMAPS[selectedIndex] = bitmap
        }
        LogUtils.e("onMapScreenShotBD：" + size + " " + latLngs.size)
    }

    /**
     * Loops without blocking over routeMapNumbers, one entry per pass. It fills the title overlay
     * with the entry's point number, its stored distance and a running sheet number, then posts to
     * the title view so the capture in onTitleLaidOut happens after layout. Once every entry is
     * captured it saves with clickType 1, which finishes the activity.
     */
    private fun captureRouteMapImages() {
        if (mapIndex >= routeMapNumbers.size) {
            LogUtils.e("最终的集合：$routeMapNumbers")
            saveRouteModel(1, DataUtils.getMapString(
                ArrayList<RouteMapNumberDto>().apply {
                    addAll(routeMapNumbers)
                }
            ))
            return
        }

        val route = binding.includeMap.includeRoute
        // Point indexes are 0-based, so an entry for point 0 shows as 1.
        val number = (routeMapNumbers[mapIndex].index + 1).toString()
        val distance = routeMapNumbers[mapIndex].distance
        val sheets = (sheetOffset + mapIndex + 1).toString()

        if (Tools.isWaterIdGroupX0()) {
            route.mapNumber.let {
                Tools.setFormattedText(
                    this@PhotoNoRouteActivity, it, R.string.map_number, number
                )
            }
            route.mapDistance.let {
                Tools.setFormattedText(
                    this@PhotoNoRouteActivity, it, R.string.map_distance, distance, 2
                )
            }
            route.mapSheets.let {
                Tools.setFormattedText(
                    this@PhotoNoRouteActivity, it, R.string.map_sheets, sheets
                )
            }
        } else {
            route.mapNumber.text =
                String.format(getString(R.string.map_mk_number), number)
            route.mapDistance.text =
                String.format(getString(R.string.map_mk_distance), distance)
            route.mapSheets.text =
                String.format(getString(R.string.map_mk_sheets), sheets)
        }

        // Capturing straight after setting the text could grab the old layout; post defers the
        // capture until the view has been laid out.
        route.linearMapTitle.post { onTitleLaidOut(route) }
    }

    /**
     * Rebuilds the selected-point list as the add slot followed by every assignment whose index
     * equals selectedIndex, in routeMapNumbers order.
     */
    private fun refreshSelectImages() {
        selectImages.clear()
        selectImages.add(RouteImgDto())
        for (i in 0 until routeMapNumbers.size) {
            if (selectedIndex == routeMapNumbers[i].index) {
                selectImages.add(
                    RouteImgDto(routeMapNumbers[i].path, routeMapNumbers[i].id.toInt())
                )
            }
        }
        selectAdapter.setNewData(selectImages)
    }

    /**
     * Routes are drawn only once the map reports it has loaded, through drawInitialRoute. The time
     * field shows the saved photo time, or the model time when none is saved.
     */
    private fun setupMap() {
        GDMapUtils.configureMap(gdMapView.map) {
            it.setOnMapLoadedListener { drawInitialRoute() }
        }
        binding.routePhotoTime.text =
            if (model.routePhotoTime.isNullOrEmpty()) model.time else model.routePhotoTime
    }

    /**
     * The number list is always created. The two photo adapters and the drag support exist only in
     * combined mode, so they are lateinit and are reached only through ROUTE_COMBINED branches or
     * through views shown only in that mode.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapters() {
        routeNumberAdapter = RouteNumberAdapter(this, numberInfos).apply {
            binding.recyclerRoute.adapter = this
            setOnItemClickListener(::onNumberItemClick)
        }

        if (MyApplication.init().ROUTE_COMBINED) {
            // The add slot has to be present before the adapter is created, because item position
            // 0 is treated as the add slot throughout.
            selectImages.add(RouteImgDto())
            selectAdapter = RouteMapAdapter(this, selectImages).apply {
                binding.recyclerAdd.adapter = this
                setOnItemChildClickListener(::onSelectItemClick)
            }

            //拖拽
            val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(selectAdapter)
            val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
            itemTouchHelper.attachToRecyclerView(binding.recyclerAdd)
            selectAdapter.enableDragItem(itemTouchHelper)
            selectAdapter.setOnItemDragListener(DragListener())

            for (i in 0 until MyApplication.init().ROUTE_IMG.size) {
                // Ids start at 1 and follow ROUTE_IMG order; assignments store them as strings and
                // refreshSelectImages converts them back.
                addImages.add(RouteImgDto(MyApplication.init().ROUTE_IMG[i], i + 1))
            }
            addAdapter = RouteMapAdapter(this, addImages).apply {
                binding.recyclerSelect.adapter = this
                setOnItemChildClickListener(::onAddItemClick)
            }
            updateClickPhotoText(addImages.size)
        }
    }

    /**
     * Only logs drag positions; nothing here changes routeMapNumbers, so the title order stays the
     * assignment order.
     */
    class DragListener : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            LogUtils.e("拖拽开始：${pos}")
        }

        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder?,
            from: Int,
            target: RecyclerView.ViewHolder?,
            to: Int
        ) {
            LogUtils.e("拖拽中：${from} ${to}")
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            LogUtils.e("拖拽结束：${pos}")
        }
    }

    /**
     * Selects point i, highlights only that row, redraws the route up to it and, in combined mode,
     * reloads the photos assigned to it.
     */
    private fun onNumberItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        selectedIndex = i

        for (j in routeNumberAdapter.data.indices) {
            routeNumberAdapter.data[j].isSelect = false
        }
        routeNumberAdapter.data[i].isSelect = true
        routeNumberAdapter.notifyDataSetChanged()
        updateRoutePoint(i, 0.0, 0.0)
        if (MyApplication.init().ROUTE_COMBINED) {
            refreshSelectImages()
        }
    }

    /**
     * Tapping the add slot (position 0) assigns the first unassigned photo, and tapping any other
     * slot releases that photo. Preview passes i - 1, one less than the tapped position.
     */
    private fun onSelectItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.item_route_img -> {
                // 1、已选择图片 -> 选择全部
                // 1.1 更新已选择图片集合
                if (addImages.size == 0 && i == 0) {
                    ToastUtils2.showToast(this, "没有图片可供选择")
                    return
                }
                toggleImageSelection(i, i == 0)
                LogUtils.e("点击的：$routeMapNumbers")
            }

            R.id.item_route_preview -> {
                Tools.previewImages(this, selectImages, i - 1)
            }
        }
    }

    /**
     * Assigns the tapped photo to the selected point, then scrolls to the bottom.
     */
    private fun onAddItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.item_route_img -> {
                toggleImageSelection(i, true)
                binding.scrollViewRoute.fullScroll(View.FOCUS_DOWN)
            }

            R.id.item_route_preview -> {
                Tools.previewImages(this, addImages, i)
            }
        }
    }

    private fun setupListeners() {
        binding.apply {
            routeBack.setOnClickListener(::onBackClick)
            routeDelete.setOnClickListener(::onDeleteClick)
            routeAllReset.setOnClickListener(::onResetClick)
            routeSave.setOnClickListener(::onSaveClick)
            routeCbBox.setOnCheckedChangeListener(::onCheckedChange)
            routeSheets.setOnClickListener(::showSheetsDialog)
            routeKm.setOnClickListener(::showDistanceDialog)
            routePhotoTime.setOnClickListener(::showPhotoTimePicker)

            // One Intent serves both launches; the adding flag set just before each launch is what
            // tells onActivityResult which one returned.
            val intent = Intent(this@PhotoNoRouteActivity, GD3DMapActivity::class.java)
            includeMap.rlLayoutMap.setOnClickListener { onMapLayoutClick(intent, it) }
            routeAdd.setOnClickListener { onAddRouteClick(intent, it) }
            routeAllSelect.setOnClickListener(::onAllSelectClick)
            routeDistanceReset.setOnClickListener(::onDistanceResetClick)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onDeleteClick(view: View) {
        showConfirmDialog(
            0,
            R.string.delete_title,
            R.string.delete_content,
            R.string.delete_sure
        )
    }

    private fun onResetClick(view: View) {
        showConfirmDialog(
            1, R.string.reset_title, R.string.reset_content, R.string.reset
        )
    }

    /**
     * In combined mode saving requires every photo to be assigned and then runs the title capture
     * loop, which saves at its end. Otherwise the save goes through the confirm dialog as
     * clickType 2.
     */
    private fun onSaveClick(view: View) {
        if (MyApplication.init().ROUTE_COMBINED) {
            if (addAdapter.data.size > 0) {
                ToastUtils2.showLayoutToast(this, R.layout.layout_edit_route_hint)
                return
            }
            captureRouteMapImages()
        } else {
            showConfirmDialog(
                2,
                R.string.save_title,
                R.string.save_content,
                R.string.save_sure
            )
        }
    }

    private fun onCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        binding.routeCbBox.isChecked = isChecked
    }

    private fun showSheetsDialog(view: View) {
        EditTextDialog(
            this,
            getString(R.string.number_photographs_taken),
            binding.routeSheets.text.toString(),
            SheetsDialogCallback()
        ).show()
    }

    private fun showDistanceDialog(view: View) {
        EditTextDialog(
            this,
            getString(R.string.distance_start_end),
            binding.routeKm.text.toString(),
            DistanceDialogCallback()
        ).show()
    }

    /**
     * The picker opens on today's date; the chosen value comes back through PhotoTimeCallback.
     */
    private fun showPhotoTimePicker(view: View) {
        Tools.showTimePicker(
            this, DataUtils.getTimeYMD(), listener = PhotoTimeCallback()
        )
    }

    private fun onMapLayoutClick(intent: Intent, view: View) {
        adding = false
        startActivityForResult(intent, ADD_LOCATION_REQUEST)
    }

    private fun onAddRouteClick(intent: Intent, view: View) {
        adding = true
        startActivityForResult(intent, ADD_LOCATION_REQUEST)
    }

    private fun onAllSelectClick(view: View) {
        toggleAllPhotos()
    }

    /**
     * Recomputes the distance from the start point to the selected point and writes it to both the
     * form and the title overlay.
     */
    private fun onDistanceResetClick(view: View) {
        if (selectedIndex < latLngs.size) {
            val distance = GDMapUtils.calculateDistance(
                latLngs[0], latLngs[selectedIndex]
            )
            binding.routeKm.text = distance
            Tools.setFormattedText(
                this@PhotoNoRouteActivity,
                binding.includeMap.includeRoute.mapDistance,
                R.string.map_distance,
                distance,
                2
            )
        }
    }

    /**
     * AMap answers with one of two overloads. Only the bitmap-only one stores the screenshot, and
     * it throws if the bitmap is null; the one with a status only dismisses the loading indicator
     * and logs.
     */
    private fun captureMapScreenshot() {
        gdMapView.map.getMapScreenShot(object : AMap.OnMapScreenShotListener {
            override fun onMapScreenShot(bitmap: Bitmap?) {
                saveScreenshot(bitmap!!)
            }

            override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
                dismissLoading()
                LogUtils.e("onMapScreenShotGD：$status")
            }
        })
    }

    /**
     * Captures the laid-out title and appends it, so ROUTE_TITLE_BITMAPS follows routeMapNumbers
     * order, then moves on to the next entry.
     */
    private fun onTitleLaidOut(route: LayoutMapRouteBinding) {
        val bitmap = BitmapUtils.captureView(route.linearMapTitle)
        MyApplication.init().ROUTE_TITLE_BITMAPS.add(bitmap)
        mapIndex++
        captureRouteMapImages()
    }

    /**
     * Rebuilds the number list from latLngs and marks one row: in combined mode a non-empty
     * argument marks row 0, and every other call marks the last row. It needs at least one point,
     * since an empty route gives index -1.
     */
    fun refreshNumberAdapter(addMore: String) {
        numberInfos.clear()
        for (i in 0 until latLngs.size) {
            numberInfos.add(NumberInfoDto(latLngs[i].latitude, latLngs[i].longitude))
        }
        val selected =
            if (MyApplication.init().ROUTE_COMBINED && addMore.isNotEmpty()) 0 else numberInfos.size - 1
        routeNumberAdapter.data[selected].isSelect = true
        routeNumberAdapter.setNewData(numberInfos)
    }

    /**
     * Carries out the confirmed action: 1 resets, 0 deletes the selected point and 2 saves. After
     * a reset or a delete it rebuilds the number list and redraws the whole route, with clickType
     * 3 after a delete and 2 after a reset.
     */
    inner class RouteClickCallback(private val clickType: Int) : Function1<Int, Unit> {
        override fun invoke(position: Int) {
            when (clickType) {
                1 -> {
                    // Keeps only the start point; with 4 points, removeAt(1) runs for j = 1, 2 and
                    // 3, leaving one. In combined mode every photo assigned to a later point goes
                    // back to the unassigned list.
                    if (latLngs.size > 1) {
                        for (j in latLngs.indices) {
                            if (j > 0) {
                                latLngs.removeAt(1)
                            }
                        }
                        selectedIndex = 0
                        if (MyApplication.init().ROUTE_COMBINED) {
                            val removed = routeMapNumbers.filter { it.index > 0 }
                            removed.forEach { addImages.add(RouteImgDto(it.path, it.id.toInt())) }
                            routeMapNumbers.removeAll(removed)
                            addAdapter.setNewData(addImages)
                            refreshSelectImages()
                            updateAllSelectState(addImages.isEmpty())
                        }
                    }
                }

                0 -> {
                    // The count check in showConfirmDialog guarantees that at least one point
                    // remains after this.
                    latLngs.removeAt(selectedIndex)

                    if (MyApplication.init().ROUTE_COMBINED) {
                        // Forcing deselect mode makes toggleAllPhotos release the deleted point's
                        // photos first, so no assignment still points at the removed index.
                        selectAllMode = false
                        toggleAllPhotos()
                        updateAllSelectState(addImages.isEmpty())
                        LogUtils.e("列表：" + routeMapNumbers + " > " + selectedIndex)
                        // With the start point deleted, every remaining assignment moves down one,
                        // so entries for points 1 and 2 become 0 and 1.
                        if (selectedIndex == 0) {
                            routeMapNumbers.indices.forEach { index ->
                                val number = routeMapNumbers[index]
                                routeMapNumbers[index] = RouteMapNumberDto(
                                    number.index - 1,
                                    number.path,
                                    number.id,
                                    number.distance,
                                    number.remark
                                )
                            }
                        } else if (selectedIndex == latLngs.size) {
                            selectedIndex--
                        } else {
                            // Deleting a middle point shifts every later entry down one: with 4
                            // points, deleting point 1 turns entries for 2 and 3 into 1 and 2. The
                            // selection then moves to the last point.
                            routeMapNumbers.indices.forEach { index ->
                                val number = routeMapNumbers[index]
                                val offset = if (number.index >= selectedIndex) 1 else 0
                                routeMapNumbers[index] = RouteMapNumberDto(
                                    number.index - offset,
                                    number.path,
                                    number.id,
                                    number.distance,
                                    number.remark
                                )
                            }
                            selectedIndex = latLngs.size - 1
                        }
                        refreshSelectImages()
                    } else {
                        // Outside combined mode the selection steps back one point, staying at 0
                        // when the start point was selected.
                        selectedIndex = if (selectedIndex != 0) selectedIndex - 1 else 0
                    }
                }

                2 -> {
                    saveRouteModel(clickType, routeAddress)
                    return
                }
            }
            refreshNumberAdapter("")
            if (clickType == 0) {
                routeNumberAdapter.data.forEach { it.isSelect = false }
                routeNumberAdapter.data[selectedIndex].isSelect = true
                routeNumberAdapter.notifyDataSetChanged()
            }
            drawRouteMap(
                latLngs,
                if (clickType == 0) 3 else 2
            )
        }

    }

    /**
     * Puts the entered text into the sheets field and the title overlay without checking it; it is
     * parsed as an integer later.
     */
    inner class SheetsDialogCallback : Function1<String, Unit> {
        override fun invoke(editString: String) {
            binding.routeSheets.text = editString
            val mapSheets = binding.includeMap.includeRoute.mapSheets
            if (Tools.isWaterIdGroupX0(model.id)) {
                Tools.setFormattedText(this@PhotoNoRouteActivity, mapSheets, R.string.map_sheets, editString)
            } else {
                mapSheets.text =
                    String.format(getString(R.string.map_mk_sheets), editString)
            }
        }
    }

    /**
     * Puts the entered distance into the field and the title overlay; photos assigned after this
     * carry the new text.
     */
    inner class DistanceDialogCallback : Function1<String, Unit> {
        override fun invoke(editString: String) {
            binding.routeKm.text = editString
            val mapDistance = binding.includeMap.includeRoute.mapDistance
            if (Tools.isWaterIdGroupX0(model.id)) {
                Tools.setFormattedText(
                    this@PhotoNoRouteActivity,
                    mapDistance,
                    R.string.map_distance,
                    editString,
                    2
                )
            } else {
                mapDistance.text =
                    String.format(getString(R.string.map_mk_distance), editString)
            }
        }
    }

    /**
     * Redraws the whole route so the markers show the new time, but only when the route has more
     * than one point.
     */
    inner class PhotoTimeCallback : Function1<String, Unit> {
        override fun invoke(time: String) {
            binding.routePhotoTime.text = time
            if (latLngs.size > 1) {
                drawRouteMap(latLngs, 1)
            }
        }
    }
}
