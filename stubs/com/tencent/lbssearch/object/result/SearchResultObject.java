// Stand-in for Tencent LBS search (com.tencent.lbssearch, in the served vector map SDK that needs native code
// and lacks explore): searches, reverse geocoding and explore look in the stand-ins' POI list
// (standin.PoiStore) and answer on the main thread.
// This class: the places a keyword search found.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import standin.Poi;

public class SearchResultObject extends BaseObject {
    public int count;
    public List<SearchResultData> data = new ArrayList<>();

    public static class SearchResultData {
        public String id;
        public String title;
        public String address;
        public String tel;
        public String category;
        public LatLng latLng;
        /** Meters from the search's center (0 without one). */
        public float distance;
        public AdInfo ad_info;

        public SearchResultData(Poi poi, float distance) {
            id = poi.id;
            title = poi.name;
            address = poi.address;
            tel = poi.tel;
            category = poi.type.replace(';', ':');
            latLng = new LatLng(poi.lat, poi.lng);
            this.distance = distance;
            ad_info = new AdInfo(poi);
        }
    }
}
