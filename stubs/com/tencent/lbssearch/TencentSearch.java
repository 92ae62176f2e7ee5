// Stand-in for Tencent LBS search (com.tencent.lbssearch, in the served vector map SDK that needs native code
// and lacks explore): searches, reverse geocoding and explore look in the stand-ins' POI list
// (standin.PoiStore) and answer on the main thread.
// This class: the search service.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.result.AdInfo;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.ExploreParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.ExploreResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

import standin.Poi;
import standin.PoiStore;

public class TencentSearch {
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    /** Places whose name, address or category holds the keyword, in the region's city ("中国": anywhere). */
    public <T extends BaseObject> void search(SearchParam param, HttpResponseListener<T> listener) {
        List<Poi> found = PoiStore.search(param.getKeyword(), null, param.getCity(), null, 0, false);
        SearchResultObject result = new SearchResultObject();
        result.count = found.size();
        for (Poi poi : PoiStore.page(found, Math.max(1, param.getPageIndex()), param.getPageSize(), 1)) {
            result.data.add(new SearchResultObject.SearchResultData(poi, 0));
        }
        answer(listener, result);
    }

    /** Places within the radius of the point. */
    public <T extends BaseObject> void explore(ExploreParam param, HttpResponseListener<T> listener) {
        LatLng c = param.getCenter();
        double[] center = {c.latitude, c.longitude};
        List<Poi> found = PoiStore.search(null, null, null, center, param.getRadius(), param.isOrderby());
        ExploreResultObject result = new ExploreResultObject();
        result.count = found.size();
        for (Poi poi : PoiStore.page(found, Math.max(1, param.getPageIndex()), param.getPageSize(), 1)) {
            result.data.add(new ExploreResultObject.SearchResultData(poi, (float) PoiStore.distance(center[0], center[1], poi.lat, poi.lng)));
        }
        answer(listener, result);
    }

    /** The address of the nearest known place, or failure when no place is known near the point. */
    public <T extends BaseObject> void geo2address(Geo2AddressParam param, HttpResponseListener<T> listener) {
        LatLng p = param.getLocation();
        Poi nearest = PoiStore.nearest(p.latitude, p.longitude);
        if (nearest == null) {
            main.post(() -> listener.onFailure(348, "no address known near " + p, null));
            return;
        }
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        result.result = new Geo2AddressResultObject.ReverseAddressResult();
        result.result.address = nearest.address;
        result.result.ad_info = new AdInfo(nearest);
        if (param.isGetPoi()) {
            double[] center = {p.latitude, p.longitude};
            for (Poi poi : PoiStore.search(null, null, null, center, param.getPoiRadius(), true)) {
                result.result.pois.add(new SearchResultObject.SearchResultData(poi, (float) PoiStore.distance(center[0], center[1], poi.lat, poi.lng)));
            }
        }
        answer(listener, result);
    }

    @SuppressWarnings("unchecked")
    private <T extends BaseObject> void answer(HttpResponseListener<T> listener, BaseObject result) {
        main.post(() -> listener.onSuccess(200, (T) result));
    }
}
