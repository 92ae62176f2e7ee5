// Stand-in for Tencent LBS search (com.tencent.lbssearch, in the served vector map SDK that needs native code
// and lacks explore): searches, reverse geocoding and explore look in the stand-ins' POI list
// (standin.PoiStore) and answer on the main thread.
// This class: a point to find the address of, and whether and where to list places around it.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    public static class PoiOptions {
        int radius = 1000;
        int policy = 1;

        public PoiOptions setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public PoiOptions setPolicy(int policy) {
            this.policy = policy;
            return this;
        }
    }

    final LatLng location;
    boolean getPoi;
    PoiOptions poiOptions = new PoiOptions();

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public Geo2AddressParam getPoi(boolean getPoi) {
        this.getPoi = getPoi;
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions options) {
        this.poiOptions = options;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public boolean isGetPoi() {
        return getPoi;
    }

    public int getPoiRadius() {
        return poiOptions.radius;
    }
}
