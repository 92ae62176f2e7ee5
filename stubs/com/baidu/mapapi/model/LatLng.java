// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; snapshots are that
// drawing.
// This class: a point (latitude, longitude in degrees).
package com.baidu.mapapi.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
