/*
 * Lets the user pick a location on a 2D AMap map and returns it to the caller, with a list of
 * nearby places and a saved favorites list. Map clicks, search results, favorites and the first
 * location fix all go through loadAddress. It moves the marker, searches for places around the
 * point, flags results that match a favorite and fills mAdapter. Favorites live in collectList,
 * are stored as JSON under "gd_collect" and are shown by mCollectAdapter. Confirm returns the
 * marked position, address title and lock flag. The map is set up only after the permission
 * request is granted.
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
import com.bradabex.watermarkcamera.databinding.Gd2dNoMapLayoutBinding
import com.bradabex.watermarkcamera.info.PoiGdDto
import com.bradabex.watermarkcamera.utils.GDMapUtils
import com.bradabex.watermarkcamera.utils.MapServiceUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.oldlib.permission.PermissionUtils

class GD2DNoMapActivity : BaseActivity<Gd2dNoMapLayoutBinding>() {

    /**
     * Pending favorite set by a favorites-row tap. The next loadAddress result puts it first,
     * marks it selected, then clears it, so it is used once.
     */
    private var selectPoi: PoiGdDto? = null
    /**
     * Optional "lat,lng" string from the "location" extra. When it is present, the first location
     * fix is replaced by this point.
     */
    private var tmpLocation: String? = null
    private lateinit var aMap: AMap
    /**
     * Last point given to changeMarkState. Confirm refuses to finish while it is null.
     */
    private var selectPosition: LatLng? = null
    /**
     * Read from the "lock" extra, flipped by llLock, shown by changeLockState and returned in the
     * result.
     */
    private var lock = false// 是否锁定地图
    /**
     * Favorites, newest first, loaded from the "gd_collect" pref. Every change to it is written
     * back as JSON.
     */
    private var collectList = arrayListOf<PoiGdDto>()
    /**
     * Title returned as the "address" extra. Each search sets it to the first result, and each row
     * tap replaces it.
     */
    private var addressString = ""
    /**
     * The map view gets onCreate before anything else. The saved favorites and lock state are
     * applied before the listeners and adapters are bound. A denied permission leaves aMap
     * uninitialized.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.mMapView.onCreate(savedInstanceState)
        tmpLocation = intent.getStringExtra("location")
        lock = intent.getBooleanExtra("lock", false)
        val tmp = BaseApplication.getStringPref("gd_collect", "")
        if (tmp.isNotEmpty()) {
            collectList = Gson().fromJson(tmp, object : TypeToken<List<PoiGdDto>>() {}.type)
        }
        changeLockState()
        setupListener()
        PermissionUtils.requestPermissionsForType(
            this,
            2
        ) { granted ->
            if (granted) {
                initMap()
            }

        }
    }

    /**
     * aMap is assigned before startLocationService, because its callback reaches changeMarkState,
     * which needs the map. The own-location dot is hidden, so the marker is the only position
     * shown. A map tap searches without auto-selecting a row.
     */
    private fun initMap() {
        changeLockState()
        aMap = binding.mMapView.map
        startLocationService()
        aMap.setMyLocationEnabled(true)
        aMap.uiSettings.setZoomControlsEnabled(false)
        aMap.setMyLocationStyle(MyLocationStyle().apply {
            showMyLocation(false)
        })
        aMap.setTrafficEnabled(true)
        aMap.setOnMapClickListener { latlng: LatLng ->
            loadAddress(latlng, false)
        }

    }

    /**
     * The position is recorded even before aMap exists, so confirm still works. The marker and
     * camera move only once the map is initialized.
     */
    private fun changeMarkState(latLng: LatLng?) {
        selectPosition = latLng
        if (latLng != null && ::aMap.isInitialized) {
            GDMapUtils.addStartMarker2d(this, aMap, latLng)
            GDMapUtils.moveToLatLng2d(aMap, latLng)
        }
    }

    /**
     * Finds places around the point (empty keyword) and refreshes the list. With select=true it
     * simulates a tap on row 0, which re-marks that row's point. A favorite tap, for example, sets
     * selectPoi, so the result becomes [favorite(selected), place1, place2…] and addressString
     * takes the favorite's title.
     */
    private fun loadAddress(latLng: LatLng, select: Boolean) {
        changeMarkState(latLng)
        MapServiceUtils.searchPoi(this, "", latLng.latitude, latLng.longitude) { result ->
            binding.recyclerView.visibility = View.VISIBLE
            if (selectPoi != null) {
                result.add(0, selectPoi!!)
                result[0].isSelect = true
                selectPoi = null
            }
            addressString = result[0].title
            // Favorites match results by both title and snippet, so any place whose title and
            // snippet equal a saved favorite shows as collected.
            for (i in collectList) {
                for (y in result) {
                    if (i.title == y.title && i.snippet == y.snippet) {
                        y.isCollect = true
                    }
                }
            }
            mAdapter.setNewData(result)
            if (select) {
                // The view argument is null here. The item-click listener only uses the position.
                mAdapter.getOnItemClickListener()?.onItemClick(mAdapter, null, 0)
            }
        }
    }

    /**
     * Performs no duplicate check. Callers add only when the item's isCollect is false.
     */
    private fun showCollect(address: PoiGdDto) {
        collectList.add(0, address)
        val toString = Gson().toJson(collectList)
        BaseApplication.putStringPref("gd_collect", toString)
        ToastUtils.showShort("收藏地址成功")
        mCollectAdapter.setNewData(collectList)
        mCollectAdapter.notifyDataSetChanged()
    }

    /**
     * Nearby places. The selected row is drawn in the theme color, and the star reflects
     * isCollect. Its star is registered as a child click and handled by
     * setOnItemChildClickListener.
     */
    private val mAdapter = object : BaseQuickAdapter<PoiGdDto, BaseViewHolder>(R.layout.item_poi) {
        override fun convert(helper: BaseViewHolder, item: PoiGdDto?) {
            with(helper) {
                setText(
                    R.id.text, item!!.title
                ).setText(R.id.text2, item.snippet).setTextColor(
                    R.id.text,
                    ContextCompat.getColor(
                        mContext,
                        if (item.isSelect) R.color.app_theme else R.color.black_text
                    )
                ).setTextColor(
                    R.id.text2,
                    ContextCompat.getColor(
                        mContext,
                        if (item.isSelect) R.color.app_theme else R.color.gray_text
                    )
                ).setImageResource(
                    R.id.iv_collect,
                    if (item.isCollect) R.mipmap.ic_collect_on2 else R.mipmap.ic_collect_un2
                ).addOnClickListener(R.id.iv_collect)
            }
        }

    }
    /**
     * Favorites list. The star becomes a delete icon whose listener is attached on every bind,
     * capturing that row's item and holder.
     */
    private val mCollectAdapter = object :
        BaseQuickAdapter<PoiGdDto, BaseViewHolder>(R.layout.item_poi) {
        override fun convert(helper: BaseViewHolder, item: PoiGdDto?) {
            helper.setText(R.id.text, item!!.title).setText(R.id.text2, item.snippet).setImageResource(
                R.id.iv_collect,
                R.mipmap.pt_ic_delete
            )
            (helper.getView(R.id.iv_collect) as ImageView).setOnClickListener {
                Tools.showConfirmDialog(
                    mContext,
                    3,
                    R.string.delete_collection,
                    R.string.delete_sure_address,
                    R.string.not_delete
                ) {
                    // When the deleted favorite is the address shown in the header, the header
                    // star is reset.
                    if (item.title == binding.tvAddress.text) {
                        binding.ivCollect.setImageResource(R.mipmap.ic_collect_un2)
                    }
                    // The holder's position is read when the dialog is confirmed, so it reflects
                    // rows already removed since this row was bound.
                    collectList.removeAt(helper.adapterPosition)
                    notifyItemRemoved(helper.adapterPosition)
                    val tmp = Gson().toJson(collectList)
                    BaseApplication.putStringPref("gd_collect", tmp)
                    ToastUtils.showShort("删除成功")
                    // 先清除全部收藏标记，再按剩余收藏重新标记
                    for (y in mAdapter.data) {
                        y.isCollect = false
                    }
                    for (i in collectList) {
                        for (y in mAdapter.data) {
                            if (i.title == y.title && i.snippet == y.snippet) {
                                y.isCollect = true
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    private fun setupListener() {
        binding.llLock.setOnClickListener {
            // Only the label, colors and result flag change. No map setting is touched here.
            lock = !lock
            changeLockState()
        }
        binding.includeTitleBack.setOnClickListener {
            finish()
        }
        // Acts on the selected row. An already-saved place switches to the favorites tab instead
        // of being added again.
        binding.ivCollect.setOnClickListener {
            for (i in mAdapter.data) {
                if (i.isSelect) {
                    if (i.isCollect) {
                        binding.tabLayout.getTabAt(1)?.select()
                        ToastUtils.showShort("您已收藏该地址图标，可在收藏页取消收藏")
                    } else {
                        i.isCollect = true
                        binding.ivCollect.setImageResource(R.mipmap.ic_collect_on2)
                        showCollect(i)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        binding.addressLL.setOnClickListener {
            // The result comes back in onActivityResult, which also requires resultCode 11.
            startActivityForResult(Intent(this, GDSearchAct::class.java), 11)
        }
        binding.confirm.setOnClickListener {
            if (this.selectPosition == null) {
                ToastUtils.showShort("未获取到定位信息，点击地图可手动定位")
            } else {
                val intent = Intent()
                // Coordinates are sent as strings. The same point is saved as "lat,lng", the form
                // startLocationService parses from the location extra.
                intent.putExtra("lock", lock)
                intent.putExtra("la", selectPosition!!.latitude.toString())
                intent.putExtra("lo", selectPosition!!.longitude.toString())
                intent.putExtra("address", addressString)
                setResult(RESULT_OK, intent)
                AppPrefs.getInstance(this).saveStringValue(
                    30,
                    "${selectPosition!!.latitude},${selectPosition!!.longitude}"
                )
                finish()
            }
        }
        // Tab 1 shows the favorites list over the results. Any other tab hides it.
        Tools.setTabSelectedListener(binding.tabLayout) { position ->
            binding.collectRc.visibility = if (position == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        binding.recyclerView.adapter = mAdapter
        // Keeps a single selection and updates the header, star and marker for the tapped place
        // without searching again. The place's point must be non-null.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in mAdapter.data) {
                i.isSelect = false
            }
            mAdapter.data[position].isSelect = true
            mAdapter.notifyDataSetChanged()
            val item = mAdapter.data[position]
            binding.tvAddress.text = item.title
            addressString = item.title
            binding.ivCollect.setImageResource(if (item.isCollect) R.mipmap.ic_collect_on2 else R.mipmap.ic_collect_un2)
            val latLng = item.point!!.run {
                LatLng(getLatitude(), getLongitude())
            }
            changeMarkState(latLng)
        }
        // Star on a result row: saves it if new, otherwise points the user to the favorites tab.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_collect) {
                val item = mAdapter.data[position]
                if (!item.isCollect) {
                    mAdapter.data[position].isCollect = true
                    mAdapter.notifyItemChanged(position)
                    binding.ivCollect.setImageResource(R.mipmap.ic_collect_on2)
                    showCollect(item)
                } else {
                    binding.tabLayout.getTabAt(1)?.select()
                    ToastUtils.showShort("您已收藏该地址图标，可在收藏页取消收藏")
                }

            }
        }
        binding.collectRc.adapter = mCollectAdapter
        mCollectAdapter.setNewData(collectList)
        // Switches back to the results tab and queues the favorite in selectPoi. It then searches
        // around the favorite's point without auto-select, so the favorite stays the selected
        // first row.
        mCollectAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mCollectAdapter.data[position]
            binding.tabLayout.getTabAt(0)?.select()
            selectPoi = item
            binding.tvAddress.text = item.title
            binding.ivCollect.setImageResource(R.mipmap.ic_collect_on2)
            val latLng = item.point!!.run {
                LatLng(getLatitude(), getLongitude())
            }
            loadAddress(latLng, false)
        }
    }

    /**
     * Every location callback reloads and auto-selects the first place. A location extra such as
     * "30.5,114.3" is split on the comma into LatLng(30.5, 114.3) instead of the fix.
     */
    private fun startLocationService() {
        MapServiceUtils.requestLocation(this) {
            if (tmpLocation.isNullOrEmpty()) {
                loadAddress(LatLng(it.latitude, it.longitude), true)
            } else {
                val split = tmpLocation!!.split(",")
                loadAddress(LatLng(split[0].toDouble(), split[1].toDouble()), true)
            }
        }
    }

    /**
     * Red text and a lock icon mean locked. The theme color and an unlock icon mean unlocked.
     */
    private fun changeLockState() {
        binding.tvLock.text = if (lock) "点击解锁地图" else "点击锁定地图"
        binding.tvLock.setTextColor(
            ContextCompat.getColor(
                this,
                if (lock) R.color.red else R.color.app_theme
            )
        )
        binding.ivLock.setImageResource(if (lock) R.mipmap.icon_lock else R.mipmap.icon_unlock)
    }

    /**
     * The search screen returns a PoiGdDto as JSON in "item". Its title is shown, and places
     * around its point are loaded without auto-select.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11 && resultCode == 11) {
            val item = data!!.getStringExtra("item")
            val poi = Gson().fromJson(item, PoiGdDto::class.java)
            binding.tvAddress.text = poi.title
            val latLng = poi.point!!.run {
                LatLng(getLatitude(), getLongitude())
            }
            loadAddress(latLng, false)
        }
    }

    /**
     * These overrides forward the activity lifecycle to the map view so it can create, pause,
     * resume, save and release its state.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mMapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        binding.mMapView.onSaveInstanceState(savedInstanceState)
    }
}
