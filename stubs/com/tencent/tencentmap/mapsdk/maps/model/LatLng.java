// Stand-in for the Tencent map SDK's LatLng (com.tencent.tencentmap.mapsdk.maps.model), used by the LBS search
// stand-in: a point (latitude, longitude in degrees).
package com.tencent.tencentmap.mapsdk.maps.model;

public final class LatLng {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
