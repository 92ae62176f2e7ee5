// Stand-in for Tencent LBS search (com.tencent.lbssearch, in the served vector map SDK that needs native code
// and lacks explore): searches, reverse geocoding and explore look in the stand-ins' POI list
// (standin.PoiStore) and answer on the main thread.
// This class: the address of a point, with places around it when asked.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public String address;
        public AdInfo ad_info;
        public List<SearchResultObject.SearchResultData> pois = new ArrayList<>();
    }

    @Override
    protected void fillJson(JSONObject json) throws JSONException {
        JSONObject r = new JSONObject();
        r.put("address", result.address);
        r.put("ad_info", result.ad_info.toJson());
        JSONArray pois = new JSONArray();
        for (SearchResultObject.SearchResultData poi : result.pois) {
            pois.put(new JSONObject().put("id", poi.id).put("title", poi.title).put("address", poi.address)
                    .put("category", poi.category).put("_distance", poi.distance)
                    .put("location", new JSONObject().put("lat", poi.latLng.latitude).put("lng", poi.latLng.longitude)));
        }
        r.put("pois", pois);
        json.put("result", r);
    }
}
