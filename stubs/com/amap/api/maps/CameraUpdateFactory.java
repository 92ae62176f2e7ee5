// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose served jar needs native code: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; screenshots are
// that drawing.
// This class: makes camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(v -> {
            v.setCenter(position.target.latitude, position.target.longitude);
            v.setZoom(position.zoom);
        });
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(v -> v.setCenter(latLng.latitude, latLng.longitude));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(v -> {
            v.setCenter(latLng.latitude, latLng.longitude);
            v.setZoom(zoom);
        });
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(v -> v.setZoom(zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    /** Fits the box inside the view less the padding (note the order: left, right, top, bottom). */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        return new CameraUpdate(v -> v.fitBounds(bounds.southwest.latitude, bounds.southwest.longitude,
                bounds.northeast.latitude, bounds.northeast.longitude, paddingLeft, paddingTop, paddingRight, paddingBottom));
    }
}
