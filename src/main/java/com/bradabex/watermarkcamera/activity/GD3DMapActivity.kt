/*
 * Lets the user pick a place on a map and returns its coordinates and a title to the calling
 * screen. initView restores the saved collection from the "gd_collect" preference, wires the
 * listeners and builds the map only after permission is granted. A location fix, a map tap, a
 * search result or a collected entry all feed searchPoisAt, which fills the result list and marks
 * rows whose title and snippet match a collected entry. currentLatLng, address and collectList are
 * shared by all handlers, and collectList is written back as JSON after each add or delete.
 */
package com.bradabex.watermarkcamera.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.base.BaseApplication
import com.bradabex.watermarkcamera.databinding.Gd3dMapLayoutBinding
import com.bradabex.watermarkcamera.info.PoiGdDto
import com.bradabex.watermarkcamera.utils.GDMapUtils
import com.bradabex.watermarkcamera.utils.MapServiceUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.luck.picture.oldlib.permission.PermissionUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import androidx.core.content.ContextCompat

class GD3DMapActivity : BaseActivity<Gd3dMapLayoutBinding>() {

    /**
     * Assigned only in initMap, so any use elsewhere must first check isInitialized, as
     * showLocation does.
     */
    private lateinit var aMap: AMap
    /**
     * Last location passed to showLocation; confirm refuses to return while it is null.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Set when a collected entry is tapped and consumed by the next search callback, which puts it
     * at the top, selects it and clears this field.
     */
    private var currentPoi: PoiGdDto? = null
    private var address: String = ""
    /**
     * Expected as "latitude,longitude"; requestLocation splits on the comma and reads the first
     * part as latitude.
     */
    private var initialLocation: String? = null

    private var collectList = arrayListOf<PoiGdDto>()

    /**
     * Selected rows use the theme color and the icon shows collect state; taps on iv_collect reach
     * the child-click listener set in bindListeners.
     */
    private val searchAdapter = object : BaseQuickAdapter<PoiGdDto, BaseViewHolder>(R.layout.item_poi) {
        override fun convert(helper: BaseViewHolder, item: PoiGdDto?) {
            helper.setText(R.id.text, item!!.title).setText(R.id.text2, item.snippet)
                .setTextColor(R.id.text, ContextCompat.getColor(mContext, if (item.isSelect) R.color.app_theme else R.color.black_text))
                .setTextColor(R.id.text2, ContextCompat.getColor(mContext, if (item.isSelect) R.color.app_theme else R.color.gray_text))
                .setImageResource(R.id.iv_collect, if (item.isCollect) R.mipmap.ic_collect_on2 else R.mipmap.ic_collect_un2)
            helper.addOnClickListener(R.id.iv_collect)
        }
    }

    /**
     * Every row shows a delete icon, and tapping it asks for confirmation before removing the
     * entry.
     */
    private val collectAdapter =
        object : BaseQuickAdapter<PoiGdDto, BaseViewHolder>(R.layout.item_poi) {
            override fun convert(helper: BaseViewHolder, item: PoiGdDto?) {
                helper.setText(R.id.text, item!!.title).setText(R.id.text2, item.snippet)
                    .setImageResource(R.id.iv_collect, R.mipmap.pt_ic_delete)
                val ivCollect = helper.getView<ImageView>(R.id.iv_collect)
                ivCollect.setOnClickListener {
                    Tools.showConfirmDialog(
                        mContext, 3,
                        R.string.delete_collection, R.string.delete_sure_address, R.string.not_delete
                    ) {
                        // The header icon is reset only when the deleted title equals the shown
                        // address text; the snippet is not compared here.
                        if (item.title == binding!!.tvAddress.text) binding!!.ivCollect.setImageResource(
                            R.mipmap.ic_collect_un2
                        )
                        collectList.removeAt(helper.adapterPosition)
                        notifyItemRemoved(helper.adapterPosition)
                        // Persist right after removal so the stored JSON matches the list shown.
                        BaseApplication.putStringPref("gd_collect", Gson().toJson(collectList))
                        ToastUtils.showShort("删除成功")
                        // Clear all marks first, then mark every entry still in the collection
                        searchAdapter.data.forEach { option -> option.isCollect = false }
                        // Re-mark by title and snippet, so duplicates of a still-saved place stay
                        // marked.
                        collectList.forEach { saved ->
                            searchAdapter.data.forEach { option ->
                                if (saved.title == option.title && saved.snippet == option.snippet) option.isCollect =
                                    true
                            }
                        }
                        searchAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // The map view must get onCreate before its map is used; the lifecycle overrides below
        // forward the other events.
        binding!!.mMapView.onCreate(savedInstanceState)
        initialLocation = intent.getStringExtra("location")
        val saved = BaseApplication.getStringPref("gd_collect", "")
        if (saved.isNotEmpty()) {
            // The TypeToken keeps the generic list type that Gson needs.
            collectList = Gson().fromJson(saved, object : TypeToken<List<PoiGdDto>>() {}.type)
        }
        bindListeners()
        // The map is set up only once permission is granted; until then aMap stays uninitialized
        // and showLocation only records the coordinates.
        PermissionUtils.requestPermissionsForType(this, 2) { granted ->
            if (!granted) return@requestPermissionsForType
            initMap()
        }
    }

    private fun initMap() {
        aMap = binding!!.mMapView.map
        // The location callback runs later, so the map settings below are applied before the first
        // result is shown.
        requestLocation()
        aMap.isMyLocationEnabled = true
        aMap.uiSettings.apply {
            isZoomControlsEnabled = true
            zoomPosition = 1
            // Zooming is only through the on-screen buttons.
            isZoomGesturesEnabled = false
            isScrollGesturesEnabled = true
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
        }
        // The built-in location dot is hidden; GDMapUtils.addStartMarker marks the point instead.
        aMap.myLocationStyle = MyLocationStyle().showMyLocation(false)
        aMap.isTrafficEnabled = true
        // Every finger lift, including the end of a drag, starts a new search at that point
        // without selecting the first row.
        aMap.setOnMapTouchListener { event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Converts the touch pixel to map coordinates through the current projection.
                val lng =
                    aMap.projection.fromScreenLocation(android.graphics.Point(event.x.toInt(), event.y.toInt()))
                LogUtils.e("ACTION_UP：${lng.latitude} ${lng.longitude}")
                searchPoisAt(lng, false)
            }
        }
    }

    private fun showLocation(latLng: LatLng?) {
        // Stored even before the map is ready, so confirm can still return a fix recorded before
        // permission handling finished.
        currentLatLng = latLng
        latLng?.let {
            if (!::aMap.isInitialized) return@let
            GDMapUtils.addStartMarker(this, aMap, it)
            GDMapUtils.moveCamera(aMap, it)
        }
    }

    /**
     * Example: a tap at (39.9, 116.4) moves the marker there, then lists nearby places with the
     * first title as address but no row selected.
     */
    private fun searchPoisAt(lng: LatLng, selectFirst: Boolean) {
        showLocation(lng)
        MapServiceUtils.searchPois(this, "", lng.latitude, lng.longitude) { poiList ->
            binding!!.recyclerView.visibility = View.VISIBLE
            currentPoi?.let {
                // The collected entry chosen earlier goes first and is shown as selected.
                poiList.add(0, it)
                poiList[0].isSelect = true
                currentPoi = null
            }
            // Confirming without tapping a row returns this top title.
            address = poiList[0].title
            collectList.forEach { saved ->
                poiList.forEach { option ->
                    if (saved.title == option.title && saved.snippet == option.snippet) {
                        option.isCollect = true
                    }
                }
            }
            searchAdapter.setNewData(poiList)
            // Only requestLocation passes true, so the initial fix fills the header through the
            // normal item-click path.
            if (selectFirst) {
                searchAdapter.getOnItemClickListener()?.onItemClick(searchAdapter, null, 0)
            }
        }
    }

    private fun returnResult() {
        setResult(Activity.RESULT_OK, Intent().apply {
            // Reached only from confirm after a null check, so both values are numeric strings;
            // longitude goes under lo, latitude under la.
            putExtra("lo", currentLatLng?.longitude.toString())
            putExtra("la", currentLatLng?.latitude.toString())
            // This is the title of the result item picked last, or else the top title of the last
            // search, which can differ from the text shown in tvAddress.
            putExtra("address", address)
        })
        finish()
    }

    private fun addCollect(item: PoiGdDto) {
        // Newest entries go first, and the whole list is persisted on each add.
        collectList.add(0, item)
        BaseApplication.putStringPref("gd_collect", Gson().toJson(collectList))
        ToastUtils.showShort("收藏地址成功")
        collectAdapter.setNewData(collectList)
        collectAdapter.notifyDataSetChanged()
    }

    private fun requestLocation() {
        MapServiceUtils.requestLocation(this) { location ->
            if (initialLocation.isNullOrEmpty()) {
                searchPoisAt(LatLng(location.latitude, location.longitude), true)
            } else {
                val parts = initialLocation!!.split(",")
                searchPoisAt(LatLng(parts[0].toDouble(), parts[1].toDouble()), true)
            }
        }
    }

    private fun bindListeners() {
        binding!!.includeTitleBack.setOnClickListener { finish() }

        // Acts on the selected row: an already collected one switches to the collection tab,
        // otherwise it is collected.
        binding!!.ivCollect.setOnClickListener {
            searchAdapter.data.forEach { item ->
                if (item.isSelect) {
                    if (item.isCollect) {
                        binding!!.tabLayout.getTabAt(1)?.select()
                        ToastUtils.showShort("您已收藏该地址图标，可在收藏页取消收藏")
                    } else {
                        item.isCollect = true
                        binding!!.ivCollect.setImageResource(R.mipmap.ic_collect_on2)
                        addCollect(item)
                    }
                    searchAdapter.notifyDataSetChanged()
                }
            }
        }

        binding!!.addressLL.setOnClickListener {
            // The search screen's answer is handled in onActivityResult under request code 11.
            startActivityForResult(Intent(this, GDSearchAct::class.java), 11)
        }

        binding!!.confirm.setOnClickListener {
            if (currentLatLng == null) {
                ToastUtils.showShort("未获取到定位信息，点击地图可手动定位")
                return@setOnClickListener
            }
            returnResult()
        }

        // Tab 1 shows the collection list; any other tab hides it.
        Tools.setTabSelectedListener(binding!!.tabLayout) { position ->
            binding!!.collectRc.visibility = if (position == 1) View.VISIBLE else View.GONE
        }

        binding!!.recyclerView.adapter = searchAdapter
        searchAdapter.setOnItemClickListener { _, _, position ->
            searchAdapter.data.forEach { it.isSelect = false }
            searchAdapter.data[position].isSelect = true
            searchAdapter.notifyDataSetChanged()
            val poi = searchAdapter.data[position]
            binding!!.tvAddress.text = poi.title
            address = poi.title
            binding!!.ivCollect.setImageResource(if (poi.isCollect) R.mipmap.ic_collect_on2 else R.mipmap.ic_collect_un2)
            // Each result row needs a non-null point, or this line throws.
            showLocation(LatLng(poi.point!!.getLatitude(), poi.point!!.getLongitude()))
        }

        searchAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_collect) {
                val poi = searchAdapter.data[position]
                // Already collected rows are not added again; the user is sent to the collection
                // tab instead.
                if (!poi.isCollect) {
                    searchAdapter.data[position].isCollect = true
                    searchAdapter.notifyItemChanged(position)
                    binding!!.ivCollect.setImageResource(R.mipmap.ic_collect_on2)
                    addCollect(poi)
                } else {
                    binding!!.tabLayout.getTabAt(1)?.select()
                    ToastUtils.showShort("您已收藏该地址图标，可在收藏页取消收藏")
                }
            }
        }

        binding!!.collectRc.adapter = collectAdapter
        collectAdapter.setNewData(collectList)
        // Switches back to the results tab and lets the next search put this entry on top and
        // select it.
        collectAdapter.setOnItemClickListener { _, _, position ->
            val selected = collectAdapter.data[position]
            binding!!.tabLayout.getTabAt(0)?.select()
            currentPoi = selected
            binding!!.tvAddress.text = selected.title
            binding!!.ivCollect.setImageResource(R.mipmap.ic_collect_on2)
            searchPoisAt(LatLng(selected.point!!.getLatitude(), selected.point!!.getLongitude()), false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request and the result code must be 11; the picked place arrives as JSON under
        // "item".
        if (requestCode == 11 && resultCode == 11) {
            val jsonObject = data!!.getStringExtra("item")
            val poi = Gson().fromJson(jsonObject, PoiGdDto::class.java)
            binding!!.tvAddress.text = poi.title
            // The header text is set here, and the search that follows does not select any row.
            searchPoisAt(LatLng(poi.point!!.getLatitude(), poi.point!!.getLongitude()), false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map view together with the activity.
        binding!!.mMapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding!!.mMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.mMapView.onResume()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map view store its own state in the same bundle.
        binding!!.mMapView.onSaveInstanceState(outState)
    }
}
