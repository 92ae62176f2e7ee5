// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose served jar needs native code: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; screenshots are
// that drawing.
// This class: where the camera looks (target), its zoom, tilt and bearing.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0, 0);
    }
}
