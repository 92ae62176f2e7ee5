/*
 * Shows a full-screen popup where the user types a place keyword, runs a search and picks a
 * result, which is handed back through the constructor's callback. The init block inflates the
 * layout, binds the views, wires every listener and sets up two lists: one of place results and
 * one of suggested cities. Each search goes through performSearch, which asks
 * MapServiceUtils.searchKeyword first and falls back to searchPoiInCity when that yields null;
 * both paths fill the same place adapter. showPopup must run before any listener that dismisses,
 * since the PopupWindow is created only there.
 */
package com.bradabex.watermarkcamera.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.holder.MapSearchHolder
import com.bradabex.watermarkcamera.holder.SuggestionCityHolder
import com.bradabex.watermarkcamera.info.MapAddressInfo
import com.bradabex.watermarkcamera.utils.MapServiceUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.UnlockManager
import com.bradabex.watermarkcamera.utils.WatermarkAddressHelper
import com.bradabex.watermarkcamera.view.KeyboardLayout
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.utils.toolbox.KeyboardHelper

@SuppressLint("SetTextI18n")
class SearchMapPop(var searchType: Int, var waterId: String, var activity: Activity, callback: (String, MapAddressInfo?) -> Unit) {

    private lateinit var contentView: View
    /**
     * Assigned only in showPopup, so every dismiss call below depends on showPopup having run
     * first.
     */
    private lateinit var popupWindow: PopupWindow
    private lateinit var searchEdit: EditText
    private lateinit var poiRecycler: RecyclerView
    private lateinit var cityRecycler: RecyclerView
    private lateinit var cityLayout: View
    private lateinit var cityLabel: TextView
    private lateinit var backButton: TextView
    private lateinit var emptyLayout: View
    private lateinit var addressText: TextView
    private lateinit var keyboardLayout: KeyboardLayout
    private lateinit var keyboardContainer: View
    private lateinit var quickTag0: TextView
    private lateinit var quickTag1: TextView
    private lateinit var quickTag2: TextView
    private lateinit var quickTag3: TextView
    private lateinit var searchButton: TextView
    private lateinit var searchHintLayout: RelativeLayout
    private lateinit var rightBackButton: TextView

    /**
     * Shared by the keyword path and the POI fallback path; each setNewData call replaces the
     * whole list, so the latest search's results win.
     */
    private var poiAdapter: BaseQuickAdapter<MapAddressInfo, MapSearchHolder>? = null
    private var cityAdapter: BaseQuickAdapter<SuggestionCity, SuggestionCityHolder>? = null
    private var keyboardShown = false

    init {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_search_map, null)

        // Initialize views
        searchEdit = contentView.findViewById(R.id.search_edited)
        poiRecycler = contentView.findViewById(R.id.recycler)
        cityRecycler = contentView.findViewById(R.id.recycler2)
        cityLayout = contentView.findViewById(R.id.layout_2)
        cityLabel = contentView.findViewById(R.id.tv_city)
        backButton = contentView.findViewById(R.id.tv_back)
        emptyLayout = contentView.findViewById(R.id.layout_1)
        addressText = contentView.findViewById(R.id.text)
        keyboardLayout = contentView.findViewById(R.id.keyboardLayout)
        keyboardContainer = contentView.findViewById(R.id.ll)
        quickTag0 = contentView.findViewById(R.id.tv_0)
        quickTag1 = contentView.findViewById(R.id.tv_1)
        quickTag2 = contentView.findViewById(R.id.tv_2)
        quickTag3 = contentView.findViewById(R.id.tv_3)
        searchButton = contentView.findViewById(R.id.search_tv)
        searchHintLayout = contentView.findViewById(R.id.g_text)
        rightBackButton = contentView.findViewById(R.id.right_back)

        // Setup view styles
        Tools.setDrawableLeft(activity, contentView.findViewById(R.id.right_back), R.drawable.ic_back_black, 25f)
        val titleText = contentView.findViewById<TextView>(R.id.right_title)
        titleText.text = "选择地点"
        contentView.findViewById<View>(R.id.right_save).visibility = View.GONE

        // The quick-tag row is tied to the soft keyboard: shown while the keyboard is up and
        // hidden when it closes.
        keyboardLayout.setKeyboardListener { visible, _ ->
            if (visible) {
                keyboardContainer.visibility = View.VISIBLE
                if (!keyboardShown) {
                    keyboardShown = true
                }
            } else {
                keyboardContainer.visibility = View.GONE
            }
        }

        // Certain type codes show quick tag 2 instead of quick tag 1
        val subscriptionType = MyApplication.getInstance().getPrefs().getWaterId()
        // Reads the water id from prefs, not the constructor's waterId, and needs an exact string
        // match, so "11.3" matches but "11.30" does not; a null value falls to the else branch.
        // Exactly one of quickTag1 and quickTag2 ends up visible.
        val shouldShowExtraTag = subscriptionType != null &&
            setOf("11", "13", "16", "25", "38", "11.3", "16.1", "21", "22", "27", "28").contains(subscriptionType)
        if (shouldShowExtraTag) {
            quickTag1.visibility = View.GONE
            quickTag2.visibility = View.VISIBLE
        } else {
            quickTag1.visibility = View.VISIBLE
            quickTag2.visibility = View.GONE
        }

        // Setup click listeners
        backButton.setOnClickListener {
            // Leaves the city-suggestion view and returns to the empty state, hiding both the city
            // bar and the result list.
            emptyLayout.visibility = View.VISIBLE
            cityLayout.visibility = View.GONE
            poiRecycler.visibility = View.GONE
        }

        quickTag0.setOnClickListener {
            // Inserts the tag text at the cursor rather than replacing the field, so several tags
            // can be combined; inserting does not start a search by itself.
            searchEdit.text.insert(searchEdit.selectionStart, quickTag0.text.toString())
        }
        quickTag1.setOnClickListener {
            searchEdit.text.insert(searchEdit.selectionStart, quickTag1.text.toString())
        }
        quickTag2.setOnClickListener {
            searchEdit.text.insert(searchEdit.selectionStart, quickTag2.text.toString())
        }
        quickTag3.setOnClickListener {
            searchEdit.text.insert(searchEdit.selectionStart, quickTag3.text.toString())
        }

        rightBackButton.setOnClickListener { popupWindow.dismiss() }

        searchButton.setOnClickListener {
            // The search button trims the keyword before searching but passes the untrimmed text
            // to unlockWithCode; typing " park " searches "park" here.
            UnlockManager.unlockWithCode(searchEdit.text.toString())
            val keyword = searchEdit.text.toString().trim()
            performSearch(keyword, "")
        }

        searchEdit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardHelper.hideKeyboard(activity)
                // Unlike the button path, the keyboard path does not trim, so " park " is searched
                // with its spaces.
                val keyword = v.text.toString()
                UnlockManager.unlockWithCode(keyword)
                performSearch(keyword, "")
                // Returning true consumes the search action; any other action returns false and
                // falls through to the default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        // Setup POI adapter
        poiAdapter = object : BaseQuickAdapter<MapAddressInfo, MapSearchHolder>(R.layout.item_map_search) {
            override fun convert(helper: MapSearchHolder, item: MapAddressInfo?) {
                // Assumes the adapter never holds null items; both result paths only add non-null
                // MapAddressInfo objects.
                helper.bindSearchResult(item!!, false)
            }
        }

        // Setup city adapter
        cityAdapter = object : BaseQuickAdapter<SuggestionCity, SuggestionCityHolder>(R.layout.item_map_city) {
            override fun convert(helper: SuggestionCityHolder, item: SuggestionCity?) {
                helper.bindCity(item!!)
            }
        }

        // Setup adapter click listeners
        poiAdapter?.setOnItemClickListener { _, _, position ->
            val resolvedAddress = WatermarkAddressHelper.resolveSearchAddress(waterId, poiAdapter!!.getItem(position)!!)
            // The resolved string comes from WatermarkAddressHelper using the constructor's
            // waterId, while the raw item is passed unchanged as the second argument; the popup
            // closes after the callback returns.
            val selectedItem = poiAdapter!!.getItem(position)!!
            callback(resolvedAddress, selectedItem)
            popupWindow.dismiss()
        }

        cityAdapter?.setOnItemClickListener { _, _, position ->
            val cityName = cityAdapter?.getData()?.get(position)?.getCityName()
            // A city tap reruns the search with the field's current text limited to that city,
            // which also shows the city bar; a null or empty city name does nothing.
            val keyword = searchEdit.text.toString()
            if (!TextUtils.isEmpty(cityName)) {
                performSearch(keyword, cityName!!)
            }
        }

        // Configure RecyclerViews
        val poiLayoutManager = LinearLayoutManager(activity)
        poiLayoutManager.orientation = RecyclerView.VERTICAL
        poiRecycler.layoutManager = poiLayoutManager
        poiRecycler.adapter = poiAdapter

        val cityLayoutManager = LinearLayoutManager(activity)
        cityLayoutManager.orientation = RecyclerView.VERTICAL
        cityRecycler.adapter = cityAdapter
        cityRecycler.layoutManager = cityLayoutManager

        addressText.setOnClickListener {
            // Lets the user keep the typed query as the address: addressText holds the last
            // non-empty query, and null signals that no place was picked.
            callback(addressText.text.toString(), null)
            popupWindow.dismiss()
        }
    }

    /**
     * A null list shows the empty layout and returns before setNewData, so the adapter keeps its
     * old data; a non-null empty list shows the recycler with no rows.
     */
    private fun showPoiItems(items: List<PoiItem>?) {
        emptyLayout.visibility = if (items == null) View.VISIBLE else View.GONE
        poiRecycler.visibility = if (items == null) View.GONE else View.VISIBLE

        if (items == null) return

        // POI fields map as title to name, snippet to address and adName to district, with
        // coordinates taken from the LatLonPoint.
        val mapList: MutableList<MapAddressInfo> = ArrayList()
        for (i in items.indices) {
            val item = MapAddressInfo()
            item.la = items[i].getLatLonPoint().getLatitude()
            item.lo = items[i].getLatLonPoint().getLongitude()
            val itemName = items[i].title
            item.name = itemName
            item.province = items[i].provinceName
            item.address = items[i].snippet
            item.city = items[i].cityName
            item.district = items[i].adName
            item.distance = items[i].getDistance()
            mapList.add(item)
        }
        poiAdapter?.setNewData(mapList)
    }

    private fun showSearchResults(results: List<SearchResultObject.SearchResultData>) {
        // Does not touch emptyLayout, so the empty view keeps whatever visibility an earlier call
        // set.
        poiRecycler.visibility = View.VISIBLE
        val mapList: MutableList<MapAddressInfo> = ArrayList()
        for (i in results.indices) {
            val item = MapAddressInfo().apply {
                la = results[i].latLng.latitude
                lo = results[i].latLng.longitude
                name = results[i].title
                province = results[i].ad_info.province
                address = results[i].address
                city = results[i].ad_info.city
                district = results[i].ad_info.district
                // Converted with toInt, so a fractional distance such as 152.8 becomes 152.
                distance = results[i].distance.toInt()
            }
            mapList.add(item)
        }
        poiAdapter?.setNewData(mapList)
    }

    /**
     * Trace: performSearch("cafe", "") hides the city bar, shows the hint row with "cafe" as
     * addressText and starts the keyword search; performSearch("", "X") shows the city bar
     * labelled X, hides the hint row and clears the list without calling any service.
     */
    private fun performSearch(query: String, region: String) {
        cityLabel.text = region
        cityLayout.visibility = if (!TextUtils.isEmpty(region)) View.VISIBLE else View.GONE
        searchHintLayout.visibility = if (query.isNotEmpty()) View.VISIBLE else View.GONE

        if (query.isEmpty()) {
            addressText.text = ""
            poiAdapter?.setNewData(ArrayList())
        } else {
            addressText.text = query
            // Perform search, falling back to the POI search when no results come back
            MapServiceUtils.searchKeyword(activity, query) { searchResults ->
                if (searchResults != null) {
                    showSearchResults(searchResults)
                } else {
                    // The fallback receives the region, which is "" for searches from the button
                    // or keyboard and a city name only after a city-suggestion tap.
                    MapServiceUtils.searchPoiInCity(activity, query, region) { poiItems ->
                        showPoiItems(poiItems)
                    }
                }
            }
        }
    }

    /**
     * Builds a new full-screen PopupWindow on each call and reuses the single inflated
     * contentView; isFocusable lets the popup take focus so the EditText can receive keyboard
     * input.
     */
    fun showPopup(parent: View) {
        popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            animationStyle = R.style.popup_anim_style
            contentView = this@SearchMapPop.contentView
            isFocusable = true
            // Anchored at the top of the parent's window with zero offsets; parent only supplies
            // the window to attach to.
            showAtLocation(parent, Gravity.TOP, 0, 0)
        }
    }
}
