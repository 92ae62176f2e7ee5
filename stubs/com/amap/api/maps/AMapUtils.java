// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose served jar needs native code: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; screenshots are
// that drawing.
// This class: distance on the ground.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import standin.PoiStore;

public final class AMapUtils {
    /** Meters between two points. */
    public static float calculateLineDistance(LatLng start, LatLng end) {
        return (float) PoiStore.distance(start.latitude, start.longitude, end.latitude, end.longitude);
    }
}
