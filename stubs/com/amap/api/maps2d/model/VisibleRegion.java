// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d), whose served jar is obfuscated past use: the map is a
// standin.PlainMapView that keeps the camera and markers and draws them plainly.
// This class: the corners of what the map shows, and their box.
package com.amap.api.maps2d.model;

public final class VisibleRegion {
    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }
}
