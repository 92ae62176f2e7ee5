// Stand-in for the AMap search SDK (com.amap.api.services), whose served jar is obfuscated past use and needs
// the maker's servers: searches look in the stand-ins' POI list (standin.PoiStore) by keyword, category, city
// and distance, and answer on the main thread with code 1000 (success).
// This class: an input tip (a place whose name goes with the typed text).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

import standin.Poi;

public class Tip {
    private final String poiID;
    private final String name;
    private final String address;
    private final String district;
    private final String adcode;
    private final LatLonPoint point;

    Tip(Poi poi) {
        poiID = poi.id;
        name = poi.name;
        address = poi.address;
        district = poi.province + poi.district;
        adcode = poi.adcode;
        point = new LatLonPoint(poi.lat, poi.lng);
    }

    public String getPoiID() {
        return poiID;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return name;
    }
}
