/*
 * Lets the user pick a location on a 2D AMap and returns it to the caller. At start it loads saved
 * favourites from the "gd_collect" string preference as JSON, asks for permission, then locates
 * the device (or reads the "location" extra) and searches nearby places. Map taps, favourite taps,
 * the first fix and results from the search screen all go through searchNearby, which moves the
 * marker, fills the place list and sets address. collectList is shared by the place list flags,
 * the favourites adapter and the preference. Confirm ends in returnResult, after a map snapshot
 * when the user is logged in.
 */
package com.bradabex.watermarkcamera.activity

import com.bradabex.watermarkcamera.utils.AppPrefs
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MyLocationStyle
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.base.BaseApplication
import com.bradabex.watermarkcamera.databinding.Gd2dMapLayoutBinding
import com.bradabex.watermarkcamera.info.PoiGdDto
import com.bradabex.watermarkcamera.utils.GDMapUtils
import com.bradabex.watermarkcamera.utils.MapServiceUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.oldlib.permission.PermissionUtils

/**
 * Map picker: the caller gets back the chosen coordinates, the picked row's title (else the first
 * nearby result's) and the lock flag as the activity result.
 */
class GD2DMapActivity : BaseActivity<Gd2dMapLayoutBinding>() {
    /**
     * Raw "lat,lon" text from the "location" extra; when non-empty, locateCurrent splits it on the
     * comma and searches there instead of the device fix, e.g. "31.2,121.5" gives LatLng(31.2,
     * 121.5).
     */
    private var location: String? = null
    /**
     * lateinit because it is only assigned in initMap after permission is granted; showLocation
     * checks isInitialized, so an earlier callback just records the coordinates.
     */
    private lateinit var aMap: AMap
    /**
     * Read from the "lock" extra, toggled by llLock and sent back in the result; within this
     * activity it only drives the lock label, colour and icon.
     */
    private var locked = false
    /**
     * Last point shown; confirm refuses to go on while it is null, and returnResult sends it as
     * strings.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Favourites, newest first; serialised to the "gd_collect" preference after every add or
     * delete.
     */
    private var collectList = ArrayList<PoiGdDto>()
    private val poiAdapter: BaseQuickAdapter<PoiGdDto, BaseViewHolder> = PoiAdapter()
    private val collectAdapter = CollectAdapter()
    /**
     * Favourite tapped in the favourites tab, held until the next search result arrives so it can
     * be put at the top and preselected.
     */
    private var selectedPoi: PoiGdDto? = null
    /**
     * Title sent back as "address": set to the first row of each search result and replaced when a
     * row is tapped.
     */
    private var address: String = ""
    override fun initView(bundle: Bundle?) {
        // MapView must get its lifecycle calls forwarded, and onCreate must come before its map is
        // used.
        binding.mMapView.onCreate(bundle)
        location = intent.getStringExtra("location")
        locked = intent.getBooleanExtra("lock", false)
        // An empty string means no saved favourites, so parsing is skipped and collectList stays
        // empty.
        val string = BaseApplication.getStringPref("gd_collect", "")
        if (string.isNotEmpty()) {
            val list: List<PoiGdDto> =
                Gson().fromJson<List<PoiGdDto>>(
                    string, PoiListTypeToken().type
                )
            collectList = list as ArrayList<PoiGdDto>
        }
        // Called here so the lock state from the extra shows before permission is answered.
        refreshLockUi()
        bindListeners()
        PermissionUtils.requestPermissionsForType(
            this, 2
        ) { granted ->
            if (granted) {
                // Without permission the map is never set up and no search runs, so currentLatLng
                // stays null and confirm only shows its toast.
                initMap()
            }
        }
    }

    /**
     * Called only from confirm, after currentLatLng has been checked for null.
     */
    private fun returnResult() {
        val intent = Intent()
        intent.putExtra("lock", locked)
        val lat = currentLatLng?.latitude.toString()
        val lon = currentLatLng?.longitude.toString()
        intent.putExtra("la", lat)
        intent.putExtra("lo", lon)
        intent.putExtra("address", address)
        setResult(RESULT_OK, intent)
        AppPrefs.getInstance(this).saveStringValue(30, "$lat,$lon")
        finish()
    }

    private fun initMap() {
        refreshLockUi()
        aMap = binding.mMapView.map
        // Its callback ends in showLocation, which needs aMap assigned on the previous line.
        locateCurrent()
        aMap.setMyLocationEnabled(true)
        val settings = aMap.uiSettings
        settings.setZoomControlsEnabled(false)
        val myLocationStyle = MyLocationStyle()
        // The built-in location dot is hidden; the position is shown by the start marker that
        // showLocation adds.
        myLocationStyle.showMyLocation(false)
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.setTrafficEnabled(true)
        // Map taps search with toFirst false, so the list refreshes but no row is selected and
        // tvAddress is left as it was.
        aMap.setOnMapClickListener { cameraPosition -> searchNearby(cameraPosition, false) }
    }

    /**
     * Stores the point even before the map is ready, so confirm can still return it.
     */
    private fun showLocation(latLng: LatLng?) {
        currentLatLng = latLng
        if (latLng != null && ::aMap.isInitialized) {
            GDMapUtils.addStartMarker2d(this, aMap, latLng)
            GDMapUtils.moveToLatLng2d(aMap, latLng)
        }
    }

    /**
     * With toFirst true it simulates a tap on row 0, which selects it, updates tvAddress and the
     * collect icon, and moves the marker.
     */
    private fun searchNearby(lng: LatLng, toFirst: Boolean) {
        showLocation(lng)
        MapServiceUtils.searchPois(
            this, "", lng.latitude,
            lng.longitude
        ) { mutableList ->
            binding.recyclerView.visibility = View.VISIBLE
            // The held favourite goes to index 0 and is preselected, then cleared so later
            // searches don't insert it again.
            if (selectedPoi != null) {
                mutableList.add(0, selectedPoi!!)
                mutableList[0].isSelect = true
                selectedPoi = null
            }
            address = mutableList[0].title
            // A row counts as a favourite when both title and snippet match a saved entry; this
            // compares every favourite with every result.
            for (i in collectList) {
                for (j in mutableList) {
                    if (i.title == j.title && i.snippet == j.snippet) {
                        j.isCollect = true
                    }
                }
            }
            poiAdapter.setNewData(mutableList)
            if (toFirst) {
                // The view argument is null; the item listener set in bindListeners never reads
                // it.
                poiAdapter.onItemClickListener?.onItemClick(poiAdapter, null, 0)
            }
        }
    }

    /**
     * Inserted at the front so the newest favourite is listed first; the whole list is rewritten
     * to the preference each time.
     */
    private fun saveCollect(dto: PoiGdDto) {
        collectList.add(0, dto)
        BaseApplication.putStringPref("gd_collect", Gson().toJson(collectList))
        ToastUtils.showShort("收藏地址成功")
        collectAdapter.setNewData(collectList)
        collectAdapter.notifyDataSetChanged()
    }

    private fun locateCurrent() {
        MapServiceUtils.requestLocation(this) { bean ->
            if (location.isNullOrEmpty()) {
                searchNearby(LatLng(bean.latitude, bean.longitude), true)
            } else {
                val split = location!!.split(",")
                searchNearby(LatLng(split[0].toDouble(), split[1].toDouble()), true)
            }
        }
    }

    /**
     * Text, colour and icon all follow locked so the three stay in step.
     */
    private fun refreshLockUi() {
        binding.tvLock.text =
            if (locked) "点击解锁地图" else "点击锁定地图"
        val color = if (locked) R.color.red else R.color.app_theme
        binding.tvLock.setTextColor(
            ContextCompat.getColor(
                this,
                color
            )
        )
        // 切换锁图标
        binding.ivLock.setImageResource(if (locked) R.mipmap.icon_lock else R.mipmap.icon_unlock)
    }

    private fun bindListeners() {
        binding.llLock.setOnClickListener {
            locked = !locked
            refreshLockUi()
        }
        binding.includeTitleBack.setOnClickListener { v: View? -> finish() }
        // Acts on the selected row; one already collected switches to the favourites tab instead
        // of being saved twice.
        binding.ivCollect.setOnClickListener { v: View? ->
            val adapterList = poiAdapter.data
            for (dto in adapterList) {
                if (dto.isSelect) {
                    if (dto.isCollect) {
                        binding.tabLayout.getTabAt(1)?.select()
                        ToastUtils.showShort("您已收藏该地址图标，可在收藏页取消收藏")
                    } else {
                        dto.isCollect =
                            true
                        binding.ivCollect.setImageResource(R.mipmap.ic_collect_on2)
                        saveCollect(dto)
                    }
                    poiAdapter.notifyDataSetChanged()
                }
            }
        }
        // Request code 11; onActivityResult also expects 11 as the result code.
        binding.addressLL.setOnClickListener { v: View? ->
            startActivityForResult(
                Intent(
                    this,
                    GDSearchAct::class.java
                ), 11
            )
        }
        binding.confirm.setOnClickListener { v: View? ->
            if (currentLatLng == null) {
                ToastUtils.showShort("未获取到定位信息，点击地图可手动定位")
                return@setOnClickListener
            }
            // Logged in, the result is sent only from the snapshot callback; otherwise at once.
            if (Tools.isLoggedIn()) {
                val la = currentLatLng!!.latitude
                val lo = currentLatLng!!.longitude
                GDMapUtils.captureMapSnapshot(
                    binding.baiduMapview,
                    la,
                    lo
                ) { this.returnResult() }
            } else {
                returnResult()
            }
        }
        // Tab 1 shows the favourites list over the search results; any other tab hides it.
        Tools.setTabSelectedListener(binding.tabLayout) { position ->
            binding.collectRc.visibility =
                if (position == 1) View.VISIBLE else
                    View.GONE
        }
        // 列表
        binding.recyclerView.adapter = poiAdapter
        // Single selection: every row's isSelect is cleared before the tapped one is set.
        poiAdapter.setOnItemClickListener { adapter, view, position ->
            for (dto in poiAdapter.data) {
                dto.isSelect = false
            }
            poiAdapter.data[position].isSelect = true
            poiAdapter.notifyDataSetChanged()
            val dto = poiAdapter.data[position]
            binding.tvAddress.text = dto.title
            address = dto.title
            binding.ivCollect.setImageResource(if (dto.isCollect) R.mipmap.ic_collect_on2 else R.mipmap.ic_collect_un2)
            showLocation(
                LatLng(
                    dto.point!!.latitude,
                    dto.point!!.longitude
                )
            )
        }
        // Only the iv_collect child is handled; PoiAdapter registers it with addOnClickListener.
        poiAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_collect) {
                val dto = poiAdapter.data[position]
                if (!dto.isCollect) {
                    poiAdapter.data[position].isCollect = true
                    poiAdapter.notifyItemChanged(position)
                    binding.ivCollect.setImageResource(R.mipmap.ic_collect_on2)
                    saveCollect(dto)
                } else {
                    binding.tabLayout.getTabAt(1)?.select()
                    ToastUtils.showShort("您已收藏该地址图标，可在收藏页取消收藏")
                }
            }
        }
        // 收藏
        binding.collectRc.adapter = collectAdapter
        collectAdapter.setNewData(collectList)
        // Switching to tab 0 and storing selectedPoi lets searchNearby put this favourite at the
        // top of the new results.
        collectAdapter.setOnItemClickListener { adapter, view, position ->
            val dto = collectAdapter.data[position]
            binding.tabLayout.getTabAt(0)?.select()
            selectedPoi = dto
            binding.tvAddress.text = dto.title
            binding.ivCollect.setImageResource(R.mipmap.ic_collect_on2)
            val latLng = LatLng(
                dto.point!!.latitude,
                dto.point!!.longitude
            )
            searchNearby(latLng, false)
        }
    }

    /**
     * Expects result code 11 and a JSON PoiGdDto in the "item" extra; any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11 && resultCode == 11) {
            val item = data!!.getStringExtra("item")
            val dto = Gson().fromJson<PoiGdDto>(
                item, PoiGdDto::class.java
            )
            binding.tvAddress.text = dto.title
            val latLng = LatLng(
                dto.point!!.latitude,
                dto.point!!.longitude
            )
            searchNearby(latLng, false)
        }
    }

    /**
     * The subclass keeps List<PoiGdDto> as a generic type at runtime so Gson knows the element
     * type.
     */
    private class PoiListTypeToken : TypeToken<List<PoiGdDto>>()

    /**
     * A selected row shows both text lines in the theme colour; the icon follows isCollect.
     */
    private class PoiAdapter : BaseQuickAdapter<PoiGdDto, BaseViewHolder>(R.layout.item_poi) {
        override fun convert(helper: BaseViewHolder, dto: PoiGdDto) {
            helper.setText(R.id.text, dto.title)
                .setText(R.id.text2, dto.snippet)
                .setTextColor(
                    R.id.text, ContextCompat.getColor(
                        mContext, if (dto.isSelect) R.color.app_theme else R.color.black_text
                    )
                )
                .setTextColor(
                    R.id.text2, ContextCompat.getColor(
                        mContext, if (!dto.isSelect) R.color.gray_text else R.color.app_theme
                    )
                )
                .setImageResource(R.id.iv_collect, if (dto.isCollect) R.mipmap.ic_collect_on2 else R.mipmap.ic_collect_un2)
            helper.addOnClickListener(R.id.iv_collect)
        }
    }

    /**
     * inner so the delete dialog can reach binding, collectList and poiAdapter.
     */
    private inner class CollectAdapter :
        BaseQuickAdapter<PoiGdDto, BaseViewHolder>(R.layout.item_poi) {
        override fun convert(helper: BaseViewHolder, dto: PoiGdDto) {
            helper.setText(R.id.text, dto.title)
                .setText(R.id.text2, dto.snippet)
                .setImageResource(R.id.iv_collect, R.mipmap.pt_ic_delete)
            val iv = helper.getView<ImageView>(R.id.iv_collect)
            iv.setOnClickListener { v: View? ->
                Tools.showConfirmDialog(
                    mContext, 3,
                    R.string.delete_collection, R.string.delete_sure_address, R.string.not_delete
                ) {
                    // Resets the header icon when the removed favourite has the title currently
                    // shown.
                    if (dto.title == binding.tvAddress.text) {
                        binding.ivCollect.setImageResource(R.mipmap.ic_collect_un2)
                    }
                    collectList.removeAt(helper.adapterPosition)
                    notifyItemRemoved(helper.adapterPosition)
                    BaseApplication.putStringPref("gd_collect", Gson().toJson(collectList))
                    ToastUtils.showShort("删除成功")

                    // 搜索列表也同步移除收藏
                    for (j in poiAdapter.data) {
                        j.isCollect = false
                    }
                    // isCollect is rebuilt for every search row: all cleared above, then set again
                    // where title and snippet still match a remaining favourite.
                    for (i in collectList) {
                        for (j in poiAdapter.data) {
                            if (i.title == j.title && i.snippet == j.snippet) {
                                j.isCollect = true
                            }
                        }
                    }
                    poiAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * baiduMapview is the view passed to captureMapSnapshot; both map views get the lifecycle
     * calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mMapView.onDestroy()
        binding.baiduMapview.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
        binding.baiduMapview.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
        binding.baiduMapview.onResume()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets MapView keep its state in the bundle that onCreate receives when the activity is
        // recreated.
        binding.mMapView.onSaveInstanceState(outState)
    }
}
