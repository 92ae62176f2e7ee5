// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), whose served 7.2.8 lacks members the code
// calls and needs native code and the maker's servers: the fix is the one given in standin.StandIn (the
// launcher's or a test's), with its address from the nearest place of the stand-ins' POI list.
// This class: distance on the ground.
package com.tencent.map.geolocation;

import standin.PoiStore;

public final class TencentLocationUtils {
    /** Meters between two points. */
    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        return PoiStore.distance(lat1, lng1, lat2, lng2);
    }

    public static double distanceBetween(TencentLocation a, TencentLocation b) {
        return PoiStore.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }
}
