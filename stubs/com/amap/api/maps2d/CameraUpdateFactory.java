// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d), whose served jar is obfuscated past use: the map is a
// standin.PlainMapView that keeps the camera and markers and draws them plainly.
// This class: makes camera changes.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public final class CameraUpdateFactory {
    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate(v -> v.setCenter(latLng.latitude, latLng.longitude));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(v -> v.setZoom(zoom));
    }
}
