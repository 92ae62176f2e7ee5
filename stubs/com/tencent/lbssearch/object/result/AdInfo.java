// Stand-in for Tencent LBS search (com.tencent.lbssearch, in the served vector map SDK that needs native code
// and lacks explore): searches, reverse geocoding and explore look in the stand-ins' POI list
// (standin.PoiStore) and answer on the main thread.
// This class: the administrative area of a place.
package com.tencent.lbssearch.object.result;

import org.json.JSONException;
import org.json.JSONObject;

import standin.Poi;

public class AdInfo {
    public String nation = "中国";
    public String province;
    public String city;
    public String district;
    public String adcode;
    public String city_code;
    public String name;

    public AdInfo(Poi poi) {
        province = poi.province;
        city = poi.city;
        district = poi.district;
        adcode = poi.adcode;
        city_code = poi.citycode;
        name = nation + "," + poi.province + "," + poi.city + "," + poi.district;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("nation", nation).put("province", province).put("city", city).put("district", district)
                .put("adcode", adcode).put("city_code", city_code).put("name", name);
    }
}
