/*
 * Lets the user pick, edit and return the address text used for a watermark, along with its
 * coordinates. It gets a location fix, either from the application object or from one round of
 * location updates. It then fills a nearby-places list from a search with a fallback search, or
 * from a cached list when the user has moved no more than 200 m. Three adapters share one
 * RecyclerView: nearby results (tab 0), history (tab 1) and collections (tab 2). A two-slot
 * selection array marks which row in which tab is highlighted. Choosing a row fills the address
 * field and coordinates, while the lock and collect buttons control editing and saved entries.
 * Confirming returns the address, coordinates and lock flag through setResult and finishes.
 */
package com.bradabex.watermarkcamera.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.databinding.ActivityWaterMapBinding
import com.bradabex.watermarkcamera.dialog.LolaChangeDialog
import com.bradabex.watermarkcamera.holder.MapSearchHolder
import com.bradabex.watermarkcamera.holder.MapSearchHolder2
import com.bradabex.watermarkcamera.info.MapAddressInfo
import com.bradabex.watermarkcamera.popup.SearchMapPop
import com.bradabex.watermarkcamera.utils.WatermarkAddressHelper
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.MapServiceUtils
import com.bradabex.watermarkcamera.utils.AppPrefs
import com.bradabex.watermarkcamera.utils.Tools
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WaterMapActivity : BaseActivity<ActivityWaterMapBinding>(), TencentLocationListener {

    /**
     * Used only as the height argument for SearchMapPop.
     */
    private var screenHeight: Int = 0
    private var waterModel: Int = 0
    /**
     * The lock button is shown only when this launch extra is 0.
     */
    private var source: Int = 0
    /**
     * While true, isAddressLocked blocks row selection, clearing, quick-text insertion and search;
     * it is also returned as the "lock" extra.
     */
    private var locked: Boolean = false
    /**
     * Longitude and latitude of the last selected or searched address; 0.0 in either one makes
     * confirmAddress skip the coordinate dialog.
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    /**
     * Index into the list returned by DataUtils.getLaloList, which gives the comparison string in
     * confirmAddress.
     */
    private var lolaIndex: Int = 0
    /**
     * Kept in step with the collect button by setCollectedIcon; toggleCollect reads it to choose
     * between adding and removing.
     */
    private var collected: Boolean = false
    private var hasLocated: Boolean = false
    private var keyboardShown: Boolean = false

    /**
     * adapter1 holds nearby or searched places for tab 0; adapter2 and adapter3 hold stored
     * strings for history (tab 1) and collections (tab 2), parsed with Tools.getSignPart.
     */
    private lateinit var adapter1: BaseQuickAdapter<MapAddressInfo, MapSearchHolder>
    private lateinit var adapter2: BaseQuickAdapter<String, MapSearchHolder2>
    private lateinit var adapter3: BaseQuickAdapter<String, MapSearchHolder2>

    /**
     * Address passed in at launch; onBackPressed compares it with the field text to detect unsaved
     * edits.
     */
    private var address: String = ""
    private var objectId: String = ""
    /**
     * Holds [tab, position] of the highlighted row, with -1,-1 meaning none; every convert reads
     * it, so deletions must shift or clear it.
     */
    private val selection = intArrayOf(-1, -1)
    /**
     * Page number sent to both nearby searches; it is reset to 1 when the user asks for a fresh
     * location.
     */
    private var page: Int = 1


    override fun initView(savedInstanceState: Bundle?) {
        // 屏幕尺寸
        @Suppress("DEPRECATION")
        screenHeight = windowManager.defaultDisplay.height

        // 从 Intent 读取参数
        intent.apply {
            waterModel = getIntExtra("waterModel", 0)
            source = getIntExtra("source", 0)
            lolaIndex = getIntExtra("map_lola_index", 0)
            locked = getBooleanExtra("lock", false)
            // A missing extra becomes the literal string "null" through toString() on a null
            // String?.
            address = getStringExtra("address").toString()
            objectId = getStringExtra("OBJECTID").toString()
        }

        // 应用当前地址位置偏好
        refreshAddressViews()
        // 更新锁定态 UI
        updateLockUi()
        // 初始化列表
        initAdapters()
        // 启动定位
        startLocation()
        // 绑定事件
        bindListeners()
        // 设置初始地址文本
        binding.etAddress.setText(address)
        // 根据已有地址文本同步收藏状态
        syncCollectedState(address, true)

        LogUtils.e("地址信息：$address > $collected")
    }

    /**
     * If the field differs from the launch address, dialog type 3 is shown and the activity
     * finishes when the callback reports false; otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (address != binding.etAddress.text.toString()) {
            Tools.showSaveDialog(this, 3) { confirmed ->
                if (!confirmed) finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops updates so this listener is not called after the activity is gone.
        MapServiceUtils.stopLocationUpdates(this)
    }

    // ─── 定位相关 ──────────────────────────────────────────────────────────────

    private fun startLocation() {
        // A location cached on the application object skips the request; otherwise updates are
        // requested and onLocationChanged takes over.
        if (MyApplication.init().tencentLocation == null) {
            MapServiceUtils.createLocationRequest { request ->
                MapServiceUtils.requestLocationUpdates(this, request, this)
                showLoading()
            }
        } else {
            refreshNearbyAddresses()
        }
        // Hides the loading view after 5 seconds even if no fix or search result has arrived.
        GlobalScope.launch(Dispatchers.Main) {
            delay(5000)
            dismissLoading()
        }
    }

    override fun onLocationChanged(location: TencentLocation?, p1: Int, s1: String?) {
        // The first non-null fix is cached app-wide, used to refresh the list, and then updates
        // stop, so each startLocation waits for at most one fix.
        location?.let {
            dismissLoading()
            MyApplication.init().tencentLocation = it
            refreshNearbyAddresses()
            MapServiceUtils.stopLocationUpdates(this)
        }
        LogUtils.e("地址信息：${location}")
    }

    override fun onStatusUpdate(p0: String?, p1: Int, s1: String?) {
        LogUtils.e("地址信息：$p0")
    }

    // ─── 数据加载 ──────────────────────────────────────────────────────────────

    private fun refreshNearbyAddresses() {
        // Preference 36 holds "lat,lng" from the last saved search; a missing value or a missing
        // device location forces a new search.
        val lalo = AppPrefs.getInstance(this).getStringValue(36)
        if (!lalo.isNullOrEmpty() && MyApplication.init().tencentLocation != null) {
            val curLat = MyApplication.init().tencentLocation.latitude
            val curLng = MyApplication.init().tencentLocation.longitude
            // Expects at least two comma-separated numbers; the first is latitude and the second
            // longitude, as saveAddressCache writes them.
            val parts = lalo.split(",")
            val savedLat = parts[0].toDouble()
            val savedLng = parts[1].toDouble()
            // For example, saved 30.000,120.000 against current 30.001,120.000 is about 111 m, so
            // the cached list is reused; 30.002 is about 222 m and triggers a new search.
            if (AMapUtils.calculateLineDistance(LatLng(curLat, curLng), LatLng(savedLat, savedLng)) > 200) {
                requestSearchResults()
            } else {
                adapter1.setNewData(MyApplication.init().getPrefs().getNearAddress())
                binding.emptyTv.isVisible = false
            }
        } else {
            requestSearchResults()
        }
    }

    private fun requestSearchResults() {
        showLoading()
        // A null result from the first search falls through to the POI search; if that also
        // returns null, loading is hidden and adapter1 stays unchanged.
        MapServiceUtils.exploreNearby(this, page) { results ->
            if (results != null) {
                // 腾讯地图 SDK 结果
                dismissLoading()
                applyExploreItems(results)
            } else {
                // 高德地图备用结果
                MapServiceUtils.searchNearbyPoi(this, page) { poiItems ->
                    dismissLoading()
                    if (poiItems != null) applyPoiItems(poiItems)
                }
            }
        }
    }

    // ─── 列表初始化 ────────────────────────────────────────────────────────────

    private fun initAdapters() {
        // 搜索结果列表
        adapter1 = object : BaseQuickAdapter<MapAddressInfo, MapSearchHolder>(R.layout.item_map_search) {
            override fun convert(helper: MapSearchHolder, item: MapAddressInfo?) {
                // A row is highlighted only when tab 0 is selected and its position matches the
                // holder's current layout position.
                helper.bindSearchResult(
                    item,
                    selection[0] == 0 && selection[1] == helper.layoutPosition
                )
            }
        }
        // The second argument is the tab number stored in selection[0], so clicks and highlighting
        // use the same numbering.
        adapter1.setOnItemClickListener { _, _, i -> onAddressSelected(i, 0) }
        binding.recycler.adapter = adapter1


        // 搜索历史列表
        val historyList = MyApplication.init().getPrefs().getMapHistory()
        adapter2 = object : BaseQuickAdapter<String, MapSearchHolder2>(R.layout.item_map_search2, historyList) {
            override fun convert(helper: MapSearchHolder2, item: String) {
                bindSearchItem(helper, item, 1)
            }
        }
        adapter2.setOnItemClickListener { _, _, i -> onAddressSelected(i, 1) }
        // The child click comes from the delete icon registered in bindSearchItem.
        adapter2.setOnItemChildClickListener { _, _, i -> onHistoryDeleted(i) }

        // 收藏列表
        val collectList = MyApplication.init().getPrefs().getCollection()
        adapter3 = object : BaseQuickAdapter<String, MapSearchHolder2>(R.layout.item_map_search2, collectList) {
            override fun convert(helper: MapSearchHolder2, item: String) {
                bindSearchItem(helper, item, 2)
            }
        }
        adapter3.setOnItemClickListener { _, _, i -> onAddressSelected(i, 2) }
        adapter3.setOnItemChildClickListener { _, _, i -> onCollectDeleted(i) }
    }

    /** 确认后删除一条搜索历史 */
    private fun onHistoryDeleted(position: Int) {
        Tools.showSaveDialog(this, 2) { confirmed ->
            if (confirmed) {
                if (selection[0] == 1 && selection[1] == position) {
                    selection[0] = -1
                    selection[1] = -1
                } else if (selection[0] == 1 && selection[1] > position) {
                    selection[1] = selection[1] - 1
                }
                adapter2.remove(position)
                MyApplication.init().getPrefs().saveMapHistory(adapter2.data)
                ToastUtils.showShort("历史记录删除成功")
            }
        }
    }

    /** 确认后删除一条收藏 */
    private fun onCollectDeleted(position: Int) {
        // Works like onHistoryDeleted for tab 2, and may also clear the collect icon.
        Tools.showSaveDialog(this, 2) { confirmed ->
            if (confirmed) {
                if (selection[0] == 2 && selection[1] == position) {
                    selection[0] = -1
                    selection[1] = -1
                } else if (selection[0] == 2 && selection[1] > position) {
                    selection[1] = selection[1] - 1
                }
                val text = binding.etAddress.text.toString()
                // The icon is cleared only when the text equals the address part of the stored entry.
                if (text == Tools.getSignPart(adapter3.data[position], 0)) {
                    setCollectedIcon(false)
                }
                adapter3.remove(position)
                MyApplication.init().getPrefs().saveCollection(adapter3.data)
                ToastUtils.showShort("收藏记录删除成功")
            }
        }
    }

    // ─── 列表选中处理 ──────────────────────────────────────────────────────────

    /**
     * @param position 列表项下标
     * @param tabIndex 0=搜索结果, 1=搜索历史, 2=收藏
     */
    private fun onAddressSelected(position: Int, tabIndex: Int) {
        // A locked address ignores row taps apart from the toast.
        if (isAddressLocked()) return
        val fullAddress: String
        val displayAddress: String

        when (tabIndex) {
            0 -> {
                /*时间轴：3传递地址数据*/
                val info = adapter1.data[position]
                // For tab 0, the coordinates come from the place itself; the shown text is built
                // by WatermarkAddressHelper, and the full string appends the coordinates.
                longitude = info.lo
                latitude = info.la
                displayAddress = WatermarkAddressHelper.buildWatermarkText(objectId, info.name)
                fullAddress = DataUtils.joinAddressLalo(displayAddress, longitude, latitude)
                LogUtils.e("反馈； $displayAddress > ${info.name} > \n ${MyApplication.init().tencentLocation}")
            }
            else -> {
                val sourceList = when (tabIndex) {
                    1 -> adapter2
                    else -> adapter3
                }
                val rawData = sourceList.data[position]
                fullAddress = Tools.replaceVisibleText(rawData, binding.tv1, binding.tv2)
                displayAddress = Tools.getSignPart(fullAddress, 0)
                longitude = Tools.getSignPart(fullAddress, 1).toDouble()
                latitude = Tools.getSignPart(fullAddress, 2).toDouble()
            }
        }

        // setText fires the text watcher, which syncs against the short text; the explicit call
        // below runs afterwards with the full entry, so its result is the one that remains.
        binding.etAddress.setText(displayAddress)
        syncCollectedState(fullAddress, false)
        updateItemSelection(tabIndex, position)
    }

    /**
     * The new selection is stored before notifying, so both the old row and the new row rebind
     * against the updated array in convert; an old tab of -1 notifies nothing.
     */
    private fun updateItemSelection(newTab: Int, newPos: Int) {
        val oldTab = selection[0]
        val oldPos = selection[1]
        selection[0] = newTab
        selection[1] = newPos

        // 刷新上一次选中项
        when (oldTab) {
            0 -> adapter1.notifyItemChanged(oldPos)
            1 -> adapter2.notifyItemChanged(oldPos)
            2 -> adapter3.notifyItemChanged(oldPos)
        }
        // 刷新本次选中项
        when (newTab) {
            0 -> adapter1.notifyItemChanged(newPos)
            1 -> adapter2.notifyItemChanged(newPos)
            2 -> adapter3.notifyItemChanged(newPos)
        }
    }

    /**
     * 检查当前文本是否已被收藏，用于同步收藏按钮状态
     */
    private fun syncCollectedState(displayAddress: String, fromInitial: Boolean) {
        val collectList = adapter3.data
        setCollectedIcon(false)
        for (i in collectList.indices) {
            var key = collectList[i].toString()
            if (fromInitial) {
                val splitter = MyApplication.init().SIGN
                if (key.contains(splitter)) {
                    key = key.substring(0, collectList[i].indexOf(splitter))
                }
            }
            if (displayAddress == key) {
                setCollectedIcon(true)
                collected = true
                break
            }
        }
    }

    // ─── 事件绑定 ──────────────────────────────────────────────────────────────

    private fun bindListeners() {
        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.btnSearch.setOnClickListener { showSearchPopup() }

        binding.confirm.setOnClickListener { confirmAddress() }

        binding.tvCollect.setOnClickListener { toggleCollect() }

        // Toggling only flips the flag and redraws; the new lock state is sent back to the caller
        // only on confirm.
        binding.tvLock.setOnClickListener {
            locked = !locked
            updateLockUi()
        }

        // 快捷按钮插入文字
        binding.tv0.setOnClickListener { insertTextAtCursor(binding.tv0) }
        binding.tv1.setOnClickListener { insertTextAtCursor(binding.tv1) }
        binding.tv2.setOnClickListener { insertTextAtCursor(binding.tv2) }
        binding.tv3.setOnClickListener { insertTextAtCursor(binding.tv3) }

        // With a cached location, this only reruns the 200 m cache check or the search; it does
        // not request a new fix.
        binding.locationUpdate.setOnClickListener {
            page = 1
            startLocation()
        }

        binding.keyboardLayout.setKeyboardListener { isKeyboardActive, _ ->
            if (isKeyboardActive && !keyboardShown) {
                keyboardShown = true
            }
            // The ll row is visible only while the keyboard is reported as active.
            binding.ll.isVisible = isKeyboardActive
        }

        binding.tvClear.setOnClickListener {
            if (isAddressLocked()) return@setOnClickListener
            binding.etAddress.setText("")
        }

        // Every edit rechecks the collect state against the unstripped stored entries.
        Tools.addTextChangedListener(binding.etAddress) { text ->
            syncCollectedState(text, false)
        }

        // Switching tabs swaps the adapter on the single RecyclerView instead of using separate
        // lists.
        Tools.setTabSelectedListener(binding.tabLayout) { position ->
            when (position) {
                0 -> showListFor(binding.mapIndicator1, adapter1)
                1 -> showListFor(binding.mapIndicator2, adapter2)
                2 -> showListFor(binding.mapIndicator3, adapter3)
            }
        }
    }

    /** 切换显示某个列表并更新指示器显示 */
    private fun showListFor(indicator: View, adapter: BaseQuickAdapter<*, *>) {
        // Hides all three indicators before showing the chosen one, so exactly one is visible; the
        // empty label follows the new adapter's item count.
        binding.mapIndicator1.isVisible = false
        binding.mapIndicator2.isVisible = false
        binding.mapIndicator3.isVisible = false
        indicator.isVisible = true
        binding.recycler.adapter = adapter
        binding.emptyTv.isVisible = adapter.itemCount == 0
        LogUtils.e("数据大小：${adapter.itemCount}")
    }

    // ─── 辅助 ──────────────────────────────────────────────────────────────────

    /** 在光标处插入快捷按钮文本 */
    private fun insertTextAtCursor(view: TextView) {
        if (isAddressLocked()) return
        binding.etAddress.text?.insert(binding.etAddress.selectionStart, view.text)
    }

    /** 若处于锁定状态则提示用户并返回 true */
    private fun isAddressLocked(): Boolean {
        if (locked) ToastUtils.showShort("地址已锁定,请先点击解锁地址")
        return locked
    }

    /** 根据 tv1 / tv2 的偏好切换地址显示 */
    private fun refreshAddressViews() {
        // Exactly one of tv1 and tv2 is visible. The field text then has the hidden token replaced
        // by the visible one: if swapped, tv1 text becomes tv2 text, and otherwise the reverse.
        val swapped = Tools.isSpecialCardWater()
        binding.tv1.isVisible = !swapped
        binding.tv2.isVisible = swapped

        val text = binding.etAddress.text.toString()
        val adrHasChanged = text.replace(binding.tv1.text.toString(), binding.tv2.text.toString())
        val adrHasChanged1 = text.replace(binding.tv2.text.toString(), binding.tv1.text.toString())
        binding.etAddress.setText(if (swapped) adrHasChanged else adrHasChanged1)
        binding.tvLock.isVisible = source == 0

        // Lock mode 1 disables the field regardless of the lock button; updateLockUi applies the
        // same rule.
        if (MyApplication.init().addressLockMode == 1) {
            binding.etAddress.isEnabled = false
        }
    }

    /** 绑定搜索历史 / 收藏列表项 */
    private fun bindSearchItem(helper: MapSearchHolder2, item: String, tabIndex: Int) {
        // Stored text is shown after Tools.replaceVisibleText swaps its tv1 and tv2 tokens, and
        // the same highlight rule as adapter1 is applied with this list's tab number.
        val text = Tools.replaceVisibleText(item, binding.tv1, binding.tv2)
        val selected = tabIndex == selection[0] && helper.layoutPosition == selection[1]
        helper.bindText(text,selected)
        helper.addOnClickListener(R.id.iv_delete)
    }

    /** 获取高德地图POI信息 */
    private fun applyPoiItems(poiItems: List<PoiItem>) {
        // Only places with a non-empty address and a positive distance are kept; the list replaces
        // adapter1's data and is cached.
        val list = ArrayList<MapAddressInfo>()
        /*时间轴：1获取poi信息*/
        poiItems.forEach { poi ->
            MapAddressInfo().apply {
                name = poi.title
                address = poi.snippet
                la = poi.latLonPoint.latitude
                lo = poi.latLonPoint.longitude
                distance = poi.distance
            }.let { info ->
                if (info.address.isNotEmpty() && info.distance > 0) list.add(info)
            }
        }

        adapter1.setNewData(list)
        saveAddressCache(list)
        // Checks the adapter currently attached to the RecyclerView, which may belong to another
        // tab.
        binding.emptyTv.isVisible = (binding.recycler.adapter?.itemCount ?: 0) == 0
        LogUtils.e("数据源Gd：${page} > ${poiItems.size}")
    }

    /** 处理腾讯地图搜索结果 */
    private fun applyExploreItems(items: List<ExploreResultObject.SearchResultData>) {
        val list = ArrayList<MapAddressInfo>()
        /*时间轴：2,获取腾讯的地址信息*/
        items.forEach { data ->
            val info = MapAddressInfo().apply {
                name = data.title
                address = data.address
                la = data.latLng.latitude
                lo = data.latLng.longitude
                // The distance is truncated to Int, but the filter below tests the original value,
                // so a distance of 0.4 is kept and stored as 0.
                distance = data.distance.toInt()
            }
            if (info.address.isNotEmpty() && data.distance > 0) {
                list.add(info)
            }
        }

        adapter1.setNewData(list)
        saveAddressCache(list)
        binding.emptyTv.isVisible = (binding.recycler.adapter?.itemCount ?: 0) == 0
        LogUtils.e("数据源Tx：${page} > ${items.size}")
    }

    /** 缓存搜索结果并持久化当前位置 */
    private fun saveAddressCache(list: List<MapAddressInfo>) {
        // 保存搜索结果
        MyApplication.init().getPrefs().saveNearAddress(list)

        // 保存当前位置
        val lat = MyApplication.init().tencentLocation.latitude
        val lng = MyApplication.init().tencentLocation.longitude
        AppPrefs.getInstance(this).saveStringValue(36, "$lat,$lng")
        LogUtils.e("保存的数据：${list.size} > $lat,$lng")
    }

    /** 将地址回传给调用方 */
    private fun setResultAndFinish(address: String, type: Int) {
        // Type 0 sends the device fix at 6 decimals, or "0.00" when there is none. Type 1 sends
        // the selected coordinates and sets isShootLaLo. Type 2 keeps "0.00" and writes "map_lola"
        // to preference 31.
        var lo = "0.00"
        var la = "0.00"
        when (type) {
            0 -> MyApplication.init().tencentLocation?.let {
                lo = Tools.formatDecimal(it.longitude, 6)
                la = Tools.formatDecimal(it.latitude, 6)
            }
            1 -> { lo = longitude.toString();la = latitude.toString() }
            2 -> AppPrefs.getInstance(this).saveStringValue(31, "map_lola")
        }
        val txFront = binding.tv1.text.toString()
        val txEnd = binding.tv2.text.toString()

        val resultData = Intent().apply {
            putExtra("lo", lo)
            putExtra("la", la)
            // Converts tv2 tokens back to tv1 text before returning the address.
            putExtra("address", address.replace(txEnd,txFront))
            putExtra("lock", locked)
            putExtra("isShootLaLo", type == 1)
        }
        // History stores the address joined with the selected coordinates, whatever type was
        // chosen.
        val str = DataUtils.joinAddressLalo(address,longitude,latitude)
        DataUtils.addHistory(str,adapter2.data)
        setResult(Activity.RESULT_OK, resultData)
        finish()
    }

    private fun confirmAddress() {
        val addr = binding.etAddress.text.toString()
        if (addr.isEmpty()) {
            ToastUtils.showShort("请输入地址后保存")
            return
        }

        // The string passed in as "map_lola" is compared with the formatted selected coordinates
        // chosen by lolaIndex.
        val shootLaLo = intent.getStringExtra("map_lola").toString()
        val lastLaLo = DataUtils.getLaloList(latitude, longitude)[lolaIndex]
        // 经纬度与拍摄点不一致且已选定经纬度时，弹框让用户选择
        if (shootLaLo != lastLaLo && latitude != 0.0 && longitude != 0.0) {
            // The dialog appears only when the strings differ and both coordinates are non-zero;
            // its answer selects type 1 (true) or type 2 (false).
            LolaChangeDialog(this, shootLaLo, longitude, latitude, lolaIndex) { needUpdate ->
                setResultAndFinish(addr, if (needUpdate) 1 else 2)
            }.show()
        } else {
            setResultAndFinish(addr, 0)
        }
    }

    /** 添加/移除收藏 */
    @SuppressLint("NotifyDataSetChanged")
    private fun toggleCollect() {
        val addr = binding.etAddress.text.toString()
        /*时间轴：收藏地址1*/
        if (addr.isNotEmpty()) {
            if (collected) {
                // 取消收藏
                val idx = adapter3.data.indexOfFirst { Tools.getSignPart(it, 0) == addr }
                if (idx != -1) {
                    adapter3.remove(idx)
                    MyApplication.init().getPrefs().saveCollection(adapter3.data)
                    ToastUtils.showShort("收藏取消")
                    setCollectedIcon(false)
                }
            } else {
                // 添加收藏
                if (adapter3.data.size >= 50) {
                    ToastUtils.showShort("最多保存50条数据")
                    return
                }
                // The new entry goes to the top and stores the currently selected coordinates.
                adapter3.data.add(0, DataUtils.joinAddressLalo(addr,longitude,latitude))
                MyApplication.init().getPrefs().saveCollection(adapter3.data)
                setCollectedIcon(true)
                ToastUtils.showShort("收藏成功")
            }
            adapter3.notifyDataSetChanged()
        } else {
            ToastUtils.showShort("收藏地址不能为空")
            // Redraws the icon for the existing flag without changing it.
            setCollectedIcon(collected)
        }
    }

    /** 收藏按钮图标与颜色同步 */
    private fun setCollectedIcon(isCollected: Boolean) {
        // Also writes collected, so the flag and the button always change together.
        val iconRes = if (isCollected) R.mipmap.ic_collect_on2 else R.mipmap.ic_collect_un2
        Tools.setDrawableLeft(this, binding.tvCollect, iconRes, 18f)
        binding.tvCollect.setTextColor(Color.parseColor(if (isCollected) "#FF0000" else "#111111"))
        binding.tvCollect.text = if (isCollected) "已收藏" else "收藏地址"
        collected = isCollected
    }

    /** 锁定按钮 UI 切换 */
    private fun updateLockUi() {
        // 锁定地址
        binding.tvLock.text = if (locked) "解锁地址" else "锁定地址"
        binding.tvLock.setTextColor(Color.parseColor(if (locked) "#FF0000" else "#111111"))
        val icon = if (locked) R.mipmap.icon_lock else R.mipmap.icon_unlock
        Tools.setDrawableLeft(this,binding.tvLock, icon,18f)

        // Editing requires both an unlocked state and a lock mode other than 1; focusability
        // follows only the lock flag.
        binding.etAddress.isEnabled = !locked && MyApplication.init().addressLockMode != 1
        binding.etAddress.isFocusable = !locked
        binding.etAddress.isFocusableInTouchMode = !locked
    }

    /** 搜索请求 */
    private fun showSearchPopup() {
        // The popup callback gets the keyword and an optional place. A place is added to the top
        // of adapter1, selected as (0,0) and scrolled to. An empty keyword with results fills the
        // field with the first place's name.
        if (isAddressLocked()) return
        /*时间轴：4地址搜索*/
        SearchMapPop(screenHeight, objectId, this) { keyword, info ->
            if (info != null) {
                longitude = info.lo
                latitude = info.la
                adapter1.addData(0, info)
                updateItemSelection(0, 0)
                binding.recycler.smoothScrollToPosition(0)
            }

            // 同步收藏状态
            syncCollectedState(keyword, false)
            // 如果地址为空，自动填充搜索结果里的第一个地址
            if (keyword.isEmpty() && adapter1.data.size > 0) {
                binding.etAddress.setText(adapter1.data[0].name)
            } else {
                binding.etAddress.setText(keyword)
            }
        }.showPopup(binding.group)
    }
}
