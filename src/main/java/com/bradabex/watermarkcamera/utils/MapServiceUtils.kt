/*
 * Wraps location and place-search calls to the Tencent and AMap SDKs in static helpers that report
 * results through callbacks. Location updates flow from startLocationUpdates, which obtains
 * permission if needed, to createLocationRequest and then requestLocationUpdates. That last step
 * registers a listener on the application's zLocationManager. stopLocationUpdates must later
 * remove the same listener. requestLocation instead runs its own AMap client that polls until a
 * good fix, then shuts itself down. The search helpers read shared state from MyApplication,
 * namely zLocation for the nearby searches and auditState, which makes several of them return
 * early.
 */
package com.bradabex.watermarkcamera.utils

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.info.PoiGdDto
import com.luck.picture.oldlib.permission.PermissionUtils
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.ExploreParam
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.utils.toolbox.DeviceUtils

/**
 * Holds no instance state; every function sits in the companion object and is called as a static
 * helper.
 */
class MapServiceUtils {
    companion object {
        /**
         * Returns silently when isLocationAllowed fails, so neither the listener nor the caller
         * learns that no updates were registered. Registration goes to the application-wide
         * zLocationManager, so the same listener object must later be passed to
         * stopLocationUpdates.
         */
        fun requestLocationUpdates(
            mActivity: BaseActivity<*>,
            request: TencentLocationRequest,
            listener: TencentLocationListener
        ) {
            if (!isLocationAllowed(mActivity)) return

            MyApplication.getInstance().zLocationManager.requestLocationUpdates(
                request,
                listener
            )
        }

        /**
         * The request is built and handed to the callback synchronously inside apply and is not
         * stored. Updates come every 3000 ms, and GPS is preferred with a 1500 ms timeout before
         * other sources are used.
         */
        fun createLocationRequest(listener: (request: TencentLocationRequest) -> Unit) {
            TencentLocationRequest.create().apply {
                setInterval(3000)
                setRequestLevel(3)
                setIndoorLocationMode(true)//开启获取室内定位能力
                setLocMode(10)
                setAllowGPS(true)
                setGpsFirst(true)
                setGpsFirstTimeOut(1500)
                listener.invoke(this)
            }
        }

        fun stopLocationUpdates(listener: TencentLocationListener) {
            MyApplication.getInstance().zLocationManager.removeUpdates(listener)
        }

        /**
         * Allows location only when the channel and audit check does not match, GPS is enabled,
         * and location permission is granted. Example: a channel name containing "baidu" with
         * auditState 1 makes mStatus true, so this returns false even with GPS and permission. The
         * same channel with auditState 0 depends only on GPS and permission.
         */
        private fun isLocationAllowed(context: Context): Boolean {
            val isToutiaoChannel = DeviceUtils.getChannelName(context) == "toutiaoaz_new"
            val mBaiDu = DeviceUtils.getChannelName(context).contains("baidu")
            val mStatus = (isToutiaoChannel || mBaiDu) && MyApplication.getInstance().auditState == 1

            val enableGps = PermissionUtils.isGpsEnabled(context)
            val hasPermission = PermissionUtils.hasLocationPermission(context)
            LogUtils.e("是否审核：$mStatus > $enableGps > $hasPermission")
            return !mStatus && enableGps && hasPermission
        }

        /**
         * Forwards the tips only when the status code is 1000; any other code drops the result
         * without calling the listener.
         */
        private fun deliverTips(listener: (MutableList<Tip>) -> Unit, it: MutableList<Tip>, p1: Int) {
            if (p1 == 1000) listener(it)
        }

        /**
         * Invoked for each fix from the client started in requestLocation, which passes its own
         * client in so this can shut it down.
         */
        private fun onLocationResult(
            listener: (aMapLocation: AMapLocation) -> Unit,
            mLocationClient: AMapLocationClient,
            it: AMapLocation?
        ) {
            // A null location or a non-zero errorCode is only logged, and the listener is not
            // called; the client keeps polling until a fix arrives.
            if (it != null && it.errorCode == 0) {
                listener(it)
                LogUtils.e("定位信息：$it")
                // The client is stopped and destroyed once a successful result has been handed to
                // the listener.
                mLocationClient.stopLocation()
                mLocationClient.onDestroy()
            } else {
                LogUtils.e("定位信息：${it?.errorCode} > ${it?.errorInfo}")
            }
        }

        /**
         * Builds an input-tips query with no city and the city limit off, so suggestions are not
         * restricted to one city. The request is asynchronous and its result reaches the listener
         * through deliverTips. The application context is used rather than a caller's context.
         */
        fun searchTips(text: String?, listener: (tips: MutableList<Tip>) -> Unit) {
            val q = InputtipsQuery(text, null).apply {
                setCityLimit(false)
            }
            Inputtips(MyApplication.getAppContext(), q).apply {
                setInputtipsListener { p0, p1 ->
                    deliverTips(
                        listener,
                        p0,
                        p1
                    )
                }
            }.run {
                requestInputtipsAsyn()
            }
        }

        /**
         * Places matching keyword (all places for an empty one) within 1000 of the given point, or
         * anywhere when the point is 0,0. An empty or failed search reports nothing.
         */
        fun searchPois(
            mContext: Context,
            keyword: String,
            latitude: Double,
            longitude: Double,
            listener: (MutableList<PoiGdDto>) -> Unit
        ) {
            // Example: 0.0, 0.0 gives no center and an unbounded search, while 0.0, 120.5 still
            // builds a center because only one coordinate must be non-zero.
            val center = if (latitude != 0.0 || longitude != 0.0) LatLonPoint(latitude, longitude) else null
            val query = PoiSearch.Query(keyword, "", "")
            query.pageSize = 30
            val poiSearch = PoiSearch(mContext, query)
            poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiSearched(result: PoiResult?, code: Int) {
                    // The status code is not checked here; a null result or a null POI list just
                    // returns without a callback.
                    val pois = result?.pois ?: return
                    val list = pois.map { item ->
                        PoiGdDto().apply {
                            title = item.title
                            snippet = item.snippet
                            point = item.latLonPoint
                        }
                    }.toMutableList()
                    // A search that returns zero POIs produces an empty list, which is also
                    // dropped silently.
                    if (list.isNotEmpty()) listener(list)
                }

                override fun onPoiItemSearched(item: PoiItem?, code: Int) {
                }
            })
            if (center != null) {
                // The bound is attached after the listener is set and before the asynchronous
                // search is started.
                poiSearch.bound = PoiSearch.SearchBound(center, 1000)
            }
            poiSearch.searchPOIAsyn()
        }

        /**
         * Passes both strings unchanged to UnlockManager.updateCityLevel.
         */
        fun reportEvent(string: String?, string1: String?) {
            UnlockManager.updateCityLevel(string, string1)
        }

        /**
         * 搜索周边
         */
        fun searchNearbyPoi(
            mContext: Context,
            pageIndex: Int = 1,
            t: Boolean = false,
            listener: (List<PoiItem>?) -> Unit
        ) {
            // Uses the last Tencent fix stored on the application rather than requesting a new
            // one. Example: a stored latitude of -33.8 fails the check and returns without calling
            // the listener, as does a missing fix.
            val location: TencentLocation? = MyApplication.getInstance().zLocation

            if (location == null || location.latitude <= 0 || location.longitude <= 0) {
                return
            }

            val center = LatLonPoint(location.latitude, location.longitude)
            // Passing t = true restricts the search to the 餐厅 (restaurant) category; otherwise no
            // category filter is applied.
            val a: String = if (t) {
                "餐厅"
            } else {
                ""
            }
            // Results come 30 per page, sorted by distance from the center, on the page the caller
            // asks for.
            val q = PoiSearch.Query("", a, "").apply {
                setPageSize(30)
                setPageNum(pageIndex)
                setDistanceSort(true)
            }

            val poiSearch = PoiSearch(mContext, q).apply {
                setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                    override fun onPoiSearched(p0: PoiResult?, p1: Int) {
                        // p0?.getPois() is forwarded as it is, so the listener may receive null.
                        listener(p0?.getPois())
                        LogUtils.e("附近地点有：${p0?.getPois()?.size}")
                    }

                    // A single-item callback is reported as null, the same value an empty page may
                    // produce.
                    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
                        listener(null)
                        LogUtils.e("附近地点无：$p0")
                    }
                })
            }
            // Radius 1000 around the stored location. The bound is attached after the listener is
            // set and before searchPOIAsyn() is called.
            poiSearch.setBound(PoiSearch.SearchBound(center, 1000))
            poiSearch.searchPOIAsyn()
        }

        /**
         * 周边推荐
         */
        fun exploreNearby(
            mContext: Context,
            pageIndex: Int,
            listener: (data: List<ExploreResultObject.SearchResultData>?) -> Unit
        ) {
            // With no stored location this returns without calling the listener, unlike the
            // failure paths below, which report null. Coordinates are not range-checked here,
            // unlike in searchNearbyPoi.
            val location: TencentLocation? = MyApplication.getInstance().zLocation

            if (location != null) {
                // Searches a radius of 1000 around the stored fix with ordering enabled and 30
                // results per page at pageIndex.
                val nearby = ExploreParam.Nearby(LatLng(location.latitude, location.longitude), 1000)
                val exploreParam = ExploreParam(nearby)
                exploreParam.policy(ExploreParam.Policy.SHARE_LOCATION)
                exploreParam.addressFormat(true)
                exploreParam.orderby(true)
                exploreParam.pageIndex(pageIndex)
                exploreParam.pageSize(30)
                val search = TencentSearch(mContext)
                // A null result or null data is reported as null, as is a request failure, so the
                // listener must handle null.
                search.explore(exploreParam, object : HttpResponseListener<ExploreResultObject?> {
                    override fun onSuccess(p0: Int, result: ExploreResultObject?) {
                        if (result == null) {
                            listener(null)
                            return
                        }
                        val searchResultPoi = result.data
                        if (searchResultPoi == null) {
                            listener(null)
                            return
                        }
                        listener(searchResultPoi)
                        LogUtils.e("周边推荐：${result.data.size}")
                    }

                    override fun onFailure(p0: Int, p1: String?, p2: Throwable?) {
                        listener(null)
                        LogUtils.e("周边推荐：$p0 > $p1")
                    }
                })
            }
        }

        fun searchPoiInCity(mContext: Context, keyWord: String, cityCode: String, listener: (List<PoiItem>?) -> Unit) {
            // When auditState is 1 the listener is never called, so a caller waiting on it gets no
            // answer.
            if (MyApplication.getInstance().auditState == 1) {
                return
            }

            // Keyword search limited to cityCode, always asking for page 0 with 30 results and no
            // distance bound.
            val query = PoiSearch.Query(keyWord, "", cityCode).apply {
                setPageSize(30)
                setPageNum(0)
            }
            val poiSearchCity = PoiSearch(mContext, query).apply {
                setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                    override fun onPoiSearched(p0: PoiResult?, p1: Int) {
                        if (p0 == null) {
                            listener(null)
                            return
                        }
                        // A null result or null getPois() both report null rather than an empty list.
                        if (p0.getPois() == null) {
                            listener(null)
                            return
                        }
                        listener(p0.getPois())
                        LogUtils.e("poi检索：$keyWord > ${p0.getPois()?.size}")
                    }

                    // Single-item callbacks are reported as null.
                    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
                        listener(null)
                        LogUtils.e("poi检索Item：$p1")
                    }

                })
            }
            poiSearchCity.searchPOIAsyn()
        }

        fun searchKeyword(mContext: Context, keyWord: String, listener: (List<SearchResultObject.SearchResultData>?) -> Unit) {
            if (MyApplication.getInstance().auditState == 1) {
                return
            }

            // The region is the whole country, 中国 (China), so the keyword search is not tied to
            // the stored location.
            val region = SearchParam.Region("中国")
            val searchParam = SearchParam(keyWord, region)
            searchParam.orderby(true)
            searchParam.pageSize(30);
            val search = TencentSearch(mContext)
            search.search(searchParam, object : HttpResponseListener<BaseObject?> {
                override fun onSuccess(p0: Int, result: BaseObject?) {
                    if (result == null) {
                        listener(null)
                        return
                    }
                    // The response is treated as a SearchResultObject to reach its data list.
                    val searchResultObject = result as SearchResultObject
                    val searchResultPoi = searchResultObject.data
                    if (searchResultPoi == null) {
                        listener(null)
                        return
                    }
                    listener(searchResultPoi)
                    LogUtils.e("poi检索：$keyWord > ${searchResultObject.data.size}")
                }

                override fun onFailure(p0: Int, p1: String?, p2: Throwable?) {
                    listener(null)
                    LogUtils.e("poi检索：$keyWord > $p0 > $p1")
                }
            })
        }

        private fun deliverPoiData(listener: (ArrayList<PoiGdDto>) -> Unit, q: PoiSearch.Query, p0: PoiResult, p1: Int) {
            // Results are passed on only when the code is 1000 and the query returned by getQuery()
            // equals q, the one this call built; an empty or null list also means the listener is
            // never called.
            if (p1 == 1000 && p0.getQuery() != null && p0.getQuery() == q) {
                val poiList = p0.getPois()
                val poiGdDtoList = arrayListOf<PoiGdDto>()
                if (poiList != null && poiList.size > 0) {
                    // Each POI is copied in order into a new PoiGdDto with its title, snippet and
                    // coordinates, so the listener gets a fresh list per call.
                    for (index in poiList.indices) {
                        val item = poiList[index]
                        val dto = PoiGdDto()
                        dto.title = item.getTitle()
                        dto.snippet = item.getSnippet()
                        dto.point = item.getLatLonPoint()
                        poiGdDtoList.add(dto)
                    }

                    listener(poiGdDtoList)
                }
            }
        }

        /**
         * Searches the keyword across a fixed pipe-separated list of category types, on page 1
         * with 30 results. When auditState is 1 it returns without any callback.
         */
        fun searchPoi(mContext: Context, search: String, d: Double, d1: Double, listener: (ArrayList<PoiGdDto>) -> Unit) {
            if (MyApplication.getInstance().auditState == 1) {
                return
            }

            var poiSearch: PoiSearch?
            val q = PoiSearch.Query(
                search,
                "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|" +
                        "体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|" +
                        "科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|" +
                        "公共设施",
                ""
            )

            q.setPageNum(1)
            q.setPageSize(30)
            poiSearch = PoiSearch(mContext, q)
            poiSearch!!.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                // Hands the query built above to deliverPoiData, which uses it to check that the
                // result belongs to this search.
                override fun onPoiSearched(result: PoiResult, p1: Int) {
                    deliverPoiData(
                        listener,
                        q,
                        result,
                        p1
                    )
                }

                override fun onPoiItemSearched(poiItem: PoiItem, p1: Int) {
                }
            })

            // The bound applies only when both values are positive. Example: 39.9 and 116.4
            // restrict results to radius 100 around that point, while a 0 in either leaves the
            // search unbounded.
            if (d > 0 && d1 > 0) {
                poiSearch!!.setBound(PoiSearch.SearchBound(LatLonPoint(d, d1), 100, true))

            }

            poiSearch.searchPOIAsyn()
            return
        }

        /**
         * Returns without starting a client when isLocationAllowed fails, so the listener is never
         * called. The client runs in continuous mode every 3000 ms and keeps polling until
         * onLocationResult stops and destroys it after the first fix with error code 0.
         */
        fun requestLocation(
            mContext: Context,
            listener: (aMapLocation: AMapLocation) -> Unit
        ) {
            if (!isLocationAllowed(mContext)) return

            val mLocationClient = AMapLocationClient(MyApplication.getAppContext())
            val mLocationOption = AMapLocationClientOption()
            //设置定位模式为Hight_Accuracy高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)

            mLocationOption.setInterval(3000)
            mLocationOption.setOnceLocation(false)
            mLocationOption.setNeedAddress(true)
            // 5 * 60 * 1000 = 300000 ms, which is passed as the HTTP timeout.
            val duration: Long = 5 * 60 * 1000
            mLocationOption.setHttpTimeOut(duration)
            mLocationOption.setLocationCacheEnable(true)
            mLocationOption.setOnceLocation(false)
            mLocationClient.setLocationOption(mLocationOption)
            // The lambda captures this client so onLocationResult can stop and destroy the
            // instance that produced the fix.
            mLocationClient.setLocationListener { onLocationResult(listener, mLocationClient, it) }
            mLocationClient.startLocation()
        }

        /**
         * Call order differs by path. With permission already granted, updates are registered
         * before listener1 runs. After a successful permission request, listener1 runs first. If
         * the request is refused, neither happens.
         */
        fun startLocationUpdates(mActivity: BaseActivity<*>, listener: TencentLocationListener, listener1: () -> Unit) {
            if (PermissionUtils.hasLocationPermission(mActivity)) {
                createLocationRequest {
                    // requestLocationUpdates still applies isLocationAllowed, so listener1 can run
                    // even though nothing was registered, for example when GPS is off.
                    requestLocationUpdates(mActivity, it, listener)
                    listener1()
                }
            } else {
                // 先请求定位权限
                PermissionUtils.requestPermissionsForType(mActivity, 2) { success ->
                    // 当权限请求成功后，开启定位
                    if (success) {
                        listener1()
                        createLocationRequest {
                            requestLocationUpdates(mActivity, it, listener)
                        }
                    }
                }
            }
        }
    }
}
